package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * One class serves three row renderings. kind picks which one is drawn, and source and extras hold
 * that rendering's inputs.
 */
public final class ContentRowItem implements Function2 {

    public final byte kind;

    public final long durationMs;

    public final boolean isLive;

    public final Object source;

    public final Object extras;

    public ContentRowItem(long durationMs, boolean isLive, Object source, Object extras, byte kind) {
        this.kind = kind;
        this.durationMs = durationMs;
        this.isLive = isLive;
        this.source = source;
        this.extras = extras;
    }

    /**
     * flags is not used; this constructor always builds kind 1.
     */
    public ContentRowItem(ChannelEntity channelEntity, List list, long durationMs, boolean isLive, int flags) {
        this.kind = (byte) 1;
        this.source = channelEntity;
        this.extras = list;
        this.durationMs = durationMs;
        this.isLive = isLive;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte b = this.kind;
        Function0 localDefaultProvider = ComposeUiNode.Companion.getConstructor();
        boolean live = this.isLive;
        long duration = this.durationMs;
        Modifier emptyModifier = Modifier.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object extrasValue = this.extras;
        Object sourceValue = this.source;
        Composer composer = (Composer) first;
        // Kind 0 and the default branch check the skip check first and call composer.skipToGroupEnd when they skip
        // drawing.
        switch (b) {
            case 0: {
                Modifier modifier = (Modifier) sourceValue;
                LongSource longSource = (LongSource) extrasValue;
                int changed = (Integer) second;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    NoValue empty = SlotMarkers.EMPTY;
                    // The packed value marks an unspecified offset.
                    if (duration == 9205357640488583168L) {
                        composer.startReplaceGroup(4389176);
                        // The SourceAction is rebuilt only when longSource changes or the slot is
                        // still empty; otherwise the remembered one is reused.
                        boolean sourceChanged = composer.changedInstance(longSource);
                        Object remembered = composer.rememberedValue();
                        if (sourceChanged || remembered == empty) {
                            remembered = new SourceAction(longSource, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        PlaybackToggle.render(0, (Function0) remembered, composer, modifier, live);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(3458246);
                        RowArrangement arrangement = live ? CacheUtils.liveArrangement : CacheUtils.defaultArrangement;
                        // Start and top padding come from the packed value; end and bottom padding
                        // stay zero.
                        Modifier padded = ModifiersKt.paddingEdges(modifier, PackedOffset.startOf(duration), PackedOffset.topOf(duration), 0.0f, 0.0f, 12);
                        RowMeasurePolicy2 measurePolicy = StyleFactory.remember(arrangement, StateEqualityPolicy.startAlignment, composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap root = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        DefaultsHolder4.defaultValue.getClass();
                        // Node setup order: start the node, create or reuse it, then set the
                        // measure policy, locals, key hash and modifier.
                        composer.startReusableNode();
                        // composer.getInserting() decides between creating the node with k and reusing it with
                        // m0.
                        if (composer.getInserting()) {
                            composer.createNode(localDefaultProvider);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, root);
                        Integer boxedKeyHash = keyHash;
                        ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_KEY_HASH, composer, boxedKeyHash);
                        ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.APPLY_KEY_HASH);
                        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        boolean sourceChanged = composer.changedInstance(longSource);
                        Object remembered = composer.rememberedValue();
                        if (sourceChanged || remembered == empty) {
                            remembered = new SourceAction(longSource, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        PlaybackToggle.render(6, (Function0) remembered, composer, emptyModifier, live);
                        // p(true) closes the node and p(false) then closes the group opened by a0.
                        // This order must stay.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ChannelEntity channelEntity = (ChannelEntity) sourceValue;
                List tracks = (List) extrasValue;
                ((Integer) second).getClass();
                // second is only type-checked; the flags passed on come from
                // ContextChecks.updateFlags(1).
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CacheUtils.channelRow(channelEntity, tracks, this.durationMs, this.isLive, composer, flags);
                return unit;
            }
            default: {
                ArrayList arrayList = (ArrayList) sourceValue;
                State contentState = (MutableState) extrasValue;
                int changed = (Integer) second;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Alignment2 alignment = StateEqualityPolicy.centerAlignment;
                    RowMeasurePolicy2 measurePolicy = StyleFactory.remember(new Padding(8.0f, new Logger2((byte) 0)), alignment, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap root = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    DefaultsHolder4.defaultValue.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(localDefaultProvider);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, root);
                    Integer boxedKeyHash = keyHash;
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_KEY_HASH, composer, boxedKeyHash);
                    ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.APPLY_KEY_HASH);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // Whole minutes, rounded down: 5,400,000 ms gives 90. Anything under 60,000 ms
                    // gives 0, so no duration text is added.
                    long minutes = duration / 60000L;
                    composer.startReplaceGroup(-1824431005);
                    GrowableList parts = ComposeUtilsKt.createDefaultList();
                    String label = ((MediaMetadata2) contentState.getValue()).label;
                    if (label != null) {
                        // Blank labels are dropped, so they add no empty part and no stray
                        // separator.
                        if (TextChecks.isBlank(label)) {
                            label = null;
                        }
                        if (label != null) {
                            parts.add(label);
                        }
                    }
                    // Each branch opens a group with its own key, and the following p(false)
                    // closes either one.
                    if (!live && minutes > 0L) {
                        composer.startReplaceGroup(1211913764);
                        parts.add(StringResources_androidKt.stringResource(R.string.player_duration_minutes, new Object[]{Long.valueOf(minutes)}, composer, 0));
                    } else {
                        composer.startReplaceGroup(-1085320357);
                    }
                    composer.endReplaceGroup();
                    // Part order is the label, then the duration, then the caller's list entries.
                    parts.addAll(arrayList);
                    GrowableList frozenParts = ComposeUtilsKt.asFrozenList(parts);
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1824420548);
                    ListIterator listIterator = frozenParts.listIterator(0);
                    int i = 0;
                    while (true) {
                        GrowableListIterator cursor = (GrowableListIterator) listIterator;
                        if (!cursor.hasNext()) {
                            break;
                        }
                        Object next = cursor.next();
                        int nextIndex = i + 1;
                        // Guards the index against int overflow before it is used.
                        if (i < 0) {
                            ComposeUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        String part = (String) next;
                        // Separator between consecutive parts.
                        if (i > 0) {
                            composer.startReplaceGroup(1200966994);
                            MotionSpecs.ProvideLocals(Closer2.fill(Objects2.withShape(ModifiersKt.paddingAll(emptyModifier, 3.0f), Spacing.DOT), BrushFactory.withAlpha(BrushFactory.BASE, 0.3f), CursorColumns.SHAPE), composer, 0);
                        } else {
                            composer.startReplaceGroup(-1424647163);
                        }
                        composer.endReplaceGroup();
                        TextStyle textStyle = ((ThemeValues) composer.consume(ThemeLocal.current)).bodyText;
                        SettingsText.render(part, null, BrushFactory.withAlpha(BrushFactory.BASE, 0.5f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle,
                                composer, 384, 0, 65530);
                        i = nextIndex;
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
