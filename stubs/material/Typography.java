// Stand-in for Material's Typography under a renamed name.
package material;

import text.TextStyle;

public class Typography {
    public final TextStyle titleStyle = new x0.J_2(20, true);
    public final TextStyle captionStyle = new x0.J_2(12, false);
}
