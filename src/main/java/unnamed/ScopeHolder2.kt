package unnamed

/**
 * The settings screens' view model under the name the Java screens use: all of it is Controller's,
 * the name the Kotlin helpers use. Koin builds this class, so a screen's cast to either name holds.
 */
class ScopeHolder2(appDatabase: AppDatabase) : Controller(appDatabase)
