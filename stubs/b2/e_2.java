// Stand-in for PDFBox's PDFTextStripper under an obfuscated name: B sorts by position, m gets
// the text through the real stripper.
package b2;

import java.io.IOException;

import org.apache.pdfbox.text.PDFTextStripper;

public final class e_2 {
    public boolean B;

    public final String m(M1.a_2 document) throws IOException {
        PDFTextStripper stripper = new PDFTextStripper();
        stripper.setSortByPosition(this.B);
        return stripper.getText(document.document);
    }
}
