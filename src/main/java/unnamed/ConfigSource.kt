package unnamed

/**
 * A store the view models take from Koin (the live TV view model ChannelsViewModel, the settings
 * view model Controller, and the home, search and movie view models): each keeps it and none of
 * them calls a member of it, so it has none, and the tree holds neither its class nor its Koin
 * definition (no factory case builds it); it takes no dependencies.
 */
class ConfigSource
