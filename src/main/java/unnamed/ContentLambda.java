/*
 * Holds the captured arguments for one DelayKt.applyTheme call and replays them when the composer
 * invokes it. The two int flags are kept as booleans and passed back as 0 or 1, so any nonzero
 * value arrives as 1.
 */
package unnamed;

import java.util.Map;

public final class ContentLambda implements Function2 {
    public final Modifier3 theme;
    public final Failure backend;
    public final Action content;
    public final boolean enabled;
    public final Map overrides;
    public final TextStyle shape;
    public final boolean dark;
    public final boolean showBorder;
    public final int tag;
    public final boolean highContrast;
    public final Options colorScheme;
    public final Action background;
    public final int changed;
    public final int changedFlags;

    public ContentLambda(Modifier3 theme, Failure backend, Action content, boolean enabled, Map overrides, TextStyle shape, int dark, boolean showBorder, int tag, int highContrast, Options colorScheme, Action background, int changed, int changedFlags) {
        this.theme = theme;
        this.backend = backend;
        this.content = content;
        this.enabled = enabled;
        this.overrides = overrides;
        this.shape = shape;
        this.dark = dark != 0;
        this.showBorder = showBorder;
        this.tag = tag;
        this.highContrast = highContrast != 0;
        this.colorScheme = colorScheme;
        this.background = background;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer, and p1 must be a non-null Integer whose value is otherwise
        // ignored.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The low bit of changed is forced on before normalizing; for example, changed 4 becomes 5
        // before ContextChecks.normalizeFlags sees it.
        int updatedChanged = ContextChecks.normalizeFlags(this.changed | 1);
        int i = this.changedFlags;
        DelayKt.applyTheme(this.theme, this.backend, this.content, this.enabled, this.overrides, this.shape, this.dark ? 1 : 0, this.showBorder, this.tag, this.highContrast ? 1 : 0, this.colorScheme, this.background, composer, updatedChanged, ContextChecks.normalizeFlags(i));
        // Returns Unit whatever applyTheme does.
        return Unit.INSTANCE;
    }
}
