/*
 * A zero-size view group that hosts LayerView children without measuring or laying them out.
 * getChildCount reports 0 except while isDispatchingChildren is set. dispatchDraw forwards to the
 * normal child drawing only when at least one child reports isInvalidated. drawChildLayer draws
 * one layer onto a DrawCanvas through its native canvas.
 */
package app.accessibility

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup
import graphics.DrawCanvas
import graphics.nativeCanvasOf

@SuppressLint("ViewConstructor")
open class LayerHostView(context: Context) : ViewGroup(context) {
    var isDispatchingChildren: Boolean = false
        private set

    override fun dispatchDraw(canvas: Canvas) {
        // getChildCount() is overridden to report 0, so the real count comes from super.
        val childCount = super.getChildCount()
        for (i in 0 until childCount) {
            // The cast assumes every child is a LayerView; any other child type throws
            // ClassCastException.
            if ((getChildAt(i) as LayerView).isInvalidated) {
                isDispatchingChildren = true
                try {
                    super.dispatchDraw(canvas)
                } finally {
                    isDispatchingChildren = false
                }
                return
            }
        }
    }

    init {
        setClipChildren(false)
        setTag(R.id.compose_view_saveable_id_tag, true)
    }

    override fun getChildCount(): Int = if (isDispatchingChildren) super.getChildCount() else 0

    fun drawChildLayer(canvas: DrawCanvas, layer: LayerView, drawingTime: Long) {
        super.drawChild(nativeCanvasOf(canvas), layer, drawingTime)
    }

    /**
     * Layout, measuring and layout requests are fixed as no-ops so subclasses cannot reintroduce
     * them.
     */
    final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) = Unit

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = setMeasuredDimension(0, 0)

    final override fun requestLayout() = Unit
}
