// Stand-in for Compose's composition-local map under an obfuscated name.
package G;

public class n0_2 {
}
