package unnamed

import android.content.Context
import tv.own.owntv.core.backup.BackupManager
import tv.own.owntv.core.database.OwnTVDatabase

/**
 * The backup engine under the name the Koin factories get it by (ModuleFactoryA case 20,
 * DependencyFactory, DependencyFactory2's SyncEngine, RegistryBuilder): it is
 * tv.own.owntv.core.backup.BackupManager, whose nested Section and ImportMode its callers name.
 */
class BackupRestoreService(
    context: Context,
    database: OwnTVDatabase,
    catalog: CatalogRepository,
    devices: DeviceRepository,
    locales: AppLocaleManager,
) : BackupManager(context, database, catalog, devices, locales)
