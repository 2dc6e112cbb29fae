package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.guidetv.app.direct.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tv.own.owntv.ui.components.OwnTVIcon;

/**
 * The audio-only notice of the player (AppUtils.showAudioOnlyNotice), in a class of its own: the
 * rest of AppUtils does not compile yet, and this copy of the method's text names the served
 * library's classes and the app's holders where the first commit's names are missing (AppColors =
 * fd4 from ThemeColors2.defaultScheme, the Box/Column policies, material3 Text through
 * MaterialTextKt (its TextAlign 3 = Center), the typography's g/k = material3 titleLarge/
 * bodyMedium, rb0.c = Color.White and rb0.c(color, alpha) its copy with that alpha, the app icon
 * dr7.h through OwnTVIconImage (OwnTVIconCalls.ownTvIcon; AUDIO has no served icon, so its
 * space stays empty)). Composer.shouldExecute (composer.R) is Compose 1.8's: on 1.7.6 the
 * body runs unless the caller marks its slots unchanged and the composer skips. The column's
 * spacing is Arrangement.spacedBy(spacing) (the first commit's ch also names an alignment
 * lambda, yg variant 0, that is not in the tree). Its restart lambda (z8) is AudioOnlyRestart
 * below. AppUtils keeps the first commit's text as it is.
 */
public final class AudioOnlyNotice {
    private AudioOnlyNotice() {
    }

    /**
     * An audio icon in the accent colour over a faint rounded panel; unless [compact], the
     * player_audio_only_title heading and the player_audio_only_body text under it, centred.
     */
    public static final void showAudioOnlyNotice(int changed, Composer composer, Modifier modifier, boolean compact) {
        composer = composer.startRestartGroup(-688311288);
        int dirty = changed | (composer.changed(compact) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            fd4 colors = (fd4) composer.consume(ThemeColors2.defaultScheme);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(y5.q, false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ol3.J(composer, modifier);
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = y5.F;
            ve6.f(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = y5.E;
            ve6.f(setLocals, composer, locals);
            Integer compositeHash = hashCode;
            Function2 setHash = y5.G;
            ve6.f(setHash, composer, compositeHash);
            Function1 applyHash = y5.H;
            ve6.e(composer, applyHash);
            Function2 setModifier = y5.D;
            ve6.f(setModifier, composer, materialized);
            Alignment.Horizontal horizontalAlignment = y5.z;
            float spacing = compact ? 0.0F : 12.0F;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(spacing);
            RoundedCornerShape shape = od5.b(18.0F);
            Modifier base = Modifier.Companion;
            Modifier clipped = wq2.m(base, shape);
            long textColor = ColorKt.Color(0xFFFFFFFF);
            Modifier padded = wq2.P(ol3.o(clipped, ColorSpaceUtils.withAlpha(textColor, 0.06F), ad5.b), compact ? 14.0F : 36.0F, !compact ? 28.0F : 14.0F);
            MeasurePolicy columnPolicy = rc0.a(arrangement, horizontalAlignment, composer, 48);
            int columnHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ol3.J(composer, padded);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ve6.f(setMeasurePolicy, composer, columnPolicy);
            ve6.f(setLocals, composer, columnLocals);
            ve6.f(setHash, composer, Integer.valueOf(columnHashCode));
            ve6.e(composer, applyHash);
            ve6.f(setModifier, composer, columnModifier);
            OwnTVIconCalls.ownTvIcon(OwnTVIcon.AUDIO, colors.m, x96.m(base, compact ? 30.0F : 52.0F), false, composer, 6);
            if (!compact) {
                composer.startReplaceGroup(352098527);
                String title = hm6.g(R.string.player_audio_only_title, composer);
                ProvidableCompositionLocal typography = mc7.a;
                TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getTitleLarge();
                MaterialTextKt.materialText(title, null, textColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, titleStyle, 65018, composer, 384, 0);
                String body = hm6.g(R.string.player_audio_only_body, composer);
                TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getBodyMedium();
                long bodyColor = ColorSpaceUtils.withAlpha(textColor, 0.7F);
                MaterialTextKt.materialText(body, x96.e(base, 0.9F), bodyColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, bodyStyle, 65016,
                        composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(352712606);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AudioOnlyRestart(changed, modifier, compact));
        }
    }

    /** Draws the notice again with the same arguments when its scope recomposes (the first commit's z8). */
    static final class AudioOnlyRestart implements Function2 {
        private final int changed;
        private final Modifier modifier;
        private final boolean compact;

        AudioOnlyRestart(int changed, Modifier modifier, boolean compact) {
            this.changed = changed;
            this.modifier = modifier;
            this.compact = compact;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            showAudioOnlyNotice(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.modifier, this.compact);
            return Unit.INSTANCE;
        }
    }
}
