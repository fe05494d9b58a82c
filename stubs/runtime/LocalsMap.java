// Stand-in for Compose's composition-local map under a renamed name; locals keep their defaults.
package runtime;

public final class LocalsMap extends G.n0_2 {
    public static final LocalsMap INSTANCE = new LocalsMap();
}
