/*
 * Packs many two-argument callbacks into one class: a constructor stores a kind byte and three
 * captured objects, and l(p1, p2) switches on kind, casts the captures and runs that body. Most
 * cases take p1 as an r52 composer and p2 as an int change mask, then forward the captures to a
 * named UI function or build stored callbacks and nested nodes themselves. Cases 24, 16 and 5 take
 * other argument pairs. Constructors differ in which argument fills which slot, so a case only
 * works when built through a constructor that matches its reads.
 */
package unnamed;

import com.guidetv.app.direct.R;

import java.util.List;

import tv.own.owntv.core.brand.AppIcon;
import tv.own.owntv.core.model.ContentMenu;
import tv.own.owntv.features.settings.ConfirmAction;
import tv.own.owntv.features.settings.SettingsActions;
import tv.own.owntv.features.setup.SetupComposables;
import tv.own.owntv.features.shell.components.SettingsComponents;
import tv.own.owntv.player.ZoomMode;
import tv.own.owntv.ui.components.OwnTVButtonStyle;

public final class ComposableLambda implements x42 {
    // Selects which of the merged bodies in l() runs.
    public final byte kind;
    /**
     * The slots hold whatever the chosen constructor put there; each case casts them to its own
     * types, so a capture of the wrong type for its kind fails with ClassCastException only when l
     * runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The int argument is ignored and the captures fill first, second and third in order.
     */
    public ComposableLambda(byte kind, int unused, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 0, whose case reads j from first as the source loader, j2 from second as the
     * selection callback and h from third as the close callback.
     */
    public ComposableLambda(j42 j, h42 h, j42 j2) {
        this.kind = (byte) 0;
        this.first = j;
        this.third = h;
        this.second = j2;
    }

    @Override
    public final Object l(Object p1, Object p2) {
        final byte kind = this.kind;
        // Values shared by several cases: dt3.b starts each modifier chain, fw2.e0 is handed to
        // composer.k when a node must be created, and yg0.a is compared with composer.O() results
        // to spot a slot with nothing stored yet.
        final dt3 base = dt3.b;
        float zero = 0.0f;
        final th0 nodeFactory = fw2.e0;
        final vm6 empty = yg0.a;
        final boolean disabled = false;
        final id7 unit = id7.a;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            default: {
                final Controller controller = (Controller)first;
                final CancellationTask task = (CancellationTask)second;
                final x14 dialogState = (x14)third;
                final r52 composer = (r52)p1;
                final int changed = (int)p2;
                // R receives bit 0 of changed and whether the low two bits differ from 2; when it
                // returns false the body is skipped and only composer.U() runs. Example: changed 2
                // gives (0, false), changed 3 gives (1, true).
                if (composer.R(changed & 0x1, (changed & 0x3) != 0x2)) {
                    final boolean controllerChanged = composer.h(controller);
                    // O() yields the stored object; a new ConfirmAction is built and stored with
                    // j0 only when h reports controller as changed or the slot holds yg0.a,
                    // otherwise the stored object is used as is.
                    Object confirm = composer.O();
                    if (controllerChanged || confirm == empty) {
                        confirm = new ConfirmAction(controller, task, dialogState);
                        composer.j0(confirm);
                    }
                    final h42 onConfirm = (h42)confirm;
                    final boolean controllerChanged2 = composer.h(controller);
                    // The dismiss callback gets its own O()/j0 slot and its own controller check,
                    // read right after the confirm slot.
                    Object dismiss = composer.O();
                    if (controllerChanged2 || dismiss == empty) {
                        dismiss = new SettingsActions(controller, dialogState, (byte)1);
                        composer.j0(dismiss);
                    }
                    Typography.ConfirmDialog(onConfirm, (h42)dismiss, composer, 0);
                }
                else {
                    composer.U();
                }
                return unit;
            }
            case 24: {
                // p1 is an index and p2 an optional value; count is a captured object, so its l
                // field keeps counting across calls. Example: items of size 5 and count.l at 2, a
                // call with (3, non-null) raises count.l to 3 and reports (3, 3, 5), then (4,
                // null) reports (4, 3, 5).
                final a95 count = (a95)second;
                final j42 onProgress = (j42)first;
                final List items = (List)third;
                final int index = (int)p1;
                if (p2 != null) {
                    count.l++;
                }
                onProgress.b(new ProgressUpdate(index, count.l, items.size()));
                return unit;
            }
            case 23: {
                final AppColors colors = (AppColors)first;
                final bl4 total = (bl4)second;
                final bl4 current = (bl4)third;
                final r52 composer = (r52)p1;
                final int changed = (int)p2;
                if (composer.R(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // The track modifier is chained from base and painted with rb0.c adjusted by
                    // 0.25 in shape ad5.b; the filled bar below reuses the same shape.
                    final gt3 track = wq2.m(x96.g(ae5.a(base, 1.0f), 6.0f), od5.b(3.0f));
                    final long trackColor = rb0.c(rb0.c, 0.25f);
                    final mi7 shape = ad5.b;
                    final gt3 trackBackground = ol3.o(track, trackColor, shape);
                    final bm3 policy = hv.c(y5.m, false);
                    final int keyHash = Long.hashCode(composer.T);
                    final dn4 locals = composer.l();
                    final gt3 materialized = ol3.J(composer, trackBackground);
                    sg0.d.getClass();
                    // Node order used throughout this class: d0 opens, S decides between
                    // k(nodeFactory) and m0(), the ve6 calls then write policy, locals, key hash
                    // and modifier, the content follows, and p(true) closes.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.m0();
                    }
                    ve6.f(y5.F, composer, policy);
                    ve6.f(y5.E, composer, locals);
                    final Integer hash = keyHash;
                    ve6.f(y5.G, composer, hash);
                    ve6.e(composer, y5.H);
                    ve6.f(y5.D, composer, materialized);
                    // Divides only when total is positive; otherwise the fraction stays 0.
                    // Example: current 30 and total 120 give 0.25 before yu.k bounds it with 0 and
                    // 1; total 0 gives 0 with no division.
                    final float fraction = total.g() > 0.0f ? yu.k(current.g() / total.g(), 0.0f, 1.0f) : zero;
                    // The filled bar's modifier gets fraction through x96.e and is painted with
                    // colors.accent.
                    hv.a(ol3.o(x96.e(x96.b(base, 1.0f), fraction), colors.accent, shape), composer, 0);
                    composer.p(true);
                }
                else {
                    composer.U();
                }
                return unit;
            }
            case 22: {
                final String text = (String)second;
                final j42 onChange = (j42)first;
                final h42 onDismiss = (h42)third;
                final r52 composer = (r52)p1;
                ((Integer)p2).getClass();
                InputDialogs.TextInputDialog(text, onChange, onDismiss, composer, vq2.j0(385));
                return unit;
            }
            case 21: {
                final List items = (List)second;
                final j42 onSelect = (j42)first;
                final h42 onDismiss = (h42)third;
                final r52 composer = (r52)p1;
                ((Integer)p2).getClass();
                // Same shape as case 22, but the constant given to vq2.j0 is 1.
                SetupComposables.SelectionList(items, onSelect, onDismiss, composer, vq2.j0(1));
                return unit;
            }
            case 20: {
                final PaletteSettings palette = (PaletteSettings)second;
                final j42 onChange = (j42)first;
                final x14 dialogState = (x14)third;
                final r52 composer = (r52)p1;
                final int changed = (int)p2;
                final kd1 local = SettingsComponents.LocalState;
                if (composer.R(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // The select callback is rebuilt when f reports onChange as changed; close
                    // below has no key, so it is built once, when its slot is empty, and kept
                    // afterwards.
                    final boolean callbackChanged = composer.f(onChange);
                    Object select = composer.O();
                    if (callbackChanged || select == empty) {
                        select = new ActionStateLambda(onChange, dialogState, (byte)5);
                        composer.j0(select);
                    }
                    final j42 onSelect = (j42)select;
                    Object close = composer.O();
                    if (close == empty) {
                        close = new StateLambda(dialogState, (byte)17);
                        composer.j0(close);
                    }
                    // Here the flags are the literal 384, not a vq2.j0 result as in the forwarding
                    // cases.
                    SettingsComponents.PaletteDialog(palette, onSelect, (h42)close, composer, 384);
                }
                else {
                    composer.U();
                }
                return unit;
            }
            case 19: {
                final Controller controller = (Controller)first;
                final kj6 offset = (x14)second;
                final x14 dialogState = (x14)third;
                final r52 composer = (r52)p1;
                final int changed = (int)p2;
                final kd1 local = SettingsComponents.LocalState;
                if (composer.R(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // The offset state's value is read as a Number and cut to an int by intValue
                    // before reaching the dialog.
                    final int offsetValue = ((Number)offset.getValue()).intValue();
                    final yp2 range = controller.epgOffsetRange;
                    final boolean controllerChanged = composer.h(controller);
                    Object adjust = composer.O();
                    if (controllerChanged || adjust == empty) {
                        // Wraps Controller.adjustEpgOffset(int) as the adjust callback, rebuilt
                        // only when h reports controller as changed.
                        adjust = new MethodReferenceLambda(1, controller, Controller.class, "adjustEpgOffset", "adjustEpgOffset(I)V", 0, (byte)7);
                        composer.j0(adjust);
                    }
                    final j42 onAdjust = (j42)adjust;
                    final boolean controllerChanged2 = composer.h(controller);
                    Object reset = composer.O();
                    if (controllerChanged2 || reset == empty) {
                        // Reset has its own slot and controller check; close below is stored once,
                        // keyed on nothing.
                        reset = new ControllerLambda(controller, (byte)12);
                        composer.j0(reset);
                    }
                    final h42 onReset = (h42)reset;
                    Object close = composer.O();
                    if (close == empty) {
                        close = new StateLambda(dialogState, (byte)19);
                        composer.j0(close);
                    }
                    SettingsComponents.EpgOffsetDialog(offsetValue, range, onAdjust, onReset, (h42)close, composer, 24576);
                }
                else {
                    composer.U();
                }
                return unit;
            }
            case 18: {
                final HomeViewModel homeViewModel = (HomeViewModel)first;
                final kj6 sortState = (x14)second;
                final x14 dialogState = (x14)third;
                final r52 composer = (r52)p1;
                final int changed = (int)p2;
                if (composer.R(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // The current sort order is read from the state on each pass, while select is
                    // rebuilt only when homeViewModel changes.
                    final SortOrderDefault sortOrder = (SortOrderDefault)sortState.getValue();
                    final boolean viewModelChanged = composer.h(homeViewModel);
                    Object select = composer.O();
                    if (viewModelChanged || select == empty) {
                        select = new ViewModelLambda(homeViewModel, (byte)27);
                        composer.j0(select);
                    }
                    final x42 onSelect = (x42)select;
                    Object close = composer.O();
                    if (close == empty) {
                        close = new StateCallbackLambda(dialogState, (byte)2);
                        composer.j0(close);
                    }
                    EpgIndexDao.SortOrderDialog(sortOrder, onSelect, (h42)close, composer, 384);
                }
                else {
                    composer.U();
                }
                return unit;
            }
            case 17: {
                final SortOrderDefault sortOrder = (SortOrderDefault)first;
                final x42 onSelect = (x42)second;
                final h42 onDismiss = (h42)third;
                final r52 composer = (r52)p1;
                ((Integer)p2).getClass();
                // Same as the dialog call in case 18, but with captured callbacks and a vq2.j0
                // flag value.
                EpgIndexDao.SortOrderDialog(sortOrder, onSelect, onDismiss, composer, vq2.j0(385));
                return unit;
            }
            case 16: {
                final z85 consumed = (z85)first;
                final xh5 logic = (xh5)second;
                final wh5 scope = (wh5)third;
                final float floatValue = (float)p1;
                ((Float)p2).getClass();
                // consumed.l holds what has already been applied, so only floatValue minus it is
                // passed through logic.e and logic.i to scope.a.d, and the converted result is
                // added back. Example: consumed.l 10 and floatValue 25 send 15 onward. p2 must be
                // a non-null Float.
                final long delta = logic.i(logic.e(floatValue - consumed.l));
                final xh5 target = scope.a;
                final float applied = logic.e(logic.h(target.d(target.k, delta, 1)));
                consumed.l += applied;
                return unit;
            }
            case 15: {
                final j42 onChange = (j42)first;
                final h42 onClick = (h42)third;
                final gt3 modifier = (gt3)second;
                final r52 composer = (r52)p1;
                ((Integer)p2).getClass();
                // Slot order differs from case 14: first is the change callback, second the
                // modifier and third the click callback.
                EpgIndexDao.ActionRow(onChange, onClick, modifier, composer, vq2.j0(385));
                return unit;
            }
            case 14: {
                final Channel channel = (Channel)first;
                final gt3 modifier = (gt3)second;
                final h42 onClick = (h42)third;
                final r52 composer = (r52)p1;
                ((Integer)p2).getClass();
                // The channel comes from first, the modifier from second and the click callback
                // from third.
                EpgIndexDao.ChannelRow(channel, modifier, onClick, composer, vq2.j0(1));
                return unit;
            }
            case 13: {
                final ZoomMode zoomMode = (ZoomMode)second;
                final j42 onSelect = (j42)first;
                final h42 onDismiss = (h42)third;
                final r52 composer = (r52)p1;
                ((Integer)p2).getClass();
                PlayerSettingsKt.ZoomModeSelector(zoomMode, onSelect, onDismiss, composer, vq2.j0(385));
                return unit;
            }
            case 12: {
                final Resource resource = (Resource)first;
                final Long value = (Long)second;
                final h42 onClick = (h42)third;
                final r52 composer = (r52)p1;
                ((Integer)p2).getClass();
                // Passes the captured Long unchanged; only this case uses vq2.j0(441).
                PlayerSettingsKt.ResourceRow(resource, value, onClick, composer, vq2.j0(441));
                return unit;
            }
            case 11: {
                final MediaPlayerControls controls = (MediaPlayerControls)first;
                final gt3 modifier = (gt3)second;
                final x42 content = (x42)third;
                final r52 composer = (r52)p1;
                ((Integer)p2).getClass();
                // third is the content callback, passed through as an x42 without being invoked
                // here.
                Typography.PlayerControlsPanel(controls, modifier, content, composer, vq2.j0(1));
                return unit;
            }
            case 10: {
                final String label = (String)first;
                final String value = (String)second;
                final gt3 modifier = (gt3)third;
                final r52 composer = (r52)p1;
                ((Integer)p2).getClass();
                // Both strings are passed through unchanged, label from first and value from
                // second.
                Typography.LabeledValue(label, value, modifier, composer, vq2.j0(385));
                return unit;
            }
            case 9: {
                // The primary callback sits in third and the secondary in first, matching the
                // dedicated kind-9 constructor.
                final h42 onPrimary = (h42)third;
                final h42 onSecondary = (h42)first;
                final gt3 modifier = (gt3)second;
                final r52 composer = (r52)p1;
                ((Integer)p2).getClass();
                Checks.ActionButtons(onPrimary, onSecondary, modifier, composer, vq2.j0(1));
                return unit;
            }
            case 8: {
                final CachedUrl cachedUrl = (CachedUrl)first;
                final String label = (String)second;
                final h42 onClick = (h42)third;
                final r52 composer = (r52)p1;
                ((Integer)p2).getClass();
                // Only this case uses vq2.j0(393).
                ComposableHelper.CachedUrlRow(cachedUrl, label, onClick, composer, vq2.j0(393));
                return unit;
            }
            case 7: {
                final MenuEntry entry = (MenuEntry)first;
                final gt3 modifier = (gt3)second;
                final h42 onClick = (h42)third;
                final r52 composer = (r52)p1;
                ((Integer)p2).getClass();
                ComposableHelper.MenuEntryRow(entry, modifier, onClick, composer, vq2.j0(1));
                return unit;
            }
            case 6: {
                final String message = (String)first;
                final h42 onConfirm = (h42)third;
                final h42 onDismiss = (h42)second;
                final r52 composer = (r52)p1;
                ((Integer)p2).getClass();
                // The confirm callback comes from third and dismiss from second, the reverse of
                // the slot order the names might suggest.
                Typography.MessageDialog(message, onConfirm, onDismiss, composer, vq2.j0(1));
                return unit;
            }
            case 5: {
                final CategoryViewModel viewModel = (CategoryViewModel)first;
                final CategoryOptions options = (CategoryOptions)second;
                final x14 editState = (x14)third;
                final String name = (String)p1;
                final boolean booleanValue = (boolean)p2;
                // Throws NullPointerException if name is null, before the view model is read.
                name.getClass();
                final CategoryItem categoryItem = (CategoryItem)viewModel.selectedCategory.getValue();
                // The update job goes to dr7.N only when a category is selected and its name
                // differs from the new one; with no selection or an equal name nothing is queued,
                // but editState is still cleared to null on every path.
                if (categoryItem != null && !name.equals(categoryItem.name)) {
                    dr7.N(el7.a(viewModel), null, null, new CategoryUpdateJob(viewModel, categoryItem, name, options, booleanValue, null), 3);
                }
                editState.setValue(null);
                return unit;
            }
            case 4: {
                final gt3 modifier = (gt3)first;
                final ContainerStyle style = (ContainerStyle)second;
                final ag0 content = (ag0)third;
                final r52 composer = (r52)p1;
                ((Integer)p2).getClass();
                // content is an ag0 handed to the styled box, not invoked directly.
                StyledContainers.StyledBox(modifier, style, content, composer, vq2.j0(385));
                return unit;
            }
            case 3: {
                final ContentMenu contentMenu = (ContentMenu)second;
                final j42 onChange = (j42)first;
                final h42 onDismiss = (h42)third;
                final r52 composer = (r52)p1;
                ((Integer)p2).getClass();
                // The menu comes from second, with change and dismiss callbacks from first and
                // third.
                ComposableHelper.ContentMenuEditor(contentMenu, onChange, onDismiss, composer, vq2.j0(1));
                return unit;
            }
            case 2: {
                final AppIcon appIcon = (AppIcon)second;
                final j42 onSelect = (j42)first;
                final h42 onDismiss = (h42)third;
                final r52 composer = (r52)p1;
                ((Integer)p2).getClass();
                // The icon, selection callback and dismiss callback go to f57.d with vq2.j0(385).
                f57.d(appIcon, onSelect, onDismiss, composer, vq2.j0(385));
                return unit;
            }
            case 1: {
                final gt3 modifier = (gt3)first;
                final x14 state = (x14)second;
                final ag0 content = (ag0)third;
                final r52 composer = (r52)p1;
                final int changed = (int)p2;
                if (composer.R(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // The handler wraps state and has no key, so it is built once when its slot is
                    // empty; vq2.T then attaches it to the captured modifier.
                    Object handler = composer.O();
                    if (handler == empty) {
                        handler = new StateSetterLambda(state, (byte)11);
                        composer.j0(handler);
                    }
                    final gt3 withHandler = vq2.T(modifier, (j42)handler);
                    // This box passes true to PolicyHolder.c where case 23 passes false to hv.c.
                    final bm3 policy = PolicyHolder.c(y5.m, true);
                    final int keyHash = Long.hashCode(composer.T);
                    final dn4 locals = composer.l();
                    final gt3 materialized = ol3.J(composer, withHandler);
                    sg0.d.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.m0();
                    }
                    ve6.f(y5.F, composer, policy);
                    ve6.f(y5.E, composer, locals);
                    final Integer hash = keyHash;
                    ve6.f(y5.G, composer, hash);
                    ve6.e(composer, y5.H);
                    ve6.f(y5.D, composer, materialized);
                    // content is drawn with flags 0 between the node's setters and its closing
                    // p(true).
                    content.l(composer, 0);
                    composer.p(true);
                }
                else {
                    composer.U();
                }
                return unit;
            }
            case 0: {
                final j42 loadSources = (j42)first;
                final h42 onClose = (h42)third;
                final j42 onSelect = (j42)second;
                final r52 composer = (r52)p1;
                final int changed = (int)p2;
                if (composer.R(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Colors come from the composer through ThemeColors2.LocalColors, not from a
                    // capture.
                    final AppColors colors = (AppColors)composer.j(ThemeColors2.LocalColors);
                    final boolean loaderChanged = composer.h(loadSources);
                    Object producer = composer.O();
                    if (loaderChanged || producer == empty) {
                        // The producer is rebuilt only when loadSources changes, and h54.I turns
                        // it into the sources state read below.
                        producer = new StateUpdateJob(loadSources, null, (byte)1);
                        composer.j0(producer);
                    }
                    final x14 sources = h54.I((x42)producer, composer, null);
                    Object scopeValue = composer.O();
                    if (scopeValue == empty) {
                        // The scope is created only when its slot is empty; unlike the other
                        // slots, nothing is stored with j0 here.
                        scopeValue = ComposeText.rememberScope(composer);
                    }
                    final cz1 scope = (cz1)scopeValue;
                    final List value = (List)sources.getValue();
                    final boolean sourcesChanged = composer.f(sources);
                    Object effect = composer.O();
                    // The effect is rebuilt when sources changes, and dr7.d receives the current
                    // list value along with it.
                    if (sourcesChanged || effect == empty) {
                        effect = new ListEffectJob(sources, scope, null, (byte)1);
                        composer.j0(effect);
                    }
                    dr7.d((x42)effect, composer, value);
                    final boolean closeChanged = composer.f(onClose);
                    Object back = composer.O();
                    if (closeChanged || back == empty) {
                        // The back handler wraps onClose and is rebuilt only when f reports
                        // onClose as changed.
                        back = new CallbackLambda(onClose, (byte)27);
                        composer.j0(back);
                    }
                    yu.a(false, (h42)back, composer, 0, 1);
                    final gt3 screen = BuildersKt.screenContainer(x96.c, zero, composer, 1);
                    final ft alignment = y5.q;
                    final bm3 boxPolicy = hv.c(alignment, disabled);
                    final int boxHash = Long.hashCode(composer.T);
                    final dn4 boxLocals = composer.l();
                    final gt3 boxModifier = ol3.J(composer, screen);
                    sg0.d.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.m0();
                    }
                    ve6.f(y5.F, composer, boxPolicy);
                    ve6.f(y5.E, composer, boxLocals);
                    final u1 applier = y5.H;
                    final Integer boxHashValue = boxHash;
                    ve6.f(y5.G, composer, boxHashValue);
                    ve6.e(composer, applier);
                    ve6.f(y5.D, composer, boxModifier);
                    // The card modifier goes inside the outer box and becomes the column's own
                    // modifier.
                    final gt3 card = AppHelpers.dialogModifier(560.0f, 20.0f, 24.0f, null, null, composer, 40);
                    final tc0 columnPolicy = rc0.a(fh.c, y5.y, composer, 0);
                    final int columnHash = Long.hashCode(composer.T);
                    final dn4 columnLocals = composer.l();
                    final gt3 columnModifier = ol3.J(composer, card);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.m0();
                    }
                    ve6.f(y5.F, composer, columnPolicy);
                    ve6.f(y5.E, composer, columnLocals);
                    ComposeText.applyCompositeKeyHash(columnHash, composer, y5.G, composer, applier);
                    ve6.f(y5.D, composer, columnModifier);
                    final String hint = hm6.g(R.string.settings_epg_sources_fill_playlist, composer);
                    final kd1 typography = mc7.a;
                    final l07 hintStyle = ((lc7)composer.j(typography)).g;
                    nz6.b(hint, null, colors.bodyText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
                    // The list read here picks one of three bodies: null shows a spinner, an empty
                    // list shows the none-playlist text, and anything else shows the entries.
                    final List list = (List)Format2.spacerThenValue(base, 14.0f, composer, sources);
                    if (list == null) {
                        // Each outcome opens a0 with its own constant and ends with p(false); the
                        // spinner branch also closes its inner node with p(true) first.
                        composer.a0(698233467);
                        final gt3 loadingArea = x96.g(x96.e(base, 1.0f), 80.0f);
                        final bm3 loadingPolicy = hv.c(alignment, disabled);
                        final int loadingHash = Long.hashCode(composer.T);
                        final dn4 loadingLocals = composer.l();
                        final gt3 loadingModifier = ol3.J(composer, loadingArea);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        }
                        else {
                            composer.m0();
                        }
                        ve6.f(y5.F, composer, loadingPolicy);
                        ve6.f(y5.E, composer, loadingLocals);
                        ComposeText.applyCompositeKeyHash(loadingHash, composer, y5.G, composer, applier);
                        ve6.f(y5.D, composer, loadingModifier);
                        StateWatcherSuspend.LoadingSpinner(null, 28, 0L, composer, 48, 5);
                        composer.p(true);
                        composer.p(disabled);
                    }
                    else if (list.isEmpty()) {
                        composer.a0(170544901);
                        final String none = hm6.g(R.string.settings_epg_sources_none_playlist, composer);
                        final l07 noneStyle = ((lc7)composer.j(typography)).k;
                        nz6.b(none, null, colors.hintText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noneStyle, composer, 0, 0, 65530);
                        composer.p(disabled);
                    }
                    else {
                        composer.a0(698244893);
                        final gt3 listArea = x96.g(x96.e(base, 1.0f), 280.0f);
                        final ch spacing = new ch(8.0f, new yg((byte)0));
                        final boolean listChanged = composer.h(list);
                        final boolean selectChanged = composer.f(onSelect);
                        final boolean colorsChanged = composer.f(colors);
                        Object items = composer.O();
                        // The items callback is rebuilt when the list, onSelect or colors change,
                        // or when its slot is empty.
                        if (listChanged || selectChanged || colorsChanged || items == empty) {
                            items = new ListItemsLambda(list, scope, onSelect, colors, (byte)0);
                            composer.j0(items);
                        }
                        // spacing gives 8 between entries, and the entries come from the items
                        // callback.
                        wq2.b(listArea, null, null, spacing, null, null, false, null, (j42)items, composer, 24582, 494);
                        composer.p(disabled);
                    }
                    final gt3 rowArea = ComposeText.spacerThenFillWidth(base, 16.0f, composer, base, 1.0f);
                    final zd5 rowPolicy = yd5.a(fh.b, y5.v, composer, 6);
                    final int rowHash = Long.hashCode(composer.T);
                    final dn4 rowLocals = composer.l();
                    final gt3 rowModifier = ol3.J(composer, rowArea);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.m0();
                    }
                    ve6.f(y5.F, composer, rowPolicy);
                    ve6.f(y5.E, composer, rowLocals);
                    ComposeText.applyCompositeKeyHash(rowHash, composer, y5.G, composer, applier);
                    ve6.f(y5.D, composer, rowModifier);
                    final String closeLabel = hm6.g(R.string.settings_close, composer);
                    // The close button calls onClose directly, the same callback the back handler
                    // wraps.
                    TvComposeUtilsKt.OwnTVButton(closeLabel, onClose, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
                    // The row, column and outer box were each opened with d0 above, and none has
                    // been closed with p(true) yet.
                    ComposeText.endNodes(composer, true, true, true);
                }
                else {
                    composer.U();
                }
                return unit;
            }
        }
    }

    /**
     * o goes to first, h to third and o2 to second; the int is ignored.
     */
    public ComposableLambda(Object o, h42 h, Object o2, int unused, byte b) {
        this.kind = b;
        this.first = o;
        this.third = h;
        this.second = o2;
    }

    /**
     * o4 goes to second, j to first and h2 to third, the layout the picker dialogs read: value,
     * select callback, dismiss callback.
     */
    public ComposableLambda(Object o4, j42 j, h42 h2, int unused, byte b) {
        this.kind = b;
        this.second = o4;
        this.first = j;
        this.third = h2;
    }

    /**
     * Same slot layout as the previous constructor, but third may be any object.
     */
    public ComposableLambda(Object o, j42 j, Object o2, byte b) {
        this.kind = b;
        this.second = o;
        this.first = j;
        this.third = o2;
    }

    /**
     * Captures fill first, second and third in argument order.
     */
    public ComposableLambda(Object o, Object o2, Object o3, byte b) {
        this.kind = b;
        this.first = o;
        this.second = o2;
        this.third = o3;
    }

    /**
     * Fixes kind 9 and stores onPrimary in third and onSecondary in first, as case 9 reads them.
     */
    public ComposableLambda(h42 onPrimary, h42 onSecondary, gt3 modifier, int unused) {
        this.kind = (byte) 9;
        this.third = onPrimary;
        this.first = onSecondary;
        this.second = modifier;
    }

    /**
     * Case 19 reads the controller from first, the offset state from second and the dialog state
     * from third.
     */
    public static ComposableLambda createWithScope(final x14 mutableState, final x14 mutableState2, final Controller controller) {
        return new ComposableLambda(controller, mutableState, mutableState2, (byte)19);
    }

    /**
     * Because action is a j42, this call picks the (Object, j42, Object, byte) constructor, so g
     * lands in second, action in first and mutableState in third, which is exactly what case 20
     * reads.
     */
    public static ComposableLambda create(final PaletteSettings g, final j42 action, final x14 mutableState) {
        return new ComposableLambda(g, action, mutableState, (byte)20);
    }
}
