// Stand-in for Material's LocalTypography under a renamed name; the same local.
package material;

public final class TypographyProvider {
    public static final G.W0_2 local = D.I1_2.a;
}
