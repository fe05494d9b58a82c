// Stand-in for kotlin.Function (the marker of every function type) under an obfuscated name.
package d2;

public interface d_2 {
}
