/*
 * Builds one default PreviewConfig in the static initializer and offers a composable helper. The
 * helper remembers a RememberedSupplier keyed on an integer and passes it, with
 * ChannelSource.factory, to CursorColumns.rememberInternal to get a ChannelSource.
 */
package unnamed;

public abstract class PreviewDefaults {
   public static final PreviewConfig defaultParameters;

   static {
      PreviewListener listener = new PreviewListener();
      CoroutineScopeHolder scope = Closer2.createScope(MainDispatcher.main);
      FontDensity density = Objects2.defaultDensity();
      long packedConstraints = PackedValues.pack(0, 0, 0, 0, 15);
      defaultParameters = new PreviewConfig(null, 0, false, 0.0F, listener, 0.0F, false, scope, density, packedConstraints, 0, bf1.l, 0, 0, 0, ec4.Vertical, 0, 0);
   }

   public static final ChannelSource rememberKeyedState(int i, r52 composer, int defaultMask) {
      // When bit 0 of defaultMask is set, i is replaced by 0; e.g. mask 1 with i 7 yields 0.
      if((defaultMask & 1) != 0) {
         i = 0;
      }

      Object[] args = new Object[0];
      ActivityStateHolder saver = ChannelSource.factory;
      // The non-short-circuit | makes both composer.d calls run every time, even when the first
      // already reports a change.
      boolean changed = composer.d(i) | composer.d(0);
      Object rememberedValue = composer.O();
      if(changed || rememberedValue == NoValue.INSTANCE) {
         rememberedValue = new RememberedSupplier(i);
         composer.j0(rememberedValue);
      }

      return (ChannelSource)CursorColumns.rememberInternal(args, saver, (ValueSupplier2)rememberedValue, composer, 0);
   }
}
