/*
 * Builds the settings-shell UI pieces by driving a Composer by hand: typed readers that unwrap
 * state values, a builder that turns title resource ids into tertiary ShellTile entries, an info
 * card, an icon tile, a navigation row and an about panel that can switch to a license view. Each
 * UI method follows one pattern: open a restart group, fold the caller's changed bits and the
 * composer's own comparisons into a dirty mask, then either emit nodes or skip to the group end,
 * and finally register a lambda holding the same arguments so the scope can recompose alone.
 * Remembered state (focus flags, an interaction counter, the license toggle, remembered callbacks)
 * lives in composer slots read with rememberedValue and checked against the NoValue.EMPTY
 * sentinel, so those reads must stay in the same order on every pass. Groups opened with start
 * calls must be closed in reverse order before endRestartGroup.
 */
package tv.own.owntv.features.shell.components;

import com.guidetv.app.direct.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tv.own.owntv.core.brand.AppIcon;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;
import unnamed.Action;
import unnamed.ActionLambda;
import unnamed.Alignment3;
import unnamed.AlignmentSelector;
import unnamed.AppLambda;
import unnamed.Arrangements;
import unnamed.BackHandlers;
import unnamed.BindingUtils;
import unnamed.BoxLayouts;
import unnamed.BoxPolicy;
import unnamed.BrandGraphics;
import unnamed.ClickLambda;
import unnamed.Closer2;
import unnamed.CollectionUtils;
import unnamed.ColorValues;
import unnamed.ColumnLambda;
import unnamed.ColumnLayouts;
import unnamed.ColumnPolicy;
import unnamed.Composable;
import unnamed.ComposableLambdas;
import unnamed.ComposeRoot;
import unnamed.ComposeText;
import unnamed.Composer;
import unnamed.DialogContainer;
import unnamed.Effects;
import unnamed.FlagAction;
import unnamed.FocusSurfaces;
import unnamed.FocusTarget;
import unnamed.FontWeights;
import unnamed.HeldItem;
import unnamed.HeldValue;
import unnamed.HorizontalAlign;
import unnamed.IconTileLambda;
import unnamed.InfoCardLambda;
import unnamed.ListItemContent2;
import unnamed.LocalKey;
import unnamed.Marker;
import unnamed.Modifier2;
import unnamed.Modifier3;
import unnamed.ModifierChains;
import unnamed.ModifierDecorations;
import unnamed.MutableLongState;
import unnamed.MutableState;
import unnamed.NoValue;
import unnamed.NodeBlock;
import unnamed.NodeConstructors;
import unnamed.NodeFactory;
import unnamed.NodeUpdater;
import unnamed.ObservedState;
import unnamed.PlaneAlignment;
import unnamed.RoundedShapes;
import unnamed.RowLayouts;
import unnamed.RowPolicy;
import unnamed.ScopeUpdate;
import unnamed.ScreenLambda;
import unnamed.SettingsSyncComposable;
import unnamed.SettingsText;
import unnamed.ShellButtons;
import unnamed.ShellColors;
import unnamed.ShellTile;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.Spacers;
import unnamed.StateFactory;
import unnamed.StateUpdater3;
import unnamed.StringResources;
import unnamed.SuspendBlock;
import unnamed.TextAlignment;
import unnamed.TextStyle;
import unnamed.TextUnits;
import unnamed.ThemeColors2;
import unnamed.ThemeLocal;
import unnamed.ThemeValues;
import unnamed.TileDefaults;
import unnamed.TileShape;
import unnamed.ValueSupplier2;
import unnamed.WeightModifier;

/**
 * Composables shared by the settings screens of the shell.
 */
public abstract class SettingsComponents2 {
    /**
     * Points to the same key object as SettingsComponents.FontLocal, so a value provided under
     * either name is found through the other.
     */
    public static final LocalKey shellLocal = SettingsComponents.FontLocal;

    /**
     * Each reader below only casts getValue(); a state holding a different type throws
     * ClassCastException, and a boolean reader whose state holds null throws NullPointerException
     * while unboxing.
     */
    public static final boolean readFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final AppIcon readIcon(MutableState state) {
        return (AppIcon) state.getValue();
    }

