/*
 * Collects static helpers for a media player screen. They cover weighted intrinsic sizing over
 * lists of children, the composable player screen and its dialogs built around a PlayerController,
 * and text-bounds and autofill-structure helpers. They also parse metadata data atoms and bit and
 * byte streams, and hash and verify PINs with salted SHA-256. The only static state written here
 * is the memory tier cached in GlobalMemoryTier.f. PlayerScreen keeps its state objects across
 * calls and reads them back through the small read* and setHudDialog helpers. The atom parsers
 * share parseIntData, whose -1 result parseUint8Attribute treats as failure, and
 * parseSampleBuffers relies on readVarint throwing BufferUnderflowException when a unit is cut
 * short.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.LocaleList;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.LocaleSpan;
import android.text.style.MetricAffectingSpan;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import com.guidetv.app.direct.R;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import tv.own.owntv.core.model.MediaType;
import tv.own.owntv.core.player.MiniPlayerPosition;
import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.player.HudDialog;
import tv.own.owntv.player.ZoomMode;

/**
 * Static helpers: weighted intrinsic measurement, player composables, text measuring,
 * metadata atom parsing, bit readers and PIN hashing.
 */
public abstract class PlayerUtils {

    /**
     * Sum of the children's intrinsics along the main axis; weighted children are sized
     * so that the largest intrinsic per unit of weight fits.
     */
    public static int weightedSumHeight(int usedSpace, int spacing, List subcomposeMeasurables) {
        // An empty list returns 0 before the gap term below is reached, since that term would
        // otherwise give (0 - 1) * spacing, a negative size.
        if (subcomposeMeasurables.isEmpty()) {
            return 0;
        }
        int size = subcomposeMeasurables.size();
        int maxPerWeight = 0;
        int fixedSum = 0;
        float totalWeight = 0.0f;
        // Each child's weight comes from vq2.I(vq2.H(measurable)). A weight of exactly 0 marks a
        // fixed child whose f value for usedSpace is added as is. A negative weight matches
        // neither branch, so that child adds nothing to the content size.
        for (int index = 0; index < size; index++) {
            wl3 measurable = (wl3) subcomposeMeasurables.get(index);
            float weight = vq2.I(vq2.H(measurable));
            int intrinsic = measurable.f(usedSpace);
            if (weight == 0.0f) {
                fixedSum += intrinsic;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                // maxPerWeight keeps the largest f value per unit of weight. Giving every weighted
                // child that per-unit size times its weight lets the most demanding child fit. The
                // int value is divided by a float, so Math.round works on the fractional quotient.
                maxPerWeight = Math.max(maxPerWeight, Math.round(intrinsic / weight));
            }
        }
        // Example: a fixed child reporting 30, a weight-1 child reporting 40 and a weight-2 child
        // reporting 100 give per-unit sizes 40 and 50, so maxPerWeight is 50. totalWeight is 3, so
        // contentSize = 150 + 30 = 180.
        int contentSize = Math.round(maxPerWeight * totalWeight) + fixedSum;
        // Spacing is counted only between children: with the three children above and spacing 8
        // there are 2 gaps, so the result is 16 + 180 = 196.
        return (subcomposeMeasurables.size() - 1) * spacing + contentSize;
    }


