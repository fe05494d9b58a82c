/*
 * Holds one immutable snapshot of the reader's UI state: screen, open document and title, engine
 * status, playback position as a sentence index and word range, speed, voices and the selected
 * one, library and recent lists, scan and import progress, and sleep minutes. Updates go through
 * copy$default, which builds a new instance and takes each field from the old state or from an
 * argument, chosen by one bit of a mask. equals, hashCode and toString each cover all eighteen
 * fields.
 */
package app.library;

import animation.IntHashing;

import foundation.Hashing;

import kotlin.jvm.internal.Intrinsics;

import app.reader.Document;

import app.speech.EngineState;

import java.util.ArrayList;
import java.util.List;

public final class ReaderUiState {
    /**
     * Compared by reference in equals and hashed without a null check, so the constructor rejects
     * null here.
     */
    public final Screen screen;
    public final Document document;
    public final String title;
    /**
     * Follows the same rules as screen: compared with ==, never null.
     */
    public final EngineState engineStatus;
    public final boolean isPlaying;
    /**
     * currentSentence, wordStart and wordEnd are stored as given. No range, and no ordering
     * between wordStart and wordEnd, is checked.
     */
    public final int currentSentence;
    public final int wordStart;
    public final int wordEnd;
    /**
     * Compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
     */
    public final float speed;
    /**
     * voices, library and recents are raw Lists, compared through their own equals. None of them
     * may be null.
     */
    public final List voices;
    /**
     * selectedVoiceId may be null, as may document, title, scanMessage and importError. The
     * constructor leaves these five unchecked.
     */
    public final String selectedVoiceId;
    public final List library;
    public final List recents;
    public final boolean scanning;
    public final String scanMessage;
    public final boolean busy;
    public final String importError;
    public final int sleepMinutes;


