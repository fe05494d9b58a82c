// Stand-in for Kotlin's function reference base under a renamed name: calls the named method of
// the receiver.
package intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FunctionRef {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public final Object call(Object... args) {
        for (Method method : this.owner.getMethods()) {
            if (method.getName().equals(this.name) && method.getParameterCount() == args.length) {
                try {
                    method.invoke(this.receiver, args);
                    // The method's return value is dropped and Unit is given, unlike Kotlin's
                    // call, which returns the result.
                    return kotlin.Unit.INSTANCE;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
                }
            }
        }
        throw new NoSuchMethodError(this.owner.getName() + "." + this.signature);
    }
}
