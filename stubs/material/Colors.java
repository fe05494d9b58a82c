// Stand-in for Material's ColorScheme under a renamed name; colours are ARGB values.
package material;

/**
 * Fixed static colours, where Material's ColorScheme holds per-theme instance values.
 */
public class Colors {
    public static final int TEXT = 0xFF1B1B1F;
    public static final int BACKGROUND = 0xFFFFFBFE;
    public static final int BAR = 0xFFE8EAF6;
    public static final int BUTTON = 0xFF3F51B5;
    public static final int BUTTON_TEXT = 0xFFFFFFFF;
    public static final int DISABLED = 0xFFE0E0E0;
    public static final int DISABLED_TEXT = 0xFF9E9E9E;
    public static final int CHIP = 0xFFEEEEEE;
    public static final int CHIP_SELECTED = 0xFFC5CAE9;
    public static final int WORD = 0xFFFFB300;
    public final long mutedColor = 0xFF5F6368L;
}
