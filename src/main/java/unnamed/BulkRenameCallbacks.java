package unnamed;

import java.util.List;

/**
 * What the bulk-rename rules dialog (BulkRenameRulesScreen) hands its result to: Cancel calls
 * {@link #finish()} (through CallbackAction) and closes the dialog; Apply (ApplyRulesAction), once
 * RenameRules.check accepts the rules, calls {@link #apply} with the rules that apply and the two
 * options.
 */
public interface BulkRenameCallbacks extends ActionTarget {
    /** Renames the playlist's channels by [rules] in order, with the trim-spaces and ignore-case options. */
    void apply(List<RenameRule> rules, boolean trimSpaces, boolean ignoreCase);
}
