// Stand-in for Material's TopAppBar under a renamed name: a coloured row holding its content.
package material;

import lambdas.ComposableBlock;
import runtime.Composer;
import ui.Modifier;

public final class AppBars {
    public static void topAppBar(ComposableBlock title, Modifier modifier, ComposableBlock content, float height, Object colors, Object scroll,
            Composer composer, int changed) {
        // Title, height, colours and scroll are ignored here; Material's TopAppBar shows its
        // title.
        Composer.Node row = composer.collect(() -> content.run(composer, layout.RowScope.INSTANCE));
        row.policy = new layout.RowPolicy(new layout.SpacedArrangement(8), ui.Alignments.centerVertically);
        composer.emit(composer.build(row), Modifier.NONE.with(m -> {
            m.fillWidth = true;
            m.background = Colors.BAR;
        }).padding(12, 8, 12, 8));
    }
}
