/*
 * Immutable value object holding thirty-two playback, subtitle, audio, buffering and video-size
 * options. Every field is public final and set once by the constructor. equals compares all of
 * them, hashCode folds all of them in declaration order, and toString prints them as name=value
 * pairs in that same order. A new field must be added to the constructor, equals, hashCode and
 * toString, otherwise these would disagree about which settings differ.
 */
package unnamed;

import tv.own.owntv.core.player.EnginePreference;
import tv.own.owntv.core.player.SurroundMode;
import tv.own.owntv.core.settings.SubtitleStyle;
import tv.own.owntv.core.theme.AppFontFamily;
import kotlin.Pair;

public final class PlaybackSettings {
    public final boolean hdrEnabled;
    public final boolean hwDecoding;
    /**
     * equals compares this with ==, and hashCode calls its hashCode directly, so it must be
     * non-null before hashing; the same holds for vodEnginePreference, subtitlePosition and
     * liveEnginePreference.
     */
    public final SurroundMode surroundMode;
    public final boolean autoPlayNext;
    public final EnginePreference vodEnginePreference;
    public final boolean measuredStreamStats;
    public final int livePrerollSecs;
    /**
     * The only nullable boxed field: equals compares it through Intrinsics.areEqual and hashCode
     * counts null as 0, so null equals null and differs from any number.
     */
    public final Integer liveBufferSeconds;
    public final boolean subtitleStyleEnabled;
    /**
     * equals uses Float.compare, so NaN matches NaN and 0.0f does not match -0.0f, which agrees
     * with Float.hashCode in hashCode.
     */
    public final float subtitleScaleMpv;
    /**
     * May be null: hashCode adds 0 for it, and equals compares it by reference with ==.
     */
    public final AppFontFamily subtitleFont;
    /**
     * equals calls subtitleColor.equals, so this must not be null; the same holds for
     * preferredAudioLang, preferredSubLang and defaultZoom.
     */
    public final String subtitleColor;
    public final SubtitleStyle.Position subtitlePosition;
    public final int subtitleBgOpacity;
    public final int audioDelayMs;
    public final String preferredAudioLang;
    public final String preferredSubLang;
    public final String defaultZoom;
    public final int defaultVolume;
    public final int seekStepSec;
    public final boolean autoFrameRate;
    public final EnginePreference liveEnginePreference;
    public final int liveTuneTimeoutSecs;
    public final int vodBufferSecs;
    public final int vodNetworkTimeoutSecs;
    public final int vodReconnects;
    public final boolean audioPassthrough;
    public final boolean nightMode;
    public final boolean volumeLevelling;
    public final int maxVideoHeight;
    public final int mobileDataMaxVideoHeight;
    public final boolean tunneledPlayback;