    public static final String readText(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean readSecondFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readThirdFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readFourthFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readFifthFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Same cast as the flag readers, but on an ObservedState rather than a MutableState.
     */
    public static final boolean readObservedFlag(ObservedState state) {
        return (Boolean) state.getValue();
    }

    public static final String readSecondText(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * The cast is to a raw List, so the element type is not checked here; a wrong element type
     * fails only where an element is used.
     */
    public static final List readList(MutableState state) {
        return (List) state.getValue();
    }

    public static final boolean readSixthFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readSeventhFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readEighthFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final HeldValue readHeldValue(MutableState state) {
        return (HeldValue) state.getValue();
    }

    public static final String readThirdText(MutableState state) {
        return (String) state.getValue();
    }

    public static final HeldItem readHeldItem(MutableState state) {
        return (HeldItem) state.getValue();
    }

    public static final boolean readNinthFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final String readFourthText(MutableState state) {
        return (String) state.getValue();
    }

    /** Builds one tertiary tile per title resource; all share the key, subtitle, icon and click action. */
    public static final ArrayList buildTertiaryTiles(String key, List titleIds, int subtitleId, OwnTVIcon icon,
            ValueSupplier2 onClick, Composer composer) {
        // Wraps the string lookups in a replaceable group with a fixed key so the composer's slot
        // layout stays stable; it must be closed before the method returns.
        composer.startReplaceableGroup(-67069629);
        // Presizes the list from sizeOrDefault, with 10 passed as the fallback argument.
        ArrayList tiles = new ArrayList<>(CollectionUtils.sizeOrDefault(titleIds, 10));
        Iterator iterator = titleIds.iterator();
        while (iterator.hasNext()) {
            // Every element must be a Number holding a string resource id, or the cast throws; an
            // empty id list returns an empty tile list.
            int titleId = ((Number) iterator.next()).intValue();
            // The subtitle string is resolved once per tile, and every tile gets the same key,
            // icon, click action and the TERTIARY tone; only the title differs.
            tiles.add(new ShellTile(key, StringResources.stringOf(titleId, composer),
                    StringResources.stringOf(subtitleId, composer), icon, TileTone.TERTIARY, null, null, onClick,
                    224));
        }
        composer.endReplaceableGroup(false);
        return tiles;
    }

    /** Card with a title, a message and a tag badge that is highlighted while active. */
    public static final void showInfoCard(
            String title, String message, String tag, boolean active,
            Composer composer, int changed) {
        // The getClass() calls act as null checks: a null title, message or tag throws before any
        // group is opened, so no group is left unbalanced.
        title.getClass();
        message.getClass();
        tag.getClass();
        composer.startRestartGroup(-863384799);
        // Each parameter owns a slot of three bits starting at bit 1; in the low two bits, 2 means
        // unchanged and 4 means changed for slot 0, shifted by 3 for each later slot (16/32,
        // 128/256, 1024/2048). The three strings are always compared, and the caller's own bits
        // are ORed in.
        int dirty = changed | (composer.changed(title) ? 4 : 2)
                | (composer.changed(message) ? 32 : 16)
                | (composer.changed(tag) ? 256 : 128);
        // The active flag is compared only when the caller left its slot (0xC00) empty, that is,
        // when it did not already state whether the value changed.
        if ((changed & 0xC00) == 0) {
            dirty |= composer.changedBoolean(active) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the "unchanged" bit of all four slots; the body is skipped only if
        // the result is exactly 0x492. Example: all four equal gives 2|16|128|1024 = 0x492, so it
        // may skip; if the title changed, bit value 2 becomes 4 and the masked value is 0x490, so
        // the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 0x492)) {
            // Reads the color scheme from the composition local, so a theme change recomposes this
            // card.
            ShellColors colors = (ShellColors) composer.consume(ThemeColors2.defaultScheme);
            Modifier3 outer = ModifierChains.padding(
                    SizeModifiers.fillWidth(Modifier2.INSTANCE, 1.0f), 18.0f, 16.0f, 18.0f, 10.0f);
            // Row children are spaced 14 apart and centered vertically; the trailing 54 is a flag
            // word passed straight to measurePolicy.
            RowPolicy rowAlignment = RowLayouts.measurePolicy(
                    new SpacedArrangement(14.0f, new AlignmentSelector((byte) 0)), Alignment3.centerVertically,
                    composer, 54);

            // Node emission pattern used throughout: capture the key hash and current locals,
            // materialize the modifier, then create the node on first composition or reuse it
            // after, and set the measure policy, locals, key hash and modifier on it.
            int instanceKey = Long.hashCode(composer.compositeKeyHash);
            ComposeRoot composition = composer.currentComposerRoot();
            Modifier3 rowModifiers = Closer2.materialize(composer, outer);
            NodeFactory nodeFactory = NodeConstructors.layoutNode;
            composer.startNode();
            // inserting is true only while this part of the tree is first built; later passes must
            // call useNode so that the existing node is matched rather than a new one created.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(Alignment3.setMeasurePolicy, composer, rowAlignment);
            NodeUpdater.set(Alignment3.setLocalMap, composer, composition);
            NodeUpdater.set(Alignment3.setKeyHash, composer, instanceKey);
            NodeBlock keyHashBlock = Alignment3.keyHashBlock;
            NodeUpdater.applyBlock(composer, keyHashBlock);

            // The text column gets weight 1 with fill enabled, so it takes the row width left over
            // after the badge.
            WeightModifier textWeight = BindingUtils.weighted(
                    composer, rowModifiers, Alignment3.setModifier, 1.0f, true);
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(
                    Arrangements.top, Alignment3.start, composer, 0);
            int columnKey = Long.hashCode(composer.compositeKeyHash);
            ComposeRoot columnComposition = composer.currentComposerRoot();
            Modifier3 contentModifiers = Closer2.materialize(composer, textWeight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(Alignment3.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(Alignment3.setLocalMap, composer, columnComposition);
            ComposeText.updateKeyHash(columnKey, composer, Alignment3.setKeyHash, composer, keyHashBlock);
            NodeUpdater.set(Alignment3.setModifier, composer, contentModifiers);

            // dirty & 14 forwards the title's slot bits into the callee's first slot, so
            // SettingsText can skip when the title is unchanged.
            SettingsText.show(title, null, colors.textPrimary, TextUnits.sp(18),
                    FontWeights.semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                    composer, dirty & 14 | 0x30C00, 3120, 120786);
            // dirty >> 3 & 14 moves the message's slot (bits 4–6) down into the callee's first
            // slot.
            SettingsText.show(message, ModifierChains.paddingWithDefaults(Modifier2.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13),
                    colors.textSecondary, TextUnits.spDecimal(12.5d), null, null, 0L, null,
                    TextUnits.sp(18), 2, false, 2, 0, null, null,
                    composer, dirty >> 3 & 14 | 0xC30, 3126, 119792);
            // Closes the text column so the badge that follows becomes the row's second child.
            composer.endReplaceableGroup(true);

            Modifier3 badgeSlot = ModifierChains.clip(
                    SizeModifiers.heightAtLeast(26.0f, 0.0f, 2, Modifier2.INSTANCE), RoundedShapes.rounded(9.0f));
            long badgeFill;
            // The two branches use different group keys, so flipping active swaps one group for
            // the other instead of reading slots laid down by the other branch. The active branch
            // closes its group before computing the color because withAlpha does not touch the
            // composer, while badgeBackground does and so must run inside its group.
            if (active) {
                composer.startReplaceableGroup(-940103176);
                composer.endReplaceableGroup(false);
                // Example: an accent color gets an alpha of 0.15 here, and 0.3 for the border
                // below, so the active badge is a faint tint with a stronger outline.
                badgeFill = ColorValues.withAlpha(colors.accent, 0.15f);
            } else {
                composer.startReplaceableGroup(-940101975);
                badgeFill = TileDefaults.badgeBackground(composer);
                composer.endReplaceableGroup(false);
            }
            // The badge is clipped to a 9-radius rounded shape, filled, outlined with a 1-wide
            // border in the same shape, and then given 11 and 4 of symmetric inner padding.
            Modifier3 badgeModifiers = ModifierChains.paddingSymmetric(
                    ModifierDecorations.border(
                            Closer2.background(
                                    badgeSlot, badgeFill, BrandGraphics.rectangle),
                            1.0f,
                            active
                                    ? ColorValues.withAlpha(colors.accent, 0.3f)
                                    : colors.border,
                            RoundedShapes.rounded(9.0f)),
                    11.0f, 4.0f);
            BoxPolicy badgePolicy = BoxLayouts.measurePolicy(Alignment3.boxAlignment, false);
            int badgeKey = Long.hashCode(composer.compositeKeyHash);
            ComposeRoot badgeComposition = composer.currentComposerRoot();
            Modifier3 badgeResolved = Closer2.materialize(composer, badgeModifiers);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(Alignment3.setMeasurePolicy, composer, badgePolicy);
            NodeUpdater.set(Alignment3.setLocalMap, composer, badgeComposition);
            ComposeText.updateKeyHash(badgeKey, composer, Alignment3.setKeyHash, composer, keyHashBlock);
            NodeUpdater.set(Alignment3.setModifier, composer, badgeResolved);
            // dirty >> 6 & 14 moves the tag's slot (bits 7–9) into the label's first slot; the
            // label color follows active in the same way as the fill.
            showLabel(tag, TextUnits.sp(11),
                    active ? colors.accent : colors.textSecondary, 0L, null,
                    composer, dirty >> 6 & 14 | 0x30, 24);
            // The first end closes the badge box and the second closes the row, in reverse order
            // of opening.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing in the body needs a restart; otherwise InfoCardLambda holds
        // the arguments and the original changed value so this card can recompose by itself.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new InfoCardLambda(
                    changed, title, message, tag, active);
        }
    }

    /** Focusable tile with an icon, texts and a tone; the optional long-click action is wired only when given. */
    public static final void showIconTile(
            OwnTVIcon icon, String title, String description, String subtitle,
            TileTone tone, boolean showChevron, float width, boolean active,
            ValueSupplier2 onLongClick, Modifier3 modifier, ValueSupplier2 onClick,
            Composer composer, int changed, int changed1) {
        // Ten parameters fill the slots of changed and the last two fill changed1; each comparison
        // runs only when the caller left that two-bit slot empty.
        composer.startRestartGroup(-1514945824);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= (composer.changedInt(icon.ordinal()) ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {
            dirty |= (composer.changed(title) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            dirty |= (composer.changed(description) ? 256 : 128);
        }
        if ((changed & 0xC00) == 0) {
            dirty |= (composer.changed(subtitle) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (composer.changedInt(tone.ordinal()) ? 16384 : 8192);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= (composer.changedBoolean(false) ? 131072 : 65536);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= (composer.changedBoolean(showChevron) ? 0x100000 : 0x80000);
        }
        if ((changed & 0xC00000) == 0) {
            dirty |= (composer.changedFloat(width) ? 0x800000 : 0x400000);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= (composer.changedBoolean(active) ? 0x4000000 : 0x2000000);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= (composer.changedInstance(onLongClick) ? 0x20000000 : 0x10000000);
        }
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= (composer.changed(modifier) ? 4 : 2);
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= (composer.changedInstance(onClick) ? 32 : 16);
        }
        // 0x12492493 keeps bit 0 plus the "unchanged" bit of each of the ten slots in dirty, and
        // 0x13 does the same for the two slots in dirty1. The body is skipped only when both
        // masked values show every slot unchanged: 0x12492492 and 0x12.
        if (composer.shouldExecute(dirty & 1,
                (0x12492493 & dirty) != 0x12492492 || (dirty1 & 0x13) != 0x12)) {
            ShellColors colors = (ShellColors) composer.consume(ThemeColors2.defaultScheme);
            TileShape tokens = TileDefaults.shape;
            // First remembered slot: a focus flag created once as false; it keeps the same
            // identity across recompositions.
            Object focusedState = composer.rememberedValue();
            Marker sentinel = NoValue.EMPTY;
            if (focusedState == sentinel) {
                focusedState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedState);
            }
            MutableState focused = (MutableState) focusedState;

            // Second slot: a long-valued state starting at 0, handed to both the click and the
            // long-click wrappers so they share it.
            Object interactionState = composer.rememberedValue();
            if (interactionState == sentinel) {
                interactionState = new MutableLongState(0L);
                composer.updateRememberedValue(interactionState);
            }
            MutableLongState interactions = (MutableLongState) interactionState;

            // Example: a non-null subtitle with the TERTIARY tone gives true, the same subtitle
            // with SECONDARY gives false, and a null subtitle always gives false.
            boolean explicitBadge = subtitle != null && tone != TileTone.SECONDARY;
            ValueSupplier2 longClickHandler = onLongClick;
            // The long-click wrapper is built only when a callback exists, and it is rebuilt when
            // the callback changes. The two group keys differ by one so that switching between
            // null and non-null never reuses the other branch's slots; with null, no long-click
            // handler reaches the surface.
            if (onLongClick != null) {
                composer.startReplaceableGroup(-233707886);
                boolean longClickChanged = composer.changed(onLongClick);
                Object longClickValue = composer.rememberedValue();
                if (longClickChanged || longClickValue == sentinel) {
                    longClickValue = new AppLambda(
                            onLongClick, interactions, (byte) 2);
                    composer.updateRememberedValue(longClickValue);
                }
                longClickHandler = (ValueSupplier2) longClickValue;
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-233707887);
                composer.endReplaceableGroup(false);
            }

            Modifier3 tile = SizeModifiers.fillWidth(modifier, 1.0f);
            // Remembered once with no key, because the focused state it wraps never changes
            // identity.
            Object focusChangeState = composer.rememberedValue();
            if (focusChangeState == sentinel) {
                focusChangeState = new StateUpdater3(
                        focused, (byte) 25);
                composer.updateRememberedValue(focusChangeState);
            }
            tile = ModifierChains.onFocusChanged(
                    tile, (Action) focusChangeState);
            long surface = ColorValues.transparent;
            PlaneAlignment tileAlignment = Alignment3.tileAlignment;
            // (0x70 & dirty1) == 32 means onClick's slot reports "changed"; a new callback
            // instance rebuilds the click wrapper, while 16 (unchanged) reuses the remembered one.
            boolean needsCallback = (0x70 & dirty1) == 32;
            Object callbackState = composer.rememberedValue();
            if (needsCallback || callbackState == sentinel) {
                callbackState = new AppLambda(
                        onClick, interactions, (byte) 3);
                composer.updateRememberedValue(callbackState);
            }
            ValueSupplier2 tap = (ValueSupplier2) callbackState;
            // The tile body is remembered under a fixed key and captures the focus state and every
            // display argument, so it reads the current focus when it draws.
            Composable content = ComposableLambdas.remember(-1862203535,
                    new ListItemContent2(tokens, focused, icon,
                            explicitBadge, width, description, colors,
                            title, active, subtitle, showChevron),
                    composer);
            // Both surface colors are transparent, so the tile's look comes from the content
            // lambda; the trailing integers are flag words passed through to clickableSurface.
            FocusSurfaces.clickableSurface(tap, tile, false, false, longClickHandler,
                    tokens, surface, surface, 0L, 1.0f, 0, null,
                    0.0f, 0.0f, false, false, null, false, tileAlignment, content,
                    composer, 819658752, 906166272, 228620);
        } else {
            composer.skipToGroupEnd();
        }
        // IconTileLambda receives both changed words, so a restart repeats the same comparisons.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IconTileLambda(icon, title, description,
                    subtitle, tone, showChevron, width, active,
                    onLongClick, modifier, onClick, changed, changed1);
        }
    }

    /** Full-width focusable row with a title and a subtitle. */
    public static final void showNavigationRow(
            String title, String subtitle, ValueSupplier2 onClick,
            Modifier3 modifier, Composer composer, int changed) {
        // A null title, subtitle or onClick throws here, before the restart group is opened.
        title.getClass();
        subtitle.getClass();
        onClick.getClass();
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(-1770580253);
        // All four slots are compared on every call, whatever the caller's bits say, and the
        // results are ORed onto changed.
        int dirty = changed | (composer.changed(title) ? 4 : 2)
                | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024);
        // Same skip test as the info card: 0x492 means all four slots are unchanged and bit 0 is
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 0x492)) {
            ShellColors colors = (ShellColors) composer.consume(ThemeColors2.defaultScheme);
            TileShape tokens = TileDefaults.shape;
            Object focusedState = composer.rememberedValue();
            Marker sentinel = NoValue.EMPTY;
            if (focusedState == sentinel) {
                focusedState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedState);
            }
            MutableState focused = (MutableState) focusedState;

            // Fills the width and adds 8 of padding; the trailing 7 is the defaults mask passed to
            // paddingWithDefaults.
            Modifier3 rowModifier = ModifierChains.paddingWithDefaults(
                    SizeModifiers.fillWidth(modifier, 1.0f),
                    0.0f, 0.0f, 0.0f, 8.0f, 7);
            // Built once around the focused state for the same reason as in the icon tile.
            Object focusChangeState = composer.rememberedValue();
            if (focusChangeState == sentinel) {
                focusChangeState = new StateUpdater3(
                        focused, (byte) 24);
                composer.updateRememberedValue(focusChangeState);
            }
            rowModifier = ModifierChains.onFocusChanged(
                    rowModifier, (Action) focusChangeState);
            long surface = ColorValues.transparent;
            PlaneAlignment rowAlignment = Alignment3.tileAlignment;
            // The row content reads the focus state along with the title and subtitle, so a focus
            // change redraws only this lambda's scope.
            Composable content = ComposableLambdas.remember(-1204093710,
                    new ColumnLambda(tokens, colors, focused, title, subtitle),
                    composer);
            // dirty >> 6 & 14 moves onClick's slot (bits 7–9) into the surface's first slot and
            // combines it with a constant flag word.
            FocusSurfaces.clickableSurface(onClick, rowModifier, false, false, null,
                    tokens, surface, surface, 0L, 1.0f, 0, null,
                    0.0f, 0.0f, false, false, null, false, rowAlignment, content,
                    composer, dirty >> 6 & 14 | 0x30db0000, 906166272, 228636);
            // Once the body has run, the restart lambda passes the caller's modifier.
            resolvedModifier = modifier;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope gets a SettingsSyncComposable variant that holds this row's four arguments
            // and the original changed value.
            scope.updateBlock = new SettingsSyncComposable(
                    title, subtitle, onClick, resolvedModifier, changed, (byte) 13);
        }
    }

    /**
     * About section with version, description and copyright; the license button switches the panel
     * to the license text, and back closes the license first.
     */
    public static final void showAboutSection(
            ValueSupplier2 onClose, Composer composer, int changed) {
        HorizontalAlign columnAlignment = Alignment3.centerHorizontally;
        onClose.getClass();
        composer.startRestartGroup(-1294516031);
        // No dirty mask is built here, because onClose is never compared; the body is skipped only
        // when the caller's low bits equal exactly 2, so a caller passing 0 always runs the body.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ShellColors colors = (ShellColors) composer.consume(ThemeColors2.defaultScheme);
            // The focus target is remembered so that both panels can attach it to their close
            // button.
            Object focusTargetState = composer.rememberedValue();
            Marker sentinel = NoValue.EMPTY;
            if (focusTargetState == sentinel) {
                focusTargetState = ComposeText.rememberFocusTarget(composer);
            }
            FocusTarget closeFocus = (FocusTarget) focusTargetState;

            // The license toggle starts false, so the about view is shown first.
            Object licenseOpenState = composer.rememberedValue();
            if (licenseOpenState == sentinel) {
                licenseOpenState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(licenseOpenState);
            }
            MutableState licenseOpen = (MutableState) licenseOpenState;

            // The value is read once here to serve as the effect key.
            Boolean showingLicense = (Boolean) licenseOpen.getValue();
            Object effectState = composer.rememberedValue();
            if (effectState == sentinel) {
                effectState = new ActionLambda(
                        closeFocus, null, (byte) 26);
                composer.updateRememberedValue(effectState);
            }
            // Because the key is the current flag, the effect is relaunched every time the panel
            // switches between the about and license views; the block itself is built once around
            // the focus target.
            Effects.launchedEffect((SuspendBlock) effectState, composer, showingLicense);

            // The back handler is rebuilt when onClose is a new instance, so back never calls a
            // stale close callback; it also holds the license toggle.
            boolean closeChanged = composer.changedInstance(onClose);
            Object backState = composer.rememberedValue();
            if (closeChanged || backState == sentinel) {
                backState = new ClickLambda(
                        onClose, licenseOpen, (byte) 10);
                composer.updateRememberedValue(backState);
            }
            BackHandlers.handleBack(false, (ValueSupplier2) backState, composer, 0, 1);
            // The outer box fills the available size with inset padding and aligns the panel
            // inside it.
            Modifier3 layout = BindingUtils.insetPadding(
                    SizeModifiers.fillSize, 0.0f, composer, 1);
            BoxPolicy contentPolicy = BoxLayouts.measurePolicy(Alignment3.boxAlignment, false);
            int instanceKey = Long.hashCode(composer.compositeKeyHash);
            ComposeRoot composition = composer.currentComposerRoot();
            Modifier3 layoutModifiers = Closer2.materialize(composer, layout);
            NodeFactory nodeFactory = NodeConstructors.layoutNode;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(Alignment3.setMeasurePolicy, composer, contentPolicy);
            NodeUpdater.set(Alignment3.setLocalMap, composer, composition);
            NodeUpdater.set(Alignment3.setKeyHash, composer, instanceKey);
            NodeBlock keyHashBlock = Alignment3.keyHashBlock;
            NodeUpdater.applyBlock(composer, keyHashBlock);
            NodeUpdater.set(Alignment3.setModifier, composer, layoutModifiers);
            // Holds whichever panel is active; its two inner groups use different keys so that
            // switching panels replaces the slots rather than reusing them.
            composer.startReplaceableGroup(79439189);

            Modifier3 containerModifiers;
            // Reads the toggle again rather than using the effect key; both give the same value
            // during one pass.
            if (((Boolean) licenseOpen.getValue()).booleanValue()) {
                composer.startReplaceableGroup(79410606);
                // The license panel is 640 wide, against 520 for the about panel, with the same 28
                // value passed to panel.
                containerModifiers = DialogContainer.panel(
                        640.0f, 0.0f, 28.0f, null, null, composer, 0x3a);
                ColumnPolicy containerPolicy = ColumnLayouts.measurePolicy(
                        Arrangements.top, columnAlignment, composer, 48);
                int containerKey = Long.hashCode(composer.compositeKeyHash);
                ComposeRoot containerComposition = composer.currentComposerRoot();
                Modifier3 containerResolved = Closer2.materialize(composer, containerModifiers);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(Alignment3.setMeasurePolicy, composer, containerPolicy);
                NodeUpdater.set(Alignment3.setLocalMap, composer, containerComposition);
                ComposeText.updateKeyHash(containerKey, composer, Alignment3.setKeyHash, composer, keyHashBlock);
                NodeUpdater.set(Alignment3.setModifier, composer, containerResolved);

                String licenseTitle = StringResources.stringOf(
                        R.string.settings_about_license, composer);
                TextStyle headingStyle = ((ThemeValues) composer.consume(
                        ThemeLocal.typography)).heading;
                SettingsText.show(licenseTitle, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, headingStyle,
                        composer, 0, 0, 65530);

                String openSourceLine = ComposeText.spacedString(
                        14.0f, R.string.brand_open_source_notice,
                        composer, composer, Modifier2.INSTANCE);
                TextStyle captionStyle = ((ThemeValues) composer.consume(
                        ThemeLocal.typography)).caption;
                SettingsText.show(openSourceLine, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, captionStyle,
                        composer, 0, 0, 65530);

                String modalCloseTitle = ComposeText.spacedString(
                        20.0f, R.string.settings_close,
                        composer, composer, Modifier2.INSTANCE);
                // Remembered with no key because the license toggle never changes identity; it is
                // a different FlagAction variant from the one behind the license button.
                Object dismissState = composer.rememberedValue();
                if (dismissState == sentinel) {
                    dismissState = new FlagAction(
                            licenseOpen, (byte) 25);
                    composer.updateRememberedValue(dismissState);
                }
                // The close button carries the shared focus target, so the relaunched effect can
                // reach it in this panel.
                ShellButtons.button(modalCloseTitle, (ValueSupplier2) dismissState,
                        ModifierDecorations.focusTarget(
                                Modifier2.INSTANCE, closeFocus),
                        null, null, false, false, null, false, composer, 48, 0x1f8);
                ComposeText.endNodes(composer, true, false, false);
            } else {
                // An empty group with its own key stands in for the license branch's group,
                // keeping the slot structure consistent between the two panels.
                composer.startReplaceableGroup(80234183);
                composer.endReplaceableGroup(false);
                containerModifiers = DialogContainer.panel(520.0f, 0.0f, 28.0f, null, null, composer, 0x3a);
                ColumnPolicy containerPolicy = ColumnLayouts.measurePolicy(Arrangements.top, columnAlignment, composer, 48);
                int containerKey = Long.hashCode(composer.compositeKeyHash);
                ComposeRoot containerComposition = composer.currentComposerRoot();
                Modifier3 containerResolved = Closer2.materialize(composer, containerModifiers);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(Alignment3.setMeasurePolicy, composer, containerPolicy);
                NodeUpdater.set(Alignment3.setLocalMap, composer, containerComposition);
                ComposeText.updateKeyHash(containerKey, composer, Alignment3.setKeyHash, composer, keyHashBlock);
                NodeUpdater.set(Alignment3.setModifier, composer, containerResolved);

                // The logo is followed by a 6-high spacer and then the version line.
                BrandGraphics.logo(null, 48, 30, false, composer, 432, 9);
                Spacers.spacer(composer, SizeModifiers.height(Modifier2.INSTANCE, 6.0f));
                // The version number is passed as the single format argument of the version string
                // resource.
                String versionText = StringResources.stringOfArgs(
                        R.string.settings_about_version,
                        new Object[] { "1.0.0" }, composer);
                TextStyle headingStyle = ((ThemeValues) composer.consume(ThemeLocal.typography)).heading;
                SettingsText.show(versionText, null, colors.accent, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, headingStyle,
                        composer, 0, 0, 65530);

                String descriptionText = ComposeText.spacedString(14.0f,
                        R.string.settings_about_description_full,
                        composer, composer, Modifier2.INSTANCE);
                TextStyle bodyStyle = ((ThemeValues) composer.consume(
                        ThemeLocal.typography)).body;
                SettingsText.show(descriptionText, null, colors.textSecondary, 0L, null, null, 0L,
                        new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 0, 0, 65018);

                String copyrightText = ComposeText.spacedString(14.0f, R.string.brand_copyright,
                        composer, composer, Modifier2.INSTANCE);
                TextStyle captionStyle = ((ThemeValues) composer.consume(ThemeLocal.typography)).caption;
                SettingsText.show(copyrightText, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, captionStyle,
                        composer, 0, 0, 65530);

                Spacers.spacer(composer, SizeModifiers.height(Modifier2.INSTANCE, 20.0f));

                // The two buttons sit side by side, 12 apart and centered vertically.
                RowPolicy buttonRowPolicy = RowLayouts.measurePolicy(
                        new SpacedArrangement(12.0f, new AlignmentSelector((byte) 0)), Alignment3.centerVertically,
                        composer, 6);
                int buttonRowKey = Long.hashCode(composer.compositeKeyHash);
                ComposeRoot buttonRowComposition = composer.currentComposerRoot();
                Modifier3 buttonRowModifier = Closer2.materialize(composer, Modifier2.INSTANCE);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(Alignment3.setMeasurePolicy, composer, buttonRowPolicy);
                NodeUpdater.set(Alignment3.setLocalMap, composer, buttonRowComposition);
                ComposeText.updateKeyHash(buttonRowKey, composer, Alignment3.setKeyHash, composer, keyHashBlock);
                NodeUpdater.set(Alignment3.setModifier, composer, buttonRowModifier);

                // Switches the panel to the license text.
                String licenseAction = StringResources.stringOf(
                        R.string.settings_about_license, composer);
                // Remembered once around the license toggle; pressing the button changes the
                // toggle, which recomposes this method into the license branch.
                Object updateState = composer.rememberedValue();
                if (updateState == sentinel) {
                    updateState = new FlagAction(
                            licenseOpen, (byte) 27);
                    composer.updateRememberedValue(updateState);
                }
                ShellButtons.button(licenseAction,
                        (ValueSupplier2) updateState,
                        null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3120, 500);

                String closeText = StringResources.stringOf(
                        R.string.settings_close, composer);
                // Unlike the license panel's close button, this one calls onClose directly, and it
                // carries the same focus target.
                ShellButtons.button(closeText, onClose,
                        ModifierDecorations.focusTarget(
                                Modifier2.INSTANCE, closeFocus),
                        null, null, false, false, null, false, composer, 48, 0x1f8);
                ComposeText.endNodes(composer, true, true, false);
            }
            // Closes the outer box that holds whichever panel was emitted.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // ScreenLambda holds onClose and changed so that the about section can recompose by
        // itself.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenLambda(
                    onClose, changed, (byte) 9);
        }
    }

}
