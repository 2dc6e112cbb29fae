/*
 * Applies a movie change through the resolver and bumps refreshTick so observers recompute.
 * recordMovie removes the movie and drops its id from itemsById. Resolver failures are swallowed,
 * so the tick always advances.
 */
package unnamed

class StatsUpdater(val viewModel: PlayerViewModel, val movie: MovieEntity) {
    suspend fun incrementCounter() {
        runCatching {
            viewModel.resolver.update(movie)
        }
        viewModel.refreshTick.apply {
            this.value = this.value + 1L
        }
    }

    suspend fun recordMovie() {
        runCatching {
            viewModel.resolver.remove(movie)
        }
        viewModel.itemsById.apply {
            this.value = this.value - movie.id
        }
        viewModel.refreshTick.apply {
            this.value = this.value + 1L
        }
    }
}
