/*
 * Holds playback preferences for one profile and content key: zoom mode, volume boost, audio
 * delay, a source id, audio and subtitle languages, and an update time. The full constructor takes
 * every value. The masked constructor nulls chosen optional fields, can set sourceId to -1 and
 * always stamps the current time. copy$default rebuilds an instance, always keeping profileId,
 * contentKey and sourceId. equals and hashCode cover all nine fields, so entries that differ only
 * in updatedAt are not equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackPrefsEntity {
    public final long profileId;
    public final String contentKey;
    public final String zoomMode;
    public final Integer volumeBoost;
    public final Integer audioDelayMs;
    public final long updatedAt;
    /**
     * This becomes -1 when the masked constructor is called with bit 64 set.
     */
    public final long sourceId;
    public final String audioLang;
    public final String subtitleLang;

    public PlaybackPrefsEntity(long profileId, String contentKey, String zoomMode, Integer volumeBoost, Integer audioDelayMs, long updatedAt, long sourceId, String audioLang, String subtitleLang) {
        super();
        // contentKey must be non-null, and getClass() throws NullPointerException here if it is
        // not. The other strings and the Integers may be null.
        contentKey.getClass();
        this.profileId = profileId;
        this.contentKey = contentKey;
        this.zoomMode = zoomMode;
        this.volumeBoost = volumeBoost;
        this.audioDelayMs = audioDelayMs;
        this.updatedAt = updatedAt;
        this.sourceId = sourceId;
        this.audioLang = audioLang;
        this.subtitleLang = subtitleLang;
    }

    /**
     * Bits 4, 8, 16, 64, 0x80 and 0x100 replace zoomMode, volumeBoost, audioDelayMs, sourceId,
     * audioLang and subtitleLang with null, or -1 for sourceId, whatever value was passed.
     * updatedAt is always System.currentTimeMillis(). For example, mask 0x180 with sourceId 7
     * keeps 7 but drops both languages.
     */
    public PlaybackPrefsEntity(long profileId, String contentKey, String zoomMode, Integer volumeBoost, Integer audioDelayMs, long sourceId, String audioLang, String subtitleLang, int mask) {
        this(profileId, contentKey, ((mask & 4) != 0 ? null : zoomMode), ((mask & 8) != 0 ? null : volumeBoost), ((mask & 16) != 0 ? null : audioDelayMs), System.currentTimeMillis(), ((mask & 64) != 0 ? -1L : sourceId), ((mask & 0x80) != 0 ? null : audioLang), ((mask & 0x100) != 0 ? null : subtitleLang));
    }

    /**
     * Here a set bit keeps the source's value and a clear bit takes the argument, the reverse of
     * the masked constructor. Bit 32 controls updatedAt. For example, mask 0x1B8 copies everything
     * and only takes the new zoomMode.
     */
    public static PlaybackPrefsEntity copy$default(PlaybackPrefsEntity source, String zoomMode, Integer volumeBoost, Integer audioDelayMs, long updatedAt, String audioLang, String subtitleLang, int mask) {
        long profileId = source.profileId;
        String contentKey = source.contentKey;
        String newZoomMode = (((mask & 4)) != 0 ? source.zoomMode : zoomMode);
        Integer newVolumeBoost = (((mask & 8)) != 0 ? source.volumeBoost : volumeBoost);
        Integer newAudioDelayMs = (((mask & 16)) != 0 ? source.audioDelayMs : audioDelayMs);
        long newUpdatedAt = (((mask & 32)) != 0 ? source.updatedAt : updatedAt);
        long sourceId = source.sourceId;
        String newAudioLang = (((mask & 0x80)) != 0 ? source.audioLang : audioLang);
        String newSubtitleLang = (((mask & 0x100)) != 0 ? source.subtitleLang : subtitleLang);
        contentKey.getClass();
        return new PlaybackPrefsEntity(profileId, contentKey, newZoomMode, newVolumeBoost, newAudioDelayMs, newUpdatedAt, sourceId, newAudioLang, newSubtitleLang);
    }

    public final Integer getAudioDelayMs() {
        return this.audioDelayMs;
    }

    public final String getAudioLang() {
        return this.audioLang;
    }

    public final String getContentKey() {
        return this.contentKey;
    }

    public final long getProfileId() {
        return this.profileId;
    }

    public final long getSourceId() {
        return this.sourceId;
    }

    public final String getSubtitleLang() {
        return this.subtitleLang;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final Integer getVolumeBoost() {
        return this.volumeBoost;
    }

    public final String getZoomMode() {
        return this.zoomMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof PlaybackPrefsEntity)) {
            return false;
        }

        if(this.profileId != ((PlaybackPrefsEntity)obj).profileId) {
            return false;
        }

        if(!Intrinsics.areEqual(this.contentKey, ((PlaybackPrefsEntity)obj).contentKey)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.zoomMode, ((PlaybackPrefsEntity)obj).zoomMode)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.volumeBoost, ((PlaybackPrefsEntity)obj).volumeBoost)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.audioDelayMs, ((PlaybackPrefsEntity)obj).audioDelayMs)) {
            return false;
        }

        if(this.updatedAt != ((PlaybackPrefsEntity)obj).updatedAt) {
            return false;
        }

        if(this.sourceId != ((PlaybackPrefsEntity)obj).sourceId) {
            return false;
        }

        if(!Intrinsics.areEqual(this.audioLang, ((PlaybackPrefsEntity)obj).audioLang)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.subtitleLang, ((PlaybackPrefsEntity)obj).subtitleLang)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.profileId) * 0x1F;
        // contentKey, updatedAt and sourceId go through DataClassFormat.hash with 31. Each
        // nullable field adds 0 when null, and the running value is multiplied by 31 before the
        // next field.
        int withKey = DataClassFormat.hash(this.contentKey, result, 0x1F);
        String zoomMode = this.zoomMode;
        int withZoom = (withKey + (zoomMode == null ? 0 : zoomMode.hashCode())) * 0x1F;
        Integer volumeBoost = this.volumeBoost;
        int withVolume = (withZoom + (volumeBoost == null ? 0 : volumeBoost.hashCode())) * 0x1F;
        Integer audioDelayMs = this.audioDelayMs;
        int withDelay = (withVolume + (audioDelayMs == null ? 0 : audioDelayMs.hashCode())) * 0x1F;
        int withUpdated = DataClassFormat.hash(this.updatedAt, withDelay, 0x1F);
        int withSource = DataClassFormat.hash(this.sourceId, withUpdated, 0x1F);
        String audioLang = this.audioLang;
        int withAudio = (withSource + (audioLang == null ? 0 : audioLang.hashCode())) * 0x1F;
        String subtitleLang = this.subtitleLang;
        return withAudio + (subtitleLang != null ? subtitleLang.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text is built in field order across several helper calls and ends with subtitleLang
        // and ")".
        StringBuilder builder = DataClassFormat.start("PlaybackPrefsEntity(profileId=", this.profileId, ", contentKey=", this.contentKey);
        builder.append(", zoomMode=").append(this.zoomMode).append(", volumeBoost=").append(this.volumeBoost).append(", audioDelayMs=").append(this.audioDelayMs).append(", updatedAt=").append(this.updatedAt);
        DataClassFormat.append(builder, ", sourceId=", this.sourceId, ", audioLang=");
        return DataClassFormat.finish(builder, this.audioLang, ", subtitleLang=", this.subtitleLang, ")");
    }
}
