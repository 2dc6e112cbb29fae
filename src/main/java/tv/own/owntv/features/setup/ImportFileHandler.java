/*
 * One callback with two behaviours, picked by the kind byte that each constructor fixes. Kind 0
 * takes a Set, launches an ImportSetContinuation on the view model and writes EXISTING and
 * IMPORTING into its two states. Kind 1 takes a File, sets stepState to null, stores the file in
 * fileState and moves a third state to IMPORT_BACKUP. The payload field holds the view model for
 * kind 0 and the third state for kind 1, so its cast depends on kind.
 */
package tv.own.owntv.features.setup;

import androidx.compose.runtime.MutableState;
import java.io.File;
import java.util.Set;

import unnamed.ChannelState2;
import unnamed.ImportSetContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImportFileHandler implements Function1 {
    public final byte kind;
    public final Object payload;
    public final MutableState stepState;
    public final MutableState fileState;

    public ImportFileHandler(ChannelState2 vm, MutableState stepState, MutableState fileState) {
        this.kind = 0;
        this.payload = vm;
        this.stepState = stepState;
        this.fileState = fileState;
    }

    public ImportFileHandler(MutableState stepState, MutableState fileState, MutableState targetState) {
        this.kind = 1;
        this.stepState = stepState;
        this.fileState = fileState;
        this.payload = targetState;
    }

    @Override
    public Object invoke(Object param) {
        byte type = this.kind;
        Unit result = Unit.INSTANCE;
        Object state = this.payload;
        MutableState fileState = this.fileState;
        MutableState stepState = this.stepState;

        // Only 0 is tested explicitly; every other kind value takes the File branch, and the
        // constructors only ever produce 1 as that other value.
        switch (type) {
            case 0:
                ChannelState2 vm = (ChannelState2) state;
                Set types = (Set) param;
                types.getClass();
                ImportSetContinuation continuation = new ImportSetContinuation(vm, types, null, (byte) 9);
                vm.launch(continuation);
                stepState.setValue(Step.EXISTING);
                fileState.setValue(Step.IMPORTING);
                return result;

            default:
                MutableState importState = (MutableState) state;
                File file = (File) param;
                file.getClass();
                stepState.setValue(null);
                fileState.setValue(file);
                importState.setValue(Step.IMPORT_BACKUP);
                return result;
        }
    }
}
