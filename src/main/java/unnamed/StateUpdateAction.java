/*
 * Bundles several UI callbacks into one Action; the action byte picks one of cases 0 to 15, and
 * any other value takes the default branch. Each branch writes the incoming value, or something
 * derived from it, into the state and flag holders. In many branches state gets the new value and
 * flag is set to false. In the rename-rule branches, state holds a Pair2 whose first element is a
 * rule index, and flag holds the rule list. Every call returns VoidResult.INSTANCE.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import tv.own.owntv.core.customize.RenameRules$Action;
import tv.own.owntv.core.customize.RenameRules$Placement;
import tv.own.owntv.core.settings.EpgAutoRefresh;
import tv.own.owntv.core.settings.PlaylistAutoRefresh;

public final class StateUpdateAction implements Action {
    // Selects which of the bundled callbacks this instance performs.
    public final byte action;
    public final MutableValue state;
    public final MutableValue flag;

    public StateUpdateAction(MutableValue mutableState, MutableValue mutableState2, byte b) {
        this.action = b;
        this.state = mutableState;
        this.flag = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.action;
        VoidResult unit = VoidResult.INSTANCE;
        // The local names are swapped relative to the fields: mutableState is the flag field and
        // mutableState2 is the state field.
        MutableValue mutableState = this.flag;
        MutableValue mutableState2 = this.state;
        switch (b) {
            case 0:
                // state receives a manual playlist refresh setting carrying the given integer, and
                // flag is then set to false.
                mutableState2.setValue(new PlaylistRefreshSetting(PlaylistAutoRefresh.MANUAL, ((Integer) obj).intValue()));
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1: {
                String label = (String) obj;
                Iterator it = MagUserAgents.ALL.iterator();
                MagUserAgent magUserAgent = null;
                // Takes the first agent whose labelRes, converted to a string, equals the label.
                // With no match, or a null userAgent, state becomes the empty string.
                while (it.hasNext()) {
                    Object next = it.next();
                    if (Equality.areEqual(String.valueOf(((MagUserAgent) next).labelRes), label)) {
                        magUserAgent = (MagUserAgent) next;
                        break;
                    }
                }
                String userAgent = magUserAgent != null ? magUserAgent.userAgent : null;
                mutableState2.setValue(userAgent == null ? "" : userAgent);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 2:
                mutableState2.setValue((String) obj);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3: {
                String name = (String) obj;
                Object parsed;
                // A name that is not a Placement constant makes valueOf throw. That failure is
                // wrapped and treated as null, so no rule changes, but state is still cleared
                // below.
                try {
                    parsed = RenameRules$Placement.valueOf(name);
                } catch (Throwable th) {
                    parsed = new Failure3(th);
                }
                RenameRules$Placement placement = (RenameRules$Placement) (parsed instanceof Failure3 ? null : parsed);
                if (placement != null) {
                    // state must hold a Pair2 whose first element is the rule's index in flag's
                    // list; an index outside that list makes set throw.
                    int index = ((Number) ((Pair2) mutableState2.getValue()).first).intValue();
                    List rules = ListUtils.toMutableList((List) mutableState.getValue());
                    // The rule at the index is replaced by a copy carrying the parsed placement,
                    // and the edited list is written back to flag.
                    rules.set(index, RenameRule.copy((RenameRule) rules.get(index), null, placement, null, 5));
                    mutableState.setValue(rules);
                }
                mutableState2.setValue(null);
                return unit;
            }
            case 4: {
                String text = (String) obj;
                // Unlike cases 3 and 5 there is no parse step, so the rule at the index is always
                // replaced by a copy built with the given text.
                int index = ((Number) ((Pair2) mutableState2.getValue()).first).intValue();
                List rules = ListUtils.toMutableList((List) mutableState.getValue());
                rules.set(index, RenameRule.copy((RenameRule) rules.get(index), null, null, text, 3));
                mutableState.setValue(rules);
                mutableState2.setValue(null);
                return unit;
            }
            case 5: {
                String name = (String) obj;
                Object parsed;
                try {
                    parsed = RenameRules$Action.valueOf(name);
                } catch (Throwable th) {
                    parsed = new Failure3(th);
                }
                RenameRules$Action ruleAction = (RenameRules$Action) (parsed instanceof Failure3 ? null : parsed);
                if (ruleAction != null) {
                    int index = ((Number) ((Pair2) mutableState2.getValue()).first).intValue();
                    List rules = ListUtils.toMutableList((List) mutableState.getValue());
                    // Same flow as case 3, except that the name is parsed as a rule action and the
                    // copy carries that action.
                    rules.set(index, RenameRule.copy((RenameRule) rules.get(index), ruleAction, null, null, 6));
                    mutableState.setValue(rules);
                }
                mutableState2.setValue(null);
                return unit;
            }
            case 6: {
                Result2 result = (Result2) obj;
                result.getClass();
                // state records whether the result succeeded. flag is set to false only on
                // failure, so a success leaves it as it was.
                mutableState2.setValue(result.isSuccess());
                if (!result.isSuccess()) {
                    mutableState.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 7: {
                Result2 result = (Result2) obj;
                result.getClass();
                mutableState2.setValue(result.isSuccess());
                if (!result.isSuccess()) {
                    mutableState.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 8:
                // Same as case 0, but state receives a manual EPG refresh setting.
                mutableState2.setValue(new EpgRefreshSetting(EpgAutoRefresh.MANUAL, ((Integer) obj).intValue()));
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9: {
                int channels = ((Integer) obj).intValue();
                GuideWidthShares shares = (GuideWidthShares) mutableState2.getValue();
                shares.getClass();
                // Only the channels share changes, and the epg share is carried over; a null
                // current value throws NullPointerException at getClass.
                mutableState2.setValue(new GuideWidthShares(channels, shares.epg));
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 10: {
                int epg = ((Integer) obj).intValue();
                GuideWidthShares shares = (GuideWidthShares) mutableState2.getValue();
                shares.getClass();
                // Mirror of case 9: the epg share changes and the channels share is carried over.
                mutableState2.setValue(new GuideWidthShares(shares.channels, epg));
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 11:
                // Reverses the usual roles: state is cleared and flag takes the string.
                mutableState2.setValue(null);
                mutableState.setValue((String) obj);
                return unit;
            case 12:
                mutableState2.setValue(null);
                mutableState.setValue((String) obj);
                return unit;
            case 13: {
                String str = (String) obj;
                // state takes the string as passed through Texts.take with 6, and flag is set to
                // false; case 14 and the default branch do the same.
                mutableState2.setValue(Texts.take(6, str));
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 14: {
                String str = (String) obj;
                mutableState2.setValue(Texts.take(6, str));
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 15:
                mutableState2.setValue(null);
                // Same as case 11, but flag takes a File.
                mutableState.setValue((File) obj);
                return unit;
            default:
                mutableState2.setValue(Texts.take(6, (String) obj));
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
