/*
 * Applies each value emitted by a view-model flow to ReaderViewModel.uiState, with caseIndex
 * choosing how: engine state, a boolean flag, the voice list, the selected voice id, a speech
 * position, a reset signal, or (by default) a rebuild of the library and recents lists. Every
 * branch reads the current ReaderUiState, builds a copy with copy$default and retries
 * compareAndSet until no other writer changed the state in between, so updates from concurrent
 * collectors are not lost. The position and reset branches also write the sentence index to the
 * saved-state handle and, when a book URI is set, to the resume preferences under "resume:" plus
 * the URI.
 */
package app.library;

import android.content.SharedPreferences;

import app.speech.EngineState;
import app.speech.SpeechPosition;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

import sorting.SortComparator;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Folds values emitted by the view model's flows into the UI state; caseIndex selects the flow.
public final class ReaderStateUpdater implements FlowCollector {
    /**
     * Set by whoever builds the collector; any value other than 0 to 5 falls into the
     * library-rebuild branch.
     */
    public final int caseIndex;
    public final ReaderViewModel viewModel;

    public ReaderStateUpdater(ReaderViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                EngineState engineState = (EngineState) obj;
                MutableStateFlow uiState = this.viewModel.uiState;
                Object current;
                Object updated;
                // compareAndSet fails if another coroutine replaced the state after getValue; the
                // loop then rebuilds the copy from the newer value instead of overwriting that
                // write.
                do {
                    current = uiState.getValue();
                    // copy$default takes each field either from the argument or from current, as
                    // the final mask decides; here the emitted engine state is the only real value
                    // supplied.
                    updated = ReaderUiState.copy$default((ReaderUiState) current, null, null, null, engineState, false, 0, 0, 0, 0.0f, null, null, null, null, false, null, false, null, 0, 262135);
                } while (!uiState.compareAndSet(current, updated));
                return Unit.INSTANCE;
            }
            case 1: {
                // Unboxing throws on null, so this flow must emit non-null booleans.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MutableStateFlow uiState = this.viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = uiState.getValue();
                    updated = ReaderUiState.copy$default((ReaderUiState) current, null, null, null, null, booleanValue, 0, 0, 0, 0.0f, null, null, null, null, false, null, false, null, 0, 262127);
                } while (!uiState.compareAndSet(current, updated));
                return Unit.INSTANCE;
            }
            case 2: {
                List voices = (List) obj;
                MutableStateFlow uiState = this.viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = uiState.getValue();
                    updated = ReaderUiState.copy$default((ReaderUiState) current, null, null, null, null, false, 0, 0, 0, 0.0f, voices, null, null, null, false, null, false, null, 0, 261631);
                } while (!uiState.compareAndSet(current, updated));
                return Unit.INSTANCE;
            }
            case 3: {
                String voiceId = (String) obj;
                MutableStateFlow uiState = this.viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = uiState.getValue();
                    updated = ReaderUiState.copy$default((ReaderUiState) current, null, null, null, null, false, 0, 0, 0, 0.0f, null, voiceId, null, null, false, null, false, null, 0, 261119);
                } while (!uiState.compareAndSet(current, updated));
                return Unit.INSTANCE;
            }
            case 4: {
                SpeechPosition speechPosition = (SpeechPosition) obj;
                ReaderViewModel readerViewModel = this.viewModel;
                // A non-null position moves the highlight to its sentence and word bounds; null
                // only clears the word highlight.
                if (speechPosition != null) {
                    int sentence = speechPosition.sentenceIndex;
                    // The handle is updated on every position, so a recreated view model resumes
                    // at the exact sentence even though preferences are written less often.
                    readerViewModel.savedState.set("lector.currentSentence", new Integer(sentence));
                    MutableStateFlow uiState;
                    Object current;
                    do {
                        uiState = readerViewModel.uiState;
                        current = uiState.getValue();
                    } while (!uiState.compareAndSet(current, ReaderUiState.copy$default((ReaderUiState) current, null, null, null, null, false, speechPosition.sentenceIndex, speechPosition.wordStart, speechPosition.wordEnd, 0.0f, null, null, null, null, false, null, false, null, 0, 261919)));
                    // Preferences are written only after moving 10 or more sentences from
                    // savedSentence. Example: savedSentence 20, sentence 29 gives 9 and no write;
                    // sentence 30 writes and makes 30 the new baseline; moving back to 10 also
                    // writes.
                    if (Math.abs(sentence - readerViewModel.savedSentence) >= 10) {
                        readerViewModel.savedSentence = sentence;
                        String uri = readerViewModel.bookUri;
                        // Pasted text leaves bookUri null, so no preferences write happens then.
                        if (uri != null) {
                            ResumeStore resumeStore = readerViewModel.resumeStore;
                            SharedPreferences sharedPreferences = resumeStore.prefs;
                            // apply() queues the write in the background, so this collector does
                            // not wait on disk.
                            sharedPreferences.edit().putInt("resume:" + uri, sentence).apply();
                        }
                    }
                } else {
                    MutableStateFlow uiState = readerViewModel.uiState;
                    Object current;
                    // Word start and end of -1 mean no word is highlighted; the empty body is the
                    // same retrying compareAndSet written as a while loop.
                    while (!uiState.compareAndSet(current = uiState.getValue(), ReaderUiState.copy$default((ReaderUiState) current, null, null, null, null, false, 0, -1, -1, 0.0f, null, null, null, null, false, null, false, null, 0, 261951))) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 5:
                // Only true resets the position; false leaves everything unchanged.
                if (((Boolean) obj).booleanValue()) {
                    ReaderViewModel readerViewModel = this.viewModel;
                    // The position returns to 0 in the handle, the preferences and the UI state,
                    // so the next play starts at the first sentence.
                    readerViewModel.savedState.set("lector.currentSentence", new Integer(0));
                    String uri = readerViewModel.bookUri;
                    if (uri != null) {
                        ResumeStore resumeStore = readerViewModel.resumeStore;
                        SharedPreferences sharedPreferences = resumeStore.prefs;
                        sharedPreferences.edit().putInt("resume:" + uri, 0).apply();
                    }
                    MutableStateFlow uiState;
                    Object current;
                    do {
                        uiState = readerViewModel.uiState;
                        current = uiState.getValue();
                    } while (!uiState.compareAndSet(current, ReaderUiState.copy$default((ReaderUiState) current, null, null, null, null, false, 0, -1, -1, 0.0f, null, null, null, null, false, null, false, null, 0, 261919)));
                }
                return Unit.INSTANCE;
            default: {
                List entries = (List) obj;
                ReaderViewModel readerViewModel = this.viewModel;
                MutableStateFlow uiState = readerViewModel.uiState;
                Object current;
                ReaderUiState readerUiState;
                List library;
                ArrayList recents;
                // The whole rebuild runs inside the retry loop, so a failed compareAndSet
                // recomputes both lists from the current documents and preferences.
                do {
                    current = uiState.getValue();
                    readerUiState = (ReaderUiState) current;
                    ResumeStore resumeStore = readerViewModel.resumeStore;
                    // Entries come from the resume store, not from the emitted value; each is
                    // copied with its stored resume sentence, which is 0 for a URI never saved.
                    Iterable books = (Iterable) resumeStore.documents.getValue();
                    ArrayList withPositions = new ArrayList(CollectionsKt.collectionSizeOrDefault(books, 10));
                    Iterator it = books.iterator();
                    while (it.hasNext()) {
                        LibraryEntry libraryEntry = (LibraryEntry) it.next();
                        String uri = libraryEntry.uri;
                        // Throws if an entry has a null URI, ending this collection.
                        Intrinsics.checkNotNullParameter(uri, "uri");
                        withPositions.add(LibraryEntry.copy$default(libraryEntry, 0L, resumeStore.prefs.getInt("resume:".concat(uri), 0), 31));
                    }
                    library = CollectionsKt.sortedWith(withPositions, new SortComparator(1));
                    ArrayList openedBooks = new ArrayList();
                    for (Object item : (Iterable) resumeStore.documents.getValue()) {
                        // Entries with lastOpened of 0 or below are left out of recents.
                        if (((LibraryEntry) item).lastOpened > 0L) {
                            openedBooks.add(item);
                        }
                    }
                    List sortedOpened = CollectionsKt.sortedWith(openedBooks, new SortComparator(2));
                    // Keep at most 12 recently opened books
                    Iterable recentBooks;
                    // Example: 15 opened books keep the first 12 of the sorted list; with 12 or
                    // fewer the whole list is copied. The size checks only pick the list type, and
                    // with 12 items taken the ArrayList itself is used.
                    if (12 < sortedOpened.size()) {
                        ArrayList taken = new ArrayList(12);
                        Iterator recentIterator = sortedOpened.iterator();
                        int count = 0;
                        while (recentIterator.hasNext()) {
                            taken.add(recentIterator.next());
                            if (++count == 12) {
                                break;
                            }
                        }
                        int size = taken.size();
                        if (size != 0) {
                            if (size != 1) {
                                recentBooks = taken;
                            } else {
                                recentBooks = CollectionsKt.listOf(taken.get(0));
                            }
                        } else {
                            recentBooks = EmptyList.INSTANCE;
                        }
                    } else {
                        recentBooks = CollectionsKt.toList(sortedOpened);
                    }
                    recents = new ArrayList(CollectionsKt.collectionSizeOrDefault(recentBooks, 10));
                    for (Object item : recentBooks) {
                        LibraryEntry libraryEntry = (LibraryEntry) item;
                        String uri = libraryEntry.uri;
                        Intrinsics.checkNotNullParameter(uri, "uri");
                        // Recents get the same resume lookup as the library list, so both show the
                        // same position for a book.
                        recents.add(LibraryEntry.copy$default(libraryEntry, 0L, resumeStore.prefs.getInt("resume:".concat(uri), 0), 31));
                    }
                } while (!uiState.compareAndSet(current, ReaderUiState.copy$default(readerUiState, null, null, null, null, false, 0, 0, 0, 0.0f, null, null, library, recents, false, null, false, null, 0, 255999)));
                return Unit.INSTANCE;
            }
        }
    }
}
