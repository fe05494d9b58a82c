/*
 * Exercises the reader screen in a fixed 400 by 760 dp window, with one 60-sentence document
 * opened in setUp. It covers page captions, the current sentence's highlight, paging by buttons
 * and by the slider, playback and speed, the voice picker, the sleep timer and saving the position
 * on teardown. It also covers going home and opening a shorter document. Sentence index n is shown
 * as the text "Sentence n+1.", which is how the tests turn currentSentence into a view to look
 * for.
 */
package app.lector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.library.ReaderUiState;
import app.library.ReaderViewModel;
import app.library.Screen;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h760dp")
public class ReaderScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MainActivity activity;
    private ReaderViewModel viewModel;

    // Opens a document of 60 sentences, "Sentence 1." to "Sentence 60.", a paragraph every ten.
    private ActivityController<MainActivity> controller;
    private String uri;

    @Before
    public void setUp() throws Exception {
        // The controller is kept so that leavingTheAppSavesThePosition can drive pause, stop and
        // destroy itself.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        viewModel = Screens.viewModel(activity);
        Screens.engineReady(activity);
        StringBuilder text = new StringBuilder();
        // Every tenth sentence ends with a blank line, which gives six paragraphs; the other
        // sentences are joined by a space.
        for (int i = 1; i <= 60; i++) {
            text.append("Sentence ").append(i).append(i % 10 == 0 ? ".\n\n" : ". ");
        }
        File file = folder.newFile("long.txt");
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        Screens.click(activity, "Open file");
        // uri keeps the string form, which is the key the resume store is queried with later.
        uri = Uri.fromFile(file).toString();
        Screens.answerPicker(activity, Uri.parse(uri));
    }

    private ReaderUiState state() {
        return viewModel.uiState.getValue();
    }

    private String screen() {
        return Screens.describe(activity);
    }

    private TextView sentence(String text) {
        return Screens.texts(activity.getWindow().getDecorView()).stream().filter(v -> v.getText().toString().equals(text)).findFirst()
                .orElseThrow(() -> new AssertionError(text + " not shown in " + screen()));
    }

    private int background(TextView sentence) {
        // Reads the fill colour of the sentence's parent view. The cast requires that parent's
        // background to be a GradientDrawable.
        return ((GradientDrawable) ((View) sentence.getParent()).getBackground()).getColor().getDefaultColor();
    }

    private String pageCaption() {
        // Returns an empty string when no line starts with "Page ", so a caption check then fails
        // with an empty message.
        return screen().lines().filter(l -> l.startsWith("Page ")).findFirst().orElse("");
    }

    // Takes the engine's callbacks away, so that speech stays under way.
    private void holdCallbacks() {
        viewModel.speechController.tts.setOnUtteranceProgressListener(null);
    }

    @Test
    public void thePageOfTheCurrentSentenceIsShownHighlighted() {
        // Sixty sentences do not fit one page at this size, so the page count is a single digit
        // from 2 to 9. Sentence 1 carries the current colour and Sentence 2 the plain one.
        assertTrue(pageCaption(), pageCaption().matches("Page 1 of [2-9]"));
        assertEquals(0xFFFFE082, background(sentence("Sentence 1.")));
        assertEquals(0xFFFFFFFF, background(sentence("Sentence 2.")));
        // A tap on a sentence seeks there.
        ((View) sentence("Sentence 3.").getParent()).performClick();
        Screens.settle();
        // Sentence 3. is index 2, because indexes start at 0.
        assertEquals(2, state().currentSentence);
        assertEquals(0xFFFFE082, background(sentence("Sentence 3.")));
    }

    @Test
    public void nextPreviousAndTheSliderMoveThroughThePages() {
        String first = pageCaption();
        Screens.click(activity, "Next");
        assertTrue(pageCaption().startsWith("Page 2 of"));
        // Next moves the current sentence to the first sentence of page 2. Its text is "Sentence "
        // plus index+1, and it must carry the current colour.
        int secondStart = state().currentSentence;
        assertTrue(secondStart > 0);
        assertEquals(0xFFFFE082, background(sentence("Sentence " + (secondStart + 1) + ".")));
        Screens.click(activity, "Previous");
        assertEquals(first, pageCaption());
        assertEquals(0, state().currentSentence);
        // Dragging previews the page, letting go seeks.
        SeekBar slider = (SeekBar) findSeekBar(activity.getWindow().getDecorView());
        // The slider's max is the last sentence index, which is 59 for 60 sentences.
        assertEquals(59, slider.getMax());
        SeekBar.OnSeekBarChangeListener listener = shadowOf(slider).getOnSeekBarChangeListener();
        // Progress 55 is index 55, whose text is Sentence 56. The state must still report 0 until
        // the touch ends; after that, both the state and the slider read 55.
        listener.onProgressChanged(slider, 55, true);
        Screens.settle();
        sentence("Sentence 56.");
        assertEquals(0, state().currentSentence);
        listener.onStopTrackingTouch(findSeekBar(activity.getWindow().getDecorView()));
        Screens.settle();
        assertEquals(55, state().currentSentence);
        assertEquals(55, findSeekBar(activity.getWindow().getDecorView()).getProgress());
        assertEquals(0xFFFFE082, background(sentence("Sentence 56.")));
    }

    private static SeekBar findSeekBar(View view) {
        // Depth-first search that returns the first SeekBar found, or null when the tree has none.
        if (view instanceof SeekBar) {
            return (SeekBar) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                SeekBar found = findSeekBar(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void listenAndPauseFollowTheEngineAndASpeedChipSetsTheRate() {
        holdCallbacks();
        Screens.click(activity, "Listen");
        assertTrue(state().isPlaying);
        // Speech begins at the current sentence, so the first text the engine received is Sentence
        // 1.
        assertEquals("Sentence 1.", shadowOf(viewModel.speechController.tts).getSpokenTextList().get(0));
        Screens.click(activity, "1.5×");
        assertEquals(1.5f, state().speed, 0f);
        // The rate is read from the engine's private mParams bundle, where the 1.5 speed is stored
        // as 150.
        Bundle params = ReflectionHelpers.getField(viewModel.speechController.tts, "mParams");
        assertEquals(150, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
        assertTrue(Screens.button(activity, "1.5×").isSelected());
        Screens.click(activity, "Pause");
        assertFalse(state().isPlaying);
        // button throws when the label is missing, so this call checks that Pause has turned back
        // into Listen.
        Screens.button(activity, "Listen");
    }

    @Test
    public void theVoicePickerSetsTheChosenVoice() {
        Screens.click(activity, "Voice");
        // The picker lists both voices added by engineReady, labelled by locale display name.
        // Choosing German sets voice de-x-b and closes the list.
        assertTrue(screen().contains("Voice\n[English (United States) · офлайн]\n[German (Germany) · офлайн]"));
        Screens.click(activity, "German (Germany) · офлайн");
        assertEquals("de-x-b", shadowOf(viewModel.speechController.tts).getCurrentVoice().getName());
        assertFalse(screen().contains("[German (Germany) · офлайн]"));
    }

    @Test
    public void theSleepTimerStopsSpeech() {
        holdCallbacks();
        Screens.click(activity, "Listen");
        Screens.click(activity, "Sleep");
        Screens.click(activity, "15 minutes");
        // The timer button's label now shows the chosen minutes. Idling the main looper through 15
        // minutes runs the stop, after which the labels read Sleep and Listen again.
        Screens.button(activity, "Sleep 15m");
        ShadowLooper.idleMainLooper(15, TimeUnit.MINUTES);
        Screens.settle();
        assertFalse(state().isPlaying);
        Screens.button(activity, "Sleep");
        Screens.button(activity, "Listen");
    }

    @Test
    public void leavingTheAppSavesThePosition() {
        android.speech.tts.UtteranceProgressListener listener = shadowOf(viewModel.speechController.tts).getUtteranceProgressListener();
        holdCallbacks();
        Screens.click(activity, "Listen");
        // Utterance ids take the form s:generation:index. Starting index 4 under the current
        // generation makes it current, but the store still reads 0 until teardown writes 4.
        listener.onStart("s:" + viewModel.speechController.generation + ":4");
        Screens.settle();
        assertEquals(0, viewModel.resumeStore.position(uri));
        activity.finish();
        controller.pause().stop().destroy();
        assertEquals(4, viewModel.resumeStore.position(uri));
        // Teardown must also shut the speech engine down.
        assertTrue(shadowOf(viewModel.speechController.tts).isShutdown());
    }

    @Test
    public void homeStopsSpeechAndReturnsHome() {
        holdCallbacks();
        Screens.click(activity, "Listen");
        Screens.click(activity, "Home");
        assertFalse(state().isPlaying);
        assertEquals(Screen.HOME, state().screen);
        assertTrue(screen().contains("What shall I read to you?"));
    }

    @Test
    public void aShorterDocumentOpenedNextShowsItsOwnSentences() throws Exception {
        // Going home first leaves the long document behind. The short one must then show only its
        // own two sentences and its own title.
        Screens.click(activity, "Home");
        File file = folder.newFile("short.txt");
        Files.write(file.toPath(), "Alpha beta. Gamma delta.".getBytes(StandardCharsets.UTF_8));
        Screens.click(activity, "Open file");
        Screens.answerPicker(activity, Uri.fromFile(file));
        assertTrue(screen(), screen().contains("Alpha beta.\nGamma delta.\nshort\n"));
    }
}
