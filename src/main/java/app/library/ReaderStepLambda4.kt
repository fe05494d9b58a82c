package app.library

class ReaderStepLambda4(private val viewModel: ReaderViewModel) {

    suspend operator fun invoke() {
        // Index 4 marks highlight-start updates for the shared collector.
        viewModel.player.highlightStart.collect(ReaderFlowCollector(viewModel, 4))
    }
}
