package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 draws one label chip per string in items. Any other kind draws one footer per badge.
 */
public final class ItemListContent implements Function3 {
    public final byte kind;
    public final List items;

    public ItemListContent(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        Unit done = Unit.INSTANCE;
        Iterable items = this.items;
        switch(kind) {
            case 0: {
                ViewScope columnScope = (ViewScope)scope;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                columnScope.getClass();
                // When shouldRun refuses, the group is skipped and no chips are emitted.
                if((flags & 0x11) != 16 || !composer.getSkipping()) {
                    // Every element must be a String, or the loop fails with ClassCastException.
                    for(String label : (Iterable<String>)items) {
                        SpacingValue corner = Spacing.of(6.0f);
                        Modifier modifier = Objects2.padding(Closer2.background(Objects2.clip(Modifier.EMPTY, corner), ColorSpaceUtils.withAlpha(ColorSpaceUtils.overlayBase, 0.6f), CursorColumns.defaultShape), 8.0f, 3.0f);
                        Painter2 measurePolicy = MotionSpecs.getSpec(StateEqualityPolicy.topStart, false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        DefaultsHolder4.COMPANION.getClass();
                        composer.startNode();
                        // A node is created while inserting, otherwise the existing node is
                        // reused.
                        if(composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        }
                        else {
                            composer.useNode();
                        }

                        // Measure policy, locals, key hash and modifier are applied to the node
                        // before its text child.
                        ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.measurePolicySetter, composer, measurePolicy);
                        ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.localsSetter, composer, compositionLocals);
                        Integer boxedKeyHash = keyHash;
                        ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.keyHashSetter, composer, boxedKeyHash);
                        ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.keyHashApplier);
                        ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.modifierSetter, composer, materialized);
                        TextStyle textStyle = ((ThemeValues)composer.consume(ThemeLocal.LOCAL)).labelStyle;
                        SettingsText.render(label, null, ColorSpaceUtils.labelColor, 0L, FontFamily.labelWeight, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0x30180, 0xD88, 53210);
                        // Closes the node opened by startNode, so each chip adds exactly one
                        // start/end pair.
                        composer.endNode();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }

                return done;
            }
            default: {
                ViewScope columnScope = (ViewScope)scope;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                columnScope.getClass();
                if((flags & 0x11) != 16 || !composer.getSkipping()) {
                    // Every element must be a Badge.
                    for(Badge badge : (Iterable<Badge>)items) {
                        Footer.show(badge, composer, 0);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }

                return done;
            }
        }
    }
}
