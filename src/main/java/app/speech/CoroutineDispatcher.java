/*
 * Abstract base for dispatchers: subclasses supply dispatch, and the class places itself in a
 * context under h2.e_2.h. Lookups by an InterceptorKey go through its mapper, which for
 * dispatcherKey is VoiceMapper kind 0 and returns this dispatcher, so both the plain key and the
 * wrapping key find it.
 */
package app.speech;

public abstract class CoroutineDispatcher extends h2.a_2 implements h2.f_2 {
    public static final InterceptorKey dispatcherKey = new InterceptorKey(h2.e_2.h, new VoiceMapper(0));

    public CoroutineDispatcher() {
        super(h2.e_2.h);
    }

    @Override
    public final h2.i_2 d(h2.h_2 key) {
        r2.i_2.e(key, "key");
        if (key instanceof InterceptorKey) {
            InterceptorKey interceptorKey = (InterceptorKey) key;
            // A wrapping key matches when it is the inherited h or wraps it, and yields h2.j_2.h
            // only if the mapper accepts this element; any other key leaves this element in place.
            return ((h == interceptorKey || interceptorKey.key == h) && ((h2.g_2) interceptorKey.mapper.i(this)) != null) ? h2.j_2.h : this;
        }
        return h2.e_2.h == key ? h2.j_2.h : this;
    }

    public abstract void dispatch(h2.i_2 context, Runnable runnable);

    public void dispatchSafely(h2.i_2 context, Runnable runnable) {
        dispatch(context, runnable);
    }

    public boolean isDispatchNeeded(h2.i_2 context) {
        // Instances of A2.q0 report false; every other dispatcher reports true.
        return !(this instanceof A2.q0);
    }

    public CoroutineDispatcher withName(String useThreadTraceTag, int i) {
        // i goes through F2.a_2.c before F2.g_2 wraps this dispatcher with i and the tag.
        F2.a_2.c(i);
        return new F2.g_2(this, i, useThreadTraceTag);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + A2.A_2.h(this);
    }

    @Override
    public final h2.g_2 v(h2.h_2 key) {
        r2.i_2.e(key, "key");
        if (key instanceof InterceptorKey) {
            InterceptorKey interceptorKey = (InterceptorKey) key;
            if (h == interceptorKey || interceptorKey.key == h) {
                h2.g_2 element = (h2.g_2) interceptorKey.mapper.i(this);
                if (element != null) {
                    return element;
                }
            }
            return null;
        }
        if (h2.e_2.h == key) {
            return this;
        }
        return null;
    }
}
