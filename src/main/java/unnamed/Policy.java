package unnamed;

/**
 * A yes/no setting that a copied Compose node asks before it acts (DisabledPolicy answers no).
 */
public interface Policy {
    boolean isEnabled();
}
