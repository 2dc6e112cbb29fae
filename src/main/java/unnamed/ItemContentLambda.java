/*
 * Item-content lambda for a list of profiles. It takes a scope, an index, a composer and flags,
 * and draws items[index] with Engine.profileItem. The profile whose id matches the first entry of
 * listState gets the focus requester from field modifier. Its handler is a ChannelQueryTask kept
 * in the composer slot. That task is rebuilt only when the view model, the dispatcher or the
 * profile changes, or when the slot holds NoValue.EMPTY.
 */
package unnamed;

import java.util.List;

public final class ItemContentLambda implements FourArgFunction {

    public final List items;
    public final cz1 modifier;
    public final ProfilesViewModel selectionState;
    public final Action dispatcher;
    public final x14 listState;
    public final x14 onClick;
    public final x14 onLongClick;

    public ItemContentLambda(List list, cz1 focusRequester, ProfilesViewModel profilesViewModel, Action action, x14 mutableState, x14 mutableState2, x14 mutableState3) {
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
        r52 composer = (r52) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i = intValue2;
        // If the caller left bits 6 unset, change information for the scope is added: 4 when
        // composer.f reports a change, 2 otherwise.
        if ((intValue2 & 6) == 0) {
            i |= composer.f(composeScope2) ? 4 : 2;
        }
        // The same is done for the index in bits 48: 32 when composer.d reports a change, 16
        // otherwise.
        if ((intValue2 & 48) == 0) {
            i |= composer.d(intValue) ? 32 : 16;
        }
        // The body runs only when composer.R returns true. R receives bit 1 and whether the masked
        // flags differ from 146. Otherwise composer.U is called.
        if (composer.R(i & 1, (i & 147) != 146)) {
            // The index must be within the range of items.
            Object obj5 = this.items.get(intValue);
            composer.a0(-1190021954);
            ProfileEntity profileEntity = (ProfileEntity) obj5;
            Modifier3 modifier = Modifier2.INSTANCE;
            // Only the first profile takes the focus requester.
            if (profileEntity.id == ((ProfileEntity) ListUtils.first((List) this.listState.getValue())).id) {
                modifier = ComposeUtilsKt.focusRequester(modifier, this.modifier);
            }
            ProfilesViewModel profilesViewModel = this.selectionState;
            // The bitwise | evaluates all three change checks, so each one runs even when an
            // earlier check already reports a change.
            boolean h = composer.h(profilesViewModel) | composer.f(this.dispatcher) | composer.h(profileEntity);
            Object O = composer.O();
            if (h || O == NoValue.EMPTY) {
                // A new handler is built with mode byte 1 from the profile, the view model, both
                // click states and the dispatcher. It is then handed to composer.j0 and used as O.
                ChannelQueryTask channelQueryTask = new ChannelQueryTask(profileEntity, profilesViewModel, this.onClick, this.onLongClick, this.dispatcher, (byte) 1);
                composer.j0(channelQueryTask);
                O = channelQueryTask;
            }
            Engine.profileItem(profileEntity, modifier, (ValueSupplier2) O, composer, 0);
            composer.p(false);
        } else {
            composer.U();
        }
        return id7.a;
    }
}
