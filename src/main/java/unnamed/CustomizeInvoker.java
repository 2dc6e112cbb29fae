package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import tv.own.owntv.features.customize.CustomizeUi;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Recomposes the customize screen with the captured arguments.
public final class CustomizeInvoker implements Function2 {
    /**
     * Captured once. Every recomposition renders with these same values.
     */
    public final CustomizeUiState state;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean editable;
    public final ComposableContent header;
    public final ComposableContent footer;
    public final UiAction onBack;
    public final UiAction onSave;
    public final UiAction onReset;
    public final UiAction onMapping;
    public final UiAction onLoad;
    public final UiAction onTags;
    public final UiAction onHistory;
    public final UiAction onLock;
    public final UiAction onSuccess;
    public final UiAction onSettings;
    public final UiAction onCreate;
    public final UiAction onComplete;
    public final UiAction onDismiss;

    public CustomizeInvoker(CustomizeUiState state, boolean showHeader, boolean showFooter, boolean editable,
            ComposableContent header, ComposableContent footer, UiAction onBack, UiAction onSave, UiAction onReset,
            UiAction onMapping, UiAction onLoad, UiAction onTags, UiAction onHistory, UiAction onLock,
            UiAction onSuccess, UiAction onSettings, UiAction onCreate, UiAction onComplete, UiAction onDismiss,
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
        Composer composerHandle = (Composer) composer;
        ((Integer) changed).getClass();
        // The flags always come from 1, whatever changed holds.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Argument order must match render's parameters exactly. Many neighbours share the type
        // UiAction, so a swap still compiles.
        CustomizeUi.render(state, showHeader, showFooter, editable, header, footer, onBack, onSave, onReset,
                onMapping, onLoad, onTags, onHistory, onLock, onSuccess, onSettings, onCreate, onComplete,
                onDismiss, composerHandle, updatedFlags);
        // Returns the shared unit value as this function's result.
        return Unit.INSTANCE;
    }
}
