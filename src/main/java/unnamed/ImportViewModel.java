/*
 * View model that starts file imports and exposes their error, progress and result as read-only
 * StateFlows. importFiles launches an ImportFilesTask on the view-model scope and passes it this
 * instance, giving the task access to the backing MutableStateFlows. Download and status flows
 * come straight from the CompanionServerController rather than from state held here.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class ImportViewModel extends androidx.lifecycle.ViewModel {
    public final kotlinx.coroutines.flow.StateFlow errorFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow errorState;
    public final kotlinx.coroutines.flow.StateFlow progressFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow progressState;
    public final AppDatabase appState;
    public final CompanionServerController dependencies;
    public final kotlinx.coroutines.flow.StateFlow resultFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow resultState;
    public final BackupRestoreService repository;
    public final DelaySource settings;

    public ImportViewModel(BackupRestoreService backupRestoreService, DelaySource settings, AppDatabase appState, CompanionServerController dependencies) {
        // Fails fast with NullPointerException before any field is assigned if any dependency is
        // null.
        backupRestoreService.getClass();
        settings.getClass();
        appState.getClass();
        dependencies.getClass();
        this.repository = backupRestoreService;
        this.settings = settings;
        this.appState = appState;
        this.dependencies = dependencies;
        // Each mutable flow gets an asStateFlow view so observers can read but not emit; error and
        // result start as null, progress as ImportProgress.INITIAL.
        kotlinx.coroutines.flow.MutableStateFlow errorValue = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.errorState = errorValue;
        this.errorFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(errorValue);
        kotlinx.coroutines.flow.MutableStateFlow progressValue = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(ImportProgress.INITIAL);
        this.progressState = progressValue;
        this.progressFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(progressValue);
        kotlinx.coroutines.flow.MutableStateFlow resultValue = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.resultState = resultValue;
        this.resultFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(resultValue);
    }

    public final kotlinx.coroutines.flow.Flow getDownloadState() {
        // Returns the controller's flow directly, so its values are not filtered or copied here.
        return this.dependencies.companionFlow;
    }

    public final kotlinx.coroutines.flow.StateFlow getStatusFlow() {
        return this.dependencies.state;
    }

    /**
     * Returns at once; the import runs in the launched coroutine, which is cancelled when the
     * view-model scope is cleared. file and set are null-checked here, label is not.
     */
    public final void importFiles(File file, Set set, String label, boolean flag) {
        file.getClass();
        set.getClass();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImportFilesTask(this, file, set, label, flag, null));
    }
}
