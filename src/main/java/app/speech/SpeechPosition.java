/*
 * Value holding a sentence index and the start and end of the word being spoken within it;
 * equality compares all three ints.
 */
package app.speech;

public final class SpeechPosition {
    /**
     * The utterance listener sets start and end to -1 when only the sentence is known, at the
     * start of an utterance.
     */
    public final int sentenceIndex;
    public final int wordEnd;
    public final int wordStart;

    /**
     * The constructor order is sentence, start, end, although the fields are declared with end
     * before start.
     */
    public SpeechPosition(int sentenceIndex, int wordStart, int wordEnd) {
        this.sentenceIndex = sentenceIndex;
        this.wordStart = wordStart;
        this.wordEnd = wordEnd;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpeechPosition)) {
            return false;
        }
        SpeechPosition speechPosition = (SpeechPosition) other;
        if (this.sentenceIndex != speechPosition.sentenceIndex) {
            return false;
        }
        if (this.wordStart != speechPosition.wordStart) {
            return false;
        }
        if (this.wordEnd == speechPosition.wordEnd) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.wordEnd) + ((m.j_2.a(this.wordStart, Integer.hashCode(this.sentenceIndex) * 31, 31)));
    }

    public final String toString() {
        int index = this.sentenceIndex;
        int start = this.wordStart;
        int end = this.wordEnd;
        return "SpeechPosition(sentenceIndex=" + index + ", wordStart=" + start + ", wordEnd=" + end + ")";
    }
}
