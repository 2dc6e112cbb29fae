package unnamed;

/**
 * An entry of a settings root list (the shell's tile rows); RootRow is the tile row itself.
 */
public interface RootItem {
}
