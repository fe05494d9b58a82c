/*
 * Holds the reader's state as one immutable value: the open document and its playback position,
 * speech settings, library listings, scan and import status, sleep timer and library sorting. No
 * update changes an existing instance; copy builds a new one, and a bitmask decides whether each
 * field comes from the existing state or from its argument. equals, hashCode and toString cover
 * all twenty fields in declaration order.
 */
package app.lector.reader;

import java.util.ArrayList;
import java.util.List;

import r2.i_2;

public final class ReaderUiState {
	public final Screen screen;
	/**
	 * document, title, selectedVoiceId, scanMessage and importError are never passed to i_2.e and
	 * may be null; hashCode counts a null in any of them as 0.
	 */
	public final text.ParsedText document;
	public final String title;

	/**
	 * screen, engineStatus and librarySort are compared by identity in equals, not with equals().
	 */
	public final playback.PlaybackStatus engineStatus;

	public final boolean isPlaying;

	public final int currentSentence;
	/**
	 * ReaderStateUpdate sets wordStart and wordEnd to -1 when speech progress is cleared or reset,
	 * so code that reads these fields must accept -1.
	 */
	public final int wordStart;
	public final int wordEnd;

	/**
	 * equals compares speed with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
	 */
	public final float speed;
	public final List voices;
	public final String selectedVoiceId;

	public final List library;
	/**
	 * ReaderStateUpdate fills this with at most twelve entries whose lastOpened is positive.
	 */
	public final List recents;

	public final boolean scanning;
	public final String scanMessage;
	public final boolean busy;
	public final String importError;
	public final int sleepMinutes;
	public final app.library.LibrarySort librarySort;
	public final String libraryQuery;

	public ReaderUiState(Screen screen, text.ParsedText document, String title, 
		playback.PlaybackStatus engineStatus, boolean isPlaying, int currentSentence,
		 int wordStart, int wordEnd, float speed, List voices, String selectedVoiceId,
		 List library,  List recents, boolean scanning, String scanMessage,
		  boolean busy, String importError, int sleepMinutes, app.library.LibrarySort librarySort,
		   String libraryQuery) {
		// Only these seven arguments go through i_2.e, each with its field name; the rest are
		// stored as given.
		i_2.e(screen, "screen");
		i_2.e(engineStatus, "engineStatus");
		i_2.e(voices, "voices");
        i_2.e(library, "library");
        i_2.e(recents, "recents");
        i_2.e(librarySort, "librarySort");
        i_2.e(libraryQuery, "libraryQuery");
        this.screen = screen;
        this.document = document;
        this.title = title;
        this.engineStatus = engineStatus;
        this.isPlaying = isPlaying;
        this.currentSentence = currentSentence;
        this.wordStart = wordStart;
        this.wordEnd = wordEnd;
        this.speed = speed;
        this.voices = voices;
        this.selectedVoiceId = selectedVoiceId;
        this.library = library;
        this.recents = recents;
        this.scanning = scanning;
        this.scanMessage = scanMessage;
        this.busy = busy;
        this.importError = importError;
        this.sleepMinutes = sleepMinutes;
        this.librarySort = librarySort;
        this.libraryQuery = libraryQuery;
	}

