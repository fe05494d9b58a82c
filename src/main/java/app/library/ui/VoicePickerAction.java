/*
 * Handles a picker choice, either a voice id or a timer amount depending on the mode, and then
 * sets the picker state to false. Mode 0 sets the speech controller's selected id, saves it in
 * shared preferences under a single key (or removes that key for null) and applies the voice. Any
 * other mode cancels the current timer job, writes the amount into the UI state flow and, for a
 * positive amount, launches a new job in the view model scope.
 */
package app.library.ui;

import G.c0_2;

import kotlin.Unit;

import app.library.ReaderUiState;
import app.library.ReaderViewModel;
import app.library.SaveReadingPositionLambda;

import app.speech.SpeechController;

import app.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModelKt;

import android.content.SharedPreferences;

public final class VoicePickerAction implements Function1 {
    public final int $switch_field;
    public final ReaderViewModel $viewModel;
    public final c0_2 $pickerOpen$delegate;

    public VoicePickerAction(ReaderViewModel viewModel, c0_2 mutableState, int i) {
        this.$switch_field = i;
        this.$viewModel = viewModel;
        this.$pickerOpen$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.$switch_field) {
            case 0:
                {
                    String it = (String) value;

                    SpeechController speechController = this.$viewModel.speechController;
                    // The in-memory id is set first, so applySelectedVoice at the end sees the new
                    // value.
                    speechController._selectedVoiceId.setValue(it);
                    SharedPreferences.Editor $this$edit$iv = speechController.prefs.edit();
                    // A null id removes the saved key instead of storing null, so clearing the
                    // choice leaves no saved voice.
                    if (it == null) {
                        $this$edit$iv.remove("lector.selectedVoiceId");
                    } else {
                        $this$edit$iv.putString("lector.selectedVoiceId", it);
                    }
                    // apply() writes in the background and reports no failure, unlike commit().
                    $this$edit$iv.apply();
                    speechController.applySelectedVoice();
                    // Any exception thrown above skips this line, so the picker state stays true.
                    this.$pickerOpen$delegate.setValue(false);

                    return Unit.INSTANCE;
                }
            default:
                {
                    // A null amount throws here while unboxing, before the old job is cancelled.
                    int amount = (Integer) value;
                    ReaderViewModel viewModel = this.$viewModel;
                    // The old job is cancelled even when the new amount is 0, so choosing 0 stops
                    // the timer without starting another.
                    Job job = viewModel.timerJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    MutableStateFlow stateFlow;
                    Object current;
                    ReaderUiState state;
                    // Retry until the state update wins the compare-and-set
                    do {
                        // Rereads the flow on each retry. The mask 131071 has bits 0 to 16 set, so
                        // the first 17 fields keep their current values; bit 17 is clear, so only
                        // the 18th field takes amount.
                        stateFlow = viewModel.uiState;
                        current = stateFlow.getValue();
                        state = (ReaderUiState) current;
                    } while (!stateFlow.compareAndSet(current,
                            ReaderUiState.copy$default(state, null, null, null, null, false, 0, 0, 0, 0.0F, null, null,
                            null, null, false, null, false, null, amount, 131071)));
                    // Only a positive amount starts a job. Zero or a negative value leaves
                    // timerJob holding the job that was just cancelled.
                    if (amount > 0) {
                        // The returned Job is stored in timerJob, so the next choice can cancel
                        // it. The coroutine runs SaveReadingPositionLambda with the captured
                        // amount and view model.
                        viewModel.timerJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> new SaveReadingPositionLambda(amount, viewModel).invoke(continuation));
                    }
                    // Runs after both the cancel and the state update, whether or not a new job
                    // started.
                    this.$pickerOpen$delegate.setValue(false);
                    return Unit.INSTANCE;
                }
        }
    }
}
