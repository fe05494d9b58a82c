/*
 * Kotlin helpers for reader state and imports. copy rebuilds a ReaderUiState with chosen fields
 * replaced. splitSentences and treeDocumentScan invoke their worker objects directly and cast the
 * result. importDocument turns a content URI into an ImportResult: it resolves the display name,
 * takes the format from its extension and reads the stream with a format-specific extractor. PDF
 * goes through TextReaderKt, while EPUB, HTML and Markdown go through the private helpers below.
 * Any read failure or blank text becomes a FailedResult.
 */
package app.library

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.text.Html
import app.core.ContextHolder
import app.importer.FailedResult
import app.importer.ImportResult
import app.importer.ImportedDoc
import app.importer.LibraryItem
import app.importer.OkResult
import app.importer.StartupAction
import app.importer.TextReaderKt
import app.importer.TreeDocumentScanner
import app.reader.Document
import app.reader.SupportedExtensions
import app.speech.EngineState
import java.io.ByteArrayInputStream
import java.net.URLDecoder
import java.util.Locale
import java.util.zip.ZipInputStream

/**
 * Every argument defaults to the current value, so callers name only what changes, for example
 * state.copy(isPlaying = false).
 */
fun ReaderUiState.copy(
    screen: Screen = this.screen,
    document: Document? = this.document,
    title: String? = this.title,
    engineStatus: EngineState = this.engineStatus,
    isPlaying: Boolean = this.isPlaying,
    currentSentence: Int = this.currentSentence,
    wordStart: Int = this.wordStart,
    wordEnd: Int = this.wordEnd,
    speed: Float = this.speed,
    voices: List<*> = this.voices,
    selectedVoiceId: String? = this.selectedVoiceId,
    library: List<*> = this.library,
    recents: List<*> = this.recents,
    scanning: Boolean = this.scanning,
    scanMessage: String? = this.scanMessage,
    busy: Boolean = this.busy,
    importError: String? = this.importError,
    sleepMinutes: Int = this.sleepMinutes,
) = ReaderUiState(
    screen, document, title, engineStatus, isPlaying, currentSentence, wordStart, wordEnd, speed, voices, selectedVoiceId,
    library, recents, scanning, scanMessage, busy, importError, sleepMinutes,
)

/**
 * SplitSentences is invoked with two nulls and its result cast to Document. A result of another
 * type throws ClassCastException.
 */
fun String.splitSentences(viewModel: ReaderViewModel): Document =
    SplitSentences(viewModel, this, null).invoke(null, null) as Document

/**
 * The cast is unchecked: elements of another type fail only when they are used as LibraryItem.
 */
@Suppress("UNCHECKED_CAST")
fun Uri.treeDocumentScan(context: Context): List<LibraryItem> =
    TreeDocumentScanner(ContextHolder(context), this, null).invoke(null, null) as List<LibraryItem>

/** Reads TXT, Markdown, HTML, EPUB and PDF; an unsupported, unreadable or empty file fails. */
fun Uri.importDocument(context: Context): ImportResult {
    val resolver = context.contentResolver
    // The name comes from the provider's DISPLAY_NAME column. If the query throws, returns no
    // cursor, finds no row or gives null, the text after the last slash of the last path segment
    // is used instead, and an empty string when the URI has no path.
    val name = runCatching {
        resolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
    }.getOrNull() ?: lastPathSegment.orEmpty().substringAfterLast('/')
    // The format is the lowercased text after the last dot, or empty when there is none. For
    // example, "Notes.Final.MD" gives "md".
    val format = name.substringAfterLast('.', "").lowercase(Locale.ROOT)
    // pdf passes even if SupportedExtensions does not list it. Any other format must be in that
    // set, or the import fails before the stream is opened.
    if (format != "pdf" && format !in SupportedExtensions.extensions) return FailedResult("Unsupported file type: $name")
    val text = try {
        // use closes the stream whichever branch runs. A null stream makes !! throw
        // NullPointerException, which the catch below turns into a FailedResult.
        resolver.openInputStream(this)!!.use { input ->
            when (format) {
                "pdf" -> {
                    StartupAction(0, ContextHolder(context)).invoke()
                    TextReaderKt.readText(input)
                }
                "epub" -> epubText(input.readBytes())
                "html", "htm", "xhtml" -> htmlText(input.readBytes().decodeToString())
                "md", "markdown" -> markdownText(input.readBytes().decodeToString())
                else -> input.readBytes().decodeToString()
            }
        }
    } catch (e: Exception) {
        // Any Exception, such as a malformed EPUB or an unreadable stream, becomes a FailedResult.
        // When the exception has no message, its class name is used instead.
        return FailedResult("Could not read $name: ${e.message ?: e.javaClass.simpleName}")
    }
    // Text made only of whitespace counts as nothing to read.
    if (text.isBlank()) return FailedResult("$name has no text to read.")
    // The title drops only the last extension, so "Book.v2.epub" gives "Book.v2". The text is
    // trimmed before it is stored.
    return OkResult(ImportedDoc(name.substringBeforeLast('.'), text.trim(), format))
}

