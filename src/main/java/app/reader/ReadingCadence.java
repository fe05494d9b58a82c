/*
 * Fixed pause lengths in milliseconds, one between sentences and a longer one at paragraph ends,
 * compared and hashed by value.
 */
package app.reader;

public final class ReadingCadence {
    public final long interSentencePauseMs;
    public final long paragraphPauseMs;

    /**
     * Every instance gets 180 ms and 550 ms, so any two instances are equal and hash alike.
     */
    public ReadingCadence() {
        this.interSentencePauseMs = 180L;
        this.paragraphPauseMs = 550L;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadingCadence)) {
            return false;
        }
        ReadingCadence readingCadence = (ReadingCadence) other;
        if (this.interSentencePauseMs != readingCadence.interSentencePauseMs) {
            return false;
        }
        return this.paragraphPauseMs == readingCadence.paragraphPauseMs;
    }

    public final int hashCode() {
        // Takes 31 times the sentence-pause hash and adds the paragraph-pause hash, the same two
        // fields that equals compares.
        return Long.hashCode(this.paragraphPauseMs) + (Long.hashCode(this.interSentencePauseMs) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ReadingCadence(interSentencePauseMs=");
        sb.append(this.interSentencePauseMs);
        sb.append(", paragraphPauseMs=");
        sb.append(this.paragraphPauseMs);
        sb.append(")");
        return sb.toString();
    }
}
