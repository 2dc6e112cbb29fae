package unnamed

import tv.own.owntv.core.metadata.MetadataType

/** The trending syncer under the name MetadataFetcher gives its owner. */
typealias TrendingJvmSyncer = TrendingSyncer

/** Page [page] (from 1) of this week's trending titles of [type]: ThemeManager.load under the name MetadataFetcher calls. */
suspend fun ThemeManager.fetchPage(type: MetadataType, page: Int): List<TrendingCandidate>? = load(type, page)
