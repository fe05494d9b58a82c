package app.library

class ReaderStepLambda1(private val viewModel: ReaderViewModel) {

    suspend operator fun invoke() {
        // Index 1 marks playing updates for the shared collector.
        viewModel.speechController.speaking.collect(ReaderStateUpdater(viewModel, 1))
    }
}
