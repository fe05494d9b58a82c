// Stand-in for Compose's Modifier under an obfuscated name; every modifier chain is one of these.
package S;

public class o_2 extends ui.Modifier {
}
