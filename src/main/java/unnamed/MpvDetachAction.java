/*
 * Tears down mpv's video output for a player and then schedules reattachment. invoke receives the
 * MPVLib instance, stops playback through the player, switches video output off and detaches the
 * surface. It then launches a SurfaceRefreshJob in the player's scope with the surface id,
 * readiness flag, previous output name, position and play-when-ready state captured at
 * construction.
 */
package unnamed;

import dev.jdtech.mpv.MPVLib;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MpvDetachAction implements Function1 {
   public final MpvPlayer viewModel;
   public final int $refreshedSurfaceId;
   public final boolean $refreshedSurfaceReady;
   public final String $previousVo;
   public final long $position;
   public final boolean $playWhenReady;

   public MpvDetachAction(MpvPlayer viewModel, int refreshedSurfaceId, boolean refreshedSurfaceReady, String previousVo, long position, boolean playWhenReady) {
      this.viewModel = viewModel;
      this.$refreshedSurfaceId = refreshedSurfaceId;
      this.$refreshedSurfaceReady = refreshedSurfaceReady;
      this.$previousVo = previousVo;
      this.$position = position;
      this.$playWhenReady = playWhenReady;
   }

   @Override
   public final Object invoke(Object value) {
      MPVLib lib = (MPVLib) value;
      MpvPlayer player = this.viewModel;
      // Playback is stopped first, before the video output is changed.
      player.stopMpv(lib);
      // mpv's "null" video output stops drawing, so nothing renders into the surface while it is
      // detached.
      lib.setPropertyString("vo", "null");
      try {
         lib.detachSurface();
      } catch (Throwable e) {
         // Detaching is best effort; failures are ignored.
      }
      // The refresh runs asynchronously in the player's scope, so invoke returns before the
      // surface is restored.
      kotlinx.coroutines.BuildersKt.launch(player.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SurfaceRefreshJob($refreshedSurfaceId, player, $refreshedSurfaceReady, this.$previousVo, $position, $playWhenReady, null));
      return Unit.INSTANCE;
   }
}
