/*
 * Sleep timer: after the delay it stops speech, stores the current sentence and resets
 * sleepMinutes to 0.
 */
package app.library

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class SaveReadingPositionLambda(
    private val delayMinutes: Int,
    private val viewModel: ReaderViewModel,
) {

    suspend operator fun invoke() {
        // 15 minutes becomes 900000 ms; the Long literal keeps the multiplication in Long.
        delay(delayMinutes * 60000L)
        viewModel.speechController.stop()
        val state = viewModel.uiState
        val current = state.value.currentSentence
        viewModel.savedSentence = current
        viewModel.bookUri?.let { viewModel.resumeStore.putPosition(it, current) }
        state.update { it.copy(sleepMinutes = 0) }
    }
}
