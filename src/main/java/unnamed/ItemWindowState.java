/*
 * Keeps a gf text whose df annotations are rewritten at construction, and emits content for each
 * ranged item in it. The constructor maps every annotation through MappingFunction kind 4 into ff
 * ranges, turns those back into df entries and rebuilds source from the builder. renderItems walks
 * source's items and skips empty ranges. For items whose vz6 spans have any field set, it hands
 * seven key values to renderKeyedItems, passing its own change bits shifted into that method's bit
 * layout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemWindowState {
    public final fl4 stateHolder = z45.V(null);
    public gf source;
    public final rb6 cache;

    public ItemWindowState(gf text) {
        MappingFunction filter = new MappingFunction((byte) 4);
        text.getClass();
        ef builder = new ef(text);
        ArrayList annotations = builder.n;
        ArrayList filtered = new ArrayList<>(annotations.size());
        int size = annotations.size();
        for (int i = 0; i < size; i++) {
            // Each annotation becomes a list of ff ranges via a(Integer.MIN_VALUE) and the kind-4
            // filter, so one annotation can yield no entries or several.
            List ranges = (List) filter.b(((df) annotations.get(i)).a(Integer.MIN_VALUE));
            ArrayList converted = new ArrayList<>(ranges.size());
            int size2 = ranges.size();
            for (int i2 = 0; i2 < size2; i2++) {
                ff range = (ff) ranges.get(i2);
                converted.add(new df(range.a, range.b, range.c, range.d));
            }
            // Converted entries are appended in the order of the original annotations.
            ob0.c0(filtered, converted);
        }
        // The builder's own list is cleared and refilled in place, so builder.e() below sees only
        // the converted entries.
        annotations.clear();
        annotations.addAll(filtered);
        this.source = builder.e();
        this.cache = new rb6();
    }

    // Clips the range to the end of the last laid-out line, or returns null when it starts past it.
    public static ff clipItemEnd(ff item, qz6 layoutResult) {
        vz3 lines = layoutResult.b;
        // lines.c(f - 1, false) gives the end for the last line index. With it at 30, an item
        // 5..40 becomes 5..30, and an item starting at 30 or later yields null.
        int lastLineEnd = lines.c(lines.f - 1, false);
        if (item.b < lastLineEnd) {
            return ff.a(item, null, Math.min(item.c, lastLineEnd), 11);
        }
        return null;
    }

    public final void renderItems(int changed, r52 composer) {
        composer.b0(1154651354);
        // h(this) adds 4 when this changed and 2 otherwise, ORed with the caller's bits. R then
        // gets bit 0 and whether bits 0-1 differ from the unchanged pattern 2.
        int dirty = (composer.h(this) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            ad density = (ad) composer.j(vh0.s);
            gf text = this.source;
            List items = text.a(text.m.length());
            int size = items.size();
            for (int count = 0; count < size; count++) {
                ff it = (ff) items.get(count);
                int start = it.b;
                Object item = it.a;
                // Items whose start equals their end open and close an empty group with key
                // 728345598 and emit nothing.
                if (start != it.c) {
                    composer.a0(725478935);
                    Object cachedSource = composer.O();
                    vm6 empty = yg0.a;
                    // When O() returns the yg0.a marker, a new z04 is built and passed to j0; any
                    // other value is used as returned.
                    if (cachedSource == empty) {
                        cachedSource = new z04();
                        composer.j0(cachedSource);
                    }
                    z04 containerContentHandle = (z04) cachedSource;
                    DispatchFunction3 clipAction = new DispatchFunction3(this, it, (byte) 17);
                    gt3 conditional = dr7.H(dt3.b, clipAction);
                    Object hoverHandler = composer.O();
                    if (hoverHandler == empty) {
                        hoverHandler = new MappingFunction((byte) 5);
                        composer.j0(hoverHandler);
                    }
                    gt3 hoverModifier = vj.t0(gl5.a(conditional, (j42) hoverHandler).d(new c07(new LayoutCallback(this, it, (byte) 10))), containerContentHandle);
                    mw4.a.getClass();
                    gt3 iconModifier = nq2.j0(hoverModifier, h54.e);
                    // The click object is rebuilt whenever h or f reports a change in this, it or
                    // density, not only on the first pass.
                    boolean invalid = composer.h(this) | composer.f(it) | composer.h(density);
                    Object onClick = composer.O();
                    if (invalid || onClick == empty) {
                        onClick = new Banner(this, it, density);
                        composer.j0(onClick);
                    }
                    hv.a(ad5.l(iconModifier, containerContentHandle, false, null, (h42) onClick, 508), composer, 0);
                    x23 v6GraphicContent = (x23) item;
                    vz6 spans = v6GraphicContent.a();
                    // The keyed block runs only when spans exist and at least one of its four
                    // fields is non-null.
                    if (spans != null && (spans.a != null || spans.b != null || spans.c != null || spans.d != null)) {
                        composer.a0(726303039);
                        Object info = composer.O();
                        if (info == empty) {
                            info = new y23(containerContentHandle);
                            composer.j0(info);
                        }
                        y23 graphicsContentScope = (y23) info;
                        Object event = composer.O();
                        se6 remaining = null;
                        if (event == empty) {
                            event = new ServiceLaunchContinuation((byte) 20, null, graphicsContentScope);
                            composer.j0(event);
                        }
                        dr7.d((x42) event, composer, id7.a);
                        cl4 tracker = graphicsContentScope.b;
                        cl4 stateTracker = graphicsContentScope.b;
                        // Three bits of g(), with values 2, 1 and 4, become the first three keys.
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
                        // Each of these seven values is passed to composer.h inside
                        // renderKeyedItems, so any of them can mark the block as changed.
                        Object[] arr = {isLinkEnabled, isVerified, requiresSelfDecompression, seq, substituted, initial, remaining};
                        boolean invalid2 = composer.h(this) | composer.f(it);
                        Object block = composer.O();
                        if (invalid2 || block == empty) {
                            block = new DispatchFunction3(this, it, graphicsContentScope);
                            composer.j0(block);
                        }
                        // dirty << 6 & 0x380 moves the 0x6 bits for this into 0x180. Dirty 4
                        // becomes 256, which makes renderKeyedItems skip testing this again.
                        renderKeyedItems(arr, (j42) block, composer, dirty << 6 & 0x380);
                        composer.p(false);
                    } else {
                        composer.a0(728331710);
                        composer.p(false);
                    }
                    composer.p(false);
                } else {
                    composer.a0(728345598);
                    composer.p(false);
                }
            }
        } else {
            composer.U();
        }
        i65 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // If t() returns an object, its d gets a tm6 holding this and the original changed
            // bits, not the computed dirty bits.
            endRestartGroup.d = new tm6(this, changed);
        }
    }

    public final void renderKeyedItems(Object[] values, j42 block, r52 composer, int changed) {
        composer.b0(-2083052099);
        int r2;
        // Block bits sit in 0x30 (32 changed, 16 unchanged) and bits for this in 0x180 (256, 128).
        // Each field is checked only if the caller left it zero.
        if ((changed & 0x30) == 0) {
            r2 = (composer.h(block) ? 32 : 16) | changed;
        } else {
            r2 = changed;
        }
        if ((changed & 0x180) == 0) {
            r2 |= composer.h(this) ? 256 : 128;
        }
        // values.length and every element are checked inside a group keyed by -358306546, and any
        // change sets bit 4.
        composer.Y(-358306546, values.length);
        r2 |= composer.d(values.length) ? 4 : 0;
        for (Object value : values) {
            r2 |= composer.h(value) ? 4 : 0;
        }
        composer.p(false);
        // When nothing in values changed, 0xe is still empty, so 2 is set as the unchanged marker.
        if ((r2 & 0xe) == 0) {
            r2 |= 2;
        }
        // Mask 0x93 keeps bit 0 and the unchanged markers 2, 16 and 128, which sum to 146. R gets
        // false only when the masked bits equal exactly 146.
        if (composer.R(r2 & 1, (r2 & 0x93) != 146)) {
            // A ty(2) receives the block and then every value, and its list b becomes the key
            // array for dr7.c.
            ty keyerScope = new ty(2);
            keyerScope.f(block);
            keyerScope.g(values);
            ArrayList collected = keyerScope.b;
            Object[] keys = collected.toArray(new Object[collected.size()]);
            // (r2 & 0x70) == 32 means the block was seen as changed, so the action is rebuilt
            // around the new block.
            boolean invalid = composer.h(this) | ((r2 & 0x70) == 32);
            Object action = composer.O();
            if (invalid || action == yg0.a) {
                action = new StateUpdateAction2(this, block, (byte) 1);
                composer.j0(action);
            }
            dr7.c(keys, (j42) action, composer);
        } else {
            composer.U();
        }
        i65 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The restart callback captures the same values, block and incoming changed bits.
            scopeUpdate.d = new RestartCallback((byte) 12, changed, this, values, block);
        }
    }
}
