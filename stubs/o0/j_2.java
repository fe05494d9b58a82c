// Stand-in for ComposeUiNode's companion under an obfuscated name.
package o0;

public final class j_2 {
    public static final j_2 g = new j_2();
}
