/*
 * Stops the speech controller when a broadcast carries the platform's audio-becoming-noisy action,
 * such as when output leaves headphones. A null intent or any other action is ignored.
 */
package app.speech;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class NoisyAudioReceiver extends BroadcastReceiver {
    public final SpeechController speechService;

    public NoisyAudioReceiver(SpeechController speechService) {
        this.speechService = speechService;
    }

    public final void onReceive(Context context, Intent intent) {
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.media.AUDIO_BECOMING_NOISY")) {
            this.speechService.stop();
        }
    }
}
