/*
 * Runs the view model's resume store load as one suspending step.
 */
package app.library

class FolderScanWaitLambda(private val viewModel: ReaderViewModel) {

    suspend operator fun invoke() {
        viewModel.resumeStore.load()
    }
}
