/*
 * Recomposition lambda for Engine.Content. It captures every argument of one call, and when
 * invoked with a composer it calls Engine.Content again with those same values. The captured
 * change mask is adjusted on each replay.
 */
package unnamed;

public final class CompositionContent extends vt2 implements x42 {
  public final ag0 $this_AnimatedContent;
  public final x42 $content;
  public final int $$dirty;
  public final j42 $onClick;
  public final gt3 $focusRequester;
  public final NavigationAction $navigator;
  public final ThemeConfig $theme;
  public final ViewModelState $viewModel;

  public CompositionContent(
      ViewModelState viewModelState,
      j42 action,
      gt3 modifier,
      NavigationAction navigationAction,
      ThemeConfig themeConfig,
      x42 content,
      ag0 contentScope,
      int i) {
    super(2);
    this.$viewModel = viewModelState;
    this.$onClick = action;
    this.$focusRequester = modifier;
    this.$navigator = navigationAction;
    this.$theme = themeConfig;
    this.$content = content;
    this.$this_AnimatedContent = contentScope;
    this.$$dirty = i;
  }

  @Override
  public final Object l(Object obj, Object obj2) {
    r52 composer = (r52) obj;
    ((Number) obj2).intValue();
    // Bit 1 is OR-ed into the captured mask before it goes through vq2.j0, so the replay always
    // carries that bit; a captured 6 becomes 7 first.
    int changed = vq2.j0(this.$$dirty | 1);
    Engine.Content(
        this.$viewModel,
        this.$onClick,
        this.$focusRequester,
        this.$navigator,
        this.$theme,
        this.$content,
        this.$this_AnimatedContent,
        composer,
        changed);
    return id7.a;
  }
}
