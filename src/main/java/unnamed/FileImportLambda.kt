/*
 * Imports a backup file through the host's importer and calls the callback with null only when the
 * import reports success.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

class FileImportLambda(private val repository: ImportHost,private val file: File,private val name: String,private val filters: Set<String>,private val keepExisting: Boolean,private val callback: Action) {

  suspend operator fun invoke(scope: CoroutineScope) {
    val importer = repository.importer
    // compareAndSet leaves any state that is already set untouched.
    importer.importState.compareAndSet(null, ImportInProgress)
    val ok = importer.importBackup(file, name, filters, keepExisting)
    if (ok) callback.invoke(null)
  }
}
