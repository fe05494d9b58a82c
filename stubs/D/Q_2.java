// Stand-in for Material's LocalColorScheme under an obfuscated name.
package D;

public final class Q_2 {
    public static final G.W0_2 a = new G.W0_2(new O_2());
}
