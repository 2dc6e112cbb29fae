/*
 * One suspend lambda class that does four jobs chosen by kind. Kind 0 moves focus to the requester
 * matching a selected key and runs a callback, 1 stores a provider override in preferences, 2
 * copies two state values once, and 3 clears an input form. Each constructor fills the slots first
 * to fourth differently, and create rebuilds a copy with the same layout. invoke then runs the
 * copy's invokeSuspend directly with Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    /**
     * What this slot holds depends on kind: the selected key for 0, the priority for 1, and a
     * source state for 2 and 3.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    /**
     * For kinds 0 and 1 this is the argument given to create; for 2 and 3 it is fixed at
     * construction and carried into each copy.
     */
    public Object receiver;

    public StateUpdateCoroutine(Integer selected, List keys, Function0 callback, List targets, Continuation continuation) {
        super(2, continuation);
        kind = 0;
        first = selected;
        second = keys;
        fourth = callback;
        third = targets;
    }

    public StateUpdateCoroutine(OverrideStore store, String providerId, String value, Integer priority,
            Continuation continuation) {
        super(2, continuation);
        kind = 1;
        second = store;
        // The store goes in second, the provider id in third, the value in fourth and the priority
        // in first. create and invokeSuspend read them back from those same slots.
        third = providerId;
        fourth = value;
        first = priority;
    }

    public StateUpdateCoroutine(Object receiver, MutableState first, MutableState second, MutableState third, MutableState fourth,
            Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // Every kind builds a fresh copy through create, runs its body with Unit and
                    // returns Unit.
                    CoroutineScope scope = (CoroutineScope) o;
                    ((StateUpdateCoroutine) create(scope, (Continuation) o1)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) o;
                    ((StateUpdateCoroutine) create(preferences, (Continuation) o1)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) o;
                    ((StateUpdateCoroutine) create(scope, (Continuation) o1)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) o;
                    ((StateUpdateCoroutine) create(scope, (Continuation) o1)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        byte kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    StateUpdateCoroutine coroutine = new StateUpdateCoroutine((Integer) first, (List) second,
                            (Function0) fourth, (List) third, continuation);
                    coroutine.receiver = receiver;
                    return coroutine;
                }
            case 1:
                {
                    StateUpdateCoroutine coroutine = new StateUpdateCoroutine((OverrideStore) second,
                            (String) third, (String) fourth, (Integer) first, continuation);
                    coroutine.receiver = receiver;
                    return coroutine;
                }
            case 2:
                // Kinds 2 and 3 ignore the receiver passed to create and reuse this instance's own
                // receiver.
                return new StateUpdateCoroutine((MutableState) this.receiver, (MutableState) first, (MutableState) second, (MutableState) third,
                        (MutableState) fourth, continuation, (byte) 2);
            default:
                return new StateUpdateCoroutine((Set) this.receiver, (MutableState) first, (MutableState) second, (androidx.compose.runtime.MutableIntState) third,
                        (MutableState) fourth, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        switch (kind) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    kotlin.ResultKt.throwOnFailure(o);
                    Integer selected = (Integer) first;
                    // With no selected key nothing happens, and the callback is not run.
                    if (selected != null) {
                        int intValue = selected;
                        // keys and targets are parallel lists: the key's position picks the focus
                        // requester, e.g. key 7 at index 2 focuses targets.get(2).
                        int position = ((List) second).indexOf(new Integer(intValue));
                        if (position >= 0) {
                            List targets = (List) third;
                            // Any throwable is swallowed, including an index past the end of
                            // targets, so the callback below always runs once a key is selected.
                            try {
                                ((androidx.compose.ui.focus.FocusRequester) targets.get(position)).requestFocus();
                            } catch (Throwable e) {
                                // A failed request is ignored; the callback still runs.
                            }
                        }
                        ((Function0) fourth).invoke();
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
                    kotlin.ResultKt.throwOnFailure(o);
                    androidx.datastore.preferences.core.Preferences.Key key = ((OverrideStore) second).prefs;
                    // The stored overrides string for the prefs key is parsed into a map, updated,
                    // and written back under the same key.
                    HashMap overrides = OverrideStore.parseOverrides((String) preferences.get(key));
                    String providerId = (String) third;
                    // Only the value is trimmed, e.g. " hd " becomes "hd"; the provider id is used
                    // as given.
                    String value = kotlin.text.StringsKt.trim((String) fourth).toString();
                    Integer priority = (Integer) first;
                    // put replaces any earlier entry for the same provider id.
                    overrides.put(providerId, new OverrideEntry(value, priority));
                    preferences.set(key, OverrideStore.encodeOverrides(overrides));
                    return unit;
                }
            case 2:
                {
                    kotlin.ResultKt.throwOnFailure(o);
                    MutableState initialized = (MutableState) this.receiver;
                    // Copy the current values only once.
                    if (!(Boolean) initialized.getValue()) {
                        ((MutableState) second).setValue((String) ((MutableState) first).getValue());
                        ((MutableState) fourth).setValue((String) ((MutableState) third).getValue());
                        // Setting the flag after the copy keeps later runs from overwriting edits
                        // made to second and fourth.
                        initialized.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            default:
                {
                    MutableState inputState = (MutableState) fourth;
                    androidx.compose.runtime.MutableIntState resetCounter = (androidx.compose.runtime.MutableIntState) third;
                    MutableState numberState = (MutableState) second;
                    kotlin.ResultKt.throwOnFailure(o);
                    MutableState textState = (MutableState) first;
                    // A reset happens only when the text is non-empty or a number is set; an
                    // already empty form is left untouched.
                    if (((String) textState.getValue()).length() > 0 || (Integer) numberState.getValue() != null) {
                        textState.setValue("");
                        numberState.setValue(null);
                        ((Set) this.receiver).clear();
                        // The counter rises by one per reset, e.g. from 3 to 4.
                        resetCounter.setIntValue(resetCounter.getIntValue() + 1);
                        // The input state is cleared only when it holds a TextValue; other values
                        // survive the reset.
                        if ((InputValue) inputState.getValue() instanceof TextValue) {
                            inputState.setValue(null);
                        }
                    }
                    return unit;
                }
        }
    }
}
