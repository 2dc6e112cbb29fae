package tv.own.owntv.features.setup;

import java.io.File;
import java.util.Set;

import unnamed.ChannelState2;
import unnamed.ImportSetContinuation;
import unnamed.id7;
import unnamed.j42;
import unnamed.x14;

/**
 * Kind 0 comes from the ViewModel constructor: it takes a Set and launches an import of it. Kind 1
 * takes a File and keeps it for the backup step. A param of the other kind's type throws
 * ClassCastException.
 */
public final class ImportFileHandler implements j42 {
    public final byte kind;
    public final Object payload;
    public final x14 stepState;
    public final x14 fileState;

    public ImportFileHandler(ChannelState2 vm, x14 stepState, x14 fileState) {
        this.kind = 0;
        this.payload = vm;
        this.stepState = stepState;
        this.fileState = fileState;
    }

    public ImportFileHandler(x14 stepState, x14 fileState, x14 targetState) {
        this.kind = 1;
        this.stepState = stepState;
        this.fileState = fileState;
        this.payload = targetState;
    }

    @Override
    public Object b(Object param) {
        byte type = this.kind;
        id7 result = id7.a;
        Object state = this.payload;
        x14 fileState = this.fileState;
        x14 stepState = this.stepState;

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
                x14 importState = (x14) state;
                File file = (File) param;
                file.getClass();
                // Kind 1 nulls stepState, stores the File in fileState, then moves the third state
                // to IMPORT_BACKUP.
                stepState.setValue(null);
                fileState.setValue(file);
                importState.setValue(Step.IMPORT_BACKUP);
                return result;
        }
    }
}
