package unnamed

/**
 * The debug panel singleton (RegistryBuilder case 23 binds it with ModuleFactoryB case 29, which
 * has no body in the tree; DependencyFactory case 6 gets it for ProgramGuide). It takes nothing
 * and no class in the tree calls a member of an instance.
 */
class DebugPanel
