/*
 * Applies the user's subtitle settings to a media3 SubtitleView and hands it the cues to show.
 * With no custom color, background or font, the view keeps the cues' embedded styles and the
 * default caption style. Otherwise embedded styles are ignored and one CaptionStyleCompat is built
 * from the color, opacity and font states. Each call then scales the text size and, for any
 * position other than DEFAULT, rebuilds each text cue for that edge or corner.
 */
package unnamed;

import androidx.compose.runtime.State;
import android.graphics.Typeface;
import android.text.Layout;

import java.util.ArrayList;
import java.util.List;

import androidx.media3.common.text.Cue;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.SubtitleView;
import tv.own.owntv.core.settings.SubtitleStyle;
import tv.own.owntv.core.theme.AppFontFamily;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubtitleStyler implements Function1
{
    public final State colorSource;
    public final List cues;
    public final State fontSource;
    public final State opacitySource;
    public final SubtitleStyle.Position position;
    public final boolean useCustomColor;
    public final boolean useCustomBackground;
    public final boolean useCustomFont;
    public final float textScale;
    
    public SubtitleStyler(final boolean useCustomColor, final boolean useCustomBackground, final boolean useCustomFont, final float textScale, final SubtitleStyle.Position position, final List cues, final State colorSource, final State opacitySource, final State fontSource) {
        this.useCustomColor = useCustomColor;
        this.useCustomBackground = useCustomBackground;
        this.useCustomFont = useCustomFont;
        this.textScale = textScale;
        this.position = position;
        this.cues = cues;
        this.colorSource = colorSource;
        this.opacitySource = opacitySource;
        this.fontSource = fontSource;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final SubtitleView topBarView = (SubtitleView)o;
        topBarView.getClass();
        if (!this.useCustomColor && !this.useCustomBackground && !this.useCustomFont) {
            topBarView.setApplyEmbeddedStyles(true);
            topBarView.setStyle(CaptionStyleCompat.DEFAULT);
        }
        else {
            topBarView.setApplyEmbeddedStyles(false);
            int parseColor;
            if (this.useCustomColor) {
                // The color state must hold a string Color.parseColor accepts, such as "#FFFF00",
                // or it throws IllegalArgumentException. Without a custom color, -1 is opaque
                // white (0xFFFFFFFF).
                parseColor = android.graphics.Color.parseColor((String)this.colorSource.getValue());
            }
            else {
                parseColor = -1;
            }
            // Opacity percentage becomes the alpha byte of an otherwise black background.
            int n;
            if (this.useCustomBackground) {
                // Worked: opacity 50 gives 50*255/100 = 127, shifted into the top byte as
                // 0x7F000000. Values outside 0 to 100 are clamped first, so 150 acts as 100 and
                // gives 0xFF000000. Without a custom background, -16777216 is that same opaque
                // black.
                n = kotlin.ranges.RangesKt.coerceIn(((Number)this.opacitySource.getValue()).intValue(), 0, 100) * 255 / 100 << 24;
            }
            else {
                n = -16777216;
            }
            Typeface fontFamily = null;
            // A custom font applies only when the font state holds a value; MONOSPACE takes the
            // monospace typeface and every other family SANS_SERIF, as the app's font files are not
            // in the resources.
            if (this.useCustomFont && (AppFontFamily)this.fontSource.getValue() != null) {
                topBarView.getContext().getClass();
                final androidx.compose.runtime.ProvidableCompositionLocal local = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration();
                fontFamily = this.fontSource.getValue() == AppFontFamily.MONOSPACE ? Typeface.MONOSPACE : Typeface.SANS_SERIF;
                fontFamily.getClass();
            }
            // The arguments are foreground, background, a window color of 0 (transparent), edge
            // type 1 (outline), a black edge, and the typeface, which stays null when no custom
            // font applies.
            topBarView.setStyle(new CaptionStyleCompat(parseColor, n, 0, 1, -16777216, fontFamily));
        }
        // 0.0533 is SubtitleView's default fraction of the view height, so a textScale of 1.0
        // keeps the default size and 1.5 gives about 0.08.
        topBarView.setFractionalTextSize(this.textScale * 0.0533f);
        List list;
        if (this.position == SubtitleStyle.Position.DEFAULT) {
            list = this.cues;
        }
        else {
            final List iterable = this.cues;
            // Builds a new list with the same size and order as the input; each repositioned cue
            // is a copy made through buildUpon.
            final ArrayList list2 = new ArrayList<Cue>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (final Cue next : (List<Cue>)iterable) {
                Object element;
                // Only text cues are repositioned; bitmap cues keep their own placement.
                if (next.bitmap == null) {
                    final Cue.Builder a = next.buildUpon();
                    final SubtitleStyle.Position position = this.position;
                    position.getClass();
                    final boolean top = position.isTop();
                    float line = 0.95f;
                    if (top) {
                        line = 0.05f;
                    }
                    a.setLine(line, 0);
                    int lineAnchor;
                    if (position.isTop()) {
                        lineAnchor = 0;
                    }
                    else {
                        lineAnchor = 2;
                    }
                    a.setLineAnchor(lineAnchor);
                    float h;
                    // Left positions sit 5% from the left with a start anchor and normal
                    // alignment. Right positions sit at 95% with an end anchor and opposite
                    // alignment. All others are centred at 0.5 with a middle anchor.
                    if (position.isLeft()) {
                        h = 0.05f;
                    }
                    else if (position.isRight()) {
                        h = 0.95f;
                    }
                    else {
                        h = 0.5f;
                    }
                    a.setPosition(h);
                    int i;
                    if (position.isLeft()) {
                        i = 0;
                    }
                    else if (position.isRight()) {
                        i = 2;
                    }
                    else {
                        i = 1;
                    }
                    a.setPositionAnchor(i);
                    // -3.4028235E38f is -Float.MAX_VALUE, the value media3's Cue uses for an unset
                    // dimension, so any size carried over from the source cue is cleared.
                    a.setSize(-3.4028235E38f);
                    Layout.Alignment element2;
                    if (position.isLeft()) {
                        element2 = Layout.Alignment.ALIGN_NORMAL;
                    }
                    else if (position.isRight()) {
                        element2 = Layout.Alignment.ALIGN_OPPOSITE;
                    }
                    else {
                        element2 = Layout.Alignment.ALIGN_CENTER;
                    }
                    a.setTextAlignment(element2);
                    element = a.build();
                }
                else {
                    element = next;
                }
                list2.add(element);
            }
            list = list2;
        }
        topBarView.setCues(list);
        return Unit.INSTANCE;
    }
}
