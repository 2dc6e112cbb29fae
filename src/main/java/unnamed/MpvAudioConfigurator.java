/*
 * Applies one mpv operation, picked by variant, to the MPVLib instance passed in: stopping,
 * setting the audio delay, full configuration, an update, or the audio output format.
 */
package unnamed;

import android.media.MediaCodecInfo;

import dev.jdtech.mpv.MPVLib;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MpvAudioConfigurator implements Function1 {
    public final byte variant;
    public final MpvPlayer player;

    public MpvAudioConfigurator(MpvPlayer mpvPlayer, byte b) {
        this.variant = b;
        this.player = mpvPlayer;
    }

    @Override // unnamed.Action
    public final Object invoke(Object obj) {
        byte i = this.variant;
        MpvPlayer mpvPlayer = this.player;
        MPVLib mPVLib = (MPVLib) obj;
        switch (i) {
            case 0:
                // Variants 0 and 1 reject a null MPVLib at once with a NullPointerException.
                mPVLib.getClass();
                mpvPlayer.stopMpv(mPVLib);
                return Unit.INSTANCE;
            case 1:
                mPVLib.getClass();
                // mpv takes the delay in seconds, so 250 ms becomes 0.25.
                mPVLib.setPropertyDouble("audio-delay", mpvPlayer.audioDelayMs / 1000.0d);
                return Unit.INSTANCE;
            case 2:
                MediaCodecInfo[] mediaCodecInfoArr2 = MpvPlayer.codecInfos;
                mpvPlayer.configureLib(mPVLib);
                return Unit.INSTANCE;
            case 3:
                MediaCodecInfo[] mediaCodecInfoArr3 = MpvPlayer.codecInfos;
                mpvPlayer.updateLib(mPVLib);
                return Unit.INSTANCE;
            case 4:
                MediaCodecInfo[] mediaCodecInfoArr4 = MpvPlayer.codecInfos;
                // Multichannel output selects "auto-safe", "s16" and "48000"; otherwise "stereo"
                // with an empty format and a samplerate of "0".
                boolean supportsMultichannel = SettingsFilters.supportsMultichannel(mpvPlayer.audioOutputMode);
                mPVLib.setPropertyString("audio-channels", SettingsFilters.supportsMultichannel(mpvPlayer.audioOutputMode) ? "auto-safe" : "stereo");
                mPVLib.setPropertyString("audio-format", supportsMultichannel ? "s16" : "");
                mPVLib.setPropertyString("audio-samplerate", supportsMultichannel ? "48000" : "0");
                return Unit.INSTANCE;
            // Any variant above 4 runs the full configureLib, as variant 2 does.
            default:
                MediaCodecInfo[] mediaCodecInfoArr5 = MpvPlayer.codecInfos;
                mpvPlayer.configureLib(mPVLib);
                return Unit.INSTANCE;
        }
    }
}
