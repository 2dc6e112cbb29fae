/*
 * Connects SurfaceHolder callbacks to an MpvPlayer. On creation the surface goes to a pending
 * fallback start, to the running fallback player, or to mpv, which then loads any pending URL. On
 * resize the size is forwarded, and on destruction the surface is detached from whichever backend
 * is active. The stored frame rate is applied again after each creation, because setFrameRate does
 * nothing without a valid surface.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import dev.jdtech.mpv.MPVLib;

/** SurfaceView that hands its surface to the player and applies frame-rate hints. */
public final class MpvSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
  public float frameRate;
  public final MpvPlayer player;

  public MpvSurfaceView(Context context, MpvPlayer player) {
    super(context);
    this.player = player;
    getHolder().addCallback(this);
  }

  public final void setFrameRate(float frameRate) {
    this.frameRate = frameRate;
    Surface surface = getHolder().getSurface();
    // Frame-rate hints need API 30 and a valid surface; otherwise only the value is stored, and
    // surfaceCreated applies it later.
    if (surface == null || Build.VERSION.SDK_INT < 30 || !surface.isValid()) return;
    try {
      // A zero or negative rate clears the hint: the platform call on API 34 and up, the compat
      // helper on 30 to 33.
      if (frameRate <= 0.0f) {
        if (Build.VERSION.SDK_INT >= 34) {
          surface.clearFrameRate();
        } else {
          Api30Compat.clearFrameRate(surface);
        }
      } else {
        if (Build.VERSION.SDK_INT >= 31) {
          AndroidApiCompat.setFrameRate(surface, frameRate, 1);
        } else {
          Api30Compat.setFrameRate(surface, frameRate);
        }
      }
    } catch (Throwable ignored) {
      // Ignored.
    }
  }

  @Override
  public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    holder.getClass();
    MpvPlayer player = this.player;
    MpvPlayer.trace("setSurfaceSize");
    player.surfaceWidth = width;
    player.surfaceHeight = height;
    // The size is always recorded, but it is sent to mpv only when mpv is initialized and the
    // fallback is not active.
    if (!player.fallbackActive && player.initialized) {
      player.runOnMpv(new SurfaceSizeCommand(width, height, (byte) 0));
    }
  }

  @Override
  public final void surfaceCreated(SurfaceHolder holder) {
    holder.getClass();
    MpvPlayer player = this.player;
    Surface surface = holder.getSurface();
    surface.getClass();
    MpvPlayer.trace("attachSurface");
    player.prepareSurfaceAttach();
    player.surface = surface;
    player.surfaceAttached = true;
    // A pending switch comes first: its URL, options and play flag are read and cleared before the
    // fallback starts, so the switch runs only once.
    if (player.pendingSwitch.pending) {
      player.pendingSwitch.pending = false;
      String url = player.pendingUrl;
      StartOptions options = player.pendingSwitch.options;
      player.setPendingUrl(null);
      player.pendingSwitch.options = null;
      if (url != null) {
        player.startFallback(url, player.pendingSwitch.position, surface, options);
        if (player.pendingSwitch.playWhenReady) {
          FallbackPlayer fallbackPlayer = player.fallbackPlayer;
          if (fallbackPlayer != null) {
            fallbackPlayer.play();
          }
        }
      }
    } else if (player.fallbackActive) {
      FallbackPlayer fallbackPlayer = player.fallbackPlayer;
      if (fallbackPlayer != null) {
        fallbackPlayer.setSurface(surface);
      }
    } else {
      // With mpv as the backend, the surface is attached before force-window and vo are set.
      MPVLib mpv = player.mpv;
      if (mpv != null) {
        mpv.attachSurface(surface);
      }
      MPVLib mpv1 = player.mpv;
      if (mpv1 != null) {
        mpv1.setOptionString("force-window", "yes");
      }
      MPVLib mpv2 = player.mpv;
      if (mpv2 != null) {
        mpv2.setOptionString("vo", player.videoOutput());
      }
      String url = player.pendingUrl;
      if (url != null) {
        player.setPendingUrl(null);
        // The load generation is read now, so the queued command carries the value current at
        // queue time.
        int generation = player.loadGeneration;
        player.runOnMpv(new LoadFileCommand(generation, player, url));
        kotlinx.coroutines.flow.MutableStateFlow surfaceReady = player.surfaceReady;
        Boolean ready = Boolean.TRUE;
        surfaceReady.setValue(ready);
      }
    }
    // Applies a frame rate that was set while no valid surface existed.
    float rate = frameRate;
    if (rate > 0.0f) {
      setFrameRate(rate);
    }
  }

  @Override
  public final void surfaceDestroyed(SurfaceHolder holder) {
    holder.getClass();
    MpvPlayer player = this.player;
    MpvPlayer.trace("detachSurface");
    player.surfaceAttached = false;
    player.surface = null;
    if (player.fallbackActive) {
      FallbackPlayer fallbackPlayer = player.fallbackPlayer;
      if (fallbackPlayer != null) {
        fallbackPlayer.setSurface(null);
      }
    } else if (player.initialized) {
      MPVLib mpv = player.mpv;
      if (mpv != null) {
        mpv.setPropertyString("vo", "null");
      }
      MPVLib mpv1 = player.mpv;
      if (mpv1 != null) {
        mpv1.setOptionString("force-window", "no");
      }
      MPVLib mpv2 = player.mpv;
      if (mpv2 != null) {
        mpv2.detachSurface();
      }
    }
  }
}
