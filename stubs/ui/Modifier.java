// Stand-in for Compose's Modifier under its renamed name: the few things the screens ask of a
// view (padding, fill, weight, height limits, vertical scroll, click, background), merged as a
// chain is built and applied when the view is added to its parent.
package ui;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.util.function.Consumer;

import app.functions.Invoker0;
import runtime.Composer;

public class Modifier {
    public static final S.o_2 NONE = new S.o_2();
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
    public boolean fillWidth;
    public boolean fillHeight;
    public float weight;
    public float height = -1;
    public float maxHeight = -1;
    public boolean scroll;
    public Invoker0 onClick;
    public int background;
    public float corner;

    /** A copy of this chain with one more change. */
    public final S.o_2 with(Consumer<Modifier> change) {
        S.o_2 next = new S.o_2();
        next.paddingLeft = this.paddingLeft;
        next.paddingTop = this.paddingTop;
        next.paddingRight = this.paddingRight;
        next.paddingBottom = this.paddingBottom;
        next.fillWidth = this.fillWidth;
        next.fillHeight = this.fillHeight;
        next.weight = this.weight;
        next.height = this.height;
        next.maxHeight = this.maxHeight;
        next.scroll = this.scroll;
        next.onClick = this.onClick;
        next.background = this.background;
        next.corner = this.corner;
        change.accept(next);
        return next;
    }

    public final S.o_2 padding(float left, float top, float right, float bottom) {
        return with(m -> {
            m.paddingLeft += left;
            m.paddingTop += top;
            m.paddingRight += right;
            m.paddingBottom += bottom;
        });
    }

    public final S.o_2 weight(float weight) {
        return with(m -> m.weight = weight);
    }

    /** The view with padding, background and click applied, wrapped for scroll and height limit. */
    public final View decorate(Composer composer, View view) {
        view.setPadding(view.getPaddingLeft() + composer.px(this.paddingLeft), view.getPaddingTop() + composer.px(this.paddingTop),
                view.getPaddingRight() + composer.px(this.paddingRight), view.getPaddingBottom() + composer.px(this.paddingBottom));
        if (this.background != 0) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(this.background);
            shape.setCornerRadius(composer.px(this.corner));
            view.setBackground(shape);
        }
        if (this.onClick != null) {
            Invoker0 click = this.onClick;
            view.setOnClickListener(v -> click.invoke());
        }
        if (this.scroll) {
            ScrollView scrollView = new ScrollView(composer.context);
            scrollView.addView(view);
            view = scrollView;
        }
        if (this.maxHeight >= 0) {
            int limit = composer.px(this.maxHeight);
            FrameLayout capped = new FrameLayout(composer.context) {
                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    super.onMeasure(widthSpec, android.view.View.MeasureSpec.makeMeasureSpec(limit, android.view.View.MeasureSpec.AT_MOST));
                }
            };
            capped.addView(view);
            view = capped;
        }
        return view;
    }
}
