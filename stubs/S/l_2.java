// Stand-in for the empty Modifier companion under an obfuscated name.
package S;

public final class l_2 extends o_2 {
    public static final l_2 a = new l_2();
}
