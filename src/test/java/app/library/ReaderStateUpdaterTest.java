/*
 * Checks how ReaderStateUpdater turns speech positions into the view model's UI state, the
 * per-book resume preference and the saved state. Each test builds a fresh ReaderViewModel with a
 * fixed book Uri, so the resume key is "resume:" followed by that Uri, and the preference is read
 * through the view model's own resume store.
 */
package app.library;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import app.speech.SpeechPosition;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReaderStateUpdaterTest {
    private ReaderViewModel viewModel;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        viewModel = new ReaderViewModel(RuntimeEnvironment.getApplication(), new SavedStateHandle());
        viewModel.bookUri = "content://books/a.txt";
        prefs = viewModel.resumeStore.prefs;
    }

    private ReaderUiState state() {
        return viewModel.uiState.getValue();
    }

    @Test
    public void positionIsStoredOnlyAfterTenSentences() {
        ReaderStateUpdater positions = new ReaderStateUpdater(viewModel, 4);
        positions.emit(new SpeechPosition(9, 2, 6), null);
        assertEquals(9, state().currentSentence);
        assertEquals(2, state().wordStart);
        assertEquals(6, state().wordEnd);
        // -1 is the getInt default here, so this proves nothing has been written yet for sentence
        // 9.
        assertEquals(-1, prefs.getInt("resume:content://books/a.txt", -1));
        positions.emit(new SpeechPosition(10, -1, -1), null);
        assertEquals(10, prefs.getInt("resume:content://books/a.txt", -1));
        positions.emit(new SpeechPosition(19, -1, -1), null);
        // 19 is only nine sentences past the stored 10, so the stored value stays 10.
        assertEquals(10, prefs.getInt("resume:content://books/a.txt", -1));
    }

    @Test
    public void nullPositionClearsOnlyTheWordRange() {
        ReaderStateUpdater positions = new ReaderStateUpdater(viewModel, 4);
        positions.emit(new SpeechPosition(4, 1, 3), null);
        // A null position keeps sentence 4 but sets both word bounds to -1.
        positions.emit(null, null);
        assertEquals(4, state().currentSentence);
        assertEquals(-1, state().wordStart);
        assertEquals(-1, state().wordEnd);
    }

    @Test
    public void endOfDocumentResetsToTheStart() {
        // Moving to sentence 25 first makes the later reset to 0 observable.
        new ReaderStateUpdater(viewModel, 4).emit(new SpeechPosition(25, 0, 4), null);
        new ReaderStateUpdater(viewModel, 5).emit(Boolean.TRUE, null);
        assertEquals(0, state().currentSentence);
        assertEquals(0, prefs.getInt("resume:content://books/a.txt", -1));
        // The reset also reaches the SavedStateHandle under "lector.currentSentence", not just the
        // UI state and the preferences.
        assertEquals(Integer.valueOf(0), viewModel.savedState.get("lector.currentSentence"));
    }
}
