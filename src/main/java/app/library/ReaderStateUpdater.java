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
    public final int caseIndex;
    public final ReaderViewModel viewModel;

    public ReaderStateUpdater(ReaderViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    /**
     * Every case updates uiState with a read, copy, compareAndSet loop. If another coroutine
     * replaced the state between getValue and compareAndSet, the copy is rebuilt from the newer
     * value, so concurrent changes to other fields are not lost.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                EngineState engineState = (EngineState) obj;
                MutableStateFlow mutableStateFlow = this.viewModel.uiState;
                Object value;
                Object copy$default;
                do {
                    value = mutableStateFlow.getValue();
                    // In each copy$default mask a set bit keeps the current field and a cleared
                    // bit takes the argument. 262135 is 262143 (all 18 bits) minus 8, so only the
                    // fourth field, the engine state, changes.
                    copy$default = ReaderUiState.copy$default((ReaderUiState) value, null, null, null, engineState, false, 0, 0, 0, 0.0f, null, null, null, null, false, null, false, null, 0, 262135);
                } while (!mutableStateFlow.compareAndSet(value, copy$default));
                return Unit.INSTANCE;
            }
            case 1: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MutableStateFlow mutableStateFlow2 = this.viewModel.uiState;
                Object value2;
                Object copy$default2;
                do {
                    value2 = mutableStateFlow2.getValue();
                    // 262143 minus 16: only the fifth field, the boolean, is replaced.
                    copy$default2 = ReaderUiState.copy$default((ReaderUiState) value2, null, null, null, null, booleanValue, 0, 0, 0, 0.0f, null, null, null, null, false, null, false, null, 0, 262127);
                } while (!mutableStateFlow2.compareAndSet(value2, copy$default2));
                return Unit.INSTANCE;
            }
            case 2: {
                List list = (List) obj;
                MutableStateFlow mutableStateFlow3 = this.viewModel.uiState;
                Object value3;
                Object copy$default3;
                do {
                    value3 = mutableStateFlow3.getValue();
                    // 262143 minus 512: only the tenth field, the list, is replaced.
                    copy$default3 = ReaderUiState.copy$default((ReaderUiState) value3, null, null, null, null, false, 0, 0, 0, 0.0f, list, null, null, null, false, null, false, null, 0, 261631);
                } while (!mutableStateFlow3.compareAndSet(value3, copy$default3));
                return Unit.INSTANCE;
            }
            case 3: {
                String str = (String) obj;
                MutableStateFlow mutableStateFlow4 = this.viewModel.uiState;
                Object value4;
                Object copy$default4;
                do {
                    value4 = mutableStateFlow4.getValue();
                    // 262143 minus 1024: only the eleventh field, the string, is replaced.
                    copy$default4 = ReaderUiState.copy$default((ReaderUiState) value4, null, null, null, null, false, 0, 0, 0, 0.0f, null, str, null, null, false, null, false, null, 0, 261119);
                } while (!mutableStateFlow4.compareAndSet(value4, copy$default4));
                return Unit.INSTANCE;
            }
            case 4: {
                SpeechPosition speechPosition = (SpeechPosition) obj;
                ReaderViewModel readerViewModel = this.viewModel;
                if (speechPosition != null) {
                    int i = speechPosition.sentenceIndex;
                    // The sentence index goes to the saved state on every position so it survives
                    // process recreation. The preferences write below is throttled.
                    readerViewModel.savedState.set("lector.currentSentence", new Integer(i));
                    MutableStateFlow mutableStateFlow5;
                    Object value5;
                    do {
                        mutableStateFlow5 = readerViewModel.uiState;
                        value5 = mutableStateFlow5.getValue();
                    } while (!mutableStateFlow5.compareAndSet(value5, ReaderUiState.copy$default((ReaderUiState) value5, null, null, null, null, false, speechPosition.sentenceIndex, speechPosition.wordStart, speechPosition.wordEnd, 0.0f, null, null, null, null, false, null, false, null, 0, 261919)));
                    // Persists only after moving at least 10 sentences from the last persisted
                    // one, in either direction. With savedSentence 20, index 29 writes nothing,
                    // while 30 writes and becomes the new base.
                    if (Math.abs(i - readerViewModel.savedSentence) >= 10) {
                        readerViewModel.savedSentence = i;
                        String str2 = readerViewModel.bookUri;
                        if (str2 != null) {
                            ResumeStore resumeStore = readerViewModel.resumeStore;
                            resumeStore.getClass();
                            SharedPreferences sharedPreferences = resumeStore.prefs;
                            sharedPreferences.edit().putInt("resume:" + str2, i).apply();
                        }
                    }
                } else {
                    MutableStateFlow mutableStateFlow6 = readerViewModel.uiState;
                    Object value6;
                    // A null position clears only the word range to -1 (mask 261951) and keeps the
                    // sentence index.
                    while (!mutableStateFlow6.compareAndSet(value6 = mutableStateFlow6.getValue(), ReaderUiState.copy$default((ReaderUiState) value6, null, null, null, null, false, 0, -1, -1, 0.0f, null, null, null, null, false, null, false, null, 0, 261951))) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 5:
                // On true, the position is reset to sentence 0 in saved state, preferences and UI
                // together, without the 10-sentence threshold.
                if (((Boolean) obj).booleanValue()) {
                    ReaderViewModel readerViewModel2 = this.viewModel;
                    readerViewModel2.savedState.set("lector.currentSentence", new Integer(0));
                    String str3 = readerViewModel2.bookUri;
                    if (str3 != null) {
                        ResumeStore resumeStore2 = readerViewModel2.resumeStore;
                        resumeStore2.getClass();
                        SharedPreferences sharedPreferences2 = resumeStore2.prefs;
                        sharedPreferences2.edit().putInt("resume:" + str3, 0).apply();
                    }
                    MutableStateFlow mutableStateFlow7;
                    Object value7;
                    do {
                        mutableStateFlow7 = readerViewModel2.uiState;
                        value7 = mutableStateFlow7.getValue();
                    } while (!mutableStateFlow7.compareAndSet(value7, ReaderUiState.copy$default((ReaderUiState) value7, null, null, null, null, false, 0, -1, -1, 0.0f, null, null, null, null, false, null, false, null, 0, 261919)));
                }
                return Unit.INSTANCE;
            default: {
                List list2 = (List) obj;
                ReaderViewModel readerViewModel3 = this.viewModel;
                MutableStateFlow mutableStateFlow8 = readerViewModel3.uiState;
                Object value8;
                ReaderUiState readerUiState;
                List sortedWith;
                ArrayList arrayList2;
                // Both library lists are rebuilt inside the loop, so a retry after a lost
                // compareAndSet recomputes them from the current books and stored positions. Mask
                // 255999 then replaces only the twelfth and thirteenth fields.
                do {
                    value8 = mutableStateFlow8.getValue();
                    readerUiState = (ReaderUiState) value8;
                    ResumeStore resumeStore3 = readerViewModel3.resumeStore;
                    Iterable books = (Iterable) resumeStore3.documents.getValue();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(books, 10));
                    Iterator it = books.iterator();
                    while (it.hasNext()) {
                        LibraryEntry libraryEntry = (LibraryEntry) it.next();
                        String str4 = libraryEntry.uri;
                        Intrinsics.checkNotNullParameter(str4, "uri");
                        // Each book gets its stored resume position, or 0 when nothing was saved
                        // under "resume:" plus its URI.
                        arrayList.add(LibraryEntry.copy$default(libraryEntry, 0L, resumeStore3.prefs.getInt("resume:".concat(str4), 0), 31));
                    }
                    sortedWith = CollectionsKt.sortedWith(arrayList, new SortComparator(1));
                    ArrayList openedBooks = new ArrayList();
                    for (Object item : (Iterable) resumeStore3.documents.getValue()) {
                        // Books whose lastOpenedAt is 0 or less stay out of the recent list.
                        if (((LibraryEntry) item).lastOpened > 0L) {
                            openedBooks.add(item);
                        }
                    }
                    List sortedWith2 = CollectionsKt.sortedWith(openedBooks, new SortComparator(2));
                    // Keep at most 12 recently opened books
                    Iterable recentBooks;
                    if (12 < sortedWith2.size()) {
                        ArrayList taken = new ArrayList(12);
                        Iterator it2 = sortedWith2.iterator();
                        int count = 0;
                        while (it2.hasNext()) {
                            taken.add(it2.next());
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
                        recentBooks = CollectionsKt.toList(sortedWith2);
                    }
                    arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(recentBooks, 10));
                    for (Object item : recentBooks) {
                        LibraryEntry libraryEntry2 = (LibraryEntry) item;
                        String str5 = libraryEntry2.uri;
                        Intrinsics.checkNotNullParameter(str5, "uri");
                        // Resume positions are read again here, because the recent entries come
                        // from the book list itself and not from the copies made above.
                        arrayList2.add(LibraryEntry.copy$default(libraryEntry2, 0L, resumeStore3.prefs.getInt("resume:".concat(str5), 0), 31));
                    }
                } while (!mutableStateFlow8.compareAndSet(value8, ReaderUiState.copy$default(readerUiState, null, null, null, null, false, 0, 0, 0, 0.0f, null, null, sortedWith, arrayList2, false, null, false, null, 0, 255999)));
                return Unit.INSTANCE;
            }
        }
    }
}
