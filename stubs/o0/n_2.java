// Stand-in for a layout node's constructor type under an obfuscated name.
package o0;

public class n_2 {
}
