package unnamed

/**
 * A dependency of ConfigStore (ModuleFactoryA's default case; ConfigStore keeps it as its
 * `cache`) and of the player Controller (FactoryDispatcher case 1). The first commit holds no
 * body or registration for it and neither reader calls a member of it, so it has none; it takes
 * no dependencies.
 */
class ChunkedDispatcher
