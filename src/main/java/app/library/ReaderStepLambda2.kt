package app.library

class ReaderStepLambda2(private val viewModel: ReaderViewModel) {

    suspend operator fun invoke() {
        // Index 2 marks voice-list updates for the shared collector.
        viewModel.speechController.voices.collect(ReaderStateUpdater(viewModel, 2))
    }
}
