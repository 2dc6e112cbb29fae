package unnamed;

/**
 * The profile DAO of OwnTVDatabase (tables profiles, profile_source) under the name the Koin
 * factories get it by (ModuleFactoryA cases 2 and 24, DependencyFactory, DependencyFactory2,
 * FactoryDispatcher, ImportViewModel): in SearchRepository's constructor it stands where the
 * ProfileDao goes. It adds nothing to ProfileDao; ProfileDaoImpl, the class the database hands
 * out, is one, so the registered profile DAO serves both names.
 */
public interface DelaySource extends ProfileDao {
}
