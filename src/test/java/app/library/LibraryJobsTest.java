/*
 * Tests ReaderViewModel directly, without an activity. It covers importing txt, html, markdown,
 * epub and pdf files, import errors, pasted text, folder scans through FolderDocumentsProvider,
 * the saved catalog and the resume position. The view model finishes this work later, so each test
 * starts a job and then uses Waiting.until to wait for the state to show the expected change.
 */
package app.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.lifecycle.SavedStateHandle;

import app.importer.ImportedDoc;
import app.reader.Sentence;

import host.FolderDocumentsProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ReaderViewModel viewModel;

    @Before
    public void setUp() {
        viewModel = newViewModel();
    }

    private static ReaderViewModel newViewModel() {
        // A fresh SavedStateHandle carries no restored state. Each call makes a separate view
        // model over the same app files, which lets a test check what a later start would load.
        ReaderViewModel viewModel = new ReaderViewModel(RuntimeEnvironment.getApplication(), new SavedStateHandle());
        // Loading the catalog writes it back.
        Waiting.until(() -> viewModel.resumeStore.catalogFile.exists());
        return viewModel;
    }

    private ReaderUiState state() {
        return viewModel.uiState.getValue();
    }

    private File write(String name, byte[] bytes) throws IOException {
        File file = new File(folder.getRoot(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return file;
    }

    private File write(String name, String text) throws IOException {
        return write(name, text.getBytes(StandardCharsets.UTF_8));
    }

    private List<String> open(File file) {
        // The old document is kept so the wait can tell when a new one arrives. The wait also ends
        // on an import error, which is then asserted to be null.
        Object before = state().document;
        viewModel.openBook(Uri.fromFile(file));
        Waiting.until(() -> state().importError != null || state().document != before);
        assertNull(state().importError);
        List<String> texts = new java.util.ArrayList<>();
        // Returns the sentence texts in order, so tests compare whole lists.
        for (Sentence sentence : state().document.sentences) {
            texts.add(sentence.text);
        }
        return texts;
    }

    @Test
    public void openingATextFileShowsTheReaderAndListsIt() throws IOException {
        File file = write("story.txt", "First line here. Second one follows.");
        assertEquals(List.of("First line here.", "Second one follows."), open(file));
        // The title is the file name without its extension, and the format is the extension. The
        // new entry also heads the recents.
        assertEquals("story", state().title);
        assertEquals(Screen.READER, state().screen);
        LibraryEntry entry = (LibraryEntry) state().library.get(0);
        assertEquals(Uri.fromFile(file).toString(), entry.uri);
        assertEquals("txt", entry.format);
        assertEquals(entry, state().recents.get(0));
        // The catalog on disk lists it for the next start.
        ReaderViewModel next = newViewModel();
        Waiting.until(() -> next.uiState.getValue().library.size() == 1);
        // An imported document without title or format still hashes like its equal.
        assertEquals(new ImportedDoc(null, "text", null).hashCode(), new ImportedDoc(null, "text", null).hashCode());
    }

    @Test
    public void htmlMarkdownEpubAndPdfAreReadAsText() throws IOException {
        // The title and style inside head are dropped, and named, decimal and hex entities become
        // characters. Each p gives its own sentence.
        assertEquals(List.of("Tom & Jerry say “hi”.", "Second paragraph."),
                open(write("page.html", "<html><head><title>T</title><style>p{}</style></head><body><p>Tom &amp; Jerry say &#8220;hi&#x201D;.</p><p>Second paragraph.</p></body></html>")));
        // The heading mark, emphasis and link target are removed and the link text is kept. The
        // whole comes out as one text with the blank line kept.
        assertEquals(List.of("Heading\n\nSome bold text and a link."), open(write("notes.md", "# Heading\n\nSome **bold** text and a [link](http://x).")));
        // Chapters come in spine order, a.xhtml then b.xhtml, even though the manifest lists b
        // first. The title inside a.xhtml is not read.
        assertEquals(List.of("Chapter one.", "Chapter two."), open(write("book.epub", epub())));
        assertEquals(List.of("Hello from a PDF."), open(write("doc.pdf", pdf("Hello from a PDF."))));
    }

    @Test
    public void unreadableFilesShowAnErrorThatDismissClears() throws IOException {
        // An unsupported type leaves the screen at HOME, with an error that names the file.
        viewModel.openBook(Uri.fromFile(write("image.png", new byte[]{1, 2, 3})));
        Waiting.until(() -> state().importError != null);
        assertTrue(state().importError.contains("image.png"));
        assertEquals(Screen.HOME, state().screen);
        viewModel.dismiss();
        assertNull(state().importError);
        viewModel.openBook(Uri.fromFile(write("blank.txt", "   \n ")));
        Waiting.until(() -> state().importError != null);
        // The error from blank.txt is still set at this point, so this wait also checks for the
        // name to see broken.pdf's own error. None of the three files adds a library entry.
        viewModel.openBook(Uri.fromFile(write("broken.pdf", "not a pdf")));
        Waiting.until(() -> state().importError != null && state().importError.contains("broken.pdf"));
        assertTrue(state().library.isEmpty());
    }

    @Test
    public void pastedTextOpensTheReaderWithoutALibraryEntry() {
        // The wait ends once a title is set; the blank paste must leave the screen at HOME.
        viewModel.setPastedText("   ");
        Waiting.until(() -> state().title != null);
        assertEquals(Screen.HOME, state().screen);
        viewModel.setPastedText("Pasted words. More words.");
        Waiting.until(() -> state().screen == Screen.READER);
        assertEquals(2, state().document.sentences.size());
        assertTrue(state().library.isEmpty());
        // Pasted text has no book Uri and adds nothing to the library.
        assertNull(viewModel.bookUri);
    }

    @Test
    public void scanningAFolderAddsItsSupportedFilesSorted() throws IOException {
        Robolectric.buildContentProvider(FolderDocumentsProvider.class).create(FolderDocumentsProvider.AUTHORITY);
        write("books/zeta.txt", "Last one.");
        write("books/sub/Alpha.md", "First one.");
        write("books/cover.png", new byte[]{1});
        String root = new File(folder.getRoot(), "books").getAbsolutePath();
        // The tree document id is the folder's absolute path. The scan reaches sub/Alpha.md in the
        // subfolder and skips cover.png.
        viewModel.scanFolder(DocumentsContract.buildTreeDocumentUri(FolderDocumentsProvider.AUTHORITY, root));
        Waiting.until(() -> !state().scanning && state().library.size() == 2);
        assertEquals("Added 2 document(s) to your library.", state().scanMessage);
        assertEquals(Screen.LIBRARY, state().screen);
        // Alpha.md is listed first, and a scanned entry's title keeps its extension. Scanning
        // alone adds nothing to the recents.
        LibraryEntry alpha = (LibraryEntry) state().library.get(0);
        assertEquals("Alpha.md", alpha.title);
        assertTrue(state().recents.isEmpty());
        // Opening an entry reads it through the provider and puts it among the recents.
        viewModel.openBook(Uri.parse(alpha.uri));
        Waiting.until(() -> state().screen == Screen.READER && !state().recents.isEmpty());
        assertEquals("First one.", state().document.sentences.get(0).text);
        viewModel.goHome();
        assertEquals(Screen.HOME, state().screen);
        viewModel.showLibrary();
        assertEquals(Screen.LIBRARY, state().screen);
    }

    @Test
    public void aCorruptCatalogLoadsAsEmpty() throws IOException {
        File catalog = viewModel.resumeStore.catalogFile;
        // On the next load, a catalog that is not valid JSON is rewritten as an empty entries
        // list, and the store's documents start empty.
        Files.write(catalog.toPath(), "{not json".getBytes(StandardCharsets.UTF_8));
        ReaderViewModel next = newViewModel();
        Waiting.until(() -> kotlin.io.FilesKt.readText(catalog, StandardCharsets.UTF_8).equals("{\"entries\":[]}"));
        assertTrue(next.resumeStore.documents.getValue().isEmpty());
    }

    @Test
    public void aSavedPositionBeyondTheEndIsClamped() throws IOException {
        File file = write("short.txt", "One. Two. Three.");
        // Position 40 on a three-sentence file is clamped to the last index, 2.
        viewModel.resumeStore.putPosition(Uri.fromFile(file).toString(), 40);
        open(file);
        assertEquals(2, state().currentSentence);
    }

    private static byte[] epub() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // container.xml points at the package file, the manifest maps the ids to hrefs, and
            // the spine orders the ids one then two.
            String[][] files = {
                {"META-INF/container.xml", "<container><rootfiles><rootfile full-path=\"OEBPS/content.opf\"/></rootfiles></container>"},
                {"OEBPS/content.opf", "<package><manifest><item href=\"b.xhtml\" id=\"two\"/><item id=\"one\" href=\"a.xhtml\"/></manifest>"
                        + "<spine><itemref idref=\"one\"/><itemref idref=\"two\"/></spine></package>"},
                {"OEBPS/a.xhtml", "<html><head><title>Ignored</title></head><body><p>Chapter one.</p></body></html>"},
                {"OEBPS/b.xhtml", "<html><body><p>Chapter two.</p></body></html>"},
            };
            for (String[] file : files) {
                zip.putNextEntry(new ZipEntry(file[0]));
                zip.write(file[1].getBytes(StandardCharsets.UTF_8));
            }
        }
        return bytes.toByteArray();
    }

    private static byte[] pdf(String text) throws IOException {
        // Builds a one-page PDF with the text at 72,700 in 12-point Helvetica and returns the
        // saved bytes.
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.beginText();
                content.setFont(PDType1Font.HELVETICA, 12);
                content.newLineAtOffset(72, 700);
                content.showText(text);
                content.endText();
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            document.save(bytes);
            return bytes.toByteArray();
        }
    }
}
