// Stand-in for PDFBox's PDFParser under an obfuscated name: I parses the buffer with the real
// PDFBox, C hands out the document.
package L1;

import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;

public final class e_2 {
    public final K1.e_2 buffer;
    public M1.a_2 document;

    public e_2(K1.e_2 buffer, K1.d_2 storage) {
        this.buffer = buffer;
    }

    public final void I() throws IOException {
        this.document = new M1.a_2(PDDocument.load(this.buffer.storage.bytes.toByteArray()));
    }

    public final M1.a_2 C() {
        return this.document;
    }
}
