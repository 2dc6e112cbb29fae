/*
 * Combines three boolean flags and a settings state into one Boolean, in the shape of a Kotlin
 * suspend lambda with four inputs plus a continuation. invoke copies the arguments into a new
 * instance and runs invokeSuspend straight away. The result is true only when all three flags are
 * true and the state's item list is not empty.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class ValidityCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public boolean enabled;
    public boolean allowed;
    public boolean visible;
    public SettingsState state;

    public ValidityCheckCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        boolean booleanValue3 = ((Boolean) obj3).booleanValue();
        SettingsState settings = (SettingsState) obj4;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj5;
        // A new instance for each call keeps separate invocations from sharing field state.
        ValidityCheckCoroutine coroutine = new ValidityCheckCoroutine(5, completion);
        coroutine.allowed = booleanValue;
        coroutine.visible = booleanValue2;
        coroutine.enabled = booleanValue3;
        coroutine.state = settings;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean required = this.allowed;
        boolean visible = this.visible;
        boolean enabled = this.enabled;
        SettingsState settingsState = this.state;
        kotlin.ResultKt.throwOnFailure(obj);
        // Short-circuits on the flags, so getItems is read only when all three are true; for
        // example, (true, true, false, state) gives false without touching state.
        return Boolean.valueOf(required && visible && enabled && !settingsState.getItems().isEmpty());
    }
}
