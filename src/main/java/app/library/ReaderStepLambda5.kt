package app.library

class ReaderStepLambda5(private val viewModel: ReaderViewModel) {

    suspend operator fun invoke() {
        // Index 5 marks end-of-document updates for the shared collector.
        viewModel.speechController.paused.collect(ReaderStateUpdater(viewModel, 5))
    }
}
