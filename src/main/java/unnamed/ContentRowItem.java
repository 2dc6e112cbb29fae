/*
 * Renders one of three row fragments, chosen by the kind byte given at construction together with
 * a duration, a live flag and two untyped values whose real types depend on kind. l casts its
 * first argument to r52 and reads its second as a boxed int bit set, then switches on kind. For 0
 * it draws a PlaybackToggle, either alone or inside a padded row. For 1 it hands off to
 * CacheUtils.channelRow, and for any other value it draws a row of text parts separated by dots.
 * Every branch returns id7.a.
 */
package unnamed;

import com.guidetv.app.direct.R;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class ContentRowItem implements x42 {

    /**
     * Selects the branch in l and fixes the types of source and extras: for 0 a Modifier3 and a
     * LongSource, for 1 a ChannelEntity and a List, otherwise an ArrayList of strings and an x14
     * whose value is a MediaMetadata2.
     */
    public final byte kind;

    public final long durationMs;

    public final boolean isLive;

    public final Object source;

    public final Object extras;

    /**
     * The caller must pair kind with source and extras of the types l casts them to, or l throws
     * ClassCastException.
     */
    public ContentRowItem(long durationMs, boolean isLive, Object source, Object extras, byte kind) {
        this.kind = kind;
        this.durationMs = durationMs;
        this.isLive = isLive;
        this.source = source;
        this.extras = extras;
    }

    /**
     * Fixes kind at 1, so l always takes the channel-row branch with this ChannelEntity and list;
     * flags is not kept.
     */
    public ContentRowItem(ChannelEntity channelEntity, List list, long durationMs, boolean isLive, int flags) {
        this.kind = (byte) 1;
        this.source = channelEntity;
        this.extras = list;
        this.durationMs = durationMs;
        this.isLive = isLive;
    }

    @Override
    public final Object l(Object first, Object second) {
        byte b = this.kind;
        LocalDefaultProvider localDefaultProvider = ViewState.nodeFactory;
        boolean live = this.isLive;
        long duration = this.durationMs;
        Modifier2 emptyModifier = Modifier2.EMPTY;
        id7 unit = id7.a;
        Object extrasValue = this.extras;
        Object sourceValue = this.source;
        // The second argument is unboxed as an int in the kind 0 and default branches, so it must
        // be a non-null Integer there.
        r52 composer = (r52) first;
        switch (b) {
            case 0: {
                Modifier3 modifier = (Modifier3) sourceValue;
                LongSource longSource = (LongSource) extrasValue;
                int changed = (Integer) second;
                // Both changed & 1 and whether changed & 3 differs from 2 are passed to R; when it
                // returns false the whole body is skipped and only U is called.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    NoValue empty = SlotMarkers.EMPTY;
                    // The packed value marks an unspecified offset.
                    if (duration == 9205357640488583168L) {
                        composer.a0(4389176);
                        boolean sourceChanged = composer.h(longSource);
                        Object remembered = composer.O();
                        // The SourceAction is rebuilt only when h reports a changed longSource or
                        // the slot still holds SlotMarkers.EMPTY; otherwise the stored one is
                        // reused. This branch uses mode 1, the padded branch mode 0.
                        if (sourceChanged || remembered == empty) {
                            remembered = new SourceAction(longSource, (byte) 1);
                            composer.j0(remembered);
                        }
                        PlaybackToggle.render(0, (ValueSupplier2) remembered, composer, modifier, live);
                        composer.p(false);
                    } else {
                        composer.a0(3458246);
                        // Live rows use CacheUtils.liveArrangement, all others the default
                        // arrangement.
                        RowArrangement arrangement = live ? CacheUtils.liveArrangement : CacheUtils.defaultArrangement;
                        // Here duration is read as a packed offset: its start and top parts become
                        // left and top padding, while right and bottom padding are 0.
                        Modifier3 padded = ModifiersKt.paddingEdges(modifier, PackedOffset.startOf(duration), PackedOffset.topOf(duration), 0.0f, 0.0f, 12);
                        RowMeasurePolicy2 measurePolicy = StyleFactory.remember(arrangement, StateEqualityPolicy.startAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        ComposeRoot root = composer.l();
                        Modifier3 materialized = Closer2.materialize(composer, padded);
                        DefaultsHolder4.defaultValue.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(localDefaultProvider);
                        } else {
                            composer.m0();
                        }
                        // Node properties are applied through updateIfChanged in a fixed order:
                        // measure policy, locals, key hash, then the materialized modifier.
                        ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_MEASURE_POLICY, composer, measurePolicy);
                        ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_LOCALS, composer, root);
                        Integer boxedKeyHash = keyHash;
                        ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_KEY_HASH, composer, boxedKeyHash);
                        ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.APPLY_KEY_HASH);
                        ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_MODIFIER, composer, materialized);
                        boolean sourceChanged = composer.h(longSource);
                        Object remembered = composer.O();
                        if (sourceChanged || remembered == empty) {
                            remembered = new SourceAction(longSource, (byte) 0);
                            composer.j0(remembered);
                        }
                        PlaybackToggle.render(6, (ValueSupplier2) remembered, composer, emptyModifier, live);
                        composer.p(true);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                ChannelEntity channelEntity = (ChannelEntity) sourceValue;
                List tracks = (List) extrasValue;
                ((Integer) second).getClass();
                int flags = ContextChecks.updateFlags(1);
                CacheUtils.channelRow(channelEntity, tracks, this.durationMs, this.isLive, composer, flags);
                return unit;
            }
            default: {
                ArrayList arrayList = (ArrayList) sourceValue;
                ContentState2 contentState = (x14) extrasValue;
                int changed = (Integer) second;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    Alignment2 alignment = StateEqualityPolicy.centerAlignment;
                    // Parts are spaced by a Padding of 8 and aligned with
                    // StateEqualityPolicy.centerAlignment.
                    RowMeasurePolicy2 measurePolicy = StyleFactory.remember(new Padding(8.0f, new Logger2((byte) 0)), alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    ComposeRoot root = composer.l();
                    Modifier3 materialized = Closer2.materialize(composer, emptyModifier);
                    DefaultsHolder4.defaultValue.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(localDefaultProvider);
                    } else {
                        composer.m0();
                    }
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_LOCALS, composer, root);
                    Integer boxedKeyHash = keyHash;
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_KEY_HASH, composer, boxedKeyHash);
                    ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.APPLY_KEY_HASH);
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_MODIFIER, composer, materialized);
                    // Integer division truncates: 150000 ms gives 2 minutes, while any value under
                    // 60000 gives 0 and the duration part is left out.
                    long minutes = duration / 60000L;
                    composer.a0(-1824431005);
                    GrowableList parts = ComposeUtilsKt.createDefaultList();
                    // Part order is the metadata label if present and not blank, then the minute
                    // count, then every element of arrayList in its own order.
                    String label = ((MediaMetadata2) contentState.getValue()).label;
                    if (label != null) {
                        if (TextChecks.isBlank(label)) {
                            label = null;
                        }
                        if (label != null) {
                            parts.add(label);
                        }
                    }
                    // Live items never show a duration, whatever their length.
                    if (!live && minutes > 0L) {
                        composer.a0(1211913764);
                        parts.add(StringResources.getString(R.string.player_duration_minutes, new Object[]{Long.valueOf(minutes)}, composer));
                    } else {
                        composer.a0(-1085320357);
                    }
                    composer.p(false);
                    parts.addAll(arrayList);
                    GrowableList frozenParts = ComposeUtilsKt.asFrozenList(parts);
                    composer.p(false);
                    composer.a0(-1824420548);
                    ListIterator listIterator = frozenParts.listIterator(0);
                    int i = 0;
                    while (true) {
                        GrowableListIterator cursor = (GrowableListIterator) listIterator;
                        if (!cursor.hasNext()) {
                            break;
                        }
                        Object next = cursor.next();
                        int nextIndex = i + 1;
                        // i only turns negative after more than Integer.MAX_VALUE elements;
                        // throwIndexOverflow then throws, so the following throw null is never
                        // reached.
                        if (i < 0) {
                            ComposeUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each element is cast to String, so arrayList must hold only strings.
                        String part = (String) next;
                        // Separator between consecutive parts.
                        if (i > 0) {
                            composer.a0(1200966994);
                            // The dot goes before every part but the first, drawn at alpha 0.3
                            // with padding 3, so parts A, B, C read as A · B · C; the text itself
                            // uses alpha 0.5 and the theme's bodyText style.
                            MotionSpecs.ProvideLocals(Closer2.fill(Objects2.withShape(ModifiersKt.paddingAll(emptyModifier, 3.0f), Spacing.DOT), BrushFactory.withAlpha(BrushFactory.BASE, 0.3f), CursorColumns.SHAPE), composer, 0);
                        } else {
                            composer.a0(-1424647163);
                        }
                        composer.p(false);
                        l07 textStyle = ((ThemeValues) composer.j(ThemeLocal.current)).bodyText;
                        SettingsText.render(part, null, BrushFactory.withAlpha(BrushFactory.BASE, 0.5f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle,
                                composer, 384, 0, 65530);
                        i = nextIndex;
                    }
                    composer.p(false);
                    composer.p(true);
                    return unit;
                }
                composer.U();
                return unit;
            }
        }
    }
}
