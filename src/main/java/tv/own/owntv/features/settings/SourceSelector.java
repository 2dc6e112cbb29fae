/*
 * Resolves a source id given as text to the matching SourceEntity and opens that source's settings
 * dialog, as a Function1 callback. The kind byte picks the dialog: 0 preroll, 1 live engine, 2 VOD
 * engine, 3 live tune timeout, and any other value live latency. Every kind runs the same lookup
 * over the current sourcesState list. It then stores the result, which may be null, in
 * selectedState and sets dialogState from it.
 */
package tv.own.owntv.features.settings;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import java.util.Iterator;
import java.util.List;

import unnamed.SourceEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SourceSelector implements Function1 {
    /**
     * Fixed at construction and read on each call, so one instance always opens the same dialog.
     */
    public final byte kind;
    public final MutableState sourcesState;
    public final MutableState selectedState;
    public final MutableState dialogState;

    public SourceSelector(MutableState sourcesState, MutableState selectedState, MutableState dialogState, byte b) {
        this.kind = b;
        this.sourcesState = sourcesState;
        this.selectedState = selectedState;
        this.dialogState = dialogState;
    }

    @Override // unnamed.Action
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object found = null;
        MutableState dialogState = this.dialogState;
        MutableState selectedState = this.selectedState;
        State sourcesState = this.sourcesState;
        String key = (String) obj;
        switch (b) {
            case 0:
                // Linear scan in list order: the first source whose id, turned into decimal text,
                // equals the key wins. For example key "42" matches id 42, while "042" or " 42"
                // matches nothing. Elements that are not SourceEntity would throw on the cast.
                Iterator it = ((List) sourcesState.getValue()).iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(String.valueOf(((SourceEntity) next).id), key)) {
                        found = next;
                        break;
                    }
                }
                // Stored even when nothing matched, so a miss clears any earlier selection to
                // null.
                selectedState.setValue(found);
                // The dialog is chosen from the value just stored: a match opens the source
                // dialog, and a miss sets NONE.
                dialogState.setValue(selectedState.getValue() != null ? Dialog.LIVE_PREROLL_SOURCE : Dialog.NONE);
                return unit;
            case 1:
                Iterator it2 = ((List) sourcesState.getValue()).iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(String.valueOf(((SourceEntity) next).id), key)) {
                        found = next;
                        break;
                    }
                }
                selectedState.setValue(found);
                dialogState.setValue(selectedState.getValue() != null ? Dialog.LIVE_ENGINE_SOURCE : Dialog.NONE);
                return unit;
            case 2:
                Iterator it3 = ((List) sourcesState.getValue()).iterator();
                while (it3.hasNext()) {
                    Object next = it3.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(String.valueOf(((SourceEntity) next).id), key)) {
                        found = next;
                        break;
                    }
                }
                selectedState.setValue(found);
                dialogState.setValue(selectedState.getValue() != null ? Dialog.VOD_ENGINE_SOURCE : Dialog.NONE);
                return unit;
            case 3:
                Iterator it4 = ((List) sourcesState.getValue()).iterator();
                while (it4.hasNext()) {
                    Object next = it4.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(String.valueOf(((SourceEntity) next).id), key)) {
                        found = next;
                        break;
                    }
                }
                selectedState.setValue(found);
                dialogState.setValue(selectedState.getValue() != null ? Dialog.LIVE_TUNE_TIMEOUT_SOURCE : Dialog.NONE);
                return unit;
            default:
                // Kinds outside 0 to 3 land here and open the live latency dialog for the matched
                // source.
                Iterator it5 = ((List) sourcesState.getValue()).iterator();
                while (it5.hasNext()) {
                    Object next = it5.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(String.valueOf(((SourceEntity) next).id), key)) {
                        found = next;
                        break;
                    }
                }
                selectedState.setValue(found);
                dialogState.setValue(selectedState.getValue() != null ? Dialog.LIVE_LATENCY_SOURCE : Dialog.NONE);
                return unit;
        }
    }
}