    /**
     * Largest cross-axis intrinsic of the children; unweighted children take their own
     * main-axis size first, weighted ones share what is left.
     */
    public static int weightedMaxHeight(int usedSpace, int spacing, List subcomposeMeasurables) {
        if (subcomposeMeasurables.isEmpty()) {
            return 0;
        }
        // Gaps are reserved first and capped at usedSpace, so consumed never starts above the
        // available size. With usedSpace at Integer.MAX_VALUE the cap changes nothing.
        int consumed = Math.min((subcomposeMeasurables.size() - 1) * spacing, usedSpace);
        int size = subcomposeMeasurables.size();
        int result = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            wl3 measurable = (wl3) subcomposeMeasurables.get(index);
            float weight = vq2.I(vq2.H(measurable));
            if (weight == 0.0f) {
                // Integer.MAX_VALUE is treated as unbounded and passed on unchanged rather than
                // reduced by consumed. Otherwise remaining can go negative once fixed children use
                // more than usedSpace, and Math.min then passes that negative size on.
                int remaining = usedSpace == Integer.MAX_VALUE ? Integer.MAX_VALUE : usedSpace - consumed;
                // A fixed child takes the f value it reports for unbounded space, limited to what
                // is left. That size is charged to consumed before the next fixed child is
                // measured, so list order decides which fixed children get squeezed.
                int childSize = Math.min(measurable.f(Integer.MAX_VALUE), remaining);
                consumed += childSize;
                // result keeps the largest b0 value seen, each taken at the size the child was
                // actually given.
                result = Math.max(result, measurable.b0(childSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        // weightUnitSpace is the space one unit of weight receives after the fixed children. It is
        // 0 when nothing is weighted and unbounded when usedSpace is. Otherwise it is the
        // leftover, never below 0, divided by the total weight.
        int weightUnitSpace;
        if (totalWeight == 0.0f) {
            weightUnitSpace = 0;
        } else if (usedSpace == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            // Example: usedSpace 300, spacing 10, child A fixed with f reporting 80, B weight 1, C
            // weight 2. consumed starts at 20 and becomes 100 after A. The leftover 200 over
            // weight 3 rounds to 67, so B is measured with b0(67) and C with b0(134).
            weightUnitSpace = Math.round(Math.max(usedSpace - consumed, 0) / totalWeight);
        }
        int size2 = subcomposeMeasurables.size();
        // The second pass runs only after all weights are summed, because a weighted child's share
        // depends on the total.
        for (int index = 0; index < size2; index++) {
            wl3 measurable = (wl3) subcomposeMeasurables.get(index);
            float weight = vq2.I(vq2.H(measurable));
            if (weight > 0.0f) {
                // An unbounded unit keeps the child unbounded instead of multiplying
                // Integer.MAX_VALUE by the weight. Multiplying would shrink children with weights
                // below 1: weight 0.5 would give about 2^30 rather than an unbounded size.
                result = Math.max(result, measurable.b0(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return result;
    }


    /**
     * Same as {@link #weightedSumHeight} for the other intrinsic dimension.
     */
    public static int weightedSumWidth(int usedSpace, int spacing, List subcomposeMeasurables) {
        if (subcomposeMeasurables.isEmpty()) {
            return 0;
        }
        int size = subcomposeMeasurables.size();
        int maxPerWeight = 0;
        int fixedSum = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            wl3 measurable = (wl3) subcomposeMeasurables.get(index);
            float weight = vq2.I(vq2.H(measurable));
            // Only the measurement differs from weightedSumHeight: d0 is called with usedSpace
            // here, with the same rounding, gap count and empty-list result.
            int intrinsic = measurable.d0(usedSpace);
            if (weight == 0.0f) {
                fixedSum += intrinsic;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxPerWeight = Math.max(maxPerWeight, Math.round(intrinsic / weight));
            }
        }
        int contentSize = Math.round(maxPerWeight * totalWeight) + fixedSum;
        return (subcomposeMeasurables.size() - 1) * spacing + contentSize;
    }


    /**
     * Same as {@link #weightedMaxHeight} for the other intrinsic dimension.
     */
    public static int weightedMaxWidth(int usedSpace, int spacing, List subcomposeMeasurables) {
        if (subcomposeMeasurables.isEmpty()) {
            return 0;
        }
        int consumed = Math.min((subcomposeMeasurables.size() - 1) * spacing, usedSpace);
        int size = subcomposeMeasurables.size();
        int result = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            wl3 measurable = (wl3) subcomposeMeasurables.get(index);
            float weight = vq2.I(vq2.H(measurable));
            if (weight == 0.0f) {
                int remaining = usedSpace == Integer.MAX_VALUE ? Integer.MAX_VALUE : usedSpace - consumed;
                // Fixed children are sized with f at unbounded space, as in weightedMaxHeight, but
                // the value kept in result is S at that size.
                int childSize = Math.min(measurable.f(Integer.MAX_VALUE), remaining);
                consumed += childSize;
                result = Math.max(result, measurable.S(childSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0f) {
            weightUnitSpace = 0;
        } else if (usedSpace == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(usedSpace - consumed, 0) / totalWeight);
        }
        int size2 = subcomposeMeasurables.size();
        for (int index = 0; index < size2; index++) {
            wl3 measurable = (wl3) subcomposeMeasurables.get(index);
            float weight = vq2.I(vq2.H(measurable));
            if (weight > 0.0f) {
                // Weighted children also report through S, with the same unbounded case and the
                // same rounding of the unit share times the weight.
                result = Math.max(result, measurable.S(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return result;
    }


    /**
     * Attaches diagnostic information to the throwable when a reader is available.
     */
    public static final Throwable propagateError(Throwable th, vb4 vb4Var, na6 na6Var, m52 m52Var) {
        // Without vb4Var nothing is attached. In both paths the same th instance is returned, so
        // the result can be thrown directly.
        if (vb4Var == null) {
            return th;
        }
        px6.l0(th, new gq(m52Var, na6Var, vb4Var, (byte) 16));
        return th;
    }


    /**
     * Wraps the two arguments in a y12 with tag 11; nothing is checked or run at this point.
     */
    public static final y12 newCancelHandler(vb4 vb4Var, na6 na6Var) {
        return new y12(vb4Var, na6Var, (byte) 11);
    }


    /**
     * Registers the saved-state handle controller of the view model; when the lifecycle is
     * not yet started, the registration is deferred through an observer.
     */
    public static final void restoreSavedState(cl7 viewModel, x6 registry, v13 lifecycle) {
        // Calling getClass on both arguments makes a null registry or lifecycle fail here with
        // NullPointerException before any work is done.
        registry.getClass();
        lifecycle.getClass();
        // The controller is looked up under a fixed tag on the view model. A missing controller,
        // or one whose n flag is already set, ends the call without registering anything.
        hf5 controller = (hf5) viewModel.c("androidx.lifecycle.savedstate.vm.tag");
        if (controller == null || controller.n) {
            return;
        }
        // controller.c links the controller to the registry and lifecycle before registry.A()
        // runs, either at once or later from the observer.
        controller.c(registry, lifecycle);
        k13 state = lifecycle.h;
        // INITIALIZED, or any state from STARTED onward in k13's declared order, calls
        // registry.A() at once. A state that falls between them defers the call to a y03 observer
        // added to the lifecycle.
        if (state == k13.INITIALIZED || state.compareTo(k13.STARTED) >= 0) {
            registry.A();
        } else {
            lifecycle.a(new y03(registry, lifecycle));
        }
    }


    /**
     * Clamps the three percentages and then spreads the difference to 100 over them,
     * respecting a minimum and maximum for each.
     */
    public static final PercentageTriple normalizePercentages(PercentageTriple split) {
        split.getClass();
        int third = split.c;
        int thirdShare;
        // A third share of zero or less becomes exactly 0. That lowers its minimum to 0 and raises
        // the second share's maximum from 80 to 90.
        if (third <= 0) {
            thirdShare = 0;
        } else {
            thirdShare = tk.w(third, 80);
        }
        int secondMax;
        if (thirdShare == 0) {
            secondMax = 90;
        } else {
            secondMax = 80;
        }
        // The first share goes through tk.w with 80 and the second with secondMax. values,
        // minimums and maximums line up by index 0, 1 and 2.
        int[] values = {tk.w(split.a, 80), tk.w(split.b, secondMax), thirdShare};
        int[] minimums = {10, 10, thirdShare == 0 ? 0 : 10};
        int[] maximums = {80, secondMax, 80};
        // order is built by jb0.G0 from ph.x0(values) and an IndexComparator over values. Its
        // entries are used as indices into the three arrays, so it decides which share absorbs the
        // difference first.
        List order = jb0.G0(ph.x0(values), new IndexComparator(values, (byte) 3));
        int total = 0;
        for (int index = 0; index < 3; index++) {
            total += values[index];
        }
        // remaining is how far the three shares fall short of 100, or go over it; a negative value
        // means they must shrink.
        int remaining = 100 - total;
        for (Number number : (List<Number>) order) {
            int index = number.intValue();
            if (remaining == 0) {
                break;
            }
            // Each index absorbs as much of remaining as yu.l allows within its bounds, and only
            // the change actually made is taken off remaining. Example: values 50, 30, 0 give
            // remaining 20; if index 0 comes first and yu.l returns 70, remaining drops to 0 and
            // the loop stops. If the bounds leave some difference after all three indices, the
            // shares are returned as adjusted.
            int adjusted = yu.l(values[index] + remaining, minimums[index], maximums[index]);
            remaining -= adjusted - values[index];
            values[index] = adjusted;
        }
        return new PercentageTriple(values[0], values[1], values[2]);
    }


    /**
     * Concatenates several long arrays; the total length must fit in an int.
     */
    public static long[] concatLongArrays(long[]... arrays) {
        // The total is summed in a long, so a sum beyond Integer.MAX_VALUE is still known exactly
        // before the cast.
        long length = 0;
        for (long[] array : arrays) {
            length += array.length;
        }
        int total = (int) length;
        // The cast is lossless only when the long equals its int value. Two arrays of 2^30
        // elements sum to 2^31, which casts to -2^31, so the condition passed to by4.E is false
        // and it receives the message with that length.
        by4.E(length, "the total number of elements (%s) in the arrays must fit in an int", length == ((long) total));
        long[] result = new long[total];
        int position = 0;
        for (long[] array : arrays) {
            // Arrays are copied back to back in argument order; position is where the next array
            // starts.
            System.arraycopy(array, 0, result, position, array.length);
            position += array.length;
        }
        return result;
    }


    /**
     * Builds a network request with the given capabilities and transport types. Default
     * capabilities that were not asked for are removed.
     */
    public static s44 buildNetworkRequest(int[] addCapabilityIds, int[] defaultTransportIds) {
        // A new NetworkRequest.Builder begins with some capabilities already set, which is why the
        // second loop removes unrequested entries of fo.t.
        NetworkRequest.Builder networkRequestBuilder = new NetworkRequest.Builder();
        for (int capability : addCapabilityIds) {
            // An IllegalArgumentException for one id is caught, so the remaining ids are still
            // added; the catch does nothing but call y5.a().
            try {
                networkRequestBuilder.addCapability(capability);
            } catch (IllegalArgumentException e) {
                y5.a().getClass();
            }
        }
        int[] defaultCapabilityIds = fo.t;
        // The loop reads exactly the first three entries of fo.t, whatever the array's length.
        for (int index = 0; index < 3; index++) {
            int capability = defaultCapabilityIds[index];
            // An id that ph.h0 finds among the requested ids is kept; any other is removed, with
            // the same exception handling as above.
            if (!ph.h0(capability, addCapabilityIds)) {
                try {
                    networkRequestBuilder.removeCapability(capability);
                } catch (IllegalArgumentException e) {
                    y5.a().getClass();
                }
            }
        }
        // Transport types are added without a catch, so an exception here propagates and no
        // request is built.
        for (int transport : defaultTransportIds) {
            networkRequestBuilder.addTransportType(transport);
        }
        NetworkRequest networkRequest = networkRequestBuilder.build();
        networkRequest.getClass();
        return new s44(networkRequest);
    }


    /**
     * Composable that joins the media spec parts and a decoder description with the
     * metadata separator.
     */
    public static final String formatDecoderSummary(MediaSpec mediaSpec, r52 composer) {
        // mediaSpec.c selects the decoder text. A null decoder yields a null text, and the spec
        // parts a and b plus that text are joined at the end.
        mediaSpec.getClass();
        DecoderInfo decoder = mediaSpec.c;
        String decoderText;
        if (decoder == null) {
            // Every outcome, including a null decoder, calls a0 with a key of its own and is
            // balanced by p(false) calls before the method returns.
            composer.a0(1468914508);
            composer.p(false);
            decoderText = null;
        } else {
            composer.a0(1468914509);
            if (decoder instanceof HardwareDecoder) {
                composer.a0(-557696363);
                composer.a0(-557701977);
                e33 parts = h54.q();
                parts.add(hm6.g(R.string.player_decoder_hardware, composer));
                // A hardware decoder always adds the hardware label, plus the direct label when
                // its a flag is set. The parts are joined with the metadata separator.
                if (((HardwareDecoder) decoder).a) {
                    composer.a0(-677104070);
                    parts.add(hm6.g(R.string.player_decoder_direct, composer));
                } else {
                    composer.a0(484659323);
                }
                composer.p(false);
                e33 builtParts = h54.k(parts);
                composer.p(false);
                decoderText = jb0.u0(builtParts, hm6.g(R.string.player_metadata_separator, composer), null, null, null, 62);
                composer.p(false);
            } else if (decoder instanceof SoftwareDecoder) {
                composer.a0(-557687499);
                composer.a0(-557692927);
                e33 parts = h54.q();
                parts.add(hm6.g(R.string.player_decoder_software, composer));
                // A software decoder adds the software label, plus the GPU label when its a flag
                // is set.
                if (((SoftwareDecoder) decoder).a) {
                    composer.a0(-1074038336);
                    parts.add(hm6.g(R.string.player_decoder_gpu, composer));
                } else {
                    composer.a0(1064596082);
                }
                composer.p(false);
                e33 builtParts = h54.k(parts);
                composer.p(false);
                decoderText = jb0.u0(builtParts, hm6.g(R.string.player_metadata_separator, composer), null, null, null, 62);
                composer.p(false);
            } else {
                // Only three decoder types are handled; any other subtype reaches wb4.d, whose
                // result is thrown.
                if (!(decoder instanceof PlayerDecoder)) {
                    throw wb4.d(-557702588, composer, false);
                }
                composer.a0(-557667723);
                composer.a0(-557683815);
                e33 parts = h54.q();
                PlayerDecoder playerDecoder = (PlayerDecoder) decoder;
                String playerName = playerDecoder.a;
                // Lower-casing with Locale.ROOT keeps the comparison independent of the device
                // language; a Turkish locale, for example, cannot change the letter i in
                // "exoplayer". So "ExoPlayer" and "MPV" map to their localized labels, and any
                // other name is shown exactly as given.
                String lowerName = playerName.toLowerCase(Locale.ROOT);
                lowerName.getClass();
                if (lowerName.equals("exoplayer")) {
                    playerName = wb4.m(composer, -1467036895, R.string.settings_player_exoplayer, composer, false);
                } else if (!lowerName.equals("mpv")) {
                    composer.a0(-1467031692);
                    composer.p(false);
                } else {
                    playerName = wb4.m(composer, -1467034213, R.string.settings_player_mpv, composer, false);
                }
                parts.add(playerName);
                // Flags b and c add the hardware and direct labels in that order. A hardware,
                // direct ExoPlayer decoder therefore reads as the ExoPlayer label, hardware,
                // direct.
                if (playerDecoder.b) {
                    composer.a0(-1467029084);
                    parts.add(hm6.g(R.string.player_decoder_hardware, composer));
                } else {
                    composer.a0(1766789587);
                }
                composer.p(false);
                if (playerDecoder.c) {
                    composer.a0(-1467026366);
                    parts.add(hm6.g(R.string.player_decoder_direct, composer));
                } else {
                    composer.a0(1766871923);
                }
                composer.p(false);
                e33 builtParts = h54.k(parts);
                composer.p(false);
                decoderText = jb0.u0(builtParts, hm6.g(R.string.player_metadata_separator, composer), null, null, null, 62);
                composer.p(false);
            }
            composer.p(false);
        }
        // The outer join runs over ph.w0 of a, b and decoderText; with a null decoder the third
        // element is null.
        return jb0.u0(ph.w0(new String[]{mediaSpec.a, mediaSpec.b, decoderText}), hm6.g(R.string.player_metadata_separator, composer), null, null, null, 62);
    }


    /**
     * Maps a {@link MiniPlayerPosition} to its alignment.
     */
    public static final z5 toAlignment(MiniPlayerPosition miniPlayerPosition) {
        miniPlayerPosition.getClass();
        // The two center positions map to y5 constants and the four corners to fo constants.
        switch (miniPlayerPosition) {
            case TOP_LEFT:
                return fo.b;
            case TOP_CENTER:
                return y5.n;
            case TOP_RIGHT:
                return fo.c;
            case BOTTOM_LEFT:
                return fo.d;
            case BOTTOM_CENTER:
                return y5.t;
            case BOTTOM_RIGHT:
                return fo.e;
            // A value none of the six cases matches calls yg.j(); if that returns, null is
            // returned.
            default:
                yg.j();
                return null;
        }
    }


    /**
     * Measures the bounds of a text range. When metric-affecting spans are present the
     * range is measured per span segment and the widths are summed.
     */
    public static final Rect measureTextBounds(TextPaint textPaint, CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // The search starts at start - 1, so a span that begins exactly at start counts as a
            // transition. If the first transition found is end, no metric-affecting span starts or
            // ends inside the range and the plain path below is enough.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect bounds = new Rect();
                Rect segmentBounds = new Rect();
                // One scratch TextPaint serves all segments. set copies textPaint into it for each
                // segment, so one segment's span changes do not leak into the next.
                TextPaint segmentPaint = new TextPaint();
                int segmentEnd;
                for (int segmentStart = start; segmentStart < end; segmentStart = segmentEnd) {
                    // Each segment runs to the next span boundary, so every character inside it is
                    // covered by the same set of metric-affecting spans.
                    segmentEnd = spanned.nextSpanTransition(segmentStart, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(segmentStart, segmentEnd, MetricAffectingSpan.class);
                    segmentPaint.set(textPaint);
                    for (MetricAffectingSpan metricAffectingSpan : spans) {
                        // Zero-length spans are skipped because they cover no characters of the
                        // segment, even though getSpans can return them at its edges.
                        if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                            metricAffectingSpan.updateMeasureState(segmentPaint);
                        }
                    }
                    // The CharSequence overload of getTextBounds is available from API 29. Before
                    // that the text is converted to a String, which drops the spans, but the
                    // segment paint already carries their measure state.
                    if (Build.VERSION.SDK_INT >= 29) {
                        segmentPaint.getTextBounds(text, segmentStart, segmentEnd, segmentBounds);
                    } else {
                        segmentPaint.getTextBounds(text.toString(), segmentStart, segmentEnd, segmentBounds);
                    }
                    // Widths add up along the line while top and bottom take the extremes, so the
                    // result starts at left 0. Segments 40 wide (top -12, bottom 3) and 25 wide
                    // (top -15, bottom 2) give right 65, top -15, bottom 3. Because the rect
                    // starts at zero, top never ends above 0 and bottom never below 0.
                    bounds.right += segmentBounds.width();
                    bounds.top = Math.min(bounds.top, segmentBounds.top);
                    bounds.bottom = Math.max(bounds.bottom, segmentBounds.bottom);
                }
                return bounds;
            }
        }
        // Plain text, and spanned text without a transition inside the range, is measured in a
        // single call.
        Rect rect = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            textPaint.getTextBounds(text, start, end, rect);
            return rect;
        }
        textPaint.getTextBounds(text.toString(), start, end, rect);
        return rect;
    }


    /**
     * Wraps matchResultHolder in a BitPacker with tag 1; nothing runs until the returned object is
     * used.
     */
    public static BitPacker createEventHandler(MatchResultHolder matchResultHolder) {
        return new BitPacker(matchResultHolder, (byte) 1);
    }


    /**
     * Resolves the line of an offset; an offset on a line boundary belongs to the previous
     * line when {@code upstream} is set and to the next one otherwise.
     */
    public static final int adjustLineForOffset(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int lineForOffset = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(lineForOffset);
        int lineEnd = layout.getLineEnd(lineForOffset);
        if (lineStart == offset || lineEnd == offset) {
            if (lineStart == offset) {
                if (upstream) {
                    return lineForOffset - 1;
                }
            } else if (!upstream) {
                return lineForOffset + 1;
            }
        }
        return lineForOffset;
    }


    /**
     * Hashes the string with SHA-256 and a random 8-byte salt.
     *
     * @return {@code "<salt_hex>:<digest_hex>"}
     */
    public static String saltedSha256(String password) {
        try {
            password.getClass();
            // A fresh 8-byte salt from SecureRandom makes the same PIN hash differently on each
            // call, so verifyPassword has to read the salt back from the stored string.
            byte[] salt = new byte[8];
            new SecureRandom().nextBytes(salt);
            // Salt and digest are both turned into text through ph.B0 with ByteHexFormatter and an
            // empty separator. verifyPassword parses the salt half in base 16 and compares the
            // digest half as text, so both methods depend on this exact format.
            String saltHex = ph.B0(salt, "", new ByteHexFormatter((byte) 0), 30);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = password.getBytes(e90.a);
            bytes.getClass();
            // The digest input is ph.C0 of the salt and the password bytes in charset e90.a, with
            // the salt as the first argument; verifyPassword builds it the same way.
            byte[] digest = messageDigest.digest(ph.C0(salt, bytes));
            digest.getClass();
            return wb4.p(saltHex, ":", ph.B0(digest, "", new ByteHexFormatter((byte) 0), 30));
        } catch (Throwable thrown) {
            // Checked exceptions such as NoSuchAlgorithmException leave through sneakyThrow
            // unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Folds the high 32 bits onto the low 32 bits with XOR, the same mix Long.hashCode uses.
     * Example: 0x0000000100000002 gives 1 ^ 2 = 3.
     */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }


    /**
     * A channel is visible when MiscUtils.v returns false for b, ":" and i (or d when i is null)
     * against sectionCustomizations.b, and its c is null or not in set. A null c is never excluded
     * by set.
     */
    public static final boolean isVisibleChannel(ChannelEntity channelEntity, SectionCustomizations sectionCustomizations, Set set) {
        channelEntity.getClass();
        sectionCustomizations.getClass();
        set.getClass();
        return !MiscUtils.v(channelEntity.b, ":", channelEntity.i != null ? channelEntity.i : channelEntity.d, sectionCustomizations.b) && (channelEntity.c == null || !set.contains(channelEntity.c));
    }


    /**
     * NaN counts as near zero, as does any value strictly between -0.5 and 0.5; exactly 0.5 or
     * -0.5 does not.
     */
    public static final boolean isNearZero(float value) {
        return Float.isNaN(value) || Math.abs(value) < 0.5f;
    }


    /**
     * Reads a little-endian base-128 varint of at most 8 bytes.
     */
    public static int readVarint(ByteBuffer byteBuffer) {
        int value = 0;
        // Each byte gives 7 payload bits, lowest group first, and a clear top bit ends the number.
        // Example: 0x96 0x01 gives 0x16 | (1 << 7) = 150.
        for (int index = 0; index < 8; index++) {
            // ByteBuffer.get throws BufferUnderflowException when bytes run out mid-number;
            // parseSampleBuffers relies on that to stop at a truncated unit.
            byte b = byteBuffer.get();
            value |= (b & 127) << (index * 7);
            if ((b & 128) == 0) {
                return value;
            }
        }
        // If 8 bytes all have the top bit set, reading stops there and the bits collected so far
        // are returned without an error.
        return value;
    }


    /**
     * Returns the channel count query for the given filter. An empty source list is
     * replaced by {@code [-1]}.
     */
    public static final zx1 queryChannelsByType(ContentFilter contentFilter, long scopeId, List list, Set set, SuspendLoopHelper suspendLoopHelper, MediaSender mediaSender) {
        // contentFilter, set, suspendLoopHelper and mediaSender are checked for null; list is not,
        // so a null list fails at isEmpty.
        contentFilter.getClass();
        set.getClass();
        suspendLoopHelper.getClass();
        mediaSender.getClass();
        // An empty source list is replaced by a single -1, so every query below is given at least
        // one source id.
        List sourceIds = list.isEmpty() ? h54.A(Long.valueOf(-1L)) : list;
        if (contentFilter.equals(AllFilter.a)) {
            // The All filter with no excluded categories uses ChannelDao.c; otherwise the query
            // text is built here.
            if (set.isEmpty()) {
                return ((ChannelDao) suspendLoopHelper).c(sourceIds);
            }
            List excludedCategories = jb0.M0((Iterable) set);
            ChannelDao channelDao = (ChannelDao) suspendLoopHelper;
            StringBuilder sql = MiscUtils.p("SELECT COUNT(*) FROM channels WHERE sourceId IN (");
            int size = sourceIds.size();
            im6.a(size, sql);
            // categoryId IS NULL keeps uncategorized channels. NOT IN against a NULL categoryId
            // yields NULL in SQL and would otherwise drop them.
            String query = wb4.r(excludedCategories, sql.append(") AND (categoryId IS NULL OR categoryId NOT IN ("), "))");
            // size goes both to im6.a while the source part of the text is written and to
            // ChannelCountQuery, so both work from the same count. The string array names the
            // channels table.
            return dr7.t(channelDao.a, false, new String[]{"channels"}, new ChannelCountQuery(query, sourceIds, size, excludedCategories, (byte) 0));
        }
        if (contentFilter.equals(CategoryFilter.a)) {
            return ((ChannelDao) suspendLoopHelper).e(scopeId, sourceIds);
        }
        if (contentFilter.equals(HistoryFilter.a)) {
            return ((ChannelDao) suspendLoopHelper).f(scopeId, sourceIds);
        }
        if (contentFilter.equals(NoneFilter.a)) {
            return ((ChannelDao) suspendLoopHelper).j(sourceIds);
        }
        // CustomId filters go to BackupDao with MediaType.LIVE and the custom id. The casts
        // require suspendLoopHelper to be a ChannelDao and mediaSender a BackupDao on the paths
        // that use them.
        if (contentFilter instanceof CustomId) {
            MediaType type = MediaType.LIVE;
            String customId = ((CustomId) contentFilter).a;
            return ((BackupDao) mediaSender).c(scopeId, type, customId, sourceIds);
        }
        if (contentFilter instanceof CategoryFilter2) {
            long categoryId = ((CategoryFilter2) contentFilter).a;
            return dr7.t(((ChannelDao) suspendLoopHelper).a, false, new String[]{"channels"}, new DbQueryFunction(categoryId, (byte) 8));
        }
        // A filter that matches no branch calls yg.j(); if that returns, null is returned.
        yg.j();
        return null;
    }


    /**
     * Copies each locale in localeList.l into a platform LocaleList and wraps it in a LocaleSpan.
     * LocaleList throws on null entries and on repeated locales, and an empty input gives an empty
     * LocaleList.
     */
    public static LocaleSpan toLocaleSpan(rf3 localeList) {
        ArrayList locales = new ArrayList<>(kb0.Y(localeList, 10));
        for (qf3 locale : (List<qf3>) localeList.l) {
            locales.add(locale.a);
        }
        Locale[] localeArray = (Locale[]) locales.toArray(new Locale[0]);
        Locale[] localeCopy = Arrays.copyOf(localeArray, localeArray.length);
        LocaleList platformLocales = new LocaleList(localeCopy);
        return new LocaleSpan(platformLocales);
    }


    /**
     * Composable label: the rewind time when one is set, otherwise the plain text.
     */
    public static final String rewindLabel(MediaMetadata2 mediaMetadata2, r52 composer) {
        mediaMetadata2.getClass();
        Long rewindAt = mediaMetadata2.h;
        // With rewindAt set, the label is content_rewind_at formatted with i05.t of the Context
        // from n8.b and rewindAt. Otherwise mediaMetadata2.b is returned as is.
        if (rewindAt != null) {
            composer.a0(2106295173);
            String label = hm6.h(R.string.content_rewind_at, new Object[]{i05.t((Context) composer.j(n8.b), rewindAt)}, composer);
            composer.p(false);
            return label;
        }
        composer.a0(2106403735);
        composer.p(false);
        return mediaMetadata2.b;
    }


    /**
     * Wraps measurable in a p11 tagged Max and Height and measures it through measurePolicy.e
     * under constraints built from width. The height is read from a() of the result.
     */
    public static int measureMaxIntrinsicHeight(uv2 measurePolicy, xg3 scope, wl3 measurable, int width) {
        gm3 dimension = gm3.Height;
        fm3 minMax = fm3.Max;
        p11 wrapped = new p11(measurable, minMax, dimension, (byte) 1);
        long constraints = wk0.b(0, width, 0, 0, 13);
        pv2 layoutDirection = scope.getLayoutDirection();
        return measurePolicy.e(new cr2(scope, layoutDirection), wrapped, constraints).a();
    }


    /**
     * The width variant passes height into the constraints with mask 7 and reads b() of the result
     * instead of a().
     */
    public static int measureMaxIntrinsicWidth(uv2 measurePolicy, xg3 scope, wl3 measurable, int height) {
        gm3 dimension = gm3.Width;
        fm3 minMax = fm3.Max;
        p11 wrapped = new p11(measurable, minMax, dimension, (byte) 1);
        long constraints = wk0.b(0, 0, 0, height, 7);
        pv2 layoutDirection = scope.getLayoutDirection();
        return measurePolicy.e(new cr2(scope, layoutDirection), wrapped, constraints).b();
    }


    /**
     * Identical to measureMaxIntrinsicHeight except for fm3.Min in the wrapper.
     */
    public static int measureMinIntrinsicHeight(uv2 measurePolicy, xg3 scope, wl3 measurable, int width) {
        gm3 dimension = gm3.Height;
        fm3 minMax = fm3.Min;
        p11 wrapped = new p11(measurable, minMax, dimension, (byte) 1);
        long constraints = wk0.b(0, width, 0, 0, 13);
        pv2 layoutDirection = scope.getLayoutDirection();
        return measurePolicy.e(new cr2(scope, layoutDirection), wrapped, constraints).a();
    }


    /**
     * Like {@link #weightedMaxHeight}, with the roles of the two intrinsics swapped.
     */
    public static int weightedMinHeight(int usedSpace, int spacing, List subcomposeMeasurables) {
        if (subcomposeMeasurables.isEmpty()) {
            return 0;
        }
        int consumed = Math.min((subcomposeMeasurables.size() - 1) * spacing, usedSpace);
        int size = subcomposeMeasurables.size();
        int result = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            wl3 measurable = (wl3) subcomposeMeasurables.get(index);
            float weight = vq2.I(vq2.H(measurable));
            if (weight == 0.0f) {
                int remaining = usedSpace == Integer.MAX_VALUE ? Integer.MAX_VALUE : usedSpace - consumed;
                // Fixed children are sized with b0 at unbounded space and report through f, the
                // reverse of weightedMaxHeight. The leftover space and the weighted pass work the
                // same way.
                int childSize = Math.min(measurable.b0(Integer.MAX_VALUE), remaining);
                consumed += childSize;
                result = Math.max(result, measurable.f(childSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0f) {
            weightUnitSpace = 0;
        } else if (usedSpace == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(usedSpace - consumed, 0) / totalWeight);
        }
        int size2 = subcomposeMeasurables.size();
        for (int index = 0; index < size2; index++) {
            wl3 measurable = (wl3) subcomposeMeasurables.get(index);
            float weight = vq2.I(vq2.H(measurable));
            if (weight > 0.0f) {
                result = Math.max(result, measurable.f(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return result;
    }


    /**
     * Identical to measureMaxIntrinsicWidth except for fm3.Min in the wrapper.
     */
    public static int measureMinIntrinsicWidth(uv2 measurePolicy, xg3 scope, wl3 measurable, int height) {
        gm3 dimension = gm3.Width;
        fm3 minMax = fm3.Min;
        p11 wrapped = new p11(measurable, minMax, dimension, (byte) 1);
        long constraints = wk0.b(0, 0, 0, height, 7);
        pv2 layoutDirection = scope.getLayoutDirection();
        return measurePolicy.e(new cr2(scope, layoutDirection), wrapped, constraints).b();
    }


    /**
     * Same as {@link #weightedSumHeight} using the {@code b0} intrinsic.
     */
    public static int sumIntrinsicHeight(int usedSpace, int spacing, List subcomposeMeasurables) {
        if (subcomposeMeasurables.isEmpty()) {
            return 0;
        }
        int size = subcomposeMeasurables.size();
        int maxPerWeight = 0;
        int fixedSum = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            wl3 measurable = (wl3) subcomposeMeasurables.get(index);
            float weight = vq2.I(vq2.H(measurable));
            // b0 is measured with usedSpace here; rounding, gap count and the empty-list result
            // follow weightedSumHeight.
            int intrinsic = measurable.b0(usedSpace);
            if (weight == 0.0f) {
                fixedSum += intrinsic;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxPerWeight = Math.max(maxPerWeight, Math.round(intrinsic / weight));
            }
        }
        int contentSize = Math.round(maxPerWeight * totalWeight) + fixedSum;
        return (subcomposeMeasurables.size() - 1) * spacing + contentSize;
    }


    /**
     * Picks player cache settings from the device memory, computed once per process.
     * Low-RAM devices or under 3 GiB: 48MiB / 16MiB / 10 / 30;
     * under 6 GiB: 128MiB / 32MiB / 30 / 60; otherwise 256MiB / 64MiB / 60 / 120.
     */
    public static GlobalMemoryTier resolveMemoryTier(Context context) {
        context.getClass();
        // GlobalMemoryTier.f caches the tier for the process. Memory is queried only until it is
        // set, and after that the same instance is returned whatever context is passed.
        GlobalMemoryTier globalMemoryTier = GlobalMemoryTier.f;
        if (globalMemoryTier == null) {
            // The activity service is cast to ActivityManager; getClass makes a null service fail
            // with NullPointerException.
            Object systemService = context.getSystemService("activity");
            systemService.getClass();
            ActivityManager activityManager = (ActivityManager) systemService;
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // 1.073741824E9 is 2^30, so d is total memory in GiB. Example: 4,294,967,296 bytes
            // give 4.0, which falls in the 3 to 6 GiB tier.
            double d = memoryInfo.totalMem / 1.073741824E9d;
            // A device flagged as low-RAM gets the smallest tier even with 3 GiB or more, and only
            // that tier passes true as the last argument.
            if (!activityManager.isLowRamDevice() && d >= 3.0d) {
                if (d < 6.0d) {
                    globalMemoryTier = new GlobalMemoryTier("128MiB", "32MiB", "30", "60", false);
                } else {
                    globalMemoryTier = new GlobalMemoryTier("256MiB", "64MiB", "60", "120", false);
                }
            } else {
                globalMemoryTier = new GlobalMemoryTier("48MiB", "16MiB", "10", "30", true);
            }
            GlobalMemoryTier.f = globalMemoryTier;
        }
        return globalMemoryTier;
    }


    /**
     * Like {@link #weightedMaxWidth}, with the roles of the two intrinsics swapped.
     */
    public static int weightedMinWidth(int usedSpace, int spacing, List subcomposeMeasurables) {
        if (subcomposeMeasurables.isEmpty()) {
            return 0;
        }
        int consumed = Math.min((subcomposeMeasurables.size() - 1) * spacing, usedSpace);
        int size = subcomposeMeasurables.size();
        int result = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            wl3 measurable = (wl3) subcomposeMeasurables.get(index);
            float weight = vq2.I(vq2.H(measurable));
            if (weight == 0.0f) {
                int remaining = usedSpace == Integer.MAX_VALUE ? Integer.MAX_VALUE : usedSpace - consumed;
                // As in weightedMinHeight, fixed children are sized with b0 at unbounded space,
                // but the value kept is d0 at that size.
                int childSize = Math.min(measurable.b0(Integer.MAX_VALUE), remaining);
                consumed += childSize;
                result = Math.max(result, measurable.d0(childSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0f) {
            weightUnitSpace = 0;
        } else if (usedSpace == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(usedSpace - consumed, 0) / totalWeight);
        }
        int size2 = subcomposeMeasurables.size();
        for (int index = 0; index < size2; index++) {
            wl3 measurable = (wl3) subcomposeMeasurables.get(index);
            float weight = vq2.I(vq2.H(measurable));
            if (weight > 0.0f) {
                result = Math.max(result, measurable.d0(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return result;
    }


    /**
     * Same as {@link #weightedSumHeight} using the {@code S} intrinsic.
     */
    public static int sumIntrinsicWidth(int usedSpace, int spacing, List subcomposeMeasurables) {
        if (subcomposeMeasurables.isEmpty()) {
            return 0;
        }
        int size = subcomposeMeasurables.size();
        int maxPerWeight = 0;
        int fixedSum = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            wl3 measurable = (wl3) subcomposeMeasurables.get(index);
            float weight = vq2.I(vq2.H(measurable));
            // S is measured with usedSpace here; everything else matches weightedSumHeight.
            int intrinsic = measurable.S(usedSpace);
            if (weight == 0.0f) {
                fixedSum += intrinsic;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxPerWeight = Math.max(maxPerWeight, Math.round(intrinsic / weight));
            }
        }
        int contentSize = Math.round(maxPerWeight * totalWeight) + fixedSum;
        return (subcomposeMeasurables.size() - 1) * spacing + contentSize;
    }

    // Extract axis size based on orientation.
    public static final int extractAxisSize(ox2 info, ec4 orientation) {
        // info.r packs two 32-bit values. Vertical takes the low half; any other orientation takes
        // the high half through an arithmetic shift. Example: 0x0000020000000100 gives 256 for
        // Vertical and 512 otherwise. A low half of 2^31 or more turns negative after the int
        // cast.
        long packedSize = info.r;
        return (int) (orientation == ec4.Vertical ? packedSize & 4294967295L : packedSize >> 32);
    }


    /**
     * Parses a cover art data atom (JPEG or PNG).
     */
    public static wf parseCoverArt(jl4 data) {
        // The first m() value is kept as the atom size, and the second is compared with
        // 1684108385, the type value each data-atom parser in this class checks.
        int atomSize = data.m();
        if (data.m() == 1684108385) {
            int fullVersionInt = data.m();
            byte[] unusedTable = sv.a;
            // Only the low 24 bits of the third value hold the flags. 13 selects image/jpeg and 14
            // image/png; anything else is reported through e4.p and gives null.
            int flags = fullVersionInt & 16777215;
            String mimeType;
            if (flags == 13) {
                mimeType = "image/jpeg";
            } else if (flags == 14) {
                mimeType = "image/png";
            } else {
                mimeType = null;
            }
            if (mimeType == null) {
                e4.p(flags, "Unrecognized cover art flags: ");
                return null;
            }
            data.O(4);
            // The picture length is the atom size less 16: the three values read before it plus
            // the 4 passed to O. Example: an atom size of 1040 yields 1024 picture bytes.
            atomSize -= 16;
            byte[] pictureData = new byte[atomSize];
            data.k(pictureData, 0, atomSize);
            return new wf(mimeType, null, 3, pictureData);
        }
        // A wrong atom type is logged through uj0.B0 and returns null rather than throwing.
        uj0.B0("Failed to parse cover art attribute");
        return null;
    }

    /**
     * Composable dialog for a numeric value between minValue and maxValue, moved in steps and
     * shown with channel details. The body builds focus handles and a text state seeded from
     * value, plus the effects that keep them in step, then hands everything to ValueDialogContent
     * inside fc4.d. Bits 0x10, 0x20, 0x40 and 0x100 of defaults mark step, num, channelUrl and
     * streamInfo as omitted.
     */
    public static final void PlaybackOverlay(String channelName, int value, int minValue, int maxValue, int step, Integer num, String channelUrl, String nowPlaying, String streamInfo, j42 onSubtitleSizeChange, h42 onOpenDrawer, h42 onExit, r52 composer, int changed, int defaults) {
        channelName.getClass();
        onSubtitleSizeChange.getClass();
        onOpenDrawer.getClass();
        onExit.getClass();
        composer.b0(-1133150146);
        boolean titleChanged = composer.f(channelName);
        // Each parameter gets a three-bit slot in dirty, holding 4 or 2 shifted left by three bits
        // per position, depending on the composer's check of that argument. channelName adds 4 or
        // 2 and value adds 32 or 16.
        int dirty = (titleChanged ? 4 : 2) | changed | (composer.d(value) ? 32 : 16);
        // An omitted step sets its whole slot, 0x6000, without a check. A slot already present in
        // changed also skips the check.
        int stepDefault = defaults & 0x10;
        if (stepDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.d(step) ? 16384 : 8192;
        }
        int numDefault = defaults & 0x20;
        Integer currentNum = num;
        if (numDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.f(num) ? 131072 : 65536;
        }
        int urlDefault = defaults & 0x40;
        String currentUrl = channelUrl;
        if (urlDefault != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= composer.f(channelUrl) ? 1048576 : 524288;
        }
        int infoDefault = defaults & 0x100;
        // An omitted streamInfo sets 0x6c00000; otherwise 0xc00000 is set together with one bit
        // from streamInfo's check. The onSubtitleSizeChange slot is added in both cases.
        dirty = (infoDefault != 0 ? dirty | 0x6c00000 : 0xc00000 | dirty | (composer.f(streamInfo) ? 67108864 : 33554432))
                | (composer.h(onSubtitleSizeChange) ? 536870912 : 268435456);
        // dirty1 holds only the onOpenDrawer slot plus a constant 0x30.
        int dirty1 = 0x30 | (!composer.h(onOpenDrawer) ? 2 : 4);
        String restartNowPlaying;
        String currentInfo;
        // 306783378 is 0x12492492, the mask 0x12492493 without bit 0, and 18 is 0x13 without bit
        // 0. The second argument to R is false only when bit 0 is clear and every masked slot
        // shows its 2 value. On the other path U() is called and nowPlaying and streamInfo are
        // kept for the restart lambda.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            // Defaults are applied only on the running path: step becomes 1, and num, channelUrl
            // and streamInfo become null.
            if (stepDefault != 0) {
                step = 1;
            }
            if (numDefault != 0) {
                currentNum = null;
            }
            if (urlDefault != 0) {
                currentUrl = null;
            }
            if (infoDefault != 0) {
                currentInfo = null;
            } else {
                currentInfo = streamInfo;
            }
            fd4 fd = (fd4) composer.j(gd4.a);
            // The pattern below recurs throughout: a value from O() equal to the sentinel yg0.a is
            // replaced by a newly made one, usually passed to j0, while any other value is reused
            // across calls. Focus handles come from wb4.g(composer) when the sentinel is returned.
            Object cachedFocus = composer.O();
            vm6 empty = yg0.a;
            cz1 focusA = (cz1) (cachedFocus == empty ? wb4.g(composer) : cachedFocus);
            Object cachedFocus2 = composer.O();
            cz1 focusB = (cz1) (cachedFocus2 == empty ? wb4.g(composer) : cachedFocus2);
            Object cachedFocus3 = composer.O();
            cz1 focusC = (cz1) (cachedFocus3 == empty ? wb4.g(composer) : cachedFocus3);
            ac6 keyboard = (ac6) composer.j(vh0.q);
            Object cachedText = composer.O();
            if (cachedText == empty) {
                // The text state starts as value's decimal string, for example "12" for 12, and is
                // kept afterwards. SyncValueTextEffect, passed to dr7.d with value, is what
                // receives the new value when it changes.
                cachedText = z45.V(String.valueOf(value));
                composer.j0(cachedText);
            }
            x14 textState = (x14) cachedText;
            Integer valueKey = value;
            // (dirty & 0x70) == 32 means value's slot holds its higher setting, which rebuilds the
            // effect objects with the new value.
            boolean valueChanged = (dirty & 0x70) == 32;
            Object syncEffect = composer.O();
            if (valueChanged || syncEffect == empty) {
                syncEffect = new SyncValueTextEffect(value, textState, null);
                composer.j0(syncEffect);
            }
            dr7.d((x42) syncEffect, composer, valueKey);
            boolean valueChanged2 = (dirty & 0x70) == 32;
            Object focusEffect = composer.O();
            if (valueChanged2 || focusEffect == empty) {
                // SuspendTask receives value, minValue and two focus handles, and is given to
                // dr7.d with the constant id7.a.
                focusEffect = new SuspendTask(value, minValue, focusB, focusC, null);
                composer.j0(focusEffect);
            }
            dr7.d((x42) focusEffect, composer, id7.a);
            boolean keyboardChanged = composer.f(keyboard);
            Object backAction = composer.O();
            // The back action captures keyboard and onExit and is rebuilt when keyboard changes;
            // yu.a receives false as its first argument.
            if (keyboardChanged || backAction == empty) {
                backAction = new SwitchTask2(keyboard, onExit, (byte) 20);
                composer.j0(backAction);
            }
            yu.a(false, (h42) backAction, composer, 0, 1);
            // ValueDialogContent receives the values, focus handles and text state the content
            // needs. ry0.P wraps it with key 542878867 for fc4.d, which also gets onExit.
            ValueDialogContent content = new ValueDialogContent(fd, channelName, currentNum, value, currentUrl, minValue, focusB, maxValue, onSubtitleSizeChange, step, currentInfo, focusA, focusC, textState, onOpenDrawer, keyboard, onExit);
            fc4.d(onExit, false, false, 0.0f, ry0.P(542878867, content, composer), composer, 24582, 14);
            // On the running path the restart lambda gets "" for nowPlaying; the skip path passes
            // the caller's nowPlaying through.
            restartNowPlaying = "";
        } else {
            composer.U();
            restartNowPlaying = nowPlaying;
            currentInfo = streamInfo;
        }
        // When t() returns a scope, its d field gets a ValueDialogRestart holding the resolved
        // step, num, url and info together with the original changed and defaults.
        i65 scope = composer.t();
        if (scope != null) {
            scope.d = new ValueDialogRestart(channelName, value, minValue, maxValue, step, currentNum, currentUrl, restartNowPlaying, currentInfo, onSubtitleSizeChange, onOpenDrawer, onExit, changed, defaults);
        }
    }


    /**
     * Parses an index/count pair atom (for example "3/12").
     */
    public static dz6 parseIndexCount(int type, jl4 data, String id) {
        int atomSize = data.m();
        // Besides the type check, an atom size of at least 22 is required before anything past the
        // type is read.
        if (data.m() == 1684108385 && atomSize >= 22) {
            data.O(10);
            // index comes from H after the 10 passed to O. An index of 0 or less is treated as a
            // failure and logged.
            int index = data.H();
            if (index > 0) {
                String indexText = wb4.k(index, "");
                int count = data.H();
                // A positive count is appended after a slash; otherwise only the index is kept.
                // Index 3 with count 12 gives "3/12", and index 3 with count 0 gives "3".
                String text = count > 0 ? new StringBuilder(indexText).append("/").append(count).toString() : indexText;
                return new dz6(id, null, hm2.o(text));
            }
        }
        // cx.c(type) supplies the text appended to the failure message.
        uj0.B0("Failed to parse index/count attribute: ".concat(cx.c(type)));
        return null;
    }


    public static final oh0 combine(hg first, jh second) {
        return new oh0(first, second);
    }


    /**
     * Reads a data atom holding an integer of 1 to 4 bytes; returns -1 when it cannot.
     */
    public static int parseIntData(jl4 data) {
        int atomSize = data.m();
        if (data.m() == 1684108385) {
            data.O(8);
            // After the 8 passed to O, atomSize - 16 is the payload length, and it selects the
            // reader: A, H, D or E for lengths 1 to 4. Example: an atom of size 18 has a 2-byte
            // payload read by H.
            atomSize -= 16;
            if (atomSize == 1) {
                return data.A();
            }
            if (atomSize == 2) {
                return data.H();
            }
            if (atomSize == 3) {
                return data.D();
            }
            // A 4-byte payload is accepted only when j() has bit 0x80 clear; otherwise, like any
            // other length, it ends in the log call and -1.
            if (atomSize == 4 && (data.j() & 0x80) == 0) {
                return data.E();
            }
        }
        uj0.B0("Failed to parse data atom to int");
        // -1 is the failure value that parseUint8Attribute detects with value >= 0.
        return -1;
    }


    /**
     * Composable player screen. It turns each controller source into state with wb7.q and keeps
     * HUD, focus, digit-entry and player-switch state across calls. It builds the effects that tie
     * these together, renders PlayerScreenContent inside z45.l, and then shows the dialog chosen
     * by hudDialogState. A restart lambda holding every argument is stored at the end.
     */
    public static final void PlayerScreen(PlayerController controller, h42 onBack, h42 onShowInfo, h42 onShowGuide, h42 onShowChannels,
            h42 onShowFavorites, boolean isFavorite, boolean isMinimized, h42 onChannelUp, h42 onChannelDown, h42 onPlayPause,
            h42 onStop, h42 onSeekBack, h42 onSeekForward, h42 onRestart, j42 onSeek, List channels, h42 onOpenEpg,
            h42 catchupListProvider, j42 onCatchupSelected, h42 onRecord, h42 catchupIndexProvider, h42 positionProvider,
            x42 channelLookup, long channelId, Boolean isExoActive, h42 onSwitchPlayer, Boolean isMpvActive,
            h42 onSwitchPlayerAlternate, h42 onSearchSubtitles, h42 onLoadSubtitleFile, boolean showClock,
            h42 onToggleClock, x42 onChannelNumberEntered, x42 onLongPress, h42 onOpenMenu, h42 sleepTimerProvider,
            boolean isTv, gt3 modifier, r52 composer, int changed) {
        controller.getClass();
        onBack.getClass();
        composer.b0(802733498);
        // 38 of the parameters get three-bit slots in declaration order: ten each in dirty, dirty1
        // and dirty2, and eight in dirty3, whose constant 0x6000000 fills the next slot without a
        // check. Later rebuild checks test single slots, for example (dirty2 & 0x380) == 256 for
        // positionProvider.
        int dirty = changed | (composer.f(controller) ? 4 : 2) | (composer.h(onBack) ? 32 : 16)
                | (composer.h(onShowInfo) ? 256 : 128) | (composer.h(onShowGuide) ? 2048 : 1024)
                | (composer.h(onShowChannels) ? 16384 : 8192) | (composer.h(onShowFavorites) ? 131072 : 65536)
                | (composer.g(isFavorite) ? 1048576 : 524288) | (composer.g(isMinimized) ? 8388608 : 4194304)
                | (composer.h(onChannelUp) ? 67108864 : 33554432) | (composer.h(onChannelDown) ? 536870912 : 268435456);
        int dirty1 = (composer.h(onPlayPause) ? 4 : 2) | (composer.h(onStop) ? 32 : 16) | (composer.h(onSeekBack) ? 256 : 128)
                | (composer.h(onSeekForward) ? 2048 : 1024) | (composer.h(onRestart) ? 16384 : 8192)
                | (composer.h(onSeek) ? 131072 : 65536) | (composer.f(channels) ? 1048576 : 524288)
                | (composer.h(onOpenEpg) ? 8388608 : 4194304) | (composer.h(catchupListProvider) ? 67108864 : 33554432)
                | (composer.h(onCatchupSelected) ? 536870912 : 268435456);
        int dirty2 = (composer.h(onRecord) ? 4 : 2) | (composer.h(catchupIndexProvider) ? 32 : 16)
                | (composer.h(positionProvider) ? 256 : 128) | (composer.f(channelLookup) ? 2048 : 1024)
                | (composer.e(channelId) ? 16384 : 8192) | (composer.f(isExoActive) ? 131072 : 65536)
                | (composer.h(onSwitchPlayer) ? 1048576 : 524288) | (composer.f(isMpvActive) ? 8388608 : 4194304)
                | (composer.h(onSwitchPlayerAlternate) ? 67108864 : 33554432)
                | (composer.h(onSearchSubtitles) ? 536870912 : 268435456);
        int dirty3 = 0x6000000 | (composer.h(onLoadSubtitleFile) ? 4 : 2) | (!composer.g(showClock) ? 16 : 32)
                | (composer.h(onToggleClock) ? 256 : 128) | (composer.h(onChannelNumberEntered) ? 2048 : 1024)
                | (composer.h(onLongPress) ? 16384 : 8192) | (composer.h(onOpenMenu) ? 131072 : 65536)
                | (composer.h(sleepTimerProvider) ? 1048576 : 524288) | (composer.g(isTv) ? 8388608 : 4194304);
        // 38347922 is 0x2492492, the mask 0x2492493 without bit 0. The body is skipped only when
        // all four words match their patterns, and then U() is the only call.
        if (composer.R(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378
                || (0x2492493 & dirty3) != 38347922)) {
            boolean positionProviderChanged = (dirty2 & 0x380) == 256;
            Object cached = composer.O();
            vm6 empty = yg0.a;
            // positionSupplier wraps positionProvider in ProviderLambdas tag 28 and is rebuilt
            // only when positionProvider's slot shows its higher value.
            if (positionProviderChanged || cached == empty) {
                cached = new ProviderLambdas(positionProvider, (byte) 28);
                composer.j0(cached);
            }
            h42 positionSupplier = (h42) cached;
            pv2 layoutDirection = (pv2) composer.j(vh0.n);
            // Each controller source becomes a state object through wb7.q. The effects and
            // PlayerScreenContent read these states rather than calling the controller again.
            x14 currentMediaState = wb7.q(controller.q(), composer);
            x14 positionState = wb7.q(controller.getPosition(), composer);
            x14 durationState = wb7.q(controller.getDuration(), composer);
            x14 bufferingState = wb7.q(controller.k(), composer);
            x14 archiveResultState = wb7.q(controller.a(), composer);
            x14 videoSizeState = wb7.q(controller.L(), composer);
            x14 bitrateState = wb7.q(controller.B(), composer);
            x14 streamStatusState = wb7.q(controller.X(), composer);
            x14 programState = wb7.q(controller.z(), composer);
            x14 nextProgramState = wb7.q(controller.r(), composer);
            x14 subtitleTextState = wb7.q(controller.f(), composer);
            x14 clockState = wb7.q(controller.g(), composer);
            x14 recordingState = wb7.q(controller.U(), composer);
            x14 audioDelayState = wb7.q(controller.n(), composer);
            x14 audioBoostState = wb7.q(controller.e(), composer);
            x14 aspectState = wb7.q(controller.s(), composer);
            x14 zoomModeState = wb7.q(controller.l(), composer);
            x14 speedState = wb7.q(controller.p(), composer);
            // isLiveStream is read from controller.H() on each call rather than kept in state.
            boolean isLiveStream = controller.H();
            // Labels are resolved here so the switch and lookup actions built below capture plain
            // strings; a changed label rebuilds the actions that hold it.
            String switchToExoText = hm6.g(R.string.player_switch_exo, composer);
            String switchToMpvText = hm6.g(R.string.player_switch_mpv, composer);
            String channelNotFoundText = hm6.g(R.string.player_channel_not_found, composer);
            String multipleChannelsText = hm6.g(R.string.player_multiple_channels, composer);
            String tuneFailedText = hm6.g(R.string.player_tune_failed, composer);
            x14 titleState = wb7.q(controller.W(), composer);
            x14 lockedState = wb7.q(controller.E(), composer);
            Object cachedDialog = composer.O();
            if (cachedDialog == empty) {
                // The HUD dialog starts as HudDialog.NONE and is kept across calls. The dialog
                // switch at the end reads it, and the dismiss actions receive it.
                cachedDialog = z45.V(HudDialog.NONE);
                composer.j0(cachedDialog);
            }
            x14 hudDialogState = (x14) cachedDialog;
            Object cachedFocus = composer.O();
            cz1 focusControls = (cz1) (cachedFocus == empty ? wb4.g(composer) : cachedFocus);
            Object cachedFocus2 = composer.O();
            cz1 focusSeek = (cz1) (cachedFocus2 == empty ? wb4.g(composer) : cachedFocus2);
            Object cachedFocus3 = composer.O();
            cz1 focusMenu = (cz1) (cachedFocus3 == empty ? wb4.g(composer) : cachedFocus3);
            Object cachedFocus4 = composer.O();
            cz1 focusDialog = (cz1) (cachedFocus4 == empty ? wb4.g(composer) : cachedFocus4);
            Object cachedFocus5 = composer.O();
            cz1 focusInfo = (cz1) (cachedFocus5 == empty ? wb4.g(composer) : cachedFocus5);
            Object cachedOverlayFocus = composer.O();
            if (cachedOverlayFocus == empty) {
                cachedOverlayFocus = z45.V(Boolean.FALSE);
                composer.j0(cachedOverlayFocus);
            }
            x14 overlayFocusedState = (x14) cachedOverlayFocus;
            Object cachedTitleHandled = composer.O();
            if (cachedTitleHandled == empty) {
                cachedTitleHandled = z45.V(Boolean.FALSE);
                composer.j0(cachedTitleHandled);
            }
            x14 titleHandledState = (x14) cachedTitleHandled;
            String title = (String) titleState.getValue();
            Boolean streamReady = ((StreamStatus) streamStatusState.getValue()).b;
            Object flagEffect = composer.O();
            if (flagEffect == empty) {
                // FlagEffect tag 11 receives titleHandledState and is given to dr7.e with the
                // title and StreamStatus.b as its first two arguments.
                flagEffect = new FlagEffect((byte) 11, null, titleHandledState);
                composer.j0(flagEffect);
            }
            dr7.e(title, streamReady, (x42) flagEffect, composer);
            boolean progressInputsChanged = composer.g(isLiveStream) | composer.f(durationState) | composer.f(positionState);
            Object cachedProgress = composer.O();
            if (progressInputsChanged || cachedProgress == empty) {
                // ProgressLambda reads the live flag and the position and duration states, and is
                // rebuilt when any of the three changes.
                cachedProgress = new ProgressLambda(isLiveStream, positionState, durationState);
                composer.j0(cachedProgress);
            }
            h42 progressProvider = (h42) cachedProgress;
            long duration = readDuration(durationState);
            boolean liveChanged = composer.g(isLiveStream);
            boolean derivedInputsChanged = composer.e(duration) | liveChanged;
            Object cachedDerived = composer.O();
            if (derivedInputsChanged || cachedDerived == empty) {
                // nearEndState comes from lb6.b over a ProviderLambdas tag 29 wrapping the
                // progress provider. It is rebuilt when duration or the live flag changes and is
                // read through readNearEnd.
                cachedDerived = lb6.b(new ProviderLambdas(progressProvider, (byte) 29));
                composer.j0(cachedDerived);
            }
            kj6 nearEndState = (kj6) cachedDerived;
            boolean canShowBanner;
            // canShowBanner needs all of the following: not live, no archive result,
            // StreamStatus.b true, a non-null title, not locked, near the end, and the title not
            // yet handled. Any one failing leaves it false.
            if (!isLiveStream && readArchiveResult(archiveResultState) == null && ((StreamStatus) streamStatusState.getValue()).b
                    && (String) titleState.getValue() != null && !readLocked(lockedState) && readNearEnd(nearEndState)
                    && !readTitleHandled(titleHandledState)) {
                canShowBanner = true;
            } else {
                canShowBanner = false;
            }
            Object cachedControls = composer.O();
            if (cachedControls == empty) {
                // Controls start visible, and the player hook flag below starts false.
                cachedControls = z45.V(Boolean.TRUE);
                composer.j0(cachedControls);
            }
            x14 controlsVisibleState = (x14) cachedControls;
            Object cachedHook = composer.O();
            if (cachedHook == empty) {
                cachedHook = z45.V(Boolean.FALSE);
                composer.j0(cachedHook);
            }
            x14 playerHookState = (x14) cachedHook;
            Context context = (Context) composer.j(n8.b);
            Object cachedInteraction = composer.O();
            if (cachedInteraction == empty) {
                cachedInteraction = ol3.x(0);
                composer.j0(cachedInteraction);
            }
            cl4 interactionCounter = (cl4) cachedInteraction;
            boolean overlayActive;
            // overlayActive is true while an archive result exists or any HUD dialog other than
            // NONE is set.
            if (readArchiveResult(archiveResultState) == null && (HudDialog) hudDialogState.getValue() == HudDialog.NONE) {
                overlayActive = false;
            } else {
                overlayActive = true;
            }
            // The back handler is enabled only while controls are visible and no overlay is
            // active; it runs HudStateAction tag 12 on controlsVisibleState.
            boolean backHandlerEnabled = readControlsVisible(controlsVisibleState) && !overlayActive;
            Object hideControlsAction = composer.O();
            if (hideControlsAction == empty) {
                hideControlsAction = new HudStateAction(controlsVisibleState, (byte) 12);
                composer.j0(hideControlsAction);
            }
            yu.a(backHandlerEnabled, (h42) hideControlsAction, composer, 48, 0);
            // Channel stepping is offered only when both onChannelUp and onChannelDown are
            // non-null.
            boolean hasChannelNavigation = onChannelUp != null && onChannelDown != null;
            Object cachedNumberKeys = composer.O();
            if (cachedNumberKeys == empty) {
                cachedNumberKeys = ol3.x(0);
                composer.j0(cachedNumberKeys);
            }
            cl4 numberKeyCounter = (cl4) cachedNumberKeys;
            Object cachedNumberKeyActive = composer.O();
            if (cachedNumberKeyActive == empty) {
                cachedNumberKeyActive = z45.V(Boolean.FALSE);
                composer.j0(cachedNumberKeyActive);
            }
            x14 numberKeyActiveState = (x14) cachedNumberKeyActive;
            Integer numberKeyCount = readNumberKeyCount(numberKeyCounter);
            Object numberKeyEffect = composer.O();
            if (numberKeyEffect == empty) {
                // CounterResetEffect tag 0 receives the number-key counter and active flag and
                // goes to dr7.d with the current count. Tag 1 below does the same for the
                // switch-message counter and message.
                numberKeyEffect = new CounterResetEffect(numberKeyCounter, numberKeyActiveState, null, (byte) 0);
                composer.j0(numberKeyEffect);
            }
            dr7.d((x42) numberKeyEffect, composer, numberKeyCount);
            Object cachedSwitchMessage = composer.O();
            if (cachedSwitchMessage == empty) {
                cachedSwitchMessage = z45.V(null);
                composer.j0(cachedSwitchMessage);
            }
            x14 switchMessageState = (x14) cachedSwitchMessage;
            Object cachedSwitchCounter = composer.O();
            if (cachedSwitchCounter == empty) {
                cachedSwitchCounter = ol3.x(0);
                composer.j0(cachedSwitchCounter);
            }
            cl4 switchMessageCounter = (cl4) cachedSwitchCounter;
            Integer switchMessageCount = readSwitchMessageCount(switchMessageCounter);
            Object switchMessageEffect = composer.O();
            if (switchMessageEffect == empty) {
                switchMessageEffect = new CounterResetEffect(switchMessageCounter, switchMessageState, null, (byte) 1);
                composer.j0(switchMessageEffect);
            }
            dr7.d((x42) switchMessageEffect, composer, switchMessageCount);
            h42 switchPlayerAction;
            // Without onSwitchPlayer the switch action is null. Otherwise PlayerSwitchAction tag 0
            // captures isExoActive, both labels (exo first), the callback and the shared message
            // state and counter. It is rebuilt when isExoActive's slot or any captured value
            // changes.
            if (onSwitchPlayer == null) {
                composer.a0(-132526160);
                composer.s();
                switchPlayerAction = null;
            } else {
                composer.a0(-132526159);
                boolean switchInputsChanged = (dirty2 & 0x70000) == 131072 | composer.f(switchToExoText) | composer.f(switchToMpvText) | composer.f(onSwitchPlayer);
                Object cachedSwitch = composer.O();
                if (switchInputsChanged || cachedSwitch == empty) {
                    cachedSwitch = new PlayerSwitchAction(isExoActive, switchToExoText, switchToMpvText, onSwitchPlayer, switchMessageState, switchMessageCounter, (byte) 0);
                    composer.j0(cachedSwitch);
                }
                switchPlayerAction = (h42) cachedSwitch;
                composer.s();
            }
            h42 switchPlayerAlternateAction;
            if (onSwitchPlayerAlternate == null) {
                composer.a0(-132353614);
                composer.s();
                switchPlayerAlternateAction = null;
            } else {
                composer.a0(-132353613);
                boolean switchInputsChanged = (dirty2 & 0x1c00000) == 8388608 | composer.f(switchToMpvText) | composer.f(switchToExoText) | composer.f(onSwitchPlayerAlternate);
                Object cachedSwitch = composer.O();
                if (switchInputsChanged || cachedSwitch == empty) {
                    // The alternate action mirrors the first, using isMpvActive and the labels in
                    // the other order with tag 1. Both actions write to the same message state and
                    // counter.
                    cachedSwitch = new PlayerSwitchAction(isMpvActive, switchToMpvText, switchToExoText, onSwitchPlayerAlternate, switchMessageState, switchMessageCounter, (byte) 1);
                    composer.j0(cachedSwitch);
                }
                switchPlayerAlternateAction = (h42) cachedSwitch;
                composer.s();
            }
            // Digit-entry state: the typed digits (starting empty), the lookup result, the
            // lookup-failed flag, the input message, and two revision counters for input and
            // lookup that start at 0.
            Object cachedDigits = composer.O();
            if (cachedDigits == empty) {
                cachedDigits = z45.V("");
                composer.j0(cachedDigits);
            }
            x14 digitInputState = (x14) cachedDigits;
            Object cachedLookupResult = composer.O();
            if (cachedLookupResult == empty) {
                cachedLookupResult = z45.V(null);
                composer.j0(cachedLookupResult);
            }
            x14 lookupResultState = (x14) cachedLookupResult;
            Object cachedInputRevision = composer.O();
            if (cachedInputRevision == empty) {
                cachedInputRevision = ol3.x(0);
                composer.j0(cachedInputRevision);
            }
            cl4 inputRevision = (cl4) cachedInputRevision;
            Object cachedLookupFailed = composer.O();
            if (cachedLookupFailed == empty) {
                cachedLookupFailed = z45.V(Boolean.FALSE);
                composer.j0(cachedLookupFailed);
            }
            x14 lookupFailedState = (x14) cachedLookupFailed;
            Object cachedInputMessage = composer.O();
            if (cachedInputMessage == empty) {
                cachedInputMessage = z45.V(null);
                composer.j0(cachedInputMessage);
            }
            x14 inputMessageState = (x14) cachedInputMessage;
            Object cachedLookupRevision = composer.O();
            if (cachedLookupRevision == empty) {
                cachedLookupRevision = ol3.x(0);
                composer.j0(cachedLookupRevision);
            }
            cl4 lookupRevision = (cl4) cachedLookupRevision;
            boolean hasDigitInput;
            // hasDigitInput becomes true once at least one digit is typed, and it enables the
            // input back handler further down.
            if (((String) digitInputState.getValue()).length() > 0) {
                hasDigitInput = true;
            } else {
                hasDigitInput = false;
            }
            Object cachedPending = composer.O();
            if (cachedPending == empty) {
                // pendingLookups is one LinkedHashSet kept for the life of the composable. The
                // clear action, the lookup effect and the channel-change effect all receive this
                // same set.
                cachedPending = new LinkedHashSet<>();
                composer.j0(cachedPending);
            }
            Set pendingLookups = (Set) cachedPending;
            boolean pendingChanged = composer.h(pendingLookups);
            Object cachedClear = composer.O();
            if (pendingChanged || cachedClear == empty) {
                // clearInput (InputClearAction tag 2) receives the pending set, the digit, result
                // and message states, and both revision counters.
                cachedClear = new InputClearAction(pendingLookups, digitInputState, lookupResultState, inputMessageState, inputRevision, lookupRevision, (byte) 2);
                composer.j0(cachedClear);
            }
            h42 clearInput = (h42) cachedClear;
            // The key handler is rebuilt when onChannelUp's slot (dirty & 0xe000000 == 67108864),
            // clearInput, or onChannelDown's slot (dirty & 0x70000000 == 536870912) changes.
            boolean keyInputsChanged = (dirty & 0xe000000) == 67108864 | composer.f(clearInput) | (dirty & 0x70000000) == 536870912;
            Object cachedKeyHandler = composer.O();
            if (keyInputsChanged || cachedKeyHandler == empty) {
                cachedKeyHandler = new KeyEventHandler(clearInput, onChannelUp, onChannelDown, numberKeyCounter);
                composer.j0(cachedKeyHandler);
            }
            j42 keyHandler = (j42) cachedKeyHandler;
            String digits = (String) digitInputState.getValue();
            Object debounceEffect = composer.O();
            if (debounceEffect == empty) {
                // InputDebounceEffect tag 25 receives the digit, result, input-revision and
                // message states and goes to dr7.d with the current digit string.
                debounceEffect = new InputDebounceEffect(digitInputState, lookupResultState, inputRevision, inputMessageState, null, (byte) 25);
                composer.j0(debounceEffect);
            }
            dr7.d((x42) debounceEffect, composer, digits);
            Integer inputRevisionValue = readInputRevision(inputRevision);
            boolean lookupInputsChanged = (dirty2 & 0x1c00) == 2048 | composer.h(pendingLookups) | composer.f(channelNotFoundText) | composer.f(multipleChannelsText) | composer.f(tuneFailedText);
            Object lookupEffect = composer.O();
            if (lookupInputsChanged || lookupEffect == empty) {
                // ChannelLookupEffect uses channelLookup, the pending set and the three lookup
                // labels, and receives the result, failed flag, message and lookup revision. It
                // goes to dr7.d with the input revision and is rebuilt when channelLookup's slot,
                // the set or a label changes.
                lookupEffect = new ChannelLookupEffect(channelLookup, pendingLookups, channelNotFoundText, multipleChannelsText, tuneFailedText, lookupResultState, lookupFailedState, inputMessageState, lookupRevision, null);
                composer.j0(lookupEffect);
            }
            dr7.d((x42) lookupEffect, composer, inputRevisionValue);
            Integer lookupRevisionValue = readLookupRevision(lookupRevision);
            boolean resetInputsChanged = composer.f(currentMediaState) | composer.f(bufferingState) | composer.f(archiveResultState);
            Object resetEffect = composer.O();
            if (resetInputsChanged || resetEffect == empty) {
                // LookupResetEffect receives the message state with the current media, buffering
                // and archive states, and goes to dr7.d with the lookup revision.
                resetEffect = new LookupResetEffect(inputMessageState, currentMediaState, bufferingState, archiveResultState, null);
                composer.j0(resetEffect);
            }
            dr7.d((x42) resetEffect, composer, lookupRevisionValue);
            Boolean minimizedKey = isMinimized;
            int minimizedBits = dirty & 0x1c00000;
            boolean cancelInputsChanged = minimizedBits == 8388608 | composer.f(clearInput);
            Object cancelEffect = composer.O();
            if (cancelInputsChanged || cancelEffect == empty) {
                // InputCancelEffect tag 2 captures isMinimized and clearInput. dirty & 0x1c00000
                // is isMinimized's slot, and 8388608 is its higher value.
                cancelEffect = new InputCancelEffect(isMinimized, clearInput, null, (byte) 2);
                composer.j0(cancelEffect);
            }
            dr7.d((x42) cancelEffect, composer, minimizedKey);
            HudDialog dialogKey = (HudDialog) hudDialogState.getValue();
            boolean clearChanged = composer.f(clearInput);
            Object dialogEffect = composer.O();
            if (clearChanged || dialogEffect == empty) {
                // HudEffect tag 12 goes to dr7.d with the current dialog. ChannelChangeEffect
                // below goes with channelId and receives the pending set and the digit-entry
                // states.
                dialogEffect = new HudEffect(clearInput, hudDialogState, null, (byte) 12);
                composer.j0(dialogEffect);
            }
            dr7.d((x42) dialogEffect, composer, dialogKey);
            Long channelKey = channelId;
            boolean pendingChanged2 = composer.h(pendingLookups);
            Object channelEffect = composer.O();
            if (pendingChanged2 || channelEffect == empty) {
                channelEffect = new ChannelChangeEffect(pendingLookups, digitInputState, lookupResultState, inputRevision, inputMessageState, null, (byte) 3);
                composer.j0(channelEffect);
            }
            dr7.d((x42) channelEffect, composer, channelKey);
            Object inputBackAction = composer.O();
            if (inputBackAction == empty) {
                inputBackAction = new InputBackAction(digitInputState, inputMessageState, (byte) 14);
                composer.j0(inputBackAction);
            }
            // The input back handler is enabled only while digits are typed; InputBackAction tag
            // 14 receives the digit and message states.
            yu.a(hasDigitInput, (h42) inputBackAction, composer, 48, 0);
            Object cachedScope = composer.O();
            if (cachedScope == empty) {
                // The dr7.s(composer) scope is made once, kept, and passed to the content.
                cachedScope = dr7.s(composer);
                composer.j0(cachedScope);
            }
            ro0 scope = (ro0) cachedScope;
            Boolean overlayKey = overlayActive;
            boolean overlayChanged = composer.g(overlayActive);
            Object syncEffect = composer.O();
            if (overlayChanged || syncEffect == empty) {
                // ControlsSyncEffect captures overlayActive and the visibility state and is
                // rebuilt when overlayActive changes.
                syncEffect = new ControlsSyncEffect(overlayActive, controlsVisibleState, null, (byte) 2);
                composer.j0(syncEffect);
            }
            dr7.d((x42) syncEffect, composer, overlayKey);
            Boolean controlsKey = readControlsVisible(controlsVisibleState);
            // controllerBits is controller's slot. The value 4 rebuilds every action that captures
            // controller, here and in the dialog branches.
            int controllerBits = dirty & 0xe;
            boolean controllerChanged = controllerBits == 4;
            Object controlsEffect = composer.O();
            if (controllerChanged || controlsEffect == empty) {
                controlsEffect = new HudEffect(controller, controlsVisibleState, null, (byte) 13);
                composer.j0(controlsEffect);
            }
            // HudEffect tag 13 goes to dr7.e with the visibility flag and controller;
            // PlayerDialogAction tag 2 goes to dr7.b with the hook flag and controller.
            dr7.e(controlsKey, controller, (x42) controlsEffect, composer);
            Boolean hookKey = readPlayerHook(playerHookState);
            boolean controllerChanged2 = controllerBits == 4;
            Object hookEffect = composer.O();
            if (controllerChanged2 || hookEffect == empty) {
                hookEffect = new PlayerDialogAction(controller, playerHookState, (byte) 2);
                composer.j0(hookEffect);
            }
            dr7.b(hookKey, controller, (j42) hookEffect, composer);
            // The auto-hide effect goes to dr7.g with visibility, the interaction count,
            // overlayActive and isMinimized, so its argument array changes with every counted
            // interaction.
            Object[] autoHideKeys = {readControlsVisible(controlsVisibleState), readInteractionCount(interactionCounter), overlayActive, isMinimized};
            boolean autoHideInputsChanged = composer.g(overlayActive) | minimizedBits == 8388608;
            Object autoHideEffect = composer.O();
            if (autoHideInputsChanged || autoHideEffect == empty) {
                autoHideEffect = new ControlsAutoHideEffect(overlayActive, isMinimized, controlsVisibleState, null);
                composer.j0(autoHideEffect);
            }
            dr7.g(autoHideKeys, (x42) autoHideEffect, composer);
            // OverlayFocusEffect goes to dr7.g with visibility, archive result, dialog,
            // isMinimized and canShowBanner. It receives all five focus handles along with the
            // visibility, overlay-focus, dialog and archive states.
            Object[] focusKeys = {readControlsVisible(controlsVisibleState), readArchiveResult(archiveResultState), (HudDialog) hudDialogState.getValue(), isMinimized, canShowBanner};
            boolean focusInputsChanged = minimizedBits == 8388608 | composer.g(canShowBanner) | composer.f(archiveResultState);
            Object focusEffect = composer.O();
            if (focusInputsChanged || focusEffect == empty) {
                OverlayFocusEffect newFocusEffect = new OverlayFocusEffect(isMinimized, canShowBanner, hudDialogState, focusDialog, controlsVisibleState, overlayFocusedState, archiveResultState, focusSeek, focusInfo, focusControls, focusMenu, null);
                composer.j0(newFocusEffect);
                focusEffect = newFocusEffect;
            }
            dr7.g(focusKeys, (x42) focusEffect, composer);
            ea5 inputManager = (ea5) composer.j(fa5.a);
            Object cachedRepeat = composer.O();
            if (cachedRepeat == empty) {
                cachedRepeat = ol3.x(0);
                composer.j0(cachedRepeat);
            }
            cl4 keyRepeatCounter = (cl4) cachedRepeat;
            Object cachedKeyTime = composer.O();
            if (cachedKeyTime == empty) {
                cachedKeyTime = z45.V(0L);
                composer.j0(cachedKeyTime);
            }
            x14 lastKeyTimeState = (x14) cachedKeyTime;
            boolean inputManagerChanged = composer.h(inputManager);
            Object cachedPreviewHandler = composer.O();
            if (inputManagerChanged || cachedPreviewHandler == empty) {
                // The preview key handler (KeyEventHandler tag 14) is built from the input manager
                // and the visibility, dialog and hook states, and is rebuilt when the input
                // manager changes. A key-repeat counter and a last-key time starting at 0 are kept
                // for the content.
                cachedPreviewHandler = new KeyEventHandler(inputManager, controlsVisibleState, hudDialogState, playerHookState, (byte) 14);
                composer.j0(cachedPreviewHandler);
            }
            j42 previewKeyHandler = (j42) cachedPreviewHandler;
            // All the states, handles and callbacks above go into one PlayerScreenContent, wrapped
            // by ry0.P with key 2002780794 and given to z45.l with z62.i.a(null).
            z45.l(z62.i.a(null),
                    ry0.P(2002780794,
                    new PlayerScreenContent(modifier, channelLookup, isMinimized, pendingLookups, hasDigitInput, hasChannelNavigation,
                    keyHandler, inputManager, previewKeyHandler, isLiveStream, archiveResultState, onSeek, isTv, durationState,
                    controller, onPlayPause, layoutDirection, onStop, hudDialogState, lookupFailedState, digitInputState,
                    inputMessageState, lookupRevision, lookupResultState, inputRevision, keyRepeatCounter, lastKeyTimeState,
                    controlsVisibleState, overlayFocusedState, interactionCounter, canShowBanner, focusMenu, onBack,
                    onChannelNumberEntered, onSeekBack, onSeekForward, positionSupplier, focusControls, onCatchupSelected,
                    positionState, onRestart, channels, onOpenEpg, isExoActive, switchPlayerAction, isMpvActive,
                    switchPlayerAlternateAction, context, scope, clockState, showClock, onToggleClock, onRecord, onShowInfo,
                    onShowGuide, onShowChannels, onShowFavorites, isFavorite, focusInfo, progressProvider, focusDialog,
                    playerHookState, onLongPress, numberKeyActiveState, subtitleTextState, nextProgramState, onOpenMenu,
                    streamStatusState, currentMediaState, programState, recordingState, aspectState, zoomModeState,
                    speedState, switchMessageState, switchMessageCounter, titleState, titleHandledState, focusSeek,
                    videoSizeState, bufferingState, bitrateState), composer),
                    composer, 56);
            // The dialog is chosen by HudDialog ordinal. 0 draws nothing, 1 to 9 each draw one
            // dialog, and any other ordinal calls yg.j() and returns before the restart lambda is
            // stored.
            HudDialog dialog = (HudDialog) hudDialogState.getValue();
            int dialogIndex = dialog.ordinal();
            id7 unit = id7.a;
            switch (dialogIndex) {
                case 1:
                    {
                        composer.a0(-100115070);
                        // Case 1 reads the track list once from controller.I() into state;
                        // TrackListEffect tag 0 receives that state and goes to dr7.d with the
                        // constant unit.
                        Object cachedTracks = composer.O();
                        if (cachedTracks == empty) {
                            cachedTracks = z45.V(controller.I());
                            composer.j0(cachedTracks);
                        }
                        x14 tracksState = (x14) cachedTracks;
                        Object tracksEffect = composer.O();
                        if (controllerBits == 4 || tracksEffect == empty) {
                            tracksEffect = new TrackListEffect(controller, tracksState, null, (byte) 0);
                            composer.j0(tracksEffect);
                        }
                        dr7.d((x42) tracksEffect, composer, unit);
                        String dialogTitle = hm6.g(R.string.player_audio_track, composer);
                        List tracks = readAudioTracks(tracksState);
                        Object selectAction = composer.O();
                        if (controllerBits == 4 || selectAction == empty) {
                            selectAction = new PlayerDialogAction(controller, hudDialogState, (byte) 4);
                            composer.j0(selectAction);
                        }
                        j42 onSelect = (j42) selectAction;
                        Object dismissAction = composer.O();
                        if (dismissAction == empty) {
                            dismissAction = new HudStateAction(hudDialogState, (byte) 15);
                            composer.j0(dismissAction);
                        }
                        h42 onDismiss = (h42) dismissAction;
                        // Audio delay and boost controls exist only when controller.F() is true.
                        // Otherwise the delay value and both callbacks are null, while the boost
                        // flag is still read.
                        Integer audioDelay = controller.F() ? Integer.valueOf(readAudioDelay(audioDelayState)) : null;
                        j42 onAudioDelayChange;
                        if (controller.F()) {
                            composer.a0(-99168795);
                            Object delayAction = composer.O();
                            if (controllerBits == 4 || delayAction == empty) {
                                delayAction = new AudioDelayAction(controller, (byte) 1);
                                composer.j0(delayAction);
                            }
                            onAudioDelayChange = (j42) delayAction;
                            composer.s();
                        } else {
                            composer.a0(-99128093);
                            composer.s();
                            onAudioDelayChange = null;
                        }
                        boolean audioBoost = readAudioBoost(audioBoostState);
                        h42 onAudioBoostToggle;
                        if (controller.F()) {
                            composer.a0(-98981245);
                            Object boostAction = composer.O();
                            if (controllerBits == 4 || boostAction == empty) {
                                boostAction = new AudioBoostAction(controller, (byte) 16);
                                composer.j0(boostAction);
                            }
                            onAudioBoostToggle = (h42) boostAction;
                            composer.s();
                        } else {
                            composer.a0(-98938621);
                            composer.s();
                            onAudioBoostToggle = null;
                        }
                        PlayerDialogs.i(dialogTitle, tracks, onSelect, null, onDismiss, audioDelay, onAudioDelayChange, audioBoost, onAudioBoostToggle, null, null, null, composer, 27648, 3584);
                        composer.s();
                        break;
                    }
                case 2:
                    {
                        h42 onSearch = null;
                        composer.a0(-98844938);
                        Object cachedTracks = composer.O();
                        if (cachedTracks == empty) {
                            // Case 2 follows the same pattern for subtitle tracks from
                            // controller.Q(), with TrackListEffect tag 1.
                            cachedTracks = z45.V(controller.Q());
                            composer.j0(cachedTracks);
                        }
                        x14 tracksState = (x14) cachedTracks;
                        Object tracksEffect = composer.O();
                        if (controllerBits == 4 || tracksEffect == empty) {
                            tracksEffect = new TrackListEffect(controller, tracksState, null, (byte) 1);
                            composer.j0(tracksEffect);
                        }
                        dr7.d((x42) tracksEffect, composer, unit);
                        String dialogTitle = hm6.g(R.string.player_subtitles, composer);
                        List tracks = readSubtitleTracks(tracksState);
                        Object selectAction = composer.O();
                        if (controllerBits == 4 || selectAction == empty) {
                            selectAction = new PlayerDialogAction(controller, hudDialogState, (byte) 5);
                            composer.j0(selectAction);
                        }
                        j42 onSelect = (j42) selectAction;
                        Object disableAction = composer.O();
                        if (controllerBits == 4 || disableAction == empty) {
                            disableAction = new SubtitleDialogAction(controller, hudDialogState, (byte) 2);
                            composer.j0(disableAction);
                        }
                        h42 onDisable = (h42) disableAction;
                        Object dismissAction = composer.O();
                        if (dismissAction == empty) {
                            dismissAction = new HudStateAction(hudDialogState, (byte) 3);
                            composer.j0(dismissAction);
                        }
                        h42 onDismiss = (h42) dismissAction;
                        // The search and load-file entries are offered only when their callbacks
                        // are non-null, and the style entry only when controller.S() is true. Each
                        // wrapper also receives hudDialogState.
                        if (onSearchSubtitles == null) {
                            composer.a0(-98158444);
                            composer.s();
                        } else {
                            composer.a0(-98158443);
                            boolean searchChanged = composer.f(onSearchSubtitles);
                            Object searchAction = composer.O();
                            if (searchChanged || searchAction == empty) {
                                searchAction = new SubtitleSourceAction(onSearchSubtitles, hudDialogState, (byte) 8);
                                composer.j0(searchAction);
                            }
                            onSearch = (h42) searchAction;
                            composer.s();
                        }
                        h42 onLoadFile;
                        if (onLoadSubtitleFile == null) {
                            composer.a0(-98043372);
                            composer.s();
                            onLoadFile = null;
                        } else {
                            composer.a0(-98043371);
                            boolean loadChanged = composer.f(onLoadSubtitleFile);
                            Object loadAction = composer.O();
                            if (loadChanged || loadAction == empty) {
                                loadAction = new SubtitleSourceAction(onLoadSubtitleFile, hudDialogState, (byte) 9);
                                composer.j0(loadAction);
                            }
                            onLoadFile = (h42) loadAction;
                            composer.s();
                        }
                        h42 onStyle;
                        if (controller.S()) {
                            composer.a0(-97726489);
                            Object styleAction = composer.O();
                            if (styleAction == empty) {
                                styleAction = new HudStateAction(hudDialogState, (byte) 4);
                                composer.j0(styleAction);
                            }
                            onStyle = (h42) styleAction;
                            composer.s();
                        } else {
                            composer.a0(-97687709);
                            composer.s();
                            onStyle = null;
                        }
                        PlayerDialogs.i(dialogTitle, tracks, onSelect, onDisable, onDismiss, null, null, false, null, onSearch, onLoadFile, onStyle, composer, 24576, 480);
                        composer.s();
                        break;
                    }
                case 7:
                    {
                        composer.a0(-1665717153);
                        Object dismissAction = composer.O();
                        if (dismissAction == empty) {
                            dismissAction = new HudStateAction(hudDialogState, (byte) 5);
                            composer.j0(dismissAction);
                        }
                        // Cases 7 and 6 hand controller to PlayerDialogs.h and PlayerDialogs.j
                        // with their own dismiss actions; controllerBits | 0x30 passes
                        // controller's slot on with a fixed value in the second slot.
                        PlayerDialogs.h(controller, (h42) dismissAction, composer, controllerBits | 0x30);
                        composer.s();
                        break;
                    }
                case 3:
                    {
                        composer.a0(-1665713988);
                        // Case 3 shows the speed dialog with the current speed as a double;
                        // selection goes through PlayerDialogAction tag 0.
                        double speed = ((Number) speedState.getValue()).doubleValue();
                        Object selectAction = composer.O();
                        if (controllerBits == 4 || selectAction == empty) {
                            selectAction = new PlayerDialogAction(controller, hudDialogState, (byte) 0);
                            composer.j0(selectAction);
                        }
                        j42 onSelect = (j42) selectAction;
                        Object dismissAction = composer.O();
                        if (dismissAction == empty) {
                            dismissAction = new HudStateAction(hudDialogState, (byte) 6);
                            composer.j0(dismissAction);
                        }
                        PlayerDialogs.f(speed, onSelect, (h42) dismissAction, composer, 384);
                        composer.s();
                        break;
                    }
                case 4:
                    {
                        composer.a0(-1665708953);
                        // Case 4 shows the zoom dialog with the current ZoomMode and
                        // PlayerDialogAction tag 1.
                        ZoomMode zoomMode = (ZoomMode) zoomModeState.getValue();
                        Object selectAction = composer.O();
                        if (controllerBits == 4 || selectAction == empty) {
                            selectAction = new PlayerDialogAction(controller, hudDialogState, (byte) 1);
                            composer.j0(selectAction);
                        }
                        j42 onSelect = (j42) selectAction;
                        Object dismissAction = composer.O();
                        if (dismissAction == empty) {
                            dismissAction = new HudStateAction(hudDialogState, (byte) 7);
                            composer.j0(dismissAction);
                        }
                        PlayerDialogs.k(zoomMode, onSelect, (h42) dismissAction, composer, 384);
                        composer.s();
                        break;
                    }
                case 5:
                    {
                        composer.a0(-97192018);
                        Object cachedOptions = composer.O();
                        if (cachedOptions == empty) {
                            // Case 5 reads the option list from controller.c() once and keeps it,
                            // while the selected index is taken from controller.o() through wb7.q
                            // on each call.
                            cachedOptions = (List) controller.c().getValue();
                            composer.j0(cachedOptions);
                        }
                        List options = (List) cachedOptions;
                        Integer selectedIndex = readSelectedIndex(wb7.q(controller.o(), composer));
                        Object selectAction = composer.O();
                        if (controllerBits == 4 || selectAction == empty) {
                            selectAction = new PlayerDialogAction(controller, hudDialogState, (byte) 3);
                            composer.j0(selectAction);
                        }
                        j42 onSelect = (j42) selectAction;
                        Object dismissAction = composer.O();
                        if (dismissAction == empty) {
                            dismissAction = new HudStateAction(hudDialogState, (byte) 8);
                            composer.j0(dismissAction);
                        }
                        PlayerDialogs.c(options, selectedIndex, onSelect, (h42) dismissAction, composer, 3072);
                        composer.s();
                        break;
                    }
                case 6:
                    {
                        composer.a0(-1665689513);
                        Object dismissAction = composer.O();
                        if (dismissAction == empty) {
                            dismissAction = new HudStateAction(hudDialogState, (byte) 9);
                            composer.j0(dismissAction);
                        }
                        PlayerDialogs.j(controller, (h42) dismissAction, composer, controllerBits | 0x30);
                        composer.s();
                        break;
                    }
                case 9:
                    {
                        composer.a0(-1665686330);
                        // Case 9 gets a HudViewModel from e4.e with the owner from
                        // pt2.a(composer), unless a value other than the sentinel comes back and
                        // neither input changed.
                        mg5 owner = pt2.a(composer);
                        Long timerValue = null;
                        boolean modelInputsChanged = composer.f(null) | composer.f(owner);
                        Object cachedModel = composer.O();
                        HudViewModel viewModel = (HudViewModel) (modelInputsChanged || cachedModel == empty ? e4.e(HudViewModel.class, owner, composer) : cachedModel);
                        Object cachedTimer = composer.O();
                        // The sleep timer is read from sleepTimerProvider only while the sentinel
                        // comes back, and the result is kept; a null provider stores null.
                        if (cachedTimer == empty) {
                            if (sleepTimerProvider != null) {
                                timerValue = (Long) sleepTimerProvider.a();
                            }
                            composer.j0(timerValue);
                            cachedTimer = timerValue;
                        }
                        Long initialTimer = (Long) cachedTimer;
                        Object dismissAction = composer.O();
                        if (dismissAction == empty) {
                            dismissAction = new HudStateAction(hudDialogState, (byte) 10);
                            composer.j0(dismissAction);
                        }
                        h42 onDismiss = (h42) dismissAction;
                        List timerOptions = HudViewModel.i;
                        PlayerDialogs.e(viewModel, initialTimer, onDismiss, composer, 440);
                        composer.s();
                        break;
                    }
                case 8:
                    {
                        composer.a0(-96224167);
                        Object cachedPrograms = composer.O();
                        // Case 8 reads the catch-up programs once from catchupListProvider,
                        // falling back to bf1.l when the provider or its result is null. The start
                        // index comes from catchupIndexProvider and defaults to 0.
                        if (cachedPrograms == empty) {
                            List provided;
                            if (catchupListProvider != null) {
                                provided = (List) catchupListProvider.a();
                            } else {
                                provided = null;
                            }
                            if (provided == null) {
                                cachedPrograms = bf1.l;
                            } else {
                                cachedPrograms = provided;
                            }
                            composer.j0(cachedPrograms);
                        }
                        List programs = (List) cachedPrograms;
                        Object cachedIndex = composer.O();
                        if (cachedIndex == empty) {
                            cachedIndex = catchupIndexProvider != null ? ((Number) catchupIndexProvider.a()).intValue() : 0;
                            composer.j0(cachedIndex);
                        }
                        int initialIndex = ((Number) cachedIndex).intValue();
                        // With no programs, the dialog is closed at once by setting HudDialog.NONE
                        // instead of showing an empty list.
                        if (programs.isEmpty()) {
                            composer.a0(-96058255);
                            composer.s();
                            setHudDialog(hudDialogState, HudDialog.NONE);
                        } else {
                            composer.a0(-95987110);
                            String dialogTitle = hm6.g(R.string.content_catchup_jump, composer);
                            // dirty1 & 0x70000000 is onCatchupSelected's slot; its higher value
                            // rebuilds CatchupJumpAction tag 4.
                            boolean catchupChanged = (dirty1 & 0x70000000) == 536870912;
                            Object jumpAction = composer.O();
                            if (catchupChanged || jumpAction == empty) {
                                jumpAction = new CatchupJumpAction(onCatchupSelected, hudDialogState, (byte) 4);
                                composer.j0(jumpAction);
                            }
                            j42 onJump = (j42) jumpAction;
                            Object dismissAction = composer.O();
                            if (dismissAction == empty) {
                                dismissAction = new HudStateAction(hudDialogState, (byte) 11);
                                composer.j0(dismissAction);
                            }
                            CatchupDialogs.g(dialogTitle, programs, initialIndex, onJump, (h42) dismissAction, composer, 24960);
                            composer.s();
                        }
                        composer.s();
                        break;
                    }
                case 0:
                    composer.a0(-1665650818);
                    composer.s();
                    break;
                default:
                    composer.a0(-1665816011);
                    composer.s();
                    yg.j();
                    return;
            }
        } else {
            composer.U();
        }
        // The restart lambda receives every original argument together with changed and is passed
        // to e() on the scope.
        i65 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.e(new PlayerScreenRestart(controller, onBack, onShowInfo, onShowGuide, onShowChannels, onShowFavorites,
                    isFavorite, isMinimized, onChannelUp, onChannelDown, onPlayPause, onStop, onSeekBack, onSeekForward, onRestart,
                    onSeek, channels, onOpenEpg, catchupListProvider, onCatchupSelected, onRecord, catchupIndexProvider,
                    positionProvider, channelLookup, channelId, isExoActive, onSwitchPlayer, isMpvActive, onSwitchPlayerAlternate,
                    onSearchSubtitles, onLoadSubtitleFile, showClock, onToggleClock, onChannelNumberEntered, onLongPress,
                    onOpenMenu, sleepTimerProvider, isTv, modifier, changed));
        }
    }


    /**
     * Parses a uint8 data atom into a text frame or a comment frame.
     */
    public static pk2 parseUint8Attribute(int type, String id, jl4 data, boolean asTextFrame, boolean asBoolean) {
        int value = parseIntData(data);
        if (asBoolean) {
            // Capping at 1 turns any positive value into 1, while -1 from a failed read stays -1
            // and is still caught below. Examples: 7 becomes 1, and 0 stays 0.
            value = Math.min(1, value);
        }
        if (value >= 0) {
            // A valid value becomes a dz6 under id when asTextFrame is set, otherwise a gd0 with
            // "und", id and the value's decimal text.
            if (asTextFrame) {
                return new dz6(id, null, hm2.o(Integer.toString(value)));
            }
            return new gd0("und", id, Integer.toString(value));
        }
        uj0.B0("Failed to parse uint8 attribute: ".concat(cx.c(type)));
        return null;
    }


    /**
     * The read* helpers cast the current value of a state. A value of another type throws
     * ClassCastException, and the helpers that return a primitive throw NullPointerException on
     * null.
     */
    public static final List readAudioTracks(x14 state) {
        return (List) state.getValue();
    }


    /**
     * Parses a text data atom into a text information frame.
     */
    public static dz6 parseTextAttribute(int type, jl4 data, String id) {
        int atomSize = data.m();
        if (data.m() == 1684108385) {
            data.O(8);
            atomSize -= 16;
            // After the 8 passed to O, the payload length atomSize - 16 is given to w, and its
            // result becomes the frame's text.
            String text = data.w(atomSize);
            return new dz6(id, null, hm2.o(text));
        }
        uj0.B0("Failed to parse text attribute: ".concat(cx.c(type)));
        return null;
    }


    public static final List readSubtitleTracks(x14 state) {
        return (List) state.getValue();
    }


    public static final void applyLiveRequest(PlayerSession playerSession, String key, boolean enabled, LiveRequest liveRequest) {
        playerSession.getClass();
        key.getClass();
        liveRequest.getClass();
        // Forwards the key, the flag and LiveRequest fields a to h to z0, in that order.
        playerSession.z0(key, enabled, liveRequest.a, liveRequest.b, liveRequest.c, liveRequest.d, liveRequest.e, liveRequest.f, liveRequest.g, liveRequest.h);
    }


    public static final Integer readSelectedIndex(x14 state) {
        return (Integer) state.getValue();
    }


    public static gt3 withElement(gt3 modifier, db callback) {
        return modifier.d(new kw4(callback));
    }


    public static final int readAudioDelay(x14 state) {
        return ((Number) state.getValue()).intValue();
    }


    /**
     * Fills an autofill view structure from the semantics of a node (merged with its
     * children when the node merges descendants).
     */
    public static final void populateViewStructure(ViewStructure viewStructure, fw2 node, AutofillId autofillId, String idEntry, w85 nodeBounds) {
        pl5 contentDescriptionKey = nl5.a;
        pl5 firstActionKey = dl5.a;
        el5 config = node.w();
        // These are the defaults when the node has no config or a key is absent: data counts as
        // sensitive, nothing is editable, and every other collected value stays null.
        boolean dataSensitive = true;
        v8 contentDataType = null;
        boolean editable = false;
        n37 toggleState = null;
        gf editableText = null;
        r9 contentValue = null;
        pm0 contentType = null;
        Boolean selected = null;
        nc5 role = null;
        boolean isPassword = false;
        Number maxTextLength = null;
        Object fillableData = null;
        if (config != null) {
            r14 properties = config.l;
            Object[] keys = properties.b;
            Object[] values = properties.c;
            long[] metadata = properties.a;
            // The config properties hold keys, values and one control word per 8 slots in a.
            // lastIndex is the length minus 2, and a length under 2 skips the scan.
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // A group is skipped when the mask leaves 0x80 in all 8 bytes. Otherwise its
                    // slots are scanned, lowest byte first, and a slot is read only when its
                    // control byte is below 128.
                    if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                        // count is 8 for every group before lastIndex and 7 at lastIndex: there
                        // group - lastIndex is 0, and ~0 shifted right by 31 gives 1. The count !=
                        // 8 test below then ends the scan after that group.
                        int count = 8 - (~(group - lastIndex) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                pl5 key = (pl5) keys[index];
                                Object value = values[index];
                                if (wq2.h(key, nl5.r)) {
                                    value.getClass();
                                    contentDataType = (v8) value;
                                } else if (wq2.h(key, nl5.a)) {
                                    value.getClass();
                                    // Only the value jb0.p0 picks from the list is used, and a
                                    // null result leaves the content description unset.
                                    String description = (String) jb0.p0((List) value);
                                    if (description != null) {
                                        viewStructure.setContentDescription(description);
                                    }
                                } else if (wq2.h(key, nl5.q)) {
                                    value.getClass();
                                    contentType = (pm0) value;
                                } else if (wq2.h(key, nl5.s)) {
                                    value.getClass();
                                    contentValue = (r9) value;
                                } else if (wq2.h(key, nl5.F)) {
                                    value.getClass();
                                    editableText = (gf) value;
                                } else if (wq2.h(key, nl5.l)) {
                                    value.getClass();
                                    viewStructure.setFocused((Boolean) value);
                                } else if (wq2.h(key, nl5.Q)) {
                                    value.getClass();
                                    maxTextLength = (Integer) value;
                                } else if (wq2.h(key, nl5.M)) {
                                    // The password key only has to be present; its value is not
                                    // read.
                                    isPassword = true;
                                } else if (wq2.h(key, nl5.n)) {
                                    value.getClass();
                                    dataSensitive = (Boolean) value;
                                } else if (wq2.h(key, nl5.y)) {
                                    value.getClass();
                                    role = (nc5) value;
                                } else if (wq2.h(key, nl5.J)) {
                                    value.getClass();
                                    selected = (Boolean) value;
                                } else if (wq2.h(key, nl5.K)) {
                                    value.getClass();
                                    toggleState = (n37) value;
                                } else if (wq2.h(key, dl5.b)) {
                                    viewStructure.setClickable(true);
                                } else if (wq2.h(key, dl5.c)) {
                                    viewStructure.setLongClickable(true);
                                } else if (wq2.h(key, dl5.w)) {
                                    viewStructure.setFocusable(true);
                                } else if (wq2.h(key, dl5.k)) {
                                    editable = true;
                                }
                                // On API 34 and later, the value stored under bv7.B goes into
                                // fillableData whichever key branch above matched.
                                if (Build.VERSION.SDK_INT >= 34 && wq2.h(key, bv7.B)) {
                                    fillableData = value;
                                }
                            }
                            word >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == lastIndex) {
                        break;
                    }
                    group++;
                }
            }
        }
        el5 mergedConfig = node.w();
        // When the config's n flag is set and o is clear, a copy from b() is widened with
        // descendant configs. Children come off a stack; one with a non-null config whose n is
        // clear is merged through e, and its own children are pushed only when its o is clear.
        // Other children are not descended into.
        if (mergedConfig != null && mergedConfig.n && !mergedConfig.o) {
            mergedConfig = mergedConfig.b();
            k14 stack = new k14(((y14) node.n()).l.n);
            stack.c(node.n());
            while (stack.i()) {
                fw2 child = (fw2) stack.k(stack.b - 1);
                el5 childConfig = child.w();
                if (childConfig != null && !childConfig.n) {
                    mergedConfig.e(childConfig);
                    if (!childConfig.o) {
                        stack.c(child.n());
                    }
                }
            }
        }
        List texts = null;
        if (mergedConfig != null) {
            r14 properties = mergedConfig.l;
            Object[] keys = properties.b;
            Object[] values = properties.c;
            long[] metadata = properties.a;
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                        int count = 8 - (~(group - lastIndex) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                pl5 key = (pl5) keys[index];
                                Object value = values[index];
                                // This scan reads the merged config, so the enable key and the
                                // text list found on a merged descendant also apply to this node.
                                if (wq2.h(key, nl5.j)) {
                                    viewStructure.setEnabled(false);
                                } else if (wq2.h(key, nl5.B)) {
                                    value.getClass();
                                    texts = (List) value;
                                }
                            }
                            word >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == lastIndex) {
                        break;
                    }
                    group++;
                }
            }
        }
        // The virtual id is node.m unless node.u() is null, in which case -1 is used for both
        // setAutofillId and setId.
        Integer semanticsId = node.m;
        if (node.u() == null) {
            semanticsId = null;
        }
        int virtualId;
        if (semanticsId != null) {
            virtualId = semanticsId;
        } else {
            virtualId = -1;
        }
        viewStructure.setAutofillId(autofillId, virtualId);
        viewStructure.setId(virtualId, idEntry, null, null);
        Number autofillType;
        // The autofill type comes from contentDataType's a when present, else 1 for editable text
        // or 2 for a toggle, matching View.AUTOFILL_TYPE_TEXT and AUTOFILL_TYPE_TOGGLE. With none
        // of these no type is set.
        if (contentDataType != null) {
            autofillType = (int) contentDataType.a;
        } else if (editable) {
            autofillType = 1;
        } else if (toggleState != null) {
            autofillType = 2;
        } else {
            autofillType = null;
        }
        if (autofillType != null) {
            viewStructure.setAutofillType(autofillType.intValue());
        }
        if (editableText != null) {
            viewStructure.setAutofillValue(AutofillValue.forText(zz6.p0(editableText.m)));
        }
        // When both editable text and a content value exist, the content value is set last and
        // wins.
        if (contentValue != null) {
            viewStructure.setAutofillValue(contentValue.a);
        }
        if (contentType != null) {
            String[] hints = f57.O(contentType);
            if (hints != null) {
                viewStructure.setAutofillHints(hints);
            }
        }
        int nodeId = node.m;
        fw2 boundsNode = (fw2) nodeBounds.a.b(nodeId);
        // Bounds are set only for a node found in nodeBounds whose r is not -4. The first long
        // holds left and top, the second right and bottom, each with the high half first: (10, 20)
        // and (110, 70) give left 10, top 20, width 100, height 50.
        if (boundsNode != null && boundsNode.r != -4) {
            a14 boundsStore = nodeBounds.c;
            int boundsIndex = nodeBounds.d(boundsNode);
            long[] packedBounds = (long[]) boundsStore.c;
            long topLeft = packedBounds[boundsIndex];
            long bottomRight = packedBounds[boundsIndex + 1];
            int left = (int) (topLeft >> 32);
            int top = (int) topLeft;
            viewStructure.setDimens(left, top, 0, 0, (int) (bottomRight >> 32) - left, (int) bottomRight - top);
        }
        if (selected != null) {
            viewStructure.setSelected(selected);
        }
        // A toggle state makes the node checkable and checked only for n37.On. Without one, a
        // selected flag does the same unless the role's a is 4.
        if (toggleState != null) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(toggleState == n37.On);
        } else if (selected != null && (role == null || role.a != 4)) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(selected);
        }
        pm0.a.getClass();
        // The first entry of f57.O(om0.b) is the password hint looked for among the node's own
        // hints. If that array is empty, the rest is skipped and yg.h is called with "Array is
        // empty.".
        String[] passwordHints = f57.O(om0.b);
        passwordHints.getClass();
        if (passwordHints.length != 0) {
            String passwordHint = passwordHints[0];
            String[] typeHints;
            boolean hasPasswordHint = contentType != null && (typeHints = f57.O(contentType)) != null && ph.j0(typeHints, passwordHint);
            boolean sensitivePassword = isPassword || hasPasswordHint;
            // Data is reported sensitive when the node is a password field, carries the password
            // hint, or has its sensitivity flag true, which is the default.
            viewStructure.setDataIsSensitive(sensitivePassword || dataSensitive);
            // 0 is View.VISIBLE and 4 is View.INVISIBLE; node.R.d.l1() chooses between them.
            viewStructure.setVisibility(!node.R.d.l1() ? 0 : 4);
            if (texts != null) {
                int size = texts.size();
                String joined = "";
                // Each text line is followed by a newline, so two lines "a" and "b" become
                // "a\nb\n".
                for (int index = 0; index < size; index++) {
                    String line = ((gf) texts.get(index)).m;
                    joined = joined + line + "\n";
                }
                viewStructure.setText(joined);
                viewStructure.setClassName("android.widget.TextView");
            }
            // Class names are set in order and the last one wins: TextView for text, then the
            // i05.V class for a childless node with a role, then EditText for editable nodes.
            if (((y14) node.n()).isEmpty() && role != null) {
                String className = i05.V(role.a);
                if (className != null) {
                    viewStructure.setClassName(className);
                }
            }
            if (editable) {
                viewStructure.setClassName("android.widget.EditText");
                if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
                    viewStructure.setMaxTextLength(maxTextLength.intValue());
                }
                if (sensitivePassword) {
                    // 129 is TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD (1 | 0x80), which
                    // marks the input as a password.
                    viewStructure.setInputType(129);
                }
            }
            if (Build.VERSION.SDK_INT >= 35 && fillableData != null) {
                yg.u();
            }
            return;
        }
        yg.h("Array is empty.");
    }


    public static final boolean readAudioBoost(x14 state) {
        return (Boolean) state.getValue();
    }


    /**
     * Ends groups on the writer until the index lies inside the current group.
     */
    public static final void closeGroupsUntil(na6 writer, ng applier, int index) {
        while (true) {
            int current = writer.v;
            // The loop stops when index lies strictly between writer.v and writer.u, or when both
            // v and index are 0. Otherwise it calls L(), calls applier.q() when x(v) is true, then
            // calls i(), and tests again with the new v.
            if (index > current && index < writer.u || (current == 0 && index == 0)) {
                return;
            }
            writer.L();
            if (writer.x(writer.v)) {
                applier.q();
            }
            writer.i();
        }
    }


    public static final boolean readLocked(x14 state) {
        return (Boolean) state.getValue();
    }


    /**
     * Reads an escaped value: when the first field is all ones the second is added, and
     * when that one is all ones the third. Returns -1 if there are not enough bits.
     */
    public static int readVarLenCount(k50 bits, int firstBits, int secondBits, int thirdBits) {
        // by4.G receives whether every width is 31 or less, which keeps 1 << width within a
        // positive int.
        by4.G(Math.max(Math.max(firstBits, secondBits), thirdBits) <= 31);
        // A field is an escape when it holds all ones: 31 for 5 bits, 255 for 8.
        int firstEscape = (1 << firstBits) - 1;
        int secondEscape = (1 << secondBits) - 1;
        zn0.s(zn0.s(firstEscape, secondEscape), 1 << thirdBits);
        // Each stage compares b() with its width first and returns -1 instead of reading past the
        // end.
        if (bits.b() < firstBits) {
            return -1;
        }
        int value = bits.g(firstBits);
        if (value != firstEscape) {
            return value;
        }
        if (bits.b() < secondBits) {
            return -1;
        }
        int second = bits.g(secondBits);
        value += second;
        if (second != secondEscape) {
            return value;
        }
        if (bits.b() < thirdBits) {
            return -1;
        }
        // With widths 5, 8 and 16: fields 31, 255 and 1000 give 31 + 255 + 1000 = 1286; fields 31
        // and 10 give 41; a first field of 12 gives 12.
        return bits.g(thirdBits) + value;
    }

    public static final void setHudDialog(x14 state, HudDialog hudDialog) {
        state.setValue(hudDialog);
    }


    /**
     * Collects metadata entries for the format builder: matching entries of the container
     * metadata (the capture frame rate one only for track type 2) plus the extra metadata.
     * Nothing is set when the result is empty.
     */
    public static void applyMediaCodecFilters(int contextType, dq3 adapterQuirks, w12 builder, dq3 playerQuirks, dq3... additionalQuirks) {
        // A null playerQuirks starts from a new dq3. metadata is reassigned from the result of
        // each a or b call.
        dq3 metadata = playerQuirks == null ? new dq3() : playerQuirks;
        if (adapterQuirks != null) {
            dm2 entries = hm2.j();
            for (cq3 entry : adapterQuirks.a) {
                // Only entries whose class is vl3 or a subclass of it are taken from
                // adapterQuirks.
                if (vl3.class.isAssignableFrom(entry.getClass())) {
                    entries.c((cq3) vl3.class.cast(entry));
                }
            }
            j0 iterator = entries.f().listIterator(0);
            while (iterator.hasNext()) {
                vl3 mdtaEntry = (vl3) iterator.next();
                // An entry keyed "com.android.capture.fps" is kept only when contextType is 2;
                // every other vl3 entry is kept whatever the type.
                if (!mdtaEntry.a.equals("com.android.capture.fps") || contextType == 2) {
                    metadata = metadata.a(mdtaEntry);
                }
            }
        }
        for (dq3 extra : additionalQuirks) {
            metadata = metadata.b(extra);
        }
        // builder.l is left as it was when nothing was collected, so an empty result never
        // replaces an earlier value.
        if (metadata.a.length > 0) {
            builder.l = metadata;
        }
    }


    public static final long readDuration(kj6 state) {
        return ((Number) state.getValue()).longValue();
    }


    public static void setOutlinePath(Outline outline, ua path) {
        // path is declared as ua, so this test fails only for null, which throws
        // UnsupportedOperationException rather than NullPointerException.
        if (!(path instanceof ua)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        outline.setPath(path.a);
    }


    public static final boolean readTitleHandled(x14 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Applies the locale list as the paint's text locales.
     */
    public static void setLocaleList(rc paint, rf3 localeList) {
        // Same conversion as toLocaleSpan, with the LocaleList applied through setTextLocales;
        // null or repeated locales make its constructor throw.
        ArrayList locales = new ArrayList<>(kb0.Y(localeList, 10));
        for (qf3 locale : (List<qf3>) localeList.l) {
            locales.add(locale.a);
        }
        Locale[] localeArray = (Locale[]) locales.toArray(new Locale[0]);
        Locale[] localeCopy = Arrays.copyOf(localeArray, localeArray.length);
        paint.setTextLocales(new LocaleList(localeCopy));
    }


    public static final boolean readNearEnd(kj6 state) {
        return (Boolean) state.getValue();
    }


    /**
     * Returns {@code SimpleName@hash7} (the full class name for anonymous classes).
     */
    public static final String describeObjectIdentity(Object obj) {
        String name;
        // Anonymous classes have an empty simple name, so the full class name is used for them
        // instead.
        if (obj.getClass().isAnonymousClass()) {
            name = obj.getClass().getName();
        } else {
            name = obj.getClass().getSimpleName();
        }
        int identityHashCode = System.identityHashCode(obj);
        // %07x pads the identity hash to at least 7 hex digits: 255 gives "00000ff", and an
        // 8-digit hash is kept whole.
        return wb4.p(name, "@", String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(identityHashCode)}, 1)));
    }


    public static final boolean readControlsVisible(x14 state) {
        return (Boolean) state.getValue();
    }


    /**
     * Skips 11 bits, reads two flags and skips 5 and 6 more bits for the set ones.
     */
    public static void skipOptionalFields(k50 bits) {
        // Widths 3 and 8 go to o before the two flags are read with f; widths 5 and 6 follow only
        // for the flags that are set.
        bits.o(3);
        bits.o(8);
        boolean firstFlag = bits.f();
        boolean secondFlag = bits.f();
        if (firstFlag) {
            bits.o(5);
        }
        if (secondFlag) {
            bits.o(6);
        }
    }


    public static final boolean readPlayerHook(x14 state) {
        return (Boolean) state.getValue();
    }


    /**
     * Skips a block whose layout depends on a 2-bit type: 6 bits, a counted run of 7-bit
     * entries, or a counted run of entries with optional fields.
     */
    public static void skipBlockData(k50 bits) {
        int type = bits.g(2);
        int valueBits = 6;
        // Type 0 passes 6 to o and ends there.
        if (type == 0) {
            bits.o(6);
            return;
        }
        int checkBits = 5;
        // count is the escaped length plus 1. If readVarLenCount runs out and returns -1, count is
        // 0, so type 1 passes 0 and type 2's loop does not run.
        int count = readVarLenCount(bits, 5, 8, 16) + 1;
        if (type == 1) {
            // Type 1 passes count * 7 to o, for example 21 for 3 entries.
            bits.o(count * 7);
            return;
        }
        // Type 3 stops after the count has been read.
        if (type == 2) {
            // Type 2's flag picks the layout: set means step 1 with a 7-bit check field and 8-bit
            // values; clear means step 5 with a 5-bit check field and 6-bit values.
            boolean fineScale = bits.f();
            int step;
            if (fineScale) {
                step = 1;
            } else {
                step = 5;
            }
            if (fineScale) {
                checkBits = 7;
            }
            if (fineScale) {
                valueBits = 8;
            }
            for (int index = 0; index < count; index++) {
                int magnitude;
                // A set leading flag passes 7 to o and gives magnitude 0. Otherwise a 2-bit field
                // equal to 3 leads to reading the check field, and n() follows when that times
                // step is non-zero.
                if (bits.f()) {
                    bits.o(7);
                    magnitude = 0;
                } else {
                    if (bits.g(2) == 3 && bits.g(checkBits) * step != 0) {
                        bits.n();
                    }
                    // magnitude is the value field times step: 36 in 6 bits with step 5 gives 180.
                    // Magnitudes 0 and 180 skip the extra n() call and the trailing flag.
                    magnitude = bits.g(valueBits) * step;
                    if (magnitude != 0 && magnitude != 180) {
                        bits.n();
                    }
                    bits.n();
                }
                if (magnitude != 0 && magnitude != 180 && bits.f()) {
                    // A set trailing flag advances index once more, so that entry uses up two of
                    // the count.
                    index++;
                }
            }
        }
    }


    public static final int readInteractionCount(cl4 counter) {
        return counter.g();
    }

    // Splits the buffer into units: a header byte (type in bits 3-6, optional extension
    // byte, optional varint size) followed by the payload. Stops at a truncated unit.
    public static ArrayList parseSampleBuffers(ByteBuffer byteBuffer) {
        // Working on a read-only view leaves the caller's position and limit untouched while this
        // view's position advances.
        ByteBuffer readOnly = byteBuffer.asReadOnlyBuffer();
        ArrayList units = new ArrayList<>();
        while (readOnly.hasRemaining()) {
            ByteBuffer header = readOnly.duplicate();
            int type;
            int payloadSize;
            try {
                byte b = readOnly.get();
                // Example: header byte 0x12 gives type 2, no extension byte since bit 2 is clear,
                // and a varint size since bit 1 is set.
                type = (b >> 3) & 15;
                if (((b >> 2) & 1) != 0) {
                    readOnly.get();
                }
                if (((b >> 1) & 1) != 0) {
                    payloadSize = readVarint(readOnly);
                } else {
                    // Without a size field, the unit runs to the end of the buffer.
                    payloadSize = readOnly.remaining();
                }
            } catch (BufferUnderflowException e) {
                // A header or size cut short ends parsing and returns the units found so far.
                return units;
            }
            // A size that reaches past the limit also ends parsing, keeping the earlier units.
            if (readOnly.position() + payloadSize > readOnly.limit()) {
                break;
            }
            ((Buffer) header).limit(readOnly.position());
            // payload is a view from the current position with its limit at the unit's end. It
            // shares the bytes rather than copying them, and readOnly then moves past it.
            ByteBuffer payload = readOnly.duplicate();
            ((Buffer) payload).limit(readOnly.position() + payloadSize);
            units.add(new l74(type, payload));
            ((Buffer) readOnly).position(readOnly.position() + payloadSize);
        }
        return units;
    }


    public static final ArchiveResult readArchiveResult(x14 state) {
        return (ArchiveResult) state.getValue();
    }


    /**
     * Checks a password against a stored {@code salt:digest} hash. No stored hash means
     * no password is set.
     */
    public static boolean verifyPassword(String password, String storedHash) {
        try {
            // A null stored hash, or one km6.Q accepts, returns true at once and no comparison is
            // made.
            if (storedHash != null && !km6.Q(storedHash)) {
                List parts = km6.b0(storedHash, new String[]{":"});
                // Anything other than exactly two parts returns false.
                if (parts.size() == 2) {
                    String saltHex = (String) parts.get(0);
                    Object decoded;
                    try {
                        // The salt half is cut into chunks by km6.C, and each chunk is parsed in
                        // base 16 and narrowed to a byte, so "ff" becomes -1.
                        ArrayList chunks = km6.C(saltHex);
                        ArrayList byteValues = new ArrayList<>(kb0.Y(chunks, 10));
                        int size = chunks.size();
                        int index = 0;
                        while (index < size) {
                            Object chunk = chunks.get(index);
                            index++;
                            String hex = (String) chunk;
                            yu.h(16);
                            byteValues.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
                        }
                        byte[] saltBytes = new byte[byteValues.size()];
                        decoded = saltBytes;
                        int byteCount = byteValues.size();
                        int target = 0;
                        int source = 0;
                        while (source < byteCount) {
                            Object byteValue = byteValues.get(source);
                            source++;
                            saltBytes[target] = ((Number) byteValue).byteValue();
                            target++;
                        }
                    } catch (Throwable e) {
                        // Any failure while decoding the salt, such as a chunk that is not base
                        // 16, is held as tb5, which makes salt null and the result false.
                        decoded = new tb5(e);
                    }
                    byte[] salt = (byte[]) (decoded instanceof tb5 ? null : decoded);
                    if (salt != null) {
                        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                        byte[] bytes = password.getBytes(e90.a);
                        bytes.getClass();
                        // The digest is rebuilt from the decoded salt and the password as
                        // saltedSha256 does, then compared with the second part as a string, so
                        // the case of its letters must match exactly.
                        byte[] digest = messageDigest.digest(ph.C0(salt, bytes));
                        digest.getClass();
                        return ph.B0(digest, "", new ByteHexFormatter((byte) 0), 30).equals(parts.get(1));
                    }
                }
                return false;
            }
            return true;
        } catch (Throwable thrown) {
            // Exceptions outside the salt decoding, such as a missing SHA-256 algorithm or a null
            // password, leave through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }


    public static final int readNumberKeyCount(cl4 counter) {
        return counter.g();
    }


    public static final int readSwitchMessageCount(cl4 counter) {
        return counter.g();
    }


    public static final int readInputRevision(cl4 counter) {
        return counter.g();
    }


    public static final int readLookupRevision(cl4 counter) {
        return counter.g();
    }


    /**
     * 40 dp icon button on a rounded glass surface, used in the player toolbar.
     */
    public static final void PlayerToolbarButton(int changed, h42 onClick, r52 composer, gt3 modifier, String contentDescription, boolean enabled) {
        composer.b0(-1538306619);
        // The slots are contentDescription 4/2, enabled 32/16, modifier 256/128 and onClick
        // 2048/1024. 1171 covers bit 0 plus the 2 bit of each slot, and 1170 is that mask without
        // bit 0.
        int dirty = changed | (composer.f(contentDescription) ? 4 : 2) | (composer.g(enabled) ? 32 : 16) | (composer.f(modifier) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 1171) != 1170)) {
            fd4 fd4Var = (fd4) composer.j(gd4.a);
            gt3 sizedModifier = x96.m(modifier, 40.0f);
            nd5 shape = od5.b(12.0f);
            ft alignment = y5.q;
            // (dirty >> 9) & 14 moves onClick's slot to the first position and (dirty << 6) & 7168
            // moves enabled's slot to the fourth. These match the argument positions of onClick
            // and enabled in the vq2.b call.
            vq2.b(onClick, sizedModifier, false, enabled, null, shape, 0L, 0L, 0L, 0.0f, 0, GlassSurface.DIALOGS, 0.0f, 0.0f, false, false, null, false, alignment, ry0.P(-729564330, new ToolbarButtonContent(enabled, fd4Var, contentDescription, (byte) 4), composer), composer, (dirty >> 9) & 14 | ((dirty << 6) & 7168), 905969712, 260052);
        } else {
            composer.U();
        }
        i65 scope = composer.t();
        if (scope != null) {
            // ToolbarButtonRestart tag 3 holds the arguments and changed, and is stored in the
            // scope's d field.
            scope.d = new ToolbarButtonRestart(contentDescription, enabled, modifier, onClick, changed, (byte) 3);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type inference takes T as RuntimeException at each call site, so checked exceptions pass
        // without a throws clause; the erased cast rethrows the original throwable as is. Callers
        // write throw sneakyThrow(...) so that the statement ends the path.
        throw (T) thrown;
    }
}
