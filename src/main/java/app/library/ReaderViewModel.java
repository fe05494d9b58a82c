package app.library;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.books.ResumeStore;

import app.reader.Document;
import app.reader.ReaderDefaults;

import app.speech.EngineState;
import app.speech.SpeechController;

import collections.EmptyList;

import context.ContextHolder;

import coroutines.CoroutineBuildersKt;
import coroutines.Job;

import flow.ReadonlyStateFlow;
import flow.StateFlowFactory;
import flow.StateFlowImpl;

import intrinsics.Intrinsics;

import util.MiscUtilsKt;

import java.util.LinkedHashMap;
import java.util.List;

public final class ReaderViewModel extends ViewModel {
    public final SavedStateHandle savedState;
    public final ReaderDefaults segmenterConfig;
    public final SpeechController speechController;
    public final ContextHolder contextHolder;
    public final ResumeStore resumeStore;
    public final StateFlowImpl uiState;
    public final ReadonlyStateFlow state;
    public String bookUri;
    public int savedSentence;
    public Job loadJob;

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
        // The stored sentence is read straight from the handle's map. On ClassCastException the
        // key is removed from the regular, live data and flow stores, and the exception is
        // rethrown only if a LiveData held it.
        LinkedHashMap regular = savedState.regular;
        try {
            obj = regular.get("lector.currentSentence");
        } catch (ClassCastException e) {
            regular.remove("lector.currentSentence");
            if (savedState.liveDatas.remove("lector.currentSentence") != null) {
                throw new ClassCastException();
            }
            savedState.flows.remove("lector.currentSentence");
            obj = null;
        }
        Integer num = (Integer) obj;
        // Starts on HOME with the engine initializing, the restored sentence or 0, no word
        // highlighted (-1, -1) and rate 1.0.
        this.uiState = StateFlowFactory.MutableStateFlow(new ReaderUiState(Screen.HOME, null, null, EngineState.INITIALIZING, false, num != null ? num.intValue() : 0, -1, -1, 1.0f, emptyList, null, emptyList, emptyList, false, null, false, null, 0));
        this.state = new ReadonlyStateFlow(this.uiState);
        // These coroutines run in viewModelScope and are cancelled when the view model is cleared.
        CoroutineBuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ReaderStepLambda0(this, null), 3);
        CoroutineBuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ReaderStepLambda1(this, null), 3);
        CoroutineBuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ReaderStepLambda2(this, null), 3);
        CoroutineBuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ReaderStepLambda3(this, null), 3);
        CoroutineBuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ReaderStepLambda4(this, null), 3);
        CoroutineBuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ReaderStepLambda5(this, null), 3);
        CoroutineBuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ReaderStepLambda6(this, null), 3);
        CoroutineBuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new FolderScanWaitLambda(this, null), 3);
    }

    @Override
    public final void onCleared() {
        // The final position is written regardless of the 10-sentence threshold. It uses commit
        // rather than apply, so the write finishes synchronously before teardown continues.
        int i = ((ReaderUiState) this.uiState.getValue()).currentSentence;
        this.savedSentence = i;
        String str = this.bookUri;
        if (str != null) {
            ResumeStore resumeStore = this.resumeStore;
            resumeStore.getClass();
            SharedPreferences sharedPreferences = resumeStore.prefs;
            sharedPreferences.edit().putInt("resume:".concat(str), i).commit();
        }
        SpeechController speechController = this.speechController;
        speechController.generation++;
        // The engine is shut down and not restarted here. Its flows are then set to FAILED and not
        // playing, so collectors see a final state.
        speechController.tts.stop();
        speechController.tts.shutdown();
        speechController.abandonAudioFocus();
        speechController.cancelPending();
        StateFlowImpl engineState = speechController.state;
        EngineState failed = EngineState.FAILED;
        engineState.updateState(null, failed);
        StateFlowImpl playing = speechController.playing;
        Boolean notPlaying = Boolean.FALSE;
        playing.updateState(null, notPlaying);
        speechController.progressJob.cancel(null);
    }

    /**
     * Mask 196607 is 262143 minus 65536, so only the seventeenth state field is replaced, with
     * null.
     */
    public final void dismiss() {
        StateFlowImpl mutableStateFlow = this.uiState;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ReaderUiState.copy$default((ReaderUiState) value, null, null, null, null, false, 0, 0, 0, 0.0f, null, null, null, null, false, null, false, null, 0, 196607)));
    }

    public final void openBook(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Speech stops before the import starts, so the previous book is not read aloud while the
        // new one loads.
        this.speechController.stop();
        CoroutineBuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ImportDocumentLambda(this, uri, null), 3);
    }

    public final void seekToSentence(int i) {
        StateFlowImpl mutableStateFlow = this.uiState;
        ReaderUiState readerUiState = (ReaderUiState) mutableStateFlow.getValue();
        Document document = readerUiState.document;
        // Without a document, or with no sentences, a seek does nothing.
        if (document == null) {
            return;
        }
        List list = document.sentences;
        if (list.isEmpty()) {
            return;
        }
        // Clamped to a valid index: 250 with 200 sentences becomes 199, and -3 becomes 0.
        int coerceIn = MiscUtilsKt.coerceIn(i, 0, list.size() - 1);
        // Playback restarts from the new sentence only if it was already playing.
        if (readerUiState.isPlaying) {
            this.speechController.play(document, coerceIn, readerUiState.speechRate);
        }
        Integer num = new Integer(coerceIn);
        SavedStateHandle savedStateHandle = this.savedState;
        savedStateHandle.set(num, "lector.currentSentence");
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ReaderUiState.copy$default((ReaderUiState) value, null, null, null, null, false, coerceIn, -1, -1, 0.0f, null, null, null, null, false, null, false, null, 0, 261919)));
        // Resetting savedSentence makes later throttled saves measure their 10-sentence distance
        // from the seek target. The write below is immediate.
        this.savedSentence = coerceIn;
        String str = this.bookUri;
        if (str != null) {
            ResumeStore resumeStore = this.resumeStore;
            resumeStore.getClass();
            SharedPreferences sharedPreferences = resumeStore.prefs;
            sharedPreferences.edit().putInt("resume:" + str, coerceIn).apply();
        }
    }

    public final void goHome() {
        // Speech stops first. Mask 262140 then replaces the screen and sets the second field to
        // null.
        this.speechController.stop();
        StateFlowImpl mutableStateFlow = this.uiState;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ReaderUiState.copy$default((ReaderUiState) value, Screen.HOME, null, null, null, false, 0, 0, 0, 0.0f, null, null, null, null, false, null, false, null, 0, 262140)));
    }
}
