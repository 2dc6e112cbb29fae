/*
 * Groups stateless helpers under one companion object. They cover text-layout hit testing that
 * maps a rectangle to a character range, set views and set equality, formatting of durations,
 * stream types and names, a box blur for bitmaps, a coroutine timeout, scheduling of recording
 * work, composable dialog, badge, search and button functions, and a QR encoder that returns a
 * packed bit matrix. Several helpers build on each other: findTextRangeInRect calls
 * findOffsetInLine forward and backward, withTimeoutOrNull starts its block through
 * runTimedAction, buildUniqueName shortens sources with shortenTail, and the input and name
 * dialogs render through dialogContainer. Each composable function follows one order: open a
 * restart group, work out the dirty bits, run or skip the body, then close the group and register
 * a restart block with the same arguments.
 */
package unnamed

import android.app.job.JobInfo
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.RenderNode
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.TextPaint
import android.view.KeyEvent

import com.guidetv.app.direct.R

import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.util.Arrays
import java.util.Locale
import java.util.SortedSet
import java.util.logging.Logger

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import tv.own.owntv.core.i18n.HorizontalDirection
import tv.own.owntv.core.recording.RecordingWorker
import tv.own.owntv.core.settings.SettingsRepository.SortMode
import tv.own.owntv.core.theme.GlassSurface
import tv.own.owntv.ui.components.OwnTVIcon

/**
 * Base type whose decodeFrom checks the input buffer's layout before handing it to the subclass
 * hook decodeBuffer; the companion object holds the unrelated static helpers.
 */
abstract class DelayUtils {
   open fun decodeFrom(input: TimedSlot): DecodedResult {
      val data: ByteBuffer = input.data
      // The buffer must start at position 0, be backed by an array and have array offset 0, so a
      // subclass may treat buffer position n and backing-array index n as the same byte.
      Checks.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
      return decodeBuffer(input, data)
   }

   /**
    * Receives the same slot plus its data buffer, already checked by decodeFrom when called
    * through it.
    */
   abstract fun decodeBuffer(input: TimedSlot, buffer: ByteBuffer): DecodedResult

