/*
 * Handles a back press for the shell by undoing one thing per press. It checks in a fixed order: a
 * fullscreen player first, then panelState, drawerState and menuState, clearing only the first one
 * that is set. Only when none of these applies does it act on the section or the layer. All the
 * MutableState holders are shared with the caller, so each write here is seen by whatever reads
 * them.
 */
package tv.own.owntv.features.shell;

import androidx.compose.runtime.MutableState;
import tv.own.owntv.core.nav.MainSection;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackHandler implements Function0 {
    public final Function0 exitFullscreen;
    public final MainSection section;
    public final Function1 navigator;
    public final MutableState playerState;
    public final MutableState panelState;
    public final MutableState drawerState;
    public final MutableState menuState;
    public final MutableState layerState;
    public final FocusRequester popBack;

    public BackHandler(Function0 function0, MainSection mainSection, Function1 function1, MutableState<PlayerMode> mutableState, MutableState<Boolean> mutableState2, MutableState<Boolean> mutableState3, MutableState<Boolean> mutableState4, MutableState<ShellLayer> mutableState5, FocusRequester focusRequester) {
        this.exitFullscreen = function0;
        this.section = mainSection;
        this.navigator = function1;
        this.playerState = mutableState;
        this.panelState = mutableState2;
        this.drawerState = mutableState3;
        this.menuState = mutableState4;
        this.layerState = mutableState5;
        this.popBack = focusRequester;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // Fullscreen takes priority over every flag: exitFullscreen runs and no flag is touched on
        // this press, so closing an open panel takes a second press.
        if (((PlayerMode) this.playerState.getValue()) == PlayerMode.FULLSCREEN) {
            this.exitFullscreen.invoke();
        } else if (((Boolean) this.panelState.getValue()).booleanValue()) {
            this.panelState.setValue(Boolean.FALSE);
        } else if (((Boolean) this.drawerState.getValue()).booleanValue()) {
            this.drawerState.setValue(Boolean.FALSE);
        } else if (((Boolean) this.menuState.getValue()).booleanValue()) {
            this.menuState.setValue(Boolean.FALSE);
        } else {
            MainSection mainSection = this.section;
            MainSection mainSection2 = MainSection.SETTINGS;
            // section is fixed when the handler is built, not read from state, so a handler built
            // for SETTINGS always navigates to MORE whatever the layer is.
            if (mainSection == mainSection2) {
                this.navigator.invoke(MainSection.MORE);
            } else if (((ShellLayer) this.layerState.getValue()) == ShellLayer.SIDEBAR) {
                this.menuState.setValue(Boolean.TRUE);
            } else {
                // Throwables from requestFocus are swallowed, and back then has no other
                // effect.
                try {
                    this.popBack.requestFocus();
                } catch (Throwable unused) {
                }
            }
        }
        return Unit.INSTANCE;
    }
}
