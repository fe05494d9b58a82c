package app.library;

import animation.IntHashing;

import foundation.Hashing;

import kotlin.jvm.internal.Intrinsics;

import app.reader.Document;

import app.speech.EngineState;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable snapshot of the reader screen. Equality and hashing cover all eighteen fields, so
 * changing any one of them gives an unequal state.
 */
public final class ReaderUiState {
    public final Screen screen;
    public final Document document;
    public final String title;
    public final EngineState engineStatus;
    public final boolean isPlaying;
    public final int currentSentence;
    public final int wordStart;
    public final int wordEnd;
    public final float speed;
    public final List voices;
    public final String selectedVoiceId;
    public final List library;
    public final List recents;
    public final boolean scanning;
    public final String scanMessage;
    public final boolean busy;
    public final String importError;
    public final int sleepMinutes;


    /**
     * screen, status, voices, books and recents must be non-null and fail fast otherwise.
     * document, title, selectedVoice, scanMsg and importError may be null.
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
     * i5 is a mask and i4 is sleepMinutes. Each set bit keeps the current field and ignores the
     * argument, in field order, from bit 0 (1, screen) to bit 17 (131072, sleepMinutes). Example:
     * i5 = 3 keeps screen and document and takes every other field from the arguments.
     */
    public static ReaderUiState copy$default(ReaderUiState readerUiState, Screen screen, Document document, String str, EngineState engineState, boolean z, int i, int i2, int i3, float f, List list, String str2, List list2, ArrayList list3, boolean z2, String str3, boolean z3, String str4, int i4, int i5) {
        // An argument whose bit is set is ignored, so callers may pass null or placeholders for
        // it.
        Screen screen2 = (i5 & 1) != 0 ? readerUiState.screen : screen;
        Document document2 = (i5 & 2) != 0 ? readerUiState.document : document;
        String str5 = (i5 & 4) != 0 ? readerUiState.title : str;
        EngineState engineState2 = (i5 & 8) != 0 ? readerUiState.engineStatus : engineState;
        boolean z4 = (i5 & 16) != 0 ? readerUiState.isPlaying : z;
        int i6 = (i5 & 32) != 0 ? readerUiState.currentSentence : i;
        int i7 = (i5 & 64) != 0 ? readerUiState.wordStart : i2;
        int i8 = (i5 & 128) != 0 ? readerUiState.wordEnd : i3;
        float f2 = (i5 & 256) != 0 ? readerUiState.speed : f;
        List voices = (i5 & 512) != 0 ? readerUiState.voices : list;
        String str6 = (i5 & 1024) != 0 ? readerUiState.selectedVoiceId : str2;
        List library = (i5 & 2048) != 0 ? readerUiState.library : list2;
        List recents = (i5 & 4096) != 0 ? readerUiState.recents : list3;
        boolean z5 = (i5 & 8192) != 0 ? readerUiState.scanning : z2;
        String str7 = (i5 & 16384) != 0 ? readerUiState.scanMessage : str3;
        boolean z6 = (i5 & 32768) != 0 ? readerUiState.busy : z3;
        String str8 = (i5 & 65536) != 0 ? readerUiState.importError : str4;
        int i9 = (i5 & 131072) != 0 ? readerUiState.sleepMinutes : i4;
        // Checked again after merging, because a null argument only matters when its bit is clear.
        Intrinsics.checkNotNullParameter(screen2, "screen");
        Intrinsics.checkNotNullParameter(engineState2, "engineStatus");
        Intrinsics.checkNotNullParameter(voices, "voices");
        Intrinsics.checkNotNullParameter(library, "library");
        Intrinsics.checkNotNullParameter(recents, "recents");
        return new ReaderUiState(screen2, document2, str5, engineState2, z4, i6, i7, i8, f2, voices, str6, library, recents, z5, str7, z6, str8, i9);
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderUiState)) {
            return false;
        }
        ReaderUiState readerUiState = (ReaderUiState) obj;
        Screen screen = readerUiState.screen;
        Screen screen2 = this.screen;
        // Screen and engine status are compared by reference, not by equals.
        if (screen2 != screen) {
            return false;
        }
        // Null-tolerant equality: two nulls count as equal.
        if (!Intrinsics.areEqual(this.document, readerUiState.document)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, readerUiState.title)) {
            return false;
        }
        EngineState engineState = readerUiState.engineStatus;
        EngineState engineState2 = this.engineStatus;
        if (engineState2 != engineState) {
            return false;
        }
        if (this.isPlaying != readerUiState.isPlaying) {
            return false;
        }
        int i = readerUiState.currentSentence;
        int i2 = this.currentSentence;
        if (i2 != i) {
            return false;
        }
        int i3 = readerUiState.wordStart;
        int i4 = this.wordStart;
        if (i4 != i3) {
            return false;
        }
        int i5 = readerUiState.wordEnd;
        int i6 = this.wordEnd;
        if (i6 != i5) {
            return false;
        }
        float f = readerUiState.speed;
        float f2 = this.speed;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        if (Float.compare(f2, f) != 0) {
            return false;
        }
        // Lists are compared through their own equals, so contents decide.
        List list = this.voices;
        if (!Intrinsics.areEqual(list, readerUiState.voices)) {
            return false;
        }
        String str = this.selectedVoiceId;
        if (!Intrinsics.areEqual(str, readerUiState.selectedVoiceId)) {
            return false;
        }
        List list2 = this.library;
        if (!Intrinsics.areEqual(list2, readerUiState.library)) {
            return false;
        }
        List list3 = this.recents;
        if (!Intrinsics.areEqual(list3, readerUiState.recents)) {
            return false;
        }
        boolean z = readerUiState.scanning;
        boolean z2 = this.scanning;
        if (z2 != z) {
            return false;
        }
        String str2 = this.scanMessage;
        if (!Intrinsics.areEqual(str2, readerUiState.scanMessage)) {
            return false;
        }
        boolean z3 = readerUiState.busy;
        boolean z4 = this.busy;
        if (z4 != z3) {
            return false;
        }
        String str3 = this.importError;
        if (!Intrinsics.areEqual(str3, readerUiState.importError)) {
            return false;
        }
        int i7 = readerUiState.sleepMinutes;
        int i8 = this.sleepMinutes;
        if (i8 != i7) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Nullable fields hash as 0. This must stay consistent with equals, so a new field has to
        // be added to both.
        int hashCode = this.screen.hashCode() * 31;
        Document document = this.document;
        int hashCode2 = (hashCode + (document == null ? 0 : document.hashCode())) * 31;
        String str = this.title;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        // Booleans and numbers are folded in with the same multiplier of 31 as the object fields.
        int d = Hashing.mixBoolean((this.engineStatus.hashCode() + hashCode3) * 31, 31, this.isPlaying);
        int sentenceHash = IntHashing.mixInt(this.currentSentence, d, 31);
        int startHash = IntHashing.mixInt(this.wordStart, sentenceHash, 31);
        int endHash = IntHashing.mixInt(this.wordEnd, startHash, 31);
        int speedHash = Hashing.mixFloat(this.speed, endHash, 31);
        int voicesHash = (this.voices.hashCode() + speedHash) * 31;
        String voiceId = this.selectedVoiceId;
        int voiceIdHash = (voicesHash + (voiceId == null ? 0 : voiceId.hashCode())) * 31;
        int libraryHash = (this.library.hashCode() + voiceIdHash) * 31;
        int d1 = Hashing.mixBoolean((this.recents.hashCode() + libraryHash) * 31, 31, this.scanning);
        String str2 = this.scanMessage;
        int d2 = Hashing.mixBoolean((d1 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.busy);
        String str3 = this.importError;
        int hashCode4 = (d2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        return Integer.hashCode(this.sleepMinutes) + hashCode4;
    }


    @Override
    public final String toString() {
        // Prints every field in declaration order, and null values print as "null".
        return "ReaderUiState(screen=" + this.screen + ", document=" + this.document + ", title=" + this.title + ", engineStatus=" + this.engineStatus + ", isPlaying=" + this.isPlaying + ", currentSentence=" + this.currentSentence + ", wordStart=" + this.wordStart + ", wordEnd=" + this.wordEnd + ", speed=" + this.speed + ", voices=" + this.voices + ", selectedVoiceId=" + this.selectedVoiceId + ", library=" + this.library + ", recents=" + this.recents + ", scanning=" + this.scanning + ", scanMessage=" + this.scanMessage + ", busy=" + this.busy + ", importError=" + this.importError + ", sleepMinutes=" + this.sleepMinutes + ")";
    }
}