   companion object {
      /**
       * Returns a filtered view of set. An argument that is already a FilteredSet is unwrapped and
       * its predicate joined with the new one, so repeated filtering gives one view over the
       * original set instead of a chain of views; for example filterSet(filterSet(s, p), q) yields
       * a view over s with CompositePredicate([p, q]).
       */
      @JvmStatic
      fun filterSet(set: Set<*>, predicate: ItemPredicate): FilteredSet {
         // The SortedSet test comes first so a sorted input, filtered or not, comes back as a
         // FilteredSortedSet and keeps its ordering.
         if (set is SortedSet<*>) {
            if (set is FilteredSet) {
               val combined = CompositePredicate(Arrays.asList(set.predicate, predicate))
               return FilteredSortedSet(set.unfiltered as SortedSet<*>, combined)
            }
            return FilteredSortedSet(set, predicate)
         }
         // Unsorted case of the same unwrapping: the inner set's predicate is kept and applied
         // before the new one in the composite list.
         if (set is FilteredSet) {
            val combined = CompositePredicate(Arrays.asList(set.predicate, predicate))
            return FilteredSet(set.unfiltered as Set<*>, combined)
         }
         return FilteredSet(set, predicate)
      }

      /**
       * Scans forward from start and returns the index of the first '\n' at or after start, or
       * text.length when there is none. For "ab\ncd", start 0 gives 2 and start 3 gives 5; a start
       * at or past the end skips the loop and returns the length.
       */
      @JvmStatic
      fun findLineEnd(text: CharSequence, start: Int): Int {
         val length = text.length
         for (index in start until length) {
            if (text[index] == '\n') {
               return index
            }
         }
         return text.length
      }

      /**
       * Scans backward and returns the index just after the nearest '\n' that precedes end, or 0
       * when there is none. Only characters before end are checked, so for "ab\ncd" end 5 gives 3,
       * end 3 gives 3 (the newline sits at index 2) and end 2 gives 0.
       */
      @JvmStatic
      fun findLineStart(text: CharSequence, end: Int): Int {
         var index = end
         while (index > 0) {
            if (text[index - 1] == '\n') {
               return index
            }
            index--
         }
         return 0
      }

      /**
       * Rounds a nanosecond count to the nearest whole microsecond, millisecond or second and
       * picks the unit by size. The thresholds sit at 999500 and 999500000 so a value that would
       * round to 1000 of a unit moves up to the next unit. For example 1234567 ns gives (1234567 +
       * 500000) / 1000000 = 1, so "1 ms", and 999400 ns stays "999 µs". Negative values subtract
       * the half unit instead, because integer division truncates toward zero: -1234567 gives
       * -1734567 / 1000000 = -1, so "-1 ms".
       */
      @JvmStatic
      fun formatDuration(nanos: Long): String {
         val value: String =
            if (nanos <= -999500000L)
               "${(nanos - 500000000L) / 1000000000L} s "
            else if (nanos <= -999500L)
               "${(nanos - 500000L) / 1000000L} ms"
            else if (nanos <= 0L)
               "${(nanos - 500L) / 1000L} \u00b5s"
            else if (nanos < 999500L)
               "${(nanos + 500L) / 1000L} \u00b5s"
            else if (nanos < 999500000L)
               "${(nanos + 500000L) / 1000000L} ms"
            else
               "${(nanos + 500000000L) / 1000000000L} s "
         // %6s right-aligns the text in six columns, for example "  1 ms". The seconds strings
         // carry a trailing space so "s " is two characters wide like "ms" and "µs" and the
         // columns stay aligned.
         return String.format("%6s", value)
      }

      /**
       * The edges array holds a left, right pair of floats per character, counted from lineStart.
       * This returns the second entry of the pair, which findOffsetInLine fills with the right
       * edge; offset 12 with lineStart 10 reads edges[5].
       */
      @JvmStatic
      fun getCharEdge(offset: Int, lineStart: Int, edges: FloatArray): Float =
         edges[(offset - lineStart) * 2 + 1]

      /**
       * Returns the start and end offsets of the text segments inside rect, or null when none
       * qualifies. It picks a segment finder for the granularity, maps the rectangle's top and
       * bottom to lines, searches forward from the top line for the first qualifying offset and
       * backward from the bottom line for the last one, then widens both offsets through the
       * finder.
       */
      @JvmStatic
      fun findTextRangeInRect(
         textLayout: TextState,
         layout: Layout,
         holder: Holder,
         rect: RectF,
         granularity: Int,
         inclusion: Callback2,
      ): IntArray? {
         // Granularity 1 builds its finder from the layout's word iterator. Any other value uses
         // character boundaries: TextBoundaryIterator with the text paint on API 29 and later,
         // CharacterBreaker on older releases.
         val finder: IntTransform =
            if (granularity == 1) {
               IntTransformA(textLayout.layout.text, textLayout.wordIterator(), 26.toByte())
            } else {
               val text = textLayout.layout.text
               val paint: TextPaint = textLayout.textPaint
               if (Build.VERSION.SDK_INT >= 29) TextBoundaryIterator(text, paint) else CharacterBreaker(text)
            }

         // getLineForVertical clamps to the nearest line, so a top below that line's bottom means
         // the rectangle starts in the gap after it. The search then starts on the next line, and
         // if there is no next line the rectangle lies below all text and the result is null.
         var startLine: Int = layout.getLineForVertical(rect.top.toInt())
         if (rect.top > textLayout.getLineBottom(startLine)) {
            startLine += 1
            if (startLine >= textLayout.lineCount) {
               return null
            }
         }

         var endLine = layout.getLineForVertical(rect.bottom.toInt())
         if (endLine != 0 || !(rect.bottom < textLayout.getLineTop(0))) {
            // Forward search on the start line. A line where nothing qualifies moves the start
            // down one line at a time until it meets endLine.
            var startOffset: Int = findOffsetInLine(textLayout, layout, holder, startLine, rect, finder, inclusion, true)
            while (startOffset == -1 && startLine < endLine) {
               startLine += 1
               startOffset = findOffsetInLine(textLayout, layout, holder, startLine, rect, finder, inclusion, true)
            }

            if (startOffset != -1) {
               // Backward search from endLine, moving up while no match is found but never above
               // startLine, so the two searches cannot cross.
               var endOffset: Int = findOffsetInLine(textLayout, layout, holder, endLine, rect, finder, inclusion, false)
               while (endOffset == -1 && startLine < endLine) {
                  endLine -= 1
                  endOffset = findOffsetInLine(textLayout, layout, holder, endLine, rect, finder, inclusion, false)
               }

               if (endOffset != -1) {
                  // The start is widened with previousStart(startOffset + 1) and the end with
                  // nextEnd(endOffset - 1). The ±1 keeps a segment that begins exactly at
                  // startOffset, or ends exactly at endOffset, as the segment that gets chosen.
                  return intArrayOf(
                     finder.previousStart(startOffset + 1),
                     finder.nextEnd(endOffset - 1)
                  )
               }
            }
         }
         return null
      }

      /**
       * Returns the nested Bundle stored under s. When the key is missing, null or holds another
       * type, the failure is reported through Logger2.illegalArgument, and null is returned if
       * that call comes back.
       */
      @JvmStatic
      fun getRequiredBundle(s: String, bundle: Bundle): Bundle? {
         val saved: Bundle? = bundle.getBundle(s)
         if (saved != null) {
            return saved
         }
         Logger2.illegalArgument(
            "No valid saved state was found for the key '$s'. " +
                  "It may be missing, null, or not of the expected type. " +
                  "This can occur if the value was saved with a different type or " +
                  "if the saved state was modified unexpectedly."
         )
         return null
      }

      @JvmStatic
      fun getBundleOrNull(s: String, bundle: Bundle): Bundle? =
         bundle.getBundle(s)

      /**
       * Returns an offset on one line that starts (forward) or ends (backward) a segment whose box
       * passes the inclusion test against rect, or -1. It measures both edges of every character,
       * splits the line into bidi runs and visits them in order or in reverse. In each run that
       * overlaps rect horizontally it binary-searches for the character at the rectangle's edge,
       * then walks segment by segment until one passes.
       */
      @JvmStatic
      fun findOffsetInLine(
         textLayout: TextState,
         layout: Layout,
         holder: Holder,
         line: Int,
         rect: RectF,
         finder: IntTransform,
         inclusion: Callback2,
         forward: Boolean,
      ): Int {
         val lineTop: Int = layout.getLineTop(line)
         val lineBottom: Int = layout.getLineBottom(line)
         val lineStart: Int = layout.getLineStart(line)
         val lineEnd: Int = layout.getLineEnd(line)
         // A line with no characters has no edges to test and falls through to -1.
         if (lineStart != lineEnd) {
            // Two floats, left then right, per character between lineStart and lineEnd.
            val edgeCount = (lineEnd - lineStart) * 2
            val edges = FloatArray(edgeCount)
            val lineLayout: Layout = textLayout.layout
            var offset: Int = lineLayout.getLineStart(line)
            val endOffset: Int = textLayout.getLineEnd(line)
            // The edge array is sized from one line range but filled from another, so this check
            // makes sure the fill loop below cannot write past its end.
            if (edgeCount < (endOffset - offset) * 2) {
               ArgumentErrors.throwIllegalArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
            }
            val resolver = CharPositionResolver(textLayout)
            // Paragraph direction 1 is Layout.DIR_LEFT_TO_RIGHT.
            val ltrParagraph = lineLayout.getParagraphDirection(line) == 1
            var index = 0
            // Collect the left and right edge of every character on the line.
            while (offset < endOffset) {
               val rtlChar = lineLayout.isRtlCharAt(offset)
               val left: Float
               val right: Float
               // The four branches cover the paragraph direction against the character direction.
               // In each one the resolved positions are assigned so the pair is stored as left
               // then right, whichever way the character runs; the last resolver flag differs
               // between the cases.
               if (ltrParagraph && !rtlChar) {
                  left = resolver.resolve(offset, false, false, true)
                  right = resolver.resolve(offset + 1, true, true, true)
               } else if (ltrParagraph && rtlChar) {
                  right = resolver.resolve(offset, false, false, false)
                  left = resolver.resolve(offset + 1, true, true, false)
               } else if (rtlChar) {
                  right = resolver.resolve(offset, false, false, true)
                  left = resolver.resolve(offset + 1, true, true, true)
               } else {
                  left = resolver.resolve(offset, false, false, false)
                  right = resolver.resolve(offset + 1, true, true, false)
               }
               edges[index] = left
               edges[index + 1] = right
               index += 2
               offset++
            }

            // Bidi runs come from the holder's layout. createLineBidi takes offsets relative to
            // the paragraph start, and adding runLineStart back turns each run into absolute text
            // offsets.
            val paragraphLayout = holder.layout as Layout
            val runLineStart: Int = paragraphLayout.getLineStart(line)
            val runLineEnd: Int = paragraphLayout.getLineEnd(line)
            val paragraph = holder.paragraphForOffset(runLineStart, false)
            val paragraphStart: Int = holder.paragraphStart(paragraph)
            val bidi = holder.paragraphBidi(paragraph)
            val lineBidi = bidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
            val runs: Array<RunSpan>
            if (bidi != null && lineBidi != null) {
               val runCount = lineBidi.runCount
               // An odd embedding level marks a right-to-left run under the Unicode bidi
               // algorithm.
               runs = Array(runCount) { run ->
                  RunSpan(
                     lineBidi.getRunStart(run) + runLineStart,
                     lineBidi.getRunLimit(run) + runLineStart,
                     lineBidi.getRunLevel(run) % 2 == 1
                  )
               }
            } else {
               // Without bidi data the whole line is treated as one run, and its direction is
               // taken from its first character.
               runs = arrayOf(RunSpan(runLineStart, runLineEnd, paragraphLayout.isRtlCharAt(runLineStart)))
            }

            // Forward scans runs from first to last, backward from last to first, so each
            // direction finds the extreme match nearest its own end of the line.
            val progression: IntProgression =
               if (forward) IntRange(0, runs.size - 1) else IntProgression.fromClosedRange(runs.size - 1, 0, -1)
            var runIndex = progression.first
            val lastRun = progression.last
            val step = progression.step
            // Guards the loop against an empty progression. With one or more runs this test passes
            // in both directions.
            if (step > 0 && runIndex <= lastRun || step < 0 && lastRun <= runIndex) {
               while (true) {
                  val span: RunSpan = runs[runIndex]
                  val rtl: Boolean = span.isRtl
                  val runStart: Int = span.start
                  val runEnd: Int = span.end
                  // startEdge and endEdge are the run's visual left and right bounds. For a
                  // right-to-left run the leftmost character is its logical last one, so the
                  // indices swap. For an LTR run 10..15 with lineStart 10, startEdge is edges[0]
                  // and endEdge is edges[9].
                  val startEdge: Float = if (rtl) edges[(runEnd - 1 - lineStart) * 2] else edges[(runStart - lineStart) * 2]
                  val endEdge: Float = if (rtl) getCharEdge(runStart, lineStart, edges) else getCharEdge(runEnd - 1, lineStart, edges)
                  val left = rect.left
                  val found: Int
                  if (forward) {
                     found = run search@{
                        // A run is only examined when it overlaps the rectangle horizontally, that
                        // is endEdge >= rect.left and startEdge <= rect.right; otherwise the block
                        // yields -1 and the next run is tried.
                        if (endEdge >= left) {
                           val right = rect.right
                           if (startEdge <= right) {
                              val firstChar: Int
                              // When the rectangle already reaches past the run's reading-start
                              // side, the first candidate is runStart and no search is needed.
                              if (!rtl && left <= startEdge || rtl && right >= endEdge) {
                                 firstChar = runStart
                              } else {
                                 var high = runEnd
                                 var low = runStart
                                 // Binary search over left edges. For LTR, low ends on the last
                                 // character whose left edge is at or before rect.left. For RTL,
                                 // where edges fall as offsets grow, high ends on the first
                                 // character left of rect.right. Example LTR: left edges 0, 10,
                                 // 20, 30 at offsets 10..13 and rect.left 15; mid 12 (edge 20)
                                 // sets high = 12, mid 11 (edge 10) sets low = 11, giving 11.
                                 while (high - low > 1) {
                                    val mid = (high + low) / 2
                                    val edge = edges[(mid - lineStart) * 2]
                                    if (!rtl && edge > rect.left || rtl && edge < rect.right) {
                                       high = mid
                                       continue
                                    }
                                    low = mid
                                 }
                                 firstChar = if (rtl) high else low
                              }
                              // The finder supplies the segment that ends at or after firstChar,
                              // and previousStart gives its beginning. A segment that starts at or
                              // beyond runEnd belongs to a later run and is skipped.
                              var segmentEnd = finder.nextEnd(firstChar)
                              if (segmentEnd != -1) {
                                 val segmentStart = finder.previousStart(segmentEnd)
                                 if (segmentStart < runEnd) {
                                    // Clamps the segment to the run: current becomes max(runStart,
                                    // segmentStart) and segmentEnd becomes min(segmentEnd,
                                    // runEnd), so the edge lookups stay inside this run's
                                    // characters.
                                    var current = runStart
                                    if (segmentStart >= current) {
                                       current = segmentStart
                                    }
                                    if (segmentEnd > runEnd) {
                                       segmentEnd = runEnd
                                    }
                                    // The box covers the full line height; only its horizontal
                                    // extent changes from segment to segment.
                                    val box = RectF(0.0F, lineTop.toFloat(), 0.0F, lineBottom.toFloat())
                                    while (true) {
                                       // For LTR the box runs from the left edge of the segment's
                                       // first character to the right edge of its last one;
                                       // segmentEnd is decremented to reach that last character.
                                       // For RTL the same characters are read the other way
                                       // around.
                                       box.left = if (rtl) edges[(segmentEnd - 1 - lineStart) * 2] else edges[(current - lineStart) * 2]
                                       val boxRight: Float
                                       if (rtl) {
                                          boxRight = getCharEdge(current, lineStart, edges)
                                       } else {
                                          // This decrement only matters for the edge lookup;
                                          // segmentEnd is set again from nextEnd before the next
                                          // iteration uses it.
                                          segmentEnd--
                                          boxRight = getCharEdge(segmentEnd, lineStart, edges)
                                       }
                                       box.right = boxRight
                                       // The caller's inclusion callback decides whether the box
                                       // counts as inside rect. The first segment that passes
                                       // returns its start offset.
                                       if (inclusion.invoke(box, rect) as Boolean) {
                                          return@search current
                                       }
                                       // Moves to the next segment start. Running out of segments
                                       // or leaving the run ends the walk with -1 for this run.
                                       current = finder.nextStart(current)
                                       if (current == -1 || current >= runEnd) {
                                          break
                                       }
                                       segmentEnd = finder.nextEnd(current)
                                       if (segmentEnd > runEnd) {
                                          segmentEnd = runEnd
                                       }
                                    }
                                 }
                              }
                           }
                        }
                        -1
                     }
                  } else {
                     // Backward mirror of the forward block. It locates the last character at the
                     // rectangle's right side, takes the segment holding it and walks segments
                     // backward with previousEnd, returning the end offset of the first box that
                     // passes.
                     found = run search@{
                        if (endEdge >= left) {
                           val right = rect.right
                           if (startEdge <= right) {
                              val lastChar: Int
                              // When the rectangle reaches past the run's reading-end side, the
                              // last candidate is runEnd - 1 without a search.
                              if (!rtl && right >= endEdge || rtl && left <= startEdge) {
                                 lastChar = runEnd - 1
                              } else {
                                 var high = runEnd
                                 var low = runStart
                                 // Same bisection as the forward case, but against rect.right for
                                 // LTR and rect.left for RTL, so it finds the character under the
                                 // rectangle's far side.
                                 while (high - low > 1) {
                                    val mid = (high + low) / 2
                                    val edge = edges[(mid - lineStart) * 2]
                                    if (!rtl && edge > rect.right || rtl && edge < rect.left) {
                                       high = mid
                                       continue
                                    }
                                    low = mid
                                 }
                                 lastChar = if (rtl) high else low
                              }
                              // previousStart(lastChar + 1) is the start of the segment that
                              // contains lastChar. A segment ending at or before runStart lies
                              // wholly in an earlier run and is skipped.
                              var segmentStart = finder.previousStart(lastChar + 1)
                              if (segmentStart != -1) {
                                 val segmentEnd = finder.nextEnd(segmentStart)
                                 if (segmentEnd > runStart) {
                                    if (segmentStart < runStart) {
                                       segmentStart = runStart
                                    }
                                    // current is the segment's exclusive end clamped to runEnd,
                                    // and it is the value returned on a match.
                                    var current = runEnd
                                    if (segmentEnd <= current) {
                                       current = segmentEnd
                                    }
                                    val box = RectF(0.0F, lineTop.toFloat(), 0.0F, lineBottom.toFloat())
                                    while (true) {
                                       box.left = if (rtl) edges[(current - 1 - lineStart) * 2] else edges[(segmentStart - lineStart) * 2]
                                       box.right = if (rtl) getCharEdge(segmentStart, lineStart, edges) else getCharEdge(current - 1, lineStart, edges)
                                       if (inclusion.invoke(box, rect) as Boolean) {
                                          return@search current
                                       }
                                       // Steps back to the previous segment end and stops at -1 or
                                       // once at runStart, since nothing earlier belongs to this
                                       // run.
                                       current = finder.previousEnd(current)
                                       if (current == -1 || current <= runStart) {
                                          break
                                       }
                                       segmentStart = finder.previousStart(current)
                                       if (segmentStart < runStart) {
                                          segmentStart = runStart
                                       }
                                    }
                                 }
                              }
                           }
                        }
                        -1
                     }
                  }

                  // The first run that gives a non-negative offset decides the result; -1 only
                  // comes back after the last run in visiting order.
                  if (found >= 0) {
                     return found
                  }
                  if (runIndex == lastRun) {
                     return -1
                  }
                  runIndex += step
               }
            }
         }
         return -1
      }

      @JvmStatic
      fun getClassesToRestore(bundle: Bundle): ArrayList<String>? =
         bundle.getStringArrayList("classes_to_restore")

      /**
       * Chooses which direction describes the cursor at offset. If a neighbouring offset on either
       * side lies on the same line, the paragraph direction is used. When neither neighbour shares
       * the line, or the text is empty, the bidi run direction at offset is used; for example,
       * empty text goes straight to getBidiRunDirection.
       */
      @JvmStatic
      fun resolveCursorSpan(layoutResult: TextComposable2, offset: Int): ResolvedDirection {
         val input: LayoutInput = layoutResult.input
         val paragraphs: ParagraphSet = layoutResult.paragraphs
         if (input.text.content.length != 0) {
            val line: Int = paragraphs.getLineForOffset(offset)
            if (offset != 0 && line == paragraphs.getLineForOffset(offset - 1)) {
               return layoutResult.getParagraphDirection(offset)
            }

            if (offset != input.text.content.length && line == paragraphs.getLineForOffset(offset + 1)) {
               return layoutResult.getParagraphDirection(offset)
            }
         }

         return layoutResult.getBidiRunDirection(offset)
      }

      /**
       * Sums the elements' hash codes, counting null as 0, which is the java.util.Set hashCode
       * contract. The sum does not depend on iteration order and wraps silently on Int overflow.
       */
      @JvmStatic
      fun setHashCode(set: Set<*>): Int {
         var hash = 0

         for (element in set) {
            hash += element?.hashCode() ?: 0
         }

         return hash
      }

      /**
       * Maps a left or right arrow key to START or END for the layout direction: left is START in
       * Ltr and END otherwise, right is the reverse, and any other key gives null.
       */
      @JvmStatic
      fun toHorizontalDirection(key: Long, direction: LayoutDirection): HorizontalDirection? {
         val result: HorizontalDirection?
         if (KeyCode.isSame(key, KeyCode.DIRECTION_LEFT)) {
            result = if (direction == LayoutDirection.Ltr) HorizontalDirection.START else HorizontalDirection.END
         } else if (KeyCode.isSame(key, KeyCode.DIRECTION_RIGHT)) {
            result = if (direction == LayoutDirection.Ltr) HorizontalDirection.END else HorizontalDirection.START
         } else {
            result = null
         }

         return result
      }

      @JvmStatic
      fun unionSets(set: Set<*>, other: FixedSet): UnionSet {
         // Both arguments are checked before the UnionSet view is built over them.
         Checks.checkNotNull(set, "set1")
         Checks.checkNotNull(other, "set2")
         return UnionSet(set, other)
      }

      @JvmStatic
      fun isBundleEmpty(bundle: Bundle): Boolean =
         bundle.isEmpty

      @JvmStatic
      fun matchesKeyCode(code: Int, event: KeyEvent): Boolean =
         (UiStateHelpers.eventKey(event) shr 32).toInt() == code

      /**
       * Enqueues work for RecordingWorker with a CONNECTED network requirement and an empty
       * trigger set. The string "owntv-recordings" serves as both the request's tag and its unique
       * work name, and ExistingPolicy.KEEP is passed for that name.
       */
      @JvmStatic
      fun scheduleRecordingWork(context: Context) {
         val builder = WorkSpecBuilder(RecordingWorker::class.java)
         val triggers = LinkedHashSet<Any?>()
         val network = ConstraintsHolder(null)
         val triggerSet = CollectionUtils.toSet(triggers)
         val networkType = RequiredNetwork.CONNECTED
         val constraints = WorkConstraints(network, networkType, false, false, false, false, -1L, -1L, triggerSet)
         (builder.workSpec as WorkDetails).constraints = constraints
         (builder.tags as LinkedHashSet<String>).add("owntv-recordings")
         val request: WorkSpec = builder.build()
         val manager: WorkLaunchConfig = WorkLaunchConfig.getInstance(context)
         manager.enqueueUnique("owntv-recordings", ExistingPolicy.KEEP, request)
      }

      /**
       * Guesses a stream format from a MIME type or similar string by substring tests in a fixed
       * order: DASH, HLS, MPEG-TS, MKV, MP4. The first match wins, so "application/dash+xml" gives
       * DASH, "application/vnd.apple.mpegurl" gives HLS and "video/mp2t" gives MPEG-TS. Null,
       * blank or unmatched input gives null.
       */
      @JvmStatic
      fun guessStreamFormat(mimeType: String?): String? {
         if (mimeType != null) {
            // Lowercasing with Locale.ROOT keeps locale-specific case rules, such as the Turkish
            // dotless i, from changing the substring matches.
            var lower: String? = mimeType.lowercase(Locale.ROOT)
            if (StringUtils.isBlank(lower!!)) {
               lower = null
            }
            if (lower != null) {
               if (StringUtils.contains(lower, "dash", false) || StringUtils.contains(lower, "mpd", false)) {
                  return "DASH"
               }
               if (StringUtils.contains(lower, "mpegurl", false) || StringUtils.contains(lower, "hls", false)
                  || StringUtils.contains(lower, "m3u", false)
               ) {
                  return "HLS"
               }
               if (StringUtils.contains(lower, "mp2t", false) || StringUtils.contains(lower, "mpegts", false)) {
                  return "MPEG-TS"
               }
               if (StringUtils.contains(lower, "matroska", false) || StringUtils.contains(lower, "webm", false)
                  || StringUtils.contains(lower, "mkv", false)
               ) {
                  return "MKV"
               }
               if (StringUtils.contains(lower, "mp4", false) || StringUtils.contains(lower, "mov", false)
                  || StringUtils.contains(lower, "m4a", false) || StringUtils.contains(lower, "m4v", false)
                  || StringUtils.contains(lower, "quicktime", false)
               ) {
                  return "MP4"
               }
            }
         }
         return null
      }

      @JvmStatic
      fun applyRenderEffect(node: RenderNode, effect: RenderEffectSpec?) {
         // A null effect is passed through as null to setRenderEffect.
         RenderNodeCompat.setRenderEffect(node, effect?.asPlatformEffect())
      }

      @JvmStatic
      fun setRequiredNetwork(builder: JobInfo.Builder, request: NetworkRequest?) {
         JobInfoCompat.setRequiredNetwork(builder, request)
      }

      /**
       * Trims s and returns it as is when at most 30 characters. Otherwise it keeps the last 30
       * characters, and if one of '.', ' ', '-', '_' appears within the first 9 characters of that
       * tail, it drops everything up to and including the first one so the tail starts at a word
       * boundary. An ellipsis is then prepended. A tail of "xy-" plus 27 characters becomes "…"
       * and those 27; with the first separator at index 9 or later, the full 30 characters are
       * kept.
       */
      @JvmStatic
      fun shortenTail(s: String): String {
         val trimmed: String = StringUtils.trim(s).toString()
         if (trimmed.length <= 30) {
            return trimmed
         } else {
            var tail = trimmed.substring(trimmed.length - 30)
            val length: Int = tail.length

            var index = 0
            while (true) {
               if (index >= length) {
                  // -1 marks "no separator found" so the cut below is skipped.
                  index = -1
                  break
               }

               val c = tail[index]
               if (c == '.' || c == ' ' || c == '-' || c == '_') {
                  break
               }

               index++
            }

            if (index >= 0 && index < 9) {
               tail = tail.substring(index + 1)
            }

            return "…$tail"
         }
      }

      /**
       * Runs block under a timeout and returns null if it runs out. A non-positive timeout returns
       * null at once without starting the block. Otherwise a TimeoutTask tied to this continuation
       * starts the block through runTimedAction.
       */
      @JvmStatic
      suspend fun withTimeoutOrNull(timeMillis: Long, block: SuspendCallback): Any? {
         if (timeMillis <= 0L) {
            return null
         }
         var coroutine: TimeoutTask? = null
         try {
            return suspendCoroutineUninterceptedOrReturn { continuation ->
               val task = TimeoutTask(timeMillis, continuation)
               // The task is remembered so the catch clause can tell its own timeout from one
               // raised by a nested timeout.
               coroutine = task
               runTimedAction(task, block)
            }
         } catch (e: TimeoutCancellation) {
            // A TimeoutCancellation that belongs to another task is rethrown so the timeout that
            // owns it can handle it; only this call's own timeout becomes null.
            if (e.coroutine !== coroutine) {
               throw e
            }
            return null
         }
      }

      /**
       * Registers the timeout with the Delay of the continuation's context, arranges for that
       * handle to be disposed when the task completes so the timer does not outlive the block,
       * then starts the block. The timer is registered first, so it also covers the block's first
       * steps.
       */
      @JvmStatic
      fun runTimedAction(task: TimeoutTask, block: SuspendCallback): Any? {
         val handle = RuntimeHelpers.delayOf(task.continuation.context).invokeOnTimeout(task.timeMillis, task, task.context)
         SharedCalls.disposeOnCompletion(task, DisposeHandler(handle))
         return CoroutineStarts.startUndispatched(task, false, task, block)
      }

      /**
       * Blurs the bitmap in place by repeated box averaging. The radius is clamped to 1..60, so
       * the window is 3..121 pixels wide, and bitmaps narrower or shorter than 3 pixels are left
       * unchanged. Each round is a horizontal pass from pixels into buffer and then a vertical
       * pass back into pixels. Rebuilt pixels get alpha 0xff, so any transparency is lost.
       */
      @JvmStatic
      fun applyBoxBlur(bitmap: Bitmap, radius: Int) {
         val blurRadius: Int = UiUtils.clamp(radius, 1, 60)
         val width: Int = bitmap.width
         val height: Int = bitmap.height
         if (width >= 3 && height >= 3 && blurRadius >= 1) {
            val count = width * height
            val pixels = IntArray(count)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            val buffer = IntArray(count)
            val window: Int = blurRadius + blurRadius + 1

            // Three horizontal and vertical box passes approximate a gaussian blur.
            for (pass in 0 until 3) {
               // Running sums: the window is summed once per row, then each step adds the pixel
               // entering on the right and subtracts the one leaving on the left, so each output
               // pixel costs constant work whatever the radius.
               for (y in 0 until height) {
                  val rowStart = y * width
                  var red = 0
                  var green = 0
                  var blue = 0
                  for (k in -blurRadius..blurRadius) {
                     // Clamping k repeats the edge pixel for positions left of the row. With
                     // radius 2 the first window reads columns 0, 0, 0, 1, 2.
                     val pixel = pixels[UiUtils.clamp(k, 0, width - 1) + rowStart]
                     red += (pixel ushr 16) and 0xff
                     green += (pixel ushr 8) and 0xff
                     blue += pixel and 0xff
                  }

                  for (x in 0 until width) {
                     // The averaged channel is clamped to 0..255 and packed with opaque alpha;
                     // green and blue are packed the same way on the next line.
                     val redPart = (UiUtils.clamp(red / window, 0, 255) shl 16) or 0xff000000.toInt()
                     buffer[rowStart + x] =
                        (UiUtils.clamp(green / window, 0, 255) shl 8) or redPart or UiUtils.clamp(blue / window, 0, 255)
                     // After writing x, the sum moves to the window for x + 1: the column x +
                     // radius + 1 (clamped to the last one) comes in and column x - radius
                     // (clamped to 0) goes out. Clamping both ends keeps the repeated-border
                     // counting of the first window correct.
                     val added = pixels[Math.min(x + blurRadius + 1, width - 1) + rowStart]
                     val removed = pixels[Math.max(x - blurRadius, 0) + rowStart]
                     red += ((added ushr 16) and 0xff) - ((removed ushr 16) and 0xff)
                     green += ((added ushr 8) and 0xff) - ((removed ushr 8) and 0xff)
                     blue += (added and 0xff) - (removed and 0xff)
                  }
               }

               for (x in 0 until width) {
                  var red = 0
                  var green = 0
                  var blue = 0
                  for (k in -blurRadius..blurRadius) {
                     // The vertical pass reads the horizontal result from buffer, indexed as y *
                     // width + x, and writes the final values back into pixels.
                     val pixel = buffer[UiUtils.clamp(k, 0, height - 1) * width + x]
                     red += (pixel ushr 16) and 0xff
                     green += (pixel ushr 8) and 0xff
                     blue += pixel and 0xff
                  }

                  for (y in 0 until height) {
                     val redPart = (UiUtils.clamp(red / window, 0, 255) shl 16) or 0xff000000.toInt()
                     pixels[y * width + x] =
                        (UiUtils.clamp(green / window, 0, 255) shl 8) or redPart or UiUtils.clamp(blue / window, 0, 255)
                     val added = buffer[Math.min(y + blurRadius + 1, height - 1) * width + x]
                     val removed = buffer[Math.max(y - blurRadius, 0) * width + x]
                     red += ((added ushr 16) and 0xff) - ((removed ushr 16) and 0xff)
                     green += ((added ushr 8) and 0xff) - ((removed ushr 8) and 0xff)
                     blue += (added and 0xff) - (removed and 0xff)
                  }
               }
            }

            // Pixels are written back only once, after all three rounds; Android's setPixels
            // requires a mutable bitmap.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
         }
      }

      /**
       * Decides how a requested track id s changes the selection. Null or blank gives
       * TrackChoiceUnchanged. "off" gives TrackChoiceOff only if some option is selected. An id
       * that is already selected gives Unchanged. Otherwise the first option with that id is
       * chosen, skipping restricted ones unless allowRestricted, and no match gives Unchanged.
       */
      @JvmStatic
      fun resolveSelectedOption(s: String?, list: List<TrackOption>, allowRestricted: Boolean): TrackChoice {
         if (s != null && !StringUtils.isBlank(s)) {
            if (s != "off") {
               if (list.any { it.isSelected && s == it.id }) {
                  return TrackChoiceUnchanged
               }
               val match = list.firstOrNull { s == it.id && (allowRestricted || !it.isRestricted) }
               if (match != null) {
                  return TrackChoiceSelected(match)
               }
            } else if (list.any { it.isSelected }) {
               return TrackChoiceOff
            }
         }
         return TrackChoiceUnchanged
      }

      /**
       * Shows the input dialog either wrapped in an OverlayBox (compact) or inline. Each parameter
       * has a pair of dirty bits: the composer reports a change as 4, 32, 256 or 2048 and no
       * change as 2, 16, 128 or 1024, and bits the caller already set are kept.
       */
      @JvmStatic
      fun inputDialogFrame(
         text: String,
         onConfirm: Callback1,
         onDismiss: Callback0,
         compact: Boolean,
         composer: UiComposer,
         changed: Int,
         defaults: Int,
      ) {
         var isCompact = compact
         composer.startRestartGroup(-899200227)
         var dirty: Int
         if ((changed and 6) == 0) {
            dirty = (if (composer.changed(text)) 4 else 2) or changed
         } else {
            dirty = changed
         }
         if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onConfirm)) 32 else 16)
         }
         if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
         }
         val compactDefault = defaults and 8
         // Bit 8 of defaults means compact was omitted; its pair is forced on here and the value
         // becomes false inside the body.
         if (compactDefault != 0) {
            dirty = dirty or 0xc00
         } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedBoolean(isCompact)) 2048 else 1024)
         }
         // The 0x493 mask keeps bit 0 plus the "no change" bit of each of the four pairs, and 1170
         // is exactly those four no-change bits. The composer may skip the body only when every
         // argument is unchanged and bit 0 is clear.
         if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            if (compactDefault != 0) {
               isCompact = false
            }
            // Both branches show the same content block. Each branch opens its own replace group
            // key, so switching compact on or off replaces the group's content instead of mixing
            // slots.
            val content = RuntimeHelpers.composableBlock(-91688997, InputDialogLambda(text, onConfirm, onDismiss, isCompact), composer)
            if (isCompact) {
               composer.startReplaceGroup(-842983843)
               OverlayBox.wrap(0.0F, content, composer, 48, 1)
            } else {
               composer.startReplaceGroup(-842982651)
               content.invoke(composer, 6)
            }
            composer.endReplaceGroup(false)
         } else {
            composer.skipToGroupEnd()
         }
         // endRestartGroup returns a scope only when the group can be recomposed; its update block
         // calls this function again with the same arguments and flags.
         val scope = composer.endRestartGroup()
         if (scope != null) {
            scope.updateBlock = InputDialogFrameRestart(text, onConfirm, onDismiss, isCompact, changed, defaults)
         }
      }

      /**
       * Dialog that asks for a line of text. It remembers an empty text state, a focus handle and
       * a focus effect, then draws through dialogContainer with width 290 and padding 16 when
       * compact, or 480 and 28 otherwise.
       */
      @JvmStatic
      fun inputDialog(
         text: String,
         onConfirm: Callback1,
         onDismiss: Callback0,
         compact: Boolean,
         composer: UiComposer,
         changed: Int,
      ) {
         composer.startRestartGroup(1070239259)
         // Unlike inputDialogFrame, every argument is checked here without regard to the caller's
         // bits, and there are no defaults.
         val dirty = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changedInstance(onConfirm)) 32 else 16) or
               (if (composer.changedInstance(onDismiss)) 256 else 128) or (if (composer.changedBoolean(compact)) 2048 else 1024)
         if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val colors = composer.consume(ThemeLocals.colors) as ThemeColors
            // rememberedValue returns SlotMarker.EMPTY on the first composition, when a new state
            // is created and stored. Slots are read in call order, so adding, removing or
            // reordering remember calls shifts which value each call gets back.
            var valueSlot = composer.rememberedValue()
            val empty = SlotMarker.EMPTY
            if (valueSlot === empty) {
               valueSlot = UiStateHelpers.newState("")
               composer.updateRememberedValue(valueSlot)
            }
            val valueState = valueSlot as MutableValue
            val focusSlot = composer.rememberedValue()
            val focus = (if (focusSlot === empty) OutlinedCalls.newFocusHandle(composer) else focusSlot) as FocusHandle
            var effectSlot = composer.rememberedValue()
            if (effectSlot === empty) {
               effectSlot = EffectTask(focus, null, 13.toByte())
               composer.updateRememberedValue(effectSlot)
            }
            // The effect is keyed by UnitKey, so it is launched once when the dialog enters the
            // composition and not relaunched on recomposition.
            UiCalls.launchEffect(effectSlot as SuspendCallback, composer, UnitKey)
            // (dirty shr 6) and 0xe moves onDismiss's pair from bits 7..9 to bits 1..3, where
            // dialogContainer expects its first parameter. 0xc00 fills the content pair, so
            // dialogContainer does not check the content block itself.
            dialogContainer(
               onDismiss, if (compact) 290.0F else 480.0F, if (compact) 16.0F else 28.0F,
               RuntimeHelpers.composableBlock(805043214, InputDialogBody(compact, colors, text, focus, valueState, onDismiss, onConfirm), composer),
               composer, ((dirty shr 6) and 0xe) or 0xc00, 0
            )
         } else {
            composer.skipToGroupEnd()
         }
         val scope = composer.endRestartGroup()
         if (scope != null) {
            scope.updateBlock = InputDialogLambda(text, onConfirm, onDismiss, compact, changed)
         }
      }

      /**
       * Dialog for editing a named entry. It seeds remembered states from target (name, sortOrder
       * or -1, pinned flag) plus an empty note and a false saving flag. It flags the typed name as
       * a duplicate when its trimmed, lowercased form is in the names set. Omitting existingNames
       * (bit 8 of defaults) uses EmptyNames.INSTANCE.
       */
      @JvmStatic
      fun nameEditDialog(
         target: EditTarget?,
         onSave: Callback3,
         onDismiss: Callback0,
         existingNames: Set<String>?,
         composer: UiComposer,
         changed: Int,
         defaults: Int,
      ) {
         composer.startRestartGroup(1038272068)
         // onSave is compared every time, ignoring the caller's bits for it; target and onDismiss
         // honour the caller's bits.
         var dirty = (if ((changed and 6) == 0) (if (composer.changed(target)) 4 else 2) or changed else changed) or
               (if (composer.changedInstance(onSave)) 32 else 16)
         if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
         }
         val namesDefault = defaults and 8
         val fullDirty: Int
         var names: Set<String>?
         if (namesDefault != 0) {
            fullDirty = dirty or 0xc00
            names = existingNames
         } else {
            names = existingNames
            fullDirty = dirty or (if (composer.changed(existingNames)) 2048 else 1024)
         }
         if (composer.shouldExecute(fullDirty and 1, (fullDirty and 0x493) != 1170)) {
            if (namesDefault != 0) {
               names = EmptyNames.INSTANCE
            }
            val colors = composer.consume(ThemeLocals.colors) as ThemeColors
            var nameSlot = composer.rememberedValue()
            val empty = SlotMarker.EMPTY
            if (nameSlot === empty) {
               // The remembered states are seeded only on first composition; a later change of
               // target does not reseed them.
               nameSlot = UiStateHelpers.newState(target?.name ?: "")
               composer.updateRememberedValue(nameSlot)
            }
            val nameState = nameSlot as MutableValue
            var orderSlot = composer.rememberedValue()
            if (orderSlot === empty) {
               val order = IntState(if (target != null) target.sortOrder else -1)
               composer.updateRememberedValue(order)
               orderSlot = order
            }
            val orderState = orderSlot as IntState
            var pinnedSlot = composer.rememberedValue()
            if (pinnedSlot === empty) {
               pinnedSlot = UiStateHelpers.newState(if (target != null) target.isPinned else false)
               composer.updateRememberedValue(pinnedSlot)
            }
            val pinnedState = pinnedSlot as MutableValue
            var noteSlot = composer.rememberedValue()
            if (noteSlot === empty) {
               noteSlot = UiStateHelpers.newState("")
               composer.updateRememberedValue(noteSlot)
            }
            val noteState = noteSlot as MutableValue
            var savingSlot = composer.rememberedValue()
            if (savingSlot === empty) {
               savingSlot = UiStateHelpers.newState(false)
               composer.updateRememberedValue(savingSlot)
            }
            val savingState = savingSlot as MutableValue
            val focusSlot = composer.rememberedValue()
            val focus = (if (focusSlot === empty) OutlinedCalls.newFocusHandle(composer) else focusSlot) as FocusHandle
            var effectSlot = composer.rememberedValue()
            if (effectSlot === empty) {
               effectSlot = EffectTask(focus, null, 14.toByte())
               composer.updateRememberedValue(effectSlot)
            }
            UiCalls.launchEffect(effectSlot as SuspendCallback, composer, UnitKey)
            val duplicate: Boolean
            // Only the typed name is lowercased, so set entries must be stored lowercase to match:
            // "  News " becomes "news" and counts as a duplicate only if "news" is in the set.
            if (StringUtils.trim(nameState.value as String).toString().length > 0) {
               val normalized = StringUtils.trim(nameState.value as String).toString().lowercase(Locale.ROOT)
               duplicate = names!!.contains(normalized)
            } else {
               duplicate = false
            }
            // Width and padding are passed as 0 with defaults 6, which sets both bit 2 and bit 4,
            // so dialogContainer replaces them with its defaults of 480 and 28.
            dialogContainer(
               onDismiss, 0.0F, 0.0F,
               RuntimeHelpers.composableBlock(
                  464673201,
                  EditDialogBody(target, colors, focus, duplicate, nameState, orderState, pinnedState, savingState, noteState, onDismiss, onSave),
                  composer
               ),
               composer, ((fullDirty shr 6) and 0xe) or 0xc00, 6
            )
         } else {
            composer.skipToGroupEnd()
         }
         val scope = composer.endRestartGroup()
         if (scope != null) {
            scope.updateBlock = EditDialogRestart(target, onSave, onDismiss, names, changed, defaults, 2.toByte())
         }
      }

      /**
       * Shared frame for the dialogs above. It fills defaulted width (bit 2, 480) and padding (bit
       * 4, 28), installs a back handler that calls onDismiss and shows the content inside
       * DialogHost with that width and padding.
       */
      @JvmStatic
      fun dialogContainer(
         onDismiss: Callback0,
         width: Float,
         padding: Float,
         content: ComposableBlock,
         composer: UiComposer,
         changed: Int,
         defaults: Int,
      ) {
         var dialogWidth = width
         var dialogPadding = padding
         composer.startRestartGroup(2091274456)
         var dirty: Int
         if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
         } else {
            dirty = changed
         }
         val widthDefault = defaults and 2
         if (widthDefault != 0) {
            dirty = dirty or 0x30
         } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedFloat(dialogWidth)) 32 else 16)
         }
         val paddingDefault = defaults and 4
         if (paddingDefault != 0) {
            dirty = dirty or 0x180
         } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedFloat(dialogPadding)) 256 else 128)
         }
         if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
         }
         if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            if (widthDefault != 0) {
               dialogWidth = 480.0F
            }
            if (paddingDefault != 0) {
               dialogPadding = 28.0F
            }
            val dismissFlags = dirty and 0xe
            // The pair equals 4 only when the composer saw a new onDismiss instance; then the
            // remembered back action is rebuilt so it does not keep calling an old callback.
            val dismissChanged = dismissFlags == 4
            var backSlot = composer.rememberedValue()
            if (dismissChanged || backSlot === SlotMarker.EMPTY) {
               backSlot = DismissAction(onDismiss, 2.toByte())
               composer.updateRememberedValue(backSlot)
            }
            UiUtils.handleBack(false, backSlot as Callback0, composer, 0, 1)
            DialogHost.show(
               onDismiss, false, false, 0.0F,
               RuntimeHelpers.composableBlock(-1237945437, DialogContainerBody(dialogWidth, dialogPadding, content), composer),
               composer, dismissFlags or 0x6000, 14
            )
         } else {
            composer.skipToGroupEnd()
         }
         val scope = composer.endRestartGroup()
         if (scope != null) {
            scope.updateBlock = DialogContainerRestart(onDismiss, dialogWidth, dialogPadding, content, changed, defaults)
         }
      }

      /**
       * Draws a provider name in a rounded badge whose width is capped at maxWidth. The defaults
       * are an empty modifier (bit 2), a width of 120 (bit 4) and non-compact (bit 8). The
       * accessibility label is the formatted string resource with name inserted.
       */
      @JvmStatic
      fun providerBadge(
         name: String,
         modifier: UiModifier?,
         maxWidth: Float,
         compact: Boolean,
         composer: UiComposer,
         changed: Int,
         defaults: Int,
      ) {
         var badgeModifier = modifier
         var widthLimit = maxWidth
         var isCompact = compact
         composer.startRestartGroup(-47565920)
         var dirty = (if (composer.changed(name)) 4 else 2) or changed
         val modifierDefault = defaults and 2
         if (modifierDefault != 0) {
            dirty = dirty or 0x30
         } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
         }
         val widthDefault = defaults and 4
         if (widthDefault != 0) {
            dirty = dirty or 0x180
         } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedFloat(widthLimit)) 256 else 128)
         }
         val compactDefault = defaults and 8
         if (compactDefault != 0) {
            dirty = dirty or 0xc00
         } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedBoolean(isCompact)) 2048 else 1024)
         }
         if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            if (modifierDefault != 0) {
               badgeModifier = ModifierRoot.EMPTY
            }
            if (widthDefault != 0) {
               widthLimit = 120.0F
            }
            if (compactDefault != 0) {
               isCompact = false
            }
            val colors = composer.consume(ThemeLocals.colors) as ThemeColors
            val description = StringResources.formatted(R.string.content_provider_name, arrayOf<Any?>(name), composer)
            val style: TextStyleSpec
            if (isCompact) {
               composer.startReplaceGroup(1533801610)
               // Compact and regular styles come from separate replace groups, each with its own
               // key, so the two paths keep separate slots.
               style = (composer.consume(TypographyLocals.styles) as TextStyles).labelCompact
            } else {
               composer.startReplaceGroup(1533802923)
               style = (composer.consume(TypographyLocals.styles) as TextStyles).label
            }
            composer.endReplaceGroup(false)
            val textColor = colors.badgeText
            val weight = FontWeights.EMPHASIS
            // The modifier order matters: the width cap applies first, then the clip to the
            // 7-radius rounded shape so the background is drawn inside the curve, then the inner
            // padding of 6 by 2 when compact or 8 by 3 otherwise.
            val badge = ModifierOps.padding(
               ModifierExt.background(
                  ModifierOps.clip(SizeModifiers.widthIn(0.0F, widthLimit, 1, badgeModifier), ShapeFactory.rounded(7.0F)),
                  colors.badgeBackground, ClickSupport.RECTANGLE
               ),
               if (isCompact) 6.0F else 8.0F,
               if (isCompact) 2.0F else 3.0F
            )
            val descriptionChanged = composer.changed(description)
            var labelSlot = composer.rememberedValue()
            // The semantics label is rebuilt only when the formatted description text changes.
            if (descriptionChanged || labelSlot === SlotMarker.EMPTY) {
               labelSlot = SemanticsLabel(description, 14.toByte())
               composer.updateRememberedValue(labelSlot)
            }
            TextViews.text(
               name, SemanticsOps.describe(badge, labelSlot as Callback1), textColor, 0L, weight, null, 0L, null, 0L, 2, false, 1, 0, null,
               style, composer, (dirty and 0xe) or 0x30000, 3120, 55256
            )
         } else {
            composer.skipToGroupEnd()
         }
         val scope = composer.endRestartGroup()
         if (scope != null) {
            scope.updateBlock = ProviderBadgeRestart(name, badgeModifier, widthLimit, isCompact, changed, defaults)
         }
      }

      /**
       * Search box with a hint, a search icon and a text field inside a rounded, bordered box. The
       * box toggles a remembered editing flag when clicked, while key, focus and IME effects keep
       * that flag, the keyboard and focus in step. Omitting surface (bit 16 of defaults) uses
       * GlassSurface.CARDS.
       */
      @JvmStatic
      fun searchField(
         query: String,
         onQueryChange: Callback1,
         modifier: UiModifier?,
         hint: String?,
         surface: GlassSurface?,
         composer: UiComposer,
         changed: Int,
         defaults: Int,
      ) {
         var hintText = hint
         composer.startRestartGroup(-2011525567)
         var dirty = (if (composer.changed(query)) 4 else 2) or changed
         if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onQueryChange)) 32 else 16)
         }
         // The hint is compared every time and its pair ignores the caller's bits; this function
         // uses five pairs, so the skip test below is widened to 0x2493 against 9362.
         var fullDirty = (if ((changed and 0x180) == 0) dirty or (if (composer.changed(modifier)) 256 else 128) else dirty) or
               (if (composer.changed(hint)) 2048 else 1024)
         val surfaceDefault = defaults and 0x10
         if (surfaceDefault != 0) {
            fullDirty = fullDirty or 0x6000
         } else if ((changed and 0x6000) == 0) {
            fullDirty = fullDirty or (if (composer.changedInt(surface?.ordinal ?: -1)) 16384 else 8192)
         }
         // Holds the surface actually used, so the restart block gets it whether the body ran or
         // was skipped.
         val glassSurface: GlassSurface?
         if (composer.shouldExecute(fullDirty and 1, (fullDirty and 0x2493) != 9362)) {
            glassSurface = if (surfaceDefault != 0) GlassSurface.CARDS else surface
            val colors = composer.consume(ThemeLocals.colors) as ThemeColors
            // With no hint the string resource is loaded in its own group. The else branch opens
            // and closes an empty group so both paths leave the same group structure.
            if (hint == null) {
               hintText = OutlinedCalls.stringResourceGroup(composer, -340777940, R.string.common_search_hint, composer, false)
            } else {
               composer.startReplaceGroup(-340778405)
               composer.endReplaceGroup(false)
            }
            var interactionSlot = composer.rememberedValue()
            val empty = SlotMarker.EMPTY
            if (interactionSlot === empty) {
               interactionSlot = Interactions()
               composer.updateRememberedValue(interactionSlot)
            }
            val interactions = interactionSlot as Interactions
            val focusedState = InteractionStates.focusedState(interactions, composer, 6)
            var editingSlot = composer.rememberedValue()
            if (editingSlot === empty) {
               editingSlot = UiStateHelpers.newState(false)
               composer.updateRememberedValue(editingSlot)
            }
            val editing = editingSlot as MutableValue
            val boxFocusSlot = composer.rememberedValue()
            val boxFocus = (if (boxFocusSlot === empty) OutlinedCalls.newFocusHandle(composer) else boxFocusSlot) as FocusHandle
            val fieldFocusSlot = composer.rememberedValue()
            val fieldFocus = (if (fieldFocusSlot === empty) OutlinedCalls.newFocusHandle(composer) else fieldFocusSlot) as FocusHandle
            var requesterSlot = composer.rememberedValue()
            if (requesterSlot === empty) {
               requesterSlot = ViewRequester()
               composer.updateRememberedValue(requesterSlot)
            }
            val requester = requesterSlot as ViewRequester
            val keyboard = composer.consume(PlatformLocals.keyboard) as KeyboardHandle
            val imeController = composer.consume(ImeLocals.controller) as ImeController
            val imeStatus = composer.consume(ImeLocals.status) as ImeStatus
            val shape = ShapeFactory.percent(50)
            // The box counts as active while it has focus or while editing is on; active drives
            // the border colour, border width and icon colour.
            val active = (focusedState.value as Boolean) || readFlag(editing)
            val glassEnabled: Boolean
            if (glassSurface != null) {
               composer.startReplaceGroup(-340752942)
               // Whether the glass effect is enabled is asked of the renderer only when a surface
               // is set; without one the flag is false.
               glassEnabled = (composer.consume(GlassLocals.renderer) as GlassRenderer).isGlassEnabled(glassSurface)
               composer.endReplaceGroup(false)
            } else {
               composer.startReplaceGroup(-1973405373)
               composer.endReplaceGroup(false)
               glassEnabled = false
            }
            // Border colour order: focus colour when active, otherwise a neutral colour at 22%
            // alpha on glass, otherwise the theme border.
            val borderColor: Long =
               if (active) colors.focusBorder else if (glassEnabled) ColorOps.withAlpha(ColorOps.NEUTRAL, 0.22F) else colors.border
            val editingKey = readFlag(editing)
            // The IME effect is rebuilt when the IME controller, keyboard or requester changes. It
            // is launched with the editing flag as key, so turning editing on or off restarts it.
            val imeChanged = composer.changed(imeController) or composer.changed(keyboard) or composer.changedInstance(requester)
            var imeSlot = composer.rememberedValue()
            if (imeChanged || imeSlot === empty) {
               imeSlot = ImeEffect(imeController, keyboard, editing, fieldFocus, requester, null, 1.toByte())
               composer.updateRememberedValue(imeSlot)
            }
            UiCalls.launchEffect(imeSlot as SuspendCallback, composer, editingKey)
            val editingValue = editing.value as Boolean
            val imeHeight = imeStatus.height
            val imeVisible = imeStatus.visible
            val statusChanged = composer.changed(imeStatus) or composer.changedInstance(requester)
            var statusSlot = composer.rememberedValue()
            if (statusChanged || statusSlot === empty) {
               statusSlot = ImeStatusEffect(imeStatus, editing, requester, null, 1.toByte())
               composer.updateRememberedValue(statusSlot)
            }
            // A second effect is relaunched whenever the editing flag, the IME height or the IME
            // visibility changes.
            UiCalls.launchEffect3(editingValue, imeHeight, imeVisible, statusSlot as SuspendCallback, composer)
            val clipped = ModifierOps.clip(SizeModifiers.height(modifier, 48.0F), shape)
            val root = ModifierRoot.EMPTY
            val backgroundModifier: UiModifier
            if (glassSurface != null) {
               composer.startReplaceGroup(-340701501)
               backgroundModifier = GlassLocals.glassBackground(
                  root, glassSurface, colors.surface, shape, 0.6F, null, null, false, composer,
                  ((fullDirty shr 9) and 0x70) or 0x6006, 112
               )
               composer.endReplaceGroup(false)
            } else {
               composer.startReplaceGroup(-340697432)
               composer.endReplaceGroup(false)
               backgroundModifier = ModifierExt.background(root, colors.surface, ClickSupport.RECTANGLE)
            }
            // The 48-high clip to a pill shape comes before the background, so the background is
            // cut to the same shape.
            val combined = clipped.then(backgroundModifier)
            val borderWidth: Float
            if (active) {
               composer.startReplaceGroup(-340692472)
               borderWidth = (composer.consume(DimensionLocals.dimensions) as Dimensions).focusBorderWidth
               composer.endReplaceGroup(false)
            } else {
               composer.startReplaceGroup(-340691997)
               composer.endReplaceGroup(false)
               borderWidth = 1.0F
            }
            // The border is drawn with the same shape as the clip, and boxFocus is attached to the
            // outer box; the keyboard actions below use it.
            val bordered = FocusAndBorder.focusRequester(FocusAndBorder.border(combined, borderWidth, borderColor, shape), boxFocus)
            var clickSlot = composer.rememberedValue()
            if (clickSlot === empty) {
               clickSlot = FieldClickAction(editing, 18.toByte())
               composer.updateRememberedValue(clickSlot)
            }
            val clickable = ClickSupport.clickable(bordered, interactions, clickSlot as Callback0)

            // Outer box node.
            val boxPolicy = BoxLayouts.boxPolicy(UiConstants.CENTER, false)
            // The node sequence: remember key hash and locals, materialize the modifier, then
            // create a layout node while inserting or reuse the existing one, and set policy,
            // locals, key hash and modifier on it. The row and the weighted box below repeat this
            // sequence.
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val boxModifier = ModifierExt.materialize(composer, clickable)
            composer.startReusableNode()
            val factory = NodeFactories.LAYOUT_NODE
            // composer.inserting is true on first composition, so the node is created once and
            // reused later.
            if (composer.inserting) {
               composer.createNode(factory)
            } else {
               composer.useNode()
            }
            val setPolicy = UiConstants.SET_MEASURE_POLICY
            NodeUpdates.update(setPolicy, composer, boxPolicy)
            val setLocals = UiConstants.SET_LOCALS
            NodeUpdates.update(setLocals, composer, locals)
            val setKeyHash = UiConstants.SET_KEY_HASH
            NodeUpdates.update(setKeyHash, composer, keyHash)
            val onUpdate = UiConstants.ON_UPDATE
            NodeUpdates.runUpdate(composer, onUpdate)
            val setModifier = UiConstants.SET_MODIFIER
            NodeUpdates.update(setModifier, composer, boxModifier)

            // Row with the icon and the text field.
            val rowModifier = ModifierOps.paddingDefault(16.0F, 0.0F, 2, SizeModifiers.fillMaxWidth(root, 1.0F))
            // The row gets horizontal padding of 16 and full width; the 20-unit icon and a 10-unit
            // spacer come before the text area.
            val verticalAlignment = UiConstants.CENTER_VERTICALLY
            val rowPolicy = RowLayouts.rowPolicy(Arrangements.START, verticalAlignment, composer, 48)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentLocals()
            val rowMaterialized = ModifierExt.materialize(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
               composer.createNode(factory)
            } else {
               composer.useNode()
            }
            NodeUpdates.update(setPolicy, composer, rowPolicy)
            NodeUpdates.update(setLocals, composer, rowLocals)
            OutlinedCalls.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, onUpdate)
            NodeUpdates.update(setModifier, composer, rowMaterialized)
            UiCalls.icon(OwnTVIcon.SEARCH, if (active) colors.accent else colors.textMuted, SizeModifiers.size(root, 20.0F), false, composer, 390, 8)
            LayoutMisc.spacer(composer, SizeModifiers.width(root, 10.0F))

            // Weighted box holding the hint and the text field.
            val weight = WeightModifier(1.0F, true)
            // The weight of 1.0 with fill true lets this box take the row's remaining width, where
            // the hint and the field share the same start-aligned box.
            val textBoxPolicy = BoxLayouts.boxPolicy(UiConstants.BOX_START, false)
            val textKeyHash = composer.compoundKeyHash.hashCode()
            val textLocals = composer.currentLocals()
            val textMaterialized = ModifierExt.materialize(composer, weight)
            composer.startReusableNode()
            if (composer.inserting) {
               composer.createNode(factory)
            } else {
               composer.useNode()
            }
            NodeUpdates.update(setPolicy, composer, textBoxPolicy)
            NodeUpdates.update(setLocals, composer, textLocals)
            OutlinedCalls.updateKeyHash(textKeyHash, composer, setKeyHash, composer, onUpdate)
            NodeUpdates.update(setModifier, composer, textMaterialized)
            // The hint is drawn only while the query is empty, under the text field in the same
            // box; the else branch keeps the group structure the same.
            if (query.length == 0) {
               composer.startReplaceGroup(-622651302)
               val hintStyle = (composer.consume(TypographyLocals.styles) as TextStyles).body
               TextViews.text(hintText, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, hintStyle, composer, 0, 3120, 55290)
               composer.endReplaceGroup(false)
            } else {
               composer.startReplaceGroup(-622488335)
               composer.endReplaceGroup(false)
            }
            // The field modifier fills the width, registers with the bring-into-view requester and
            // attaches fieldFocus, which the IME effect uses.
            val fieldModifier = FocusAndBorder.focusRequester(
               ViewRequests.bringIntoView(SizeModifiers.fillMaxWidth(root, 1.0F), requester), fieldFocus
            )
            var focusSlot = composer.rememberedValue()
            if (focusSlot === empty) {
               focusSlot = FieldFocusCallback(editing, 17.toByte())
               composer.updateRememberedValue(focusSlot)
            }
            // Focus changes and key events on the field both update the editing flag through
            // remembered callbacks built once.
            val withFocus = ModifierExt.onFocusChanged(fieldModifier, focusSlot as Callback1)
            var keySlot = composer.rememberedValue()
            if (keySlot === empty) {
               keySlot = FieldFocusCallback(editing, 18.toByte())
               composer.updateRememberedValue(keySlot)
            }
            val withKeys = ModifierOps.onKey(withFocus, keySlot as Callback1)
            val keyboardChanged = composer.changed(keyboard)
            var doneSlot = composer.rememberedValue()
            // The preview-key action and the search action are rebuilt when the keyboard handle
            // changes, since they hide it and move focus back to boxFocus.
            if (keyboardChanged || doneSlot === empty) {
               doneSlot = KeyboardDoneAction(keyboard, editing, boxFocus, 1.toByte())
               composer.updateRememberedValue(doneSlot)
            }
            val withPreview = ModifierOps.onPreviewKey(withKeys, doneSlot as Callback1)
            val textStyle = TextStyleSpec.copyOf(
               (composer.consume(TypographyLocals.styles) as TextStyles).body, colors.textPrimary, 0L, null, null, 0L, 0, 0L, null, 16777214
            )
            val cursorBrush = SolidBrush(colors.accent)
            val keyboardConfig = KeyboardConfig(0, 3, 119)
            val searchChanged = composer.changed(keyboard)
            var searchSlot = composer.rememberedValue()
            if (searchChanged || searchSlot === empty) {
               searchSlot = KeyboardSearchAction(keyboard, editing, boxFocus, 1.toByte())
               composer.updateRememberedValue(searchSlot)
            }
            val onSearch = searchSlot as Callback1
            TextFields.field(
               query, onQueryChange, withPreview, false, textStyle, keyboardConfig, KeyboardHandlers(null, onSearch, 47), true, 0, 0,
               null, null, cursorBrush, null, composer, (fullDirty and 0xe) or 0x6180000 or (fullDirty and 0x70), 0, 48664
            )
            // Closes the three nodes opened above, innermost first.
            OutlinedCalls.endNodes(composer, true, true, true)
         } else {
            composer.skipToGroupEnd()
            // When skipped, the caller's surface is handed on unchanged to the restart block.
            glassSurface = surface
         }
         val scope = composer.endRestartGroup()
         if (scope != null) {
            scope.updateBlock = SearchFieldRestart(query, onQueryChange, modifier, hint, glassSurface, changed, defaults)
         }
      }

      @JvmStatic
      fun readFlag(state: MutableValue): Boolean =
         state.value as Boolean

      /**
       * Pill-shaped glass button that shows the sort mode and a label; without a label it uses the
       * settings_sort_playlist string. The modifier's pair is forced to 0x180 without checking it,
       * and the button is built on an empty modifier.
       */
      @JvmStatic
      fun sortModeButton(
         mode: SortMode,
         onClick: Callback0,
         modifier: UiModifier?,
         label: String?,
         composer: UiComposer,
         changed: Int,
         defaults: Int,
      ) {
         composer.startRestartGroup(1618558939)
         // mode is compared by ordinal, so any two values with the same ordinal count as
         // unchanged.
         val dirty = changed or (if (composer.changedInt(mode.ordinal)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16)
         val withModifier = dirty or 0x180
         val labelDefault = defaults and 8
         val fullDirty: Int
         var labelText: String?
         if (labelDefault != 0) {
            // 0xd80 sets the modifier pair (0x180) and the label pair (0xc00) together when the
            // label was omitted.
            fullDirty = dirty or 0xd80
            labelText = label
         } else {
            labelText = label
            fullDirty = withModifier or (if (composer.changed(label)) 2048 else 1024)
         }
         val usedModifier: UiModifier?
         if (composer.shouldExecute(fullDirty and 1, (fullDirty and 0x493) != 1170)) {
            labelText = if (labelDefault != 0) null else labelText
            val colors = composer.consume(ThemeLocals.colors) as ThemeColors
            val shownLabel: String
            if (labelText == null) {
               shownLabel = OutlinedCalls.stringResourceGroup(composer, 656986250, R.string.settings_sort_playlist, composer, false)
            } else {
               composer.startReplaceGroup(656985723)
               composer.endReplaceGroup(false)
               shownLabel = labelText
            }
            val root = ModifierRoot.EMPTY
            val buttonModifier = SizeModifiers.height(root, 48.0F)
            val shape = ShapeFactory.percent(50)
            val container = colors.container
            val surfaceColor = colors.surface
            val alignment = UiConstants.ROW_START
            SharedCalls.glassButton(
               onClick, buttonModifier, false, false, null, shape, container, surfaceColor, surfaceColor, 0.0F, 0, GlassSurface.CARDS,
               0.0F, 0.0F, false, false, null, false, alignment,
               RuntimeHelpers.composableBlock(-1383365782, SortButtonContent(colors, mode, shownLabel, 5.toByte()), composer),
               composer, (fullDirty shr 3) and 0xe, 905969712, 259612
            )
            usedModifier = root
         } else {
            composer.skipToGroupEnd()
            usedModifier = modifier
         }
         val scope = composer.endRestartGroup()
         if (scope != null) {
            scope.updateBlock = SortButtonRestart(mode, onClick, usedModifier, labelText, changed, defaults)
         }
      }

      /**
       * Dialog listing options for the user to pick from. Its focus effect is keyed by the option
       * count, so it is relaunched when the number of options changes. The dirty bits cover title,
       * options and onSelect.
       */
      @JvmStatic
      fun choiceDialog(
         title: String,
         options: List<*>,
         onSelect: Callback1,
         onDismiss: Callback0,
         composer: UiComposer,
         changed: Int,
      ) {
         composer.startRestartGroup(-1340922740)
         val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(options)) 32 else 16) or
               (if (composer.changedInstance(onSelect)) 256 else 128)
         if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val colors = composer.consume(ThemeLocals.colors) as ThemeColors
            val focusSlot = composer.rememberedValue()
            val empty = SlotMarker.EMPTY
            val focus = (if (focusSlot === empty) OutlinedCalls.newFocusHandle(composer) else focusSlot) as FocusHandle
            val optionCount = options.size
            var effectSlot = composer.rememberedValue()
            if (effectSlot === empty) {
               effectSlot = FocusTask(focus, null, 27.toByte())
               composer.updateRememberedValue(effectSlot)
            }
            UiCalls.launchEffect(effectSlot as SuspendCallback, composer, optionCount)
            var backSlot = composer.rememberedValue()
            if (backSlot === empty) {
               // The back action is created on the first composition only and kept afterwards.
               backSlot = BackAction(onDismiss, 0.toByte())
               composer.updateRememberedValue(backSlot)
            }
            UiUtils.handleBack(false, backSlot as Callback0, composer, 0, 1)
            // 24582 and 14 are passed as the flag and defaults words for DialogHost.show.
            DialogHost.show(
               onDismiss, false, false, 0.0F,
               RuntimeHelpers.composableBlock(68338455, ChoiceDialogBody(colors, title, options, onSelect, focus, onDismiss, 0.toByte()), composer),
               composer, 24582, 14
            )
         } else {
            composer.skipToGroupEnd()
         }
         val scope = composer.endRestartGroup()
         if (scope != null) {
            scope.updateBlock = ChoiceDialogRestart(title, options, onSelect, onDismiss, changed, 19.toByte())
         }
      }

      /**
       * One selectable row in a choice list, drawn as a full-width glass button with 14-radius
       * corners on the DIALOGS surface, with title, optional subtitle and selected state.
       */
      @JvmStatic
      fun choiceRow(
         title: String,
         subtitle: String?,
         selected: Boolean,
         onSelect: Callback1,
         composer: UiComposer,
         changed: Int,
      ) {
         composer.startRestartGroup(-1131254781)
         val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(subtitle)) 32 else 16) or
               (if (composer.changedBoolean(selected)) 256 else 128)
         if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val colors = composer.consume(ThemeLocals.colors) as ThemeColors
            val rowModifier = SizeModifiers.fillMaxWidth(ModifierRoot.EMPTY, 1.0F)
            val shape = ShapeFactory.rounded(14.0F)
            val alignment = UiConstants.CENTER
            val surface = GlassSurface.DIALOGS
            // The selected pair reads 256 only when the composer saw selected change, and that is
            // when the remembered toggle action is rebuilt with the new value.
            val selectedChanged = (dirty and 0x380) == 256
            var toggleSlot = composer.rememberedValue()
            if (selectedChanged || toggleSlot === SlotMarker.EMPTY) {
               toggleSlot = ToggleAction(2.toByte(), onSelect, selected)
               composer.updateRememberedValue(toggleSlot)
            }
            SharedCalls.glassButton(
               toggleSlot as Callback0, rowModifier, false, false, null, shape, 0L, 0L, 0L, 0.0F, 0, surface, 0.0F, 0.0F, false, false,
               null, false, alignment,
               RuntimeHelpers.composableBlock(-1161582316, ChoiceRowContent(selected, colors, title, subtitle, 1.toByte()), composer),
               composer, 48, 905969712, 260060
            )
         } else {
            composer.skipToGroupEnd()
         }
         val scope = composer.endRestartGroup()
         if (scope != null) {
            scope.updateBlock = ChoiceRowRestart(title, subtitle, selected, onSelect, changed)
         }
      }

      /**
       * Accepts only the six known screen states; any other value reaches
       * Logger2.unexpectedBranch. A new ScreenState subtype must be added here.
       */
      @JvmStatic
      fun requireKnownState(state: ScreenState) {
         if (state == ScreenIdle) {
            return
         }
         if (state == ScreenLoading) {
            return
         }
         if (state == ScreenEmpty) {
            return
         }
         if (state == ScreenClosed) {
            return
         }
         if (state is ScreenContent) {
            return
         }
         if (state is ScreenFailure) {
            return
         }
         Logger2.unexpectedBranch()
      }

      /**
       * Logs "<queue> <message padded to 22>: <task>" at FINE, for example "io start
       * : fetch". The string is built before fine checks the level, so it is built even when FINE
       * is off.
       */
      @JvmStatic
      fun logTask(logger: Logger, task: QueuedTask, queue: WorkQueue, message: String) {
         logger.fine(
            StringBuilder(queue.name).append(' ')
               .append(String.format("%-22s", message)).append(": ").append(task.name).toString()
         )
      }

      /**
       * Accepts SyncStarted, SyncProgress and SyncFinished; any other event reaches
       * Logger2.unexpectedBranch.
       */
      @JvmStatic
      fun requireKnownEvent(event: SyncEvent) {
         if (event is SyncStarted) {
            return
         }
         if (event is SyncProgress) {
            return
         }
         if (event == SyncFinished) {
            return
         }
         Logger2.unexpectedBranch()
      }

      /**
       * Looks up an option by id. Null or blank ids give null, an id that is already selected
       * gives null, and otherwise the first option with that id is returned, restricted or not.
       */
      @JvmStatic
      fun findOptionByName(s: String?, list: List<TrackOption>): TrackOption? {
         if (s == null) {
            return null
         } else if (StringUtils.isBlank(s)) {
            return null
         } else {
            if (list.any { it.isSelected && s == it.id }) {
               return null
            }
            return list.firstOrNull { s == it.id }
         }
      }

      /**
       * Suspends on main-pass pointer events until one has a type with a bit of 0x42 set and all
       * of its changes have gone up, then returns the first change. Any other event is ignored and
       * the loop waits again.
       */
      @JvmStatic
      suspend fun awaitMainResult(scope: ChannelItem): PointerChange {
         while (true) {
            val event = scope.awaitEvent(EventPass.Main) as PointerEventData
            val type = event.type
            val changes = event.changes
            if ((type and 0x42) != 0) {
               val size = changes.size
               var index = 0
               while (true) {
                  if (index >= size) {
                     return changes[0] as PointerChange
                  }
                  if (!SharedHelpers.isChangedToUp(changes[index] as PointerChange)) {
                     break
                  }
                  index++
               }
            }
         }
      }

      /**
       * Builds a name as prefix + "_" + label and makes it unique against set. The label is the
       * title if not blank, else the shortened source, else fallback. When both title and source
       * are present, " · " plus the shortened source is appended. If the name is taken, " 2", " 3"
       * and so on are tried until free: with "tv_News · hd-feed" already in set the result is
       * "tv_News · hd-feed 2". set is only read, so the caller must add the result.
       */
      @JvmStatic
      fun buildUniqueName(prefix: String, title: String?, source: String?, fallback: String, set: HashSet<String>): String {
         var label: String = fallback
         val usableTitle: String? = if (title != null && !StringUtils.isBlank(title)) title else null

         if (usableTitle != null) {
            label = usableTitle
         } else if (source != null && !StringUtils.isBlank(source)) {
            label = shortenTail(source)
         }

         var name: String = prefix + "_" + label
         if (source != null) {
            val suffix: String? =
               if (StringUtils.isBlank(source) || title == null || StringUtils.isBlank(title)) null else source
            if (suffix != null) {
               name = name + " · " + shortenTail(suffix)
            }
         }

         if (!set.contains(name)) {
            return name
         } else {
            var counter = 2
            while (set.contains("$name $counter")) {
               counter++
            }

            return "$name $counter"
         }
      }

      @JvmStatic
      fun resetListener(item: Item) {
         item.setListener(null)
      }

      @JvmStatic
      fun bundleContainsKey(s: String, bundle: Bundle): Boolean =
         bundle.containsKey(s)

      @JvmStatic
      fun currentThreadId(): Long =
         Thread.currentThread().id

      @JvmStatic
      fun scalePoint(source: SourceEntity): SyncOptions {
         return createConverter(source).scaledBy(source.scale)
      }

      @JvmStatic
      fun createConverter(source: SourceEntity): SyncOptions {
         return SyncOptions(source.startValue, source.endValue, source.stepValue)
      }

      /**
       * Encodes s as a QR code and returns a bitmap-sized matrix. It reads hints (default level L,
       * margin 4, optional GS1, compact and charset), encodes the data bits, picks a version, adds
       * terminator and pad bytes, splits the data into Reed-Solomon blocks and computes their
       * error-correction bytes. It then interleaves the blocks, chooses the mask with the lowest
       * penalty, builds the module matrix and scales it into a bit array at least 512 pixels
       * square. Empty contents are reported and give null.
       */
      @JvmStatic
      @Throws(QrEncodeException::class)
      fun encodeQrCode(s: String, map: Map<EncodeHint, *>): BitMatrixResult? {
         if (s.isEmpty()) {
            Logger2.illegalArgument("Found empty contents")
            return null
         }

         val correctionHint = EncodeHint.ERROR_CORRECTION
         val ecLevel: CorrectionLevel =
            if (map.containsKey(correctionHint)) CorrectionLevel.valueOf(map[correctionHint]!!.toString()) else CorrectionLevel.L
         val marginHint = EncodeHint.MARGIN
         val margin: Int = if (map.containsKey(marginHint)) Integer.parseInt(map[marginHint]!!.toString()) else 4
         val defaultCharset: Charset = QrEncoderSupport.DEFAULT_CHARSET
         val gs1Hint = EncodeHint.GS1_FORMAT
         val gs1 = map.containsKey(gs1Hint) && java.lang.Boolean.parseBoolean(map[gs1Hint]!!.toString())
         val compactHint = EncodeHint.QR_COMPACT
         val compact = map.containsKey(compactHint) && java.lang.Boolean.parseBoolean(map[compactHint]!!.toString())
         val charsetHint = EncodeHint.CHARACTER_SET
         val hasCharset = map.containsKey(charsetHint)
         val charset: Charset
         if (hasCharset) {
            // An unsupported charset name falls back to the default charset instead of failing.
            charset = try {
               Charset.forName(map[charsetHint]!!.toString())
            } catch (e: UnsupportedCharsetException) {
               defaultCharset
            }
         } else {
            charset = defaultCharset
         }

         val bits: BitBuffer
         val version: QrVersion
         if (compact) {
            // Minimal encoding: try the three version size classes and keep the smallest that fits.
            val encoderCharset: Charset? = if (charset == defaultCharset) null else charset
            // The default charset is passed as null, letting the minimal encoder choose per
            // segment.
            val minimal = MinimalEncoder(s, encoderCharset, gs1, ecLevel)
            val minimalLevel = minimal.ecLevel as CorrectionLevel
            // The contents are encoded once for each of the three version size classes; the
            // smallest bit count that fits its version at the encoder's level is kept, and none
            // fitting throws "Data too big for any version".
            val versions = arrayOf(MinimalEncoder.versionForSize(1), MinimalEncoder.versionForSize(2), MinimalEncoder.versionForSize(3))
            val encodings = arrayOf(minimal.encode(versions[0]), minimal.encode(versions[1]), minimal.encode(versions[2]))
            var bestSize = Int.MAX_VALUE
            var bestIndex = -1
            for (index in 0 until 3) {
               val encoding = encodings[index]
               val size = encoding.sizeInBits(encoding.version as QrVersion)
               if (QrEncoderSupport.fitsVersion(size, versions[index], minimalLevel) && size < bestSize) {
                  bestIndex = index
                  bestSize = size
               }
            }
            if (bestIndex < 0) {
               throw QrEncodeException("Data too big for any version", 0)
            }
            val best = encodings[bestIndex]
            bits = BitBuffer()
            val segments = best.segments as ArrayList<*>
            for (element in segments) {
               val segment = element as Segment
               val charsetIndex = segment.charsetIndex
               val owner = segment.owner
               val encoder = owner.encoder as MinimalEncoder
               val mode = segment.mode
               // Each segment writes a 4-bit mode indicator, then a character count when it has
               // characters. An ECI segment then writes only the 8-bit ECI value of its charset
               // and carries no data; other segments append their substring in their own charset.
               bits.appendBits(mode.bits, 4)
               val characterLength = segment.characterLength
               if (characterLength > 0) {
                  bits.appendBits(segment.characterCount(), mode.characterCountBits(owner.version as QrVersion))
               }
               if (mode == QrMode.ECI) {
                  val segmentCharset = (encoder.charsets as CharsetSet).encoders[charsetIndex].charset()
                  bits.appendBits((CharsetEci.BY_NAME[segmentCharset.name()] as CharsetEci).values[0], 8)
                  continue
               }
               if (characterLength > 0) {
                  val content = encoder.content as String
                  val from = segment.fromPosition
                  QrEncoderSupport.appendBytes(
                     content.substring(from, characterLength + from), mode, bits,
                     (encoder.charsets as CharsetSet).encoders[charsetIndex].charset()
                  )
               }
            }
            version = best.version as QrVersion
         } else {
            val kanjiCharset: Charset? = KnownCharsets.KANJI
            val byteMode = QrMode.BYTE
            val mode: QrMode
            // Kanji mode is used only when the Kanji charset exists, equals the chosen charset and
            // the text is all Kanji. Otherwise the text is scanned: digits set the numeric flag,
            // characters below '`' found in the alphanumeric table set the alphanumeric flag, and
            // anything else chooses byte mode at once. "12345" gives NUMERIC, "HELLO 123" gives
            // ALPHANUMERIC, and "hello" gives BYTE because lowercase letters come after '`'.
            if (kanjiCharset == null || kanjiCharset != charset || !QrEncoderSupport.isOnlyKanji(s)) {
               mode = run chooseMode@{
                  var hasAlphanumeric = false
                  var hasNumeric = false
                  for (index in 0 until s.length) {
                     val c = s[index]
                     if (c >= '0' && c <= '9') {
                        hasNumeric = true
                        continue
                     }
                     val table = QrEncoderSupport.ALPHANUMERIC_TABLE
                     if ((if (c < '`') table[c.code] else -1) != -1) {
                        hasAlphanumeric = true
                        continue
                     }
                     return@chooseMode byteMode
                  }
                  if (hasAlphanumeric) {
                     return@chooseMode QrMode.ALPHANUMERIC
                  }
                  if (hasNumeric) {
                     return@chooseMode QrMode.NUMERIC
                  }
                  byteMode
               }
            } else {
               mode = QrMode.KANJI
            }

            val headerBits = BitBuffer()
            // An explicit charset in byte mode adds a header of mode indicator 7 (ECI) and its
            // 8-bit assignment number, provided the charset is in the ECI table. GS1 adds the
            // 4-bit indicator 5 (FNC1 first position) before the data's own mode indicator.
            if (mode == byteMode && hasCharset) {
               val eci = CharsetEci.BY_NAME[charset.name()] as CharsetEci?
               if (eci != null) {
                  headerBits.appendBits(7, 4)
                  headerBits.appendBits(eci.values[0], 8)
               }
            }
            if (gs1) {
               headerBits.appendBits(5, 4)
            }
            headerBits.appendBits(mode.bits, 4)
            val dataBits = BitBuffer()
            QrEncoderSupport.appendBytes(s, mode, dataBits, charset)
            val versionHint = EncodeHint.QR_VERSION
            // The character-count field's width depends on the version, so the needed size is
            // estimated in two steps. A first estimate uses version 1's count width to find a
            // fitting version, the bit count is worked out again with that version's count width,
            // and the smallest version that fits the new count is chosen.
            if (!map.containsKey(versionHint)) {
               val provisional = QrVersion.forNumber(1)
               val provisionalBits = mode.characterCountBits(provisional) + headerBits.size + dataBits.size
               version = run recommend@{
                  for (number in 1..40) {
                     val candidate = QrVersion.forNumber(number)
                     if (QrEncoderSupport.fitsVersion(provisionalBits, candidate, ecLevel)) {
                        val neededBits = mode.characterCountBits(candidate) + headerBits.size + dataBits.size
                        for (finalNumber in 1..40) {
                           val finalVersion = QrVersion.forNumber(finalNumber)
                           if (QrEncoderSupport.fitsVersion(neededBits, finalVersion, ecLevel)) {
                              return@recommend finalVersion
                           }
                        }
                        throw QrEncodeException("Data too big", 0)
                     }
                  }
                  throw QrEncodeException("Data too big", 0)
               }
            } else {
               // A version given as a hint is used as is, but it must still hold the header, count
               // field and data at the chosen level.
               version = QrVersion.forNumber(Integer.parseInt(map[versionHint]!!.toString()))
               if (!QrEncoderSupport.fitsVersion(mode.characterCountBits(version) + headerBits.size + dataBits.size, version, ecLevel)) {
                  throw QrEncodeException("Data too big for requested version", 0)
               }
            }

            bits = BitBuffer()
            val headerSize = headerBits.size
            bits.ensureCapacity(headerSize)
            for (index in 0 until headerSize) {
               bits.appendBit(headerBits.get(index))
            }
            // The count field holds bytes in byte mode and characters otherwise, and it must fit
            // in countBits bits: with 8 count bits the largest length is 255.
            val length = if (mode == byteMode) dataBits.sizeInBytes() else s.length
            val countBits = mode.characterCountBits(version)
            val limit = 1 shl countBits
            if (length >= limit) {
               throw QrEncodeException("$length is bigger than ${limit - 1}", 0)
            }
            bits.appendBits(length, countBits)
            val dataSize = dataBits.size
            bits.ensureCapacity(bits.size + dataSize)
            for (index in 0 until dataSize) {
               bits.appendBit(dataBits.get(index))
            }
         }

         // Data capacity is the version's total codewords minus the error-correction codewords of
         // all its blocks at this level, in bits.
         val ecBlocks = version.ecBlocks[ecLevel.ordinal]
         val totalBytes = version.totalCodewords
         val ecPerBlock = ecBlocks.ecCodewordsPerBlock
         val blocks = ecBlocks.blocks as Array<EcBlock>
         var blockCount = 0
         for (block in blocks) {
            blockCount += block.count
         }
         val numDataBytes = totalBytes - blockCount * ecPerBlock
         val capacityBits = numDataBytes * 8
         if (bits.size > capacityBits) {
            throw QrEncodeException("data bits cannot fit in the QR Code" + bits.size + " > " + capacityBits, 0)
         }
         // Up to four zero terminator bits are added, fewer if capacity is reached first.
         var terminator = 0
         while (terminator < 4 && bits.size < capacityBits) {
            bits.appendBit(false)
            terminator++
         }
         // Pads with zeros to a byte boundary: a size of 203 has 3 spare bits, so 5 zeros bring it
         // to 208.
         var partial = bits.size and 7
         if (partial > 0) {
            while (partial < 8) {
               bits.appendBit(false)
               partial++
            }
         }
         // The rest of the capacity is filled with the standard pad bytes 236 and 17, alternating.
         val padBytes = numDataBytes - bits.sizeInBytes()
         for (index in 0 until padBytes) {
            bits.appendBits(if ((index and 1) == 0) 236 else 17, 8)
         }
         if (bits.size != capacityBits) {
            throw QrEncodeException("Bits size does not equal capacity", 0)
         }
         var numBlocks = 0
         for (block in blocks) {
            numBlocks += block.count
         }
         if (bits.sizeInBytes() != numDataBytes) {
            throw QrEncodeException("Number of bits and data bytes does not match", 0)
         }

         // Split the data into blocks and compute the Reed-Solomon bytes of each.
         val blockPairs = ArrayList<BlockPair>(numBlocks)
         // Walks the blocks, cutting each one's data bytes from the bit buffer and computing its
         // error-correction bytes.
         var blockId = 0
         var dataOffset = 0
         var maxDataBytes = 0
         var maxEcBytes = 0
         while (blockId < numBlocks) {
            val dataBytesOut = IntArray(1)
            val ecBytesOut = IntArray(1)
            if (blockId >= numBlocks) {
               throw QrEncodeException("Block ID too large", 0)
            }
            // Blocks come in two groups, the second with one extra data byte. Example: 134 total
            // bytes, 86 data bytes and 4 blocks give 2 blocks of 21 data and 2 of 22 data, each
            // with 12 EC bytes; the three checks confirm the group sizes add up.
            val groupTwoBlocks = totalBytes % numBlocks
            val groupOneBlocks = numBlocks - groupTwoBlocks
            val groupOneTotal = totalBytes / numBlocks
            val groupOneData = numDataBytes / numBlocks
            val groupTwoData = groupOneData + 1
            val groupOneEc = groupOneTotal - groupOneData
            val groupTwoEc = groupOneTotal + 1 - groupTwoData
            if (groupOneEc != groupTwoEc) {
               throw QrEncodeException("EC bytes mismatch", 0)
            }
            if (numBlocks != groupOneBlocks + groupTwoBlocks) {
               throw QrEncodeException("RS blocks mismatch", 0)
            }
            if (totalBytes != (groupTwoData + groupTwoEc) * groupTwoBlocks + (groupOneData + groupOneEc) * groupOneBlocks) {
               throw QrEncodeException("Total bytes mismatch", 0)
            }
            if (blockId < groupOneBlocks) {
               dataBytesOut[0] = groupOneData
               ecBytesOut[0] = groupOneEc
            } else {
               dataBytesOut[0] = groupTwoData
               ecBytesOut[0] = groupTwoEc
            }
            val dataSize = dataBytesOut[0]
            val dataBlock = ByteArray(dataSize)
            // Data bytes are read most significant bit first, starting at this block's offset in
            // the bit buffer.
            var bitIndex = dataOffset * 8
            for (byteIndex in 0 until dataSize) {
               var value = 0
               for (bit in 0 until 8) {
                  if (bits.get(bitIndex)) {
                     value = value or (1 shl (7 - bit))
                  }
                  bitIndex++
               }
               dataBlock[byteIndex] = value.toByte()
            }
            val ecSize = ecBytesOut[0]
            val totalSize = dataSize + ecSize
            val toEncode = IntArray(totalSize)
            for (index in 0 until dataSize) {
               toEncode[index] = dataBlock[index].toInt() and 0xff
            }
            val field = GaloisField.QR_FIELD
            val generators = ArrayList<GfPoly>()
            // Generator polynomials are cached by degree, starting from the constant 1;
            // coefficient arrays hold the highest degree first.
            generators.add(GfPoly(field, intArrayOf(1)))
            if (ecSize == 0) {
               Logger2.illegalArgument("No error correction bytes")
               return null
            }
            val infoLength = totalSize - ecSize
            if (infoLength <= 0) {
               Logger2.illegalArgument("No data bytes provided")
               return null
            }
            // Builds missing generators up to degree ecSize by multiplying the previous one by (x
            // + α^k). k is degree - 1, plus 1 when the field has a generator base.
            if (ecSize >= generators.size) {
               var last = generators[generators.size - 1]
               for (degree in generators.size..ecSize) {
                  var factor = IntArray(2)
                  factor[0] = 1
                  val expIndex = degree - 1 + (if (field.hasGeneratorBase) 1 else 0)
                  factor[1] = field.expTable[expIndex]
                  if (factor[0] == 0) {
                     var firstNonZero = 1
                     while (firstNonZero < 2 && factor[firstNonZero] == 0) {
                        firstNonZero++
                     }
                     if (firstNonZero == 2) {
                        factor = intArrayOf(0)
                     } else {
                        val trimmedLength = 2 - firstNonZero
                        val trimmed = IntArray(trimmedLength)
                        System.arraycopy(factor, firstNonZero, trimmed, 0, trimmedLength)
                        factor = trimmed
                     }
                  }
                  val lastField = last.field
                  if (lastField != field) {
                     Logger2.illegalArgument("GenericGFPolys do not have same GenericGF field")
                     return null
                  }
                  // Polynomial product in GF(256): each term is a field multiplication and
                  // additions are XOR.
                  if (!last.isZero() && factor[0] != 0) {
                     val lastCoefficients = last.coefficients
                     val length = lastCoefficients.size
                     val factorLength = factor.size
                     val product = IntArray(length + factorLength - 1)
                     for (p in 0 until length) {
                        val term = lastCoefficients[p]
                        for (q in 0 until factorLength) {
                           product[p + q] = product[p + q] xor lastField.multiply(term, factor[q])
                        }
                     }
                     last = GfPoly(lastField, product)
                  } else {
                     last = lastField.zero
                  }
                  generators.add(last)
               }
            }
            val generator = generators[ecSize]
            var infoCoefficients = IntArray(infoLength)
            System.arraycopy(toEncode, 0, infoCoefficients, 0, infoLength)
            if (infoLength == 0) {
               Failures.invalidArgument()
               return null
            }
            // Leading zero coefficients are removed so the degree is right; an all-zero message
            // becomes [0].
            if (infoLength > 1 && infoCoefficients[0] == 0) {
               var firstNonZero = 1
               while (firstNonZero < infoLength && infoCoefficients[firstNonZero] == 0) {
                  firstNonZero++
               }
               if (firstNonZero == infoLength) {
                  infoCoefficients = intArrayOf(0)
               } else {
                  val trimmedLength = infoLength - firstNonZero
                  val trimmed = IntArray(trimmedLength)
                  System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength)
                  infoCoefficients = trimmed
               }
            }
            if (ecSize < 0) {
               Failures.invalidArgument()
               return null
            }
            // Appending ecSize zero coefficients multiplies the message by x^ecSize, making room
            // for the remainder.
            val shiftedLength = infoCoefficients.size
            val shifted = IntArray(shiftedLength + ecSize)
            for (index in 0 until shiftedLength) {
               shifted[index] = field.multiply(infoCoefficients[index], 1)
            }
            var remainder = GfPoly(field, shifted)
            val generatorField = generator.field
            val generatorCoefficients = generator.coefficients
            val sameField = field == generatorField
            val zero = field.zero
            if (!sameField) {
               Logger2.illegalArgument("GenericGFPolys do not have same GenericGF field")
               return null
            }
            if (generator.isZero()) {
               Logger2.illegalArgument("Divide by 0")
               return null
            }
            val generatorDegree = generator.degree()
            val leadingTerm = generatorCoefficients[generatorCoefficients.size - 1 - generatorDegree]
            if (leadingTerm == 0) {
               throw ArithmeticException()
            }
            // The inverse of the generator's leading coefficient via the tables: inverse(a) =
            // exp[size - 1 - log(a)].
            val inverseLeading = field.expTable[field.size - field.logTable[leadingTerm] - 1]
            var quotient = zero
            // Polynomial long division: each step scales the generator to cancel the remainder's
            // leading term, shifted by degreeDiff through the trailing zeros of product, and XORs
            // it away. The loop ends once the remainder's degree drops below the generator's.
            while (remainder.degree() >= generator.degree() && !remainder.isZero()) {
               val degreeDiff = remainder.degree() - generator.degree()
               val remainderDegree = remainder.degree()
               val remainderCoefficients = remainder.coefficients
               val scale = field.multiply(remainderCoefficients[remainderCoefficients.size - 1 - remainderDegree], inverseLeading)
               val scaleField = generator.field
               if (degreeDiff < 0) {
                  Failures.invalidArgument()
                  return null
               }
               val scaled: GfPoly
               if (scale == 0) {
                  scaled = scaleField.zero
               } else {
                  val length = generatorCoefficients.size
                  val product = IntArray(length + degreeDiff)
                  for (index in 0 until length) {
                     product[index] = scaleField.multiply(generatorCoefficients[index], scale)
                  }
                  scaled = GfPoly(scaleField, product)
               }
               if (degreeDiff < 0) {
                  Failures.invalidArgument()
                  return null
               }
               val monomial: GfPoly
               if (scale == 0) {
                  monomial = zero
               } else {
                  val monomialCoefficients = IntArray(degreeDiff + 1)
                  monomialCoefficients[0] = scale
                  monomial = GfPoly(field, monomialCoefficients)
               }
               quotient = quotient.addOrSubtract(monomial)
               remainder = remainder.addOrSubtract(scaled)
            }
            // The error-correction bytes are the remainder's coefficients.
            val ecCoefficients = arrayOf(quotient, remainder)[1].coefficients
            // A remainder whose high coefficients vanished has fewer than ecSize terms and is
            // left-padded with zeros: ecSize 10 and 9 coefficients gives one leading zero.
            val padCount = ecSize - ecCoefficients.size
            for (index in 0 until padCount) {
               toEncode[infoLength + index] = 0
            }
            System.arraycopy(ecCoefficients, 0, toEncode, infoLength + padCount, ecCoefficients.size)
            val ecBlock = ByteArray(ecSize)
            for (index in 0 until ecSize) {
               ecBlock[index] = toEncode[dataSize + index].toByte()
            }
            blockPairs.add(BlockPair(dataBlock, ecBlock))
            maxDataBytes = Math.max(maxDataBytes, dataSize)
            maxEcBytes = Math.max(maxEcBytes, ecSize)
            // Moves the data offset to the next block's first byte; after the loop it must equal
            // numDataBytes.
            dataOffset += dataBytesOut[0]
            blockId++
         }
         if (numDataBytes != dataOffset) {
            throw QrEncodeException("Data bytes does not match offset", 0)
         }

         // Interleave the data bytes, then the error correction bytes, of all blocks.
         val interleaved = BitBuffer()
         // Interleaving takes byte i of every block in turn, and shorter blocks are passed over
         // once used up. With data sizes 21, 21, 22, 22, indices 0..20 take from all four blocks
         // and index 21 only from the last two. EC bytes follow the same way.
         for (index in 0 until maxDataBytes) {
            for (pair in blockPairs) {
               val data = pair.dataBytes
               if (index < data.size) {
                  interleaved.appendBits(data[index].toInt(), 8)
               }
            }
         }
         for (index in 0 until maxEcBytes) {
            for (pair in blockPairs) {
               val ec = pair.ecBytes
               if (index < ec.size) {
                  interleaved.appendBits(ec[index].toInt(), 8)
               }
            }
         }
         if (totalBytes != interleaved.sizeInBytes()) {
            throw QrEncodeException("Interleaving error: $totalBytes and ${interleaved.sizeInBytes()} differ.", 0)
         }

         // Side length is 4 × version + 17, so version 1 gives 21 modules.
         val dimension = version.number * 4 + 17
         val matrix = ByteMatrix(dimension, dimension, 3.toByte())
         val matrixHeight = matrix.height
         val matrixWidth = matrix.width
         val maskHint = EncodeHint.QR_MASK_PATTERN
         var maskPattern = -1
         // A mask hint outside 0..7 is ignored and the mask is chosen automatically.
         if (map.containsKey(maskHint)) {
            val parsed = Integer.parseInt(map[maskHint]!!.toString())
            if (parsed >= 0 && parsed < 8) {
               maskPattern = parsed
            }
         }

         // True when the range [from, to) of the row holds no dark module; a range reaching
         // outside the row gives false.
         fun isWhiteInRow(row: ByteArray, from: Int, to: Int): Boolean {
            if (from >= 0 && row.size >= to) {
               for (index in from until to) {
                  if (row[index].toInt() == 1) {
                     return false
                  }
               }
               return true
            }
            return false
         }

         // Column form of isWhiteInRow: checks rows from until to of one column.
         fun isWhiteInColumn(cells: Array<ByteArray>, column: Int, from: Int, to: Int): Boolean {
            if (from >= 0 && cells.size >= to) {
               for (index in from until to) {
                  if (cells[index][column].toInt() == 1) {
                     return false
                  }
               }
               return true
            }
            return false
         }

         var bestPattern = -1
         if (maskPattern == -1) {
            // Pick the mask pattern with the lowest penalty score.
            var minPenalty = Int.MAX_VALUE
            for (pattern in 0 until 8) {
               MatrixBuilder.buildMatrix(interleaved, ecLevel, version, pattern, matrix)
               val horizontalRuns = SharedHelpers.runPenalty(matrix, true)
               val runPenalty = SharedHelpers.runPenalty(matrix, false) + horizontalRuns
               val cells = matrix.cells as Array<ByteArray>
               var blocksOfSameColor = 0
               for (y in 0 until matrixHeight - 1) {
                  val row = cells[y]
                  var x = 0
                  while (x < matrixWidth - 1) {
                     val value = row[x]
                     val next = x + 1
                     if (value == row[next]) {
                        val below = cells[y + 1]
                        if (value == below[x] && value == below[next]) {
                           blocksOfSameColor++
                        }
                     }
                     x = next
                  }
               }
               val withBlocks = blocksOfSameColor * 3 + runPenalty
               var finderLike = 0
               for (y in 0 until matrixHeight) {
                  for (x in 0 until matrixWidth) {
                     val row = cells[y]
                     val rowEnd = x + 6
                     if (rowEnd < matrixWidth && row[x].toInt() == 1 && row[x + 1].toInt() == 0 && row[x + 2].toInt() == 1
                        && row[x + 3].toInt() == 1 && row[x + 4].toInt() == 1 && row[x + 5].toInt() == 0 && row[rowEnd].toInt() == 1
                     ) {
                        if (isWhiteInRow(row, x - 4, x) || isWhiteInRow(row, x + 7, x + 11)) {
                           finderLike++
                        }
                     }
                     val columnEnd = y + 6
                     if (columnEnd < matrixHeight && cells[y][x].toInt() == 1 && cells[y + 1][x].toInt() == 0 && cells[y + 2][x].toInt() == 1
                        && cells[y + 3][x].toInt() == 1 && cells[y + 4][x].toInt() == 1 && cells[y + 5][x].toInt() == 0
                        && cells[columnEnd][x].toInt() == 1
                     ) {
                        if (isWhiteInColumn(cells, x, y - 4, y) || isWhiteInColumn(cells, x, y + 7, y + 11)) {
                           finderLike++
                        }
                     }
                  }
               }
               val withFinders = finderLike * 40 + withBlocks
               var darkCells = 0
               for (y in 0 until matrixHeight) {
                  val row = cells[y]
                  for (x in 0 until matrixWidth) {
                     if (row[x].toInt() == 1) {
                        darkCells++
                     }
                  }
               }
               val cellCount = matrixHeight * matrixWidth
               // Dark balance in steps of 10: 441 cells with 250 dark gives |500 - 441| = 59, 59 ×
               // 10 / 441 = 1, times 10 = 10.
               val penalty = Math.abs(darkCells * 2 - cellCount) * 10 / cellCount * 10 + withFinders
               if (penalty < minPenalty) {
                  minPenalty = penalty
                  bestPattern = pattern
               }
            }
            maskPattern = bestPattern
         }
         // The matrix is rebuilt with the chosen mask because the trials left it holding the last
         // pattern tried.
         MatrixBuilder.buildMatrix(interleaved, ecLevel, version, maskPattern, matrix)

         // Scale the code up to at least 512 pixels, keeping the quiet zone.
         val quietZone = margin * 2
         // The quiet zone adds margin modules on each side. The output is at least 512 pixels and
         // each module is scaled by a whole factor: version 1 with margin 4 gives 29 modules,
         // scale 512 / 29 = 17 and left padding (512 - 357) / 2 = 77, so the margin drawn can
         // exceed the one asked for.
         val paddedWidth = matrixWidth + quietZone
         val paddedHeight = quietZone + matrixHeight
         var outputWidth = Math.max(512, paddedWidth)
         val outputHeight = Math.max(512, paddedHeight)
         val scale = Math.min(outputWidth / paddedWidth, outputHeight / paddedHeight)
         val leftPadding = (outputWidth - matrixWidth * scale) / 2
         var topPadding = (outputHeight - matrixHeight * scale) / 2
         val result = BitMatrixResult()
         if (outputWidth >= 1 && outputHeight >= 1) {
            result.width = outputWidth
            result.height = outputHeight
            // Each row is packed into 32-bit ints, rounded up: 512 pixels give 16 ints per row,
            // and pixel column c is bit c and 31 of int c / 32.
            outputWidth += 31
            result.rowSize = outputWidth / 32
            result.bits = IntArray(result.rowSize * outputHeight)
            var inputY = 0
            while (inputY < matrixHeight) {
               var outputX = leftPadding
               var inputX = 0
               while (inputX < matrixWidth) {
                  // Each dark module fills a scale × scale square of bits at its place on the
                  // output.
                  if (matrix.get(inputX, inputY).toInt() == 1) {
                     if (topPadding < 0 || outputX < 0) {
                        Logger2.illegalArgument("Left and top must be nonnegative")
                        return null
                     }
                     if (scale < 1 || scale < 1) {
                        Logger2.illegalArgument("Height and width must be at least 1")
                        return null
                     }
                     val right = outputX + scale
                     val bottom = topPadding + scale
                     if (bottom > result.height || right > result.width) {
                        Logger2.illegalArgument("The region must fit inside the matrix")
                        return null
                     }
                     for (row in topPadding until bottom) {
                        val rowOffset = result.rowSize * row
                        for (column in outputX until right) {
                           result.bits[column / 32 + rowOffset] = result.bits[column / 32 + rowOffset] or (1 shl (column and 0x1f))
                        }
                     }
                  }
                  inputX++
                  outputX += scale
               }
               // Input row and output top move together, one module per scale pixels.
               inputY++
               topPadding += scale
            }
            return result
         }
         Logger2.illegalArgument("Both dimensions must be greater than 0")
         return null
      }

      /**
       * Set equality as the java.util.Set contract describes: identity, else another Set of the
       * same size that contains every element. NullPointerException or ClassCastException from
       * containsAll, raised by sets that reject such elements, gives false.
       */
      @JvmStatic
      fun setEquals(set: Set<Any?>, o: Any?): Boolean {
         if (set === o) {
            return true
         } else {
            if (o is Set<*>) {
               try {
                  if (set.size == o.size && set.containsAll(o)) {
                     return true
                  }
               } catch (e: NullPointerException) {
                  return false
               } catch (e: ClassCastException) {
                  return false
               }
            }

            return false
         }
      }

      /**
       * Escapes bytes as C-style text. Quote, apostrophe, backslash and control codes 7..13 get
       * their short escapes, printable ASCII 32..126 is copied, and every other byte becomes a
       * three-digit octal escape.
       */
      @JvmStatic
      fun escapeBytes(bytes: ByteSequence): String {
         val builder = StringBuilder(bytes.size())
         var index = 0
         while (index < bytes.size()) {
            val value = bytes.byteAt(index).toInt()
            when (value) {
               34 -> builder.append("\\\"")
               39 -> builder.append("\\'")
               92 -> builder.append("\\\\")
               7 -> builder.append("\\a")
               8 -> builder.append("\\b")
               9 -> builder.append("\\t")
               10 -> builder.append("\\n")
               11 -> builder.append("\\v")
               12 -> builder.append("\\f")
               13 -> builder.append("\\r")
               else -> {
                  if (value >= 32 && value <= 126) {
                     builder.append(value.toChar())
                  } else {
                     // Octal escape for bytes outside printable ASCII.
                     builder.append('\\')
                     // The masks keep a negative, sign-extended value in range: -56 (byte 0xC8)
                     // gives digits 3, 1, 0, written as "\310", the octal form of 200.
                     builder.append((((value ushr 6) and 3) + 48).toChar())
                     builder.append((((value ushr 3) and 7) + 48).toChar())
                     builder.append(((value and 7) + 48).toChar())
                  }
               }
            }
            index++
         }
         return builder.toString()
      }
   }

}
