// Stand-in for Material's Typography under an obfuscated name: f headline, h and j titles, k
// body, l label, o small body.
package D;

import x0.J_2;

public final class H1 extends material.Typography {
    public final J_2 f = new J_2(24, true);
    public final J_2 h = new J_2(20, true);
    public final J_2 j = new J_2(16, true);
    public final J_2 k = new J_2(16, false);
    public final J_2 l = new J_2(14, false);
    public final J_2 o = new J_2(12, false);
}
