/*
 * Chooses which episode to play next from a list of EpisodeEntity items and a map of
 * PlaybackProgress entries. The episodes are sorted by two SeriesRequest keys, and the progress
 * entry with the greatest updatedAt counts as the latest. The result is an episode id as a Long,
 * or null. invoke copies its two arguments into a fresh instance on each call, so separate calls
 * never share items or sources.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class NextTimestampFinder extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
	public Map sources;
	public List items;
	public final HomeViewModel resolver;

	public NextTimestampFinder(HomeViewModel viewModel, Continuation continuation) {
		super(3, continuation);
		this.resolver = viewModel;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object cont) {
		NextTimestampFinder finder = new NextTimestampFinder(this.resolver, (Continuation) cont);
		finder.items = (List) p1;
		finder.sources = (Map) p2;
		return finder.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		PlaybackProgress progress;
		int i = 0;
		List episode = this.items;
		Map progressMap = this.sources;
		kotlin.ResultKt.throwOnFailure(result);

		// An empty episode list yields null before any sorting happens.
		if (episode.isEmpty()) {
			return null;
		}
		Function1 action1 = new SeriesRequest((byte) 14);
		Function1 action2 = new SeriesRequest((byte) 15);

		List sortKeys = kotlin.collections.CollectionsKt.listOf(new Function1[]{action1, action2});
		List seasons = ListUtils.sortedBy(episode, sortKeys);

		// Pick the most recently updated progress entry
		Iterator iterator = ((Iterable) progressMap.values()).iterator();
		if (!iterator.hasNext()) {
			progress = null;
		} else {
			Object latest = iterator.next();
			if (!iterator.hasNext()) {
				progress = (PlaybackProgress) latest;
			} else {
				PlaybackProgress first = (PlaybackProgress) latest;

				long episodeNumber = first.getUpdatedAt();
				do {
					Object playable = iterator.next();
					PlaybackProgress candidate = (PlaybackProgress) playable;

					long scrollTarget = candidate.getUpdatedAt();
					// The strict comparison keeps the earlier-iterated entry when two updatedAt
					// values tie.
					if (episodeNumber < scrollTarget) {
						latest = playable;
						episodeNumber = scrollTarget;
					}
				} while (iterator.hasNext());
				progress = (PlaybackProgress) latest;
			}
		}

		// With no progress entry at all, the first episode in sorted order is returned.
		if (progress == null) {
			EpisodeEntity firstEpisode = (EpisodeEntity) kotlin.collections.CollectionsKt.first(seasons);
			return new Long(firstEpisode.getId());
		}

		if (HomeViewModel.isNearlyFinished(progress)) {
			Iterator episodes = seasons.iterator();
			do {
				if (!episodes.hasNext()) {
					i = -1;
					break;
				}

				if (((EpisodeEntity) episodes.next()).getId() == progress.getItemId()) {
					break;
				}

				++i;
			} while (true);

			// Example: with sorted ids 10, 11, 12 and the latest progress on 11, the index is 1,
			// so 12 is returned. Progress on 12 (index 2, the last) or on an id missing from the
			// list gives null.
			if (i < 0 || i >= seasons.size() - 1) {
				return null;
			}

			long l = ((EpisodeEntity) seasons.get(i + 1)).getId();
			return new Long(l);
		}

		EpisodeEntity episodeEntity;
		iterator = seasons.iterator();
		do {
			if (!iterator.hasNext()) {
				episodeEntity = null;
				break;
			}

			Object next = iterator.next();
			if (((EpisodeEntity) next).getId() == progress.getItemId()) {
				episodeEntity = (EpisodeEntity) next;
				break;
			}
		} while (true);

		// When the episode is not nearly finished, the watched episode itself is resumed, or null
		// is returned if its id is not in the list.
		if (episodeEntity != null) {
			return new Long(episodeEntity.getId());
		} else {
			return null;
		}
	}
}
