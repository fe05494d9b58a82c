// Stand-in for a layout node's property setter type under an obfuscated name.
package o0;

public class h_2 {
}
