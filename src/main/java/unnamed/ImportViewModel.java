package unnamed;

import java.io.File;
import java.util.Set;

public final class ImportViewModel extends cl7 {
    public final e55 errorFlow;
    public final nj6 errorState;
    public final e55 progressFlow;
    public final nj6 progressState;
    public final AppDatabase appState;
    public final CompanionServerController dependencies;
    public final e55 resultFlow;
    public final nj6 resultState;
    public final BackupRestoreService repository;
    public final DelaySource settings;

    /**
     * Each state holder is paired with a read-only flow. progress starts at
     * ImportProgress.INITIAL, and error and result start as null.
     */
    public ImportViewModel(BackupRestoreService backupRestoreService, DelaySource settings, AppDatabase appState, CompanionServerController dependencies) {
        backupRestoreService.getClass();
        settings.getClass();
        appState.getClass();
        dependencies.getClass();
        this.repository = backupRestoreService;
        this.settings = settings;
        this.appState = appState;
        this.dependencies = dependencies;
        nj6 errorValue = z45.n(null);
        this.errorState = errorValue;
        this.errorFlow = ad5.i(errorValue);
        nj6 progressValue = z45.n(ImportProgress.INITIAL);
        this.progressState = progressValue;
        this.progressFlow = ad5.i(progressValue);
        nj6 resultValue = z45.n(null);
        this.resultState = resultValue;
        this.resultFlow = ad5.i(resultValue);
    }

    public final c55 getDownloadState() {
        return this.dependencies.companionFlow;
    }

    public final e55 getStatusFlow() {
        return this.dependencies.state;
    }

    /**
     * file and set must not be null, while label is not checked. The import is launched in this
     * view model's scope.
     */
    public final void importFiles(File file, Set set, String label, boolean flag) {
        file.getClass();
        set.getClass();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImportFilesTask(this, file, set, label, flag, null));
    }
}
