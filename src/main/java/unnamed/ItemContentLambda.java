package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

public final class ItemContentLambda implements Function4 {

    public final List items;
    public final androidx.compose.ui.focus.FocusRequester modifier;
    public final ProfilesViewModel selectionState;
    public final Function1 dispatcher;
    public final MutableState listState;
    public final MutableState onClick;
    public final MutableState onLongClick;

    public ItemContentLambda(List list, androidx.compose.ui.focus.FocusRequester focusRequester, ProfilesViewModel profilesViewModel, Function1 action, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.items = list;
        this.modifier = focusRequester;
        this.selectionState = profilesViewModel;
        this.dispatcher = action;
        this.listState = mutableState;
        this.onClick = mutableState2;
        this.onLongClick = mutableState3;
    }

    @Override // unnamed.FourArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposeScope2 composeScope2 = (ComposeScope2) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i = intValue2;
        // Bits 6 and 48 are filled in from the scope and the index only when the caller left them
        // zero.
        if ((intValue2 & 6) == 0) {
            i |= composer.changed(composeScope2) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        if ((i & 147) != 146 || !composer.getSkipping()) {
            Object obj5 = this.items.get(intValue);
            composer.startReplaceGroup(-1190021954);
            ProfileEntity profileEntity = (ProfileEntity) obj5;
            Modifier modifier = Modifier.INSTANCE;
            // Only the first profile takes the focus requester.
            if (profileEntity.id == ((ProfileEntity) kotlin.collections.CollectionsKt.first((List) this.listState.getValue())).id) {
                modifier = ComposeUtilsKt.focusRequester(modifier, this.modifier);
            }
            ProfilesViewModel profilesViewModel = this.selectionState;
            // A new task is built when any of these three reports a change or O is NoValue.EMPTY.
            // Otherwise the stored O is reused.
            boolean h = composer.changedInstance(profilesViewModel) | composer.changed(this.dispatcher) | composer.changedInstance(profileEntity);
            Object O = composer.rememberedValue();
            if (h || O == Composer.Companion.getEmpty()) {
                // onClick and onLongClick are not part of the check above, so a reused task keeps
                // the ones it was built with.
                ChannelQueryTask channelQueryTask = new ChannelQueryTask(profileEntity, profilesViewModel, this.onClick, this.onLongClick, this.dispatcher, (byte) 1);
                composer.updateRememberedValue(channelQueryTask);
                O = channelQueryTask;
            }
            Engine.profileItem(profileEntity, modifier, (Function0) O, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
