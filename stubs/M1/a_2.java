// Stand-in for PDFBox's PDDocument under an obfuscated name; wraps the real document.
package M1;

import java.io.Closeable;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;

public final class a_2 implements Closeable {
    public static int m;
    public final PDDocument document;

    public a_2(PDDocument document) {
        this.document = document;
    }

    @Override
    public void close() throws IOException {
        this.document.close();
    }
}
