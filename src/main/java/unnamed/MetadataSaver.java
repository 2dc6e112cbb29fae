package unnamed;

/**
 * Suspend block that writes four values into the preferences it receives. The captured values are
 * copied into every instance that x creates.
 */
public final class MetadataSaver extends qr6 implements x42 {
    public Object L$0;
    public final long $durationMs;
    public final long $positionMs;
    public final boolean $watched;
    public final String $mediaId;

    public MetadataSaver(long durationMs, long positionMs, boolean watched, String mediaId, an0 continuation) {
        this.$durationMs = durationMs;
        this.$positionMs = positionMs;
        this.$watched = watched;
        this.$mediaId = mediaId;
        super(2, continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        o14 preferences = (o14) obj;
        // Builds a fresh instance bound to these preferences and runs it at once with unit as the
        // resume value.
        MetadataSaver metadataSaver = (MetadataSaver) x((an0) obj2, preferences);
        id7 unit = id7.a;
        metadataSaver.z(unit);
        return unit;
    }

    @Override
    public final an0 x(an0 continuation, Object obj) {
        MetadataSaver metadataSaver = new MetadataSaver(this.$durationMs, this.$positionMs, this.$watched, this.$mediaId, continuation);
        metadataSaver.L$0 = obj;
        return metadataSaver;
    }

    @Override
    public final Object z(Object obj) {
        o14 preferences = (o14) this.L$0;
        wb7.a0(obj);
        qy4 firstKey = SettingsKeys.firstKey;
        // Values map to keys by position: durationMs to lastBackupAt, positionMs to
        // lastBackupBytes, watched to lastBackupEncrypted, mediaId to lastBackupPath.
        preferences.e(SettingsKeys.lastBackupAt, new Long(this.$durationMs));
        preferences.e(SettingsKeys.lastBackupBytes, new Long(this.$positionMs));
        preferences.e(SettingsKeys.lastBackupEncrypted, this.$watched);
        preferences.e(SettingsKeys.lastBackupPath, this.$mediaId);
        return id7.a;
    }
}
