/*
 * Forwards text-to-speech progress callbacks to the speech controller. The start and range
 * callbacks parse the sentence index from the utterance id and publish a SpeechPosition into
 * _lastError; the start callback also sets speaking. On completion, an id shaped
 * 's:<generation>:<x>' yields the generation, and the finished sentence decides which task is
 * posted. Both error callbacks hand the id to finish.
 */
package app.speech;

import android.speech.tts.UtteranceProgressListener;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UtteranceListener extends UtteranceProgressListener {
    public final SpeechController speechService;

    /**
     * Both error overloads delegate in the same way; the error code is not used.
     */
    @Override
    public final void onError(String str, int i) {
        SpeechController.finish(speechService, str);
    }

    public UtteranceListener(SpeechController speechService) {
        this.speechService = speechService;
    }

    public final void onDone(String utteranceId) {
        Integer generation;
        SpeechController speechController = this.speechService;
        if (utteranceId != null) {
            List<String> parts = StringsKt.split(utteranceId, new String[]{":"}, false, 0);
            // Example: 's:4:17' splits into three parts and gives generation 4; a different
            // prefix, part count or non-numeric middle gives null, and then nothing is posted.
            if (parts.size() == 3 && Intrinsics.areEqual(parts.get(0), "s")) {
                generation = StringsKt.toIntOrNull(parts.get(1));
            } else {
                generation = null;
            }
        } else {
            generation = null;
        }
        if (generation != null) {
            int intValue = generation.intValue();
            Integer sentenceIndex = SpeechController.utteranceParse(this.speechService, utteranceId);
            if (sentenceIndex != null) {
                // Only the sentence equal to lastIndex posts the end-of-playback task; any other
                // index posts the speak-next task.
                if (sentenceIndex.intValue() == speechController.lastIndex) {
                    // Work is posted to mainHandler instead of being done here, and the task
                    // rechecks the generation when it runs.
                    speechController.mainHandler.post(new SpeechTask(intValue, speechController));
                } else {
                    speechController.mainHandler.post(new SpeechTask(intValue, 1, speechController));
                }
            }
        }
    }

    public final void onError(String str) {
        SpeechController.finish(speechService, str);
    }

    public final void onStart(String utteranceId) {
        SpeechController speechController = this.speechService;
        Number sentenceIndex = SpeechController.utteranceParse(speechController, utteranceId);
        if (sentenceIndex != null) {
            int intValue = sentenceIndex.intValue();
            // Both word bounds are -1 because no word range is known when the utterance starts.
            SpeechPosition speechPosition = new SpeechPosition(intValue, -1, -1);
            MutableStateFlow mutableStateFlow = speechController._lastError;
            mutableStateFlow.setValue(speechPosition);
            Boolean bool = Boolean.TRUE;
            MutableStateFlow mutableStateFlow2 = speechController._speaking;
            mutableStateFlow2.setValue(bool);
        }
    }

    public final void onRangeStart(String utteranceId, int start, int end, int frame) {
        SpeechController speechController = this.speechService;
        Number sentenceIndex = SpeechController.utteranceParse(speechController, utteranceId);
        if (sentenceIndex != null) {
            int intValue = sentenceIndex.intValue();
            SpeechPosition speechPosition = new SpeechPosition(intValue, start, end);
            MutableStateFlow mutableStateFlow = speechController._lastError;
            mutableStateFlow.setValue(speechPosition);
        }
    }
}