    /**
     * Only the five reference fields that hashCode reads without a null check are verified. A null
     * there throws before any field is assigned, and the message names the field, so a null books
     * is reported as library.
     */
    public ReaderUiState(Screen screen, Document document, String title, EngineState status, boolean playing, int sentence, int wordStart, int wordEnd, float speed, List voices, String selectedVoice, List books, List recents, boolean scanning, String scanMsg, boolean busy, String importError, int sleepMinutes) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(status, "engineStatus");
        Intrinsics.checkNotNullParameter(voices, "voices");
        Intrinsics.checkNotNullParameter(books, "library");
        Intrinsics.checkNotNullParameter(recents, "recents");
        this.screen = screen;
        this.document = document;
        this.title = title;
        this.engineStatus = status;
        this.isPlaying = playing;
        this.currentSentence = sentence;
        this.wordStart = wordStart;
        this.wordEnd = wordEnd;
        this.speed = speed;
        this.voices = voices;
        this.selectedVoiceId = selectedVoice;
        this.library = books;
        this.recents = recents;
        this.scanning = scanning;
        this.scanMessage = scanMsg;
        this.busy = busy;
        this.importError = importError;
        this.sleepMinutes = sleepMinutes;
    }

    /**
     * In mask, each set bit keeps the current field and ignores the argument, in field order,
     * from bit 0 (1, screen) to bit 17 (131072, sleepMinutes). Example: mask = 3 keeps screen
     * and document and takes every other field from the arguments.
     */
    public static ReaderUiState copy$default(ReaderUiState readerUiState, Screen screen, Document document, String title, EngineState engineStatus, boolean isPlaying, int currentSentence, int wordStart, int wordEnd, float speed, List voices, String selectedVoiceId, List library, ArrayList recents, boolean scanning, String scanMessage, boolean busy, String importError, int sleepMinutes, int mask) {
        // Each line picks the old or the new value for one field. With mask 0 every field comes
        // from the arguments; with mask 262143 (all eighteen bits set) the result equals the
        // original.
        Screen newScreen = (mask & 1) != 0 ? readerUiState.screen : screen;
        Document newDocument = (mask & 2) != 0 ? readerUiState.document : document;
        String newTitle = (mask & 4) != 0 ? readerUiState.title : title;
        EngineState newEngineStatus = (mask & 8) != 0 ? readerUiState.engineStatus : engineStatus;
        boolean newIsPlaying = (mask & 16) != 0 ? readerUiState.isPlaying : isPlaying;
        int newCurrentSentence = (mask & 32) != 0 ? readerUiState.currentSentence : currentSentence;
        int newWordStart = (mask & 64) != 0 ? readerUiState.wordStart : wordStart;
        int newWordEnd = (mask & 128) != 0 ? readerUiState.wordEnd : wordEnd;
        float newSpeed = (mask & 256) != 0 ? readerUiState.speed : speed;
        List newVoices = (mask & 512) != 0 ? readerUiState.voices : voices;
        String newSelectedVoiceId = (mask & 1024) != 0 ? readerUiState.selectedVoiceId : selectedVoiceId;
        List newLibrary = (mask & 2048) != 0 ? readerUiState.library : library;
        // recents arrives typed as ArrayList, unlike the List fields beside it, so a replacement
        // value must be an ArrayList.
        List newRecents = (mask & 4096) != 0 ? readerUiState.recents : recents;
        boolean newScanning = (mask & 8192) != 0 ? readerUiState.scanning : scanning;
        String newScanMessage = (mask & 16384) != 0 ? readerUiState.scanMessage : scanMessage;
        boolean newBusy = (mask & 32768) != 0 ? readerUiState.busy : busy;
        String newImportError = (mask & 65536) != 0 ? readerUiState.importError : importError;
        int newSleepMinutes = (mask & 131072) != 0 ? readerUiState.sleepMinutes : sleepMinutes;
        // A null taken from an argument for one of these required fields throws here, before the
        // constructor would check it again.
        Intrinsics.checkNotNullParameter(newScreen, "screen");
        Intrinsics.checkNotNullParameter(newEngineStatus, "engineStatus");
        Intrinsics.checkNotNullParameter(newVoices, "voices");
        Intrinsics.checkNotNullParameter(newLibrary, "library");
        Intrinsics.checkNotNullParameter(newRecents, "recents");
        // The result is always a new instance, even when the mask keeps every field.
        return new ReaderUiState(newScreen, newDocument, newTitle, newEngineStatus, newIsPlaying, newCurrentSentence, newWordStart, newWordEnd, newSpeed, newVoices, newSelectedVoiceId, newLibrary, newRecents, newScanning, newScanMessage, newBusy, newImportError, newSleepMinutes);
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. screen and
     * engineStatus use ==; the others use primitive comparison or Intrinsics.areEqual, which
     * treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof ReaderUiState)) {
            return false;
        }
        ReaderUiState readerUiState = (ReaderUiState) obj;
        if (this.screen != readerUiState.screen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.document, readerUiState.document)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, readerUiState.title)) {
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
        if (!Intrinsics.areEqual(this.voices, readerUiState.voices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedVoiceId, readerUiState.selectedVoiceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.library, readerUiState.library)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recents, readerUiState.recents)) {
            return false;
        }
        if (this.scanning != readerUiState.scanning) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scanMessage, readerUiState.scanMessage)) {
            return false;
        }
        if (this.busy != readerUiState.busy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.importError, readerUiState.importError)) {
            return false;
        }
        if (this.sleepMinutes != readerUiState.sleepMinutes) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order into a running value that is multiplied by 31 after
     * each step. The boolean, int and float fields pass through the Hashing and IntHashing helpers
     * with that same factor.
     */
    @Override
    public final int hashCode() {
        int screenHash = this.screen.hashCode() * 31;
        Document document = this.document;
        // Each nullable field adds 0 when null, so two states with nulls in the same places still
        // hash alike.
        int documentHash = (screenHash + (document == null ? 0 : document.hashCode())) * 31;
        String title = this.title;
        int titleHash = (documentHash + (title == null ? 0 : title.hashCode())) * 31;
        int playingHash = Hashing.mixBoolean((this.engineStatus.hashCode() + titleHash) * 31, 31, this.isPlaying);
        int sentenceHash = IntHashing.mixInt(this.currentSentence, playingHash, 31);
        int startHash = IntHashing.mixInt(this.wordStart, sentenceHash, 31);
        int endHash = IntHashing.mixInt(this.wordEnd, startHash, 31);
        int speedHash = Hashing.mixFloat(this.speed, endHash, 31);
        int voicesHash = (this.voices.hashCode() + speedHash) * 31;
        String voiceId = this.selectedVoiceId;
        int voiceIdHash = (voicesHash + (voiceId == null ? 0 : voiceId.hashCode())) * 31;
        int libraryHash = (this.library.hashCode() + voiceIdHash) * 31;
        int scanningHash = Hashing.mixBoolean((this.recents.hashCode() + libraryHash) * 31, 31, this.scanning);
        String scanMessage = this.scanMessage;
        int busyHash = Hashing.mixBoolean((scanningHash + (scanMessage == null ? 0 : scanMessage.hashCode())) * 31, 31, this.busy);
        String importError = this.importError;
        int errorHash = (busyHash + (importError != null ? importError.hashCode() : 0)) * 31;
        // sleepMinutes is added last, without a further multiply by 31.
        return Integer.hashCode(this.sleepMinutes) + errorHash;
    }


    /**
     * Prints every field as name=value in declaration order. Nested objects and lists appear
     * through their own toString.
     */
    @Override
    public final String toString() {
        return "ReaderUiState(screen=" + this.screen + ", document=" + this.document + ", title=" + this.title + ", engineStatus=" + this.engineStatus + ", isPlaying=" + this.isPlaying + ", currentSentence=" + this.currentSentence + ", wordStart=" + this.wordStart + ", wordEnd=" + this.wordEnd + ", speed=" + this.speed + ", voices=" + this.voices + ", selectedVoiceId=" + this.selectedVoiceId + ", library=" + this.library + ", recents=" + this.recents + ", scanning=" + this.scanning + ", scanMessage=" + this.scanMessage + ", busy=" + this.busy + ", importError=" + this.importError + ", sleepMinutes=" + this.sleepMinutes + ")";
    }
}
