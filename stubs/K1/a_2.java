// Stand-in for PDFBox's MemoryUsageSetting under an obfuscated name: main memory only.
package K1;

public final class a_2 {
}
