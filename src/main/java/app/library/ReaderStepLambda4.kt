package app.library

class ReaderStepLambda4(private val viewModel: ReaderViewModel) {

    suspend operator fun invoke() {
        // Index 4 marks spoken-position updates for the shared collector.
        viewModel.speechController.lastError.collect(ReaderStateUpdater(viewModel, 4))
    }
}
