package unnamed;

/**
 * An update event sent through EventDispatcher; ChangedEvent carries the id of a changed row.
 */
public interface UpdateEvent {
}
