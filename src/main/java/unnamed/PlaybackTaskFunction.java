/*
 * A single Action whose byte kind picks one of thirty unrelated jobs to run on its argument. The
 * jobs are: hex-formatting a byte; reading, counting, clearing or pruning rows of the
 * playback_prefs and playback_quirks tables; driving MediaPlayerControls; formatting a stream info
 * row; rendering a surface; and listing text-processing activities. Each database case compiles
 * one statement, steps it and closes it in a finally block, so the statement is released even when
 * a read throws. Cases with no result return id7.a, and any throwable escapes unwrapped through
 * sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Runs one of several small callbacks on its argument, chosen by {@code kind}.
 */
public final class PlaybackTaskFunction implements Action {
    /**
     * Fixed at construction. Values 0 through 28 select a case; any other value falls through to
     * the text-processing activity lookup.
     */
    public final byte kind;

    public PlaybackTaskFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    // Kind 0: the argument must be a Byte. %02x yields two lowercase hex digits,
                    // for example 10 gives 0a and -1 gives ff, because a negative Byte is
                    // formatted as unsigned.
                    byte b = ((Byte) obj).byteValue();
                    Object[] args = {Byte.valueOf(b)};
                    return String.format(Locale.ROOT, "%02x", Arrays.copyOf(args, args.length));
                }
                case 1: {
                    // Kind 1: loads every playback_prefs row into a list of PlaybackPrefsEntity,
                    // in the order the database returns them.
                    SqliteStatement statement = ((Database) obj).compileStatement("SELECT * FROM playback_prefs");
                    try {
                        // Column indices are resolved once before stepping, so the loop only reads
                        // by index.
                        int profileIdIndex = CursorColumns.getColumnIndex(statement, "profileId");
                        int contentKeyIndex = CursorColumns.getColumnIndex(statement, "contentKey");
                        int zoomModeIndex = CursorColumns.getColumnIndex(statement, "zoomMode");
                        int volumeBoostIndex = CursorColumns.getColumnIndex(statement, "volumeBoost");
                        int audioDelayIndex = CursorColumns.getColumnIndex(statement, "audioDelayMs");
                        int updatedAtIndex = CursorColumns.getColumnIndex(statement, "updatedAt");
                        int sourceIdIndex = CursorColumns.getColumnIndex(statement, "sourceId");
                        int audioLangIndex = CursorColumns.getColumnIndex(statement, "audioLang");
                        int subtitleLangIndex = CursorColumns.getColumnIndex(statement, "subtitleLang");
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            // profileId, contentKey, updatedAt and sourceId are read as non-null.
                            // The five optional columns map SQL NULL to Java null, and the integer
                            // columns are narrowed from long to int.
                            list.add(new PlaybackPrefsEntity(statement.getLong(profileIdIndex), statement.getString(contentKeyIndex), statement.isNull(zoomModeIndex) ? null : statement.getString(zoomModeIndex), statement.isNull(volumeBoostIndex) ? null : Integer.valueOf((int) statement.getLong(volumeBoostIndex)), statement.isNull(audioDelayIndex) ? null : Integer.valueOf((int) statement.getLong(audioDelayIndex)), statement.getLong(updatedAtIndex), statement.getLong(sourceIdIndex), statement.isNull(audioLangIndex) ? null : statement.getString(audioLangIndex), statement.isNull(subtitleLangIndex) ? null : statement.getString(subtitleLangIndex)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    // Kind 2: clears zoomMode on every row. A single step runs the update, and
                    // id7.a is returned as the no-value result.
                    SqliteStatement statement = ((Database) obj).compileStatement("UPDATE playback_prefs SET zoomMode = NULL");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return id7.a;
                }
                case 3: {
                    // Kind 3: clears volumeBoost on every row, leaving the other columns intact.
                    SqliteStatement statement = ((Database) obj).compileStatement("UPDATE playback_prefs SET volumeBoost = NULL");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return id7.a;
                }
                case 4: {
                    // Kind 4: returns the number of rows that have a volumeBoost as an int, or 0
                    // if the query yields no row.
                    SqliteStatement statement = ((Database) obj).compileStatement("SELECT COUNT(*) FROM playback_prefs WHERE volumeBoost IS NOT NULL");
                    try {
                        return statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                }
                case 5: {
                    // Kind 5: deletes rows whose five optional preference columns are all NULL, so
                    // a row whose settings have all been cleared does not remain.
                    SqliteStatement statement = ((Database) obj).compileStatement("DELETE FROM playback_prefs WHERE zoomMode IS NULL AND volumeBoost IS NULL AND audioDelayMs IS NULL AND audioLang IS NULL AND subtitleLang IS NULL");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return id7.a;
                }
                case 6: {
                    // Kind 6: counts rows that have a zoomMode set, or returns 0 if no row comes
                    // back.
                    SqliteStatement statement = ((Database) obj).compileStatement("SELECT COUNT(*) FROM playback_prefs WHERE zoomMode IS NOT NULL");
                    try {
                        return statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    // Kind 7: for rows with sourceId -1 whose contentKey begins with a digit and
                    // contains a colon, stores the integer value of the text before the first
                    // colon in sourceId. For example, contentKey 42:abc gives sourceId 42. Rows
                    // that do not match the GLOB keep -1.
                    SqliteStatement statement = ((Database) obj).compileStatement("UPDATE playback_prefs SET sourceId = CAST(substr(contentKey, 1, instr(contentKey, ':') - 1) AS INTEGER) WHERE sourceId = -1 AND contentKey GLOB '[0-9]*:*'");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return id7.a;
                }
                case 8: {
                    // Kind 8: the same row mapping as kind 1, restricted to rows with an
                    // audioDelayMs and ordered with the oldest updatedAt first.
                    SqliteStatement statement = ((Database) obj).compileStatement("SELECT * FROM playback_prefs WHERE audioDelayMs IS NOT NULL ORDER BY updatedAt ASC");
                    try {
                        int profileIdIndex = CursorColumns.getColumnIndex(statement, "profileId");
                        int contentKeyIndex = CursorColumns.getColumnIndex(statement, "contentKey");
                        int zoomModeIndex = CursorColumns.getColumnIndex(statement, "zoomMode");
                        int volumeBoostIndex = CursorColumns.getColumnIndex(statement, "volumeBoost");
                        int audioDelayIndex = CursorColumns.getColumnIndex(statement, "audioDelayMs");
                        int updatedAtIndex = CursorColumns.getColumnIndex(statement, "updatedAt");
                        int sourceIdIndex = CursorColumns.getColumnIndex(statement, "sourceId");
                        int audioLangIndex = CursorColumns.getColumnIndex(statement, "audioLang");
                        int subtitleLangIndex = CursorColumns.getColumnIndex(statement, "subtitleLang");
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            list.add(new PlaybackPrefsEntity(statement.getLong(profileIdIndex), statement.getString(contentKeyIndex), statement.isNull(zoomModeIndex) ? null : statement.getString(zoomModeIndex), statement.isNull(volumeBoostIndex) ? null : Integer.valueOf((int) statement.getLong(volumeBoostIndex)), statement.isNull(audioDelayIndex) ? null : Integer.valueOf((int) statement.getLong(audioDelayIndex)), statement.getLong(updatedAtIndex), statement.getLong(sourceIdIndex), statement.isNull(audioLangIndex) ? null : statement.getString(audioLangIndex), statement.isNull(subtitleLangIndex) ? null : statement.getString(subtitleLangIndex)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    // Kind 9: clears audioDelayMs on every playback_prefs row, leaving the other
                    // columns intact.
                    SqliteStatement statement = ((Database) obj).compileStatement("UPDATE playback_prefs SET audioDelayMs = NULL");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return id7.a;
                }
                case 10: {
                    // Kind 10: loads every playback_quirks row. contentKey, sourceId, mediaType
                    // and updatedAt are read as non-null.
                    SqliteStatement statement = ((Database) obj).compileStatement("SELECT * FROM playback_quirks");
                    try {
                        int contentKeyIndex = CursorColumns.getColumnIndex(statement, "contentKey");
                        int sourceIdIndex = CursorColumns.getColumnIndex(statement, "sourceId");
                        int mediaTypeIndex = CursorColumns.getColumnIndex(statement, "mediaType");
                        int enginePinIndex = CursorColumns.getColumnIndex(statement, "enginePin");
                        int audioOnlyIndex = CursorColumns.getColumnIndex(statement, "audioOnly");
                        int audioDelayIndex = CursorColumns.getColumnIndex(statement, "audioDelayMs");
                        int updatedAtIndex = CursorColumns.getColumnIndex(statement, "updatedAt");
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            // audioOnly is stored as an integer: NULL maps to null, 0 to false,
                            // and any other int value to true.
                            list.add(new PlaybackQuirkEntity(statement.getString(contentKeyIndex), statement.getLong(sourceIdIndex), statement.getString(mediaTypeIndex), statement.isNull(enginePinIndex) ? null : statement.getString(enginePinIndex), statement.isNull(audioOnlyIndex) ? null : Boolean.valueOf(((int) statement.getLong(audioOnlyIndex)) != 0), statement.isNull(audioDelayIndex) ? null : Integer.valueOf((int) statement.getLong(audioDelayIndex)), statement.getLong(updatedAtIndex)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 11: {
                    // Kind 11: deletes quirk rows that have no enginePin, no audioOnly and no
                    // audioDelayMs.
                    SqliteStatement statement = ((Database) obj).compileStatement("DELETE FROM playback_quirks WHERE enginePin IS NULL AND audioOnly IS NULL AND audioDelayMs IS NULL");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return id7.a;
                }
                case 12: {
                    // Kind 12 clears enginePin only on rows whose mediaType is not LIVE, and kind
                    // 14 clears the LIVE rows. Together they cover every row with a non-null
                    // mediaType.
                    SqliteStatement statement = ((Database) obj).compileStatement("UPDATE playback_quirks SET enginePin = NULL WHERE mediaType != 'LIVE'");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return id7.a;
                }
                case 13: {
                    // Kind 13: clears audioDelayMs on every quirk row.
                    SqliteStatement statement = ((Database) obj).compileStatement("UPDATE playback_quirks SET audioDelayMs = NULL");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return id7.a;
                }
                case 14: {
                    SqliteStatement statement = ((Database) obj).compileStatement("UPDATE playback_quirks SET enginePin = NULL WHERE mediaType = 'LIVE'");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return id7.a;
                }
                case 15: {
                    // Kind 15: counts quirk rows that have an audioDelayMs, or returns 0 when no
                    // row comes back.
                    SqliteStatement statement = ((Database) obj).compileStatement("SELECT COUNT(*) FROM playback_quirks WHERE audioDelayMs IS NOT NULL");
                    try {
                        return statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                }
                case 16: {
                    MediaPlayerControls controls = (MediaPlayerControls) obj;
                    // Kinds 16, 21 and 22 toggle only while the UI state reports active, so
                    // calling them when already inactive does nothing. Kind 17 is the mirror and
                    // toggles only while inactive.
                    if ((Boolean) controls.getUiState().active.getValue()) {
                        controls.toggle();
                    }
                    return id7.a;
                }
                case 17: {
                    MediaPlayerControls controls = (MediaPlayerControls) obj;
                    if (!(Boolean) controls.getUiState().active.getValue()) {
                        controls.toggle();
                    }
                    return id7.a;
                }
                case 18: {
                    MediaPlayerControls controls = (MediaPlayerControls) obj;
                    // Kind 18 seeks forward by the current seek step unless seeking is blocked,
                    // and kind 19 negates the same step. For example, a step of 10000 gives
                    // seekBy(10000) and seekBy(-10000).
                    if (!controls.isSeekBlocked()) {
                        controls.seekBy(((Number) controls.getSeekStep().getValue()).longValue());
                    }
                    return id7.a;
                }
                case 19: {
                    MediaPlayerControls controls = (MediaPlayerControls) obj;
                    if (!controls.isSeekBlocked()) {
                        controls.seekBy(-((Number) controls.getSeekStep().getValue()).longValue());
                    }
                    return id7.a;
                }
                // Kind 20 advances without checking any state.
                case 20:
                    ((MediaPlayerControls) obj).next();
                    return id7.a;
                case 21: {
                    MediaPlayerControls controls = (MediaPlayerControls) obj;
                    if ((Boolean) controls.getUiState().active.getValue()) {
                        controls.toggle();
                    }
                    return id7.a;
                }
                case 22: {
                    MediaPlayerControls controls = (MediaPlayerControls) obj;
                    if ((Boolean) controls.getUiState().active.getValue()) {
                        controls.toggle();
                    }
                    return id7.a;
                }
                // Kinds 23 to 26 only unbox the argument, which must be a non-null Long, and then
                // return id7.a.
                case 23:
                    ((Long) obj).longValue();
                    return id7.a;
                case 24:
                    ((Long) obj).longValue();
                    return id7.a;
                case 25:
                    ((Long) obj).longValue();
                    return id7.a;
                case 26:
                    ((Long) obj).longValue();
                    return id7.a;
                case 27: {
                    // Kind 27 writes two spaces, the label, a colon and the value. For example,
                    // label Size and value 1080p give "  Size: 1080p".
                    StreamInfoRow row = (StreamInfoRow) obj;
                    return "  " + row.label + ": " + row.value;
                }
                case 28: {
                    PlaybackSurface playbackSurface = (PlaybackSurface) obj;
                    // Kind 28 renders only while the surface is attached to a window; a detached
                    // surface is skipped without error.
                    if (playbackSurface.isAttachedToWindow()) {
                        playbackSurface.render();
                    }
                    return id7.a;
                }
                default: {
                    Context context = (Context) obj;
                    PackageManager packageManager = context.getPackageManager();
                    // Queries with flags 0. In the filter below, a checkSelfPermission result of 0
                    // is PackageManager.PERMISSION_GRANTED.
                    List<ResolveInfo> activities = packageManager.queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                    // Sized to the full resolver list as an upper bound; kept entries stay in
                    // resolver order.
                    ArrayList result = new ArrayList(activities.size());
                    Iterator it = activities.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        ResolveInfo resolveInfo = (ResolveInfo) next;
                        // Own activities are always kept; others must be exported and either unprotected or granted.
                        if (context.getPackageName().equals(resolveInfo.activityInfo.packageName) || (resolveInfo.activityInfo.exported && (resolveInfo.activityInfo.permission == null || context.checkSelfPermission(resolveInfo.activityInfo.permission) == 0))) {
                            result.add(next);
                        }
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any failure from the chosen case unchanged, including checked exceptions
            // from database calls.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no checked type needs declaring; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
