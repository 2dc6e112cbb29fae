/*
 * Groups many small, mostly stateless behaviors behind several interfaces. Static helpers build a
 * request body from a string, resolve Android typefaces by family, weight and style, parse a path,
 * and gather many database flows into one value. That value is cached per database by
 * getCachedFontFamily. toEditorAction maps key events to editor actions, and it is the only method
 * that reads the variant byte. The remaining overrides are no-ops, identity mappings, a once-only
 * clock offset load, and a throttled check of a listing's size.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;

import java.io.File;
import java.nio.charset.Charset;
import java.util.NoSuchElementException;

public class EditorKeyHandler implements ChoiceValidator, SeekableReader, PlayerRenderer, IndexMapper, kb2, Listener, TypefaceProvider, Loadable {
   /**
    * In toEditorAction, 4 selects the full key table and any other value selects the
    * line-navigation table.
    */
   public final byte variant;

   public EditorKeyHandler(Configuration configuration, byte variant) {
      this.variant = variant;
   }

   /**
    * Charset starts as e90.a. A media type with its own charset keeps it and uses it for encoding.
    * A media type without one gets "; charset=utf-8" appended and is re-parsed by wb7.I, and a
    * parse failure leaves the body with a null type. A null media type keeps e90.a and stays null.
    */
   public static bb5 toRequestBody(String content, HttpConstants contentType) {
      Charset charset = e90.a;
      if (contentType != null) {
         Charset declared = HttpConstants.charsetOf(contentType);
         if (declared == null) {
            // Without a declared charset the media type is extended with utf-8.
            String withCharset = contentType + "; charset=utf-8";

            try {
               contentType = wb7.I(withCharset);
            } catch (IllegalArgumentException e) {
               contentType = null;
            }
         } else {
            charset = declared;
         }
      }

      byte[] bytes = content.getBytes(charset);
      int length = bytes.length;
      // Passes the array size, a start of 0 and the byte count, so the range always spans the
      // whole encoded array.
      ev7.a(bytes.length, 0L, length);
      return new bb5(contentType, length, bytes);
   }

   /**
    * Returns Typeface.DEFAULT only for style 0, weight y02.n and no family name. Otherwise
    * AppUtils.fontStyleOf folds weight and style into one Android style, which is applied to the
    * named family, or to the default family when the name is null or empty.
    */
   public static Typeface createTypeface(String familyName, y02 weight, int style) {
      if (style == 0 && Objects2.h(weight, y02.n) && (familyName == null || familyName.length() == 0)) {
         return Typeface.DEFAULT;
      } else {
         int typefaceStyle = AppUtils.fontStyleOf(weight, style);
         return familyName != null && familyName.length() != 0 ? Typeface.create(familyName, typefaceStyle) : Typeface.defaultFromStyle(typefaceStyle);
      }
   }

   /**
    * path.getClass() throws NullPointerException early for a null path. The string is then copied
    * into a fresh bx buffer, and c.d builds the result from it, with false as its second argument.
    */
   public static Constants2 fromString(String path) {
      path.getClass();
      tz prefix = c.a;
      bx buffer = new bx();
      buffer.s0(path);
      return c.d(buffer, false);
   }

   /**
    * Goes through File.toString, so a null file throws before fromString runs.
    */
   public static Constants2 fromFile(File file) {
      String separator = Constants2.separator;
      String path = file.toString();
      path.getClass();
      return fromString(path);
   }

   /**
    * Lists 32 database flows and passes them through ComposeUtilsKt.B and jb0.M0 before turning
    * the result into an array. The array is wrapped in a SuspendBranch of variant 1 and handed to
    * CursorColumns.O.
    */
   public static e55 createFontSet(AppDatabase database) {
      Flow3[] flows = (Flow3[])jb0.M0(ComposeUtilsKt.B(new Flow3[]{database.h1, database.d0, database.p0, database.z0, database.f0, database.g0, database.L1, database.N1, database.G0, database.E0, database.H0, database.I0, database.J0, database.K0, database.L0, database.S0, database.T0, database.A0, database.B0, database.C0, database.q1, database.e0, database.M1, database.t1, database.v1, database.x1, database.q0, database.r0, database.s0, database.u0, database.w0, database.x0})).toArray(new Flow3[0]);
      return CursorColumns.O(
         new SuspendBranch(flows, (byte)1), Closer2.b(ry0.O(iq6.a(), DefaultValues.a)), i76.a, null
      );
   }

   @Override
   public void reset() {
   }

   /**
    * Returns true only when both bounds.a and bounds.b exceed 100 pixels. A side that is not a
    * Pixels value counts as Integer.MAX_VALUE and so passes. For example, 200 by 80 fails on the
    * second check, while 50 by anything fails at once.
    */
   @Override
   public boolean accept(u96 bounds) {
      r51 first = bounds.a;
      int size;
      if (first instanceof Pixels) {
         size = ((Pixels)first).px;
      } else {
         size = Integer.MAX_VALUE;
      }

      if (size <= 100) {
         return false;
      } else {
         r51 second = bounds.b;
         if (second instanceof Pixels) {
            size = ((Pixels)second).px;
         } else {
            size = Integer.MAX_VALUE;
         }

         return size > 100;
      }
   }

   @Override
   public void release() {
   }

   /**
    * Always throws NoSuchElementException, as getSampleSize does.
    */
   @Override
   public long getSampleTime() {
      throw new NoSuchElementException();
   }

   /**
    * Computes ScopeWriter.j0() once, stores it in F and sets E, so later calls return early. The
    * outer lock on C serializes whole loads, so two threads cannot both see E false and both
    * compute. The inner lock on D guards the reads and writes of E and F.
    */
   @Override
   public void load() {
      synchronized (ScopeWriter.C) {
         Object lock = ScopeWriter.D;
         // Loads only once; later calls return early.
         synchronized (lock) {
            if (ScopeWriter.E) {
               return;
            }
         }

         long offset = ScopeWriter.j0();
         synchronized (lock) {
            SystemClock.elapsedRealtime();
            ScopeWriter.F = offset;
            ScopeWriter.E = true;
         }

      }
   }

   /**
    * Passing a null name routes createTypeface to DEFAULT or defaultFromStyle.
    */
   @Override
   public Typeface loadTypeface(y02 weight, int style) {
      return createTypeface(null, weight, style);
   }

   @Override
   public void stop() {
   }

   /**
    * Maps the weight's hundreds digit to a system sans-serif family. Classes 0 to 1 give thin, 2
    * to 3 light, 5 medium and 8 to 10 black; 4, 6 to 7 and anything else give plain sans-serif.
    * For example, weight 300 gives class 3 and sans-serif-light. The family argument is only
    * null-checked.
    */
   @Override
   public Typeface loadFontFamilyTypeface(f62 family, y02 weight, int style) {
      family.getClass();
      int weightClass = weight.l / 100;
      String familyName;
      if (0 <= weightClass && weightClass < 2) {
         familyName = "sans-serif-thin";
      } else if (2 <= weightClass && weightClass < 4) {
         familyName = "sans-serif-light";
      } else if (weightClass != 4) {
         if (weightClass == 5) {
            familyName = "sans-serif-medium";
         } else if (6 <= weightClass && weightClass < 8) {
            familyName = "sans-serif";
         } else if (8 <= weightClass && weightClass < 11) {
            familyName = "sans-serif-black";
         } else {
            familyName = "sans-serif";
         }
      } else {
         familyName = "sans-serif";
      }

      Typeface typeface;
      resolved: {
         int length = familyName.length();
         typeface = null;
         if (length != 0) {
            Typeface candidate = createTypeface(familyName, weight, style);
            // The named family is only used when it differs from the default typefaces.
            if (Objects2.h(candidate, Typeface.create(Typeface.DEFAULT, AppUtils.fontStyleOf(weight, style)))) {
               break resolved;
            }

            if (Objects2.h(candidate, createTypeface(null, weight, style))) {
               break resolved;
            }

            typeface = candidate;
         }
      }

      Typeface result = typeface;
      // When no distinct candidate was found, falls back to plain sans-serif with the same weight
      // and style.
      if (typeface == null) {
         result = createTypeface("sans-serif", weight, style);
      }

      return result;
   }

   /**
    * Caches in rt1.e whether rt1.b lists fewer than 800 entries; a null listing counts as zero.
    * The post-increment tests the old count, so the list is redone once the count reaches 30, or
    * after more than 30 seconds of uptime since the last refresh. All of these fields are accessed
    * under the rt1.a lock.
    */
   @Override
   public boolean isEmpty() {
      synchronized (rt1.a) {
         int count = rt1.c++;
         if (count >= 30 || SystemClock.uptimeMillis() > rt1.d + 30000L) {
            rt1.c = 0;
            rt1.d = SystemClock.uptimeMillis();
            String[] entries = rt1.b.list();
            boolean belowLimit;
            if (entries == null) {
               entries = new String[0];
            }

            if (entries.length < 800) {
               belowLimit = true;
            } else {
               belowLimit = false;
            }

            rt1.e = belowLimit;
         }

         boolean result = rt1.e;
         return result;
      }
   }

   @Override
   public long getSampleSize() {
      throw new NoSuchElementException();
   }

   @Override
   public void cancelLoad() {
   }

   @Override
   public boolean next() {
      return false;
   }

   /**
    * Offsets map one-to-one in both directions.
    */
   @Override
   public int toSource(int offset) {
      return offset;
   }

   @Override
   public int toTarget(int offset) {
      return offset;
   }

   public EditorKeyHandler(byte variant) {
      this.variant = variant;
   }

   /**
    * Fills rect with the full display size from the view's resources, with its origin at 0,0,
    * regardless of where the view sits.
    */
   public void getDisplayBounds(View view, Rect rect) {
      DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
      rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
   }

   /**
    * Variant 4 handles modifier codes 10, 2, 8 and 0 from fc4.B; any other code, or an unmatched
    * key, yields null. Every other variant checks only codes 9 and 1 and otherwise defers to
    * ShellFlowCombiner.q.t. Key codes are converted by CursorColumns.e and compared with bt2.a.
    */
   public ct2 toEditorAction(KeyEvent event) {
      byte variant = this.variant;
      ct2 action = null;
      switch (variant) {
         default: {
            int modifiers = fc4.B(event);
            if (modifiers == 9) {
               long key = CursorColumns.e(event.getKeyCode());
               if (bt2.a(key, bt2.g)) {
                  return ct2.SELECT_LINE_LEFT;
               }

               if (bt2.a(key, bt2.h)) {
                  return ct2.SELECT_LINE_RIGHT;
               }

               if (bt2.a(key, bt2.e)) {
                  return ct2.SELECT_HOME;
               }

               if (bt2.a(key, bt2.f)) {
                  return ct2.SELECT_END;
               }
            } else if (modifiers == 1) {
               long key = CursorColumns.e(event.getKeyCode());
               if (bt2.a(key, bt2.g)) {
                  return ct2.LINE_LEFT;
               }

               if (bt2.a(key, bt2.h)) {
                  return ct2.LINE_RIGHT;
               }

               if (bt2.a(key, bt2.e)) {
                  return ct2.HOME;
               }

               if (bt2.a(key, bt2.f)) {
                  return ct2.END;
               }

               if (bt2.a(key, bt2.D)) {
                  return ct2.DELETE_FROM_LINE_START;
               }
            }

            // action is still null here, because every match above returns directly, so each
            // unmatched event goes to the fallback.
            return action != null ? action : ShellFlowCombiner.q.t(event);
         }
         case 4: {
            int modifiers = fc4.B(event);
            ct2 redo = ct2.REDO;
            // Under code 10, only bt2.z maps, to REDO; any other key reaches the final null
            // return.
            if (modifiers == 10) {
               if (bt2.a(CursorColumns.e(event.getKeyCode()), bt2.z)) {
                  return redo;
               }
            } else {
               ct2 copy = ct2.COPY;
               ct2 cut = ct2.CUT;
               ct2 paste = ct2.PASTE;
               if (modifiers == 2) {
                  long key = CursorColumns.e(event.getKeyCode());
                  // Any of bt2.u, bt2.I or bt2.q0 gives COPY. The remaining keys return their
                  // action early, and an unmatched key returns null.
                  if (!bt2.a(key, bt2.u) && !bt2.a(key, bt2.I) && !bt2.a(key, bt2.q0)) {
                     if (bt2.a(key, bt2.w)) {
                        return paste;
                     }

                     if (bt2.a(key, bt2.x)) {
                        return cut;
                     }

                     if (bt2.a(key, bt2.t)) {
                        return ct2.SELECT_ALL;
                     }

                     if (bt2.a(key, bt2.y)) {
                        return redo;
                     }

                     if (bt2.a(key, bt2.z)) {
                        action = ct2.UNDO;
                     }

                     return action;
                  }

                  return copy;
               }

               if (modifiers == 8) {
                  long key = CursorColumns.e(event.getKeyCode());
                  // Each test pairs two key constants that share one action; for example, bt2.g or
                  // bt2.k0 both give SELECT_LEFT_CHAR.
                  if (!bt2.a(key, bt2.g) && !bt2.a(key, bt2.k0)) {
                     if (!bt2.a(key, bt2.h) && !bt2.a(key, bt2.l0)) {
                        if (!bt2.a(key, bt2.e) && !bt2.a(key, bt2.i0)) {
                           if (!bt2.a(key, bt2.f) && !bt2.a(key, bt2.j0)) {
                              if (!bt2.a(key, bt2.O) && !bt2.a(key, bt2.o0)) {
                                 if (!bt2.a(key, bt2.P) && !bt2.a(key, bt2.p0)) {
                                    if (!bt2.a(key, bt2.G) && !bt2.a(key, bt2.m0)) {
                                       if (!bt2.a(key, bt2.H) && !bt2.a(key, bt2.n0)) {
                                          // Under code 8, bt2.I or bt2.q0 give PASTE, whereas
                                          // under code 2 they give COPY.
                                          return bt2.a(key, bt2.I) || bt2.a(key, bt2.q0) ? paste : null;
                                       }

                                       return ct2.SELECT_LINE_END;
                                    }

                                    return ct2.SELECT_LINE_START;
                                 }

                                 return ct2.SELECT_PAGE_DOWN;
                              }

                              return ct2.SELECT_PAGE_UP;
                           }

                           return ct2.SELECT_DOWN;
                        }

                        return ct2.SELECT_UP;
                     }

                     return ct2.SELECT_RIGHT_CHAR;
                  }

                  return ct2.SELECT_LEFT_CHAR;
               }

               if (modifiers == 0) {
                  long key = CursorColumns.e(event.getKeyCode());
                  if (!bt2.a(key, bt2.g) && !bt2.a(key, bt2.k0)) {
                     if (!bt2.a(key, bt2.h) && !bt2.a(key, bt2.l0)) {
                        if (!bt2.a(key, bt2.e) && !bt2.a(key, bt2.i0)) {
                           if (!bt2.a(key, bt2.f) && !bt2.a(key, bt2.j0)) {
                              // Code 0 uses the same paired-key pattern for plain movement, plus
                              // single keys for CENTER, deletion, clipboard and TAB.
                              if (bt2.a(key, bt2.i)) {
                                 return ct2.CENTER;
                              } else if (!bt2.a(key, bt2.O) && !bt2.a(key, bt2.o0)) {
                                 if (!bt2.a(key, bt2.P) && !bt2.a(key, bt2.p0)) {
                                    if (!bt2.a(key, bt2.G) && !bt2.a(key, bt2.m0)) {
                                       if (!bt2.a(key, bt2.H) && !bt2.a(key, bt2.n0)) {
                                          if (!bt2.a(key, bt2.C) && !bt2.a(key, bt2.a0)) {
                                             if (bt2.a(key, bt2.D)) {
                                                return ct2.DELETE_PREV_CHAR;
                                             } else if (bt2.a(key, bt2.E)) {
                                                return ct2.DELETE_NEXT_CHAR;
                                             } else if (bt2.a(key, bt2.L)) {
                                                return paste;
                                             } else if (bt2.a(key, bt2.J)) {
                                                return cut;
                                             } else if (bt2.a(key, bt2.K)) {
                                                return copy;
                                             } else {
                                                if (bt2.a(key, bt2.A)) {
                                                   action = ct2.TAB;
                                                }

                                                return action;
                                             }
                                          }

                                          return ct2.NEW_LINE;
                                       }

                                       return ct2.LINE_END;
                                    }

                                    return ct2.LINE_START;
                                 }

                                 return ct2.PAGE_DOWN;
                              }

                              return ct2.PAGE_UP;
                           }

                           return ct2.DOWN;
                        }

                        return ct2.UP;
                     }

                     return ct2.RIGHT_CHAR;
                  }

                  return ct2.LEFT_CHAR;
               }

               return action;
            }

            return action;
         }
      }
   }

   /**
    * Checks without a lock first, so a cache hit returns immediately. The synchronized block
    * repeats the check, so concurrent misses on this instance build the value only once. Only one
    * database is cached at a time, and matching is by identity, so switching databases triggers a
    * rebuild.
    */
   public Flow2 getCachedFontFamily(AppDatabase database) {
      database.getClass();
      Pair2 cached = PlaybackSettings.instance;
      Pair2 match = null;
      if (cached != null) {
         if (cached.l != database) {
            cached = null;
         }

         if (cached != null) {
            return (Flow2)cached.m;
         }
      }

      Flow2 flow;
      // Double-checked cache keyed by the database instance.
      synchronized (this) {
         Pair2 current = PlaybackSettings.instance;
         found: {
            if (current != null) {
               if (current.l == database) {
                  match = current;
               }

               if (match != null) {
                  flow = (Flow2)match.m;
                  // A cached entry whose flow is null is treated as a miss and rebuilt.
                  if (flow != null) {
                     break found;
                  }
               }
            }

            flow = createFontSet(database);
            PlaybackSettings.instance = new Pair2(database, flow);
         }
      }

      return flow;
   }

   @Override
   public void onEvent(vl7 event) {
   }

   @Override
   public q47 resize(int width, int height) {
      return new g61();
   }

   public void onLayoutChanged(mx4 layout, int start, int end) {
   }

   @Override
   public void setListener(jj5 listener) {
   }
}
