// Stand-in for Compose's row measure policy under an obfuscated name.
package r;

public final class S_2 extends layout.RowPolicy {
    public S_2(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
