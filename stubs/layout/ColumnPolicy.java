// Stand-in for Compose's column measure policy under a renamed name.
package layout;

public class ColumnPolicy extends LinearPolicy {
    public ColumnPolicy(Object arrangement, Object alignment) {
        super(true, arrangement, alignment);
    }
}
