// Stand-in for Kotlin's suspend-lambda base under its renamed name: the body runs as a plain call.
package lambdas;

import continuations.Continuation;

public abstract class SuspendLambda implements Continuation {
    public final int arity;
    public final Continuation completion;

    public SuspendLambda(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Continuation create(Continuation continuation, Object obj);

    public abstract Object invokeSuspend(Object obj);
}
