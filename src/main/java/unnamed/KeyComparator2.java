/*
 * Provides many orderings through one Comparator class: the kind byte picks the case, and four
 * static instances cover kinds 0 to 3. Kinds 0 to 3 order focus nodes and u85 boxes, while the
 * rest compare single fields of app records, files, strings or map entries. Several cases swap obj
 * and obj2 to sort descending, so later, newer or higher values come first.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class KeyComparator2 implements Comparator {
    public static final KeyComparator2 BY_BOUNDS_ASC;
    public static final KeyComparator2 BY_BOUNDS_DESC;
    public static final KeyComparator2 BY_FOCUS_ORDER;
    public static final KeyComparator2 BY_WEIGHT;
    public final byte kind;

    static {
        BY_FOCUS_ORDER = new KeyComparator2((byte) 0);
        BY_BOUNDS_ASC = new KeyComparator2((byte) 1);
        BY_BOUNDS_DESC = new KeyComparator2((byte) 2);
        BY_WEIGHT = new KeyComparator2((byte) 3);
    }

    public KeyComparator2(byte b) {
        this.kind = b;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                oz1 first = (oz1) obj;
                oz1 second = (oz1) obj2;
                // Nodes passing ry0.G sort before those that fail, and two failing nodes compare
                // as 0.
                boolean firstEligible = ry0.G(first);
                int result = 0;
                if (firstEligible && ry0.G(second)) {
                    fw2 node = vq2.c0(first);
                    fw2 node2 = vq2.c0(second);
                    // Nodes that wq2.h finds equal compare as 0 without building any chain.
                    if (!wq2.h(node, node2)) {
                        // Collect the ancestor chains, root first.
                        Object[] path = new fw2[16];
                        int pathSize = 0;
                        // Each parent from u() is prepended by shifting the array one slot right.
                        // For leaf C, parent B and root A, the array goes [C], then [B, C], then
                        // [A, B, C].
                        for (; node != null; node = node.u()) {
                            int needed = pathSize + 1;
                            if (path.length < needed) {
                                int length = path.length;
                                // Growth takes the larger of the needed size and double the
                                // length, so chains of up to 16 nodes never reallocate.
                                Object[] grown = new Object[Math.max(needed, length * 2)];
                                System.arraycopy(path, 0, grown, 0, length);
                                path = grown;
                            }
                            if (pathSize != 0) {
                                System.arraycopy(path, 0, path, 1, pathSize);
                            }
                            path[0] = node;
                            pathSize++;
                        }
                        Object[] path2 = new fw2[16];
                        int pathSize2 = 0;
                        for (; node2 != null; node2 = node2.u()) {
                            int needed = pathSize2 + 1;
                            if (path2.length < needed) {
                                int length = path2.length;
                                Object[] grown = new Object[Math.max(needed, length * 2)];
                                System.arraycopy(path2, 0, grown, 0, length);
                                path2 = grown;
                            }
                            if (pathSize2 != 0) {
                                System.arraycopy(path2, 0, path2, 1, pathSize2);
                            }
                            path2[0] = node2;
                            pathSize2++;
                        }
                        // min is the last index both chains have. Entries are compared from the
                        // root down until the first mismatch, and wq2.o on their v() values
                        // decides the order.
                        int min = Math.min(pathSize - 1, pathSize2 - 1);
                        if (min >= 0) {
                            int depth = 0;
                            while (true) {
                                if (!wq2.h(path[depth], path2[depth])) {
                                    return wq2.o(((fw2) path[depth]).v(), ((fw2) path2[depth]).v());
                                }
                                if (depth == min) {
                                    break;
                                }
                                depth++;
                            }
                        }
                        // Reached when no mismatch is found within the shorter chain; if yg.q
                        // returns, result stays 0.
                        yg.q("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else if (ry0.G(first)) {
                    result = -1;
                } else if (ry0.G(second)) {
                    result = 1;
                }
                return result;
            }
            case 1: {
                jl5 node = (jl5) obj;
                jl5 node2 = (jl5) obj2;
                u85 h = node.h();
                u85 h2 = node2.h();
                // Ascending by a, then b, then d, then c. Boxes with a = 1, b = 0 and a = 1, b = 2
                // tie on a and are ordered by b.
                int compare = Float.compare(h.a, h2.a);
                if (compare == 0) {
                    int compare2 = Float.compare(h.b, h2.b);
                    if (compare2 == 0) {
                        compare2 = Float.compare(h.d, h2.d);
                        if (compare2 == 0) {
                            return Float.compare(h.c, h2.c);
                        }
                    }
                    return compare2;
                }
                return compare;
            }
            case 2: {
                jl5 node = (jl5) obj;
                jl5 node2 = (jl5) obj2;
                u85 h3 = node.h();
                u85 h4 = node2.h();
                // Descending by c first (h4 before h3), then ascending b and d, then descending a.
                int compare3 = Float.compare(h4.c, h3.c);
                if (compare3 == 0) {
                    int compare4 = Float.compare(h3.b, h4.b);
                    if (compare4 == 0) {
                        compare4 = Float.compare(h3.d, h4.d);
                        if (compare4 == 0) {
                            return Float.compare(h4.a, h3.a);
                        }
                    }
                    return compare4;
                }
                return compare3;
            }
            case 3: {
                pj4 pair = (pj4) obj;
                pj4 pair2 = (pj4) obj2;
                // Pairs order by the l box's b, then its d, both ascending.
                int compare5 = Float.compare(((u85) pair.l).b, ((u85) pair2.l).b);
                if (compare5 != 0) {
                    return compare5;
                }
                return Float.compare(((u85) pair.l).d, ((u85) pair2.l).d);
            }
            case 4:
                // Kinds 4 and 5 both order ff items by b ascending.
                return Integer.valueOf(((ff) obj).b).compareTo(((ff) obj2).b);
            case 5:
                return Integer.valueOf(((ff) obj).b).compareTo(((ff) obj2).b);
            case 6:
                // Operands are swapped, so the most recently used entry comes first: lastUsedAt
                // 200 precedes 100.
                return Long.valueOf(((SubtitleCacheEntity) obj2).lastUsedAt).compareTo(((SubtitleCacheEntity) obj).lastUsedAt);
            case 7:
                return Integer.valueOf(((RemoteShortcutBinding) obj).keyCode).compareTo(((RemoteShortcutBinding) obj2).keyCode);
            case 8:
                // Newest file first; kind 28 does the same.
                return Long.valueOf(((File) obj2).lastModified()).compareTo(((File) obj).lastModified());
            case 9:
                // Operands are swapped, so strings that isPrivateIpv4 accepts sort ahead of the
                // others.
                return ((Comparable) Boolean.valueOf(AppUtils2.isPrivateIpv4((String) obj2))).compareTo(Boolean.valueOf(AppUtils2.isPrivateIpv4((String) obj)));
            case 10: {
                Settings5 settings5 = (Settings5) obj;
                Settings5 settings52 = (Settings5) obj2;
                // Comparing Locale.ROOT lowercase forms makes the order case-insensitive and
                // independent of the device locale. Kinds 11, 15 and 21 use the same scheme.
                String lowerCase = settings5.title.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                String lowerCase2 = settings52.title.toLowerCase(Locale.ROOT);
                lowerCase2.getClass();
                return lowerCase.compareTo(lowerCase2);
            }
            case 11: {
                String lowerCase3 = ((String) ((Map.Entry) obj).getValue()).toLowerCase(Locale.ROOT);
                lowerCase3.getClass();
                String lowerCase4 = ((String) ((Map.Entry) obj2).getValue()).toLowerCase(Locale.ROOT);
                lowerCase4.getClass();
                return lowerCase3.compareTo(lowerCase4);
            }
            case 12:
                // Highest score first.
                return Double.valueOf(((AutoMatchSuggestion) obj2).score).compareTo(((AutoMatchSuggestion) obj).score);
            case 13:
                // l8.E is called with the pairs swapped.
                return l8.E((Double) ((pj4) obj2).m, (Double) ((pj4) obj).m);
            case 14:
                return l8.E(((File) obj).getName(), ((File) obj2).getName());
            case 15: {
                String lowerCase5 = ((ChannelEntity) obj).name.toLowerCase(Locale.ROOT);
                lowerCase5.getClass();
                String lowerCase6 = ((ChannelEntity) obj2).name.toLowerCase(Locale.ROOT);
                lowerCase6.getClass();
                return lowerCase5.compareTo(lowerCase6);
            }
            case 16:
                // Operands are swapped, so channels with catchup true come first.
                return Boolean.valueOf(((ChannelEntity) obj2).catchup).compareTo(((ChannelEntity) obj).catchup);
            case 17:
                // Operands are not swapped: g false sorts before g true.
                return Boolean.valueOf(((qm3) obj).g).compareTo(((qm3) obj2).g);
            case 18:
                // vd2.a descending.
                return Long.valueOf(((vd2) obj2).a).compareTo(((vd2) obj).a);
            case 19:
                // Kinds 19 and 20 both order by getInfo().priority ascending.
                return ((Comparable) Integer.valueOf(((SyncState) obj).getInfo().priority)).compareTo(Integer.valueOf(((SyncState) obj2).getInfo().priority));
            case 20:
                return ((Comparable) Integer.valueOf(((SyncState) obj).getInfo().priority)).compareTo(Integer.valueOf(((SyncState) obj2).getInfo().priority));
            case 21: {
                Locale locale = Locale.ROOT;
                locale.getClass();
                String lowerCase7 = ((LanguageItem) obj).displayName.toLowerCase(locale);
                lowerCase7.getClass();
                String lowerCase8 = ((LanguageItem) obj2).displayName.toLowerCase(locale);
                lowerCase8.getClass();
                return ((Comparable) lowerCase7).compareTo(lowerCase8);
            }
            case 22:
                // Kinds 22 and 24 order by season number, and kind 23 by episode number.
                return Integer.valueOf(((EpisodeEntity) obj).seasonNumber).compareTo(((EpisodeEntity) obj2).seasonNumber);
            case 23:
                return Integer.valueOf(((EpisodeEntity) obj).episodeNumber).compareTo(((EpisodeEntity) obj2).episodeNumber);
            case 24:
                return Integer.valueOf(((EpisodeEntity) obj).seasonNumber).compareTo(((EpisodeEntity) obj2).seasonNumber);
            case 25:
                // Latest start first here, while kinds 26 and 27 sort start times ascending.
                return Long.valueOf(((EpgProgrammeEntity) obj2).startTime).compareTo(((EpgProgrammeEntity) obj).startTime);
            case 26:
                return Long.valueOf(((EpgEvent) obj).startTime).compareTo(((EpgEvent) obj2).startTime);
            case 27:
                return Long.valueOf(((EpgProgrammeEntity) obj).startTime).compareTo(((EpgProgrammeEntity) obj2).startTime);
            case 28:
                return Long.valueOf(((File) obj2).lastModified()).compareTo(((File) obj).lastModified());
            default:
                // Any other kind orders map entries by their Integer keys through l8.E.
                return l8.E((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
        }
    }
}
