// Stand-in for Compose's Composer.Empty type under an obfuscated name.
package G;

public class W_2 {
}
