package app.library

class ReaderStepLambda3(private val viewModel: ReaderViewModel) {

    suspend operator fun invoke() {
        // Index 3 marks selected-voice updates for the shared collector.
        viewModel.speechController.selectedVoiceId.collect(ReaderStateUpdater(viewModel, 3))
    }
}
