package app.speech;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final SpeechController speechService;

    public AudioFocusListener(SpeechController speechService) {
        this.speechService = speechService;
    }

    public final void onAudioFocusChange(int focusChange) {
        // A lasting or transient loss stops speech, while ducking and gains are ignored.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            this.speechService.stop();
        }
    }
}
