/*
 * Receives mpv log callbacks, trims each message and drops empty ones. When timestamp fixing is
 * on, it counts messages matching timestampErrorPattern and, on the twentieth, switches the
 * player's timing once and remembers the URL in CacheRegistry.entries. Messages at level 20 or
 * lower, or up to 30 when they match errorPattern, are prefixed, stripped of credentials, logged,
 * and kept as mpvState.lastLogLine.
 */
package unnamed;

import dev.jdtech.mpv.MPVLib;

import java.util.Collection;

public final class MpvLogForwarder implements MPVLib.LogObserver {
  public final MpvPlayer player;

  public MpvLogForwarder(MpvPlayer mpvPlayer) {
    this.player = mpvPlayer;
  }

  @Override
  public final void logMessage(String prefix, int level, String text) {
    prefix.getClass();
    text.getClass();
    String string = kotlin.text.StringsKt.trim(text).toString();
    // Whitespace-only messages are dropped before any counting or logging.
    if (string.length() == 0) {
      return;
    }

    if (this.player.timestampFixEnabled && MpvPlayer.timestampErrorPattern.containsMatchIn(string)) {
      MpvPlayer mpv = this.player;
      // After timingSwitched becomes true, brokenTimestamps stops growing, so the switch and its
      // log line happen at most once per mpvState.
      if (!mpv.mpvState.timingSwitched) {
        mpv.mpvState.brokenTimestamps++;

        // With counts 1 to 19 nothing else happens; the twentieth matching message sets the flag,
        // records the URL if one is set, logs the count and runs MpvPropertyFunction with byte 18.
        if (mpv.mpvState.brokenTimestamps >= 20) {
          mpv.mpvState.timingSwitched = true;

          String s = mpv.url;
          if (s != null) {
            ((Collection) CacheRegistry.entries).add(s);
          }

          boolean logEnabled = AppLog.enabled;
          StringBuilder sb = new StringBuilder("mpv reported ");
          sb.append(mpv.mpvState.brokenTimestamps);
          sb.append(" broken video timestamps — switching to free-running video timing");
          AppLog.log(sb.toString());
          mpv.runOnMpv(new MpvPropertyFunction((byte) 18));
        }
      }
    }

    // A level-30 message is kept only when errorPattern matches; anything above 30 is never logged
    // here.
    if (level <= 20 || (level <= 30 && MpvPlayer.errorPattern.containsMatchIn(string))) {
      String prefixToRedact = StringUtils.substringBefore(kotlin.text.StringsKt.trim(prefix).toString(), ':');
      String message = prefixToRedact + ": " + string;

      // Mask credentials in query parameters, stream paths and URL user info.
      String redacted = MiscUtils.replaceRegex("(?i)(://)([^/@:]+)(:[^/@]*)?@", MiscUtils.replaceRegex("(?i)(://[^/]+/(?:live|movie|series|vod|timeshift)/)([^/]+)/([^/]+)/", MiscUtils.replaceRegex("(?i)(username|password|user|pass|token|data|auth|signature|sig|key)=[^&]*", message, "$1=***"), "$1•••/•••/"), "$1***@");

      boolean logEnabled = AppLog.enabled;
      AppLog.log("mpv level=" + level + " " + redacted);
      MpvPlayer mpv3 = this.player;
      // The first kept line is always stored; after that, a line matching openFailurePattern never
      // replaces an earlier stored line.
      if (mpv3.mpvState.lastLogLine == null) {
        mpv3.mpvState.lastLogLine = redacted;
        return;
      }

      if (!MpvPlayer.openFailurePattern.containsMatchIn(string)) {
        MpvPlayer mpv4 = this.player;
        mpv4.mpvState.lastLogLine = redacted;
      }
    }
  }
}
