/*
 * Draws a grid of slot tiles from manager.e, two per row, with an fc4.c panel for one chosen slot.
 * renderGrid keeps the chosen index in focusedSlot, where null means no panel, and a list holding
 * one cz1 per slot; it calls renderTile for each index. renderTile calls renderAudioBadge when its
 * slot has a channel. Each function first builds dirty bits from its arguments and the caller's
 * changed value, then either runs its body or calls r.U(). An object built in a body is the one
 * r.O() returned unless its inputs changed or r.O() gave the yg0.a marker; only then is a new one
 * made and passed to r.j0.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.guidetv.app.direct.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tv.own.owntv.core.live.StreamRefusal;
import tv.own.owntv.player.LivePreviewEngine$State;
import tv.own.owntv.ui.components.OwnTVIcon;

public abstract class MultiViewLayout {
    /**
     * Used twice in renderTile, for wq2.m and for h54.j, so both take the same 10-unit shape.
     */
    public static final nd5 tileRadius = od5.b(10.0F);

    /**
     * changed holds the caller's dirty bits. The modifier field, starting at bit 13, is never
     * tested here, so only the caller's value for it counts.
     */
    public static final void renderGrid(PreviewManager manager, j42 onTapTile, j42 onToggleMute, h42 onBack,
                                        gt3 modifier, r52 r, int changed) {
        ig setModifier = y5.D;
        u1 applyKeyHash = y5.H;
        ig setKeyHash = y5.G;
        ig setLocals = y5.E;
        ig setMeasurePolicy = y5.F;
        rb6 slots = manager.e;
        // A null callback fails here with NullPointerException, before r.b0 is called.
        onTapTile.getClass();
        onToggleMute.getClass();
        onBack.getClass();
        r.b0(-1385670571);
        // Each argument gets a three-bit field. It holds the low value (2, 16, 128, 1024) when r.h
        // returns false and the high value (4, 32, 256, 2048) when r.h returns true.
        int dirty = changed | (r.h(manager) ? 4 : 2) | (r.h(onTapTile) ? 32 : 16) | (r.h(onToggleMute) ? 256 : 128)
                | (r.h(onBack) ? 2048 : 1024);
        // The mask 0x2493 keeps bit 0 plus the low bit of each field. The second argument to r.R
        // is false only for 9362 (2+16+128+1024+8192), with bit 0 clear. Example: r.h(onBack) true
        // puts 2048 in place of 1024, the masked value becomes 8338, and the body runs.
        if (r.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            // focusedSlot is made once, through z45.V(null), on the pass where r.O() returns
            // yg0.a. While its value is null, no fc4.c panel is drawn.
            Object cachedFocus = r.O();
            vm6 empty = yg0.a;
            if (cachedFocus == empty) {
                cachedFocus = z45.V(null);
                r.j0(cachedFocus);
            }
            x14 focusedSlot = (x14) cachedFocus;
            // The cell list is rebuilt with one fresh cz1 per slot whenever r.d(slots.size())
            // returns true or nothing is stored yet. With 4 slots it holds 4 cells, indexed like
            // the slots.
            boolean sizeChanged = r.d(slots.size());
            Object cachedCells = r.O();
            if (sizeChanged || cachedCells == empty) {
                int size = slots.size();
                ArrayList newCells = new ArrayList<>(size);
                for (int k = 0; k < size; k++) {
                    newCells.add(new cz1());
                }
                r.j0(newCells);
                cachedCells = newCells;
            }
            List cells = (List) cachedCells;
            boolean cellsChanged = r.h(cells);
            int managerBits = dirty & 0xe;
            // managerBits equal to 4 means manager's field was already marked changed; otherwise
            // r.h(manager) is asked again. A new cells list also forces a new pq.
            boolean effectChanged = cellsChanged | (managerBits == 4 || r.h(manager));
            Object cachedEffect = r.O();
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new pq(cells, manager, null, (byte) 10);
                r.j0(cachedEffect);
            }
            // The pq holding cells and manager goes to dr7.d with the constant key id7.a.
            dr7.d((x42) cachedEffect, r, id7.a);
            boolean noFocus = (Integer) focusedSlot.getValue() == null;
            // dirty & 0x1c00 isolates onBack's field. 2048 is its changed value, so a new zm1
            // wraps onBack only then or on the first pass.
            int backChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cachedBack = r.O();
            if (backChanged != 0 || cachedBack == empty) {
                cachedBack = new zm1(onBack, (byte) 28);
                r.j0(cachedBack);
            }
            // noFocus goes to yu.a together with the onBack wrapper.
            yu.a(noFocus, (h42) cachedBack, r, 0, 0);
            ou1 fillMaxSize = x96.c;
            gt3 rootModifier = ol3.o(modifier.d(fillMaxSize), rb0.b, ad5.b);
            bm3 boxPolicy = hv.c(y5.m, false);
            int keyHash = Long.hashCode(r.T);
            dn4 locals = r.l();
            gt3 materialized = ol3.J(r, rootModifier);
            sg0.d.getClass();
            // Node sequence: when r.S is true a node is made from fw2.e0, otherwise r.m0() is
            // called. Then measure policy, locals, key hash and modifier are written in that
            // order. The same sequence repeats for the column, for each row and in the other two
            // functions.
            r.d0();
            boolean inserting = r.S;
            th0 constructor = fw2.e0;
            if (inserting) {
                r.k(constructor);
            } else {
                r.m0();
            }
            ve6.f(setMeasurePolicy, r, boxPolicy);
            ve6.f(setLocals, r, locals);
            wb4.t(keyHash, r, setKeyHash, r, applyKeyHash);
            ve6.f(setModifier, r, materialized);
            tc0 columnPolicy = rc0.a(new ch(6.0F, new yg((byte) 0)), y5.y, r, 6);
            int columnKeyHash = Long.hashCode(r.T);
            dn4 columnLocals = r.l();
            gt3 columnModifier = ol3.J(r, fillMaxSize);
            r.d0();
            if (r.S) {
                r.k(constructor);
            } else {
                r.m0();
            }
            ve6.f(setMeasurePolicy, r, columnPolicy);
            ve6.f(setLocals, r, columnLocals);
            wb4.t(columnKeyHash, r, setKeyHash, r, applyKeyHash);
            ve6.f(setModifier, r, columnModifier);
            r.a0(2051428064);
            // Tiles are laid out two per row
            ArrayList rows = jb0.g0(h54.w(slots), 2);
            // Each row entry is later read as a Number index into cells and slots. With an odd
            // number of slots, the last row holds one entry.
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object rowObject = rows.get(rowIndex);
                rowIndex++;
                List row = (List) rowObject;
                dt3 base = dt3.b;
                gt3 rowModifier = x96.e(base, 1.0F).d(new xw2(1.0F, true));
                zd5 rowPolicy = yd5.a(new ch(6.0F, new yg((byte) 0)), y5.v, r, 6);
                int rowKeyHash = Long.hashCode(r.T);
                dn4 rowLocals = r.l();
                gt3 rowMaterialized = ol3.J(r, rowModifier);
                sg0.d.getClass();
                r.d0();
                if (r.S) {
                    r.k(constructor);
                } else {
                    r.m0();
                }
                ve6.f(setMeasurePolicy, r, rowPolicy);
                ve6.f(setLocals, r, rowLocals);
                wb4.t(rowKeyHash, r, setKeyHash, r, applyKeyHash);
                ve6.f(setModifier, r, rowMaterialized);
                r.a0(511395781);
                Iterator iterator = row.iterator();
                while (iterator.hasNext()) {
                    int index = ((Number) iterator.next()).intValue();
                    cz1 cell = (cz1) cells.get(index);
                    // Rebuilt when onTapTile's field is 32 (changed) or r.d(index) reports a new
                    // index. The w40 holds onTapTile together with this tile's index.
                    boolean tapChanged = (dirty & 0x70) == 32 | r.d(index);
                    Object cachedTap = r.O();
                    if (tapChanged || cachedTap == empty) {
                        cachedTap = new w40(onTapTile, index, (byte) 2);
                        r.j0(cachedTap);
                    }
                    h42 onTap = (h42) cachedTap;
                    boolean indexChanged = r.d(index);
                    Object cachedOpenMenu = r.O();
                    if (indexChanged || cachedOpenMenu == empty) {
                        // k04 holds the index and focusedSlot, the same state whose non-null value
                        // draws the fc4.c panel below.
                        cachedOpenMenu = new k04(index, focusedSlot);
                        r.j0(cachedOpenMenu);
                    }
                    // 8 | managerBits passes manager's field through and sets bit 8. That bit
                    // makes renderTile use r.h rather than r.f wherever it tests manager.
                    renderTile(manager, index, cell, onTap, (h42) cachedOpenMenu, ae5.a(base, 1.0F).d(x96.c), r,
                            8 | managerBits);
                }
                r.p(false);
                // A row with one entry gets an hv.a filler built with the same ae5.a(base, 1.0F)
                // modifier the tiles receive.
                if (row.size() == 1) {
                    r.a0(511416664);
                    hv.a(ae5.a(base, 1.0F), r, 0);
                } else {
                    r.a0(-1325929534);
                }
                r.p(false);
                r.p(true);
            }
            r.p(false);
            r.p(true);
            r.p(true);
            // When focusedSlot holds an index, fc4.c is drawn for that slot. hasChannel checks the
            // slot's a field, and soundOnly checks whether manager.i contains the index.
            Number focused = (Integer) focusedSlot.getValue();
            if (focused == null) {
                r.a0(-1579350857);
                r.p(false);
            } else {
                r.a0(-1579350856);
                int focusedIndex = focused.intValue();
                boolean hasChannel = ((MultiviewTile) slots.get(focusedIndex)).a != null;
                boolean soundOnly = manager.i.contains(focusedIndex);
                x14 focusState;
                h42 onAdd;
                // onAdd exists only while slots.size() is below manager.d. Example: with manager.d
                // at 4 and 4 slots, it is null.
                if (slots.size() < manager.d) {
                    r.a0(-266047664);
                    int addChanged = managerBits != 4 && !r.h(manager) ? 0 : 1;
                    Object cachedAdd = r.O();
                    if (addChanged == 0 && cachedAdd != empty) {
                        focusState = focusedSlot;
                    } else {
                        // focusState is assigned inside the constructor call, so both branches
                        // leave it pointing at focusedSlot.
                        cachedAdd = new rg2(manager, focusState = focusedSlot, (byte) 19);
                        r.j0(cachedAdd);
                    }
                    onAdd = (h42) cachedAdd;
                    r.p(false);
                } else {
                    focusState = focusedSlot;
                    r.a0(-265941613);
                    r.p(false);
                    onAdd = null;
                }
                // The replace action depends on onTapTile's field (32 means changed) and on the
                // focused index.
                boolean replaceChanged = (dirty & 0x70) == 32 | r.d(focusedIndex);
                Object cachedReplace = r.O();
                if (replaceChanged || cachedReplace == empty) {
                    cachedReplace = new an(onTapTile, focusedIndex, focusState, (byte) 5);
                    r.j0(cachedReplace);
                }
                h42 onReplace = (h42) cachedReplace;
                // (dirty & 0x380) == 256 is onToggleMute's changed value. The mute action is
                // rebuilt when that callback, manager or the focused index changes.
                boolean muteChanged = (dirty & 0x380) == 256 | ((managerBits == 4 || r.h(manager)) | r.d(focusedIndex));
                Object cachedMute = r.O();
                if (muteChanged || cachedMute == empty) {
                    l04 muteAction = new l04((byte) 0, focusedIndex, manager, onToggleMute, focusState);
                    r.j0(muteAction);
                    cachedMute = muteAction;
                }
                h42 onMute = (h42) cachedMute;
                // The three i04 actions share manager, index and focusState and differ only by the
                // tag 0, 1 or 2.
                boolean firstChanged = (managerBits == 4 || r.h(manager)) | r.d(focusedIndex);
                Object cachedFirst = r.O();
                if (firstChanged || cachedFirst == empty) {
                    cachedFirst = new i04(manager, focusedIndex, focusState, (byte) 0);
                    r.j0(cachedFirst);
                }
                h42 firstAction = (h42) cachedFirst;
                boolean secondChanged = (managerBits == 4 || r.h(manager)) | r.d(focusedIndex);
                Object cachedSecond = r.O();
                // alwaysTrue is true on both branches, so thirdChanged below reduces to the same
                // test as firstChanged and secondChanged.
                boolean alwaysTrue;
                if (!secondChanged && cachedSecond != empty) {
                    alwaysTrue = true;
                } else {
                    alwaysTrue = true;
                    cachedSecond = new i04(manager, focusedIndex, focusState, (byte) 1);
                    r.j0(cachedSecond);
                }
                h42 secondAction = (h42) cachedSecond;
                boolean thirdChanged = (managerBits != 4 && !r.h(manager) ? false : alwaysTrue) | r.d(focusedIndex);
                Object cachedThird = r.O();
                if (thirdChanged || cachedThird == empty) {
                    cachedThird = new i04(manager, focusedIndex, focusState, (byte) 2);
                    r.j0(cachedThird);
                }
                h42 thirdAction = (h42) cachedThird;
                // The dismiss action depends only on focusState, so it is built only when r.O()
                // returns the yg0.a marker.
                Object cachedDismiss = r.O();
                if (cachedDismiss == empty) {
                    cachedDismiss = new hx3(focusState, (byte) 17);
                    r.j0(cachedDismiss);
                }
                fc4.c(hasChannel, soundOnly, onAdd, onReplace, onMute, firstAction, secondAction, thirdAction,
                        (h42) cachedDismiss, r, 100663296);
                r.p(false);
            }
        } else {
            r.U();
        }
        // r.t() may return null. Otherwise a yp holding every argument is stored in scope.d, with
        // the original changed value rather than dirty.
        i65 scope = r.t();
        if (scope != null) {
            scope.d = new yp(manager, onTapTile, onToggleMute, onBack, modifier, changed, (byte) 11);
        }
    }

    /**
     * Fields start at bits 1 (manager), 4 (index), 7 (cell), 10 (onClick), 13 (onOpenMenu) and 16
     * (modifier). Each is tested here only when the caller left its bits at zero; otherwise the
     * caller's bits are kept.
     */
    public static final void renderTile(PreviewManager manager, int index, cz1 cell, h42 onClick, h42 onOpenMenu,
                                        gt3 modifier, r52 r, int changed) {
        ft textAlignment = y5.q;
        r.b0(-1939688554);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects r.h over r.f for manager. renderGrid always passes 2 or 4
            // in this field, so its calls skip this test and keep the caller's value.
            dirty = (((changed & 8) == 0 ? r.f(manager) : r.h(manager)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= r.d(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= r.f(cell) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= r.h(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= r.h(onOpenMenu) ? 16384 : 8192;
        }
        int fullDirty = (0x30000 & changed) == 0 ? dirty | (r.f(modifier) ? 131072 : 65536) : dirty;
        // 74898 is 2+16+128+1024+8192+65536. It means every field holds its low value and bit 0 is
        // clear, the only case in which r.R gets false.
        if (r.R(fullDirty & 1, (0x12493 & fullDirty) != 74898)) {
            ThemeColors colors = (ThemeColors) r.j(LocalThemeColors.a);
            MultiviewTile tile = (MultiviewTile) manager.e.get(index);
            // active is 1 only for the tile whose index equals manager.f.g(). That tile gets 3.0F
            // and colors.m in h54.j, and the others get 1.0F and colors.g.
            int active = manager.f.g() == index ? 1 : 0;
            Object cachedPress = r.O();
            vm6 empty = yg0.a;
            if (cachedPress == empty) {
                // lastPress starts at 0L and is kept across passes for the m04 key handler.
                cachedPress = z45.V(0L);
                r.j0(cachedPress);
            }
            x14 lastPress = (x14) cachedPress;
            nd5 shape = MultiViewLayout.tileRadius;
            gt3 framed = h54.v(h54.j(ol3.o(wq2.m(modifier, shape), colors.d, ad5.b), active != 0 ? 3.0F : 1.0F,
                    active != 0 ? colors.m : colors.g, shape), cell);
            int managerBits = fullDirty & 0xe;
            // managerChanged is 1 when manager's field is 4, or when bit 8 is set and r.h(manager)
            // returns true. Example: from renderGrid with managerBits 2 and r.h false, it is 0.
            int managerChanged = managerBits != 4 && ((fullDirty & 8) == 0 || !r.h(manager)) ? 0 : 1;
            int indexBits = fullDirty & 0x70;
            int focusChanged = managerChanged | (indexBits == 32 ? 1 : 0);
            Object cachedFocus = r.O();
            if (focusChanged != 0 || cachedFocus == empty) {
                cachedFocus = new ty1(manager, index, (byte) 2);
                r.j0(cachedFocus);
            }
            gt3 focusable = ad5.s(wq2.K(framed, (j42) cachedFocus), null, 3);
            // The key handler is rebuilt when onOpenMenu's field is 16384 or onClick's is 2048,
            // when r.h(tile) is true, or when manager or index changed.
            boolean keyChanged = (0xe000 & fullDirty) == 16384 | r.h(tile) | (fullDirty & 0x1c00) == 2048
                    | (managerBits == 4 || (fullDirty & 8) != 0 && r.h(manager)) | indexBits == 32;
            Object cachedKey = r.O();
            if (keyChanged || cachedKey == empty) {
                m04 keyHandler = new m04(onOpenMenu, tile, onClick, manager, index, lastPress);
                r.j0(keyHandler);
                cachedKey = keyHandler;
            }
            gt3 keyed = wq2.L(focusable, (j42) cachedKey);
            bm3 boxPolicy = hv.c(y5.m, false);
            int keyHash = Long.hashCode(r.T);
            dn4 locals = r.l();
            gt3 materialized = ol3.J(r, keyed);
            sg0.d.getClass();
            r.d0();
            boolean inserting = r.S;
            th0 constructor = fw2.e0;
            if (inserting) {
                r.k(constructor);
            } else {
                r.m0();
            }
            ig setMeasurePolicy = y5.F;
            ve6.f(setMeasurePolicy, r, boxPolicy);
            ig setLocals = y5.E;
            ve6.f(setLocals, r, locals);
            Integer hashValue = keyHash;
            ig setKeyHash = y5.G;
            ve6.f(setKeyHash, r, hashValue);
            u1 applyKeyHash = y5.H;
            ve6.e(r, applyKeyHash);
            ig setModifier = y5.D;
            ve6.f(setModifier, r, materialized);
            // Content is chosen in order: a non-null channel comes before tile.c, which comes
            // before a non-null refusal. When none applies, the add-channel prompt is drawn.
            l70 channel = tile.a;
            bl6 refusal = tile.b;
            uv boxScope = uv.a;
            if (channel != null) {
                r.a0(-1817439315);
                // The player comes from manager.a.a(index); playerState and playerError are read
                // from player.I and player.X through i05.m.
                PlayerSession player = manager.a.a(index);
                x14 playerState = i05.m(player.I, r);
                kj6 playerError = i05.m(player.X, r);
                Integer indexKey = index;
                Long channelKey = channel.a;
                boolean startChanged = r.h(player) | (managerBits == 4 || (fullDirty & 8) != 0 && r.h(manager))
                        | indexBits == 32;
                Object cachedStart = r.O();
                if (startChanged || cachedStart == empty) {
                    r22 startAction = new r22(player, manager, index, null, (byte) 3);
                    r.j0(startAction);
                    cachedStart = startAction;
                }
                // The start action is keyed on index and channel.a, so a different channel id in
                // the same slot hands new keys to dr7.e.
                dr7.e(indexKey, channelKey, (x42) cachedStart, r);
                LivePreviewEngine$State state = (LivePreviewEngine$State) playerState.getValue();
                Integer stateIndexKey = index;
                boolean stateChanged = r.f(playerState);
                boolean observeChanged = (managerBits == 4 || (fullDirty & 8) != 0 && r.h(manager)) | stateChanged
                        | indexBits == 32;
                Object cachedObserve = r.O();
                if (observeChanged || cachedObserve == empty) {
                    cachedObserve = new bs1(manager, index, playerState, null);
                    r.j0(cachedObserve);
                }
                // This second effect is keyed on the current state value and the index, and it
                // receives playerState itself.
                dr7.e(state, stateIndexKey, (x42) cachedObserve, r);
                // The sound-only note replaces the player view for indices in manager.i and is
                // checked before the ERROR state.
                if (manager.i.contains(index)) {
                    r.a0(-1815752388);
                    String note = hm6.g(R.string.multiview_sound_only_note, r);
                    l07 style = ((lc7) r.j(mc7.a)).k;
                    long textColor = colors.j;
                    nz6.b(note, wq2.O(boxScope.a(textAlignment), 24.0F), textColor, 0L, null, null, 0L, new lw6(3), 0L,
                            0, false, 0, 0, null, style, r, 0, 0, 65016);
                    r.p(false);
                } else if ((LivePreviewEngine$State) playerState.getValue() == LivePreviewEngine$State.ERROR) {
                    r.a0(-1815017812);
                    rq4 error = (rq4) playerError.getValue();
                    int groupKey;
                    int messageId;
                    String message;
                    // xp4.a maps to the decoder-exhausted string. Any other non-null error is
                    // formatted by fc4.l with a j04 built from resources, and a null error falls
                    // back to player_error_channel.
                    if (wq2.h(error, xp4.a)) {
                        groupKey = 798226450;
                        messageId = R.string.multiview_decoder_exhausted;
                        message = wb4.m(r, groupKey, messageId, r, false);
                    } else if (error != null) {
                        r.a0(-1024702325);
                        r.j(n8.a);
                        Resources resources = ((Context) r.j(n8.b)).getResources();
                        boolean resourcesChanged = r.h(resources);
                        Object cachedFormatter = r.O();
                        if (resourcesChanged || cachedFormatter == empty) {
                            cachedFormatter = new j04(resources, (byte) 0);
                            r.j0(cachedFormatter);
                        }
                        message = fc4.l(error, (x42) cachedFormatter);
                        r.p(false);
                    } else {
                        groupKey = 798237259;
                        messageId = R.string.player_error_channel;
                        message = wb4.m(r, groupKey, messageId, r, false);
                    }
                    l07 style = ((lc7) r.j(mc7.a)).k;
                    long textColor = colors.j;
                    nz6.b(message, wq2.O(boxScope.a(textAlignment), 24.0F), textColor, 0L, null, null, 0L, new lw6(3),
                            0L, 0, false, 0, 0, null, style, r, 0, 0, 65016);
                    r.p(false);
                } else {
                    // Every state other than ERROR draws the player through TvComposeUtilsKt.b.
                    r.a0(-1814334045);
                    ou1 fillMaxSize = x96.c;
                    long[] table = PlayerSession.T1;
                    TvComposeUtilsKt.b(player, fillMaxSize, true, false, true, r, 25016, 8);
                    r.p(false);
                }
                // The badge gets channel.d as its text and marks the tile whose index equals
                // manager.g.g(). The final 6 is the changed value it receives.
                renderAudioBadge(channel.d, manager.g.g() == index, r, 6);
                r.p(false);
            } else if (tile.c) {
                r.a0(-1813770806);
                String message = hm6.g(R.string.multiview_decoder_exhausted, r);
                l07 style = ((lc7) r.j(mc7.a)).k;
                long textColor = colors.j;
                nz6.b(message, wq2.O(boxScope.a(textAlignment), 24.0F), textColor, 0L, null, null, 0L, new lw6(3), 0L,
                        0, false, 0, 0, null, style, r, 0, 0, 65016);
                r.p(false);
            } else if (refusal != null) {
                r.a0(-1813408137);
                Resources resources = ((Context) r.j(n8.b)).getResources();
                resources.getClass();
                k94 usage = refusal.c;
                StreamRefusal reason = refusal.a;
                String string;
                // usage.b above zero selects the recording variants. For ALL_IN_USE the plural
                // form follows refusal.b. Example: with refusal.b 3 and usage.b 1, the recording
                // plural gets 3 and 1; with usage.b 0, the plain plural gets only 3.
                switch (reason) {
                    case SINGLE_CONNECTION:
                        {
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
                    // Any other reason calls yg.j() and returns from renderTile at once, so the
                    // text and the scope update below are not reached.
                    default:
                        yg.j();
                        return;
                }
                l07 style = ((lc7) r.j(mc7.a)).k;
                long textColor = colors.j;
                nz6.b(string, wq2.O(boxScope.a(textAlignment), 24.0F), textColor, 0L, null, null, 0L, new lw6(3), 0L,
                        0, false, 0, 0, null, style, r, 0, 0, 65016);
                r.p(false);
            } else {
                // The add prompt is a column holding the ADD icon over the multiview_add_channel
                // label, placed through boxScope with textAlignment.
                r.a0(-1812860553);
                gt3 aligned = boxScope.a(textAlignment);
                dt horizontalAlignment = y5.z;
                tc0 columnPolicy = rc0.a(new ch(8.0F, new yg((byte) 0)), horizontalAlignment, r, 54);
                int columnKeyHash = Long.hashCode(r.T);
                dn4 columnLocals = r.l();
                gt3 columnModifier = ol3.J(r, aligned);
                r.d0();
                if (r.S) {
                    r.k(constructor);
                } else {
                    r.m0();
                }
                ve6.f(setMeasurePolicy, r, columnPolicy);
                ve6.f(setLocals, r, columnLocals);
                wb4.t(columnKeyHash, r, setKeyHash, r, applyKeyHash);
                ve6.f(setModifier, r, columnModifier);
                dr7.h(OwnTVIcon.ADD, colors.j, x96.m(dt3.b, 28.0F), false, r, 390, 8);
                String label = hm6.g(R.string.multiview_add_channel, r);
                l07 style = ((lc7) r.j(mc7.a)).i;
                nz6.b(label, null, colors.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, r, 0, 0, 65530);
                r.p(true);
                r.p(false);
            }
            r.p(true);
        } else {
            r.U();
        }
        i65 scope = r.t();
        if (scope != null) {
            // i86 keeps every argument plus the caller's original changed value.
            scope.d = new i86(manager, index, cell, onClick, onOpenMenu, modifier, changed);
        }
    }

    /**
     * channelName takes bits 4-6 and audioActive bits 7-9; bits 1-3 come only from changed.
     */
    public static final void renderAudioBadge(String channelName, boolean audioActive, r52 r, int changed) {
        r.b0(-1702493249);
        int dirty = changed | (r.f(channelName) ? 32 : 16) | (r.g(audioActive) ? 256 : 128);
        // 0x93 covers bits 0, 1, 4 and 7. The masked value equals 146 (2+16+128) when neither
        // argument is flagged and the caller set bit 1, as renderTile's 6 does; r.R then gets
        // false.
        if (r.R(dirty & 1, (dirty & 0x93) != 146)) {
            ThemeColors colors = (ThemeColors) r.j(LocalThemeColors.a);
            String description = hm6.g(R.string.multiview_audio_tile, r);
            ft badgeAlignment = y5.s;
            gt3 badgeModifier = wq2.P(ol3.o(wq2.m(wq2.O(uv.a.a(badgeAlignment), 10.0F), od5.b(8.0F)),
                    rb0.c(rb0.b, 0.55F), ad5.b), 10.0F, 5.0F);
            et verticalAlignment = y5.w;
            zd5 rowPolicy = yd5.a(new ch(6.0F, new yg((byte) 0)), verticalAlignment, r, 54);
            int keyHash = Long.hashCode(r.T);
            dn4 locals = r.l();
            gt3 materialized = ol3.J(r, badgeModifier);
            sg0.d.getClass();
            r.d0();
            if (r.S) {
                r.k(fw2.e0);
            } else {
                r.m0();
            }
            ve6.f(y5.F, r, rowPolicy);
            ve6.f(y5.E, r, locals);
            Integer hashValue = keyHash;
            ve6.f(y5.G, r, hashValue);
            ve6.e(r, y5.H);
            ve6.f(y5.D, r, materialized);
            // The VOLUME_HIGH icon appears only when audioActive is true. Its yi0 semantics object
            // is rebuilt only when the description string changes.
            if (audioActive) {
                r.a0(-672882500);
                OwnTVIcon icon = OwnTVIcon.VOLUME_HIGH;
                long tint = colors.m;
                gt3 iconSize = x96.m(dt3.b, 14.0F);
                boolean descriptionChanged = r.f(description);
                Object cachedSemantics = r.O();
                if (descriptionChanged || cachedSemantics == yg0.a) {
                    cachedSemantics = new yi0(description, (byte) 9);
                    r.j0(cachedSemantics);
                }
                dr7.h(icon, tint, gl5.a(iconSize, (j42) cachedSemantics), false, r, 6, 8);
                r.p(false);
            } else {
                r.a0(-672625913);
                r.p(false);
            }
            l07 style = ((lc7) r.j(mc7.a)).m;
            // dirty >> 3 & 0xe moves channelName's field down to bits 1-3 for nz6.b. Example:
            // dirty bit 32 becomes 4, and or-ing 0x180 gives 388.
            nz6.b(channelName, null, rb0.c, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style, r,
                    dirty >> 3 & 0xe | 0x180, 3120, 55290);
            r.p(true);
        } else {
            r.U();
        }
        i65 scope = r.t();
        if (scope != null) {
            // ky0 keeps channelName, audioActive and the original changed value.
            scope.d = new ky0(channelName, audioActive, changed, (byte) 1);
        }
    }
}
