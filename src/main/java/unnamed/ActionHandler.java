/*
 * Base for an action that a subclass applies to a given ViewModel.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public abstract class ActionHandler {
    public abstract void handle(ViewModel viewModel);
}
