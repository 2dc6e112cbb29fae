/*
 * Collects the repository's rows into a fresh list through a SectionRowCollector that shares the
 * given state. Mode 0 passes variant 0 to that collector, and every other mode passes 1.
 */
package unnamed

class HomeSectionCollector(
    private val repository: HomeRepository,
    private val state: MutableState4<Any?>,
    private val mode: Byte,
) {
    suspend fun invokeSuspend() {
        when (mode.toInt()) {
            0 -> {
                val homeSectionRows = ArrayList<Any?>()
                repository.rows.collect(SectionRowCollector(homeSectionRows, state, 0))
            }
            else -> {
                val homeSectionRows = ArrayList<Any?>()
                repository.rows.collect(SectionRowCollector(homeSectionRows, state, 1))
            }
        }
    }
}
