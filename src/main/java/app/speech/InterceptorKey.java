/*
 * Pairs a mapper with a base key; the constructor unwraps a nested InterceptorKey so key holds its
 * base instead of another wrapper.
 */
package app.speech;

public final class InterceptorKey implements h2.h_2 {
    public final q2.c_2 mapper;
    public final h2.h_2 key;

    public InterceptorKey(h2.h_2 baseKey, q2.c_2 mapper) {
        r2.i_2.e(baseKey, "baseKey");
        this.mapper = mapper;
        this.key = baseKey instanceof InterceptorKey ? ((InterceptorKey) baseKey).key : baseKey;
    }
}