    /**
     * Stores every argument as given, with no range, clamping or null checks, so keeping each
     * value in range and non-null where required is up to the caller.
     */
    public PlaybackSettings(boolean hdrEnabled, boolean hwDecoding, SurroundMode surroundMode, boolean autoPlayNext, EnginePreference vodEnginePreference, boolean measuredStreamStats, int livePrerollSecs, Integer liveBufferSeconds, boolean subtitleStyleEnabled, float subtitleScaleMpv, AppFontFamily subtitleFont, String subtitleColor, SubtitleStyle.Position subtitlePosition, int subtitleBgOpacity, int audioDelayMs, String preferredAudioLang, String preferredSubLang, String defaultZoom, int defaultVolume, int seekStepSec, boolean autoFrameRate, EnginePreference liveEnginePreference, int liveTuneTimeoutSecs, int vodBufferSecs, int vodNetworkTimeoutSecs, int vodReconnects, boolean audioPassthrough, boolean nightMode, boolean volumeLevelling, int maxVideoHeight, int mobileDataMaxVideoHeight, boolean tunneledPlayback) {
        this.hdrEnabled = hdrEnabled;
        this.hwDecoding = hwDecoding;
        this.surroundMode = surroundMode;
        this.autoPlayNext = autoPlayNext;
        this.vodEnginePreference = vodEnginePreference;
        this.measuredStreamStats = measuredStreamStats;
        this.livePrerollSecs = livePrerollSecs;
        this.liveBufferSeconds = liveBufferSeconds;
        this.subtitleStyleEnabled = subtitleStyleEnabled;
        this.subtitleScaleMpv = subtitleScaleMpv;
        this.subtitleFont = subtitleFont;
        this.subtitleColor = subtitleColor;
        this.subtitlePosition = subtitlePosition;
        this.subtitleBgOpacity = subtitleBgOpacity;
        this.audioDelayMs = audioDelayMs;
        this.preferredAudioLang = preferredAudioLang;
        this.preferredSubLang = preferredSubLang;
        this.defaultZoom = defaultZoom;
        this.defaultVolume = defaultVolume;
        this.seekStepSec = seekStepSec;
        this.autoFrameRate = autoFrameRate;
        this.liveEnginePreference = liveEnginePreference;
        this.liveTuneTimeoutSecs = liveTuneTimeoutSecs;
        this.vodBufferSecs = vodBufferSecs;
        this.vodNetworkTimeoutSecs = vodNetworkTimeoutSecs;
        this.vodReconnects = vodReconnects;
        this.audioPassthrough = audioPassthrough;
        this.nightMode = nightMode;
        this.volumeLevelling = volumeLevelling;
        this.maxVideoHeight = maxVideoHeight;
        this.mobileDataMaxVideoHeight = mobileDataMaxVideoHeight;
        this.tunneledPlayback = tunneledPlayback;
    }

    /**
     * Getters exist for fourteen of the fields; the others are read through their public final
     * fields.
     */
    public final int getAudioDelayMs() {
        return this.audioDelayMs;
    }

    public final boolean getAudioPassthrough() {
        return this.audioPassthrough;
    }

    public final int getDefaultVolume() {
        return this.defaultVolume;
    }

    public final boolean getHwDecoding() {
        return this.hwDecoding;
    }

    public final Integer getLiveBufferSeconds() {
        return this.liveBufferSeconds;
    }

    public final int getLivePrerollSecs() {
        return this.livePrerollSecs;
    }

    public final int getMaxVideoHeight() {
        return this.maxVideoHeight;
    }

    public final boolean getMeasuredStreamStats() {
        return this.measuredStreamStats;
    }

    public final int getMobileDataMaxVideoHeight() {
        return this.mobileDataMaxVideoHeight;
    }

    public final boolean getNightMode() {
        return this.nightMode;
    }

    public final int getVodBufferSecs() {
        return this.vodBufferSecs;
    }

    public final int getVodNetworkTimeoutSecs() {
        return this.vodNetworkTimeoutSecs;
    }

    public final int getVodReconnects() {
        return this.vodReconnects;
    }

    public final boolean getVolumeLevelling() {
        return this.volumeLevelling;
    }

