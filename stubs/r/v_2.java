// Stand-in for Compose's column measure policy under an obfuscated name.
package r;

public final class v_2 extends layout.ColumnPolicy {
    public v_2(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
