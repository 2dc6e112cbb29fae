package unnamed;

/**
 * The panel mode StateUpdater3 variant 9 stores in its state (the value is cast to this type and
 * set). The type's own values are not in the first commit's tree, and no caller in it builds that
 * variant; this stands for the type so the cast keeps its meaning.
 */
public interface PanelMode {
}
