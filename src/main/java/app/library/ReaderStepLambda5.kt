package app.library

class ReaderStepLambda5(private val viewModel: ReaderViewModel) {

    suspend operator fun invoke() {
        // Index 5 marks highlight-end updates for the shared collector.
        viewModel.player.highlightEnd.collect(ReaderFlowCollector(viewModel, 5))
    }
}
