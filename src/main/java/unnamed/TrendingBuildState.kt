package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

// TrendingProgrammeStore's two flows under the names TrendingRefreshWorker gives them, typed.

/** The trending builds running now, by source id (the store's activeBuilds). */
@Suppress("UNCHECKED_CAST")
val TrendingProgrammeStore.selection: MutableStateFlow<Map<Long, ActiveBuild>>
    get() = activeBuilds as MutableStateFlow<Map<Long, ActiveBuild>>

/** The last build that completed, or null before the first (the store's optionalState). */
@Suppress("UNCHECKED_CAST")
val TrendingProgrammeStore.completed: MutableStateFlow<CompletedBuild?>
    get() = optionalState as MutableStateFlow<CompletedBuild?>
