/*
 * Each invoke makes a new MutableState at ROOT; under structural equality, rewriting the same tab
 * counts as no change.
 */
package tv.own.owntv.features.shell.components;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * Creates the tab state, starting at ROOT.
 */
public final class RootTabSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(SettingsTab.ROOT, SnapshotStateKt.structuralEqualityPolicy());
    }
}
