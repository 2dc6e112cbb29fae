/*
 * Acts as one link in a chain of suspending consumers: each value passed to q is cast to the type
 * that kind expects, converted, and forwarded to delegate. Callers must send values whose runtime
 * type matches the kind, or the cast throws. Several kinds replace null with a default, such as -1
 * or an empty string, and kind 7 forwards only values that are not Success2.
 */
package unnamed

import java.util.UUID
import tv.own.owntv.core.metadata.MetadataConfig
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.nav.MainSection
import tv.own.owntv.core.player.MiniPlayerPosition
import tv.own.owntv.core.settings.LiveLatency

/** Maps each value it receives according to [kind] and passes the result on to [delegate]. */
class StateTransform(
	val delegate: Continuation2,
	val kind: Byte,
) : Continuation2 {

	constructor(delegate: Continuation2, viewModel: cl7, kind: Byte) : this(delegate, kind)

	override suspend fun q(`yield`: Any?) {
		when (kind.toInt()) {
			// associateBy keeps the last entry for a repeated itemId, so later progress entries
			// replace earlier ones.
			0 -> delegate.q((`yield` as List<PlaybackProgress>).associateBy { it.itemId })
			// Yields the ids of items that HomeViewModel.isNearlyFinished accepts, with duplicates
			// collapsed by the set.
			1 -> delegate.q((`yield` as Map<*, PlaybackProgress>).values
				.filter { HomeViewModel.isNearlyFinished(it) }
				.map { it.itemId }
				.toSet())
			2 -> delegate.q((`yield` as List<DownloadEntity>)
				.filter { it.mediaType == MediaType.EPISODE }
				.associateBy { it.id })
			3 -> delegate.q((`yield` as Long?) ?: -1L)
			4 -> delegate.q(`yield` as String? ?: "")
			5 -> delegate.q(`yield` as String? ?: "")
			6 -> delegate.q(`yield` as String? ?: "")
			7 -> if (`yield` !is Success2) delegate.q(`yield`)
			// Unknown names make valueOf throw; runCatching turns them into null so they are
			// dropped rather than failing the whole set.
			8 -> delegate.q((`yield` as Set<String>).mapNotNull { runCatching { MainSection.valueOf(it) }.getOrNull() }.toSet())
			9 -> delegate.q(MiniPlayerPosition.fromName(`yield` as String))
			10 -> delegate.q(LiveLatency.fromName(`yield` as String))
			11 -> delegate.q(when (val result = `yield` as ImportResult) {
				NetworkStateIdle -> ViewStateNone
				NetworkStateOffline -> ViewStateOffline
				is ImportSuccess -> {
					// Missing counts become all-zero totals, so ParseSuccess always receives a
					// value.
					val c = result.counts ?: FetchResult(0, 0, 0, 0)
					ParseSuccess(c, result.warnings, result.remainder)
				}
				is NetworkStateTyped -> ViewStateTyped(when (val a = result.a) {
					NetworkTypeNone -> NetworkTypeNoneCode
					is NetworkTypeNamed -> a.code
					else -> NetworkTypeUnknownCode
				})
				is PasswordRequired -> ViewStateNone
			})
			12 -> {
				val config = `yield` as MetadataSettings
				// Order sets priority: a non-blank custom server URL wins even when an API key is
				// also set.
				delegate.q(when {
					config.customServerUrl.isNotBlank() -> MetadataConfig.Tier.SELF_HOST
					config.tmdbApiKey.isNotBlank() -> MetadataConfig.Tier.OWN_KEY
					else -> MetadataConfig.Tier.DEFAULT_WORKER
				})
			}
			13 -> delegate.q((`yield` as ProfileEntity?)?.name ?: "")
			14 -> delegate.q((`yield` as Long?) != null)
			15 -> delegate.q((`yield` as List<Any?>).toSet())
			else -> delegate.q((`yield` as List<nr7>).map { wi ->
				val progress = wi.q
				val s = wi.b
				// An empty list falls back to DataKey.b.
				val output = if (progress.isNotEmpty()) progress[0] else DataKey.b
				val id = UUID.fromString(wi.a)
				val tags: Set<String> = HashSet(wi.p)
				val arg = wi.c
				val j = wi.h
				val i = wi.m
				val intervalDuration = wi.g
				val z = wi.d
				val periodicityInfo = if (wi.e != 0L) yq7(
					wi.e,
					wi.f
				) else null
				// Only enqueued work gets a computed time; every other state gets Long.MAX_VALUE.
				val nextScheduleTimeMillis = if (s == WorkState.ENQUEUED) {
					RunTimeCalculator.c(
						s == WorkState.ENQUEUED && j > 0,
						j,
						wi.i,
						wi.j,
						wi.k,
						wi.l,
						wi.e != 0L,
						z,
						wi.f,
						wi.e,
						wi.n,
					)
				} else {
					Long.MAX_VALUE
				}
				val stopReason = wi.o
				ar7(
					id,
					s,
					tags,
					arg,
					output,
					j,
					i,
					intervalDuration,
					z,
					periodicityInfo,
					nextScheduleTimeMillis,
					stopReason,
				)
			})
		}
	}
}
