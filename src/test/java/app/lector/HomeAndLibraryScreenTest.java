/*
 * Drives MainActivity under Robolectric through the home screen: opening a picked file, pasting
 * text, scanning a folder into the library, an import error and a missing speech engine. Each test
 * acts through Screens, which clicks buttons by label, answers the pending picker with a Uri and
 * reads the screen back as one line per text view, with buttons in brackets. Assertions therefore
 * match runs of those lines in view-tree order.
 */
package app.lector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.library.Screen;

import host.FolderDocumentsProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeAndLibraryScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, and settle then runs the
        // main looper until it is quiet before any test looks at the screen.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
    }

    private File write(String name, String text) throws Exception {
        // Files go under the rule's temporary root. A name with a folder, such as shelf/b.txt,
        // gets its parent directories made first.
        File file = new File(folder.getRoot(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private String screen() {
        return Screens.describe(activity);
    }

    private EditText field() {
        // Returns the first EditText in a depth-first walk of the window's views. A screen with no
        // field fails the test instead of returning null.
        for (TextView view : Screens.texts(activity.getWindow().getDecorView())) {
            if (view instanceof EditText) {
                return (EditText) view;
            }
        }
        throw new AssertionError("no text field");
    }

    @Test
    public void theAppOpensOnTheHomeScreen() {
        Screens.engineReady(activity);
        assertTrue(screen().contains("What shall I read to you?"));
        assertTrue(screen().contains("[Open file]\n[Scan folder]\n"));
        // The library button shows once the library has documents.
        assertFalse(screen().contains("[Library]"));
    }

    @Test
    public void aPickedFileOpensInTheReader() throws Exception {
        Screens.engineReady(activity);
        Screens.click(activity, "Open file");
        // peek leaves the request pending, so answerPicker can take the same request below.
        Intent request = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.getAction());
        Screens.answerPicker(activity, Uri.fromFile(write("tale.txt", "Once upon a time. The end.")));
        assertEquals(Screen.READER, Screens.viewModel(activity).uiState.getValue().screen);
        // The reader lists each sentence on its own line, followed by the title, which is the file
        // name without its extension.
        assertTrue(screen().contains("Once upon a time.\nThe end.\ntale\n"));
    }

    @Test
    public void pastedTextIsReadAndTheClipboardPastes() {
        Screens.engineReady(activity);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "From the clipboard. Second sentence."));
        // Paste fills the field from the clip set just above. Read then opens the field's text
        // under the title Pasted text.
        Screens.click(activity, "Paste");
        assertEquals("From the clipboard. Second sentence.", field().getText().toString());
        Screens.click(activity, "Read");
        assertTrue(screen().contains("From the clipboard.\nSecond sentence.\nPasted text\n"));
    }

    @Test
    public void aScannedFolderFillsTheLibraryAndAnEntryOpens() throws Exception {
        // Registers the folder provider under its authority, so the tree Uri built below can be
        // resolved through it.
        Robolectric.buildContentProvider(FolderDocumentsProvider.class).create(FolderDocumentsProvider.AUTHORITY);
        write("shelf/b.txt", "Bee text.");
        write("shelf/a.md", "Ant text.");
        write("shelf/skip.bin", "no");
        Screens.click(activity, "Scan folder");
        Screens.answerPicker(activity, DocumentsContract.buildTreeDocumentUri(FolderDocumentsProvider.AUTHORITY, new File(folder.getRoot(), "shelf").getAbsolutePath()));
        // Only the .txt and .md files count, and skip.bin is left out. Entries are listed a.md
        // before b.txt, each followed by its upper-case format. Passing screen() as the message
        // prints the whole screen on failure.
        assertTrue(screen(), screen().contains("Added 2 document(s) to your library.\na.md\nMD\nb.txt\nTXT\n"));
        // The entry's card opens it.
        View card = (View) Screens.texts(activity.getWindow().getDecorView()).stream().filter(v -> v.getText().toString().equals("b.txt")).findFirst().get().getParent();
        ((View) card.getParent()).performClick();
        Screens.settle();
        assertTrue(screen().contains("Bee text.\nb\n"));
        // Home lists it among the recents, and the library button leads back.
        Screens.click(activity, "Home");
        // Opening the entry added it to the recents, where its title has no extension.
        assertTrue(screen().contains("Recent\nb\nTXT\n"));
        Screens.click(activity, "Library");
        assertTrue(screen().contains("Library\n[Scan folder]\n"));
        Screens.click(activity, "Home");
        assertEquals(Screen.HOME, Screens.viewModel(activity).uiState.getValue().screen);
    }

    @Test
    public void anImportErrorIsShownUntilDismissed() throws Exception {
        Screens.click(activity, "Open file");
        Screens.answerPicker(activity, Uri.fromFile(write("photo.jpg", "x")));
        // The error card names the file and stays on screen until Dismiss is clicked. This test
        // never makes the engine ready.
        assertTrue(screen().contains("Could not open the document\nUnsupported file type: photo.jpg\n[Dismiss]"));
        Screens.click(activity, "Dismiss");
        assertFalse(screen().contains("Could not open the document"));
    }

    @Test
    public void withoutASpeechEngineTheInstallerIsOffered() {
        // A failed engine init makes the screen offer an installer, whose button starts the
        // INSTALL_TTS_DATA action.
        shadowOf(Screens.viewModel(activity).speechController.tts).getOnInitListener().onInit(TextToSpeech.ERROR);
        Screens.settle();
        assertTrue(screen().contains("No speech engine found"));
        Screens.click(activity, "Install a speech engine");
        assertEquals("android.speech.tts.engine.INSTALL_TTS_DATA", shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
    }
}
