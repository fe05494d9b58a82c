// Stand-in for Material's Scaffold under a renamed name: top bar, body filling the rest, bottom
// bar, one above the other.
package material;

import app.functions.Invoker3;
import lambdas.ComposableBlock;
import layout.PaddingValues;
import runtime.Composer;
import ui.Modifier;

public final class Scaffolds {
    public static void scaffold(ComposableBlock topBar, ComposableBlock bottomBar, Invoker3 content, Composer composer) {
        Composer.Node column = composer.collect(() -> {
            topBar.run(composer, null);
            // The body always gets zero padding, unlike Material's Scaffold, which passes the
            // bars' heights and insets.
            Composer.Node body = composer.collect(() -> content.combine3(new PaddingValues(0, 0), composer, 0));
            composer.emit(composer.build(body), Modifier.NONE.with(m -> {
                m.fillWidth = true;
                m.weight = 1f;
            }));
            bottomBar.run(composer, null);
        });
        column.policy = new layout.ColumnPolicy(layout.Arrangements.top, null);
        composer.emit(composer.build(column), Modifier.NONE.with(m -> {
            m.fillWidth = m.fillHeight = true;
            m.background = Colors.BACKGROUND;
        }));
    }
}
