// Stand-in for Material's LocalColorScheme under a renamed name; the same local.
package material;

public final class ColorSchemeProvider {
    public static final G.W0_2 local = D.Q_2.a;
}
