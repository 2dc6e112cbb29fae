/*
 * Packs twenty-six small suspend lambdas into one class, and the kind byte chooses which body
 * runs. l is the entry point: it casts the incoming value to the type that kind expects and asks x
 * for a fresh copy of the same kind that holds the value and the completion. It then runs that
 * copy's z with the unit value. Depending on kind, z tests a predicate, publishes data to
 * EpgIconLookup flows, writes preference keys or reads text from an InputStream. The instance that
 * l is called on keeps no per-call state; each call's value lives only in the copy.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import tv.own.owntv.player.LivePreviewEngine$State;

public final class SuspendActionLambda extends ArityContinuation implements x42 {
   /**
    * Selects the body in z, x and l; x copies it into each new instance but maps every value
    * outside 0 to 24 to 25, which all three methods send to their default branch.
    */
   public final byte kind;
   /**
    * Set by x on the new copy right after construction and read by z; its type depends on kind,
    * e.g. PreferenceEditor for 4 and 16 to 24, InputStream for 5 and the default.
    */
   public Object capturedValue;

   /**
    * Used by x for per-call copies, always with arity 2 and the caller's completion.
    */
   public SuspendActionLambda(int arity, an0 completion, byte kind) {
      super(arity, completion);
      this.kind = kind;
   }

   /**
    * Makes an instance with arity 2 and no completion that serves as the receiver of l;
    * capturedValue is not set here.
    */
   public SuspendActionLambda(byte kind) {
      super(2, null);
      this.kind = kind;
   }

   /**
    * Runs the body for kind against capturedValue, after passing result to wb7.a0 in every branch.
    * Predicate kinds return a boxed Boolean, kind 5 and the default return a String, and the rest
    * return the unit value id7.a.
    */
   @Override
   public final Object z(Object result) {
      try {
         id7 unit = id7.a;
         switch(this.kind) {
            case 0:
               wb7.a0(result);
               // The cast binds before the comparison: true when an EmitValue was captured, false
               // for null.
               return (EmitValue)this.capturedValue != null;
            case 1: {
               MpvOutcome outcome = (MpvOutcome)this.capturedValue;
               wb7.a0(result);
               return outcome != null;
            }
            case 2: {
               List entries = (List)this.capturedValue;
               wb7.a0(result);
               EpgIconLookup instance = EpgIconLookup.INSTANCE;
               // Whatever MapSizing.capacityFor returns, the next line raises values below 16 to
               // 16; e.g. 13 becomes 16 while 40 stays 40.
               int size = MapSizing.capacityFor(IterableSizes.sizeOrDefault(entries, 10));
               int capacity = size < 16 ? 16 : size;
               Map map = new LinkedHashMap<>(capacity);
               // LinkedHashMap keeps the order in which keys first appear; a repeated key keeps
               // its first position but ends up with the last entry's value.
               for (IconMapping entry : (Iterable<IconMapping>)entries) {
                  map.put(entry.key, entry.value);
               }
               // The map is handed to iconMapFlow only after every entry is in it, so the flow
               // never sees a half-filled map from this call.
               EpgIconLookup.iconMapFlow.setValue(map);
               return unit;
            }
            case 3: {
               SectionCustomizations customizations = (SectionCustomizations)this.capturedValue;
               wb7.a0(result);
               EpgIconLookup instance = EpgIconLookup.INSTANCE;
               ChannelNameResolver section = customizations.getSection();
               // Only the section that getSection returns is published, not the whole
               // SectionCustomizations.
               EpgIconLookup.wrappedStateFlow.setValue(section);
               return unit;
            }
            case 4: {
               PreferenceEditor editor = (PreferenceEditor)this.capturedValue;
               wb7.a0(result);
               PreferenceKey placeholder = FlowUtils.placeholderKey;
               // Stores the constant 1 as a Long under timestampKey, not the current time.
               editor.put(FlowUtils.timestampKey, Long.valueOf(1L));
               return unit;
            }
            case 5: {
               InputStream stream = (InputStream)this.capturedValue;
               wb7.a0(result);
               // Reads the stream to its end and decodes it with the charset e90.a; an IOException
               // from reading leaves through the catch below with its type unchanged.
               byte[] bytes = AppUtils.readAllBytes(stream);
               return new String(bytes, e90.a);
            }
            case 6: {
               LivePreviewEngine$State state = (LivePreviewEngine$State)this.capturedValue;
               wb7.a0(result);
               // True once the state is PLAYING or ERROR, false for every other state, such as
               // LOADING.
               return state == LivePreviewEngine$State.PLAYING || state == LivePreviewEngine$State.ERROR;
            }
            case 7: {
               LivePreviewEngine$State state = (LivePreviewEngine$State)this.capturedValue;
               wb7.a0(result);
               // True for every state except PLAYING, so LOADING and ERROR both give true.
               return state != LivePreviewEngine$State.PLAYING;
            }
            case 8: {
               LivePreviewEngine$State state = (LivePreviewEngine$State)this.capturedValue;
               wb7.a0(result);
               // True for every state except LOADING.
               return state != LivePreviewEngine$State.LOADING;
            }
            case 9: {
               SearchContext context = (SearchContext)this.capturedValue;
               wb7.a0(result);
               // Kinds 9 to 12 share this exact test: true when offset is 0 or more, false for a
               // negative offset such as -1.
               return context.offset >= 0L;
            }
            case 10: {
               SearchContext context = (SearchContext)this.capturedValue;
               wb7.a0(result);
               return context.offset >= 0L;
            }
            case 11: {
               SearchContext context = (SearchContext)this.capturedValue;
               wb7.a0(result);
               return context.offset >= 0L;
            }
            case 12: {
               SearchContext context = (SearchContext)this.capturedValue;
               wb7.a0(result);
               return context.offset >= 0L;
            }
            case 13: {
               nv3 config = (nv3)this.capturedValue;
               wb7.a0(result);
               // The same non-negative test as kinds 9 to 12, applied to field a of the captured
               // value.
               return config.a >= 0L;
            }
            case 14: {
               wb7.a0(result);
               PagingDebugValue value = (PagingDebugValue)this.capturedValue;
               // Log.isLoggable with level 2 (Log.VERBOSE) is checked only when Build.ID is
               // non-null; the case returns unit either way.
               if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                  Objects.toString(value);
               }
               return unit;
            }
            case 15: {
               SeriesKey key = (SeriesKey)this.capturedValue;
               wb7.a0(result);
               // True for seriesId 0 or above, false for any negative id.
               return key.seriesId >= 0L;
            }
            case 16: {
               PreferenceEditor editor = (PreferenceEditor)this.capturedValue;
               wb7.a0(result);
               // Deletes the key instead of writing an empty value, so a later read finds no
               // entry.
               editor.remove(SettingsKeys.recentSearches);
               return unit;
            }
            case 17: {
               PreferenceEditor editor = (PreferenceEditor)this.capturedValue;
               wb7.a0(result);
               editor.remove(SettingsKeys.restoreInProgress);
               return unit;
            }
            case 18: {
               PreferenceEditor editor = (PreferenceEditor)this.capturedValue;
               wb7.a0(result);
               PreferenceKey themeMode = SettingsKeys.themeMode;
               // Both keys are written in the same edit: tunneled playback turned off and the
               // failure flag set.
               editor.put(SettingsKeys.tunneledPlayback, Boolean.FALSE);
               editor.put(SettingsKeys.tunnelingFailed, Boolean.TRUE);
               return unit;
            }
            case 19: {
               PreferenceEditor editor = (PreferenceEditor)this.capturedValue;
               wb7.a0(result);
               PreferenceKey themeMode = SettingsKeys.themeMode;
               // Sets the flag unconditionally; running it again writes the same TRUE.
               editor.put(SettingsKeys.epgRefillChecked, Boolean.TRUE);
               return unit;
            }
            case 20: {
               PreferenceEditor editor = (PreferenceEditor)this.capturedValue;
               wb7.a0(result);
               PreferenceKey themeMode = SettingsKeys.themeMode;
               PreferenceKey resetKey = SettingsKeys.autoFrameRateReset416;
               // One-time migration with resetKey as the done marker. On the first run current is
               // null or false, which is not TRUE, so autoFrameRate becomes false and the marker
               // is written; each later run finds TRUE and changes nothing.
               Object current = editor.get(resetKey);
               Boolean done = Boolean.TRUE;
               if (!Objects2.equal(current, done)) {
                  editor.put(SettingsKeys.autoFrameRate, Boolean.FALSE);
                  editor.put(resetKey, done);
               }
               return unit;
            }
            case 21: {
               PreferenceEditor editor = (PreferenceEditor)this.capturedValue;
               wb7.a0(result);
               PreferenceKey themeMode = SettingsKeys.themeMode;
               PreferenceKey resetKey = SettingsKeys.autoFrameRateResetPre12;
               Object current = editor.get(resetKey);
               Boolean done = Boolean.TRUE;
               if (!Objects2.equal(current, done)) {
                  // On API 31 and above autoFrameRate keeps its value, but the marker below is
                  // still written, so this case does its work once whatever the API level.
                  if (Build.VERSION.SDK_INT < 31) {
                     editor.put(SettingsKeys.autoFrameRate, Boolean.FALSE);
                  }
                  editor.put(resetKey, done);
               }
               return unit;
            }
            case 22: {
               PreferenceEditor editor = (PreferenceEditor)this.capturedValue;
               wb7.a0(result);
               PreferenceKey themeMode = SettingsKeys.themeMode;
               PreferenceKey resetKey = SettingsKeys.liveLatencyReset416;
               Object current = editor.get(resetKey);
               Boolean done = Boolean.TRUE;
               if (!Objects2.equal(current, done)) {
                  // Same once-only pattern as kind 20, resetting liveLatencyMode to the string
                  // BALANCED.
                  editor.put(SettingsKeys.liveLatencyMode, "BALANCED");
                  editor.put(resetKey, done);
               }
               return unit;
            }
            case 23: {
               PreferenceEditor editor = (PreferenceEditor)this.capturedValue;
               wb7.a0(result);
               // Deletes the stored bindings outright rather than writing an empty set.
               editor.remove(SettingsKeys.remoteShortcutBindings);
               return unit;
            }
            case 24: {
               PreferenceEditor editor = (PreferenceEditor)this.capturedValue;
               wb7.a0(result);
               PreferenceKey themeMode = SettingsKeys.themeMode;
               // Sets the flag unconditionally, with no marker check.
               editor.put(SettingsKeys.autoFrameRatePrompted, Boolean.TRUE);
               return unit;
            }
            default: {
               InputStream stream = (InputStream)this.capturedValue;
               wb7.a0(result);
               // Only one read call is made, so the result holds at most 1024 bytes and may hold
               // fewer even when more data follows.
               byte[] buffer = new byte[1024];
               int read = stream.read(buffer);
               // read returns -1 at end of stream; clamping to 0 turns an empty stream into an
               // empty string instead of letting the String constructor throw on a negative
               // length.
               if(read < 0) {
                  read = 0;
               }

               return new String(buffer, 0, read, e90.a);
            }
         }
      } catch (Throwable thrown) {
         // Every failure, checked or not, is rethrown as it is through sneakyThrow, so callers see
         // the original exception type.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as IOException from reading) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast does nothing at runtime and the original object is thrown; the
      // method never returns normally.
      throw (T) thrown;
   }

   /**
    * Creates the per-call copy: a new instance with the same kind, arity 2 and the given
    * completion, with value stored in capturedValue. Kinds 0 to 24 map to themselves.
    */
   @Override
   public final an0 x(an0 completion, Object value) {
      switch(this.kind) {
         case 0: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)0);
            lambda.capturedValue = value;
            return lambda;
         }
         case 1: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)1);
            lambda.capturedValue = value;
            return lambda;
         }
         case 2: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)2);
            lambda.capturedValue = value;
            return lambda;
         }
         case 3: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)3);
            lambda.capturedValue = value;
            return lambda;
         }
         case 4: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)4);
            lambda.capturedValue = value;
            return lambda;
         }
         case 5: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)5);
            lambda.capturedValue = value;
            return lambda;
         }
         case 6: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)6);
            lambda.capturedValue = value;
            return lambda;
         }
         case 7: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)7);
            lambda.capturedValue = value;
            return lambda;
         }
         case 8: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)8);
            lambda.capturedValue = value;
            return lambda;
         }
         case 9: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)9);
            lambda.capturedValue = value;
            return lambda;
         }
         case 10: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)10);
            lambda.capturedValue = value;
            return lambda;
         }
         case 11: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)11);
            lambda.capturedValue = value;
            return lambda;
         }
         case 12: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)12);
            lambda.capturedValue = value;
            return lambda;
         }
         case 13: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)13);
            lambda.capturedValue = value;
            return lambda;
         }
         case 14: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)14);
            lambda.capturedValue = value;
            return lambda;
         }
         case 15: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)15);
            lambda.capturedValue = value;
            return lambda;
         }
         case 16: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)16);
            lambda.capturedValue = value;
            return lambda;
         }
         case 17: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)17);
            lambda.capturedValue = value;
            return lambda;
         }
         case 18: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)18);
            lambda.capturedValue = value;
            return lambda;
         }
         case 19: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)19);
            lambda.capturedValue = value;
            return lambda;
         }
         case 20: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)20);
            lambda.capturedValue = value;
            return lambda;
         }
         case 21: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)21);
            lambda.capturedValue = value;
            return lambda;
         }
         case 22: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)22);
            lambda.capturedValue = value;
            return lambda;
         }
         case 23: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)23);
            lambda.capturedValue = value;
            return lambda;
         }
         case 24: {
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)24);
            lambda.capturedValue = value;
            return lambda;
         }
         default: {
            // Every kind outside 0 to 24 lands here, so copies made from such instances always
            // carry kind 25.
            SuspendActionLambda lambda = new SuspendActionLambda(2, completion, (byte)25);
            lambda.capturedValue = value;
            return lambda;
         }
      }
   }

   /**
    * Casts value to the kind's expected type, so a value of the wrong type fails here with
    * ClassCastException before any body runs. It then builds a copy with x and runs it with unit
    * as the result.
    */
   @Override
   public final Object l(Object value, Object completion) {
      id7 unit = id7.a;
      switch(this.kind) {
         case 0: {
            EmitValue arg = (EmitValue)value;
            // Predicate kinds pass the Boolean from z straight back to the caller.
            return ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
         }
         case 1: {
            MpvOutcome arg = (MpvOutcome)value;
            return ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
         }
         case 2: {
            List arg = (List)value;
            ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
            // Kinds whose body only has side effects discard what z returned and give back unit
            // themselves.
            return unit;
         }
         case 3: {
            SectionCustomizations arg = (SectionCustomizations)value;
            ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
            return unit;
         }
         case 4: {
            PreferenceEditor arg = (PreferenceEditor)value;
            ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
            return unit;
         }
         case 5: {
            InputStream arg = (InputStream)value;
            // Returns the String that z decoded from the whole stream.
            return ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
         }
         case 6: {
            LivePreviewEngine$State arg = (LivePreviewEngine$State)value;
            return ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
         }
         case 7: {
            LivePreviewEngine$State arg = (LivePreviewEngine$State)value;
            return ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
         }
         case 8: {
            LivePreviewEngine$State arg = (LivePreviewEngine$State)value;
            return ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
         }
         case 9: {
            SearchContext arg = (SearchContext)value;
            return ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
         }
         case 10: {
            SearchContext arg = (SearchContext)value;
            return ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
         }
         case 11: {
            SearchContext arg = (SearchContext)value;
            return ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
         }
         case 12: {
            SearchContext arg = (SearchContext)value;
            return ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
         }
         case 13: {
            nv3 arg = (nv3)value;
            return ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
         }
         case 14: {
            PagingDebugValue arg = (PagingDebugValue)value;
            ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
            return unit;
         }
         case 15: {
            SeriesKey arg = (SeriesKey)value;
            return ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
         }
         case 16: {
            PreferenceEditor arg = (PreferenceEditor)value;
            ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
            return unit;
         }
         case 17: {
            PreferenceEditor arg = (PreferenceEditor)value;
            ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
            return unit;
         }
         case 18: {
            PreferenceEditor arg = (PreferenceEditor)value;
            ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
            return unit;
         }
         case 19: {
            PreferenceEditor arg = (PreferenceEditor)value;
            ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
            return unit;
         }
         case 20: {
            PreferenceEditor arg = (PreferenceEditor)value;
            // z already returns unit for kinds 20 to 22, so passing its result on yields the same
            // value as the side-effect kinds.
            return ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
         }
         case 21: {
            PreferenceEditor arg = (PreferenceEditor)value;
            return ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
         }
         case 22: {
            PreferenceEditor arg = (PreferenceEditor)value;
            return ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
         }
         case 23: {
            PreferenceEditor arg = (PreferenceEditor)value;
            ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
            return unit;
         }
         case 24: {
            PreferenceEditor arg = (PreferenceEditor)value;
            ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
            return unit;
         }
         default: {
            InputStream arg = (InputStream)value;
            // The default reads at most one buffer of text and returns that String from z.
            return ((SuspendActionLambda)this.x((an0)completion, arg)).z(unit);
         }
      }
   }
}
