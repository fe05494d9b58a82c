package app.reader;

import java.util.Set;

/**
 * File extensions the importer reads as text; the folder scan also takes pdf.
 */
public final class SupportedExtensions {
    public static final Set extensions = Set.of("txt", "text", "md", "markdown", "html", "htm", "xhtml", "epub");
}
