/*
 * Renders one of three card layouts, chosen by the variant byte that each constructor fixes. The
 * three constructors fill the same seven fields, but the String, Object and boolean fields play
 * different roles in each variant, and w casts extra and payload back to the types its case
 * expects. w is called with a scope, a focused Boolean, an r52 composer and an Integer of change
 * bits. It uses focused to pick the title color and, in variant 2, to build a callback effect.
 * Every case returns the same id7.a value.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.ui.components.OwnTVIcon;

public final class ContentCard implements z42 {
    // Selects which card layout is rendered; set by the constructor that was used.
    public final byte variant;
    /**
     * Supplies accent, primaryContent, secondaryContent, cardBackground and favoriteTint, which w
     * reads. accent replaces primaryContent as the title color while the card is focused.
     */
    public final ThemeColors colors;
    /**
     * Holds the title text in variant 0 and the image URL in variant 1. In variant 2 it is an
     * optional trailing label, and null hides that label.
     */
    public final String primaryText;
    /**
     * Holds the image URL in variants 0 and 2, where null or a string that km6.Q accepts shows a
     * SERIES icon instead. In variant 1 it holds the title text.
     */
    public final String secondaryText;
    /**
     * In variant 0 it chooses mm0.a over mm0.b for the image loader. In variants 1 and 2 it shows
     * the FAVORITE icon when true.
     */
    public final boolean flag;
    /**
     * Holds the badge String in variant 0, the subtitle String in variant 1, or the h42 focus
     * callback in variant 2. A null badge or subtitle is simply not drawn.
     */
    public final Object extra;
    /**
     * Holds the Float progress in variant 0, the fallback OwnTVIcon in variant 1, or the
     * SeriesEntity in variant 2. In variant 2 it must not be null, because w reads series.name,
     * year and rating directly.
     */
    public final Object payload;

    /**
     * Builds variant 0: extra is the badge, payload is the progress, and secondaryText is the
     * image URL rather than a subtitle.
     */
    public ContentCard(ThemeColors colors, String primaryText, String secondaryText, boolean flag, String extra, Float payload) {
        this.variant = 0;
        this.colors = colors;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.flag = flag;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Builds variant 1, with a different parameter order from the other constructors. Here
     * primaryText is the image URL and secondaryText is the title, the reverse of variant 0.
     */
    public ContentCard(ThemeColors colors, boolean flag, String primaryText, OwnTVIcon payload, String secondaryText, String extra) {
        this.variant = 1;
        this.colors = colors;
        this.flag = flag;
        this.primaryText = primaryText;
        this.payload = payload;
        this.secondaryText = secondaryText;
        this.extra = extra;
    }

    /**
     * Builds variant 2. The h42 callback comes first and is stored in extra, while payload holds
     * the SeriesEntity that supplies the row's name and metadata.
     */
    public ContentCard(h42 extra, ThemeColors colors, boolean flag, String primaryText, String secondaryText, SeriesEntity payload) {
        this.variant = 2;
        this.extra = extra;
        this.colors = colors;
        this.flag = flag;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.payload = payload;
    }

    @Override
    public final Object w(Object scope, Object focusedArg, Object composerArg, Object changedArg) {
        id7 unit = id7.a;
        zg topArrangement = fh.c;
        th0 nodeFactory = fw2.e0;
        dt3 modifier = dt3.b;
        // This bit is OR-ed into the change mask when composer.g(focused) returns true; 16 is used
        // when it returns false.
        int focusedBit = 32;
        // The fields are copied into locals once, so every case reads the same values.
        Object payload = this.payload;
        boolean flag = this.flag;
        ThemeColors colors = this.colors;
        Object extra = this.extra;
        switch (this.variant) {
            case 0: {
                long accent = colors.accent;
                String badge = (String) extra;
                Float progress = (Float) payload;
                boolean focused = (Boolean) focusedArg;
                r52 composer = (r52) composerArg;
                int changed = (Integer) changedArg;
                // The code fills bits 0x30 from composer.g(focused) only when the caller left them
                // at zero. It sets 32 when g returns true and 16 otherwise. For example, changed 0
                // with g false becomes 16.
                if ((changed & 0x30) == 0) {
                    changed |= !composer.g(focused) ? 16 : focusedBit;
                }
                // The body runs only when composer.R returns true. R's second argument is false
                // only when changed has bits 0x80 and 0x10 set and bit 0x01 clear. For example,
                // 0x90 masks to 144 and gives false, while 16 masks to 16 and gives true. When R
                // returns false, composer.U runs instead and nothing is drawn.
                if (composer.R(changed & 1, (changed & 0x91) != 144)) {
                    gt3 columnModifier = wq2.O(x96.e(modifier, 1.0F), 6.0F);
                    tc0 columnPolicy = rc0.a(topArrangement, y5.y, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    dn4 columnLocals = composer.l();
                    gt3 columnMaterialized = ol3.J(composer, columnModifier);
                    // Each nested box repeats the same sequence. It reads the hash and locals,
                    // passes the modifier through ol3.J, calls k(nodeFactory) when composer.S is
                    // true or m0 otherwise, and then applies the four setters.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    // The setters captured here are reused by the thumbnail, placeholder and
                    // progress-track boxes further down.
                    ig setMeasurePolicy = y5.F;
                    ve6.f(setMeasurePolicy, composer, columnPolicy);
                    ig setLocals = y5.E;
                    ve6.f(setLocals, composer, columnLocals);
                    ig setHash = y5.G;
                    ve6.f(setHash, composer, Integer.valueOf(columnHash));
                    u1 applyHash = y5.H;
                    ve6.e(composer, applyHash);
                    ig setModifier = y5.D;
                    ve6.f(setModifier, composer, columnMaterialized);
                    // The thumbnail chain passes 1.7777778 (which is 16/9) to wq2.i and 10 to
                    // od5.b, and is then painted with cardBackground.
                    gt3 thumbnailShape = wq2.m(wq2.i(x96.e(modifier, 1.0F), 1.7777778F), od5.b(10.0F));
                    long background = colors.cardBackground;
                    mi7 rectangle = ad5.b;
                    gt3 thumbnailModifier = ol3.o(thumbnailShape, background, rectangle);
                    ft topStart = y5.m;
                    bm3 thumbnailPolicy = hv.c(topStart, false);
                    int thumbnailHash = Long.hashCode(composer.T);
                    dn4 thumbnailLocals = composer.l();
                    gt3 thumbnailMaterialized = ol3.J(composer, thumbnailModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(setMeasurePolicy, composer, thumbnailPolicy);
                    ve6.f(setLocals, composer, thumbnailLocals);
                    // ComposeText.updateKeyHash replaces the two hash steps that the column
                    // performs explicitly with setHash and applyHash.
                    ComposeText.updateKeyHash(thumbnailHash, composer, setHash, composer, applyHash);
                    ve6.f(setModifier, composer, thumbnailMaterialized);
                    String imageUrl = this.secondaryText;
                    // An image loads only for a non-null URL that km6.Q rejects. A null URL, or
                    // one that km6.Q accepts, falls to the placeholder branch, which centers a
                    // 36-unit SERIES icon in secondaryContent.
                    if (imageUrl != null && !km6.Q(imageUrl)) {
                        // Each arm of every conditional opens with its own a0 key and ends with
                        // p(false). Keep that pairing, and keep the keys distinct, when adding or
                        // changing an arm.
                        composer.a0(-792285640);
                        // flag chooses between mm0.a and mm0.b as the loader's fifth argument; the
                        // image URL and x96.c are the same in both cases.
                        xs7 scale = flag ? mm0.a : mm0.b;
                        SourceInfo.loadImage(imageUrl, null, x96.c, null, scale, composer, 432, 1976);
                        composer.p(false);
                    } else {
                        composer.a0(-791985157);
                        ou1 fillSize = x96.c;
                        bm3 placeholderPolicy = hv.c(y5.q, false);
                        int placeholderHash = Long.hashCode(composer.T);
                        dn4 placeholderLocals = composer.l();
                        gt3 placeholderMaterialized = ol3.J(composer, fillSize);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ve6.f(setMeasurePolicy, composer, placeholderPolicy);
                        ve6.f(setLocals, composer, placeholderLocals);
                        ComposeText.updateKeyHash(placeholderHash, composer, setHash, composer, applyHash);
                        ve6.f(setModifier, composer, placeholderMaterialized);
                        ImageActionActivity3.drawIcon(OwnTVIcon.SERIES, colors.secondaryContent, x96.m(modifier, 36.0F), false, composer, 390, 8);
                        composer.p(true);
                        composer.p(false);
                    }
                    uv boxScope = uv.a;
                    // The badge uses the same null and km6.Q test as the image URL, so a badge
                    // string that km6.Q accepts is hidden just like null.
                    if (badge != null && !km6.Q(badge)) {
                        composer.a0(-791661176);
                        l07 badgeStyle = ((lc7) composer.j(mc7.a)).n;
                        long badgeTextColor = rb0.c;
                        y02 badgeWeight = y02.q;
                        // The badge is anchored at topStart inside the thumbnail. Its background
                        // comes from rb0.c(rb0.b, 0.62F), with padding of 8 by 3, and its text
                        // uses rb0.c.
                        nz6.b(badge, wq2.P(ol3.o(wq2.m(wq2.O(boxScope.a(topStart), 8.0F), od5.a(50)), rb0.c(rb0.b, 0.62F), rectangle),
                                8.0F, 3.0F), badgeTextColor, 0L, badgeWeight, null, 0L, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 196992,
                                0, 65496);
                        composer.p(false);
                    } else {
                        composer.a0(-791082096);
                        composer.p(false);
                    }
                    // The null check runs before the unboxing comparison, so a null progress is
                    // never unboxed. Null, zero, negative values and NaN all fail this test and
                    // hide the bar. Only positive values draw the 4-unit track at y5.s.
                    if (progress != null && progress > 0.0F) {
                        composer.a0(-790989778);
                        gt3 trackModifier = ol3.o(x96.g(x96.e(boxScope.a(y5.s), 1.0F), 4.0F), rb0.c(rb0.b, 0.4F), rectangle);
                        bm3 trackPolicy = hv.c(topStart, false);
                        int trackHash = Long.hashCode(composer.T);
                        dn4 trackLocals = composer.l();
                        gt3 trackMaterialized = ol3.J(composer, trackModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ve6.f(setMeasurePolicy, composer, trackPolicy);
                        ve6.f(setLocals, composer, trackLocals);
                        ComposeText.updateKeyHash(trackHash, composer, setHash, composer, applyHash);
                        ve6.f(setModifier, composer, trackMaterialized);
                        // The fill is painted in accent over the track colored by rb0.c(rb0.b,
                        // 0.4F). Its width argument is yu.k(progress, 0.0F, 1.0F), so a progress
                        // of 1.5 reaches that call with the same bounds as 0.25.
                        hv.a(ol3.o(x96.g(x96.e(modifier, yu.k(progress, 0.0F, 1.0F)), 4.0F), accent, rectangle), composer, 0);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.a0(-790372816);
                        composer.p(false);
                    }
                    // endGroupWithSpacer runs after the thumbnail box and is passed 6.0F, before
                    // the title is drawn beneath it.
                    BindingUtils.endGroupWithSpacer(composer, true, modifier, 6.0F, composer);
                    l07 titleStyle = ((lc7) composer.j(mc7.a)).m;
                    // The title is primaryText. It is colored accent only while focused is true,
                    // and primaryContent otherwise.
                    long titleColor = focused ? accent : colors.primaryContent;
                    gt3 titleModifier = x96.e(modifier, 1.0F);
                    nz6.b(this.primaryText, titleModifier, titleColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 2, null, titleStyle, composer, 48, 27696,
                            38904);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            // Variant 1 draws a row holding a 44-unit image tile, a text column and an optional
            // favorite icon. The row's policy is built from ch(12.0F, ...) and y5.w.
            case 1: {
                OwnTVIcon fallbackIcon = (OwnTVIcon) payload;
                String subtitle = (String) extra;
                boolean focused = (Boolean) focusedArg;
                r52 composer = (r52) composerArg;
                int changed = (Integer) changedArg;
                // This is the same change-bit fill as variant 0: 32 when composer.g(focused) is
                // true, 16 otherwise, and only when bits 0x30 are clear.
                if ((changed & 0x30) == 0) {
                    changed |= !composer.g(focused) ? 16 : focusedBit;
                }
                if (composer.R(changed & 1, (changed & 0x91) != 144)) {
                    gt3 rowModifier = wq2.O(x96.e(modifier, 1.0F), 10.0F);
                    et centerVertically = y5.w;
                    zd5 rowPolicy = yd5.a(new ch(12.0F, new yg((byte) 0)), centerVertically, composer, 54);
                    int rowHash = Long.hashCode(composer.T);
                    dn4 rowLocals = composer.l();
                    gt3 rowMaterialized = ol3.J(composer, rowModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ig setMeasurePolicy = y5.F;
                    ve6.f(setMeasurePolicy, composer, rowPolicy);
                    ig setLocals = y5.E;
                    ve6.f(setLocals, composer, rowLocals);
                    ig setHash = y5.G;
                    ve6.f(setHash, composer, Integer.valueOf(rowHash));
                    u1 applyHash = y5.H;
                    ve6.e(composer, applyHash);
                    ig setModifier = y5.D;
                    ve6.f(setModifier, composer, rowMaterialized);
                    gt3 iconModifier = ol3.o(wq2.m(x96.m(modifier, 44.0F), od5.b(8.0F)), colors.cardBackground, ad5.b);
                    bm3 iconPolicy = hv.c(y5.q, false);
                    int iconHash = Long.hashCode(composer.T);
                    dn4 iconLocals = composer.l();
                    gt3 iconMaterialized = ol3.J(composer, iconModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(setMeasurePolicy, composer, iconPolicy);
                    ve6.f(setLocals, composer, iconLocals);
                    ComposeText.updateKeyHash(iconHash, composer, setHash, composer, applyHash);
                    ve6.f(setModifier, composer, iconMaterialized);
                    String imageUrl = this.primaryText;
                    // In this variant the image comes from primaryText. Without a usable URL, the
                    // fallbackIcon from payload is drawn at 22 units in secondaryContent, and it
                    // is passed on as is, even when null.
                    if (imageUrl != null && !km6.Q(imageUrl)) {
                        composer.a0(-1177855423);
                        SourceInfo.loadImage(imageUrl, null, x96.c, null, null, composer, 432, 2040);
                        composer.p(false);
                    } else {
                        composer.a0(-1177720573);
                        ImageActionActivity3.drawIcon(fallbackIcon, colors.secondaryContent, x96.m(modifier, 22.0F), false, composer, 384, 8);
                        composer.p(false);
                    }
                    composer.p(true);
                    // The column's modifier is xw2(1.0F, true). It is the only xw2 in the row,
                    // unlike the fixed 44-unit tile and 18-unit icon around it.
                    xw2 weight = new xw2(1.0F, true);
                    tc0 columnPolicy = rc0.a(topArrangement, y5.y, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    dn4 columnLocals = composer.l();
                    gt3 columnMaterialized = ol3.J(composer, weight);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(setMeasurePolicy, composer, columnPolicy);
                    ve6.f(setLocals, composer, columnLocals);
                    ComposeText.updateKeyHash(columnHash, composer, setHash, composer, applyHash);
                    ve6.f(setModifier, composer, columnMaterialized);
                    kd1 localTypography = mc7.a;
                    l07 titleStyle = ((lc7) composer.j(localTypography)).i;
                    // The title is secondaryText, and it switches to accent while focused, the
                    // same rule variant 0 applies to its own title.
                    long titleColor = focused ? colors.accent : colors.primaryContent;
                    nz6.b(this.secondaryText, null, titleColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120,
                            55290);
                    // Unlike the badge in variant 0, the subtitle is checked only for null. A
                    // non-null string that km6.Q would accept is still drawn, in secondaryContent.
                    if (subtitle != null) {
                        composer.a0(-820065785);
                        l07 subtitleStyle = ((lc7) composer.j(localTypography)).o;
                        nz6.b(subtitle, null, colors.secondaryContent, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 3120,
                                55290);
                        composer.p(false);
                    } else {
                        composer.a0(-819913389);
                        composer.p(false);
                    }
                    composer.p(true);
                    // When flag is true, an 18-unit FAVORITE icon in favoriteTint is drawn after
                    // the column closes, so it sits at the end of the row.
                    if (flag) {
                        composer.a0(-130347324);
                        ImageActionActivity3.drawIcon(OwnTVIcon.FAVORITE, colors.favoriteTint, x96.m(modifier, 18.0F), true, composer, 3462, 0);
                        composer.p(false);
                    } else {
                        composer.a0(-130236375);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            // Variant 2 draws a series row: a 44 by 62 poster, a column with the name and
            // metadata, an optional favorite icon and an optional trailing label. Before any of
            // that, it sets up a callback effect driven by focus.
            default: {
                h42 onFocusChanged = (h42) extra;
                SeriesEntity series = (SeriesEntity) payload;
                Boolean focusedValue = (Boolean) focusedArg;
                boolean focused = focusedValue;
                r52 composer = (r52) composerArg;
                int changed = (Integer) changedArg;
                // This performs the same bit fill as the other cases in one expression. With 0x30
                // clear, it adds 32 when composer.g(focused) is true and 16 when it is false.
                int flags = (changed & 0x30) == 0 ? changed | (composer.g(focused) ? 32 : 16) : changed;
                if (composer.R(flags & 1, (flags & 0x91) != 144)) {
                    // The | operator does not short-circuit, so composer.f(onFocusChanged) is
                    // called even when the focus test already holds. (flags & 0x70) == 32 when bit
                    // 0x20 is set and bits 0x40 and 0x10 are clear, as after the fill above when g
                    // returns true.
                    boolean invalid = (flags & 0x70) == 32 | composer.f(onFocusChanged);
                    Object effect = composer.O();
                    // A new DelayedCallback replaces the value from composer.O() when invalid is
                    // true or when that value equals yg0.a. The callback holds the current focused
                    // value and onFocusChanged, and j0 receives it. Otherwise the earlier object
                    // is passed on unchanged.
                    if (invalid || effect == yg0.a) {
                        effect = new DelayedCallback(focused, onFocusChanged, null, (byte) 5);
                        composer.j0(effect);
                    }
                    // launchEffect receives the effect object and the boxed focusedValue, not the
                    // unboxed focused.
                    ImageActionActivity3.launchEffect((x42) effect, composer, focusedValue);
                    gt3 rowModifier = wq2.O(x96.e(modifier, 1.0F), 8.0F);
                    et centerVertically = y5.w;
                    zd5 rowPolicy = yd5.a(new ch(12.0F, new yg((byte) 0)), centerVertically, composer, 54);
                    int rowHash = Long.hashCode(composer.T);
                    dn4 rowLocals = composer.l();
                    gt3 rowMaterialized = ol3.J(composer, rowModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ig setMeasurePolicy = y5.F;
                    ve6.f(setMeasurePolicy, composer, rowPolicy);
                    ig setLocals = y5.E;
                    ve6.f(setLocals, composer, rowLocals);
                    ig setHash = y5.G;
                    ve6.f(setHash, composer, Integer.valueOf(rowHash));
                    u1 applyHash = y5.H;
                    ve6.e(composer, applyHash);
                    ig setModifier = y5.D;
                    ve6.f(setModifier, composer, rowMaterialized);
                    // The poster box is sized by x96.n(44, 62) with corner value 6. It shows the
                    // secondaryText URL, or a 22-unit SERIES icon when the URL is null or accepted
                    // by km6.Q.
                    gt3 posterModifier = ol3.o(wq2.m(x96.n(modifier, 44.0F, 62.0F), od5.b(6.0F)), colors.cardBackground, ad5.b);
                    bm3 posterPolicy = hv.c(y5.q, false);
                    int posterHash = Long.hashCode(composer.T);
                    dn4 posterLocals = composer.l();
                    gt3 posterMaterialized = ol3.J(composer, posterModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(setMeasurePolicy, composer, posterPolicy);
                    ve6.f(setLocals, composer, posterLocals);
                    ComposeText.updateKeyHash(posterHash, composer, setHash, composer, applyHash);
                    ve6.f(setModifier, composer, posterMaterialized);
                    String imageUrl = this.secondaryText;
                    if (imageUrl != null && !km6.Q(imageUrl)) {
                        composer.a0(2115130677);
                        SourceInfo.loadImage(imageUrl, null, x96.c, null, null, composer, 432, 2040);
                        composer.p(false);
                    } else {
                        composer.a0(2115266612);
                        ImageActionActivity3.drawIcon(OwnTVIcon.SERIES, colors.secondaryContent, x96.m(modifier, 22.0F), false, composer, 390, 8);
                        composer.p(false);
                    }
                    composer.p(true);
                    xw2 weight = new xw2(1.0F, true);
                    tc0 columnPolicy = rc0.a(topArrangement, y5.y, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    dn4 columnLocals = composer.l();
                    gt3 columnMaterialized = ol3.J(composer, weight);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(setMeasurePolicy, composer, columnPolicy);
                    ve6.f(setLocals, composer, columnLocals);
                    ComposeText.updateKeyHash(columnHash, composer, setHash, composer, applyHash);
                    ve6.f(setModifier, composer, columnMaterialized);
                    String name = series.name;
                    kd1 localTypography = mc7.a;
                    l07 titleStyle = ((lc7) composer.j(localTypography)).i;
                    // The series name takes the accent color while focused and primaryContent
                    // otherwise, using the same title style as variant 1.
                    nz6.b(name, null, focused ? colors.accent : colors.primaryContent, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle,
                            composer, 0, 3120, 55290);
                    composer.a0(491276475);
                    // parts collects at most two strings, the year first and then the rating.
                    // h54.k(parts) produces frozenParts, which is what gets joined below.
                    e33 parts = h54.q();
                    Number year = series.year;
                    // A null year adds nothing. Otherwise NumberFormatting.format receives
                    // year.intValue(), so a non-integer Number loses its fraction before
                    // formatting.
                    if (year == null) {
                        composer.a0(-563491220);
                    } else {
                        composer.a0(-563491219);
                        parts.add(NumberFormatting.format(year.intValue(), composer));
                    }
                    composer.p(false);
                    Number rating = series.rating;
                    // A rating that is null, zero, negative or NaN (NaN fails > 0.0) is set to
                    // null and skipped. Only positive ratings reach content_rating, and they are
                    // passed as a Double.
                    if (rating == null || !(rating.doubleValue() > 0.0)) {
                        rating = null;
                    }
                    if (rating == null) {
                        composer.a0(-563385913);
                    } else {
                        composer.a0(1228752250);
                        parts.add(hm6.h(R.string.content_rating, new Object[]{Double.valueOf(rating.doubleValue())}, composer));
                    }
                    composer.p(false);
                    e33 frozenParts = h54.k(parts);
                    composer.p(false);
                    // The parts are joined with the content_metadata_separator string, and 62 is
                    // passed as jb0.u0's last argument. With only a year, the result is the year
                    // text alone; with both parts, it is year, separator, rating.
                    String metadata = jb0.u0(frozenParts, hm6.g(R.string.content_metadata_separator, composer), null, null, null, 62);
                    // When both parts were dropped, the joined string is still passed through
                    // km6.Q, and the metadata line is drawn only if km6.Q rejects it.
                    if (!km6.Q(metadata)) {
                        composer.a0(-1949951040);
                        l07 metadataStyle = ((lc7) composer.j(localTypography)).o;
                        nz6.b(metadata, null, colors.secondaryContent, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, metadataStyle, composer, 0, 3120,
                                55290);
                        composer.p(false);
                    } else {
                        composer.a0(-1949802488);
                        composer.p(false);
                    }
                    composer.p(true);
                    // The favorite icon follows the column, as in variant 1, so it comes before
                    // the trailing label in the row.
                    if (flag) {
                        composer.a0(1868888985);
                        ImageActionActivity3.drawIcon(OwnTVIcon.FAVORITE, colors.favoriteTint, x96.m(modifier, 18.0F), true, composer, 3462, 0);
                        composer.p(false);
                    } else {
                        composer.a0(1868999934);
                        composer.p(false);
                    }
                    String trailing = this.primaryText;
                    // A null primaryText hides the trailing label. Any non-null value is handed to
                    // StringBuilders.showLabel with its default-style arguments 0.0F, false, 0 and
                    // 14.
                    if (trailing == null) {
                        composer.a0(1869027678);
                    } else {
                        composer.a0(1869027679);
                        StringBuilders.showLabel(trailing, null, 0.0F, false, composer, 0, 14);
                    }
                    // Here a single p(false) follows both arms of the null check instead of each
                    // arm ending its own, the same layout used for the year and rating checks.
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
