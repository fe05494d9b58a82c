/*
 * Imports a document from a content URI on the IO dispatcher, showing busy meanwhile and keeping
 * the failure message if it fails. On success it marks the URI as the current book, adds it to the
 * resume store stamped with the current time, stops speech and launches sentence splitting from
 * the stored position.
 */
package app.library

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.importer.FailedResult
import app.importer.OkResult

class ImportDocumentLambda(private val viewModel: ReaderViewModel, private val uri: Uri) {

    suspend operator fun invoke() {
        val state = viewModel.uiState
        // Clearing importError drops a message left by an earlier failed import.
        state.update { it.copy(busy = true, importError = null) }
        val result = withContext(Dispatchers.IO) {
            uri.importDocument(viewModel.contextHolder.context)
        }
        when (result) {
            is FailedResult -> {
                state.update { it.copy(busy = false, importError = result.message) }
                return
            }

            is OkResult -> {
                state.update { it.copy(busy = false) }
                val doc = result.doc
                val uriKey = uri.toString()
                viewModel.bookUri = uriKey
                // Failure to keep the permission is ignored.
                runCatching {
                    viewModel.contextHolder.context.contentResolver
                        .takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                val title = doc.title
                val now = System.currentTimeMillis()
                viewModel.resumeStore.addDocument(uriKey, title, doc.format, now)
                val saved = viewModel.resumeStore.position(uriKey)
                viewModel.speechController.stop()
                // Launched in viewModelScope rather than awaited, so this call returns before
                // splitting finishes.
                viewModel.viewModelScope.launch { SentenceHighlightLambda(saved, viewModel, doc.text, title)() }
            }
        }
    }
}
