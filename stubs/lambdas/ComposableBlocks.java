// Stand-in for Compose's rememberComposableLambda under a renamed name.
package lambdas;

public final class ComposableBlocks {
    public static ComposableBlock create(int key, Object content, runtime.Composer composer) {
        return new O.a_2(key, content);
    }
}
