/*
 * Forwards the resume store's document list to ReaderStateUpdater under index 6.
 */
package app.library

class ReaderStepLambda6(private val viewModel: ReaderViewModel) {

    suspend operator fun invoke() {
        viewModel.resumeStore.documents.collect(ReaderStateUpdater(viewModel, 6))
    }
}
