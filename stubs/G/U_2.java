// Stand-in for Compose's LaunchedEffect under an obfuscated name: the block starts once when the
// effect is remembered and is cancelled when the effect is replaced.
package G;

import app.functions.Invoker2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class U_2 {
    public final h2.i_2 context;
    public final Invoker2 block;
    public Job job;

    public U_2(h2.i_2 context, Invoker2 block) {
        this.context = context;
        this.block = block;
    }

    public final void start() {
        this.job = BuildersKt.launch(this.context.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> this.block.combine(scope, continuation));
    }

    public final void cancel() {
        if (this.job != null) {
            this.job.cancel(null);
        }
    }
}
