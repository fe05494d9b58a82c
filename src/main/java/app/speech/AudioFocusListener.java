package app.speech;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final SpeechController speechService;

    public AudioFocusListener(SpeechController speechService2) {
        this.speechService = speechService2;
    }

    public final void onAudioFocusChange(int focusChange) {
        // -1 is AUDIOFOCUS_LOSS and -2 is AUDIOFOCUS_LOSS_TRANSIENT. Both stop speech, while
        // ducking and gains are ignored.
        if (focusChange == -2 || focusChange == -1) {
            this.speechService.stop();
        }
    }
}
