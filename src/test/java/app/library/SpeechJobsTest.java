/*
 * Drives the reader's speech path on Robolectric: the view model's SpeechController speaks through
 * a TextToSpeech whose shadow records queued text and exposes the init and utterance listeners.
 * Tests make the engine ready with engineReady and open a plain-text book with openSentences. They
 * then either let the shadow's callbacks run by idling the main looper, or take them with
 * holdCallbacks and fire onStart, onRangeStart and onDone by hand. Utterance ids take the form
 * "s:" + generation + ":" + sentence index. Results are read from the UI state, the resume store
 * and the recorded preference writes.
 */
package app.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;

import androidx.lifecycle.SavedStateHandle;

import app.library.ui.ScrollToPageAction;
import app.library.ui.VoicePickerAction;
import app.reader.Document;
import app.speech.EngineState;
import app.speech.RawVoice;
import app.speech.SpeechController;
import app.speech.VoiceOption;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SpeechJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ReaderViewModel viewModel;
    private SpeechController speech;
    private ShadowTextToSpeech engine;
    /**
     * Every int written to the resume preferences, in write order; filled by recorder once
     * openSentences has registered it.
     */
    private final List<Integer> storedPositions = new ArrayList<>();
    private final SharedPreferences.OnSharedPreferenceChangeListener recorder =
            (prefs, key) -> storedPositions.add(prefs.getInt(key, -1));

    @Before
    public void setUp() {
        viewModel = new ReaderViewModel(RuntimeEnvironment.getApplication(), new SavedStateHandle());
        speech = viewModel.speechController;
        engine = shadowOf(speech.tts);
        // The resume store's catalog file is written off the main thread, so setUp polls until it
        // exists before any test touches the store.
        Waiting.until(() -> viewModel.resumeStore.catalogFile.exists());
    }

    private ReaderUiState state() {
        return viewModel.uiState.getValue();
    }

    /**
     * Registers three voices: German offline at normal quality, US offline at high quality, and US
     * network at very high quality. It then reports a successful init, and idling the main looper
     * lets the engine state and the voice list reach uiState.
     */
    private void engineReady() {
        ShadowTextToSpeech.addVoice(new Voice("de-x-b", Locale.GERMANY, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, Set.of()));
        ShadowTextToSpeech.addVoice(new Voice("en-x-a", Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_NORMAL, false, Set.of()));
        ShadowTextToSpeech.addVoice(new Voice("net-x-c", Locale.US, Voice.QUALITY_VERY_HIGH, Voice.LATENCY_NORMAL, true, Set.of()));
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ShadowLooper.idleMainLooper();
    }

    // Opens a file of n sentences "Sentence 1." to "Sentence n.".
    private String openSentences(int n) throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= n; i++) {
            text.append("Sentence ").append(i).append(". ");
        }
        // The file name is fixed, and TemporaryFolder.newFile fails if the file already exists, so
        // each test can call openSentences only once.
        File file = folder.newFile("doc.txt");
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        viewModel.openBook(Uri.fromFile(file));
        Waiting.until(() -> state().document != null);
        // Registered only after the document has loaded, so writes made while opening are not
        // recorded.
        viewModel.resumeStore.prefs.registerOnSharedPreferenceChangeListener(recorder);
        // This Uri string is the key the tests pass to resumeStore.position.
        return Uri.fromFile(file).toString();
    }

    private List<String> spoken() {
        return engine.getSpokenTextList();
    }

    // Takes the engine's callbacks away, so that speech stays under way until the test moves it.
    private UtteranceProgressListener holdCallbacks() {
        UtteranceProgressListener listener = engine.getUtteranceProgressListener();
        speech.tts.setOnUtteranceProgressListener(null);
        return listener;
    }

    @Test
    public void theEngineStartPublishesItsVoicesOrFails() {
        engineReady();
        assertEquals(EngineState.READY, state().engineStatus);
        List<String> ids = new ArrayList<>();
        for (Object voice : state().voices) {
            ids.add(((VoiceOption) voice).id);
        }
        // Offline voices first, the better one first; the network voice last.
        assertEquals(List.of("en-x-a|en-US", "de-x-b|de-DE", "net-x-c|en-US"), ids);
        assertEquals("English (United States) · офлайн", ((VoiceOption) state().voices.get(0)).label);

        ReaderViewModel other = new ReaderViewModel(RuntimeEnvironment.getApplication(), new SavedStateHandle());
        // A second view model whose engine init reports ERROR must end in FAILED.
        shadowOf(other.speechController.tts).getOnInitListener().onInit(TextToSpeech.ERROR);
        ShadowLooper.idleMainLooper();
        assertEquals(EngineState.FAILED, other.uiState.getValue().engineStatus);
        // Voices without a language or engine name still hash like their equals.
        assertEquals(new VoiceOption("a", "A", null).hashCode(), new VoiceOption("a", "A", null).hashCode());
        assertEquals(new RawVoice(null, null, "A", null).hashCode(), new RawVoice(null, null, "A", null).hashCode());
    }

    @Test
    public void listenReadsEverySentenceInOrderThenResetsToTheStart() throws Exception {
        engineReady();
        // Fourteen sentences let the stored position cross ten once before the end resets it to 0.
        String uri = openSentences(14);
        viewModel.playPause();
        ShadowLooper.idleMainLooper();
        // By the time the looper is idle, the shadow's callbacks have carried the read through all
        // 14 sentences and on to the end.
        assertEquals(14, spoken().size());
        assertEquals("Sentence 1.", spoken().get(0));
        assertEquals("Sentence 14.", spoken().get(13));
        assertFalse(state().isPlaying);
        assertEquals(0, state().currentSentence);
        // Stored once ten sentences on, then 0 at the end.
        assertEquals(List.of(10, 0), storedPositions);
        assertEquals(0, viewModel.resumeStore.position(uri));
    }

    @Test
    public void theStateFollowsTheSpokenSentenceAndWord() throws Exception {
        engineReady();
        openSentences(3);
        UtteranceProgressListener listener = holdCallbacks();
        viewModel.playPause();
        assertTrue(state().isPlaying);
        // Sentence index 1 of the current generation, that is "Sentence 2.".
        String id = "s:" + speech.generation + ":1";
        listener.onStart(id);
        // In "Sentence 2." offsets 9 to 11 cover "2.", and they reach wordStart and wordEnd
        // unchanged.
        listener.onRangeStart(id, 9, 11, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(1, state().currentSentence);
        assertEquals(9, state().wordStart);
        assertEquals(11, state().wordEnd);
        // An utterance of an earlier read is ignored.
        listener.onStart("s:" + (speech.generation - 1) + ":2");
        listener.onDone("s:" + (speech.generation - 1) + ":2");
        ShadowLooper.idleMainLooper();
        assertEquals(1, state().currentSentence);
        viewModel.playPause();
        assertFalse(state().isPlaying);
    }

    @Test
    public void nothingIsSpokenBeforeTheEngineIsReadyOrWithoutSentences() throws Exception {
        // The engine has not reported init yet, so play queues nothing and isPlaying stays false.
        openSentences(3);
        viewModel.playPause();
        ShadowLooper.idleMainLooper();
        assertTrue(spoken().isEmpty());
        assertFalse(state().isPlaying);
        engineReady();
        // An empty Document has no sentences to queue.
        speech.play(new Document("", new ArrayList<>()), 0, 1f);
        assertTrue(spoken().isEmpty());
    }

    @Test
    public void seekingWhilePlayingRestartsThereAndStoresThePosition() throws Exception {
        engineReady();
        String uri = openSentences(12);
        // Callbacks are held so that the first read is still under way when the seek comes.
        holdCallbacks();
        viewModel.playPause();
        // Index 7 is the eighth sentence, "Sentence 8.", and the seek writes 7 to the resume store
        // at once.
        viewModel.seekToSentence(7);
        assertEquals(7, viewModel.resumeStore.position(uri));
        assertEquals("Sentence 8.", spoken().get(6));
        assertEquals(7, state().currentSentence);
    }

    @Test
    public void aSpeedChipSetsTheRateAndRestartsAtTheCurrentSentence() throws Exception {
        engineReady();
        openSentences(5);
        holdCallbacks();
        // Seeking before play makes index 2, "Sentence 3.", the start of both reads.
        viewModel.seekToSentence(2);
        viewModel.playPause();
        new ScrollToPageAction(viewModel, 1.5f).invoke();
        assertEquals(1.5f, state().speed, 0f);
        Bundle params = ReflectionHelpers.getField(speech.tts, "mParams");
        // The engine keeps the rate as a percentage: 1.5 × 100 = 150.
        assertEquals(150, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
        // The first read queued sentences 3 to 5, the restart queues them again.
        assertEquals(List.of("Sentence 3.", "Sentence 4.", "Sentence 5.", "Sentence 3.", "Sentence 4.", "Sentence 5."), spoken());
    }

    @Test
    public void theChosenVoiceIsSetOnTheEngineAndKept() {
        engineReady();
        // The c0_2 holds the picker's open flag, which the action must turn to false.
        G.c0_2 pickerOpen = new G.c0_2(true);
        // Action 0 with an id of the form name|language tag selects that voice.
        new VoicePickerAction(viewModel, pickerOpen, 0).invoke("de-x-b|de-DE");
        ShadowLooper.idleMainLooper();
        assertEquals("de-x-b", engine.getCurrentVoice().getName());
        assertEquals("de-x-b|de-DE", state().selectedVoiceId);
        assertEquals(false, pickerOpen.getValue());
        // A new view model reading the same preferences restores the choice.
        ReaderViewModel next = new ReaderViewModel(RuntimeEnvironment.getApplication(), new SavedStateHandle());
        ShadowLooper.idleMainLooper();
        assertEquals("de-x-b|de-DE", next.uiState.getValue().selectedVoiceId);
        // A voice the engine no longer has is cleared.
        new VoicePickerAction(viewModel, pickerOpen, 0).invoke("gone|fr-FR");
        ShadowLooper.idleMainLooper();
        assertNull(state().selectedVoiceId);
        assertNull(viewModel.speechController.prefs.getString("lector.selectedVoiceId", null));
    }

    @Test
    public void theSleepTimerStopsSpeechAndSavesThePosition() throws Exception {
        engineReady();
        String uri = openSentences(20);
        {
            UtteranceProgressListener listener = holdCallbacks();
            viewModel.playPause();
            listener.onStart("s:" + speech.generation + ":4");
        }
        // Action 1 with 15 arms a 15-minute sleep timer.
        new VoicePickerAction(viewModel, new G.c0_2(true), 1).invoke(15);
        assertEquals(15, state().sleepMinutes);
        // Looper time is advanced by hand: at 14 minutes speech goes on, and at 15 it stops, the
        // timer returns to 0 and sentence 4 is stored.
        ShadowLooper.idleMainLooper(14, TimeUnit.MINUTES);
        assertTrue(state().isPlaying);
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        assertFalse(state().isPlaying);
        assertEquals(0, state().sleepMinutes);
        assertEquals(4, viewModel.resumeStore.position(uri));
    }

    @Test
    public void lostAudioFocusOrUnpluggedHeadphonesStopSpeech() throws Exception {
        engineReady();
        openSentences(4);
        holdCallbacks();
        viewModel.playPause();
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // The shadow keeps the last focus request, so its listener can be told that focus was
        // lost.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(state().isPlaying);
        viewModel.playPause();
        assertTrue(state().isPlaying);
        // The noisy broadcast is delivered through the main looper, hence the idle before the
        // check.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        ShadowLooper.idleMainLooper();
        assertFalse(state().isPlaying);
    }
}
