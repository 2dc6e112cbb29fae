package unnamed

/**
 * A dependency the view models take from Koin (the live TV view model ChannelsViewModel, and the
 * search, movie and recordings view models): RegistryBuilder binds it (ModuleFactoryB case 24,
 * whose body the first commit does not hold). Each reader keeps it and none calls a member of it,
 * so it has none; it takes no dependencies.
 */
class EventBus
