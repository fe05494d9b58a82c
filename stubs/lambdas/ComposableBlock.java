// Stand-in for Compose's composable lambda under a renamed name: it runs its content, given as a
// two-argument (composer, changed) or three-argument (scope, composer, changed) function.
package lambdas;

import app.functions.Invoker2;
import app.functions.Invoker3;
import runtime.Composer;

public class ComposableBlock {
    public final int key;
    public final Object content;

    public ComposableBlock(int key, Object content) {
        this.key = key;
        this.content = content;
    }

    public final void run(Composer composer, Object scope) {
        if (this.content instanceof Invoker3) {
            ((Invoker3) this.content).combine3(scope, composer, 1);
        } else {
            ((Invoker2) this.content).combine(composer, 1);
        }
    }
}
