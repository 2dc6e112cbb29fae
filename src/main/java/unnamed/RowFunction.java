/*
 * Three-argument render body. It casts its arguments to WeightModifiers, ComposeContext and an
 * Integer of change flags, and per variant draws one sync prompt through the loader. prompt must
 * be the type its variant expects, or the cast throws ClassCastException: ChooseSections for 0,
 * SyncConfirmation for 1, SyncChoice for 2, ChooseDirectionEvent otherwise.
 */
package unnamed;

public final class RowFunction implements TriAction {
    public final byte variant;
    public final SubtitleLoader loader;
    public final SyncPrompt prompt;

    public RowFunction(SubtitleLoader subtitleLoader, SyncPrompt content, byte b) {
        this.variant = b;
        this.loader = subtitleLoader;
        this.prompt = content;
    }

    @Override
    public final Object perform(Object obj, Object obj2, Object obj3) {
        WeightModifiers weightModifiers = (WeightModifiers) obj;
        ComposeContext composer = (ComposeContext) obj2;
        // A null third argument throws NullPointerException when unboxed.
        int intValue = (Integer) obj3;
        // renders unless the change flags say the content can be skipped
        switch (this.variant) {
            case 0:
                // The null check on the modifiers runs before the flags are looked at.
                weightModifiers.getClass();
                // Only bits 1 and 16 matter here. The second argument is false only when bit 16 is
                // set and bit 1 clear: flags 16 give false, 17 and 0 give true. Bit 1 alone is
                // passed as the first argument.
                if (composer.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    FloatConstants.renderSections(this.loader, (ChooseSections) this.prompt, composer, 8);
                } else {
                    composer.skipRest();
                }
                return UnitResult.INSTANCE;
            case 1:
                weightModifiers.getClass();
                if (composer.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    FloatConstants.renderConfirmation(this.loader, (SyncConfirmation) this.prompt, composer, 72);
                } else {
                    composer.skipRest();
                }
                return UnitResult.INSTANCE;
            case 2:
                weightModifiers.getClass();
                if (composer.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    FloatConstants.renderChoice(this.loader, (SyncChoice) this.prompt, composer, 8);
                } else {
                    composer.skipRest();
                }
                return UnitResult.INSTANCE;
            // Variant 3 and any other byte land here.
            default:
                weightModifiers.getClass();
                if (composer.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    FloatConstants.renderDirection(this.loader, (ChooseDirectionEvent) this.prompt, composer, 8);
                } else {
                    composer.skipRest();
                }
                return UnitResult.INSTANCE;
        }
    }
}
