package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * The Koin cases 15 to 24 of FactoryDispatcher (the players and what the activity gets around
 * them), in a class of their own: the other kinds of that merged dispatcher copy Compose LayoutNode
 * and DataStore internals and cannot compile, so FactoryDispatcher stays as it is and
 * PlayerDefinitions registers these cases. Its view-model cases 0 and 1 are in ScreenFactories, so
 * the players can be registered while those view models still wait for their classes. The case
 * texts are FactoryDispatcher's, except that kinds 19 and 20 build their Function0 from PlayerTasks
 * (the Koin cases of the merged TaskDispatcher2 and SwitchTask, kept out for the same reason).
 * Each kind builds one definition from the scope; p0 is the Koin Scope and p1 the ParametersHolder.
 */
public final class PlayerFactories implements Function2 {
    public final byte kind;

    public PlayerFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 15: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                return new ContentHost((SubtitleService) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SubtitleService.class), null, null),
                        (ProfileRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                        (AppDatabase) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null),
                        (MpvPlayer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MpvPlayer.class), null, null));
            }
            case 16: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                return new StatelessService();
            }
            case 17: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                return FileResolver.provide(scope);
            }
            case 18: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                return FileResolver.provideAlternate(scope);
            }
            case 19: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                return new PreviewPlayerPool(new PlayerTasks(scope, (byte) 4));
            }
            case 20: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                return new HeroPreviewPlayer(DelayKt.androidContext(scope),
                        (IdleConnectionReaper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IdleConnectionReaper.class), null, null),
                        (AppDatabase) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null),
                        new PlayerTasks(scope, (byte) 17));
            }
            case 21: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                return new MemoryPressureController((MpvPlayer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MpvPlayer.class), null, null),
                        (PlayerSession) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlayerSession.class), null, null),
                        (PreviewPlayerPool) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreviewPlayerPool.class), null, null),
                        (HeroPreviewPlayer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HeroPreviewPlayer.class), null, null));
            }
            case 22: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                return new PlaybackSessionController(DelayKt.androidContext(scope));
            }
            case 23: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                return new ContextBoundStore(DelayKt.androidContext(scope));
            }
            case 24: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                // The PlayerHandle is fetched under the MpvPlayer key, so that registration must
                // also be a PlayerHandle.
                return new Resource(((PlaybackSessionController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaybackSessionController.class), null, null)).session,
                        (ContextBoundStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContextBoundStore.class), null, null),
                        (PlayerHandle) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MpvPlayer.class), null, null));
            }
            default:
                throw new IllegalArgumentException("No Koin definition for kind " + this.kind);
        }
    }
}
