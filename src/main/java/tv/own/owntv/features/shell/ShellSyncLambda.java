/*
 * Runs one of two effects, chosen by the variant byte. Both read the section captured at
 * construction and the current player mode from a Compose state. Variant 0 keeps a
 * ChannelsViewModel in target and variant 1 keeps a Long channel id there, so how target is cast
 * depends on the variant. For each run, create rebuilds an instance with the same captured values
 * and a variant of 0 or 1.
 */
package tv.own.owntv.features.shell;

import androidx.compose.runtime.MutableState;
import tv.own.owntv.core.nav.MainSection;

import unnamed.ChannelsViewModel;
import kotlinx.coroutines.CoroutineScope;
import unnamed.HeroPreviewViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Keeps playback in step with the selected section. Variant 0 stops live playback outside Live TV
 * while no player is shown, and releases the hero preview player unless Home is shown without a
 * player. Variant 1 hands a non-negative channel id to the hero preview while Home is shown without
 * a player. */
public final class ShellSyncLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the playback-stopping effect; any other value selects the preview-refresh effect,
     * and create rebuilds every non-zero variant as 1.
     */
    public final byte variant;
    public final MainSection section;
    /**
     * ChannelsViewModel for variant 0; a Long channel id, possibly null, otherwise.
     */
    public final Object target;
    public final HeroPreviewViewModel host;
    /**
     * Read on each run, not at construction, so the effect sees the mode current when it executes.
     */
    public final MutableState playerMode;

    public ShellSyncLambda(MainSection section, Object target, HeroPreviewViewModel host, MutableState playerMode, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.section = section;
        this.target = target;
        this.host = host;
        this.playerMode = playerMode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches act the same: build a fresh instance and run its body at once; the body
        // has no suspension point.
        switch (this.variant) {
            case 0: {
                ((ShellSyncLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            default: {
                ((ShellSyncLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                ChannelsViewModel viewModel = (ChannelsViewModel) this.target;
                MutableState mutableState = this.playerMode;
                HeroPreviewViewModel previewViewModel = this.host;
                MainSection mainSection = this.section;
                ShellSyncLambda lambda = new ShellSyncLambda(mainSection, viewModel, previewViewModel, mutableState, continuation, (byte)0);
                return lambda;
            }
            default: {
                Long selectedEventChannelId = (Long) this.target;
                HeroPreviewViewModel previewViewModel = this.host;
                MutableState mutableState = this.playerMode;
                MainSection mainSection = this.section;
                ShellSyncLambda lambda = new ShellSyncLambda(mainSection, selectedEventChannelId, previewViewModel, mutableState, continuation, (byte)1);
                return lambda;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        switch (this.variant) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(p0);
                // Example: MOVIES with mode NONE stops live playback; MOVIES with mode MINI leaves
                // it running; LIVE_TV never stops it here.
                if (this.section != MainSection.LIVE_TV) {
                    if ((PlayerMode)this.playerMode.getValue() == PlayerMode.NONE) {
                        ((ChannelsViewModel)this.target).stopPlayback();
                    }
                }
                // Releases the preview player in every case except Home with no player; Home with
                // MINI or AUDIO still releases it.
                if (this.section != MainSection.HOME || (PlayerMode)this.playerMode.getValue() != PlayerMode.NONE) {
                    this.host.releasePlayer();
                }
                return Unit.INSTANCE;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                Long channelId = (Long)this.target;
                kotlin.ResultKt.throwOnFailure(p0);
                // Refreshes only on Home with no player and a non-null, non-negative id: -1 does
                // nothing, while 42 calls refreshFor with 42.
                if (this.section == MainSection.HOME) {
                    if ((PlayerMode)this.playerMode.getValue() == PlayerMode.NONE) {
                        if (channelId != null) {
                            long longValue = channelId.longValue();
                            if (longValue >= 0L) {
                                this.host.refreshFor(channelId.longValue() < 0L ? null : channelId);
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
