/*
 * Runnable, posted by the utterance listener, that performs one speech step chosen by kind. Kind 0
 * ends playback when its generation still matches the controller's: it clears speaking and
 * _lastError, marks paused, releases audio focus and drops the noisy-audio receiver. Kind 1 speaks
 * the next queued sentence for a matching generation and advances queuedUpTo. Any other kind
 * passes the id to an IntConsumer target.
 */
package app.speech;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.reader.Document;

import java.util.function.IntConsumer;

public final class SpeechTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int utteranceId;

    public SpeechTask(int utteranceId, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.utteranceId = utteranceId;
    }

    /**
     * The shorter constructor fixes kind 0, the end-of-playback step.
     */
    public SpeechTask(int utteranceId, SpeechController target) {
        this.kind = 0;
        this.utteranceId = utteranceId;
        this.target = target;
    }

    public final void run() {
        switch (this.kind) {
            case 0: {
                int generation = this.utteranceId;
                SpeechController speechController = (SpeechController) this.target;
                // A task whose generation no longer matches the controller's does nothing, so work
                // queued for an earlier run cannot change the current one.
                if (generation == speechController.generation) {
                    Boolean bool = Boolean.FALSE;
                    MutableStateFlow mutableStateFlow = speechController._speaking;
                    mutableStateFlow.setValue(bool);
                    speechController._lastError.setValue(null);
                    Boolean bool2 = Boolean.TRUE;
                    MutableStateFlow mutableStateFlow2 = speechController._paused;
                    mutableStateFlow2.setValue(bool2);
                    speechController.abandonAudioFocus();
                    speechController.unregisterNoisyReceiver();
                    return;
                }
                return;
            }
            case 1: {
                int generation = this.utteranceId;
                SpeechController speechController2 = (SpeechController) this.target;
                if (generation == speechController2.generation) {
                    Document document = speechController2.document;
                    if (document != null) {
                        int next = speechController2.queuedUpTo;
                        // A queuedUpTo that is negative or past the last sentence ends the chain
                        // without speaking; a null document does the same.
                        if (next >= 0 && next < document.sentences.size()) {
                            speechController2.speakItem(next, generation);
                            // queuedUpTo advances only after speakItem has been called for that
                            // index.
                            speechController2.queuedUpTo = next + 1;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default:
                ((IntConsumer) this.target).accept(this.utteranceId);
                return;
        }
    }
}
