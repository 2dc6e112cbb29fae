package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of one Engine.Content call so the call can be repeated with a new
 * composer.
 */
public final class CompositionContent extends vt2 implements Function2 {
  public final ag0 $this_AnimatedContent;
  public final Function2 $content;
  public final int $$dirty;
  public final Function1 $onClick;
  public final Modifier $focusRequester;
  public final NavigationAction $navigator;
  public final ThemeConfig $theme;
  public final ViewModelState $viewModel;

  public CompositionContent(
      ViewModelState viewModelState,
      Function1 action,
      Modifier modifier,
      NavigationAction navigationAction,
      ThemeConfig themeConfig,
      Function2 content,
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

  /**
   * The int argument is ignored; the captured dirty value with its low bit set goes through vq2.j0
   * instead.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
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
    return Unit.INSTANCE;
  }
}
