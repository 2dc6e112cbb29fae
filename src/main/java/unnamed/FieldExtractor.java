/*
 * Multipurpose Action whose type byte, set at construction, chooses one small operation on the
 * argument in apply. Most types read one value: a settings field, a throwable's cause or
 * diagnostic text, an entity id or a menu key. Others act and return Unit: adding or removing the
 * shared focus listener, setting a flag on a state holder, running one SQL delete, or only
 * checking the argument for null. Any throwable from a branch is rethrown unchanged.
 */
package unnamed;

import android.media.MediaCodec;

public final class FieldExtractor implements Action {
    public final byte type;

    /**
     * One shared type-14 extractor, so type 7 removes the same object type 6 added; applied to a
     * ValueHolder2, it sets the flag for values 5, 6 or 4.
     */
    private static final FieldExtractor FOCUS_LISTENER = new FieldExtractor((byte) 14);

    public FieldExtractor(byte b) {
        this.type = b;
    }

    @Override // unnamed.Action
    public final Object apply(Object obj) {
        try {
            byte type = this.type;
            // Only case 28 uses z; it starts true and is cleared when the score is too low.
            boolean z = true;
            Unit unit = Unit.INSTANCE;
            switch (type) {
                case 0:
                    PlaybackSettings it = (PlaybackSettings) obj;
                    // getClass() throws NullPointerException on a null argument before any field
                    // is read; the other branches use it the same way.
                    it.getClass();
                    return it.preferredSubLang;
                case 1:
                    Throwable th = (Throwable) obj;
                    th.getClass();
                    return th.getCause();
                case 2:
                    Throwable th2 = (Throwable) obj;
                    th2.getClass();
                    // Prefers the codec's diagnostic info; any other throwable, or a codec
                    // exception with no diagnostic info, falls back to the message, which may
                    // itself be null.
                    MediaCodec.CodecException codecException = th2 instanceof MediaCodec.CodecException ? (MediaCodec.CodecException) th2 : null;
                    String diag = codecException != null ? codecException.getDiagnosticInfo() : null;
                    if (diag == null) {
                        diag = th2.getMessage();
                    }
                    return diag;
                case 3:
                    PlaybackSettings it2 = (PlaybackSettings) obj;
                    it2.getClass();
                    return it2.defaultZoom;
                case 4:
                    PlaybackSettings it3 = (PlaybackSettings) obj;
                    it3.getClass();
                    return it3.getDefaultVolume();
                case 5:
                    PlaybackSettings it4 = (PlaybackSettings) obj;
                    it4.getClass();
                    return it4.getAudioDelayMs();
                case 6:
                    Focusable f = (Focusable) obj;
                    f.getClass();
                    f.addListener(FOCUS_LISTENER);
                    return unit;
                case 7:
                    Focusable f2 = (Focusable) obj;
                    f2.getClass();
                    f2.removeListener(FOCUS_LISTENER);
                    return unit;
                case 8:
                    ItemState it5 = (ItemState) obj;
                    it5.getClass();
                    return it5.id;
                case 9:
                    EpgProgrammeEntity it6 = (EpgProgrammeEntity) obj;
                    it6.getClass();
                    return it6.id;
                case 10:
                    ChannelEntity it7 = (ChannelEntity) obj;
                    it7.getClass();
                    return it7.id;
                case 11:
                    ChannelEntity it8 = (ChannelEntity) obj;
                    it8.getClass();
                    return "channel";
                case 12:
                    ((Boolean) obj).getClass();
                    return unit;
                case 13:
                    ValueHolder2 it9 = (ValueHolder2) obj;
                    it9.getClass();
                    int state = it9.value;
                    // Only values 4 and 3 set the flag; other values leave it as it was and never
                    // clear it.
                    if (state == 4 || state == 3) {
                        it9.flag = true;
                    }
                    return unit;
                case 14:
                    ValueHolder2 it10 = (ValueHolder2) obj;
                    it10.getClass();
                    int state2 = it10.value;
                    if (state2 == 5 || state2 == 6 || state2 == 4) {
                        it10.flag = true;
                    }
                    return unit;
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                    ((Long) obj).getClass();
                    return unit;
                case 20:
                    ErrorState it11 = (ErrorState) obj;
                    it11.getClass();
                    // Dereferences result and its cause, so either being null throws
                    // NullPointerException.
                    it11.result.cause.getMessage();
                    return unit;
                case 26:
                    MenuAction it12 = (MenuAction) obj;
                    it12.getClass();
                    return it12.key;
                case 27:
                    Database db = (Database) obj;
                    db.getClass();
                    SqliteStatement it13 = db.prepare("DELETE FROM metadata_match WHERE tmdbId IS NULL");
                    // The statement is closed in finally whether step succeeds or throws.
                    try {
                        it13.step();
                        return unit;
                    } finally {
                        it13.close();
                    }
                case 28:
                    ScoredResult it14 = (ScoredResult) obj;
                    it14.getClass();
                    // Scores of 0.6 and above give true; NaN fails the comparison and gives false.
                    if (!(it14.getScore() >= 0.6d)) {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                // Any type not listed above, such as 29 and up or a negative byte, returns a
                // MoveTarget id.
                default:
                    MoveTarget it15 = (MoveTarget) obj;
                    it15.getClass();
                    return it15.id;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only lets this branch end the method.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable leaves as it is.
        throw (T) throwable;
    }
}
