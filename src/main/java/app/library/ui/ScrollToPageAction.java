/*
 * Applies a new progress value to the reader state and, if playback is on, restarts speech from
 * the current sentence with that progress. The state update is a compare-and-set retry loop, so a
 * concurrent change is re-read and kept while only the progress slot is replaced.
 */
package app.library.ui;

import app.functions.Invoker0;
import app.library.ReaderUiState;
import app.library.ReaderViewModel;
import app.reader.Document;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScrollToPageAction implements Invoker0 {
    public final float progress;
    public final ReaderViewModel state;

    public ScrollToPageAction(ReaderViewModel readerViewModel, float f) {
        this.state = readerViewModel;
        this.progress = f;
    }

    public final Object invoke() {
        ReaderViewModel readerViewModel = this.state;
        // This snapshot, taken before the loop, decides whether to replay and supplies the
        // document and sentence, so a change made during the update is not seen here.
        ReaderUiState readerUiState = (ReaderUiState) readerViewModel.uiState.getValue();
        while (true) {
            MutableStateFlow mutableStateFlow = readerViewModel.uiState;
            Object value = mutableStateFlow.getValue();
            // 261887 has all 18 low bits set except bit 8, so copy$default keeps every field
            // except the ninth, which takes this.progress.
            if (mutableStateFlow.compareAndSet(value, ReaderUiState.copy$default((ReaderUiState) value, null, null, null, null, false, 0, 0, 0, this.progress, null, null, null, null, false, null, false, null, 0, 261887))) {
                break;
            }
        }
        if (readerUiState.isPlaying) {
            Document document = readerUiState.document;
            if (document != null) {
                readerViewModel.speechController.play(document, readerUiState.currentSentence, this.progress);
            }
        }
        return Unit.INSTANCE;
    }
}
