package unnamed;

import android.content.res.Configuration;

import com.guidetv.app.direct.R;

import java.util.List;

/**
 * Draws the playlist picker: a box holding a panel column with title, description and a scrolling
 * list whose first row is "all playlists", followed by one row per entry in $playlists.
 */
public final class PlaylistPickerScreen implements x42 {
    public final fd4 $typography;
    public final long $playlistId;
    public final cz1 $onPlaylistSelected;
    public final j42 $onCreateClick;
    public final h42 $onDeleteClick;
    public final List $playlists;

    public PlaylistPickerScreen(fd4 typography, long playlistId, 
            cz1 onPlaylistSelected, j42 onCreateClick,
            h42 onDeleteClick, List playlists) {
        $typography = typography;
        $playlistId = playlistId;
        $onPlaylistSelected = onPlaylistSelected;
        $onCreateClick = onCreateClick;
        $onDeleteClick = onDeleteClick;
        $playlists = playlists;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        r52 $composer = (r52) composerArg;
        int $changed = (Integer) changedArg;
        // The body runs only when R accepts bit 0 of $changed and whether its low two bits differ
        // from 2; otherwise U() is called and nothing is emitted.
        if ($composer.R($changed & 1, ($changed & 3) != 2)) {
            gt3 rootModifier = e4.d(x96.c, 0.0F, $composer, 1);
            bm3 boxPolicy = hv.c(y5.q, false);
            int rootKeyHash = Long.hashCode($composer.T);
            dn4 rootLocals = $composer.l();
            gt3 rootMaterialized = ol3.J($composer, rootModifier);
            sg0.d.getClass();
            $composer.d0();
            boolean inserting = $composer.S;
            th0 nodeFactory = fw2.e0;
            // The node factory is passed only while S is set; otherwise m0() is called. The same
            // pattern repeats for the column and the list.
            if (inserting) {
                $composer.k(nodeFactory);
            } else {
                $composer.m0();
            }

            ig policySetter = y5.F;
            ve6.f(policySetter, $composer, boxPolicy);
            ig localsSetter = y5.E;
            ve6.f(localsSetter, $composer, rootLocals);
            Integer rootHash = rootKeyHash;
            ig hashSetter = y5.G;
            ve6.f(hashSetter, $composer, rootHash);
            u1 hashApplier = y5.H;
            ve6.e($composer, hashApplier);
            ig modifierSetter = y5.D;
            ve6.f(modifierSetter, $composer, rootMaterialized);
            gt3 panelModifier = mo0.s(280.0F, 16.0F, 14.0F, null, null, $composer, 40);
            dt startAlignment = y5.y;
            tc0 columnPolicy = rc0.a(fh.c, startAlignment, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.T);
            dn4 columnLocals = $composer.l();
            gt3 columnMaterialized = ol3.J($composer, panelModifier);
            $composer.d0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.m0();
            }

            ve6.f(policySetter, $composer, columnPolicy);
            ve6.f(localsSetter, $composer, columnLocals);
            wb4.t(columnKeyHash, $composer, hashSetter, $composer, hashApplier);
            ve6.f(modifierSetter, $composer, columnMaterialized);
            String title = hm6.g(R.string.content_playlist_picker_title, $composer);
            kd1 typographyLocal = mc7.a;
            l07 titleStyle = ((lc7) $composer.j(typographyLocal)).h;
            fd4 colors = this.$typography;
            nz6.b(title, null, colors.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, 
                           null, titleStyle, $composer, 0, 0, 65530);
            dt3 baseModifier = dt3.b;
            String description = wb4.j(4.0F, R.string.content_playlist_picker_description, $composer, 
                                          $composer, baseModifier);
            l07 info = ((lc7) $composer.j(typographyLocal)).k;
            nz6.b(description, null, colors.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, 
                           null, info, $composer, 0, 0, 65530);
            gt3 listBase = wb4.h(baseModifier, 16.0F, $composer, baseModifier, 1.0F);
            // The list height starts from screen height in dp minus 180 and is passed to yu.o
            // together with 140 and 240. For example, 720 gives 540 and 300 gives 120.
            float availableHeight = 
                ((Configuration) $composer.j(n8.a)).screenHeightDp - 180.0F;
            gt3 listModifier = dr7.Y(
                    x96.i(0.0F, ((ia1) yu.o(new ia1(availableHeight), new ia1(140.0F), 
                               new ia1(240.0F))).l, 1, listBase),
                    dr7.V($composer), true);
            tc0 listPolicy = rc0.a(new ch(8.0F, new yg((byte) 0)), startAlignment, $composer, 6);
            int listKeyHash = Long.hashCode($composer.T);
            dn4 listLocals = $composer.l();
            gt3 listMaterialized = ol3.J($composer, listModifier);
            $composer.d0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.m0();
            }

            ve6.f(policySetter, $composer, listPolicy);
            ve6.f(localsSetter, $composer, listLocals);
            wb4.t(listKeyHash, $composer, hashSetter, $composer, hashApplier);
            ve6.f(modifierSetter, $composer, listMaterialized);
            String allPlaylists = hm6.g(R.string.content_all_playlists, $composer);
            long playlistId = this.$playlistId;
            // Any id of 0 or below selects the "all playlists" row.
            boolean allSelected = playlistId <= 0L;
            cz1 focusRequester = this.$onPlaylistSelected;
            // Only the selected row gets the focusRequester modifier, so at most the matching rows
            // take it.
            gt3 allModifier = playlistId <= 0L ? h54.v(baseModifier, focusRequester) : baseModifier;
            j42 onCreateClick = this.$onCreateClick;
            boolean createChanged = $composer.f(onCreateClick);
            h42 onDeleteClick = this.$onDeleteClick;
            boolean allInvalid = createChanged | $composer.f(onDeleteClick);
            Object allClick = $composer.O();
            vm6 emptyValue = yg0.a;
            // A new click handler is built only when a callback changed or the slot is still
            // empty; otherwise the instance stored in O() is reused.
            if (allInvalid || allClick == emptyValue) {
                allClick = new ym(onCreateClick, onDeleteClick, (byte) 2);
                $composer.j0(allClick);
            }

            er2.j(0, (h42) allClick, $composer, allModifier, allPlaylists, allSelected);
            // The group opened here is closed by the p(false) after the loop.
            $composer.a0(-1962281861);
            for (sc6 playlist : (List<sc6>) $playlists) {
                String playlistName = playlist.b;
                long id = playlist.a;
                // If playlistId is 0 or below and some playlist also has an id of 0 or below, that
                // row and the "all" row are both marked selected.
                boolean selected = id == playlistId;
                gt3 itemModifier = id == playlistId ? h54.v(baseModifier, focusRequester) : baseModifier;
                // The playlist itself is part of the check, so a changed entry gets a fresh
                // handler even when the callbacks are unchanged.
                boolean itemInvalid = $composer.f(onCreateClick) | $composer.h(playlist) 
                               | $composer.f(onDeleteClick);
                Object itemClick = $composer.O();
                if (itemInvalid || itemClick == emptyValue) {
                    itemClick = new gq(onCreateClick, playlist, onDeleteClick, (byte) 22);
                    $composer.j0(itemClick);
                }

                er2.j(0, (h42) itemClick, $composer, itemModifier, playlistName, selected);
            }

            // These four closes match, in order, the loop group, the list column, the panel column
            // and the root box; their count must stay equal to the openings above.
            $composer.p(false);
            $composer.p(true);
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.U();
        }

        return id7.a;
    }
}
