/*
 * Extracts the plain text of a PDF from a stream. The stream is first copied in full into an
 * in-memory scratch buffer, then parsed with PDFBox and run through a text stripper, and the
 * trimmed text is returned. The document is closed on both the success path and the
 * extraction-failure path.
 */
package app.importer;

import java.io.IOException;
import java.io.InputStream;
import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.io.MemoryUsageSetting;
import org.apache.pdfbox.io.RandomAccess;
import org.apache.pdfbox.io.ScratchFile;
import org.apache.pdfbox.pdfparser.PDFParser;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextReaderKt {
    public static String readText(InputStream inputStream) throws IOException {
        MemoryUsageSetting settings = MemoryUsageSetting.setupMainMemoryOnly();
        ScratchFile storage = new ScratchFile(settings);
        PDDocument document;
        try {
            RandomAccess buffer = storage.createBuffer();
            byte[] bArr = new byte[8192];
            while (true) {
                // read returns -1 at end of stream; a zero-length read writes nothing and the loop
                // continues.
                int i = inputStream.read(bArr);
                if (i <= -1) {
                    break;
                }
                buffer.write(bArr, 0, i);
            }
            // Rewinds after copying, otherwise the parser would start reading at the end of the
            // written data.
            buffer.seek(0L);
            PDFParser parser = new PDFParser(buffer, storage);
            parser.parse();
            document = parser.getPDDocument();
        } catch (IOException e) {
            // A failed copy or parse closes the scratch storage before the IOException is
            // rethrown.
            IOUtils.closeQuietly(storage);
            throw e;
        }
        String string;
        try {
            PDFTextStripper stripper = new PDFTextStripper();
            // Orders extracted text by its position on the page instead of by content-stream
            // order.
            stripper.setSortByPosition(true);
            String text = stripper.getText(document);
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            string = StringsKt.trim(text).toString();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // On extraction failure, the document and the error go to closeFinally while the
                // throwable propagates.
                CloseableKt.closeFinally(document, th);
            }
        }
        document.close();
        return string;
    }
}
