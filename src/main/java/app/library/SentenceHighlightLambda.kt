/*
 * Splits raw text into sentences off the main thread, clamps the start into range, stores it in
 * the view model and saved state, then publishes document, title and position.
 */
package app.library

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class SentenceHighlightLambda(
    private val startIndex: Int,
    private val viewModel: ReaderViewModel,
    private val rawText: String,
    private val title: String,
) {

    suspend operator fun invoke() {
        val doc = withContext(Dispatchers.Default) { rawText.splitSentences(viewModel) }
        // A start of 12 with 5 sentences becomes 4; an empty document resumes at 0.
        val resume = if (doc.sentences.isEmpty()) 0 else startIndex.coerceIn(0, doc.sentences.lastIndex)
        viewModel.savedSentence = resume
        viewModel.savedState.set("lector.currentSentence", resume)
        val state = viewModel.uiState
        // An empty split leaves document null and the screen unchanged.
        state.update { it.copy(
            document = doc.takeIf { parsed -> parsed.sentences.isNotEmpty() },
            title = title,
            currentSentence = resume,
            wordStart = -1,
            wordEnd = -1,
            screen = if (doc.sentences.isEmpty()) it.screen else Screen.READER,
        ) }
    }
}
