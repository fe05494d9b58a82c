/*
 * Stateless singleton element that serves as its own key: getKey returns the instance, u applies
 * the operation once to the initial value and this element, and i, v and d hand off to d2.c_2
 * helpers.
 */
package app.speech;

public final class ContextElement implements h2.g_2, h2.h_2 {
    public static final ContextElement INSTANCE = new ContextElement();

    @Override
    public final h2.h_2 getKey() {
        return this;
    }

    @Override
    public final h2.i_2 i(h2.i_2 context) {
        return d2.c_2.G(this, context);
    }

    @Override
    public final Object u(Object initial, q2.e_2 operation) {
        return operation.h(initial, this);
    }

    @Override
    public final h2.g_2 v(h2.h_2 key) {
        return d2.c_2.A(this, key);
    }

    @Override
    public final h2.i_2 d(h2.h_2 key) {
        return d2.c_2.F(this, key);
    }
}
