package app.library

class ReaderStepLambda3(private val viewModel: ReaderViewModel) {

    suspend operator fun invoke() {
        // Index 3 marks speech-rate updates for the shared collector.
        viewModel.player.speechRate.collect(ReaderFlowCollector(viewModel, 3))
    }
}
