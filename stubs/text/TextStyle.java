// Stand-in for Compose's TextStyle under a renamed name: a size in sp and a weight.
package text;

public class TextStyle {
    public final float size;
    public final boolean bold;

    public TextStyle(float size, boolean bold) {
        this.size = size;
        this.bold = bold;
    }
}
