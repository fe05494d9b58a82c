/*
 * Publishes events on a shared flow built with 0, 16 and drop-oldest overflow. emit may suspend
 * and returns Unit when it does not; emitImmediate sends without a continuation.
 */
package app.events;

import C2.u_2;
import C2.v_2;

import d2.Unit;

public final class EventBus {
    public final u_2 eventFlow = v_2.a(0, 16, B2.a_2.DROP_OLDEST, 1);

    public final Object emit(Event event, j2.c_2 continuation) {
        Object result = this.eventFlow.f(event, continuation);
        return result == i2.a_2.COROUTINE_SUSPENDED ? result : Unit.a;
    }

    public final void emitImmediate(Event event) {
        this.eventFlow.q(event);
    }
}
