/*
 * Applies one kind of incoming value, chosen by $id, to the owner's ReaderUiState. Each case
 * rebuilds the state with ReaderUiState.copy, replacing only the fields whose bits are cleared in
 * its mask. It rebuilds from a fresh getValue() and repeats until state.i(current, updated)
 * returns true. The speech-progress and reset cases also write the sentence to savedState and
 * SharedPreferences, and the default case rebuilds the library and recent lists from the
 * ResumeStore.
 */
package app.lector.reader;

import D2.F_2;

import android.content.SharedPreferences;

import app.library.LibraryEntry;
import app.library.ResumeStore;

import e2.u_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import playback.PlaybackStatus;
import playback.SpeechProgress;

import sorting.EntryComparator;

public final class ReaderStateUpdate implements D2.f_2 {
	public final int $id;
	public final ReaderViewModel owner;

	public ReaderStateUpdate(ReaderViewModel readerViewModel, int id) {
		this.$id = id;
		this.owner = readerViewModel;
	}

	@Override public final Object e(Object obj, h2.d_2 completion) {
		switch ($id) {
			case 0: { // playbackStatus ->
				PlaybackStatus newStatus = (PlaybackStatus) obj;
				ReaderUiState updated;
				F_2 stateFlow = this.owner.state;
				while (true) {
					Object current = stateFlow.getValue();
					ReaderUiState state = (ReaderUiState) current;
					// 1048567 clears only bit 8, so only engineStatus takes newStatus.
					updated = ReaderUiState.copy(state, null,
						null, null, newStatus,
						 false,
						  0, 0,
						   0, 0.0f,
						    null,
						     null,
						     null, null,
						      false,
						       null,
						        false, null,
						         0, null,
						          null, 1048567);
					if (stateFlow.i(current, updated)) {
						break;
					}
				}
				return d2.o_2.a;

			}
			case 1: { //isPlaying ->
				boolean newIsPlaying = ((Boolean) obj).booleanValue(); //trasform into primitive
				ReaderUiState updated;
				ReaderViewModel readerViewModel = this.owner;
				F_2 stateFlow = readerViewModel.state;
				while (true) {
					Object current = stateFlow.getValue();
					ReaderUiState state = (ReaderUiState) current;
					// 1048559 clears only bit 16, replacing isPlaying.
					updated = ReaderUiState.copy(state,
						null, null, null, 
						null, newIsPlaying,
						 0, 0, 
						 0, 0.0f,
						  null, null,
						   null, null,
						    false, null,
						     false, null, 
						      0, null,
						       null,
						        1048559);
					if (stateFlow.i(current, updated)) {
						break;
					}
				}
				return d2.o_2.a;
			}
			case 2: { // voices ->
				List newVoices = (List) obj;
				ReaderUiState updated;
				ReaderViewModel readerViewModel = this.owner;
				F_2 stateFlow = readerViewModel.state;
				while (true) {
					Object current = stateFlow.getValue();

					// 1048063 clears only bit 512, replacing voices.
					updated = ReaderUiState.copy((ReaderUiState) current,
						null, null, null,
						null, false, 0, 0, 0, 0.0f,
						 newVoices,
						   null, null, null,
						    false, null, false,
						     null, 0, null, null,
						      1048063);

					if (stateFlow.i(current, updated)) {
						break;
					}
				}
				return d2.o_2.a;
			}
			case 3: { // selectedVoiceId ->
				String newVoiceId = (String) obj;
				ReaderUiState updated;
				ReaderViewModel readerViewModel = this.owner;
				F_2 readerState = readerViewModel.state;
				while (true) {
					Object current = readerState.getValue();
					ReaderUiState state = (ReaderUiState) current;
					// 1047551 clears only bit 1024, replacing selectedVoiceId.
					updated = ReaderUiState.copy(state, null,
						 null, null, null,
						  false, 0, 0,
						   0, 0.0f, null,
						    newVoiceId,
						     null, null,
						      false, null,
						       false, null, 0,
						        null, null,
						         1047551);
					if (readerState.i(current, updated)) {
						break;
					}
				}
				return d2.o_2.a;
			}
			case 4: { // spoken position ->
				SpeechProgress words = (SpeechProgress) obj;
				ReaderViewModel viewModel = this.owner;
				if (words != null) {
					// On every progress event, the sentence is handed to savedState.b under
					// "lector.currentSentence" before the UI state changes.
					viewModel.savedState.b(Integer.valueOf(
						words.sentence), "lector.currentSentence");
					Object storeOffsets = this.owner.state;
					while (true) {
						Object currentState = ((F_2) storeOffsets).getValue();
						// 1048351 clears bits 32, 64 and 128, so currentSentence, wordStart and
						// wordEnd come from words.
						ReaderUiState uiState = ReaderUiState.copy(
							(ReaderUiState) currentState,
							 null, null, null, null,
							  false, words.sentence,
							   words.wordStart, words.wordEnd, 0.0f,
							    null, null, null, null,
							     false, null, false, null, 0,
							      null, null, 1048351);
						if (((F_2) storeOffsets).i(currentState, uiState)) {
							break;
						}
					}
					viewModel = this.owner;
					// Example: with lastSentence 20, sentence 27 gives 7 and writes nothing;
					// sentence 31 gives 11, sets lastSentence to 31 and stores 31 under "resume:"
					// plus bookKey. Moving backwards counts too, because the distance is absolute.
					int path = Math.abs(words.sentence - viewModel.lastSentence);
					// progress is only persisted after moving at least ten sentences
					if (path >= 10) {
						viewModel.lastSentence = words.sentence;
						String key = viewModel.bookKey;
						if (key != null) {
							ResumeStore progress = viewModel.prefs;
							progress.getClass();
							// apply() queues the SharedPreferences write without waiting for disk.
							progress.preferences.edit().putInt("resume:".concat(key), words.sentence).apply();
						}
					}

				} else {
					// 1048383 clears only bits 64 and 128, so wordStart and wordEnd become -1
					// while currentSentence keeps its value; bit 32 stays set, and the 0 passed
					// for it is ignored.
					ReaderUiState cleared = null;
					F_2 prevState = viewModel.state;
					while (true) {
						Object current = prevState.getValue();
						cleared = ReaderUiState.copy(
							(ReaderUiState) current, null,
							 null, null, null, false, 0, -1,
							  -1, 0.0f, null, null, null, null,
							   false, null, false, null, 0, null,
							    null, 1048383);
						if (prevState.i(current, cleared)) {
							break;
						} 
					}
				}
				return d2.o_2.a;
			}
			case 5:
				// Only true resets anything; false returns without touching state or storage.
				if (((Boolean) obj).booleanValue()) {
					ReaderViewModel viewModel = this.owner;

					// Resets the saved sentence to 0 in savedState and, when a bookKey exists,
					// under its "resume:" key, before the UI state changes.
					viewModel.savedState.b(Integer.valueOf(0), "lector.currentSentence");
					String doc = viewModel.bookKey;
					if (doc != null) {
						ResumeStore progress = viewModel.prefs;
						progress.getClass();
						progress.preferences.edit().putInt("resume:".concat(doc), 0).apply();
					}
					F_2 state = viewModel.state;
					while (true) {
						Object value = state.getValue();
						// Same mask as the progress case: sentence 0, with wordStart and wordEnd
						// at -1.
						ReaderUiState uiState = ReaderUiState.copy(
							(ReaderUiState) value, null,
							 null, null, null, false, 0, -1,
							  -1, 0.0f, null, null,
							   null, null, false, null,
							    false, null, 0, null, null, 1048351);
						if (state.i(value, uiState)) {
							return d2.o_2.a;
						}
					}
				}
				return d2.o_2.a;
			default: { // library entries ->
				List bookmarks = (List) obj;
				ReaderViewModel viewModel = this.owner;
				F_2 stateFlow = viewModel.state;
				Object current;
				ReaderUiState currentState;
				List library;
				ArrayList recents;
				// Both lists are recomputed inside the loop, so a retry reads store.entries and
				// the preferences again; the mask 1042431 in the loop condition clears bits 2048
				// and 4096, replacing library and recents only.
				do {
					current = stateFlow.getValue();
					currentState = (ReaderUiState) current;
					ResumeStore store = viewModel.prefs;
					Iterable allEntries = (Iterable) store.entries.getValue();
					ArrayList withProgress = new ArrayList<>(e2.n_2.W(allEntries));
					Iterator iterator = allEntries.iterator();
					SharedPreferences preferences;
					while (true) {
						boolean hasNext = iterator.hasNext();
						preferences = store.preferences;
						if (!hasNext) {
							break;
						}
						LibraryEntry entry = (LibraryEntry) iterator.next();
						String uri = entry.uri;
						r2.i_2.e(uri, "uri");
						// Each entry is copied with the int stored under "resume:" plus its uri,
						// or 0 when the key is absent; this is the same key form that cases 4 and
						// 5 write.
						withProgress.add(LibraryEntry.copy(entry, 0L, preferences.getInt("resume:".concat(uri), 0), 31));
					}
					// The full library is ordered by EntryComparator(1); recents use
					// EntryComparator(2) on the entries whose lastOpened is above 0.
					library = e2.l_2.k0(withProgress, new EntryComparator(1));

					Iterable openedSource = (Iterable) store.entries.getValue();
					ArrayList opened = new ArrayList<>();
					for (Object element : openedSource) {
						if (((LibraryEntry) element).lastOpened > 0L) {
							opened.add(element);
						}
					}
					List sortedOpened = e2.l_2.k0(opened, new EntryComparator(2));
					Iterable latest;
					// keep at most twelve recent documents
					if (12 < sortedOpened.size()) {
						// sortedOpened has more than twelve elements here, so exactly its first
						// twelve are taken.
						ArrayList firstTwelve = new ArrayList<>(12);
						Iterator openedIterator = sortedOpened.iterator();
						int count = 0;
						while (openedIterator.hasNext()) {
							firstTwelve.add(openedIterator.next());
							if (++count == 12) {
								break;
							}
						}
						int size = firstTwelve.size();
						if (size != 0) {
							if (size != 1) {
								latest = firstTwelve;
							} else {
								latest = c0.a_2.K(firstTwelve.get(0));
							}
						} else {
							latest = u_2.h;
						}
					} else {
						latest = e2.l_2.l0(sortedOpened);
					}
					recents = new ArrayList<>(e2.n_2.W(latest));
					for (LibraryEntry entry : (Iterable<LibraryEntry>) latest) {
						String uri = entry.uri;
						r2.i_2.e(uri, "uri");
						recents.add(LibraryEntry.copy(entry, 0L, preferences.getInt("resume:".concat(uri), 0), 31));
					}
				} while (!stateFlow.i(current,
						ReaderUiState.copy(currentState, null, null, null, null, false, 0, 0, 0, 0.0f, null, null,
						library, recents, false, null, false, null, 0, null, null, 1042431)));
				return d2.o_2.a;
			}
		}
	}
}