// Tags are dropped (head, scripts and styles with their content) and character references decoded.
private fun htmlText(html: String): String =
    Html.fromHtml(html.replace(Regex("(?is)<(head|script|style)\\b.*?</\\1>"), ""), Html.FROM_HTML_MODE_LEGACY).toString()

/**
 * Markdown is flattened line by line. A leading heading, quote, bullet or numbered marker (up to
 * three spaces in) is removed. Links and images keep only their bracket text. Runs of one to three
 * of * _ ` ~ are deleted anywhere, including inside words. Example: "## See [docs](x.md) **now**"
 * becomes "See docs now".
 */
private fun markdownText(md: String): String = md.lines().joinToString("\n") { line ->
    line.replace(Regex("^\\s{0,3}(#{1,6}|>|[-*+]|\\d+\\.)\\s+"), "")
        .replace(Regex("!?\\[([^\\]]*)]\\([^)]*\\)"), "$1")
        .replace(Regex("[*_`~]{1,3}"), "")
}

// The chapters named by the package's spine, in order, as text.
private fun epubText(bytes: ByteArray): String {
    // Every non-directory entry is read into memory, keyed by its path inside the archive. A
    // repeated name keeps the last copy.
    val files = HashMap<String, ByteArray>()
    ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
        generateSequence { zip.nextEntry }.filter { !it.isDirectory }.forEach { files[it.name] = zip.readBytes() }
    }
    // attr returns the first name="value" or name='value' in a tag. The leading \b stops "id" from
    // matching at the end of a word such as "xid".
    fun attr(tag: String, name: String) = Regex("\\b$name\\s*=\\s*[\"']([^\"']*)[\"']").find(tag)?.groupValues?.get(1)
    // container.xml names the package document. If it is missing, or no rootfile carries full-path
    // (firstNotNullOf then throws), the exception reaches importDocument's catch.
    val container = files["META-INF/container.xml"]?.decodeToString() ?: error("no META-INF/container.xml")
    val opfPath = Regex("<rootfile\\b[^>]*>").findAll(container).firstNotNullOf { attr(it.value, "full-path") }
    val opf = files[opfPath]?.decodeToString() ?: error("no $opfPath")
    // base is the package document's folder with a trailing slash, or empty at the archive root.
    // For example, "OEBPS/content.opf" gives "OEBPS/", and manifest hrefs are resolved against it.
    val base = opfPath.substringBeforeLast('/', "").let { if (it.isEmpty()) it else "$it/" }
    // Manifest items map id to href. An item without href maps to null and is skipped below, and a
    // repeated id keeps its last href.
    val hrefs = Regex("<item\\b[^>]*>").findAll(opf).mapNotNull { m -> attr(m.value, "id")?.let { it to attr(m.value, "href") } }.toMap()
    // Spine itemrefs set the reading order. Ids missing from the manifest and files missing from
    // the archive are dropped. Hrefs are URL-decoded first, so "ch%201.xhtml" finds "ch 1.xhtml".
    // Chapters are joined by a blank line.
    return Regex("<itemref\\b[^>]*>").findAll(opf).mapNotNull { attr(it.value, "idref") }
        .mapNotNull { id -> hrefs[id]?.let { files[base + URLDecoder.decode(it, "UTF-8")] } }
        .joinToString("\n\n") { htmlText(it.decodeToString()).trim() }
}
