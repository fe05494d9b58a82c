package app.library

class ReaderStepLambda2(private val viewModel: ReaderViewModel) {

    suspend operator fun invoke() {
        // Index 2 marks readiness updates for the shared collector.
        viewModel.player.ready.collect(ReaderFlowCollector(viewModel, 2))
    }
}
