/*
 * Holds the reader's screen state in one MutableStateFlow of ReaderUiState, exposed read-only as
 * state, and routes user actions to the speech controller, the resume store and background
 * coroutines. The constructor restores the current sentence from the SavedStateHandle and launches
 * eight viewModelScope coroutines. The reading position lives in three places: the saved-state key
 * "lector.currentSentence", the savedSentence field and a "resume:"+URI integer in the resume
 * store's preferences; seekToSentence updates all three together. Every state change uses a
 * retrying compareAndSet on uiState, and onCleared saves the position synchronously before
 * shutting down text-to-speech.
 */
package app.library;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.reader.Document;
import app.reader.ReaderDefaults;

import app.speech.EngineState;
import app.speech.SpeechController;

import kotlin.collections.EmptyList;

import app.core.ContextHolder;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;
import kotlin.ranges.RangesKt;

public final class ReaderViewModel extends ViewModel {
    public final SavedStateHandle savedState;
    /**
     * Supplies the locale and maximum chunk length used when splitting text into sentences.
     */
    public final ReaderDefaults segmenterConfig;
    public final SpeechController speechController;
    public final ContextHolder contextHolder;
    public final ResumeStore resumeStore;
    public final MutableStateFlow<ReaderUiState> uiState;
    /**
     * Read-only view for observers; all writes go through uiState.
     */
    public final StateFlow state;
    /**
     * URI of the open book, or null for pasted text; every preferences write of the position is
     * skipped while it is null.
     */
    public String bookUri;
    /**
     * Sentence last written to preferences; ReaderStateUpdater writes again only after the
     * position moves 10 or more sentences away from it.
     */
    public int savedSentence;
    public Job loadJob;
    public Job timerJob;

    public ReaderViewModel(Application application, SavedStateHandle savedState) {
        Object obj;
        EmptyList emptyList = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        this.savedState = savedState;
        this.segmenterConfig = new ReaderDefaults();
        this.speechController = new SpeechController(application);
        this.contextHolder = new ContextHolder(application);
        this.resumeStore = new ResumeStore(application);
        // The stored sentence is read from the handle. On ClassCastException the key is removed.
        try {
            obj = savedState.get("lector.currentSentence");
        } catch (ClassCastException e) {
            // Removing the bad key stops the same failure on every later read.
            savedState.remove("lector.currentSentence");
            obj = null;
        }
        // A missing key yields null, and the initial sentence falls back to 0.
        Integer num = (Integer) obj;
        // Starts on HOME with the engine initializing and no word highlighted (-1, -1).
        this.uiState = StateFlowKt.MutableStateFlow(new ReaderUiState(Screen.HOME, null, null, EngineState.INITIALIZING, false, num != null ? num.intValue() : 0, -1, -1, 1.0f, emptyList, null, emptyList, emptyList, false, null, false, null, 0));
        this.state = FlowKt.asStateFlow(this.uiState);
        // Each launch is an independent coroutine tied to viewModelScope, so all are cancelled
        // when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReaderStepLambda0(this).invoke(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReaderStepLambda1(this).invoke(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReaderStepLambda2(this).invoke(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReaderStepLambda3(this).invoke(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReaderStepLambda4(this).invoke(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReaderStepLambda5(this).invoke(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReaderStepLambda6(this).invoke(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FolderScanWaitLambda(this).invoke(continuation));
    }

    @Override
    public final void onCleared() {
        // Moves of fewer than 10 sentences may not have been written yet, so the current sentence
        // is stored now.
        int sentence = ((ReaderUiState) this.uiState.getValue()).currentSentence;
        this.savedSentence = sentence;
        String uri = this.bookUri;
        if (uri != null) {
            ResumeStore resumeStore = this.resumeStore;
            SharedPreferences sharedPreferences = resumeStore.prefs;
            // commit() writes synchronously, so the position is stored before teardown continues,
            // unlike the apply() used elsewhere.
            sharedPreferences.edit().putInt("resume:".concat(uri), sentence).commit();
        }
        SpeechController speechController = this.speechController;
        speechController.generation++;
        speechController.tts.stop();
        speechController.tts.shutdown();
        speechController.abandonAudioFocus();
        speechController.cancelPending();
        // After shutdown the engine is forced to FAILED and speaking to false, so observers do not
        // see a ready or playing engine.
        MutableStateFlow engineState = speechController._state;
        EngineState failed = EngineState.FAILED;
        engineState.setValue(failed);
        MutableStateFlow playing = speechController._speaking;
        Boolean notPlaying = Boolean.FALSE;
        playing.setValue(notPlaying);
    }

