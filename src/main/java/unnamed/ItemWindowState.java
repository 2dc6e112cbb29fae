package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemWindowState {
    public final MutableState stateHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public gf source;
    public final rb6 cache;

    /**
     * Each annotation is rewritten through MappingFunction kind 4 and may become zero or several
     * ranges.
     */
    public ItemWindowState(gf text) {
        MappingFunction filter = new MappingFunction((byte) 4);
        text.getClass();
        ef builder = new ef(text);
        ArrayList annotations = builder.n;
        // Results are collected apart and swapped in afterwards, so the loop never reads a list it
        // is changing.
        ArrayList filtered = new ArrayList<>(annotations.size());
        int size = annotations.size();
        for (int i = 0; i < size; i++) {
            List ranges = (List) filter.b(((df) annotations.get(i)).a(Integer.MIN_VALUE));
            ArrayList converted = new ArrayList<>(ranges.size());
            int size2 = ranges.size();
            for (int i2 = 0; i2 < size2; i2++) {
                ff range = (ff) ranges.get(i2);
                converted.add(new df(range.a, range.b, range.c, range.d));
            }
            ob0.c0(filtered, converted);
        }
        annotations.clear();
        annotations.addAll(filtered);
        this.source = builder.e();
        this.cache = new rb6();
    }

    // Clips the range to the end of the last laid-out line, or returns null when it starts past it.
    public static ff clipItemEnd(ff item, qz6 layoutResult) {
        vz3 lines = layoutResult.b;
        // Uses the last line, which assumes at least one line.
        int lastLineEnd = lines.c(lines.f - 1, false);
        // A range of 40 to 90 with a last line ending at 60 becomes 40 to 60. A range starting at
        // 60 or later gives null.
        if (item.b < lastLineEnd) {
            return ff.a(item, null, Math.min(item.c, lastLineEnd), 11);
        }
        return null;
    }

    /**
     * Every a0 group must be closed by p(false) on every path. This is why empty branches still
     * open and close a group, each with its own key.
     */
    public final void renderItems(int changed, Composer composer) {
        composer.startRestartGroup(1154651354);
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            ad density = (ad) composer.consume(vh0.s);
            gf text = this.source;
            List items = text.a(text.m.length());
            int size = items.size();
            for (int count = 0; count < size; count++) {
                ff it = (ff) items.get(count);
                int start = it.b;
                Object item = it.a;
                // Zero-length ranges render nothing.
                if (start != it.c) {
                    composer.startReplaceGroup(725478935);
                    Object cachedSource = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // yg0.a means nothing is remembered yet. j0 stores the new value, so later
                    // passes reuse the same z04.
                    if (cachedSource == empty) {
                        cachedSource = new z04();
                        composer.updateRememberedValue(cachedSource);
                    }
                    z04 containerContentHandle = (z04) cachedSource;
                    DispatchFunction3 clipAction = new DispatchFunction3(this, it, (byte) 17);
                    Modifier conditional = dr7.H(Modifier.Companion, clipAction);
                    Object hoverHandler = composer.rememberedValue();
                    if (hoverHandler == empty) {
                        hoverHandler = new MappingFunction((byte) 5);
                        composer.updateRememberedValue(hoverHandler);
                    }
                    Modifier hoverModifier = vj.t0(gl5.a(conditional, (Function1) hoverHandler).d(new c07(new LayoutCallback(this, it, (byte) 10))), containerContentHandle);
                    mw4.a.getClass();
                    Modifier iconModifier = nq2.j0(hoverModifier, h54.e);
                    boolean invalid = composer.changedInstance(this) | composer.changed(it) | composer.changedInstance(density);
                    Object onClick = composer.rememberedValue();
                    // The click handler is rebuilt whenever this, the item or the density changes.
                    if (invalid || onClick == empty) {
                        onClick = new Banner(this, it, density);
                        composer.updateRememberedValue(onClick);
                    }
                    BoxKt.Box(ad5.l(iconModifier, containerContentHandle, false, null, (Function0) onClick, 508), composer, 0);
                    x23 v6GraphicContent = (x23) item;
                    vz6 spans = v6GraphicContent.a();
                    if (spans != null && (spans.a != null || spans.b != null || spans.c != null || spans.d != null)) {
                        composer.startReplaceGroup(726303039);
                        Object info = composer.rememberedValue();
                        if (info == empty) {
                            info = new y23(containerContentHandle);
                            composer.updateRememberedValue(info);
                        }
                        y23 graphicsContentScope = (y23) info;
                        Object event = composer.rememberedValue();
                        se6 remaining = null;
                        if (event == empty) {
                            event = new ServiceLaunchContinuation((byte) 20, null, graphicsContentScope);
                            composer.updateRememberedValue(event);
                        }
                        EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) event, composer, 0);
                        cl4 tracker = graphicsContentScope.b;
                        cl4 stateTracker = graphicsContentScope.b;
                        // The flags are read here so they join the value array, and a change in
                        // any flag alters what renderKeyedItems receives.
                        Boolean isLinkEnabled = (tracker.g() & 2) != 0;
                        Boolean isVerified = (stateTracker.g() & 1) != 0;
                        Boolean requiresSelfDecompression = (stateTracker.g() & 4) != 0;
                        vz6 spans2 = v6GraphicContent.a();
                        se6 seq = spans2 != null ? spans2.a : null;
                        vz6 spans3 = v6GraphicContent.a();
                        se6 substituted = spans3 != null ? spans3.b : null;
                        vz6 spans4 = v6GraphicContent.a();
                        se6 initial = spans4 != null ? spans4.c : null;
                        vz6 spans5 = v6GraphicContent.a();
                        if (spans5 != null) {
                            remaining = spans5.d;
                        }
                        Object[] arr = {isLinkEnabled, isVerified, requiresSelfDecompression, seq, substituted, initial, remaining};
                        boolean invalid2 = composer.changedInstance(this) | composer.changed(it);
                        Object block = composer.rememberedValue();
                        if (invalid2 || block == empty) {
                            block = new DispatchFunction3(this, it, graphicsContentScope);
                            composer.updateRememberedValue(block);
                        }
                        // Shifts the change bits for this into the slot that renderKeyedItems
                        // tests with 0x180.
                        renderKeyedItems(arr, (Function1) block, composer, dirty << 6 & 0x380);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(728331710);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(728345598);
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback reruns this method with the same changed flags.
            endRestartGroup.updateScope(new tm6(this, changed));
        }
    }

    public final void renderKeyedItems(Object[] values, Function1 block, Composer composer, int changed) {
        composer.startRestartGroup(-2083052099);
        int r2;
        if ((changed & 0x30) == 0) {
            r2 = (composer.changedInstance(block) ? 32 : 16) | changed;
        } else {
            r2 = changed;
        }
        if ((changed & 0x180) == 0) {
            r2 |= composer.changedInstance(this) ? 256 : 128;
        }
        // The array length keys the group around the per-value checks, because their number
        // varies.
        composer.startMovableGroup(-358306546, values.length);
        r2 |= composer.changed(values.length) ? 4 : 0;
        for (Object value : values) {
            r2 |= composer.changedInstance(value) ? 4 : 0;
        }
        composer.endMovableGroup();
        if ((r2 & 0xe) == 0) {
            r2 |= 2;
        }
        if ((r2 & 0x93) != 146 || !composer.getSkipping()) {
            ty keyerScope = new ty(2);
            keyerScope.f(block);
            keyerScope.g(values);
            ArrayList collected = keyerScope.b;
            Object[] keys = collected.toArray(new Object[collected.size()]);
            // The action is rebuilt when this changes or when the block is reported changed.
            boolean invalid = composer.changedInstance(this) | ((r2 & 0x70) == 32);
            Object action = composer.rememberedValue();
            if (invalid || action == Composer.Companion.getEmpty()) {
                action = new StateUpdateAction2(this, block, (byte) 1);
                composer.updateRememberedValue(action);
            }
            dr7.c(keys, (Function1) action, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RestartCallback((byte) 12, changed, this, values, block));
        }
    }
}