	/**
	 * Each bit of bitmask, from 1 up to 524288, belongs to one field in constructor order: 1
	 * screen, 2 document, 4 title, 8 engineStatus, 16 isPlaying, 32 currentSentence, 64 wordStart,
	 * 128 wordEnd, 256 speed, 512 voices, 1024 selectedVoiceId, 2048 library, 4096 recents, 8192
	 * scanning, 16384 scanMessage, 32768 busy, 65536 importError, 131072 sleepMinutes, 262144
	 * librarySort, 524288 libraryQuery.
	 */
	public static ReaderUiState copy(ReaderUiState readerUiState,
		Screen screen, text.ParsedText parsedText, String title,
		 playback.PlaybackStatus playbackStatus, boolean playing, int currentSentence,
		  int wordStart, int wordEnd, float speed,
		   List voiceList, String selectedVoiceId,
		    List libraryList, ArrayList recentDocuments, boolean scanningFlag,
		     String message, boolean busy, String importError,
		      int sleepMinutes, app.library.LibrarySort librarySort,
		       String libraryQuery, int bitmask) {

		// A set bit keeps the field from readerUiState and ignores the argument, so callers pass
		// null, false or 0 for kept fields. Example: 1048567 is all twenty bits (1048575) minus 8,
		// so only engineStatus comes from the arguments.
		Screen readerScreen = (bitmask & 1) != 0 ? readerUiState.screen : screen;
        text.ParsedText newDocument = (bitmask & 2) != 0 ? readerUiState.document : parsedText;
        String newTitle = (bitmask & 4) != 0 ? readerUiState.title : title;
        playback.PlaybackStatus newStatus = (bitmask & 8) != 0 ? readerUiState.engineStatus : playbackStatus;
        boolean newPlaying = (bitmask & 16) != 0 ? readerUiState.isPlaying : playing;
        int newSentence = (bitmask & 32) != 0 ? readerUiState.currentSentence : currentSentence;
        int newWordStart = (bitmask & 64) != 0 ? readerUiState.wordStart : wordStart;
        int newWordEnd = (bitmask & 128) != 0 ? readerUiState.wordEnd : wordEnd;
        float newSpeed = (bitmask & 256) != 0 ? readerUiState.speed : speed;
        List availableVoices = (bitmask & 512) != 0 ? readerUiState.voices : voiceList;
        String newVoiceId = (bitmask & 1024) != 0 ? readerUiState.selectedVoiceId : selectedVoiceId;
        List library = (bitmask & 2048) != 0 ? readerUiState.library : libraryList;
        List recents = (bitmask & 4096) != 0 ? readerUiState.recents : recentDocuments;
        boolean newScanning = (bitmask & 8192) != 0 ? readerUiState.scanning : scanningFlag;
        String newScanMessage = (bitmask & 16384) != 0 ? readerUiState.scanMessage : message;
        boolean newBusy = (bitmask & 32768) != 0 ? readerUiState.busy : busy;
        String newImportError = (bitmask & 65536) != 0 ? readerUiState.importError : importError;
        int newSleepMinutes = (bitmask & 131072) != 0 ? readerUiState.sleepMinutes : sleepMinutes;
        app.library.LibrarySort newLibrarySort = (bitmask & 262144) != 0 ? readerUiState.librarySort : librarySort;
        String newLibraryQuery = (bitmask & 524288) != 0 ? readerUiState.libraryQuery : libraryQuery;
        readerUiState.getClass();
        // These checks run on the resolved values, so a null argument never reaches i_2.e when its
        // bit keeps the old field.
        i_2.e(readerScreen, "screen");
        i_2.e(newStatus, "engineStatus");
        i_2.e(availableVoices, "voices");
        i_2.e(library, "library");
        i_2.e(recents, "recents");
        i_2.e(newLibrarySort, "librarySort");
        i_2.e(newLibraryQuery, "libraryQuery");
        return new ReaderUiState(readerScreen, newDocument, newTitle, 
        	newStatus, newPlaying, newSentence,
        	 newWordStart, newWordEnd, newSpeed, availableVoices, newVoiceId, library,
        	  recents, newScanning, newScanMessage, newBusy, newImportError, newSleepMinutes,
        	   newLibrarySort, newLibraryQuery);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ReaderUiState)) {
			return false;
		}
		ReaderUiState readerUiState = (ReaderUiState) obj;
		// Fields are checked in declaration order, and the first mismatch returns false; nullable
		// fields and lists go through i_2.a.
		if (this.screen != readerUiState.screen) {
			return false;
		}
		if (!i_2.a(this.document, readerUiState.document)) {
			return false;
		}
		if (!i_2.a(this.title, readerUiState.title)) {
			return false;
		}
		if (this.engineStatus != readerUiState.engineStatus) {
			return false;
		}
		if (this.isPlaying != readerUiState.isPlaying) {
			return false;
		}
		if (this.currentSentence != readerUiState.currentSentence) {
			return false;
		}
		if (this.wordStart != readerUiState.wordStart) {
			return false;
		}
		if (this.wordEnd != readerUiState.wordEnd) {
			return false;
		}
		if (Float.compare(this.speed, readerUiState.speed) != 0) {
			return false;
		}
		if (!i_2.a(this.voices, readerUiState.voices)) {
			return false;
		}
		if (!i_2.a(this.selectedVoiceId, readerUiState.selectedVoiceId)) {
			return false;
		}
		if (!i_2.a(this.library, readerUiState.library)) {
			return false;
		}
		if (!i_2.a(this.recents, readerUiState.recents)) {
			return false;
		}
		if (this.scanning != readerUiState.scanning) {
			return false;
		}
		if (!i_2.a(this.scanMessage, readerUiState.scanMessage)) {
			return false;
		}
		if (this.busy != readerUiState.busy) {
			return false;
		}
		if (!i_2.a(this.importError, readerUiState.importError)) {
			return false;
		}
		if (this.sleepMinutes != readerUiState.sleepMinutes) {
			return false;
		}
		if (this.librarySort != readerUiState.librarySort) {
			return false;
		}
		if (!i_2.a(this.libraryQuery, readerUiState.libraryQuery)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {

		// Folds each field into a running value with multiplier 31 in declaration order; the
		// booleans, ints and speed go through the B.m_2 and m.j_2 helpers. screen, engineStatus,
		// voices, library, recents, librarySort and libraryQuery are dereferenced directly, so a
		// null in any of them throws NullPointerException here.
		int screen = this.screen.hashCode();
		int documentHash;

		text.ParsedText doc = this.document;
		if (doc == null) {
			documentHash = 0;
		} else {
			documentHash = doc.hashCode();
		}

		// Example: a screen hash of 5 with a null document gives (5 * 31 + 0) * 31 = 4805 before
		// title is added.
		int result = ((screen * 31) + documentHash) * 31;

		String titleS = this.title;
		int titleHash;
		if (titleS == null) {
			titleHash = 0;
		} else {
			titleHash = titleS.hashCode();
		}

		int hash = B.m_2.d((this.engineStatus.hashCode() + ((result
			 + titleHash) * 31)) * 31, 31, this.isPlaying);

		hash = m.j_2.a(this.currentSentence, hash, 31);
		hash = m.j_2.a(this.wordStart, hash, 31);
		hash = m.j_2.a(this.wordEnd, hash, 31);
		hash = B.m_2.a(this.speed, hash, 31);

		int voicesHash = this.voices.hashCode();

		String voiceId = this.selectedVoiceId;
		int voiceIdHash;
		if (voiceId == null) {
			voiceIdHash = 0;
		} else {
			voiceIdHash = voiceId.hashCode();
		}

		// voices, selectedVoiceId, library and recents are folded in here in that order, before
		// scanning, which keeps the field sequence.
		hash = B.m_2.d((this.recents
			.hashCode() + ((this.library.hashCode()
			+ (((hash + voicesHash) * 31 + voiceIdHash) * 31)) * 31)) * 31,
			31, this.scanning);
		String message = this.scanMessage;
		int messageHash;
		if (message == null) {
			messageHash = 0;
		} else {
			messageHash = message.hashCode();
		}


		hash = B.m_2.d((hash + messageHash) * 31, 31, this.busy);
		String error = this.importError;
		int errorHash;
		if (error == null) {
			errorHash = 0;
		} else {
			errorHash = error.hashCode();
		}

		// sleepMinutes is added after importError, then librarySort, and libraryQuery is added
		// last with no further multiply.
		errorHash = m.j_2.a(this.sleepMinutes, (hash + errorHash) * 31, 31);
		return ((this.librarySort.hashCode() + errorHash) * 31)
            + this.libraryQuery.hashCode();

	}

	@Override
	public final String toString() {
		// Lists all twenty fields by name in declaration order; string concatenation prints absent
		// nullable fields as null.
		return "ReaderUiState(screen=" + this.screen + ", document=" + this.document + ", title=" + this.title + ", engineStatus=" + this.engineStatus + ", isPlaying=" + this.isPlaying + ", currentSentence=" + this.currentSentence + ", wordStart=" + this.wordStart + ", wordEnd=" + this.wordEnd + ", speed=" + this.speed + ", voices=" + this.voices + ", selectedVoiceId=" + this.selectedVoiceId + ", library=" + this.library + ", recents=" + this.recents + ", scanning=" + this.scanning + ", scanMessage=" + this.scanMessage + ", busy=" + this.busy + ", importError=" + this.importError + ", sleepMinutes=" + this.sleepMinutes + ", librarySort=" + this.librarySort + ", libraryQuery=" + this.libraryQuery + ")";
	}


}
