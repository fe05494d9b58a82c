package app.library

class ReaderStepLambda1(private val viewModel: ReaderViewModel) {

    suspend operator fun invoke() {
        // Index 1 marks sentence-index updates for the shared collector.
        viewModel.player.sentenceIndex.collect(ReaderFlowCollector(viewModel, 1))
    }
}
