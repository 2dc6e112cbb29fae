package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

/**
 * Renders one of two rows, chosen by variant: 1 for the icon row from the first constructor, 0 for
 * the movie row from the second. The shared fields hold different types in each variant.
 */
public final class MovieCard implements Function4 {
    public final byte variant;
    public final Object data;
    public final Object content;
    public final boolean favorite;
    public final String label;
    public final boolean selected;
    public final String subtitle;
    public final Typography palette;

    /**
     * In variant 1, content is the icon, data is the text under label, and subtitle is badge text
     * passed with favorite.
     */
    public MovieCard(Typography typography, OwnTVIcon ownTVIcon, String str, boolean z, String str2, String str3, boolean z2) {
        this.variant = (byte) 1;
        this.palette = typography;
        this.content = ownTVIcon;
        this.subtitle = str;
        this.selected = z;
        this.label = str2;
        this.data = str3;
        this.favorite = z2;
    }

    /**
     * In variant 0, content is the focus callback, data is the movie, label is the poster image
     * URL, and subtitle is the provider badge.
     */
    public MovieCard(Function0 callback, Typography typography, boolean z, boolean z2, String str, String str2, MovieEntity movieEntity) {
        this.variant = (byte) 0;
        this.content = callback;
        this.palette = typography;
        this.selected = z;
        this.favorite = z2;
        this.subtitle = str;
        this.label = str2;
        this.data = movieEntity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        ModifierRoot root = ModifierRoot.b;
        boolean favorite = this.favorite;
        boolean selected = this.selected;
        Typography palette = this.palette;
        // The casts below are only valid for the constructor that set this variant. Mixing fields
        // across variants fails with ClassCastException.
        if (this.variant != 0) {
            OwnTVIcon ownTVIcon = (OwnTVIcon) this.content;
            String subtitleText = (String) this.data;
            Composer composer = (Composer) obj3;
            int changed = (Integer) obj4;
            // The second argument is false only when bit 128 is set and bit 1 is clear in changed.
            if ((changed & 129) != 128 || !composer.getSkipping()) {
                Modifier fillWidth = ModifiersKt.fillWidth(root, 1.0f);
                boolean paletteChanged = composer.changed(palette);
                Object clickAction = composer.rememberedValue();
                // A new ClickHandler is built only when palette changed or the slot read back is
                // the empty marker. Otherwise the earlier one is reused.
                if (paletteChanged || clickAction == empty) {
                    clickAction = new ClickHandler(palette, (byte) 2);
                    composer.updateRememberedValue(clickAction);
                }
                Modifier rowModifier = LayoutHelpers.P(ResultKt.B(fillWidth, (Function1) clickAction), 8.0f, 11.0f);
                VerticalAlignment centerVertically = StateEqualityPolicy.w;
                RowMeasurePolicy rowPolicy = StyleFactory.a(new Padding(14.0f, new SpacingAlignment((byte) 0)), centerVertically, composer, 54);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = CloseableKt.J(composer, rowModifier);
                // Each row, column and box below uses the same node sequence: the measure policy,
                // locals, hash and modifier setters run in this order. Keep the order identical in
                // every copy.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeUtilsKt2.updateIfChanged(setLocals, composer, rowLocals);
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(rowHash));
                ComposableLambdaSlot applyHash = StateEqualityPolicy.H;
                NodeUpdater.e(composer, applyHash);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowMaterialized);
                DropRequest.k(ownTVIcon, composer, 0);
                WeightModifier weightModifier = new WeightModifier(1.0f, true);
                ColumnMeasurePolicy columnPolicy = ColumnLayout.a(Arrangement.ALIGN_CENTER, StateEqualityPolicy.y, composer, 0);
                int columnHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = CloseableKt.J(composer, weightModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
                ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(columnHash));
                ComposeUtilsKt2.recordNode(composer, applyHash);
                ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnMaterialized);
                RequestFactory typographyLocal = ThemeLocal.a;
                TextStyle titleStyle = ((ThemeValues) composer.consume(typographyLocal)).h;
                long titleColor = palette.i;
                TextBlock.b(this.label, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                // Each branch uses its own group key, and both are matched by the shared
                // composer.endReplaceGroup() after the branch.
                if (subtitleText == null) {
                    composer.startReplaceGroup(1432739170);
                } else {
                    composer.startReplaceGroup(1432739171);
                    TextStyle subtitleStyle = ((ThemeValues) composer.consume(typographyLocal)).k;
                    TextBlock.b(subtitleText, null, palette.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
                }
                // The first call matches the subtitle branch's a0. The second matches the column
                // opened above.
                composer.endReplaceGroup();
                composer.endNode();
                String badge = this.subtitle;
                if (badge == null) {
                    composer.startReplaceGroup(1314625926);
                } else {
                    composer.startReplaceGroup(1314625927);
                    DropRequest.j(badge, favorite, composer, 0);
                }
                composer.endReplaceGroup();
                // The chevron is only drawn for a selected row. The unselected branch opens an
                // empty group so the following p(false) stays matched.
                if (selected) {
                    composer.startReplaceGroup(-927421150);
                    BuildersKt.h(OwnTVIcon.CHEVRON, palette.j, ModifiersKt.paddingAll(root, 18.0f), false, composer, 390, 8);
                } else {
                    composer.startReplaceGroup(1314787499);
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        Function0 callback = (Function0) this.content;
        MovieEntity movieEntity = (MovieEntity) this.data;
        Boolean focusedValue = (Boolean) obj2;
        boolean focused = focusedValue;
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        // If bits 48 are both clear, the caller gave no change information for focused. The flag
        // is compared here, setting 32 when composer.changed(focused) is true and 16 otherwise.
        if ((changed & 48) == 0) {
            changed |= composer.changed(focused) ? 32 : 16;
        }
        if ((changed & 145) != 144 || !composer.getSkipping()) {
            // The non-short-circuit | makes composer.changed(callback) run on every pass, even when the
            // focus bits already force a rebuild.
            boolean effectChanged = (changed & 112) == 32 | composer.changed(callback);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                // The effect captures the focused value and callback of this pass, so it is
                // rebuilt whenever either changes.
                effect = new DelayedCallback(focused, callback, null, (byte) 1);
                composer.updateRememberedValue(effect);
            }
            BuildersKt.d((Function2) effect, composer, focusedValue);
            Modifier rowModifier = LayoutHelpers.O(ModifiersKt.fillWidth(root, 1.0f), 8.0f);
            VerticalAlignment centerVertically = StateEqualityPolicy.w;
            RowMeasurePolicy rowPolicy = StyleFactory.a(new Padding(12.0f, new SpacingAlignment((byte) 0)), centerVertically, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = CloseableKt.J(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, rowLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(rowHash));
            ComposableLambdaSlot applyHash = StateEqualityPolicy.H;
            NodeUpdater.e(composer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowMaterialized);
            Modifier posterShape = LayoutHelpers.m(ModifiersKt.paddingSymmetric(root, 44.0f, 62.0f), Spacing.b(6.0f));
            long posterColor = palette.d;
            long accentColor = palette.m;
            BorderStroke borderStroke = CursorColumns.b;
            Modifier posterModifier = CloseableKt.o(posterShape, posterColor, borderStroke);
            BoxMeasurePolicy posterPolicy = MotionSpecs.c(StateEqualityPolicy.q, false);
            int posterHash = composer.getCompoundKeyHash();
            CompositionLocalMap posterLocals = composer.getCurrentCompositionLocalMap();
            Modifier posterMaterialized = CloseableKt.J(composer, posterModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, posterPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, posterLocals);
            ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(posterHash));
            ComposeUtilsKt2.recordNode(composer, applyHash);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, posterMaterialized);
            String imageUrl = this.label;
            // A null URL, or one StringUtils.Q flags, shows the placeholder icon instead of
            // loading an image.
            if (imageUrl != null && !StringUtils.Q(imageUrl)) {
                composer.startReplaceGroup(-656942865);
                SourceInfo.a(imageUrl, null, ModifiersKt.fillSize, null, null, composer, 432, 2040);
                composer.endReplaceGroup();
            } else {
                // No poster available: show a placeholder icon
                composer.startReplaceGroup(-656806930);
                BuildersKt.h(OwnTVIcon.MOVIES, palette.j, ModifiersKt.paddingAll(root, 22.0f), false, composer, 390, 8);
                composer.endReplaceGroup();
            }
            // This matches the poster box opened above. Both image branches close their own group
            // first.
            composer.endNode();
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.a(Arrangement.ALIGN_CENTER, StateEqualityPolicy.y, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = CloseableKt.J(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
            ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(columnHash));
            ComposeUtilsKt2.recordNode(composer, applyHash);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnMaterialized);
            String title = movieEntity.d;
            RequestFactory typographyLocal = ThemeLocal.a;
            TextStyle titleStyle = ((ThemeValues) composer.consume(typographyLocal)).i;
            // Title colour precedence: focused uses the accent colour, otherwise selected uses
            // palette.j, otherwise palette.i.
            long titleColor = focused ? accentColor : selected ? palette.j : palette.i;
            TextBlock.b(title, null, titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55290);
            String details = ScopeWriter.l0(movieEntity, null, false, composer, 6);
            // When StringUtils.Q flags the details string, nothing is drawn, but an empty group is
            // still opened and closed.
            if (!StringUtils.Q(details)) {
                composer.startReplaceGroup(-298937126);
                TextStyle detailsStyle = ((ThemeValues) composer.consume(typographyLocal)).o;
                TextBlock.b(details, null, palette.j, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, detailsStyle, composer, 0, 3120, 55290);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-298788574);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Selected rows get a filled box in the accent colour holding a check mark.
            if (selected) {
                composer.startReplaceGroup(390785861);
                Modifier checkModifier = CloseableKt.o(LayoutHelpers.m(ModifiersKt.paddingAll(root, 20.0f), Spacing.a(50)), accentColor, borderStroke);
                BoxMeasurePolicy checkPolicy = MotionSpecs.c(StateEqualityPolicy.q, false);
                int checkHash = composer.getCompoundKeyHash();
                CompositionLocalMap checkLocals = composer.getCurrentCompositionLocalMap();
                Modifier checkMaterialized = CloseableKt.J(composer, checkModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, checkPolicy);
                ComposeUtilsKt2.updateIfChanged(setLocals, composer, checkLocals);
                ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(checkHash));
                ComposeUtilsKt2.recordNode(composer, applyHash);
                ComposeUtilsKt2.updateIfChanged(setModifier, composer, checkMaterialized);
                TextStyle checkStyle = ((ThemeValues) composer.consume(typographyLocal)).o;
                FontFamily fontFamily = FontFamily.q;
                TextBlock.b("✓", null, palette.n, 0L, fontFamily, null, 0L, null, 0L, 0, false, 0, 0, null, checkStyle, composer, 196614, 0, 65498);
                // The first call matches the check-mark box, the second the selected branch's
                // group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(391142392);
                composer.endReplaceGroup();
            }
            if (favorite) {
                composer.startReplaceGroup(391192147);
                BuildersKt.h(OwnTVIcon.FAVORITE, palette.A, ModifiersKt.paddingAll(root, 18.0f), true, composer, 3462, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(391303096);
                composer.endReplaceGroup();
            }
            // The badge is only shown for non-null subtitle text. Both branches end at the
            // composer.endReplaceGroup() below.
            String badge = this.subtitle;
            if (badge == null) {
                composer.startReplaceGroup(391330840);
            } else {
                composer.startReplaceGroup(391330841);
                DelayUtils.showProviderBadge(badge, null, 0.0f, false, composer, 0, 14);
            }
            composer.endReplaceGroup();
            // This matches the outer row. Every earlier container has already been matched by now.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
