package app.importer;

import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextReaderKt {
    public static String readText(InputStream inputStream) throws IOException {
        int documentInit = M1.a_2.m;
        K1.a_2 settings = new K1.a_2();
        K1.d_2 storage = new K1.d_2(settings);
        M1.a_2 document;
        try {
            K1.e_2 buffer = new K1.e_2(storage);
            byte[] bArr = new byte[8192];
            // The whole stream is copied into the buffer in 8192-byte chunks until read returns
            // -1; the stream itself is not closed here.
            while (true) {
                int i = inputStream.read(bArr);
                if (i <= -1) {
                    break;
                }
                buffer.f(bArr, 0, i);
            }
            buffer.e(0L);
            L1.e_2 parser = new L1.e_2(buffer, storage);
            parser.I();
            document = parser.C();
        } catch (IOException e) {
            a.a_2.p(storage);
            throw e;
        }
        String string;
        try {
            b2.e_2 stripper = new b2.e_2();
            stripper.B = true;
            String text = stripper.m(document);
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            string = StringsKt.trim(text).toString();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // On extraction failure, the document and the error go to d2.c_2.s while the
                // throwable propagates.
                d2.c_2.s(document, th);
            }
        }
        // Only the success path reaches this close.
        document.close();
        return string;
    }
}
