// Stand-in for Material's Slider under a renamed name: a SeekBar over the range's whole steps;
// dragging reports each value, letting go reports the end.
package material;

import android.widget.SeekBar;

import app.functions.Invoker0;
import app.functions.Invoker1;
import ranges.FloatRange;
import runtime.Composer;
import ui.Modifier;

public final class Sliders {
    public static void slider(float value, Invoker1 onValueChange, Modifier modifier, boolean enabled, FloatRange range, int steps,
            Invoker0 onValueChangeFinished, Object colors, Object interaction, Composer composer, int changed) {
        SeekBar bar = new SeekBar(composer.context);
        bar.setMax(Math.round(range.end - range.start));
        bar.setProgress(Math.round(value - range.start));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    onValueChange.transform(range.start + progress);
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
