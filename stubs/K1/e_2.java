// Stand-in for PDFBox's ScratchFileBuffer under an obfuscated name: f writes, e seeks.
package K1;

public final class e_2 {
    public final d_2 storage;
    public long position;

    public e_2(d_2 storage) {
        this.storage = storage;
    }

    public final void f(byte[] bytes, int offset, int length) {
        this.storage.bytes.write(bytes, offset, length);
    }

    public final void e(long position) {
        this.position = position;
    }
}
