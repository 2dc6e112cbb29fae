/*
 * Computes a scroll index for a selection that holds a movie (kind 0) or a series (any other
 * kind). It looks up the selected item in source.c().n by its a field. When nothing is selected or
 * no item matches, it falls back to the grid state's g() in GRID view mode, or to the list state's
 * h() otherwise. The result is boxed as an Integer.
 */
package unnamed;

import java.util.ArrayList;

import tv.own.owntv.core.settings.SettingsRepository$VodViewMode;

public final class ScrollIndexProvider implements h42 {
    public final byte kind;
    public final g03 source;
    public final SettingsRepository$VodViewMode viewMode;
    public final wx2 gridState;
    public final a03 listState;
    public final kj6 selection;

    public ScrollIndexProvider(g03 source, SettingsRepository$VodViewMode viewMode, wx2 gridState, a03 listState, kj6 selection, byte kind) {
        this.kind = kind;
        this.source = source;
        this.viewMode = viewMode;
        this.gridState = gridState;
        this.listState = listState;
        this.selection = selection;
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        int index = -1;
        kj6 selection = this.selection;
        a03 listState = this.listState;
        wx2 gridState = this.gridState;
        SettingsRepository$VodViewMode viewMode = this.viewMode;
        g03 source = this.source;
        // position counts the items already passed, so it equals the list index of the item being
        // compared.
        int position = 0;
        switch (kind) {
            case 0: {
                gv3 selectedMovie = (gv3) selection.getValue();
                if (selectedMovie != null) {
                    ArrayList items = source.c().n;
                    int size = items.size();
                    int cursor = 0;
                    while (cursor < size) {
                        Object item = items.get(cursor);
                        cursor++;
                        // Matching compares only the a fields, so a different instance with the
                        // same a still counts, and the first match wins. With a values [7, 9, 12]
                        // and a selected a of 9, the index is 1.
                        if (((gv3) item).a == selectedMovie.a) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                    // index stays -1 only when no item matched, which includes an empty list; that
                    // case takes the same view-mode fallback as an absent selection.
                    if (index < 0) {
                        if (viewMode == SettingsRepository$VodViewMode.GRID) {
                            index = gridState.g();
                        } else {
                            index = listState.h();
                        }
                    }
                } else if (viewMode == SettingsRepository$VodViewMode.GRID) {
                    index = gridState.g();
                } else {
                    index = listState.h();
                }
                return index;
            }
            default: {
                // Same search and fallback as kind 0, applied to rm5 items.
                rm5 selectedSeries = (rm5) selection.getValue();
                if (selectedSeries != null) {
                    ArrayList items = source.c().n;
                    int size = items.size();
                    int cursor = 0;
                    while (cursor < size) {
                        Object item = items.get(cursor);
                        cursor++;
                        if (((rm5) item).a == selectedSeries.a) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                    if (index < 0) {
                        if (viewMode == SettingsRepository$VodViewMode.GRID) {
                            index = gridState.g();
                        } else {
                            index = listState.h();
                        }
                    }
                } else if (viewMode == SettingsRepository$VodViewMode.GRID) {
                    index = gridState.g();
                } else {
                    index = listState.h();
                }
                return index;
            }
        }
    }
}
