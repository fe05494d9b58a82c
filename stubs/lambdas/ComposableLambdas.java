// Stand-in for Compose's composableLambda under a renamed name.
package lambdas;

public final class ComposableLambdas {
    public static O.a_2 composableLambda(int key, Object content, runtime.Composer composer) {
        return new O.a_2(key, content);
    }
}
