/*
 * Renders one of three settings rows in Compose, chosen by the type byte. Types 0 and 1 draw a
 * horizontal row with a title and a description. Their color follows the enabled flag and the
 * boolean passed at call time, and type 0 also puts a swap icon first and spaces children by 6.
 * Type 2 draws a full-width section row made of a bordered icon box, a weighted column with the
 * section label and a shown-or-hidden line, and a trailing badge. The constructor used decides
 * what primary and secondary hold, and the casts in invoke depend on that.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.core.nav.MainSection;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class SettingsMenuItemComposable implements ComposeLambda {
    /**
     * A value of 0 or 1 selects a text row; any other value selects the section row.
     */
    public final byte type;
    /**
     * Holds a String title for types 0 and 1 and AppColors for the section row.
     */
    public final Object primary;
    /**
     * Controls colors and texts in every variant; in the section row it chooses between shown and
     * hidden.
     */
    public final boolean enabled;
    /**
     * Holds a String description for types 0 and 1 and the MainSection for the section row.
     */
    public final Object secondary;

    /**
     * Builds the section row, type 2.
     */
    public SettingsMenuItemComposable(AppColors appColors, boolean z, MainSection mainSection) {
        this.type = 2;
        this.primary = appColors;
        this.enabled = z;
        this.secondary = mainSection;
    }

    /**
     * Builds a text row. b must be 0 or 1, because any other value reaches the default branch,
     * which casts the String primary to AppColors.
     */
    public SettingsMenuItemComposable(boolean z, String str, String str2, byte b) {
        this.type = b;
        this.enabled = z;
        this.primary = str;
        this.secondary = str2;
    }

    /**
     * The arguments are, in order, the scope, a Boolean, the composer and the int change flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        UnitResult unit = UnitResult.INSTANCE;
        // dp2 is the factory passed to createNode each time a layout node is inserted.
        Dp2 dp2 = ContentDefaults.restartKey;
        Dimens modifier2 = Dimens.EMPTY_MODIFIER;
        Object obj5 = this.secondary;
        boolean z = this.enabled;
        Object obj6 = this.primary;
        switch (this.type) {
            case 0: {
                String str = (String) obj6;
                String str2 = (String) obj5;
                ComposeScope composeScope = (ComposeScope) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                AppComposer composer = (AppComposer) obj3;
                int intValue = ((Integer) obj4).intValue();
                composeScope.getClass();
                // When the caller gives no change bits for the boolean (bits 16 and 32 both
                // clear), the composer is asked: bit 32 is set if the boolean changed and bit 16
                // if it did not.
                if ((intValue & 48) == 0) {
                    intValue |= true != composer.changed(booleanValue) ? 16 : 32;
                }
                // Work is forced unless bits 16 and 128 are set and bit 1 is clear, that is,
                // unless intValue & 145 equals 144. For example, a caller that passes 0 with an
                // unchanged boolean gives 16, which is not 144, so the row runs.
                if (composer.shouldExecute(intValue & 1, (intValue & 145) != 144)) {
                    Modifier2 paddingHorizontalVertical = Objects2.paddingHorizontalVertical(12.0f, 0.0f, 2, modifier2);
                    RowPolicy rowPolicy = Alignment2.rememberInsetPainter(new Padding(6.0f, new AlignmentLambda((byte) 0)), Alignment3.CENTER_VERTICAL, composer, 54);
                    int hashCodeOf = Long.hashCode(composer.compoundKeyHash);
                    ComposeNode currentNode = composer.currentNode();
                    Modifier2 applyModifier = UiHelpers.applyModifier(composer, paddingHorizontalVertical);
                    BoxDefaults.defaultValue.getClass();
                    // A new node is created with dp2 only while the composer is inserting;
                    // otherwise skipToGroupEnd is called. The setters below run in either case.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(dp2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Every node in this file uses the same setter order: painter policy, node,
                    // hash, arrangement, modifier.
                    NodeUpdates.updateIfChanged(Alignment3.SET_PAINTER, composer, rowPolicy);
                    NodeUpdates.updateIfChanged(Alignment3.SET_NODE, composer, currentNode);
                    NodeUpdates.updateIfChanged(Alignment3.SET_HASH, composer, Integer.valueOf(hashCodeOf));
                    NodeUpdates.recordNode(composer, Alignment3.SET_ARRANGEMENT);
                    NodeUpdates.updateIfChanged(Alignment3.SET_MODIFIER, composer, applyModifier);
                    long j;
                    // The color is the theme text color when the row is enabled. Otherwise it is
                    // BASE when the boolean is true and BASE at 0.78 alpha when it is false. Each
                    // branch opens and closes its own keyed group.
                    if (z) {
                        composer.startReplaceableGroup(769465127);
                        j = ((AppColors) composer.consume(AppColorsLocal.LOCAL)).textColor;
                        composer.endReplaceableGroup(false);
                    } else if (booleanValue) {
                        composer.startReplaceableGroup(769466335);
                        composer.endReplaceableGroup(false);
                        j = ColorSpaceUtils.BASE;
                    } else {
                        composer.startReplaceableGroup(769467085);
                        composer.endReplaceableGroup(false);
                        j = ColorSpaceUtils.withAlpha(ColorSpaceUtils.BASE, 0.78f);
                    }
                    // The icon and both texts share color j, so a row that is disabled and whose
                    // boolean is false dims all of them together.
                    Launcher.icon(OwnTVIcon.SWAP, j, SizeModifiers.paddingAll(modifier2, 16.0f), true, composer, 3462, 0);
                    ResolvedStyle resolvedStyle = ((AppTypography) composer.consume(LocalTypography.LOCAL)).bodyStyle;
                    TextComposable2.text(str, null, j, 0L, TextWeight.DEFAULT, null, 0L, null, 0L, 0, false, 0, 0, null, resolvedStyle, composer, 196608, 0, 65498);
                    // Shifts the boolean's change bits down by 3 into the description's first
                    // slot, so 16 becomes 2 and 32 becomes 4. For example, 32 gives 4 | 384 = 388.
                    LayoutUtils.description(booleanValue, str2, null, j, composer, ((intValue >> 3) & 14) | 384);
                    // Closes the row node that the startReusableNode above opened.
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // The same row as type 0, but without the icon and with the default row arrangement.
            // The color is worked out before the row node instead of inside it.
            case 1: {
                String str3 = (String) obj6;
                String str4 = (String) obj5;
                ComposeScope composeScope2 = (ComposeScope) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                AppComposer composer2 = (AppComposer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                composeScope2.getClass();
                if ((intValue2 & 48) == 0) {
                    intValue2 |= true != composer2.changed(booleanValue2) ? 16 : 32;
                }
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 145) != 144)) {
                    long j2;
                    // The same three-way color choice as in type 0, under different group keys.
                    if (z) {
                        composer2.startReplaceableGroup(146130434);
                        j2 = ((AppColors) composer2.consume(AppColorsLocal.LOCAL)).textColor;
                        composer2.endReplaceableGroup(false);
                    } else if (booleanValue2) {
                        composer2.startReplaceableGroup(146131642);
                        composer2.endReplaceableGroup(false);
                        j2 = ColorSpaceUtils.BASE;
                    } else {
                        composer2.startReplaceableGroup(146132392);
                        composer2.endReplaceableGroup(false);
                        j2 = ColorSpaceUtils.withAlpha(ColorSpaceUtils.BASE, 0.78f);
                    }
                    Modifier2 paddingHorizontalVertical2 = Objects2.paddingHorizontalVertical(12.0f, 0.0f, 2, modifier2);
                    RowPolicy rowPolicy2 = Alignment2.rememberInsetPainter(Arrangements.ROW_DEFAULT, Alignment3.CENTER_VERTICAL, composer2, 48);
                    int hashCodeOf2 = Long.hashCode(composer2.compoundKeyHash);
                    ComposeNode currentNode2 = composer2.currentNode();
                    Modifier2 applyModifier2 = UiHelpers.applyModifier(composer2, paddingHorizontalVertical2);
                    BoxDefaults.defaultValue.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(dp2);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    NodeUpdates.updateIfChanged(Alignment3.SET_PAINTER, composer2, rowPolicy2);
                    NodeUpdates.updateIfChanged(Alignment3.SET_NODE, composer2, currentNode2);
                    NodeUpdates.updateIfChanged(Alignment3.SET_HASH, composer2, Integer.valueOf(hashCodeOf2));
                    NodeUpdates.recordNode(composer2, Alignment3.SET_ARRANGEMENT);
                    NodeUpdates.updateIfChanged(Alignment3.SET_MODIFIER, composer2, applyModifier2);
                    ResolvedStyle resolvedStyle2 = ((AppTypography) composer2.consume(LocalTypography.LOCAL)).bodyStyle;
                    TextComposable2.text(str3, null, j2, 0L, TextWeight.DEFAULT, null, 0L, null, 0L, 0, false, 0, 0, null, resolvedStyle2, composer2, 196608, 0, 65498);
                    LayoutUtils.description(booleanValue2, str4, null, j2, composer2, ((intValue2 >> 3) & 14) | 384);
                    composer2.endReplaceableGroup(true);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unit;
            }
            // The section row. The Boolean argument is cast but its value is never used, so no
            // change check is made for it.
            default: {
                AppColors appColors = (AppColors) obj6;
                MainSection mainSection = (MainSection) obj5;
                ComposeScope composeScope3 = (ComposeScope) obj;
                ((Boolean) obj2).getClass();
                AppComposer composer3 = (AppComposer) obj3;
                int intValue3 = ((Integer) obj4).intValue();
                composeScope3.getClass();
                // Only bits 1 and 128 are tested here: work is forced unless intValue & 129 equals
                // 128.
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 129) != 128)) {
                    Modifier2 paddingVertical = Objects2.paddingVertical(SizeModifiers.fillWidth(modifier2, 1.0f), 16.0f, 12.0f);
                    RowPolicy rowPolicy3 = Alignment2.rememberInsetPainter(new Padding(16.0f, new AlignmentLambda((byte) 0)), Alignment3.CENTER_VERTICAL, composer3, 54);
                    int hashCodeOf3 = Long.hashCode(composer3.compoundKeyHash);
                    ComposeNode currentNode3 = composer3.currentNode();
                    Modifier2 applyModifier3 = UiHelpers.applyModifier(composer3, paddingVertical);
                    BoxDefaults.defaultValue.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(dp2);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    NodeSetter setPainter = Alignment3.SET_PAINTER;
                    NodeUpdates.updateIfChanged(setPainter, composer3, rowPolicy3);
                    NodeSetter setNode = Alignment3.SET_NODE;
                    NodeUpdates.updateIfChanged(setNode, composer3, currentNode3);
                    NodeSetter setHash = Alignment3.SET_HASH;
                    NodeUpdates.updateIfChanged(setHash, composer3, Integer.valueOf(hashCodeOf3));
                    HashSetter setArrangement = Alignment3.SET_ARRANGEMENT;
                    NodeUpdates.recordNode(composer3, setArrangement);
                    NodeSetter setModifier = Alignment3.SET_MODIFIER;
                    NodeUpdates.updateIfChanged(setModifier, composer3, applyModifier3);
                    // The icon box is padded by 42, clipped to a shape rounded by 12, then given
                    // activeTint through applyBorder with a rectangle shape.
                    Modifier2 clipped = Objects2.clip(SizeModifiers.paddingAll(modifier2, 42.0f), Shapes.rounded(12.0f));
                    long j3 = appColors.activeTint;
                    long j4 = appColors.inactiveTint;
                    ShapeSpec rectangle = ShapeDefaults.RECTANGLE;
                    Modifier2 applyBorder = UiHelpers.applyBorder(clipped, j3, rectangle);
                    BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignment3.DENSITY, false);
                    int hashCodeOf4 = Long.hashCode(composer3.compoundKeyHash);
                    ComposeNode currentNode4 = composer3.currentNode();
                    Modifier2 applyModifier4 = UiHelpers.applyModifier(composer3, applyBorder);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(dp2);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    NodeUpdates.updateIfChanged(setPainter, composer3, boxPolicy);
                    NodeUpdates.updateIfChanged(setNode, composer3, currentNode4);
                    // StringBuilders.updateHash here replaces the separate hash and arrangement
                    // setter calls that the row node above uses.
                    StringBuilders.updateHash(hashCodeOf4, composer3, setHash, composer3, setArrangement);
                    NodeUpdates.updateIfChanged(setModifier, composer3, applyModifier4);
                    long j5;
                    // The icon tint is inactiveTint when the row is enabled and the same color at
                    // 0.4 alpha when it is not.
                    if (z) {
                        j5 = j4;
                    } else {
                        j5 = ColorSpaceUtils.withAlpha(j4, 0.4f);
                    }
                    UiHelpers.sectionIcon(mainSection, j5, SizeModifiers.paddingAll(modifier2, 22.0f), composer3, 384);
                    // Closes the icon box; the row node stays open.
                    composer3.endReplaceableGroup(true);
                    // Weight 1 with fill set to true gives the text column the width left over
                    // after the icon box and the badge.
                    WeightModifier weightModifier = new WeightModifier(1.0f, true);
                    AlignedBox rememberDefaults = BoxLayout.rememberDefaults(Arrangements.COLUMN_DEFAULT, Alignment3.BOX_ALIGNMENT, composer3, 0);
                    int hashCodeOf5 = Long.hashCode(composer3.compoundKeyHash);
                    ComposeNode currentNode5 = composer3.currentNode();
                    Modifier2 applyModifier5 = UiHelpers.applyModifier(composer3, weightModifier);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(dp2);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    NodeUpdates.updateIfChanged(setPainter, composer3, rememberDefaults);
                    NodeUpdates.updateIfChanged(setNode, composer3, currentNode5);
                    StringBuilders.updateHash(hashCodeOf5, composer3, setHash, composer3, setArrangement);
                    NodeUpdates.updateIfChanged(setModifier, composer3, applyModifier5);
                    // The title comes from the section's own label resource.
                    String label = StringResources.stringResource(mainSection.getLabelRes(), composer3);
                    LocalKey typographyLocal = LocalTypography.LOCAL;
                    ResolvedStyle titleStyle = ((AppTypography) composer3.consume(typographyLocal)).titleStyle;
                    TextComposable2.text(label, null, appColors.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer3, 0, 0, 65530);
                    int groupKey;
                    int menuTextRes;
                    // The group keys differ per branch, so each string lookup sits in its own
                    // group.
                    if (z) {
                        groupKey = -906654116;
                        menuTextRes = R.string.settings_shown_in_menu;
                    } else {
                        groupKey = -906652417;
                        menuTextRes = R.string.settings_hidden_from_menu;
                    }
                    String menuText = StringBuilders.stringResource(composer3, groupKey, menuTextRes, composer3, false);
                    ResolvedStyle subtitleStyle = ((AppTypography) composer3.consume(typographyLocal)).subtitleStyle;
                    TextComposable2.text(menuText, null, appColors.subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer3, 0, 0, 65530);
                    // Closes the text column, so the badge below is a direct child of the row.
                    composer3.endReplaceableGroup(true);
                    // When enabled, the badge uses activeTint with inactiveTint text. When
                    // disabled, it uses inactiveTitleColor with inactiveSubtitleColor text.
                    long badgeBackground = z ? appColors.activeTint : appColors.inactiveTitleColor;
                    long badgeText = z ? j4 : appColors.inactiveSubtitleColor;
                    int badgeGroupKey;
                    int badgeTextRes;
                    if (z) {
                        badgeGroupKey = -1597072534;
                        badgeTextRes = R.string.settings_shown;
                    } else {
                        badgeGroupKey = -1597071093;
                        badgeTextRes = R.string.settings_hidden;
                    }
                    String badge = StringBuilders.stringResource(composer3, badgeGroupKey, badgeTextRes, composer3, false);
                    ResolvedStyle captionStyle = ((AppTypography) composer3.consume(typographyLocal)).captionStyle;
                    TextWeight weight = TextWeight.DEFAULT;
                    // The badge modifier is built from the inside out: it clips to a shape rounded
                    // by 8, applies the badge color, then pads by 12 and 6.
                    TextComposable2.text(badge, Objects2.paddingVertical(UiHelpers.applyBorder(Objects2.clip(modifier2, Shapes.rounded(8.0f)), badgeBackground, rectangle), 12.0f, 6.0f), badgeText, 0L, weight, null, 0L, null,
                            0L, 0, false, 0, 0, null, captionStyle, composer3, 196608, 0, 65496);
                    // Closes the row node opened at the start of this branch.
                    composer3.endReplaceableGroup(true);
                } else {
                    composer3.skipCurrentGroup();
                }
                return unit;
            }
        }
    }
}
