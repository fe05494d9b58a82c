// Stand-in for Material's LocalTypography under an obfuscated name.
package D;

public final class I1_2 {
    public static final G.W0_2 a = new G.W0_2(new H1());
}
