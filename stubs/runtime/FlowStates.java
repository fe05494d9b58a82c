// Stand-in for Compose's collectAsState under a renamed name: a remembered state that follows
// the flow, collected on the main thread while the host lives.
package runtime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowStates {
    public static SnapshotState collectAsState(StateFlow flow, G.p_2 composer) {
        return (SnapshotState) composer.remember(() -> {
            SnapshotState state = new SnapshotState(flow.getValue());
            BuildersKt.launch(composer.b.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> flow.collect((value, c) -> {
                        state.setValue(value);
                        return kotlin.Unit.INSTANCE;
                    }, continuation));
            return state;
        });
    }
}
