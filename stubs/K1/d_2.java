// Stand-in for PDFBox's ScratchFile under an obfuscated name: the bytes a parse reads from.
package K1;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;

public final class d_2 implements Closeable {
    public final a_2 settings;
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public d_2(a_2 settings) {
        this.settings = settings;
    }

    @Override
    public void close() {
        this.bytes.reset();
    }
}
