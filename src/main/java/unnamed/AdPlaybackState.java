/*
 * Holds an ordered array of ad groups and answers index lookups, with value equality, hashing and
 * a compact text dump of each ad's state and duration. Negative indices get a shared DEFAULT_GROUP
 * instead of an array access. The static block builds that group by copying the arrays of an empty
 * template. The constructor keeps the array it is given by reference, so the state stays fixed
 * only as long as the caller leaves that array alone.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState {

    /** An ad playback state with no ad groups. */
    public static final AdPlaybackState NONE = new AdPlaybackState(new AdGroupInfo[0]);

    /** Returned for negative ad group indices. */
    public static final AdGroupInfo DEFAULT_GROUP;

    /** The number of ad groups. */
    public final int adGroupCount;
    /**
     * Stored exactly as passed to the constructor, without copying; adGroupCount is its length at
     * construction time.
     */
    public final AdGroupInfo[] adGroups;

    static {
        // The template has a count of -1 and only empty arrays, so every copy below has length 0
        // and each fill covers the empty range from 0 to 0.
        AdGroupInfo template = new AdGroupInfo(-1, new int[0], new AdMedia[0], new long[0], new String[0], new AdSlot[0]);
        int[] states = template.states;
        int stateCount = states.length;
        int stateLength = Math.max(0, stateCount);
        int[] copiedStates = Arrays.copyOf(states, stateLength);
        Arrays.fill(copiedStates, stateCount, stateLength, 0);
        long[] durations = template.durationsUs;
        int durationCount = durations.length;
        int durationLength = Math.max(0, durationCount);
        long[] copiedDurations = Arrays.copyOf(durations, durationLength);
        // Any slot that the copy added would be filled with Long.MIN_VALUE + 1; with the empty
        // template no slot is added.
        Arrays.fill(copiedDurations, durationCount, durationLength, -9223372036854775807L);
        AdMedia[] copiedMedia = Arrays.copyOf(template.media, 0);
        String[] copiedIds = Arrays.copyOf(template.ids, 0);
        AdSlot[] slots = template.slots;
        AdSlot[] copiedSlots = Arrays.copyOf(slots, Math.max(0, slots.length));
        // Unlike the template, the default group has a count of 0.
        DEFAULT_GROUP = new AdGroupInfo(0, copiedStates, copiedMedia, copiedDurations, copiedIds, copiedSlots);
        AudioUtil.fieldKey(1);
        AudioUtil.fieldKey(2);
        AudioUtil.fieldKey(3);
        AudioUtil.fieldKey(4);
    }

    public AdPlaybackState(AdGroupInfo[] adGroups) {
        adGroupCount = adGroups.length;
        this.adGroups = adGroups;
    }

    /** Returns the specified {@link AdGroupInfo}. */
    public final AdGroupInfo getAdGroup(int adGroupIndex) {
        // Any index from 0 upward reads the array directly, so an index at or past adGroupCount
        // throws ArrayIndexOutOfBoundsException.
        if (adGroupIndex < 0) {
            return DEFAULT_GROUP;
        }
        return adGroups[adGroupIndex];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class type = obj.getClass();
                // Requires the exact same class, then compares the groups element by element
                // through their own equals.
                if (AdPlaybackState.class == type) {
                    AdPlaybackState other = (AdPlaybackState) obj;
                    if (adGroupCount == other.adGroupCount && Arrays.equals(adGroups, other.adGroups)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 29791 is 31 cubed and 961 is 31 squared. With 2 groups this gives (2 × 29791 + 1) × 961
        // = 57258363, and the array hash is then added to that.
        int result = (adGroupCount * 29791 + 1) * 961;
        return Arrays.hashCode(adGroups) + result;
    }

    @Override
    public final String toString() {
        // The adsId, resume position, group time and offset fields are printed as fixed text. For
        // one group holding a single ad with state 1 and duration 5, the result is
        // AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[adGroup(timeUs=0,
        // contentResumeOffsetUs=0, ads=[ad(state=R, durationUs=5)])]).
        StringBuilder builder = new StringBuilder("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[");
        int i = 0;
        while (true) {
            AdGroupInfo[] adGroups = this.adGroups;
            if (i >= adGroups.length) {
                return builder.append("])").toString();
            }
            builder.append("adGroup(timeUs=0, contentResumeOffsetUs=0, ads=[");
            // durationsUs is read at the same index as states, so it must be at least as long as
            // states.
            for (int j = 0; j < adGroups[i].states.length; j++) {
                builder.append("ad(state=");
                int state = adGroups[i].states[j];
                // States 0 to 4 print as _, R, S, P and !, and any other value prints as ?.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                if (state != 4) {
                                    builder.append('?');
                                } else {
                                    builder.append('!');
                                }
                            } else {
                                builder.append('P');
                            }
                        } else {
                            builder.append('S');
                        }
                    } else {
                        builder.append('R');
                    }
                } else {
                    builder.append('_');
                }
                builder.append(", durationUs=");
                builder.append(adGroups[i].durationsUs[j]);
                builder.append(')');
                // Separators go only between items, never after the last one.
                if (j < adGroups[i].states.length - 1) {
                    builder.append(", ");
                }
            }
            builder.append("])");
            if (i < adGroups.length - 1) {
                builder.append(", ");
            }
            i++;
        }
    }
}
