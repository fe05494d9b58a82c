// Stand-in for Kotlin's suspend-lambda base under its obfuscated name: the body runs as a plain
// call. j and k create a fresh frame, l and m run the body; a subclass overrides one of each pair.
package j2;

public abstract class i_2 implements h2.d_2 {
    public final int arity;
    public final h2.d_2 completion;

    public i_2(int arity, h2.d_2 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public h2.d_2 j(h2.d_2 completion, Object scope) {
        throw new UnsupportedOperationException("create not overridden");
    }

    public h2.d_2 k(h2.d_2 completion, Object scope) {
        throw new UnsupportedOperationException("create not overridden");
    }

    public Object l(Object result) {
        throw new UnsupportedOperationException("body not overridden");
    }

    public Object m(Object result) {
        throw new UnsupportedOperationException("body not overridden");
    }
}
