package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;
import android.content.res.Resources;

import com.guidetv.app.direct.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tv.own.owntv.core.live.StreamRefusal;
import tv.own.owntv.player.LivePreviewEngine$State;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Multiview screen: a two-column grid of preview tiles, each showing a player, a status message or
 * an add prompt, plus a menu for the selected tile.
 */
public abstract class MultiViewLayout {
    /**
     * Corner shape shared by each tile's clip, background and border.
     */
    public static final nd5 tileRadius = od5.b(10.0F);

    /**
     * Each argument owns a 3-bit slot in dirty: manager bits 1-3 (4 changed, 2 same), onTapTile
     * bits 4-6 (32/16), onToggleMute bits 7-9 (256/128), onBack bits 10-12 (2048/1024).
     */
    public static final void renderGrid(PreviewManager manager, Function1 onTapTile, Function1 onToggleMute, Function0 onBack,
                                        Modifier modifier, Composer r, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function1 applyKeyHash = y5.H;
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        rb6 slots = manager.e;
        // Null callbacks fail here with a NullPointerException before any state is read or stored.
        onTapTile.getClass();
        onToggleMute.getClass();
        onBack.getClass();
        r.startRestartGroup(-1385670571);
        int dirty = changed | (r.changedInstance(manager) ? 4 : 2) | (r.changedInstance(onTapTile) ? 32 : 16) | (r.changedInstance(onToggleMute) ? 256 : 128)
                | (r.changedInstance(onBack) ? 2048 : 1024);
        // Body is skipped through r.U() only when bit 0 is clear and every masked slot reads
        // "same": 0x2493 & dirty == 9362, which is 2 + 16 + 128 + 1024 + 8192.
        if ((dirty & 0x2493) != 9362 || !r.getSkipping()) {
            // r.O() reads the next remembered value and r.j0 stores one; yg0.a means nothing
            // stored yet. Adding, dropping or reordering these pairs shifts every later value.
            Object cachedFocus = r.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedFocus == empty) {
                // Index of the selected slot; null means nothing is selected and no menu is
                // composed.
                cachedFocus = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                r.updateRememberedValue(cachedFocus);
            }
            MutableState focusedSlot = (MutableState) cachedFocus;
            // One cz1 per slot, rebuilt whenever slots.size() differs from the stored size;
            // cells.get(index) below relies on both sizes matching.
            boolean sizeChanged = r.changed(slots.size());
            Object cachedCells = r.rememberedValue();
            if (sizeChanged || cachedCells == empty) {
                int size = slots.size();
                ArrayList newCells = new ArrayList<>(size);
                for (int k = 0; k < size; k++) {
                    newCells.add(new androidx.compose.ui.focus.FocusRequester());
                }
                r.updateRememberedValue(newCells);
                cachedCells = newCells;
            }
            List cells = (List) cachedCells;
            boolean cellsChanged = r.changedInstance(cells);
            int managerBits = dirty & 0xe;
            // managerBits == 4 means the caller already reported manager as changed, so
            // r.h(manager) is consulted only otherwise.
            boolean effectChanged = cellsChanged | (managerBits == 4 || r.changedInstance(manager));
            Object cachedEffect = r.rememberedValue();
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new pq(cells, manager, null, (byte) 10);
                r.updateRememberedValue(cachedEffect);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) cachedEffect, r, 0);
            // True only while focusedSlot holds null.
            boolean noFocus = (Integer) focusedSlot.getValue() == null;
            int backChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cachedBack = r.rememberedValue();
            if (backChanged != 0 || cachedBack == empty) {
                cachedBack = new zm1(onBack, (byte) 28);
                r.updateRememberedValue(cachedBack);
            }
            yu.a(noFocus, (Function0) cachedBack, r, 0, 0);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier rootModifier = ol3.o(modifier.then(fillMaxSize), rb0.b, ad5.b);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = r.getCompoundKeyHash();
            CompositionLocalMap locals = r.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(r, rootModifier);
            ComposeUiNode.Companion.getClass();
            // r.d0 opens a node, r.k creates it when inserting and r.m0 reuses it otherwise;
            // measure policy, locals, key hash and modifier are then set in that order, and a
            // later r.p(true) closes it. The same pattern repeats below.
            r.startReusableNode();
            boolean inserting = r.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                r.createNode(constructor);
            } else {
                r.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, r, boxPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, r, locals);
            ComposeUtilsKt2.updateIfChanged(setKeyHash, r, Integer.valueOf(keyHash));
            ComposeUtilsKt2.recordNode(r, applyKeyHash);
            ComposeUtilsKt2.updateIfChanged(setModifier, r, materialized);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new ch(6.0F, new yg((byte) 0)), Alignment.Companion.getStart(), r, 6);
            int columnKeyHash = r.getCompoundKeyHash();
            CompositionLocalMap columnLocals = r.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(r, fillMaxSize);
            r.startReusableNode();
            if (r.getInserting()) {
                r.createNode(constructor);
            } else {
                r.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, r, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, r, columnLocals);
            ComposeUtilsKt2.updateIfChanged(setKeyHash, r, Integer.valueOf(columnKeyHash));
            ComposeUtilsKt2.recordNode(r, applyKeyHash);
            ComposeUtilsKt2.updateIfChanged(setModifier, r, columnModifier);
            r.startReplaceGroup(2051428064);
            // Tiles are laid out two per row
            ArrayList rows = jb0.g0(h54.w(slots), 2);
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object rowObject = rows.get(rowIndex);
                rowIndex++;
                List row = (List) rowObject;
                Modifier base = Modifier.Companion;
                Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F).d(new xw2(1.0F, true));
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new ch(6.0F, new yg((byte) 0)), Alignment.Companion.getTop(), r, 6);
                int rowKeyHash = r.getCompoundKeyHash();
                CompositionLocalMap rowLocals = r.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(r, rowModifier);
                ComposeUiNode.Companion.getClass();
                r.startReusableNode();
                if (r.getInserting()) {
                    r.createNode(constructor);
                } else {
                    r.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, r, rowPolicy);
                ComposeUtilsKt2.updateIfChanged(setLocals, r, rowLocals);
                ComposeUtilsKt2.updateIfChanged(setKeyHash, r, Integer.valueOf(rowKeyHash));
                ComposeUtilsKt2.recordNode(r, applyKeyHash);
                ComposeUtilsKt2.updateIfChanged(setModifier, r, rowMaterialized);
                r.startReplaceGroup(511395781);
                Iterator iterator = row.iterator();
                while (iterator.hasNext()) {
                    int index = ((Number) iterator.next()).intValue();
                    androidx.compose.ui.focus.FocusRequester cell = (androidx.compose.ui.focus.FocusRequester) cells.get(index);
                    // Rebuilt when onTapTile changed (bits 4-6 read 32) or when this position now
                    // holds a different index.
                    boolean tapChanged = (dirty & 0x70) == 32 | r.changed(index);
                    Object cachedTap = r.rememberedValue();
                    if (tapChanged || cachedTap == empty) {
                        cachedTap = new w40(onTapTile, index, (byte) 2);
                        r.updateRememberedValue(cachedTap);
                    }
                    Function0 onTap = (Function0) cachedTap;
                    boolean indexChanged = r.changed(index);
                    Object cachedOpenMenu = r.rememberedValue();
                    if (indexChanged || cachedOpenMenu == empty) {
                        cachedOpenMenu = new k04(index, focusedSlot);
                        r.updateRememberedValue(cachedOpenMenu);
                    }
                    // 8 | managerBits hands renderTile the manager's known change state, which is
                    // always 2 or 4 here, so renderTile skips its own comparison; bit 8 makes it
                    // use r.h for manager.
                    renderTile(manager, index, cell, onTap, (Function0) cachedOpenMenu, ae5.a(base, 1.0F).d(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), r,
                            8 | managerBits);
                }
                r.endReplaceGroup();
                // A lone tile in the last row gets a filler with the same ae5.a(base, 1.0F)
                // modifier as a tile. Both branches open a group, so the r.p(false) below always
                // has one to close.
                if (row.size() == 1) {
                    r.startReplaceGroup(511416664);
                    BoxKt.Box(ae5.a(base, 1.0F), r, 0);
                } else {
                    r.startReplaceGroup(-1325929534);
                }
                r.endReplaceGroup();
                r.endNode();
            }
            // Closes the row-loop group, then the column node, then the root box node.
            r.endReplaceGroup();
            r.endNode();
            r.endNode();
            Number focused = (Integer) focusedSlot.getValue();
            if (focused == null) {
                r.startReplaceGroup(-1579350857);
                r.endReplaceGroup();
            } else {
                r.startReplaceGroup(-1579350856);
                int focusedIndex = focused.intValue();
                boolean hasChannel = ((MultiviewTile) slots.get(focusedIndex)).a != null;
                boolean soundOnly = manager.i.contains(focusedIndex);
                MutableState focusState;
                Function0 onAdd;
                // Add is offered only while there are fewer slots than manager.d; otherwise onAdd
                // is null.
                if (slots.size() < manager.d) {
                    r.startReplaceGroup(-266047664);
                    int addChanged = managerBits != 4 && !r.changedInstance(manager) ? 0 : 1;
                    Object cachedAdd = r.rememberedValue();
                    if (addChanged == 0 && cachedAdd != empty) {
                        focusState = focusedSlot;
                    } else {
                        cachedAdd = new rg2(manager, focusState = focusedSlot, (byte) 19);
                        r.updateRememberedValue(cachedAdd);
                    }
                    onAdd = (Function0) cachedAdd;
                    r.endReplaceGroup();
                } else {
                    focusState = focusedSlot;
                    r.startReplaceGroup(-265941613);
                    r.endReplaceGroup();
                    onAdd = null;
                }
                boolean replaceChanged = (dirty & 0x70) == 32 | r.changed(focusedIndex);
                Object cachedReplace = r.rememberedValue();
                if (replaceChanged || cachedReplace == empty) {
                    cachedReplace = new an(onTapTile, focusedIndex, focusState, (byte) 5);
                    r.updateRememberedValue(cachedReplace);
                }
                Function0 onReplace = (Function0) cachedReplace;
                // Depends on onToggleMute (bits 7-9 read 256), manager and the selected index.
                boolean muteChanged = (dirty & 0x380) == 256 | ((managerBits == 4 || r.changedInstance(manager)) | r.changed(focusedIndex));
                Object cachedMute = r.rememberedValue();
                if (muteChanged || cachedMute == empty) {
                    l04 muteAction = new l04((byte) 0, focusedIndex, manager, onToggleMute, focusState);
                    r.updateRememberedValue(muteAction);
                    cachedMute = muteAction;
                }
                Function0 onMute = (Function0) cachedMute;
                boolean firstChanged = (managerBits == 4 || r.changedInstance(manager)) | r.changed(focusedIndex);
                Object cachedFirst = r.rememberedValue();
                if (firstChanged || cachedFirst == empty) {
                    cachedFirst = new i04(manager, focusedIndex, focusState, (byte) 0);
                    r.updateRememberedValue(cachedFirst);
                }
                Function0 firstAction = (Function0) cachedFirst;
                boolean secondChanged = (managerBits == 4 || r.changedInstance(manager)) | r.changed(focusedIndex);
                Object cachedSecond = r.rememberedValue();
                boolean alwaysTrue;
                if (!secondChanged && cachedSecond != empty) {
                    alwaysTrue = true;
                } else {
                    alwaysTrue = true;
                    cachedSecond = new i04(manager, focusedIndex, focusState, (byte) 1);
                    r.updateRememberedValue(cachedSecond);
                }
                Function0 secondAction = (Function0) cachedSecond;
                boolean thirdChanged = (managerBits != 4 && !r.changedInstance(manager) ? false : alwaysTrue) | r.changed(focusedIndex);
                Object cachedThird = r.rememberedValue();
                if (thirdChanged || cachedThird == empty) {
                    cachedThird = new i04(manager, focusedIndex, focusState, (byte) 2);
                    r.updateRememberedValue(cachedThird);
                }
                Function0 thirdAction = (Function0) cachedThird;
                // focusState is the same remembered object for as long as this call stays
                // composed, so the dismiss action is built once.
                Object cachedDismiss = r.rememberedValue();
                if (cachedDismiss == empty) {
                    cachedDismiss = new hx3(focusState, (byte) 17);
                    r.updateRememberedValue(cachedDismiss);
                }
                fc4.c(hasChannel, soundOnly, onAdd, onReplace, onMute, firstAction, secondAction, thirdAction,
                        (Function0) cachedDismiss, r, 100663296);
                r.endReplaceGroup();
            }
        } else {
            r.skipToGroupEnd();
        }
        ScopeUpdateScope scope = r.endRestartGroup();
        if (scope != null) {
            // Re-runs this call with the original changed flags, not dirty, so the next run
            // recomputes its change bits.
            scope.updateScope(new yp(manager, onTapTile, onToggleMute, onBack, modifier, changed, (byte) 11));
        }
    }

    /**
     * One tile. Slots: manager bits 1-3, index 4-6, cell 7-9, onClick 10-12, onOpenMenu 13-15,
     * modifier 16-18. A slot that the caller already set in changed is used as given; only zero
     * slots are compared here.
     */
    public static final void renderTile(PreviewManager manager, int index, androidx.compose.ui.focus.FocusRequester cell, Function0 onClick, Function0 onOpenMenu,
                                        Modifier modifier, Composer r, int changed) {
        Alignment textAlignment = Alignment.Companion.getCenter();
        r.startRestartGroup(-1939688554);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 selects r.h instead of r.f for comparing manager.
            dirty = (((changed & 8) == 0 ? r.changed(manager) : r.changedInstance(manager)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= r.changed(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= r.changed(cell) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= r.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= r.changedInstance(onOpenMenu) ? 16384 : 8192;
        }
        int fullDirty = (0x30000 & changed) == 0 ? dirty | (r.changed(modifier) ? 131072 : 65536) : dirty;
        // Skipped only when all six slots read "same": 0x12493 & fullDirty == 74898 (0x12492).
        if ((0x12493 & fullDirty) != 74898 || !r.getSkipping()) {
            ThemeColors colors = (ThemeColors) r.consume(LocalThemeColors.a);
            MultiviewTile tile = (MultiviewTile) manager.e.get(index);
            // The tile matching manager.f gets a 3.0F border in colors.m; the others get 1.0F in
            // colors.g.
            int active = manager.f.g() == index ? 1 : 0;
            Object cachedPress = r.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedPress == empty) {
                cachedPress = SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.structuralEqualityPolicy());
                r.updateRememberedValue(cachedPress);
            }
            MutableState lastPress = (MutableState) cachedPress;
            nd5 shape = MultiViewLayout.tileRadius;
            Modifier framed = FocusRequesterModifierKt.focusRequester(h54.j(ol3.o(wq2.m(modifier, shape), colors.d, ad5.b), active != 0 ? 3.0F : 1.0F,
                    active != 0 ? colors.m : colors.g, shape), cell);
            int managerBits = fullDirty & 0xe;
            // Counts as changed when the caller reported it (4), or when bit 8 is set and r.h sees
            // a different manager.
            int managerChanged = managerBits != 4 && ((fullDirty & 8) == 0 || !r.changedInstance(manager)) ? 0 : 1;
            int indexBits = fullDirty & 0x70;
            int focusChanged = managerChanged | (indexBits == 32 ? 1 : 0);
            Object cachedFocus = r.rememberedValue();
            if (focusChanged != 0 || cachedFocus == empty) {
                cachedFocus = new ty1(manager, index, (byte) 2);
                r.updateRememberedValue(cachedFocus);
            }
            Modifier focusable = ad5.s(wq2.K(framed, (Function1) cachedFocus), null, 3);
            // The key handler captures onOpenMenu, tile, onClick, manager and index, so a change
            // to any of them rebuilds it.
            boolean keyChanged = (0xe000 & fullDirty) == 16384 | r.changedInstance(tile) | (fullDirty & 0x1c00) == 2048
                    | (managerBits == 4 || (fullDirty & 8) != 0 && r.changedInstance(manager)) | indexBits == 32;
            Object cachedKey = r.rememberedValue();
            if (keyChanged || cachedKey == empty) {
                m04 keyHandler = new m04(onOpenMenu, tile, onClick, manager, index, lastPress);
                r.updateRememberedValue(keyHandler);
                cachedKey = keyHandler;
            }
            Modifier keyed = wq2.L(focusable, (Function1) cachedKey);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = r.getCompoundKeyHash();
            CompositionLocalMap locals = r.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(r, keyed);
            ComposeUiNode.Companion.getClass();
            r.startReusableNode();
            boolean inserting = r.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                r.createNode(constructor);
            } else {
                r.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, r, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtilsKt2.updateIfChanged(setLocals, r, locals);
            Integer hashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtilsKt2.updateIfChanged(setKeyHash, r, hashValue);
            Function1 applyKeyHash = y5.H;
            ComposeUtilsKt2.recordNode(r, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt2.updateIfChanged(setModifier, r, materialized);
            l70 channel = tile.a;
            bl6 refusal = tile.b;
            uv boxScope = uv.a;
            // Branch order fixes priority: player content, then the tile.c note, then the refusal
            // reason, then the add prompt.
            if (channel != null) {
                r.startReplaceGroup(-1817439315);
                // One player per slot index, taken from manager.a.
                PlayerSession player = manager.a.a(index);
                MutableState playerState = i05.m(player.I, r);
                kj6 playerError = i05.m(player.X, r);
                Integer indexKey = index;
                Long channelKey = channel.a;
                boolean startChanged = r.changedInstance(player) | (managerBits == 4 || (fullDirty & 8) != 0 && r.changedInstance(manager))
                        | indexBits == 32;
                Object cachedStart = r.rememberedValue();
                if (startChanged || cachedStart == empty) {
                    r22 startAction = new r22(player, manager, index, null, (byte) 3);
                    r.updateRememberedValue(startAction);
                    cachedStart = startAction;
                }
                // Keyed on index and channel.a, so the start effect relaunches when the tile gets
                // another channel.
                dr7.e(indexKey, channelKey, (Function2) cachedStart, r);
                LivePreviewEngine$State state = (LivePreviewEngine$State) playerState.getValue();
                Integer stateIndexKey = index;
                boolean stateChanged = r.changed(playerState);
                boolean observeChanged = (managerBits == 4 || (fullDirty & 8) != 0 && r.changedInstance(manager)) | stateChanged
                        | indexBits == 32;
                Object cachedObserve = r.rememberedValue();
                if (observeChanged || cachedObserve == empty) {
                    cachedObserve = new bs1(manager, index, playerState, null);
                    r.updateRememberedValue(cachedObserve);
                }
                // Keyed on the current player state, so the observer runs again on every state
                // change.
                dr7.e(state, stateIndexKey, (Function2) cachedObserve, r);
                // A sound-only slot shows its note instead of video. It is checked before ERROR,
                // so the note wins even when the player failed.
                if (manager.i.contains(index)) {
                    r.startReplaceGroup(-1815752388);
                    String note = StringResources_androidKt.stringResource(R.string.multiview_sound_only_note, r, 0);
                    TextStyle style = ((androidx.compose.material3.Typography) r.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    long textColor = colors.j;
                    MaterialTextKt.materialText(note, wq2.O(boxScope.a(textAlignment), 24.0F), textColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, style, 65016, r, 0, 0);
                    r.endReplaceGroup();
                } else if ((LivePreviewEngine$State) playerState.getValue() == LivePreviewEngine$State.ERROR) {
                    r.startReplaceGroup(-1815017812);
                    // xp4.a maps to the decoder-exhausted text, other errors are formatted with
                    // the app resources, and a null error falls back to the generic channel error.
                    rq4 error = (rq4) playerError.getValue();
                    int groupKey;
                    int messageId;
                    String message;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(error, xp4.a)) {
                        groupKey = 798226450;
                        messageId = R.string.multiview_decoder_exhausted;
                        message = wb4.m(r, groupKey, messageId, r, false);
                    } else if (error != null) {
                        r.startReplaceGroup(-1024702325);
                        r.consume(n8.a);
                        Resources resources = ((Context) r.consume(n8.b)).getResources();
                        boolean resourcesChanged = r.changedInstance(resources);
                        Object cachedFormatter = r.rememberedValue();
                        if (resourcesChanged || cachedFormatter == empty) {
                            cachedFormatter = new j04(resources, (byte) 0);
                            r.updateRememberedValue(cachedFormatter);
                        }
                        message = fc4.l(error, (Function2) cachedFormatter);
                        r.endReplaceGroup();
                    } else {
                        groupKey = 798237259;
                        messageId = R.string.player_error_channel;
                        message = wb4.m(r, groupKey, messageId, r, false);
                    }
                    TextStyle style = ((androidx.compose.material3.Typography) r.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    long textColor = colors.j;
                    MaterialTextKt.materialText(message, wq2.O(boxScope.a(textAlignment), 24.0F), textColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, style, 65016, r, 0, 0);
                    r.endReplaceGroup();
                } else {
                    r.startReplaceGroup(-1814334045);
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    long[] table = PlayerSession.T1;
                    TvComposeUtilsKt.b(player, fillMaxSize, true, false, true, r, 25016, 8);
                    r.endReplaceGroup();
                }
                // Speaker icon shows only when manager.g points at this tile.
                renderAudioBadge(channel.d, manager.g.g() == index, r, 6);
                r.endReplaceGroup();
            } else if (tile.c) {
                r.startReplaceGroup(-1813770806);
                String message = StringResources_androidKt.stringResource(R.string.multiview_decoder_exhausted, r, 0);
                TextStyle style = ((androidx.compose.material3.Typography) r.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                long textColor = colors.j;
                MaterialTextKt.materialText(message, wq2.O(boxScope.a(textAlignment), 24.0F), textColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, style, 65016, r, 0, 0);
                r.endReplaceGroup();
            } else if (refusal != null) {
                r.startReplaceGroup(-1813408137);
                Resources resources = ((Context) r.consume(n8.b)).getResources();
                resources.getClass();
                k94 usage = refusal.c;
                StreamRefusal reason = refusal.a;
                String string;
                switch (reason) {
                    case SINGLE_CONNECTION:
                        {
                            // usage.b > 0 selects the variant that mentions recordings.
                            if (usage.b > 0) {
                                string = resources.getString(R.string.multiview_refused_single_recording);
                            } else {
                                string = resources.getString(R.string.multiview_refused_single);
                            }
                            string.getClass();
                            break;
                        }
                    case ALL_IN_USE:
                        {
                            int recordingCount = usage.b;
                            int inUseCount = refusal.b;
                            if (recordingCount > 0) {
                                // The plural form follows inUseCount (refusal.b); the recording
                                // variant also formats usage.b, e.g. 3 in use and 1 recording.
                                string = resources.getQuantityString(R.plurals.multiview_refused_all_in_use_recording,
                                        inUseCount, Integer.valueOf(inUseCount), Integer.valueOf(usage.b));
                            } else {
                                string = resources.getQuantityString(R.plurals.multiview_refused_all_in_use,
                                        inUseCount, Integer.valueOf(inUseCount));
                            }
                            string.getClass();
                            break;
                        }
                    case RESERVED_FOR_WATCHING:
                        {
                            string = resources.getString(R.string.multiview_refused_reserved);
                            string.getClass();
                            break;
                        }
                    default:
                        yg.j();
                        return;
                }
                TextStyle style = ((androidx.compose.material3.Typography) r.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                long textColor = colors.j;
                MaterialTextKt.materialText(string, wq2.O(boxScope.a(textAlignment), 24.0F), textColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, style, 65016, r, 0, 0);
                r.endReplaceGroup();
            } else {
                // Empty slot with no refusal: add icon above the add label, 8.0F apart.
                r.startReplaceGroup(-1812860553);
                Modifier aligned = boxScope.a(textAlignment);
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new ch(8.0F, new yg((byte) 0)), horizontalAlignment, r, 54);
                int columnKeyHash = r.getCompoundKeyHash();
                CompositionLocalMap columnLocals = r.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(r, aligned);
                r.startReusableNode();
                if (r.getInserting()) {
                    r.createNode(constructor);
                } else {
                    r.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, r, columnPolicy);
                ComposeUtilsKt2.updateIfChanged(setLocals, r, columnLocals);
                ComposeUtilsKt2.updateIfChanged(setKeyHash, r, Integer.valueOf(columnKeyHash));
                ComposeUtilsKt2.recordNode(r, applyKeyHash);
                ComposeUtilsKt2.updateIfChanged(setModifier, r, columnModifier);
                dr7.h(OwnTVIcon.ADD, colors.j, SizeModifiersKt.size(Modifier.Companion, 28.0F), false, r, 390, 8);
                String label = StringResources_androidKt.stringResource(R.string.multiview_add_channel, r, 0);
                TextStyle style = ((androidx.compose.material3.Typography) r.consume(TypographyKt.getLocalTypography())).getTitleSmall();
                MaterialTextKt.materialText(label, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, style, 65530, r, 0, 0);
                // Closes the column node, then the branch group.
                r.endNode();
                r.endReplaceGroup();
            }
            // Closes the tile box node.
            r.endNode();
        } else {
            r.skipToGroupEnd();
        }
        ScopeUpdateScope scope = r.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new i86(manager, index, cell, onClick, onOpenMenu, modifier, changed));
        }
    }

    /**
     * Channel name in a rounded badge on rb0.b at 0.55F alpha, with a speaker icon only when
     * audioActive. channelName uses bits 4-6 and audioActive bits 7-9.
     */
    public static final void renderAudioBadge(String channelName, boolean audioActive, Composer r, int changed) {
        r.startRestartGroup(-1702493249);
        int dirty = changed | (r.changed(channelName) ? 32 : 16) | (r.changed(audioActive) ? 256 : 128);
        // Skipped when 0x93 & dirty == 146: bit 1 comes from the caller, plus 16 and 128, both
        // "same".
        if ((dirty & 0x93) != 146 || !r.getSkipping()) {
            ThemeColors colors = (ThemeColors) r.consume(LocalThemeColors.a);
            String description = StringResources_androidKt.stringResource(R.string.multiview_audio_tile, r, 0);
            Alignment badgeAlignment = Alignment.Companion.getBottomStart();
            Modifier badgeModifier = wq2.P(ol3.o(wq2.m(wq2.O(uv.a.a(badgeAlignment), 10.0F), od5.b(8.0F)),
                    rb0.c(rb0.b, 0.55F), ad5.b), 10.0F, 5.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new ch(6.0F, new yg((byte) 0)), verticalAlignment, r, 54);
            int keyHash = r.getCompoundKeyHash();
            CompositionLocalMap locals = r.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(r, badgeModifier);
            ComposeUiNode.Companion.getClass();
            r.startReusableNode();
            if (r.getInserting()) {
                r.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                r.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), r, rowPolicy);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), r, locals);
            Integer hashValue = keyHash;
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), r, hashValue);
            ComposeUtilsKt2.recordNode(r, y5.H);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), r, materialized);
            if (audioActive) {
                r.startReplaceGroup(-672882500);
                OwnTVIcon icon = OwnTVIcon.VOLUME_HIGH;
                long tint = colors.m;
                Modifier iconSize = SizeModifiersKt.size(Modifier.Companion, 14.0F);
                boolean descriptionChanged = r.changed(description);
                Object cachedSemantics = r.rememberedValue();
                // Semantics lambda is rebuilt only when the localized description text changes.
                if (descriptionChanged || cachedSemantics == Composer.Companion.getEmpty()) {
                    cachedSemantics = new yi0(description, (byte) 9);
                    r.updateRememberedValue(cachedSemantics);
                }
                dr7.h(icon, tint, gl5.a(iconSize, (Function1) cachedSemantics), false, r, 6, 8);
                r.endReplaceGroup();
            } else {
                r.startReplaceGroup(-672625913);
                r.endReplaceGroup();
            }
            TextStyle style = ((androidx.compose.material3.Typography) r.consume(TypographyKt.getLocalTypography())).getLabelLarge();
            // dirty >> 3 & 0xe moves channelName's bits 4-6 into the text's first slot: 32 >> 3 =
            // 4 (changed), 16 >> 3 = 2 (same).
            MaterialTextKt.materialText(channelName, null, rb0.c, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0, null, style, 55290, r, 0, 0);
            r.endNode();
        } else {
            r.skipToGroupEnd();
        }
        ScopeUpdateScope scope = r.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ky0(channelName, audioActive, changed, (byte) 1));
        }
    }
}
