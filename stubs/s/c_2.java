// Stand-in for Compose's LazyItemScope under an obfuscated name.
package s;

public final class c_2 {
    public static final c_2 INSTANCE = new c_2();
}
