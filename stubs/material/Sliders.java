// Stand-in for Material's Slider under a renamed name: a SeekBar over the range's whole steps;
// dragging reports each value, letting go reports the end.
package material;

import android.widget.SeekBar;

import app.functions.Invoker0;
import app.functions.Invoker1;
import kotlin.ranges.ClosedFloatingPointRange;
import runtime.Composer;
import ui.Modifier;

public final class Sliders {
    public static void slider(float value, Invoker1 onValueChange, Modifier modifier, boolean enabled, ClosedFloatingPointRange<Float> range, int steps,
            Invoker0 onValueChangeFinished, Object colors, Object interaction, Composer composer, int changed) {
        SeekBar bar = new SeekBar(composer.context);
        // Progress counts whole units of the range, and steps and enabled are ignored, unlike
        // Material's Slider, which is continuous unless steps is set.
        bar.setMax(Math.round(range.getEndInclusive() - range.getStart()));
        bar.setProgress(Math.round(value - range.getStart()));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    onValueChange.transform(range.getStart() + progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                onValueChangeFinished.invoke();
            }
        });
        composer.emit(bar, modifier == null ? Modifier.NONE.with(m -> m.fillWidth = true) : modifier);
    }
}
