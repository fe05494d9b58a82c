// Stand-in for Compose's composable lambda under an obfuscated name; the same content block.
package O;

public final class a_2 extends lambdas.ComposableBlock {
    public a_2(int key, Object content) {
        super(key, content);
    }
}
