package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds one shared default config, built once when the class loads.
 */
public abstract class PreviewDefaults {
   public static final PreviewConfig defaultParameters;

   static {
      PreviewListener listener = new PreviewListener();
      // The scope is created on the main dispatcher at class load and shared by every user of
      // these defaults.
      CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(MainDispatcher.main);
      FontDensity density = Objects2.defaultDensity();
      long packedConstraints = PackedValues.pack(0, 0, 0, 0, 15);
      defaultParameters = new PreviewConfig(null, 0, false, 0.0F, listener, 0.0F, false, scope, density, packedConstraints, 0, kotlin.collections.EmptyList.INSTANCE, 0, 0, 0, ec4.Vertical, 0, 0);
   }

   public static final ChannelSource rememberKeyedState(int i, Composer composer, int defaultMask) {
      // Bit 0 set means the caller left i out, so it falls back to 0.
      if((defaultMask & 1) != 0) {
         i = 0;
      }

      Object[] args = new Object[0];
      ActivityStateHolder saver = ChannelSource.factory;
      boolean changed = composer.changed(i) | composer.changed(0);
      Object rememberedValue = composer.rememberedValue();
      // The supplier is rebuilt when changed is set or nothing has been remembered yet; otherwise
      // the stored one is reused.
      if(changed || rememberedValue == Composer.Companion.getEmpty()) {
         rememberedValue = new RememberedSupplier(i);
         composer.updateRememberedValue(rememberedValue);
      }

      return (ChannelSource)CursorColumns.rememberInternal(args, saver, (Function0)rememberedValue, composer, 0);
   }
}
