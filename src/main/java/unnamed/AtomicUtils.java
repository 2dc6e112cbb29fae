/*
 * Static helpers that release several kinds of resource, build strings by appending into builders
 * the caller owns, and run compare-and-set loops on atomic fields and array slots of nodes, result
 * cells and task holders. The two release methods pick an action by the runtime type of their
 * argument, testing types in a fixed order. Both send every failure through sneakyThrow, so
 * checked exceptions leave without being declared. Each CAS helper repeats compareAndSet while the
 * target still holds the expected reference, so it stops after its own swap succeeds or once
 * another thread has stored a different reference. The class has no fields, so the helpers share
 * no state.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class AtomicUtils {
    /**
     * The type checks run in order and the first match wins, so an object that is both
     * AutoCloseable and an ExecutorService only gets close(). A null argument fails every
     * instanceof test and reaches Preconditions2.failIllegalArgument(), as does any type not
     * listed.
     */
    public static void closeResource(Object r) {
        try {
            if (r instanceof AutoCloseable) {
                ((AutoCloseable) r).close();
                return;
            }
            if (r instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) r;
                // The shared common pool is passed over entirely, because it is used process-wide
                // and calling shutdown on it has no effect.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean bl = executorService.isTerminated();
                    if (!bl) {
                        executorService.shutdown();
                        boolean bl2 = false;
                        // Waits in one-day slices until termination is reported. The first
                        // interrupt switches to shutdownNow, and later interrupts are swallowed
                        // while the loop keeps waiting, so the method does not return before the
                        // executor has terminated.
                        while (!bl) {
                            try {
                                bl = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException interruptedException) {
                                if (!bl2) {
                                    executorService.shutdownNow();
                                    bl2 = true;
                                }
                            }
                        }
                        // Restores the interrupt status that the caught InterruptedException
                        // cleared, so callers further up still see that the thread was
                        // interrupted.
                        if (bl2) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (r instanceof TypedArray) {
                ((TypedArray) r).recycle();
                return;
            }
            if (r instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) r).release();
                return;
            }
            if (r instanceof MediaDrm) {
                ((MediaDrm) r).release();
                return;
            }
            Preconditions2.failIllegalArgument();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Adds seed to the map's hash and then multiplies, with int overflow wrapping silently. For a
     * hash of 10, a seed of 3 and a multiplier of 31 the result is (10 + 3) * 31 = 403.
     */
    public static int combineHash(Map map, int seed, int multiplier) {
        int a = (map.hashCode() + seed) * multiplier;
        return a;
    }

    /**
     * Emits the padded spacer first and only then returns the state's current value. The spacer is
     * emitted whether or not the caller uses that value.
     */
    public static Object getStateWithPadding(Modifier2 modifier, float padding, Composer composer, MutableState state) {
        ResultKt.spacer(composer, ModifiersKt.paddingVertical(modifier, padding));
        return state.getValue();
    }

    /**
     * StringBuilder.append(Object) uses each schema's toString, and a null schema appends the text
     * null.
     */
    public static String concatWithValues(String prefix, TableSchema data, String suffix, TableSchema data2) {
        return new StringBuilder(prefix).append(data).append(suffix).append(data2).toString();
    }

    public static String concat(String value, String value1) {
        return value + value1;
    }

    /**
     * Appends into the caller's builder, so the builder keeps the new text and the result includes
     * everything it already held. A builder holding x, given a, b and c, returns xabc.
     */
    public static String appendThree(StringBuilder jobj, String a, String b, String c) {
        jobj.append(a);
        jobj.append(b);
        jobj.append(c);
        return jobj.toString();
    }

    /**
     * Works like appendThree with a fourth piece: the builder is changed in place and its full
     * contents are returned.
     */
    public static String appendFour(StringBuilder append, String a, String b, String c, String d) {
        append.append(a);
        append.append(b);
        append.append(c);
        append.append(d);
        return append.toString();
    }

    /**
     * The boolean is written as true or false ahead of text, so false followed by ! gives a result
     * ending in false!.
     */
    public static String appendBoolean(StringBuilder append, boolean data, String text) {
        append.append(data);
        append.append(text);
        return append.toString();
    }

    /**
     * Any earlier column stored under str is replaced. The returned set is a new empty one and has
     * no link to the map.
     */
    public static LinkedHashSet putAndNewSet(LinkedHashMap linkedHashMap, String str, ColumnSchema column) {
        linkedHashMap.put(str, column);
        return new LinkedHashSet<>();
    }

    /**
     * A foreign key equal to one already in the set is not added a second time. The returned set
     * is a fresh empty one, not the set passed in.
     */
    public static LinkedHashSet addAndNewSet(LinkedHashSet set, ForeignKeySchema foreignKey) {
        set.add(foreignKey);
        return new LinkedHashSet<>();
    }

    /**
     * Writes data, str, data2 and str2 in that order and returns nothing. For example, 3, 4, x and
     * ; produce 3x4;.
     */
    public static void appendIntPairs(int data, int data2, String str, String str2, StringBuilder jobj) {
        jobj.append(data);
        jobj.append(str);
        jobj.append(data2);
        jobj.append(str2);
    }

    /**
     * Boxes value into a new Integer and stores it under key through the editor.
     */
    public static void emitInteger(int value, PreferenceEditor preferenceEditor, PreferenceKey key) {
        preferenceEditor.put(key, new Integer(value));
    }

    public static void attachCallback(FormatBuilder formatBuilder, TrackOutput trackOutput) {
        trackOutput.format(new Event4(formatBuilder));
    }

    /**
     * Returns at once for a non-null entry; only null reaches Logger2.failNull().
     */
    public static void requireNotNullValue(NodeEntry entry) {
        if (entry != null) {
            return;
        }
        Logger2.failNull();
    }

    /**
     * Returns with no result in either case: after its own swap, or as soon as the holder holds
     * anything other than expected, in which case update is dropped. References are compared by
     * identity, both in compareAndSet and in the loop test.
     */
    public static void compareAndSetItem(NodeHolder holder, LinkedNode expected, LinkedNode update) {
        do {
            if (!NodeHolder.nodeUpdater.compareAndSet(holder, expected, update)) continue;
            return;
        } while (NodeHolder.nodeUpdater.get(holder) == expected);
    }

    /**
     * Links next only while node has no successor. If another thread has already linked one, the
     * loop ends, next is not attached, and nothing tells the caller this happened.
     */
    public static void casNextNode(LinkedNode node, LinkedNode next) {
        do {
            if (!LinkedNode.nextUpdater.compareAndSet(node, null, next)) continue;
            return;
        } while (LinkedNode.nextUpdater.get(node) == null);
    }

    public static void checkAndSetPair(Database database, Database database1, String a, Database database2, String b3) {
        // getClass() is called only so that a null database fails before any statement runs.
        // Statement a runs on database1 before b3 runs on database2, so a failure in the first
        // stops the second.
        database.getClass();
        ComposeUtilsKt.executeStatement(database1, a);
        ComposeUtilsKt.executeStatement(database2, b3);
    }

    /**
     * Always throws a ClassCastException with no message and never returns normally.
     */
    public static void throwClassCastForView(View view) {
        throw new ClassCastException();
    }

    /**
     * A null r fails every instanceof test and reaches Preconditions2.failIllegalArgument(). A
     * non-null r is closed through close(), and any failure is rethrown unchanged by sneakyThrow.
     */
    public static void closeAutoCloseable(AutoCloseable r) {
        try {
            if (r instanceof AutoCloseable) {
                r.close();
                return;
            }
            if (r instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) r;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean bl = executorService.isTerminated();
                    if (!bl) {
                        executorService.shutdown();
                        boolean bl2 = false;
                        while (!bl) {
                            try {
                                bl = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException interruptedException) {
                                if (!bl2) {
                                    executorService.shutdownNow();
                                    bl2 = true;
                                }
                            }
                        }
                        if (bl2) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (r instanceof TypedArray) {
                ((TypedArray) r).recycle();
                return;
            }
            if (r instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) r).release();
                return;
            }
            if (r instanceof MediaDrm) {
                ((MediaDrm) r).release();
                return;
            }
            Preconditions2.failIllegalArgument();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Like throwClassCastForView, always throws a ClassCastException with no message.
     */
    public static void throwClassCastForObject(Object value) {
        throw new ClassCastException();
    }

    /**
     * Moves the cell away from TypeTag.tagThree. Returns true after its own swap, and false once
     * the cell holds any other reference, for example because another thread replaced tagThree
     * first.
     */
    public static boolean casState(StateCell cell, Object update) {
        do {
            if (!StateCell.stateUpdater.compareAndSet(cell, TypeTag.tagThree, update)) continue;
            return true;
        } while (StateCell.stateUpdater.get(cell) == TypeTag.tagThree);
        return false;
    }

    /**
     * Replaces expected with update and returns true on success. Returns false once another thread
     * has stored something else, compared by identity.
     */
    public static boolean casStatus(ResultCell cell, PendingResult expected, CompletedResult update) {
        do {
            if (!ResultCell.resultUpdater.compareAndSet(cell, expected, update)) continue;
            return true;
        } while (ResultCell.resultUpdater.get(cell) == expected);
        return false;
    }

    /**
     * Writes MathUtils.emptyMarker in place of expected, following the same true/false rule as
     * casStatus.
     */
    public static boolean casEmptyMarker(ResultCell cell, Object expected) {
        do {
            if (!ResultCell.resultUpdater.compareAndSet(cell, expected, MathUtils.emptyMarker)) continue;
            return true;
        } while (ResultCell.resultUpdater.get(cell) == expected);
        return false;
    }

    /**
     * Installs list in place of expected, with the same rule: false means the cell already moved
     * on to another reference.
     */
    public static boolean casListValue(ResultCell cell, Object expected, List list) {
        do {
            if (!ResultCell.resultUpdater.compareAndSet(cell, expected, list)) continue;
            return true;
        } while (ResultCell.resultUpdater.get(cell) == expected);
        return false;
    }

    /**
     * Swaps one list for another only if the cell still holds that exact list instance; an equal
     * but distinct list counts as changed.
     */
    public static boolean casList(ResultCell cell, List list, ArrayList list2) {
        do {
            if (!ResultCell.resultUpdater.compareAndSet(cell, list, list2)) continue;
            return true;
        } while (ResultCell.resultUpdater.get(cell) == list);
        return false;
    }

    /**
     * Clears the holder's task only while it is still the given task; false means another thread
     * has already replaced or cleared it. A holder of the wrong class makes the field updater
     * throw ClassCastException.
     */
    public static boolean casRefAndClear(Object holder, TimedTask task) {
        do {
            if (!TaskHolder.taskUpdater.compareAndSet(holder, task, null)) continue;
            return true;
        } while (TaskHolder.taskUpdater.get(holder) == task);
        return false;
    }

    /**
     * Empties the slot at index only while it still holds task. An index outside the array raises
     * IndexOutOfBoundsException from AtomicReferenceArray.
     */
    public static boolean clearArraySlot(AtomicReferenceArray atomicReferenceArray, int index, TimedTask task) {
        do {
            if (!atomicReferenceArray.compareAndSet(index, task, null)) continue;
            return true;
        } while (atomicReferenceArray.get(index) == task);
        return false;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the throwable leaves as
        // itself. The RuntimeException return type lets callers write throw sneakyThrow(t), so the
        // compiler treats the call site as the end of the path.
        throw (T) thrown;
    }
}
