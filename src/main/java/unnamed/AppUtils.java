package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TtsSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.autofill.AutofillManager;

import com.guidetv.app.direct.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.own.owntv.core.model.SourceType;
import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.player.ZoomMode;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AppUtils {
    public static final zu1 DEFAULT = new zu1();

    public static final int computeFilterHash(ChannelEntity channelEntity) {
        String o = channelEntity.o;
        String r = channelEntity.r;
        String q = channelEntity.q;
        String p = channelEntity.p;
        int hash = Objects.hash(channelEntity.b, channelEntity.c, channelEntity.d, channelEntity.e, channelEntity.f, channelEntity.g, channelEntity.h, channelEntity.i, channelEntity.k, channelEntity.l, channelEntity.m);
        String n = channelEntity.n;
        // Optional fields only contribute to the hash when they are set.
        if (n == null && o == null && p == null && q == null && r == null) {
            return hash;
        }
        int hash2 = Objects.hash(Integer.valueOf(hash), n, o);
        if (p != null) {
            hash2 = Objects.hash(Integer.valueOf(hash2), p);
        }
        return (q != null || r != null) ? Objects.hash(Integer.valueOf(hash2), q, r) : hash2;
    }

    public static final int hashFields(SeriesEntity seriesEntity) {
        return Objects.hash(seriesEntity.b, seriesEntity.c, seriesEntity.d, seriesEntity.e, seriesEntity.f, seriesEntity.g, seriesEntity.h, seriesEntity.i, seriesEntity.j, seriesEntity.m);
    }

    public static Object[] concatArrays(Object[] first, Object[]... rest) {
        int length = first.length;
        for (Object[] array : rest) {
            length += array.length;
        }
        Object[] result = Arrays.copyOf(first, length);
        int offset = first.length;
        for (Object[] array : rest) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    public static final long copyStream(InputStream inputStream, OutputStream outputStream, int bufferSize) throws IOException {
        inputStream.getClass();
        outputStream.getClass();
        byte[] buffer = new byte[bufferSize];
        int read = inputStream.read(buffer);
        long total = 0;
        while (read >= 0) {
            outputStream.write(buffer, 0, read);
            total += read;
            read = inputStream.read(buffer);
        }
        return total;
    }

    public static void copyAll(InputStream inputStream, OutputStream outputStream) throws IOException {
        copyStream(inputStream, outputStream, 8192);
    }

    public static final String companionErrorText(CompanionServerError error, Composer composer) {
        if (error.equals(CompanionInvalidPort.a)) {
            return StringBuilders.m(composer, 1783868536, R.string.setup_companion_invalid_port, composer, false);
        }
        if (error instanceof CompanionPortInUse) {
            composer.startReplaceGroup(1783871453);
            String text = StringResources_androidKt.stringResource(R.string.setup_companion_port_in_use, new Object[]{((CompanionPortInUse) error).a}, composer, 0);
            composer.endReplaceGroup();
            return text;
        }
        if (!error.equals(CompanionUnavailable.a)) {
            throw StringBuilders.d(1783867173, composer, false);
        }
        return StringBuilders.m(composer, 1783874487, R.string.setup_companion_unavailable, composer, false);
    }

    public static final void drawBrushStack(vz3 paragraphs, u10 canvas, xw brush, float alpha, r66 shadow, rx6 decoration, ad5 drawStyle) {
        canvas.m();
        ArrayList infos = paragraphs.h;
        if (infos.size() <= 1) {
            drawBrushSegments(paragraphs, canvas, brush, alpha, shadow, decoration, drawStyle);
        } else if (brush instanceof fc6) {
            drawBrushSegments(paragraphs, canvas, brush, alpha, shadow, decoration, drawStyle);
        } else {
            if (!(brush instanceof p66)) {
                yg.j();
                return;
            }
            int size = infos.size();
            float maxWidth = 0.0f;
            float totalHeight = 0.0f;
            for (int i = 0; i < size; i++) {
                oa paragraph = ((tk4) infos.get(i)).a;
                totalHeight += paragraph.f;
                maxWidth = Math.max(maxWidth, paragraph.c());
            }
            // One shader spans all paragraphs; it is shifted up by each paragraph's height.
            Shader shader = ((p66) brush).b((long) Float.floatToRawIntBits(maxWidth) << 32 | Float.floatToRawIntBits(totalHeight) & 0xffffffffL);
            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);
            int count = infos.size();
            for (int i = 0; i < count; i++) {
                oa paragraph = ((tk4) infos.get(i)).a;
                paragraph.f(canvas, new yw(shader), alpha, shadow, decoration, drawStyle);
                canvas.e(0.0f, paragraph.f);
                matrix.setTranslate(0.0f, -paragraph.f);
                shader.setLocalMatrix(matrix);
            }
        }
        canvas.j();
    }

    public static final void drawBrushSegments(vz3 paragraphs, u10 canvas, xw brush, float alpha, r66 shadow, rx6 decoration, ad5 drawStyle) {
        ArrayList infos = paragraphs.h;
        int size = infos.size();
        for (int i = 0; i < size; i++) {
            tk4 info = (tk4) infos.get(i);
            info.a.f(canvas, brush, alpha, shadow, decoration, drawStyle);
            canvas.e(0.0f, info.a.f);
        }
    }

    public static final JSONObject filterJsonKeys(JSONObject jSONObject, Set set) throws JSONException {
        jSONObject.getClass();
        set.getClass();
        JSONObject filtered = new JSONObject();
        Iterator keys = jSONObject.keys();
        keys.getClass();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            if (set.contains(key)) {
                filtered.put(key, jSONObject.get(key));
            }
        }
        return filtered;
    }

    public static final JSONObject filterJsonKeysByTokens(JSONObject jSONObject, Set set) throws JSONException {
        jSONObject.getClass();
        set.getClass();
        JSONObject filtered = new JSONObject();
        Iterator keys = jSONObject.keys();
        keys.getClass();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            Iterable iterable = (Iterable) set;
            key.getClass();
            if (jb0.h0(iterable, sm6.B(key))) {
                filtered.put(key, jSONObject.get(key));
            }
        }
        return filtered;
    }

    public static final ArrayList filterByIds(Collection collection, Set set, boolean keepUnparsed) {
        collection.getClass();
        set.getClass();
        Iterable iterable = (Iterable) collection;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            Long id = sm6.B(km6.g0((String) obj, ':'));
            if (id != null ? set.contains(id) : keepUnparsed) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static final String filterJsonStringKeys(String str, Set set) {
        Object result;
        str.getClass();
        set.getClass();
        if (kotlin.text.StringsKt.isBlank(str)) {
            return str;
        }
        try {
            JSONObject source = new JSONObject(str);
            JSONObject filtered = new JSONObject();
            Iterator keys = source.keys();
            keys.getClass();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                key.getClass();
                List parts = km6.a0(key, new char[0], 3, 2);
                if (parts.size() == 3 && jb0.h0((Iterable) set, sm6.B((String) parts.get(1)))) {
                    filtered.put(key, source.get(key));
                }
            }
            result = filtered.length() == 0 ? "" : filtered.toString();
        } catch (Throwable th) {
            result = new tb5(th);
        }
        return (String) (result instanceof tb5 ? str : result);
    }

    /** Maps a weight and a style to a {@link android.graphics.Typeface} style constant. */
    public static final int fontStyleOf(y02 weight, int style) {
        boolean isBold = wq2.o(weight.l, y02.m.l) >= 0;
        boolean isItalic = style == 1;
        if (isItalic && isBold) {
            return 3;
        }
        if (isBold) {
            return 1;
        }
        return isItalic ? 2 : 0;
    }

    public static n2 instance() {
        n2 instance = n2.g;
        if (instance == null) {
            instance = new n2((byte) 2);
            n2.g = instance;
        }
        return instance;
    }

    public static boolean isAccessibilityActive(AccessibilityManager accessibilityManager) {
        return Build.VERSION.SDK_INT < 34 || l2.f(accessibilityManager);
    }

    public static final sc1 wrapArray(Object[] objects) {
        return new sc1(objects);
    }

    public static final SourceEntity findMatchingSource(List list, SourceEntity sourceEntity) {
        list.getClass();
        SourceType type = sourceEntity.c;
        String name = type.name();
        String url = sourceEntity.d;
        String username = sourceEntity.e;
        String mac = sourceEntity.g;
        String sourceKey = buildSourceKey(name, url, username, mac);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SourceEntity candidate = (SourceEntity) it.next();
            if (buildSourceKey(candidate.c.name(), candidate.d, candidate.e, candidate.g).equals(sourceKey)) {
                return candidate;
            }
        }
        if (type != SourceType.STALKER) {
            return null;
        }
        // Stalker sources may also match without their MAC address.
        String keyWithoutMac = buildSourceKey(type.name(), url, username, null);
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            SourceEntity candidate = (SourceEntity) it2.next();
            if (mac != null && !kotlin.text.StringsKt.isBlank(mac)) {
                String candidateMac = candidate.g;
                if (candidateMac != null && !kotlin.text.StringsKt.isBlank(candidateMac)) {
                    continue;
                }
            }
            if (buildSourceKey(candidate.c.name(), candidate.d, candidate.e, null).equals(keyWithoutMac)) {
                return candidate;
            }
        }
        return null;
    }

    public static void setAutofillState(int state, View view, AutofillManager autofillManager, boolean isVisible) {
        rm.a(state, view, autofillManager, isVisible);
    }

    public static final oc rememberViewModifier(Function0 callback, Composer composer, int changed) {
        View view = (View) composer.consume(n8.f);
        boolean viewChanged = composer.changed(view);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (viewChanged || remembered == empty) {
            remembered = new oc(view, null, callback);
            composer.updateRememberedValue(remembered);
        }
        oc state = (oc) remembered;
        boolean stateChanged = composer.changedInstance(state);
        Object rememberedEffect = composer.rememberedValue();
        if (stateChanged || rememberedEffect == empty) {
            rememberedEffect = new fc(state, (byte) 3);
            composer.updateRememberedValue(rememberedEffect);
        }
        dr7.a(state, (Function1) rememberedEffect, composer);
        return state;
    }

    public static final String normalizeKey(String str) {
        str.getClass();
        String lowerCase = kotlin.text.StringsKt.trim(str).toString().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return lowerCase;
    }

    public static final byte[] readAllBytes(InputStream inputStream) throws IOException {
        inputStream.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        copyStream(inputStream, byteArrayOutputStream, 8192);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        byteArray.getClass();
        return byteArray;
    }

    public static final String remapJsonKeys(String str, HashMap hashMap) {
        Object result;
        hashMap.getClass();
        if (hashMap.isEmpty()) {
            return str;
        }
        try {
            JSONObject source = new JSONObject(str);
            JSONObject remapped = new JSONObject();
            Iterator keys = source.keys();
            keys.getClass();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                Object value = source.get(key);
                if (value instanceof JSONArray) {
                    JSONArray array = new JSONArray();
                    int length = ((JSONArray) value).length();
                    for (int i = 0; i < length; i++) {
                        Object item = ((JSONArray) value).opt(i);
                        if (item instanceof String) {
                            array.put(remapKey((String) item, hashMap));
                        } else if (item instanceof JSONObject) {
                            array.put(item);
                        } else {
                            array.put(item);
                        }
                    }
                    remapped.put(key, array);
                } else if (value instanceof JSONObject) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(key, "movedFrom")) {
                        JSONObject moved = new JSONObject();
                        Iterator movedKeys = ((JSONObject) value).keys();
                        movedKeys.getClass();
                        while (movedKeys.hasNext()) {
                            String movedKey = (String) movedKeys.next();
                            movedKey.getClass();
                            String newKey = remapKey(movedKey, hashMap);
                            String string = ((JSONObject) value).getString(movedKey);
                            string.getClass();
                            moved.put(newKey, remapKey(string, hashMap));
                        }
                        remapped.put(key, moved);
                    } else {
                        JSONObject nested = new JSONObject();
                        Iterator nestedKeys = ((JSONObject) value).keys();
                        nestedKeys.getClass();
                        while (nestedKeys.hasNext()) {
                            String nestedKey = (String) nestedKeys.next();
                            nestedKey.getClass();
                            nested.put(remapKey(nestedKey, hashMap), ((JSONObject) value).get(nestedKey));
                        }
                        remapped.put(key, nested);
                    }
                } else {
                    remapped.put(key, value);
                }
            }
            result = remapped.toString();
        } catch (Throwable th) {
            result = new tb5(th);
        }
        return (String) (result instanceof tb5 ? str : result);
    }

    public static final void renderImage(ni imageState, String contentDescription, Modifier modifier, Function1 transform, Function1 onState, z5 alignment, nm0 contentScale, float alpha, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(1236588022);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(imageState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(transform) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onState) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(alignment) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(contentScale) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(alpha) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changed(1) ? 536870912 : 268435456;
        }
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (!composer.changed(true) ? 2 : 4) : changed1;
        if ((0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2 || !composer.getSkipping()) {
            Object data = imageState.a;
            composer.startReplaceGroup(-329318062);
            boolean isRequest = data instanceof kl2;
            Object empty = Composer.Companion.getEmpty();
            kl2 request;
            if (isRequest) {
                composer.startReplaceGroup(-1008942344);
                request = (kl2) data;
                if (request.s.d != null) {
                    composer.startReplaceGroup(-1008902292);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1008854118);
                    z96 sizeResolver = xg7.a(contentScale, composer);
                    boolean invalid = composer.changed(data) | composer.changed(sizeResolver);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        hl2 builder = kl2.a(request);
                        builder.i = sizeResolver;
                        remembered = builder.a();
                        composer.updateRememberedValue(remembered);
                    }
                    request = (kl2) remembered;
                    StringBuilders.w(composer, false, false, false);
                }
            } else {
                composer.startReplaceGroup(-1008595950);
                Context context = (Context) composer.consume(n8.b);
                z96 sizeResolver = xg7.a(contentScale, composer);
                boolean invalid = composer.changed(context) | composer.changed(data) | composer.changed(sizeResolver);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    hl2 builder = new hl2(context);
                    builder.c = data;
                    builder.i = sizeResolver;
                    remembered = builder.a();
                    composer.updateRememberedValue(remembered);
                }
                request = (kl2) remembered;
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            Object requestData = request.b;
            if (requestData instanceof hl2) {
                yg.n("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?");
                return;
            }
            if (requestData instanceof y9) {
                xg7.c("ImageBitmap");
                throw null;
            }
            if (requestData instanceof rl2) {
                xg7.c("ImageVector");
                throw null;
            }
            if (requestData instanceof mj4) {
                xg7.c("Painter");
                throw null;
            }
            if (request.c != null) {
                yg.n("request.target must be null.");
                return;
            }
            if ((v13) t86.x(request, nl2.e) != null) {
                yg.n("request.lifecycle must be null.");
                return;
            }
            t55 c = imageState.c;
            bi b = imageState.b;
            mi inspection;
            if ((Boolean) composer.consume(lp2.a)) {
                composer.startReplaceGroup(2019030948);
                inspection = (mi) composer.consume(md3.a);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2019088453);
                composer.endReplaceGroup();
                inspection = null;
            }
            Modifier painterModifier = modifier.then(new km0(request, c, b, transform, onState, alignment, contentScale, alpha, inspection, contentDescription));
            h9 measurePolicy = h9.g;
            int hashCode = composer.getCompoundKeyHash();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, painterModifier);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            ComposeUtilsKt2.recordNode(composer, y5.H);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ai(imageState, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, changed, changed1));
        }
    }

    public static final String remapKey(String str, Map map) {
        Long id = sm6.B(km6.g0(str, ':'));
        if (id != null) {
            Long mapped = (Long) map.get(id);
            if (mapped != null) {
                str = StringBuilders.l(mapped, ":", km6.c0(str, ':', str));
            }
        }
        return str;
    }

    public static final void showAudioOnlyNotice(int changed, Composer composer, Modifier modifier, boolean compact) {
        composer.startRestartGroup(-688311288);
        int dirty = changed | (composer.changed(compact) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            AppColors colors = (AppColors) composer.consume(ThemeColors.a);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, locals);
            Integer compositeHash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtilsKt2.updateIfChanged(setHash, composer, compositeHash);
            Function1 applyHash = y5.H;
            ComposeUtilsKt2.recordNode(composer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, materialized);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            float spacing = compact ? 0.0F : 12.0F;
            ch arrangement = new ch(spacing, new yg((byte) 0));
            nd5 shape = od5.b(18.0F);
            Modifier base = Modifier.Companion;
            Modifier clipped = wq2.m(base, shape);
            long textColor = rb0.c;
            Modifier padded = wq2.P(ol3.o(clipped, rb0.c(textColor, 0.06F), ad5.b), compact ? 14.0F : 36.0F, !compact ? 28.0F : 14.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 48);
            int columnHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
            ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(columnHashCode));
            ComposeUtilsKt2.recordNode(composer, applyHash);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnModifier);
            dr7.h(OwnTVIcon.AUDIO, colors.m, SizeModifiersKt.size(base, compact ? 30.0F : 52.0F), false, composer, 6, 8);
            if (!compact) {
                composer.startReplaceGroup(352098527);
                String title = StringResources_androidKt.stringResource(R.string.player_audio_only_title, composer, 0);
                ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getTitleLarge();
                MaterialTextKt.materialText(title, null, textColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, titleStyle, 65018, composer, 0, 0);
                String body = StringResources_androidKt.stringResource(R.string.player_audio_only_body, composer, 0);
                TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getBodyMedium();
                long bodyColor = rb0.c(textColor, 0.7F);
                MaterialTextKt.materialText(body, SizeKt.fillMaxWidth(base, 0.9F), bodyColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, bodyStyle, 65016, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(352712606);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new z8(changed, modifier, compact));
        }
    }

    public static final String remapKeyOrNull(String str, HashMap hashMap) {
        str.getClass();
        hashMap.getClass();
        if (!hashMap.isEmpty()) {
            Long id = sm6.B(km6.g0(str, ':'));
            if (id != null) {
                Long mapped = (Long) hashMap.get(id);
                if (mapped != null) {
                    return StringBuilders.l(mapped, ":", km6.c0(str, ':', str));
                }
                return null;
            }
        }
        return str;
    }

    public static du wrapBitmap(y9 image) {
        Bitmap bitmap = image.a;
        long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
        du painter = new du(image, size);
        painter.s = true;
        return painter;
    }

    public static final JSONObject remapNumericKeys(JSONObject jSONObject, Map map) throws JSONException {
        map.getClass();
        if (map.isEmpty()) {
            return jSONObject;
        }
        JSONObject remapped = new JSONObject();
        Iterator keys = jSONObject.keys();
        keys.getClass();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            key.getClass();
            Number parsed = sm6.B(key);
            String newKey = key;
            if (parsed != null) {
                Long mapped = (Long) map.get(parsed.longValue());
                if (mapped != null) {
                    newKey = String.valueOf(mapped.longValue());
                }
            }
            remapped.put(newKey, jSONObject.get(key));
        }
        return remapped;
    }

    public static final void renderTopBar(Modifier modifier, z5 alignment, ag0 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(380139498);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int alignmentDefault = defaults & 2;
        if (alignmentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        int dirtyWithContent = dirty | 0x180;
        if ((dirtyWithContent & 0x493) != 1170 || !composer.getSkipping()) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (alignmentDefault != 0) {
                alignment = Alignment.Companion.getTopStart();
            }
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            boolean policyChanged = composer.changed(policy);
            Object remembered = composer.rememberedValue();
            if (policyChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new p8(policy, content, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            jn6.a(modifier, (Function2) remembered, composer, dirtyWithContent & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new vv(modifier, alignment, content, changed, defaults));
        }
    }

    public static final JSONObject remapKeysByNumber(JSONObject jSONObject, HashMap hashMap) throws JSONException {
        hashMap.getClass();
        JSONObject remapped = new JSONObject();
        Iterator keys = jSONObject.keys();
        keys.getClass();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            key.getClass();
            Long id = sm6.B(key);
            if (id == null) {
                remapped.put(key, jSONObject.get(key));
            } else {
                Number number = (Long) hashMap.get(id);
                if (number != null) {
                    remapped.put(String.valueOf(number.longValue()), jSONObject.get(key));
                }
            }
        }
        return remapped;
    }

    public static final t6 createCanvas(y9 image) {
        t6 canvasAdapter = new t6();
        canvasAdapter.a = new Canvas(zz6.u(image));
        return canvasAdapter;
    }

    public static final String remapKeysWithValues(String str, HashMap hashMap) {
        Object result;
        hashMap.getClass();
        if (hashMap.isEmpty()) {
            return str;
        }
        try {
            JSONObject source = new JSONObject(str);
            JSONObject remapped = new JSONObject();
            Iterator keys = source.keys();
            keys.getClass();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                key.getClass();
                List parts = km6.a0(key, new char[0], 3, 2);
                Number parsed;
                Number mapped;
                String newKey;
                if (parts.size() == 3 && (parsed = sm6.B((String) parts.get(1))) != null
                        && (mapped = (Long) hashMap.get(parsed.longValue())) != null) {
                    long longValue = mapped.longValue();
                    Object prefix = parts.get(0);
                    Object suffix = parts.get(2);
                    newKey = prefix + ":" + longValue + ":" + suffix;
                } else {
                    newKey = key;
                }
                remapped.put(newKey, source.get(key));
            }
            result = remapped.toString();
        } catch (Throwable th) {
            result = new tb5(th);
        }
        return (String) (result instanceof tb5 ? str : result);
    }

    public static final void renderTimeScale(int durationSeconds, Function1 onQuery, Function0 onDismiss, Composer composer, int changed) {
        onQuery.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-825868431);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(durationSeconds) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onQuery) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) != 146 || !composer.getSkipping()) {
            AppColors colors = (AppColors) composer.consume(ThemeColors.a);
            Object rememberedNow = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedNow == empty) {
                rememberedNow = System.currentTimeMillis();
                composer.updateRememberedValue(rememberedNow);
            }
            long now = ((Number) rememberedNow).longValue();
            Object rememberedZone = composer.rememberedValue();
            if (rememberedZone == empty) {
                rememberedZone = TimeZone.getDefault();
                composer.updateRememberedValue(rememberedZone);
            }
            TimeZone zone = (TimeZone) rememberedZone;
            Function1 query = i05.O("", composer);
            Object rememberedSelection = composer.rememberedValue();
            if (rememberedSelection == empty) {
                List list = CalendarUtils.a;
                // Starts one hour before now.
                rememberedSelection = SnapshotStateKt.mutableStateOf(CalendarUtils.a(CalendarUtils.c(now - 3600000L, now, zone), now, zone, durationSeconds), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSelection);
            }
            MutableState selection = (MutableState) rememberedSelection;
            boolean durationChanged = (dirtyAll & 0xe) == 4;
            Object rememberedDays = composer.rememberedValue();
            if (durationChanged || rememberedDays == empty) {
                List list = CalendarUtils.a;
                rememberedDays = durationSeconds / 86400;
                composer.updateRememberedValue(rememberedDays);
            }
            int days = ((Number) rememberedDays).intValue();
            Object rememberedScope = composer.rememberedValue();
            androidx.compose.ui.focus.FocusRequester coroutineScope = (androidx.compose.ui.focus.FocusRequester) (rememberedScope == empty ? StringBuilders.g(composer) : rememberedScope);
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                rememberedEffect = new oq(coroutineScope, null, (byte) 6);
                composer.updateRememberedValue(rememberedEffect);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedEffect, composer, 0);
            boolean dismissChanged = (dirtyAll & 0x380) == 256;
            Object rememberedBack = composer.rememberedValue();
            if (dismissChanged || rememberedBack == empty) {
                rememberedBack = new t4(onDismiss, (byte) 11);
                composer.updateRememberedValue(rememberedBack);
            }
            yu.a(false, (Function0) rememberedBack, composer, 0, 1);
            fc4.d(onDismiss, false, false, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(-952470010, true, new p30(colors, query, now, zone, days, durationSeconds, coroutineScope, selection, onQuery, onDismiss, (byte) 1), composer, 54), composer,
                    dirtyAll >> 6 & 0xe | 0x6000, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new o30(durationSeconds, onQuery, onDismiss, changed));
        }
    }

    public static final String remapMapping(String str, Map map) {
        map.getClass();
        if (!map.isEmpty()) {
            List parts = km6.a0(str, new char[0], 3, 2);
            if (parts.size() >= 3) {
                Number parsed = sm6.B((String) parts.get(1));
                if (parsed != null) {
                    Long mapped = (Long) map.get(parsed.longValue());
                    if (mapped != null) {
                        long longValue = mapped;
                        Object prefix = parts.get(0);
                        Object suffix = parts.get(2);
                        return prefix + ":" + longValue + ":" + suffix;
                    }
                }
            }
        }
        return str;
    }

    public static void adjustTime(int maxDays, long now, TimeZone timeZone, int durationSeconds, MutableState selection, int dayDelta, int hourDelta, int minuteDelta, int defaults) {
        int days = (defaults & 0x20) != 0 ? 0 : dayDelta;
        int hours = (defaults & 0x40) != 0 ? 0 : hourDelta;
        int minutes = (defaults & 0x80) != 0 ? 0 : minuteDelta;
        TimeOfDay timeOfDay = (TimeOfDay) selection.getValue();
        TimeOfDay updated = new TimeOfDay(
                yu.l(
                        timeOfDay.a + days,
                        0,
                        maxDays),
                (timeOfDay.b + hours + 24) % 24,
                (timeOfDay.c + minutes + 60) % 60);
        List list = CalendarUtils.a;
        selection.setValue(CalendarUtils.a(updated, now, timeZone, durationSeconds));
    }

    public static final String stripXtreamPrefix(SourceEntity sc, String str) {
        str.getClass();
        if (sc != null && sc.c == SourceType.XTREAM && sc.s && sm6.r(str, "", true)) {
            return km6.H(3, str).concat("");
        }
        return str;
    }

    public static final void showContent(Modifier modifier, ag0 contentScope, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(2064964257);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(contentScope) ? 32 : 16;
        }
        if (!((dirty & 0x13) != 18 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            showScreen(modifier, contentScope, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new pc(modifier, contentScope, changed, (byte) 0));
        }
    }

    public static final JSONObject mapStringValues(JSONObject jSONObject, Function1 mapper) throws JSONException {
        mapper.getClass();
        JSONObject mapped = new JSONObject();
        Iterator keys = jSONObject.keys();
        keys.getClass();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object opt = jSONObject.opt(key);
            String value = opt instanceof String ? (String) opt : null;
            if (value != null) {
                mapped.put(key, mapper.invoke(value));
            }
        }
        return mapped;
    }

    public static final void showScreen(Modifier modifier, ag0 contentScope, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(771959668);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(contentScope) ? 256 : 128;
        }
        if (!((dirty & 0x93) != 146 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                y5 policy = y5.h0;
                fl4 state = new fl4(null, policy);
                composer.updateRememberedValue(state);
                remembered = state;
            }
            MutableState holder = (MutableState) remembered;
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                rememberedCallback = new a5(holder, (byte) 9);
                composer.updateRememberedValue(rememberedCallback);
            }
            oc viewState = rememberViewModifier((Function0) rememberedCallback, composer, 0);
            z45.l(kx6.b.a(viewState), ComposableLambdaKt.rememberComposableLambda(-291176396, true, new yl1(modifier, holder, contentScope, (byte) 1), composer, 54), composer, 56);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new pc(modifier, contentScope, changed, (byte) 1));
        }
    }

    public static final String buildSourceKey(String type, String url, String username, String mac) {
        type.getClass();
        url.getClass();
        String trimmedUrl = kotlin.text.StringsKt.trim(url).toString();
        String key = StringBuilders.q(type, "|", trimmedUrl, "|", username == null ? "" : username);
        if (type.equals("STALKER")) {
            String normalizedMac = null;
            if (mac != null) {
                if (kotlin.text.StringsKt.isBlank(mac)) {
                    mac = null;
                }
                if (mac != null) {
                    List list = EpgStore.b;
                    normalizedMac = MacParser.b(mac);
                    if (normalizedMac == null) {
                        normalizedMac = kotlin.text.StringsKt.trim(mac).toString().toUpperCase(Locale.ROOT);
                        normalizedMac.getClass();
                    }
                }
            }
            return StringBuilders.p(key, "|", normalizedMac != null ? normalizedMac : "");
        }
        return key;
    }

    public static final void showConfirmDialog(String str, Function0 onConfirm, Function0 onCancel, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(13890701);
        int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16) | (composer.changedInstance(onCancel) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            AppColors colors = (AppColors) composer.consume(ThemeColors.a);
            Object rememberedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedState == empty) {
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            MutableState focusedState = (MutableState) rememberedState;
            boolean booleanValue = (Boolean) focusedState.getValue();
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = new z4(focusedState, (byte) 18);
                composer.updateRememberedValue(rememberedFocus);
            }
            Modifier focusModifier = wq2.K(modifier, (Function1) rememberedFocus);
            boolean callbacksChanged = (dirty & 0x70) == 32 | (dirty & 0x380) == 256;
            Object rememberedKeys = composer.rememberedValue();
            if (callbacksChanged || rememberedKeys == empty) {
                rememberedKeys = new r30(onConfirm, onCancel, focusedState, (byte) 0);
                composer.updateRememberedValue(rememberedKeys);
            }
            Modifier keyModifier = wq2.M(focusModifier, (Function1) rememberedKeys);
            nd5 shape = od5.b(12.0F);
            Alignment center = Alignment.Companion.getCenter();
            GlassSurface surface = GlassSurface.DIALOGS;
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new a5(focusedState, (byte) 29);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Bits.b((Function0) rememberedDismiss, keyModifier, booleanValue, false, null, shape, 0L, 0L, 0L, 0.0F, 0, surface, 0.0F, 0.0F, false, false,
                    null, false, center, ComposableLambdaKt.rememberComposableLambda(933900638, true, new n30(colors, str, focusedState), composer, 54), composer, 6, 905969712, 260056);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ym1(str, onConfirm, onCancel, modifier, changed, (byte) 5));
        }
    }

    public static final SpannableString buildStyledText(gf text, q41 density, hg spanCache) {
        String str = text.m;
        List annotations = text.l;
        SpannableString spannableString = new SpannableString(str);
        ArrayList styles = text.n;
        if (styles != null) {
            int size = styles.size();
            for (int i = 0; i < size; i++) {
                ff range = (ff) styles.get(i);
                se6 style = (se6) range.a;
                int start = range.b;
                int end = range.c;
                long color = style.a.f();
                long fontSize = style.b;
                y02 weight = style.c;
                w02 fontStyle = style.d;
                bz6 transform = style.j;
                rf3 locales = style.k;
                long background = style.l;
                rx6 decoration = style.m;
                az6 foreground = style.a;
                long foregroundColor = foreground.f();
                dr7.Z(spannableString, (pc7.a(color, foregroundColor) ? foreground : color != 16L ? new nc0(color) : vm6.o).f(), start, end);
                dr7.a0(spannableString, fontSize, density, start, end);
                if (weight != null || fontStyle != null) {
                    if (weight == null) {
                        weight = y02.n;
                    }
                    int typefaceStyle = fontStyleOf(weight, fontStyle != null ? fontStyle.a : 0);
                    spannableString.setSpan(new StyleSpan(typefaceStyle), start, end, 33);
                }
                if (decoration != null) {
                    int mask = decoration.a;
                    if ((mask | 1) == mask) {
                        spannableString.setSpan(new UnderlineSpan(), start, end, 33);
                    }
                    if ((mask | 2) == mask) {
                        spannableString.setSpan(new StrikethroughSpan(), start, end, 33);
                    }
                }
                if (transform != null) {
                    spannableString.setSpan(new ScaleXSpan(transform.a), start, end, 33);
                }
                if (locales != null) {
                    spannableString.setSpan(nq2.V(locales), start, end, 33);
                }
                if (background != 16L) {
                    spannableString.setSpan(new BackgroundColorSpan(z45.c0(background)), start, end, 33);
                }
            }
        }
        int length = str.length();
        List emptyList = kotlin.collections.EmptyList.INSTANCE;
        List ttsRanges;
        if (annotations != null) {
            ArrayList filtered = new ArrayList<>(annotations.size());
            ttsRanges = filtered;
            int count = annotations.size();
            for (int i = 0; i < count; i++) {
                Object item = annotations.get(i);
                ff range = (ff) item;
                if (range.a instanceof ci7 && hf.b(0, length, range.b, range.c)) {
                    filtered.add(item);
                }
            }
        } else {
            ttsRanges = emptyList;
        }
        int ttsCount = ttsRanges.size();
        for (int i = 0; i < ttsCount; i++) {
            ff range = (ff) ttsRanges.get(i);
            ci7 annotation = (ci7) range.a;
            int start = range.b;
            int end = range.c;
            if (!(annotation instanceof ci7)) {
                yg.j();
                return null;
            }
            spannableString.setSpan(new TtsSpan.VerbatimBuilder(annotation.a).build(), start, end, 33);
        }
        int length2 = str.length();
        List urlRanges = emptyList;
        if (annotations != null) {
            ArrayList filtered = new ArrayList<>(annotations.size());
            urlRanges = filtered;
            int count = annotations.size();
            for (int i = 0; i < count; i++) {
                Object item = annotations.get(i);
                ff range = (ff) item;
                if (range.a instanceof kf7 && hf.b(0, length2, range.b, range.c)) {
                    filtered.add(item);
                }
            }
        }
        int urlCount = urlRanges.size();
        for (int i = 0; i < urlCount; i++) {
            ff range = (ff) urlRanges.get(i);
            kf7 annotation = (kf7) range.a;
            int start = range.b;
            int end = range.c;
            WeakHashMap urlSpans = (WeakHashMap) spanCache.l;
            Object span = urlSpans.get(annotation);
            if (span == null) {
                span = new URLSpan(annotation.a);
                urlSpans.put(annotation, span);
            }
            spannableString.setSpan((URLSpan) span, start, end, 33);
        }
        List links = text.a(str.length());
        int linkCount = links.size();
        for (int i = 0; i < linkCount; i++) {
            ff range = (ff) links.get(i);
            int start = range.b;
            Object annotation = range.a;
            int end = range.c;
            if (start != end) {
                x23 link = (x23) annotation;
                if (link instanceof w23) {
                    w23 urlLink = (w23) annotation;
                    ff key = new ff(start, end, urlLink);
                    WeakHashMap linkSpans = (WeakHashMap) spanCache.m;
                    Object span = linkSpans.get(key);
                    if (span == null) {
                        span = new URLSpan(urlLink.a);
                        linkSpans.put(key, span);
                    }
                    spannableString.setSpan((URLSpan) span, start, end, 33);
                } else {
                    WeakHashMap clickSpans = (WeakHashMap) spanCache.n;
                    Object span = clickSpans.get(range);
                    if (span == null) {
                        span = new gg0(link);
                        clickSpans.put(range, span);
                    }
                    spannableString.setSpan((ClickableSpan) span, start, end, 33);
                }
            }
        }
        return spannableString;
    }

    public static final Integer optIntOrNull(String str, JSONObject jSONObject) {
        if (jSONObject.isNull(str)) {
            return null;
        }
        return Integer.valueOf(jSONObject.optInt(str));
    }

    public static final ja0 toClipData(gf text) {
        List ranges = text.n;
        List emptyList = kotlin.collections.EmptyList.INSTANCE;
        List styles = ranges == null ? emptyList : ranges;
        CharSequence charSequence = text.m;
        if (!styles.isEmpty()) {
            SpannableString spannableString = new SpannableString(charSequence);
            o8 encoder = new o8((byte) 14);
            encoder.m = Parcel.obtain();
            if (ranges == null) {
                ranges = emptyList;
            }
            int size = ranges.size();
            for (int i = 0; i < size; i++) {
                ff range = (ff) ranges.get(i);
                se6 style = (se6) range.a;
                int start = range.b;
                int end = range.c;
                ((Parcel) encoder.m).recycle();
                encoder.m = Parcel.obtain();
                az6 foreground = style.a;
                long background = style.l;
                long letterSpacing = style.h;
                long fontSize = style.b;
                long color = foreground.f();
                long unspecifiedColor = rb0.g;
                if (!pc7.a(color, unspecifiedColor)) {
                    encoder.k((byte) 1);
                    ((Parcel) encoder.m).writeLong(style.a.f());
                }
                long unspecifiedUnit = o07.c;
                if (!o07.a(fontSize, unspecifiedUnit)) {
                    encoder.k((byte) 2);
                    encoder.n(fontSize);
                }
                y02 weight = style.c;
                if (weight != null) {
                    encoder.k((byte) 3);
                    ((Parcel) encoder.m).writeInt(weight.l);
                }
                w02 fontStyle = style.d;
                if (fontStyle != null) {
                    int value = fontStyle.a;
                    encoder.k((byte) 4);
                    encoder.k(value == 0 || value != 1 ? (byte) 0 : (byte) 1);
                }
                x02 synthesis = style.e;
                if (synthesis != null) {
                    int value = synthesis.a;
                    encoder.k((byte) 5);
                    int synthesisFlag = 2;
                    if (value != 0) {
                        if (value == 65535) {
                            synthesisFlag = 1;
                        } else if (value != 1) {
                            if (value == 2) {
                                synthesisFlag = 3;
                            } else {
                                synthesisFlag = 0;
                            }
                        }
                    } else {
                        synthesisFlag = 0;
                    }
                    encoder.k((byte) synthesisFlag);
                }
                String fontFeatures = style.g;
                if (fontFeatures != null) {
                    encoder.k((byte) 6);
                    ((Parcel) encoder.m).writeString(fontFeatures);
                }
                if (!o07.a(letterSpacing, unspecifiedUnit)) {
                    encoder.k((byte) 7);
                    encoder.n(letterSpacing);
                }
                ds baselineShift = style.i;
                if (baselineShift != null) {
                    float shift = baselineShift.a;
                    encoder.k((byte) 8);
                    encoder.l(shift);
                }
                bz6 transform = style.j;
                if (transform != null) {
                    encoder.k((byte) 9);
                    encoder.l(transform.a);
                    encoder.l(transform.b);
                }
                if (!pc7.a(background, unspecifiedColor)) {
                    encoder.k((byte) 10);
                    ((Parcel) encoder.m).writeLong(background);
                }
                rx6 decoration = style.m;
                if (decoration != null) {
                    encoder.k((byte) 11);
                    ((Parcel) encoder.m).writeInt(decoration.a);
                }
                r66 shadow = style.n;
                if (shadow != null) {
                    encoder.k((byte) 12);
                    ((Parcel) encoder.m).writeLong(shadow.a);
                    long offset = shadow.b;
                    encoder.l(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.l(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    encoder.l(shadow.c);
                }
                String encodeToString = Base64.encodeToString(((Parcel) encoder.m).marshall(), 0);
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encodeToString), start, end, 33);
            }
            charSequence = spannableString;
        }
        ClipData newPlainText = ClipData.newPlainText("plain text", charSequence);
        return new ja0(newPlainText);
    }

    public static final String optNonEmptyString(String str, JSONObject jSONObject) {
        if (!jSONObject.isNull(str)) {
            String optString = jSONObject.optString(str);
            optString.getClass();
            if (optString.length() > 0) {
                return optString;
            }
        }
        return null;
    }

    public static final boolean handleSuppressedErrors(Throwable th, Function0 stateProvider) {
        th.getClass();
        Integer apiLevel = yr2.a;
        Throwable failure = null;
        List suppressedList;
        if (apiLevel != null && apiLevel.intValue() < 19) {
            // Older platforms expose getSuppressed only through reflection.
            Method getSuppressed = jo4.b;
            if (getSuppressed != null) {
                Object invoke;
                try {
                    invoke = getSuppressed.invoke(th, (Object[]) null);
                } catch (Throwable reflectionError) {
                    throw sneakyThrow(reflectionError);
                }
                if (invoke != null) {
                    suppressedList = Arrays.asList((Throwable[]) invoke);
                } else {
                    suppressedList = kotlin.collections.EmptyList.INSTANCE;
                }
            } else {
                suppressedList = kotlin.collections.EmptyList.INSTANCE;
            }
        } else {
            Throwable[] suppressed = th.getSuppressed();
            suppressedList = Arrays.asList(suppressed);
        }
        int size = suppressedList.size();
        boolean handled = false;
        for (int i = 0; i < size; i++) {
            if ((Throwable) suppressedList.get(i) instanceof i51) {
                return false;
            }
        }
        pg0 state = null;
        try {
            state = (pg0) stateProvider.invoke();
            if (state != null) {
                List entries = state.a;
                if (state.b) {
                    int count = entries.size();
                    for (int i = 0; i < count; i++) {
                        ((rg0) entries.get(i)).getClass();
                    }
                } else if (!entries.isEmpty()) {
                    handled = true;
                }
            }
            if (handled) {
                failure = new i51(Objects.requireNonNull(state));
            }
        } catch (Throwable error) {
            failure = error;
        }
        if (failure != null) {
            zn0.i(th, failure);
        }
        return handled;
    }

    public static final void addSetProgressAction(c3 nodeInfo, jl5 node) {
        el5 config = node.k();
        pl5 disabledKey = nl5.j;
        if (!config.l.c(disabledKey)) {
            el5 unmergedConfig = node.d;
            pl5 actionKey = dl5.i;
            Object value = unmergedConfig.l.g(actionKey);
            h2 action = (h2) (value == null ? null : value);
            if (action != null) {
                nodeInfo.b(new w2(null, android.R.id.accessibilityActionSetProgress, action.a, null));
            }
        }
    }

    public static final JSONObject mapStringValuesViaLookup(JSONObject jSONObject, Function1 mapper) throws JSONException {
        mapper.getClass();
        JSONObject mapped = new JSONObject();
        Iterator keys = jSONObject.keys();
        keys.getClass();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            String value = (String) mapper.invoke(jSONObject.opt(key));
            if (value != null) {
                mapped.put(key, value);
            }
        }
        return mapped;
    }

    public static final int clampOffset(int offset, int start, int end, boolean reversed) {
        if (start >= end) {
            return reversed ? 0 : end - start;
        }
        if (!reversed ? start <= offset : end - start > offset) {
            if (!reversed) {
                return offset - start;
            }
        } else {
            if (reversed ? start > offset : end - start <= offset) {
                return reversed ? end - start : 0;
            }
            if (reversed) {
                return offset - start;
            }
        }
        return offset;
    }

    public static final Modifier zoomScale(ZoomMode zoomMode, Float aspectRatio, pj4 videoSize, float width, float height, Composer composer) {
        zoomMode.getClass();
        composer.startReplaceGroup(603051513);
        if (aspectRatio != null && !(aspectRatio <= 0.0F)) {
            float containerRatio = width / height;
            int[] mapping = kk7.$SwitchMap$tv$own$owntv$player$ZoomMode;
            int index = mapping[zoomMode.ordinal()];
            Modifier base = Modifier.Companion;
            Modifier modifier;
            switch (index) {
                case 3:
                    composer.startReplaceGroup(-288067354);
                    composer.endReplaceGroup();
                    modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    break;
                case 4:
                    composer.startReplaceGroup(-340086513);
                    if (videoSize != null) {
                        Object second = videoSize.m;
                        Number first = (Number) videoSize.l;
                        Number secondNumber;
                        if (first.intValue() > 0 && (secondNumber = (Number) second).intValue() > 0) {
                            composer.startReplaceGroup(-339998256);
                            q41 density = (q41) composer.consume(vh0.h);
                            modifier = x96.j(density.D0(first.intValue()), density.D0(secondNumber.intValue()));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-339382410);
                            composer.endReplaceGroup();
                            modifier = wq2.i(base, aspectRatio);
                        }
                    } else {
                        composer.startReplaceGroup(-339382410);
                        composer.endReplaceGroup();
                        modifier = wq2.i(base, aspectRatio);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    return modifier;
                case 5: {
                    composer.startReplaceGroup(-339269322);
                    composer.endReplaceGroup();
                    boolean widerThanContainer = aspectRatio >= containerRatio;
                    float scaledWidth = widerThanContainer ? width : aspectRatio.floatValue() * height;
                    float scaledHeight = widerThanContainer ? width / aspectRatio.floatValue() : height;
                    float zoomedHeight = scaledHeight * 1.2F;
                    modifier = x96.l(scaledWidth * 1.2F).d(new w96(0.0F, zoomedHeight, 0.0F, zoomedHeight, false, 5));
                    composer.endReplaceGroup();
                    return modifier;
                }
                default: {
                    composer.startReplaceGroup(-338353241);
                    composer.endReplaceGroup();
                    float ratio;
                    switch (index) {
                        case 1:
                            ratio = 1.7777778F;
                            break;
                        case 2:
                            ratio = 1.3333334F;
                            break;
                        default:
                            ratio = aspectRatio;
                            break;
                    }
                    modifier = ratio >= containerRatio ? SizeModifiersKt.height(SizeModifiersKt.width(base, width), width / ratio) : SizeModifiersKt.width(SizeModifiersKt.height(base, height), height * ratio);
                    composer.endReplaceGroup();
                    return modifier;
                }
            }
            composer.endReplaceGroup();
            return modifier;
        }
        Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        composer.endReplaceGroup();
        return fill;
    }

    public static final void handleError(Throwable th, Function0 stateProvider) {
        handleSuppressedErrors(th, stateProvider);
    }

    public static final Modifier createSwipeModifier(Modifier modifier, boolean enabled, int first, int second, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, Function1 onDelta, Function0 onDone) {
        modifier.getClass();
        onPrimary.getClass();
        onSecondary.getClass();
        onTertiary.getClass();
        onDelta.getClass();
        onDone.getClass();
        return ol3.u(modifier, new r50(enabled, onPrimary, onTertiary, onSecondary, first, second, onDone, onDelta));
    }

    public static Modifier createSwipeModifier(Modifier modifier, boolean enabled, int first, int second, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, Function1 onDelta) {
        return createSwipeModifier(modifier, enabled, first, second, onPrimary, onSecondary, onTertiary, onDelta, new x3((byte) 12));
    }

    public static final void clearClipboard(ClipboardManager clipboardManager) {
        clipboardManager.clearPrimaryClip();
    }

    public static boolean clipOutPath(Canvas canvas, Path path) {
        return canvas.clipOutPath(path);
    }

    public static boolean clipOutRectF4(Canvas canvas, float f, float f2, float f3, float f4) {
        return canvas.clipOutRect(f, f2, f3, f4);
    }

    public static boolean clipOutRectInt(Canvas canvas, int i, int i2, int i3, int i4) {
        return canvas.clipOutRect(i, i2, i3, i4);
    }

    public static boolean clipOutRectBounds(Canvas canvas, Rect rect) {
        return canvas.clipOutRect(rect);
    }

    public static boolean clipOutRectObject(Canvas canvas, RectF f) {
        return canvas.clipOutRect(f);
    }

    public c0 exchangeFirstState(i0 future) {
        c0 tombstone = c0.d;
        c0 previous;
        synchronized (future) {
            previous = future.m;
            if (previous != tombstone) {
                future.m = tombstone;
            }
        }
        return previous;
    }

    public h0 exchangeSecondState(i0 future) {
        h0 tombstone = h0.c;
        h0 previous;
        synchronized (future) {
            previous = future.n;
            if (previous != tombstone) {
                future.n = tombstone;
            }
        }
        return previous;
    }

    public void setNextNode(h0 waiter, h0 next) {
        waiter.b = next;
    }

    public void setOwnerThread(h0 waiter, Thread owner) {
        waiter.a = owner;
    }

    public boolean compareAndSetFirst(i0 future, c0 expect, c0 update) {
        synchronized (future) {
            if (future.m != expect) {
                return false;
            }
            future.m = update;
        }
        return true;
    }

    public boolean compareAndSetValue(i0 future, Object current, Object update) {
        synchronized (future) {
            if (future.l != current) {
                return false;
            }
            future.l = update;
        }
        return true;
    }

    public boolean compareAndSetNext(i0 future, h0 current, h0 update) {
        synchronized (future) {
            if (future.n != current) {
                return false;
            }
            future.n = update;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
