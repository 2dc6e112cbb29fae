package unnamed;

/**
 * A Koin single (FactoryDispatcher case 16) built with no arguments and holding no state. Nothing
 * in the tree reads it or calls a member of it, so it has no members of its own.
 */
public final class StatelessService {
    public StatelessService() {
    }
}
