/*
 * Turns a list of timed cue groups into ascending event times, each paired with the cue list shown
 * from that time on, and answers subtitle queries on them by binary search. The constructor fills
 * cues and startTimesUs once; the four query methods then only read them and treat cues.size() as
 * the count of startTimesUs slots in use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.Subtitle;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

public final class CueTimeline implements Subtitle {
	/**
	 * Orders groups by start time, counting the unset start value as 0, the same substitution the
	 * constructor makes.
	 */
	public static final Ordering<CuesWithTiming> CUE_FACTORY = Ordering.<Long>natural().onResultOf(c -> c.startTimeUs == -9223372036854775807L ? 0L : c.startTimeUs);
	public final ImmutableList cues;
	/**
	 * Index i is the time from which cues.get(i) applies; with several groups the array can be
	 * longer than cues, and its unused tail holds Long.MAX_VALUE.
	 */
	public final long[] startTimesUs;

	public CueTimeline(List<CuesWithTiming> cueGroups) {
		int groupCount = cueGroups.size();
		if(groupCount == 1) {
			ListIterator iterator = cueGroups.listIterator(0);
			Object first = iterator.next();
			if(!iterator.hasNext()) {
				CuesWithTiming onlyGroup = (CuesWithTiming) first;
				long startTimeUs = onlyGroup.startTimeUs == -9223372036854775807L ? 0L : onlyGroup.startTimeUs;
				ImmutableList cues = onlyGroup.cues;
				// Without a duration the group gets one event and its cues never end; with one, a
				// second event at start plus duration switches to an empty list.
				if(onlyGroup.durationUs == -9223372036854775807L) {
					this.cues = ImmutableList.of(cues);
					this.startTimesUs = new long[]{startTimeUs};
				} else {
					this.cues = ImmutableList.of(cues, ImmutableList.of());
					this.startTimesUs = new long[]{startTimeUs, startTimeUs + onlyGroup.durationUs};
				}
			} else {
				// The message shows the first element and up to four more, ending in ", ..." if
				// still more remain.
				StringBuilder builder = new StringBuilder("expected one element but was: <");
				builder.append(first);
				for(int i = 0; i < 4 && iterator.hasNext(); i++) {
					builder.append(", ");
					builder.append(iterator.next());
				}
				if(iterator.hasNext()) {
					builder.append(", ...");
				}
				builder.append('>');
				throw new IllegalArgumentException(builder.toString());
			}
		} else {
			startTimesUs = new long[groupCount * 2];
			// Two slots per group is the most the loop can use; the filler is larger than any real
			// time, so the binary searches below pass over unused slots.
			Arrays.fill(startTimesUs, Long.MAX_VALUE);
			List cuesList = new ArrayList();
			ImmutableList<CuesWithTiming> sortedCueGroups = ImmutableList.sortedCopyOf(CUE_FACTORY, cueGroups);
			int groupStartOffsetIndex = 0;
			for(int i = 0; i < sortedCueGroups.size(); i++) {
				CuesWithTiming cueGroup = sortedCueGroups.get(i);
				long startTimeUs = cueGroup.startTimeUs;
				long durationUs = cueGroup.durationUs;
				ImmutableList cues = cueGroup.cues;
				if(startTimeUs == -9223372036854775807L) {
					startTimeUs = 0;
				}
				long endTimeUs = startTimeUs + durationUs;
				// An overlapping group replaces the previous one instead of being appended
				merged: {
					if(groupStartOffsetIndex != 0) {
						int prevIndex = groupStartOffsetIndex - 1;
						long prevStartTimeUs = startTimesUs[prevIndex];
						// The previous slot is the prior group's start or its end marker. Example:
						// A at 0 for 1000, then B at 500 for 1000: times are [0,1000]; 1000 >=
						// 500, so slot 1 becomes 500 with B's cues, and B's end is appended,
						// giving [0,500,1500] with cues [A,B,empty].
						if(prevStartTimeUs >= startTimeUs) {
							if(prevStartTimeUs == startTimeUs) {
								if(!((ImmutableList) cuesList.get(prevIndex)).isEmpty()) {
									Log.w("CuesWithTimingSubtitle", "Truncating unsupported overlapping cues.");
									startTimesUs[prevIndex] = startTimeUs;
									cuesList.set(prevIndex, cues);
								} else {
									// An empty previous list is the end marker of a group ending
									// exactly where this one starts, so it is replaced with no
									// warning.
									cuesList.set(prevIndex, cues);
								}
							} else {
								Log.w("CuesWithTimingSubtitle", "Truncating unsupported overlapping cues.");
								startTimesUs[prevIndex] = startTimeUs;
								cuesList.set(prevIndex, cues);
							}
							break merged;
						}
					}
					this.startTimesUs[groupStartOffsetIndex] = startTimeUs;
					cuesList.add(cues);
					groupStartOffsetIndex++;
				}
				// Runs after a merge too, so a merged group still ends at its own end time.
				if(durationUs != -9223372036854775807L) {
					this.startTimesUs[groupStartOffsetIndex] = endTimeUs;
					cuesList.add(ImmutableList.of());
					groupStartOffsetIndex++;
				}
			}
			this.cues = ImmutableList.copyOf(cuesList);
		}
	}

	@Override
	public int getNextEventTimeIndex(long startTimeUs) {
		// Strict ceiling: the first event after startTimeUs. An index at or past the cue count
		// means no later event. Example: times [0,500,1500,MAX] with three cue lists, query 1500
		// gives 3, which is not below 3, so -1.
		int startTimeIndex = Util.binarySearchCeil(startTimesUs, startTimeUs, false, false);
		return startTimeIndex < cues.size() ? startTimeIndex : -1;
	}

	@Override
	public long getEventTime(int index) {
		Assertions.checkArgument(index < cues.size());
		return startTimesUs[index];
	}

	@Override
	public List getCues(long timeUs) {
		// Inclusive floor: the last event at or before timeUs; -1 when timeUs precedes the first
		// event or there are no events, as with an empty group list.
		int i = Util.binarySearchFloor(startTimesUs, timeUs, true, false);
		if(i == -1) {
			return ImmutableList.of();
		}
		return (ImmutableList) cues.get(i);
	}

	@Override
	public int getEventTimeCount() {
		return cues.size();
	}
}
