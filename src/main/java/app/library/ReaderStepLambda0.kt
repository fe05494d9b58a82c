package app.library

/**
 * The same collector class serves every flow; the number tells them apart.
 */
class ReaderStepLambda0(private val viewModel: ReaderViewModel) {

    // Collecting a StateFlow never completes; it runs until the scope is cancelled.
    suspend operator fun invoke() {
        viewModel.speechController.state.collect(ReaderStateUpdater(viewModel, 0))
    }
}