    /**
     * Returns true at once for the same instance, and false for null or any other type, before any
     * field is compared.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlaybackSettings) {
                PlaybackSettings playbackSettings = (PlaybackSettings) obj;
                // Fields are compared in declaration order and the chain stops at the first
                // mismatch. Reference fields other than liveBufferSeconds and the four strings use
                // ==, so two distinct objects of those types count as different even if they hold
                // the same value.
                if (this.hdrEnabled == playbackSettings.hdrEnabled && this.hwDecoding == playbackSettings.hwDecoding && this.surroundMode == playbackSettings.surroundMode && this.autoPlayNext == playbackSettings.autoPlayNext && this.vodEnginePreference == playbackSettings.vodEnginePreference && this.measuredStreamStats == playbackSettings.measuredStreamStats && this.livePrerollSecs == playbackSettings.livePrerollSecs && kotlin.jvm.internal.Intrinsics.areEqual(this.liveBufferSeconds, playbackSettings.liveBufferSeconds) && this.subtitleStyleEnabled == playbackSettings.subtitleStyleEnabled && Float.compare(this.subtitleScaleMpv, playbackSettings.subtitleScaleMpv) == 0 && this.subtitleFont == playbackSettings.subtitleFont && this.subtitleColor.equals(playbackSettings.subtitleColor) && this.subtitlePosition == playbackSettings.subtitlePosition && this.subtitleBgOpacity == playbackSettings.subtitleBgOpacity && this.audioDelayMs == playbackSettings.audioDelayMs && this.preferredAudioLang.equals(playbackSettings.preferredAudioLang) && this.preferredSubLang.equals(playbackSettings.preferredSubLang) && this.defaultZoom.equals(playbackSettings.defaultZoom) && this.defaultVolume == playbackSettings.defaultVolume && this.seekStepSec == playbackSettings.seekStepSec && this.autoFrameRate == playbackSettings.autoFrameRate && this.liveEnginePreference == playbackSettings.liveEnginePreference && this.liveTuneTimeoutSecs == playbackSettings.liveTuneTimeoutSecs && this.vodBufferSecs == playbackSettings.vodBufferSecs && this.vodNetworkTimeoutSecs == playbackSettings.vodNetworkTimeoutSecs && this.vodReconnects == playbackSettings.vodReconnects && this.audioPassthrough == playbackSettings.audioPassthrough && this.nightMode == playbackSettings.nightMode && this.volumeLevelling == playbackSettings.volumeLevelling && this.maxVideoHeight == playbackSettings.maxVideoHeight && this.mobileDataMaxVideoHeight == playbackSettings.mobileDataMaxVideoHeight && this.tunneledPlayback == playbackSettings.tunneledPlayback) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the order equals lists them, multiplying the running value by 31 at each
     * step; tunneledPlayback, the last field, is added without a further multiply.
     */
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so hdrEnabled = true starts the
        // fold at 1231 * 31 = 38161.
        int hash = DataClassFormat.hash(Boolean.hashCode(this.hdrEnabled) * 31, 31, this.hwDecoding);
        int hash1 = DataClassFormat.hash((this.surroundMode.hashCode() + hash) * 31, 31, this.autoPlayNext);
        int hash2 = DataClassFormat.hash((this.vodEnginePreference.hashCode() + hash1) * 31, 31, this.measuredStreamStats);
        int hash3 = DataClassFormat.hash(this.livePrerollSecs, hash2, 31);
        Integer liveBufferSeconds = this.liveBufferSeconds;
        // A null liveBufferSeconds adds 0, as a null subtitleFont does below, so two settings that
        // equals treats as equal through matching nulls also hash alike.
        int hash4 = DataClassFormat.hash((hash3 + (liveBufferSeconds == null ? 0 : liveBufferSeconds.hashCode())) * 31, 31, this.subtitleStyleEnabled);
        int hash5 = (Float.hashCode(this.subtitleScaleMpv) + hash4) * 31;
        AppFontFamily subtitleFont = this.subtitleFont;
        int hash6 = (hash5 + (subtitleFont != null ? subtitleFont.hashCode() : 0)) * 31;
        int hash7 = DataClassFormat.hash(this.subtitleColor, hash6, 31);
        // subtitlePosition.hashCode is called directly, so a null position throws here.
        int hash8 = (this.subtitlePosition.hashCode() + hash7) * 31;
        int hash9 = DataClassFormat.hash(this.subtitleBgOpacity, hash8, 31);
        int hash10 = DataClassFormat.hash(this.audioDelayMs, hash9, 31);
        int hash11 = DataClassFormat.hash(this.preferredAudioLang, hash10, 31);
        int hash12 = DataClassFormat.hash(this.preferredSubLang, hash11, 31);
        int hash13 = DataClassFormat.hash(this.defaultZoom, hash12, 31);
        int hash14 = DataClassFormat.hash(this.defaultVolume, hash13, 31);
        int hash15 = DataClassFormat.hash(DataClassFormat.hash(this.seekStepSec, hash14, 31), 31, this.autoFrameRate);
        int hash16 = (this.liveEnginePreference.hashCode() + hash15) * 31;
        int hash17 = DataClassFormat.hash(this.liveTuneTimeoutSecs, hash16, 31);
        int hash18 = DataClassFormat.hash(this.vodBufferSecs, hash17, 31);
        int hash19 = DataClassFormat.hash(this.vodNetworkTimeoutSecs, hash18, 31);
        int hash20 = DataClassFormat.hash(DataClassFormat.hash(DataClassFormat.hash(DataClassFormat.hash(this.vodReconnects, hash19, 31), 31, this.audioPassthrough), 31, this.nightMode), 31, this.volumeLevelling);
        int hash21 = DataClassFormat.hash(this.maxVideoHeight, hash20, 31);
        int hash22 = DataClassFormat.hash(this.mobileDataMaxVideoHeight, hash21, 31);
        // Equal settings always give equal hashes because every field checked by equals feeds this
        // fold; reordering the steps changes the hash values but keeps them consistent with
        // equals.
        return Boolean.hashCode(this.tunneledPlayback) + hash22;
    }

    /**
     * Output has the form PlaybackSettings(hdrEnabled=true, hwDecoding=false, ...).
     * StringBuilder.append prints a null liveBufferSeconds or subtitleFont as the text null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlaybackSettings(hdrEnabled=");
        sb.append(this.hdrEnabled);
        sb.append(", hwDecoding=");
        sb.append(this.hwDecoding);
        sb.append(", surroundMode=");
        sb.append(this.surroundMode);
        sb.append(", autoPlayNext=");
        sb.append(this.autoPlayNext);
        sb.append(", vodEnginePreference=");
        sb.append(this.vodEnginePreference);
        sb.append(", measuredStreamStats=");
        sb.append(this.measuredStreamStats);
        sb.append(", livePrerollSecs=");
        sb.append(this.livePrerollSecs);
        sb.append(", liveBufferSeconds=");
        sb.append(this.liveBufferSeconds);
        sb.append(", subtitleStyleEnabled=");
        sb.append(this.subtitleStyleEnabled);
        sb.append(", subtitleScaleMpv=");
        sb.append(this.subtitleScaleMpv);
        sb.append(", subtitleFont=");
        sb.append(this.subtitleFont);
        sb.append(", subtitleColor=");
        sb.append(this.subtitleColor);
        sb.append(", subtitlePosition=");
        sb.append(this.subtitlePosition);
        sb.append(", subtitleBgOpacity=");
        sb.append(this.subtitleBgOpacity);
        sb.append(", audioDelayMs=");
        sb.append(this.audioDelayMs);
        sb.append(", preferredAudioLang=");
        sb.append(this.preferredAudioLang);
        sb.append(", preferredSubLang=");
        // Each DataClassFormat.append call gets two values along with the labels placed around
        // them, so swapping arguments here would attach values to the wrong names.
        DataClassFormat.append(sb, this.preferredSubLang, ", defaultZoom=", this.defaultZoom, ", defaultVolume=");
        DataClassFormat.append(sb, this.defaultVolume, ", seekStepSec=", this.seekStepSec, ", autoFrameRate=");
        sb.append(this.autoFrameRate);
        sb.append(", liveEnginePreference=");
        sb.append(this.liveEnginePreference);
        sb.append(", liveTuneTimeoutSecs=");
        DataClassFormat.append(sb, this.liveTuneTimeoutSecs, ", vodBufferSecs=", this.vodBufferSecs, ", vodNetworkTimeoutSecs=");
        DataClassFormat.append(sb, this.vodNetworkTimeoutSecs, ", vodReconnects=", this.vodReconnects, ", audioPassthrough=");
        sb.append(this.audioPassthrough);
        sb.append(", nightMode=");
        sb.append(this.nightMode);
        sb.append(", volumeLevelling=");
        sb.append(this.volumeLevelling);
        sb.append(", maxVideoHeight=");
        sb.append(this.maxVideoHeight);
        sb.append(", mobileDataMaxVideoHeight=");
        sb.append(this.mobileDataMaxVideoHeight);
        sb.append(", tunneledPlayback=");
        sb.append(this.tunneledPlayback);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Single static companion instance, created when the class is initialised.
     */
    public static final PlaybackSettingsCompanion Companion = new PlaybackSettingsCompanion();
    /**
     * Static and volatile, so a Pair assigned by one thread is visible to other threads without
     * locking; it starts as null.
     */
    public static volatile Pair INSTANCE;
}
