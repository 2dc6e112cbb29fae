/*
 * Packages the customize screen's channel action row as a two-argument function that the Compose
 * runtime can call to recompose it. The constructor captures the channel state, three boolean
 * flags, two focus requesters and thirteen callbacks. invoke hands all of them, in the same order,
 * to CustomizeUi.ChannelActionRow together with the composer and a freshly computed changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import tv.own.owntv.features.customize.CustomizeUi;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Recomposes the customize screen with the captured arguments.
public final class CustomizeInvoker implements Function2 {
    public final ChannelItem2 state;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean editable;
    public final FocusRequester header;
    public final FocusRequester footer;
    public final Function0 onBack;
    public final Function0 onSave;
    public final Function0 onReset;
    public final Function0 onMapping;
    public final Function0 onLoad;
    public final Function0 onTags;
    public final Function0 onHistory;
    public final Function0 onLock;
    public final Function0 onSuccess;
    public final Function0 onSettings;
    public final Function0 onCreate;
    public final Function0 onComplete;
    public final Function0 onDismiss;

    public CustomizeInvoker(ChannelItem2 state, boolean showHeader, boolean showFooter, boolean editable,
            FocusRequester header, FocusRequester footer, Function0 onBack, Function0 onSave, Function0 onReset,
            Function0 onMapping, Function0 onLoad, Function0 onTags, Function0 onHistory, Function0 onLock,
            Function0 onSuccess, Function0 onSettings, Function0 onCreate, Function0 onComplete, Function0 onDismiss,
            int flags) {
        this.state = state;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.editable = editable;
        this.header = header;
        this.footer = footer;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onReset = onReset;
        this.onMapping = onMapping;
        this.onLoad = onLoad;
        this.onTags = onTags;
        this.onHistory = onHistory;
        this.onLock = onLock;
        this.onSuccess = onSuccess;
        this.onSettings = onSettings;
        this.onCreate = onCreate;
        this.onComplete = onComplete;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer; anything else fails here with a
        // ClassCastException.
        Composer composerHandle = (Composer) composer;
        ((Integer) changed).getClass();
        // The mask passed to the row is always derived from 1, whatever the incoming changed value
        // holds; that value is only cast to Integer and null-checked.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Argument order must match ChannelActionRow's parameters exactly. Many neighbours share the type
        // Function0, so a swap still compiles.
        CustomizeUi.ChannelActionRow(state, showHeader, showFooter, editable, header, footer, onBack, onSave, onReset,
                onMapping, onLoad, onTags, onHistory, onLock, onSuccess, onSettings, onCreate, onComplete,
                onDismiss, composerHandle, updatedFlags);
        // Function2 must return an Object, so Unit stands for the empty result.
        return Unit.INSTANCE;
    }
}
