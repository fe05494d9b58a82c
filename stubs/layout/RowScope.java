// Stand-in for Compose's RowScope under a renamed name: the receiver of button contents.
package layout;

public class RowScope {
    public static final RowScope INSTANCE = new RowScope();
}
