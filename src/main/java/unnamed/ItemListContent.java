/*
 * Composable content that emits one child for each element of items. Kind 0 draws each string as a
 * small rounded label with a translucent background. Any other kind passes each Badge to
 * Footer.show. Both branches first ask the composer whether this call must run, and otherwise skip
 * to the group's end without emitting anything.
 */
package unnamed;

import java.util.List;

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
                // For example, flags 16 gives (16 & 0x11) == 16, so the second argument is false
                // with bit 0 clear. Flags 17 makes both arguments true.
                if(composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    for(String label : (Iterable<String>)items) {
                        // Each label gets a 6-unit corner clip, a background of overlayBase at 0.6
                        // alpha, and padding of 8 and 3 inside it.
                        SpacingValue corner = Spacing.of(6.0f);
                        Modifier3 modifier = Objects2.padding(Closer2.background(Objects2.clip(Modifier2.EMPTY, corner), ColorSpaceUtils.withAlpha(ColorSpaceUtils.overlayBase, 0.6f), CursorColumns.defaultShape), 8.0f, 3.0f);
                        Painter2 measurePolicy = MotionSpecs.getSpec(StateEqualityPolicy.topStart, false);
                        // The node records the composer's current compound key hash and
                        // composition locals, read before the node is started.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeRoot compositionLocals = composer.localMap();
                        Modifier3 materialized = Closer2.materialize(composer, modifier);
                        DefaultsHolder4.COMPANION.getClass();
                        // A new node is created only while the composer is inserting and is reused
                        // otherwise. The Updater.set calls come after this so they apply to this
                        // node.
                        composer.startNode();
                        if(composer.inserting) {
                            composer.createNode(ViewState.CONSTRUCTOR);
                        }
                        else {
                            composer.reuseNode();
                        }

                        Updater.set(StateEqualityPolicy.measurePolicySetter, composer, measurePolicy);
                        Updater.set(StateEqualityPolicy.localsSetter, composer, compositionLocals);
                        Integer boxedKeyHash = keyHash;
                        Updater.set(StateEqualityPolicy.keyHashSetter, composer, boxedKeyHash);
                        Updater.applyKeyHash(composer, StateEqualityPolicy.keyHashApplier);
                        Updater.set(StateEqualityPolicy.modifierSetter, composer, materialized);
                        TextStyle textStyle = ((ThemeValues)composer.consume(ThemeLocal.LOCAL)).labelStyle;
                        // The label text is drawn with the theme's labelStyle as this node's
                        // child, and end(true) then closes the node.
                        SettingsText.render(label, null, ColorSpaceUtils.labelColor, 0L, FontFamily.labelWeight, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0x30180, 0xD88, 53210);
                        composer.end(true);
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
                if(composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    // Footer.show emits each badge's own content, with no wrapper node.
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
