package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TypographyKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Renders one of three card layouts, chosen by variant. The same fields hold different things per
 * layout, so read each constructor before reusing a field.
 */
public final class ContentCard implements Function4 {
    // Selects which card layout is rendered; set by the constructor that was used.
    public final byte variant;
    /**
     * Read in every layout for accent, card background, secondary content and favorite tint
     * colors.
     */
    public final ThemeColors colors;
    public final String primaryText;
    public final String secondaryText;
    public final boolean flag;
    public final Object extra;
    public final Object payload;

    /**
     * Variant 0: secondaryText is the image URL, primaryText the title, extra a badge label,
     * payload a progress Float, and flag picks the image scale.
     */
    public ContentCard(ThemeColors colors, String primaryText, String secondaryText, boolean flag, String extra, Float payload) {
        this.variant = 0;
        this.colors = colors;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.flag = flag;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Variant 1: primaryText is the image URL, secondaryText the title, extra an optional
     * subtitle, payload the fallback icon, and flag shows the favorite icon.
     */
    public ContentCard(ThemeColors colors, boolean flag, String primaryText, OwnTVIcon payload, String secondaryText, String extra) {
        this.variant = 1;
        this.colors = colors;
        this.flag = flag;
        this.primaryText = primaryText;
        this.payload = payload;
        this.secondaryText = secondaryText;
        this.extra = extra;
    }

    /**
     * Variant 2: secondaryText is the poster URL, primaryText a trailing label, extra the focus
     * callback, payload the series, and flag shows the favorite icon.
     */
    public ContentCard(Function0 extra, ThemeColors colors, boolean flag, String primaryText, String secondaryText, SeriesEntity payload) {
        this.variant = 2;
        this.extra = extra;
        this.colors = colors;
        this.flag = flag;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.payload = payload;
    }

    /**
     * focusedArg, composerArg and changedArg must be a Boolean, an Composer and an Integer, or the
     * casts throw. Every a0 call is closed by exactly one p(false), and every d0 node by a later
     * p(true). Adding or removing a call on one branch only breaks that balance.
     */
    @Override
    public final Object invoke(Object scope, Object focusedArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifier = Modifier.Companion;
        // Bit value for the focused argument when composer.changed(focused) returns true; 16 is used
        // otherwise.
        int focusedBit = 32;
        Object payload = this.payload;
        boolean flag = this.flag;
        ThemeColors colors = this.colors;
        Object extra = this.extra;
        // Variant 2 falls to default, so any new layout needs its own case.
        switch (this.variant) {
            case 0: {
                long accent = colors.accent;
                String badge = (String) extra;
                Float progress = (Float) payload;
                boolean focused = (Boolean) focusedArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the 0x30 bits are zero, the focused argument's state is filled in from
                // composer.changed before the 0x91 test below uses it.
                if ((changed & 0x30) == 0) {
                    changed |= !composer.changed(focused) ? 16 : focusedBit;
                }
                // When the 0x91 bits equal 144, the first argument to R is just bit 1. If R
                // returns false, nothing is emitted and U is called instead.
                if ((changed & 0x91) != 144 || !composer.getSkipping()) {
                    Modifier columnModifier = wq2.O(SizeKt.fillMaxWidth(modifier, 1.0F), 6.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    // Column node: d0, then k or m0 depending on composer.getInserting(), then the four
                    // setters. The p(true) at the end of this case closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(columnHash));
                    Function1 applyHash = y5.H;
                    ComposeUtilsKt2.recordNode(composer, applyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnMaterialized);
                    // 1.7777778 is 16/9, so a 300-wide card gets a 168.75-high thumbnail.
                    Modifier thumbnailShape = wq2.m(wq2.i(SizeKt.fillMaxWidth(modifier, 1.0F), 1.7777778F), od5.b(10.0F));
                    long background = colors.cardBackground;
                    mi7 rectangle = ad5.b;
                    Modifier thumbnailModifier = ol3.o(thumbnailShape, background, rectangle);
                    Alignment topStart = Alignment.Companion.getTopStart();
                    MeasurePolicy thumbnailPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int thumbnailHash = composer.getCompoundKeyHash();
                    CompositionLocalMap thumbnailLocals = composer.getCurrentCompositionLocalMap();
                    Modifier thumbnailMaterialized = ComposedModifierKt.materializeModifier(composer, thumbnailModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, thumbnailPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, thumbnailLocals);
                    // Does the same work as the explicit setHash and applyHash pair used for the
                    // outer column.
                    ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(thumbnailHash));
                    ComposeUtilsKt2.recordNode(composer, applyHash);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, thumbnailMaterialized);
                    String imageUrl = this.secondaryText;
                    // A null URL, or one km6.Q rejects, draws the series placeholder instead of
                    // loading an image.
                    if (imageUrl != null && !kotlin.text.StringsKt.isBlank(imageUrl)) {
                        composer.startReplaceGroup(-792285640);
                        // flag only changes the scale passed to loadImage, not whether an image is
                        // loaded.
                        xs7 scale = flag ? mm0.a : mm0.b;
                        SourceInfo.loadImage(imageUrl, null, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, scale, composer, 432, 1976);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-791985157);
                        Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        MeasurePolicy placeholderPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int placeholderHash = composer.getCompoundKeyHash();
                        CompositionLocalMap placeholderLocals = composer.getCurrentCompositionLocalMap();
                        Modifier placeholderMaterialized = ComposedModifierKt.materializeModifier(composer, fillSize);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, placeholderPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, placeholderLocals);
                        ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(placeholderHash));
                        ComposeUtilsKt2.recordNode(composer, applyHash);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, placeholderMaterialized);
                        // Both p(true) and p(false) are needed below: the first closes the
                        // placeholder node, the second closes the a0 group.
                        ImageActionActivity3.drawIcon(OwnTVIcon.SERIES, colors.secondaryContent, SizeModifiersKt.size(modifier, 36.0F), false, composer, 390, 8);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    uv boxScope = uv.a;
                    // The badge needs both a non-null value and a pass through km6.Q. Each branch
                    // still opens and closes its own a0 group so the structure matches across
                    // recompositions.
                    if (badge != null && !kotlin.text.StringsKt.isBlank(badge)) {
                        composer.startReplaceGroup(-791661176);
                        TextStyle badgeStyle = ((androidx.compose.material3.Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                        long badgeTextColor = rb0.c;
                        y02 badgeWeight = y02.q;
                        MaterialTextKt.materialText(badge, wq2.P(ol3.o(wq2.m(wq2.O(boxScope.a(topStart), 8.0F), od5.a(50)), rb0.c(rb0.b, 0.62F), rectangle),
                                8.0F, 3.0F), badgeTextColor, 0L, badgeWeight, null, 0L, 0, 0L, 0, false, 0, 0, null, badgeStyle, 65496, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-791082096);
                        composer.endReplaceGroup();
                    }
                    // A null, zero, negative or NaN progress hides the whole track, because NaN >
                    // 0 is false.
                    if (progress != null && progress > 0.0F) {
                        composer.startReplaceGroup(-790989778);
                        Modifier trackModifier = ol3.o(SizeModifiersKt.height(SizeKt.fillMaxWidth(boxScope.a(Alignment.Companion.getBottomStart()), 1.0F), 4.0F), rb0.c(rb0.b, 0.4F), rectangle);
                        MeasurePolicy trackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int trackHash = composer.getCompoundKeyHash();
                        CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
                        Modifier trackMaterialized = ComposedModifierKt.materializeModifier(composer, trackModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, trackPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, trackLocals);
                        ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(trackHash));
                        ComposeUtilsKt2.recordNode(composer, applyHash);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, trackMaterialized);
                        // The filled bar is drawn at full track width times the value derived from
                        // progress, in the accent color.
                        BoxKt.Box(ol3.o(SizeModifiersKt.height(SizeKt.fillMaxWidth(modifier, yu.k(progress, 0.0F, 1.0F)), 4.0F), accent, rectangle), composer, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-790372816);
                        composer.endReplaceGroup();
                    }
                    // Must close the thumbnail box opened above; otherwise the column's closing
                    // p(true) would close the wrong node.
                    BindingUtils.endGroupWithSpacer(composer, true, modifier, 6.0F, composer);
                    TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                    // The title turns accent-colored only while focused.
                    long titleColor = focused ? accent : colors.primaryContent;
                    Modifier titleModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    MaterialTextKt.materialText(this.primaryText, titleModifier, titleColor, 0L, null, null, 0L, 0, 0L, 2, false, 2, 2, null, titleStyle, 38904, composer, 0, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // The icon is used only when the image URL is missing or rejected.
                OwnTVIcon fallbackIcon = (OwnTVIcon) payload;
                String subtitle = (String) extra;
                boolean focused = (Boolean) focusedArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 0x30) == 0) {
                    changed |= !composer.changed(focused) ? 16 : focusedBit;
                }
                if ((changed & 0x91) != 144 || !composer.getSkipping()) {
                    Modifier rowModifier = wq2.O(SizeKt.fillMaxWidth(modifier, 1.0F), 10.0F);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new ch(12.0F, new yg((byte) 0)), centerVertically, composer, 54);
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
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
                    Function1 applyHash = y5.H;
                    ComposeUtilsKt2.recordNode(composer, applyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowMaterialized);
                    Modifier iconModifier = ol3.o(wq2.m(SizeModifiersKt.size(modifier, 44.0F), od5.b(8.0F)), colors.cardBackground, ad5.b);
                    MeasurePolicy iconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int iconHash = composer.getCompoundKeyHash();
                    CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
                    Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composer, iconModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, iconPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, iconLocals);
                    ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(iconHash));
                    ComposeUtilsKt2.recordNode(composer, applyHash);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, iconMaterialized);
                    // In this layout the image URL comes from primaryText, not secondaryText.
                    String imageUrl = this.primaryText;
                    if (imageUrl != null && !kotlin.text.StringsKt.isBlank(imageUrl)) {
                        composer.startReplaceGroup(-1177855423);
                        SourceInfo.loadImage(imageUrl, null, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, null, composer, 432, 2040);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1177720573);
                        ImageActionActivity3.drawIcon(fallbackIcon, colors.secondaryContent, SizeModifiersKt.size(modifier, 22.0F), false, composer, 384, 8);
                        composer.endReplaceGroup();
                    }
                    // Closes the icon box before the text column is opened as a sibling in the
                    // row.
                    composer.endNode();
                    xw2 weight = new xw2(1.0F, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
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
                    ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getTitleSmall();
                    long titleColor = focused ? colors.accent : colors.primaryContent;
                    MaterialTextKt.materialText(this.secondaryText, null, titleColor, 0L, null, null, 0L, 0, 0L, 2, false, 2, 0, null, titleStyle, 55290, composer, 0, 0);
                    // Only null hides the subtitle; an empty string still emits a text node.
                    if (subtitle != null) {
                        composer.startReplaceGroup(-820065785);
                        TextStyle subtitleStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getLabelSmall();
                        MaterialTextKt.materialText(subtitle, null, colors.secondaryContent, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0, null, subtitleStyle, 55290, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-819913389);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    // The favorite icon sits after the text column, so it is drawn at the row's
                    // end.
                    if (flag) {
                        composer.startReplaceGroup(-130347324);
                        ImageActionActivity3.drawIcon(OwnTVIcon.FAVORITE, colors.favoriteTint, SizeModifiersKt.size(modifier, 18.0F), true, composer, 3462, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-130236375);
                        composer.endReplaceGroup();
                    }
                    // Closes the row opened at the start of this case.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Variant 2 casts extra to Function0 and payload to SeriesEntity; any other type throws
                // here.
                Function0 onFocusChanged = (Function0) extra;
                SeriesEntity series = (SeriesEntity) payload;
                Boolean focusedValue = (Boolean) focusedArg;
                boolean focused = focusedValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Same bit filling as the other layouts, written as a single expression.
                int flags = (changed & 0x30) == 0 ? changed | (composer.changed(focused) ? 32 : 16) : changed;
                if ((flags & 0x91) != 144 || !composer.getSkipping()) {
                    // The cached effect is rebuilt when the 0x70 bits equal 32, as set when
                    // composer.changed(focused) returned true, or when composer.changed flags the callback.
                    // Otherwise a stale focused value or callback would be reused.
                    boolean invalid = (flags & 0x70) == 32 | composer.changed(onFocusChanged);
                    Object effect = composer.rememberedValue();
                    // yg0.a marks that nothing has been stored yet, so the first pass always
                    // creates the effect.
                    if (invalid || effect == Composer.Companion.getEmpty()) {
                        effect = new DelayedCallback(focused, onFocusChanged, null, (byte) 5);
                        composer.updateRememberedValue(effect);
                    }
                    // focusedValue is passed as the key, so the effect is relaunched when focus
                    // flips.
                    ImageActionActivity3.launchEffect((Function2) effect, composer, focusedValue);
                    Modifier rowModifier = wq2.O(SizeKt.fillMaxWidth(modifier, 1.0F), 8.0F);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new ch(12.0F, new yg((byte) 0)), centerVertically, composer, 54);
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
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
                    Function1 applyHash = y5.H;
                    ComposeUtilsKt2.recordNode(composer, applyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowMaterialized);
                    Modifier posterModifier = ol3.o(wq2.m(SizeModifiersKt.size(modifier, 44.0F, 62.0F), od5.b(6.0F)), colors.cardBackground, ad5.b);
                    MeasurePolicy posterPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int posterHash = composer.getCompoundKeyHash();
                    CompositionLocalMap posterLocals = composer.getCurrentCompositionLocalMap();
                    Modifier posterMaterialized = ComposedModifierKt.materializeModifier(composer, posterModifier);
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
                    // The poster falls back to the series icon when the URL is null or rejected by
                    // km6.Q.
                    String imageUrl = this.secondaryText;
                    if (imageUrl != null && !kotlin.text.StringsKt.isBlank(imageUrl)) {
                        composer.startReplaceGroup(2115130677);
                        SourceInfo.loadImage(imageUrl, null, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, null, composer, 432, 2040);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2115266612);
                        ImageActionActivity3.drawIcon(OwnTVIcon.SERIES, colors.secondaryContent, SizeModifiersKt.size(modifier, 22.0F), false, composer, 390, 8);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    xw2 weight = new xw2(1.0F, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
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
                    String name = series.name;
                    ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getTitleSmall();
                    MaterialTextKt.materialText(name, null, focused ? colors.accent : colors.primaryContent, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0, null, titleStyle, 55290, composer, 0, 0);
                    composer.startReplaceGroup(491276475);
                    // Metadata parts are collected in order, year first and then rating. Either
                    // can be missing.
                    e33 parts = h54.q();
                    Number year = series.year;
                    // A null year adds nothing. The two branches use different a0 keys so they are
                    // told apart.
                    if (year == null) {
                        composer.startReplaceGroup(-563491220);
                    } else {
                        composer.startReplaceGroup(-563491219);
                        parts.add(NumberFormatting.format(year.intValue(), composer));
                    }
                    composer.endReplaceGroup();
                    Number rating = series.rating;
                    // A rating that is not above zero (including NaN) is treated as absent. For
                    // example, 0.0 shows no rating while 7.4 is formatted through content_rating.
                    if (rating == null || !(rating.doubleValue() > 0.0)) {
                        rating = null;
                    }
                    if (rating == null) {
                        composer.startReplaceGroup(-563385913);
                    } else {
                        composer.startReplaceGroup(1228752250);
                        parts.add(StringResources_androidKt.stringResource(R.string.content_rating, new Object[]{Double.valueOf(rating.doubleValue())}, composer, 0));
                    }
                    composer.endReplaceGroup();
                    // The list is passed through h54.k before being joined.
                    e33 frozenParts = h54.k(parts);
                    composer.endReplaceGroup();
                    // Joins the parts with the content_metadata_separator string. With no parts
                    // the result holds no text from them, and the line below is skipped.
                    String metadata = jb0.u0(frozenParts, StringResources_androidKt.stringResource(R.string.content_metadata_separator, composer, 0), null, null, null, 62);
                    // The metadata line is only drawn when km6.Q does not reject the joined text.
                    if (!kotlin.text.StringsKt.isBlank(metadata)) {
                        composer.startReplaceGroup(-1949951040);
                        TextStyle metadataStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getLabelSmall();
                        MaterialTextKt.materialText(metadata, null, colors.secondaryContent, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0, null, metadataStyle, 55290, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1949802488);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    if (flag) {
                        composer.startReplaceGroup(1868888985);
                        ImageActionActivity3.drawIcon(OwnTVIcon.FAVORITE, colors.favoriteTint, SizeModifiersKt.size(modifier, 18.0F), true, composer, 3462, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1868999934);
                        composer.endReplaceGroup();
                    }
                    // The trailing label comes from primaryText and is drawn only when it is
                    // non-null. An empty string still shows.
                    String trailing = this.primaryText;
                    if (trailing == null) {
                        composer.startReplaceGroup(1869027678);
                    } else {
                        composer.startReplaceGroup(1869027679);
                        StringBuilders.showLabel(trailing, null, 0.0F, false, composer, 0, 14);
                    }
                    composer.endReplaceGroup();
                    // Closes the row; the column was already closed before the favorite icon.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
