/*
 * Handles a tab choice by storing it in both tabState and lastTab and setting itemState,
 * detailState and filterState to null, so no item, detail or filter from the previous tab carries
 * over.
 */
package tv.own.owntv.features.shell.components;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Selects a tab and clears the item, detail and filter states.
 */
public final class SettingsTabSelector implements Function1 {
    public final MutableState tabState;
    public final MutableState itemState;
    public final MutableState detailState;
    public final MutableState filterState;
    public final MutableState lastTab;

    public SettingsTabSelector(final MutableState tabState, final MutableState itemState, final MutableState detailState, final MutableState filterState, final MutableState lastTab) {
        this.tabState = tabState;
        this.itemState = itemState;
        this.detailState = detailState;
        this.filterState = filterState;
        this.lastTab = lastTab;
    }

    @Override
    public final Object invoke(final Object o) {
        // A non-SettingsTab argument fails this cast before any state is written; a null tab would
        // be stored as null in both tab states.
        final SettingsTab it = (SettingsTab)o;
        this.tabState.setValue(it);
        this.itemState.setValue(null);
        this.detailState.setValue(null);
        this.filterState.setValue(null);
        this.lastTab.setValue(it);
        return Unit.INSTANCE;
    }
}
