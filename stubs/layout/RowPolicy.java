// Stand-in for Compose's row measure policy under a renamed name.
package layout;

public class RowPolicy extends LinearPolicy {
    public RowPolicy(Object arrangement, Object alignment) {
        super(false, arrangement, alignment);
    }
}
