// Stand-in for the Kotlin coroutine continuation under its obfuscated name; a plain call frame here.
package h2;

public interface d_2 {
}
