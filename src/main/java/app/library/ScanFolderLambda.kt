/*
 * Scans a folder tree on the IO dispatcher under a scanning message on the library screen, then
 * adds the results to the resume store and reports their count.
 */
package app.library

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ScanFolderLambda(private val viewModel: ReaderViewModel, private val folderUri: Uri) {

    suspend operator fun invoke() {
        val state = viewModel.uiState
        state.update { it.copy(screen = Screen.LIBRARY, scanning = true, scanMessage = "Scanning folder…") }
        val found = withContext(Dispatchers.IO) {
            folderUri.treeDocumentScan(viewModel.contextHolder.context)
        }
        // Format is the text after the last dot, or empty when the name has none; "book.epub"
        // gives "epub".
        val docs = found.map { Triple(it.uri.toString(), it.name, it.name.substringAfterLast('.', "")) }
        viewModel.resumeStore.addDocuments(docs, System.currentTimeMillis())
        state.update { it.copy(scanning = false, scanMessage = "Added ${found.size} document(s) to your library.") }
    }
}
