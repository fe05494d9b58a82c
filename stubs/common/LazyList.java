// Stand-in for Compose's LazyColumn under a renamed name: a scrolling column of every item the
// builder adds.
package common;

import app.functions.Invoker1;
import app.functions.Invoker3;
import runtime.Composer;
import ui.Modifier;

public final class LazyList {
    public static void lazyColumn(Modifier modifier, Object state, Object padding, boolean reverse, Object arrangement, Object alignment,
            Object fling, boolean userScroll, Invoker1 content, Composer composer, int changed, int mask) {
        LazyListScope scope = new LazyListScope();
        content.transform(scope);
        Composer.Node column = composer.collect(() -> {
            for (Invoker3 item : scope.items) {
                item.combine3(s.c_2.INSTANCE, composer, 0);
            }
        });
        column.policy = new layout.ColumnPolicy(layout.Arrangements.top, null);
        Modifier base = modifier == null ? Modifier.NONE : modifier;
        composer.emit(composer.build(column), base.with(m -> m.scroll = true));
    }
}
