package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import android.text.Spanned;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.internal.SystemPropsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class ComposeUtilsKt2 {
   /**
    * Passes the suspension marker back if fetch suspends. Otherwise the fetched value is dropped
    * and unit is returned.
    */
   public static final Object emitAndAwait(KeyedFetcher fetcher, String key, ContinuationImpl continuation) {
      Object outcome = fetcher.fetch(key, new ByteTask((byte) 0), continuation);
      if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return outcome;
      }
      return Unit.INSTANCE;
   }

   public static final boolean hasSpanType(Spanned spanned, Class type) {
      // nextSpanTransition returns the limit when no span of that type begins in range. Starting
      // at -1 also catches spans at index 0.
      return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
   }

   /**
    * Maps a single-bit flag from 1 to 512 to its bit index from 0 to 9; for example 64 gives 6.
    * Any other value throws IllegalArgumentException.
    */
   public static int spanFlagToIndex(int type) {
      int index;
      if (type != 1) {
         if (type != 2) {
            if (type != 4) {
               if (type != 8) {
                  if (type != 16) {
                     if (type != 32) {
                        if (type != 64) {
                           if (type != 128) {
                              if (type != 256) {
                                 if (type != 512) {
                                    kotlin.jvm.internal.Intrinsics.throwIllegalArgument("type needs to be >= FIRST and <= LAST, type=" + type);
                                    index = 0;
                                 } else {
                                    index = 9;
                                 }
                              } else {
                                 index = 8;
                              }
                           } else {
                              index = 7;
                           }
                        } else {
                           index = 6;
                        }
                     } else {
                        index = 5;
                     }
                  } else {
                     index = 4;
                  }
               } else {
                  index = 3;
               }
            } else {
               index = 2;
            }
         } else {
            index = 1;
         }
      } else {
         index = 0;
      }

      return index;
   }

   public static final void recordKey(Composer composer, Integer key) {
      Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The key is recorded only while composer.getInserting() is true.
      if (composer.getInserting()) {
         composer.apply(key, setter);
      }
   }

   /**
    * The block the screens hand to recordNode after the key hash. Compose 1.8's Layout reconciles
    * each node there with a check that the node is not deactivated; Compose 1.7.6 has no such step,
    * so this block does nothing.
    */
   public static final Function1 NODE_CHECK = node -> Unit.INSTANCE;

   public static final void recordNode(Composer composer, Function1 slot) {
      composer.apply(Unit.INSTANCE, (Function2) (node, unit) -> {
         slot.invoke(node);
         return Unit.INSTANCE;
      });
   }

   public static final void updateIfChanged(Function2 block, Composer composer, Object value) {
      // The write is skipped only when S is false and the stored value equals the new one.
      if (!composer.getInserting() && kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
         return;
      }
      composer.updateRememberedValue(value);
      composer.apply(value, block);
   }

   /**
    * Returns defaultValue when the property is absent or unreadable. Throws IllegalStateException
    * for a non-numeric value or one outside min..max, inclusive.
    */
   public static final long getLongProperty(String name, long defaultValue, long min, long max) {
      int systemProps = SystemPropsKt.getAVAILABLE_PROCESSORS();
      String raw = null;
      try {
         raw = System.getProperty(name);
      } catch (SecurityException e) {
         // Unreadable properties fall back to the default.
      }
      if (raw == null) {
         return defaultValue;
      }
      Long parsed = StringsKt.toLongOrNull(raw);
      if (parsed == null) {
         String message = ("System property '" + name + "' has unrecognized value '" + raw + "'").toString();
         throw new IllegalStateException(message);
      }
      long value = parsed;
      if (min <= value && value <= max) {
         return value;
      }
      StringBuilder builder = new StringBuilder("System property '");
      builder.append(name);
      builder.append("' should be in range ");
      builder.append(min);
      builder.append("..").append(max).append(", but is '");
      String message = builder.append(value).append('\'').toString().toString();
      throw new IllegalStateException(message);
   }

   public static int getIntProperty(String name, int defaultValue, int mask) {
      // Mask bit 8 raises the upper bound from 2097150 to Integer.MAX_VALUE. The lower bound is 1,
      // so the cast to int never truncates.
      return (int) getLongProperty(name, defaultValue, 1L, (mask & 8) != 0 ? Integer.MAX_VALUE : 2097150);
   }

   /** Updater.set: applies value to the node through the setter. */
   public static final void f(Function2 setter, Composer composer, Object value) {
      composer.apply(value, setter);
   }

   /** The same as recordNode (the node's composite-key hook). */
   public static final void e(Composer composer, Function1 slot) {
      recordNode(composer, slot);
   }

   /** Updater.set under the name some screens call it by: the same as updateIfChanged. */
   public static final void set(Function2 setter, Composer composer, Object value) {
      updateIfChanged(setter, composer, value);
   }

   /** The same as recordNode, under the name some screens call it by. */
   public static final void applyUpdate(Composer composer, Function1 slot) {
      recordNode(composer, slot);
   }

   /** recordNode under the name the font settings dialog calls it by (SettingsComponents5). */
   public static final void apply(Composer composer, Function1 slot) {
      recordNode(composer, slot);
   }
}