    public final void dismiss() {
        // Uses the same compareAndSet retry as every state change here, so a concurrent collector
        // update is not lost.
        MutableStateFlow mutableStateFlow = this.uiState;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ReaderUiState.copy$default((ReaderUiState) value, null, null, null, null, false, 0, 0, 0, 0.0f, null, null, null, null, false, null, false, null, 0, 196607)));
    }

    public final void openBook(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Speech stops before the import starts, so the old book is not read while the new one
        // loads.
        this.speechController.stop();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ImportDocumentLambda(this, uri).invoke(continuation));
    }

    public final void seekToSentence(int i) {
        MutableStateFlow mutableStateFlow = this.uiState;
        ReaderUiState readerUiState = (ReaderUiState) mutableStateFlow.getValue();
        Document document = readerUiState.document;
        // Without a document, or with no sentences, there is nothing to seek to and the call does
        // nothing.
        if (document == null) {
            return;
        }
        List list = document.sentences;
        if (list.isEmpty()) {
            return;
        }
        // Out-of-range targets are clamped. Example: with 50 sentences, 75 becomes 49 and -3
        // becomes 0.
        int coerceIn = RangesKt.coerceIn(i, 0, list.size() - 1);
        // While playing, speech restarts at the new sentence at the current speed; when paused
        // only the position moves.
        if (readerUiState.isPlaying) {
            this.speechController.play(document, coerceIn, readerUiState.speed);
        }
        Integer num = new Integer(coerceIn);
        SavedStateHandle savedStateHandle = this.savedState;
        savedStateHandle.set("lector.currentSentence", num);
        Object value;
        // Word bounds of -1 clear the highlight until speech reports a word in the new sentence.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ReaderUiState.copy$default((ReaderUiState) value, null, null, null, null, false, coerceIn, -1, -1, 0.0f, null, null, null, null, false, null, false, null, 0, 261919)));
        // Makes this sentence the baseline for the updater's 10-sentence write threshold, matching
        // the preferences write below.
        this.savedSentence = coerceIn;
        String uri = this.bookUri;
        if (uri != null) {
            ResumeStore resumeStore = this.resumeStore;
            SharedPreferences sharedPreferences = resumeStore.prefs;
            sharedPreferences.edit().putInt("resume:" + uri, coerceIn).apply();
        }
    }

    public final void showLibrary() {
        MutableStateFlow mutableStateFlow = this.uiState;
        Object value;
        do {
            // Switches to LIBRARY without stopping speech, unlike goHome.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ReaderUiState.copy$default((ReaderUiState) value, Screen.LIBRARY, null, null, null, false, 0, 0, 0, 0.0f, null, null, null, null, false, null, false, null, 0, 262142)));
    }

    public final void playPause() {
        // Playing stops; otherwise reading starts from the current sentence at the chosen speed.
        ReaderUiState readerUiState = (ReaderUiState) this.uiState.getValue();
        if (readerUiState.isPlaying) {
            this.speechController.stop();
            return;
        }
        Document document = readerUiState.document;
        if (document != null) {
            // With no document loaded the call does nothing.
            this.speechController.play(document, readerUiState.currentSentence, readerUiState.speed);
        }
    }

    public final void setPastedText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Pasted text has no library entry, so no position is stored for it.
        this.speechController.stop();
        // Clearing bookUri keeps later position writes from landing under the previous book's key.
        this.bookUri = null;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SentenceHighlightLambda(0, this, text, "Pasted text").invoke(continuation));
    }

    public final void scanFolder(Uri treeUri) {
        Intrinsics.checkNotNullParameter(treeUri, "treeUri");
        // Scanning runs in its own coroutine; this call returns at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ScanFolderLambda(this, treeUri).invoke(continuation));
    }

    public final void goHome() {
        // Speech stops before the screen switches to HOME.
        this.speechController.stop();
        MutableStateFlow mutableStateFlow = this.uiState;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ReaderUiState.copy$default((ReaderUiState) value, Screen.HOME, null, null, null, false, 0, 0, 0, 0.0f, null, null, null, null, false, null, false, null, 0, 262140)));
    }
}
