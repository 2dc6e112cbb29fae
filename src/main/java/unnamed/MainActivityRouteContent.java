package unnamed;

import androidx.compose.runtime.Composer;

import tv.own.owntv.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's content once a start route was probed (case 5 of the merged lambda ComposableBody,
 * given its own class: the other cases of that class copy Compose runtime internals). Binds the
 * shell to the route with two remembered activity actions (ActivityAction ids 3 and 4).
 */
public final class MainActivityRouteContent implements Function2 {
    public final Object state;
    public final Object content;

    public MainActivityRouteContent(String startRoute, MainActivity activity) {
        this.state = startRoute;
        this.content = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
                String str = (String) this.state;
                MainActivity activity = (MainActivity) this.content;
                Composer composer4 = (Composer) obj;
                int flags5 = (Integer) obj2;
                if ((flags5 & 3) != 2 || !composer4.getSkipping()) {
                    Object emptySlot2 = Composer.Companion.getEmpty();
                    // Two separately remembered actions, both rebuilt only when activity changes;
                    // they differ by their id, 3 versus 4.
                    boolean zChanged3 = composer4.changed(activity);
                    Object objRememberedValue2 = composer4.rememberedValue();
                    if (zChanged3 || objRememberedValue2 == emptySlot2) {
                        objRememberedValue2 = new ActivityAction(activity, (byte) 3);
                        composer4.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 valueSupplier2 = (Function0) objRememberedValue2;
                    boolean zChanged4 = composer4.changed(activity);
                    Object objRememberedValue3 = composer4.rememberedValue();
                    if (zChanged4 || objRememberedValue3 == emptySlot2) {
                        objRememberedValue3 = new ActivityAction(activity, (byte) 4);
                        composer4.updateRememberedValue(objRememberedValue3);
                    }
                    ShellFlowCombiner.bindFlow(str, valueSupplier2, (Function0) objRememberedValue3, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
    }
}
