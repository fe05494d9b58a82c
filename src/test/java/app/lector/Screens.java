/*
 * Helpers shared by the screen tests and StartApp. They reach the activity's view model, make the
 * shadow speech engine ready with two voices, answer started pickers, and find views by walking
 * the window's view tree. click, answerPicker and engineReady each end in settle, so the screen
 * has caught up before the next look.
 */
package app.lector;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.library.ReaderViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The host's part for the start and the screen tests: the engine, the pickers, the screen's views. */
final class Screens {
    static ReaderViewModel viewModel(MainActivity activity) {
        return (ReaderViewModel) activity.viewModelLazy.getValue();
    }

    static void engineReady(MainActivity activity) {
        // The voices are added before init reports SUCCESS, so they are already there when the
        // success callback runs.
        ShadowTextToSpeech.addVoice(new Voice("en-x-a", Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_NORMAL, false, Set.of()));
        ShadowTextToSpeech.addVoice(new Voice("de-x-b", Locale.GERMANY, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, Set.of()));
        shadowOf(viewModel(activity).speechController.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        settle();
    }

    /** Runs the main looper until the screen stops changing (imports and scans end on IO threads). */
    static void settle() {
        // Stops after 20 idle rounds in a row, or after 2000 rounds at most. Any round in which
        // the looper still had work resets the count, and the 5 ms sleep gives work on other
        // threads time to post back.
        for (int i = 0, quiet = 0; i < 2000 && quiet < 20; i++) {
            ShadowLooper.idleMainLooper();
            quiet = shadowOf(android.os.Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Answers the picker the activity started last with the Uri. */
    static void answerPicker(Activity activity, Uri uri) {
        ShadowActivity shadow = shadowOf(activity);
        // getNextStartedActivityForResult removes the request, so each started picker is answered
        // once.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        settle();
    }

    static List<TextView> texts(View view) {
        List<TextView> found = new ArrayList<>();
        // A TextView is treated as a leaf and its children are not visited. Other groups are
        // walked child by child in depth-first order.
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    static Button button(Activity activity, String label) {
        for (TextView view : texts(activity.getWindow().getDecorView())) {
            // Buttons are TextViews, so they come from the same walk; the first button with the
            // exact label wins.
            if (view instanceof Button && view.getText().toString().equals(label)) {
                return (Button) view;
            }
        }
        throw new AssertionError("no button " + label + " in " + describe(activity));
    }

    static void click(Activity activity, String label) {
        button(activity, label).performClick();
        settle();
    }

    static String describe(Activity activity) {
        StringBuilder text = new StringBuilder();
        for (TextView view : texts(activity.getWindow().getDecorView())) {
            if (view instanceof Button) {
                // Buttons print in brackets, with " (disabled)" added when not enabled. Text views
                // with empty text are left out.
                text.append("[").append(view.getText()).append(view.isEnabled() ? "" : " (disabled)").append("]\n");
            } else if (view.getText().length() > 0) {
                text.append(view.getText()).append("\n");
            }
        }
        return text.toString();
    }
}
