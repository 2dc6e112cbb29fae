package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * One coroutine class does four jobs chosen by kind; the four Object slots mean different things
 * for each kind.
 */
public final class StateUpdateCoroutine extends qr6 implements x42 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public Object receiver;

    public StateUpdateCoroutine(Integer selected, List keys, h42 callback, List targets, an0 continuation) {
        super(2, continuation);
        kind = 0;
        first = selected;
        second = keys;
        fourth = callback;
        third = targets;
    }

    /**
     * The slot order differs here: store goes in second, id in third, value in fourth and priority
     * in first; x must unpack them the same way.
     */
    public StateUpdateCoroutine(OverrideStore store, String providerId, String value, Integer priority,
            an0 continuation) {
        super(2, continuation);
        kind = 1;
        second = store;
        third = providerId;
        fourth = value;
        first = priority;
    }

    public StateUpdateCoroutine(Object receiver, x14 first, x14 second, x14 third, x14 fourth,
            an0 continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object l(Object o, Object o1) {
        byte kind = this.kind;
        id7 unit = id7.a;
        switch (kind) {
            case 0:
                {
                    ro0 scope = (ro0) o;
                    ((StateUpdateCoroutine) x((an0) o1, scope)).z(unit);
                    return unit;
                }
            case 1:
                {
                    o14 preferences = (o14) o;
                    ((StateUpdateCoroutine) x((an0) o1, preferences)).z(unit);
                    return unit;
                }
            case 2:
                {
                    ro0 scope = (ro0) o;
                    ((StateUpdateCoroutine) x((an0) o1, scope)).z(unit);
                    return unit;
                }
            default:
                {
                    ro0 scope = (ro0) o;
                    ((StateUpdateCoroutine) x((an0) o1, scope)).z(unit);
                    return unit;
                }
        }
    }

    @Override
    public final an0 x(an0 continuation, Object receiver) {
        byte kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    StateUpdateCoroutine coroutine = new StateUpdateCoroutine((Integer) first, (List) second,
                            (h42) fourth, (List) third, continuation);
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
            // Kinds 2 and 3 ignore the passed receiver and reuse the one set at construction.
            case 2:
                return new StateUpdateCoroutine((x14) this.receiver, (x14) first, (x14) second, (x14) third,
                        (x14) fourth, continuation, (byte) 2);
            default:
                return new StateUpdateCoroutine((Set) this.receiver, (x14) first, (x14) second, (cl4) third,
                        (x14) fourth, continuation, (byte) 3);
        }
    }

    @Override
    public final Object z(Object o) {
        byte kind = this.kind;
        id7 unit = id7.a;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        switch (kind) {
            case 0:
                {
                    ro0 scope = (ro0) this.receiver;
                    wb7.a0(o);
                    Integer selected = (Integer) first;
                    // When no selection is given, nothing happens, not even the callback.
                    if (selected != null) {
                        int intValue = selected;
                        int position = ((List) second).indexOf(new Integer(intValue));
                        // keys and targets are parallel lists: the index found in keys picks the
                        // target.
                        if (position >= 0) {
                            List targets = (List) third;
                            // An IndexOutOfBoundsException from a shorter targets list is also
                            // swallowed here.
                            try {
                                cz1.a((cz1) targets.get(position));
                            } catch (Throwable e) {
                                // A failed request is ignored; the callback still runs.
                            }
                        }
                        ((h42) fourth).a();
                    }
                    return unit;
                }
            case 1:
                {
                    o14 preferences = (o14) this.receiver;
                    wb7.a0(o);
                    // Read-modify-write of the whole encoded map: the entry for providerId is
                    // replaced and the others are kept.
                    qy4 key = ((OverrideStore) second).prefs;
                    HashMap overrides = OverrideStore.parseOverrides((String) preferences.c(key));
                    String providerId = (String) third;
                    String value = km6.l0((String) fourth).toString();
                    Integer priority = (Integer) first;
                    overrides.put(providerId, new y27(priority, value));
                    preferences.f(key, OverrideStore.encodeOverrides(overrides));
                    return unit;
                }
            case 2:
                {
                    wb7.a0(o);
                    x14 initialized = (x14) this.receiver;
                    List presets = PresetLists.DEFAULTS;
                    // Copy the current values only once.
                    if (!(Boolean) initialized.getValue()) {
                        ((x14) second).setValue((String) ((x14) first).getValue());
                        ((x14) fourth).setValue((String) ((x14) third).getValue());
                        // Once the flag is set, later runs leave second and fourth untouched.
                        initialized.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            default:
                {
                    x14 inputState = (x14) fourth;
                    cl4 resetCounter = (cl4) third;
                    x14 numberState = (x14) second;
                    wb7.a0(o);
                    x14 textState = (x14) first;
                    // Resets only when there is something to clear: non-empty text or a chosen
                    // number.
                    if (((String) textState.getValue()).length() > 0 || (Integer) numberState.getValue() != null) {
                        textState.setValue("");
                        numberState.setValue(null);
                        ((Set) this.receiver).clear();
                        // The counter grows by one per reset, for example 3 becomes 4, so each
                        // reset is distinguishable.
                        resetCounter.h(resetCounter.g() + 1);
                        // Only a text input is cleared; other input kinds stay.
                        if ((InputValue) inputState.getValue() instanceof TextValue) {
                            inputState.setValue(null);
                        }
                    }
                    return unit;
                }
        }
    }
}
