// Stand-in for Kotlin's FilesKt and streams under an obfuscated name: E reads a file's text, F
// resolves a relative file against a base, G writes a string to a stream.
package o2;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public final class a_2 {
    public static String E(File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    public static File F(File base, File relative) {
        return kotlin.io.FilesKt.resolve(base, relative);
    }

    public static void G(OutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }
}
