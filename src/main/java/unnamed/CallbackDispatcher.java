/*
 * Routes one single-argument callback entry point to many unrelated behaviours. The byte kind,
 * fixed at construction, picks a switch branch, and that branch casts the captured target and the
 * invoke argument to the types it expects. The branches cover window-inset and cutout rulers,
 * border drawing with a cached bitmap, view-tree owner lookup, a SQL read of active downloads,
 * dependency registration at app start, scroll consumption and recomposer shutdown. Some branches
 * create further dispatchers, and the startup branch builds a kind-12 instance and calls it
 * directly, so the Context definition loads before the other modules. Any throwable from a branch
 * leaves invoke unchanged.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import com.guidetv.app.direct.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import tv.own.owntv.OwnTVApp;
import tv.own.owntv.core.model.DownloadStatus;
import tv.own.owntv.core.model.MediaType;

/**
 * Single-argument callback whose behaviour is chosen by {@code kind} and which
 * works on the captured {@code target}.
 */
public final class CallbackDispatcher implements Action {
    /**
     * Selects the switch branch in invoke; values outside 0 to 28 fall to the default shadow-layer
     * branch.
     */
    public final byte kind;
    /**
     * Captured receiver that each branch casts to its own type, so a target that does not match
     * kind fails with a ClassCastException when invoke runs, not at construction.
     */
    public final Object target;

    /**
     * Parameter order is target then kind, the reverse of the field order.
     */
    public CallbackDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        // Every branch runs inside this try so that checked exceptions, such as those from the SQL
        // and store calls, can pass through the single unchecked invoke signature.
        try {
            byte selector = this.kind;
            // Locals shared across branches: consumed stays 0 unless the drag branch allows a
            // scroll, zero serves as the false value in the scroll-state branch, and fallback is
            // the result of the matcher branches when no store is present.
            float consumed = 0.0F;
            Slot targetSlot = null;
            int zero = 0;
            boolean fallback = true;
            switch (selector) {
                case 0:
                    {
                        // Passes the node held by the focus request to the filter scope and
                        // returns whatever the filter returns.
                        FocusRequest focusRequest = (FocusRequest) this.target;
                        return ((ChannelFilterScope) o).filter(focusRequest.node);
                    }
                case 1:
                    {
                        // Supplies window-inset and display-cutout ruler values to the ruler
                        // scope, but only while the host view's insets listener reports at least
                        // one inset.
                        InsetsRulerNode node = (InsetsRulerNode) this.target;
                        RulerScope scope = (RulerScope) o;
                        InsetsHostView view = node.view;
                        if (view.getInsetsListener().insetsCount.getIntValue() > 0) {
                            RulerConfig config = WindowInsetsRulers.config;
                            // Marks the scope as having provided rulers before any value is
                            // placed, even in the case where no cutouts follow.
                            scope.rulersProvided = true;
                            NodeCoordinator coordinator = scope.coordinator;
                            LayoutCoordinates coordinates = coordinator.getCoordinates();
                            // The root position and size are computed and stored only while the
                            // cached position still equals the constant tested here, so later
                            // passes reuse the first values.
                            if (IntOffsets.isEqual(scope.cachedPosition, 9223372034707292159L)) {
                                scope.cachedPosition = BaseSupport.roundOffset(coordinates.localToRoot(0L));
                                scope.cachedSize = coordinates.getSize();
                            }
                            // Invalidates the layout node's ruler tracker so that dependents read
                            // the values placed below.
                            coordinator.getLayoutNode().rulerTracker.invalidate();
                            long size = coordinates.getSize();
                            KeyedMap insetsByType = view.getInsetsListener().insetsByType;
                            // The packed size keeps the width in the high 32 bits and the height
                            // in the low 32 bits; for example 1080 by 2340 unpacks to width 1080
                            // and height 2340.
                            int width = (int) (size >> 32);
                            int height = (int) (size & 0xffffffffL);
                            // Every inset type listed in WindowInsetsRulers.all must have a state
                            // in insetsByType, because the state is cast and then dereferenced
                            // without a null check.
                            for (InsetsRulersBase rulers : WindowInsetsRulers.all) {
                                Object value = insetsByType.get(rulers);
                                InsetsRulerState state = (InsetsRulerState) value;
                                // Current insets are always placed, and source and target insets
                                // are added only while the state reports an animation in progress.
                                WindowInsetsRulers.place(scope, ((InsetsRulerSet) rulers).current, state.currentInsets, width, height);
                                if ((Boolean) state.animating.getValue()) {
                                    WindowInsetsRulers.place(scope, state.sourceRulers, state.sourceInsets, width, height);
                                    WindowInsetsRulers.place(scope, state.targetRulers, state.targetInsets, width, height);
                                }
                                // Maximum insets are placed after the animation rulers, for every
                                // inset type, whether or not it is animating.
                                WindowInsetsRulers.place(scope, ((InsetsRulerSet) rulers).maximum, state.maximumInsets, width, height);
                            }
                            // Cutout rectangles and cutout rulers are paired by index, so the
                            // ruler list must hold at least as many entries as there are cutouts.
                            ItemList cutouts = view.getInsetsListener().displayCutouts;
                            if (cutouts.isNotEmpty()) {
                                RulerList cutoutRulers = view.getInsetsListener().cutoutRulers;
                                Object[] content = cutouts.content;
                                int count = cutouts.size;
                                // Reads only the first size entries of the backing content array.
                                for (int index = 0; index < count; index++) {
                                    ReadableState rectState = (MutableState) content[index];
                                    RectRulers rectRulers = (RectRulers) cutoutRulers.get(index);
                                    Rect value = (Rect) rectState.getValue();
                                    // Each cutout edge is provided separately, in the order left,
                                    // top, right, bottom, from the rectangle held in the cutout's
                                    // state.
                                    scope.provide(rectRulers.getLeft(), value.left);
                                    scope.provide(rectRulers.getTop(), value.top);
                                    scope.provide(rectRulers.getRight(), value.right);
                                    scope.provide(rectRulers.getBottom(), value.bottom);
                                }
                            }
                        }
                        // Returns Unit whether or not any ruler was provided.
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        // Stores the result of the outcome in the state: the success value when
                        // the outcome succeeded, otherwise its failure value.
                        MutableState mutableState = (MutableState) this.target;
                        Outcome outcome = (Outcome) o;
                        mutableState.setValue(outcome.isSuccess() ? outcome.successValue() : outcome.failureValue());
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        // Builds the cached draw operation for a border. It chooses a bitmap mask,
                        // a simple round rect, a path or a plain rectangle according to the kind
                        // of outline the shape produces.
                        BorderDrawNode node = (BorderDrawNode) this.target;
                        DrawCacheScope cacheScope = (DrawCacheScope) o;
                        float nodeWidth = node.width;
                        DrawOps result;
                        // Border work happens only for a non-negative width in pixels and a
                        // non-empty area; otherwise content is drawn through a plain dispatcher of
                        // kind 19.
                        if (cacheScope.getDensity() * nodeWidth >= 0.0F && Sizes.minDimension(cacheScope.cacheParams.getSize()) > 0.0F) {
                            float strokeWidth;
                            // A width of exactly zero becomes a one-pixel stroke; any other width
                            // is converted to pixels and rounded up, so 1.5 at density 2 gives 3.
                            if (Dps.isEqual(node.width, 0.0F)) {
                                strokeWidth = 1.0F;
                            } else {
                                float width = node.width;
                                strokeWidth = (float) Math.ceil(cacheScope.getDensity() * width);
                            }
                            // Clamps the stroke to half the smaller side, rounded up: a 3-pixel
                            // stroke on a 100 by 5 area becomes min(3, ceil(2.5)) = 3, and on 100
                            // by 4 it becomes 2.
                            float min = Math.min(strokeWidth, (float) Math.ceil(Sizes.minDimension(cacheScope.cacheParams.getSize()) / 2.0F));
                            float halfStroke = min / 2.0F;
                            // Packs half the stroke into both 32-bit halves as float bits, so a
                            // stroke of 3 gives the offset (1.5, 1.5), the centre line of the
                            // stroke inside the top-left corner.
                            long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32
                                    | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                            // The inset size shrinks each side by one full stroke, so a 100 by 40
                            // area with a stroke of 3 gives 97 by 37.
                            float insetWidth = Float.intBitsToFloat((int) (cacheScope.cacheParams.getSize() >> 32)) - min;
                            float insetHeight = Float.intBitsToFloat((int) (cacheScope.cacheParams.getSize() & 0xffffffffL)) - min;
                            long borderSize = (long) Float.floatToRawIntBits(insetWidth) << 32
                                    | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                            // Twice the clamped stroke is compared with the smaller side: a stroke
                            // of 3 on a 5-pixel side gives 6 > 5, so the whole area is filled.
                            float doubleStroke = min * 2.0F;
                            // The stroke covers the whole area when it is wider than half the smaller side.
                            boolean fillArea;
                            if (doubleStroke > Sizes.minDimension(cacheScope.cacheParams.getSize())) {
                                fillArea = true;
                            } else {
                                fillArea = false;
                            }
                            // The outline is created from the current cache size, layout direction
                            // and density, so the result holds only for those parameters.
                            BaseSupport outline = node.shape.createOutline(cacheScope.cacheParams.getSize(), cacheScope.cacheParams.getLayoutDirection(), cacheScope);
                            if (outline instanceof GenericOutline) {
                                SolidBrush brush = node.brush;
                                GenericOutline generic = (GenericOutline) outline;
                                PathShape path = generic.path;
                                // When the stroke fills the area, the generic path is simply drawn
                                // through a dispatcher of kind 7, and no bitmap is made.
                                if (fillArea) {
                                    result = cacheScope.onDrawWithContent(new BiCallbackDispatcher(generic, brush, (byte) 7));
                                } else {
                                    int config;
                                    TintFilter tint;
                                    // With a brush, the bitmap uses config 1 and a tint made from
                                    // the brush colour at full alpha; without one, it uses config
                                    // 0 and no tint.
                                    if (brush != null) {
                                        tint = ColorFilters.tint(Colors.withAlpha(brush.color, 1.0F));
                                        config = 1;
                                    } else {
                                        config = 0;
                                        tint = null;
                                    }
                                    // The bitmap covers only the path's bounds, and the bounds'
                                    // top-left corner becomes the bitmap origin through the
                                    // translation applied below.
                                    PathBounds bounds = path.getBounds();
                                    float top = bounds.top;
                                    float left = bounds.left;
                                    // The border cache is created lazily on the node and then
                                    // shared by later draws, so its path, bitmap, canvas and draw
                                    // scope are reused across invocations.
                                    BorderCache cache = node.cache;
                                    if (cache == null) {
                                        cache = new BorderCache();
                                        node.cache = cache;
                                    }
                                    // The reusable path is reset, filled with the bounds rectangle
                                    // and then combined with the outline path using operation 0.
                                    PathShape borderPath = cache.obtainPath();
                                    borderPath.reset();
                                    PathShape.addRect(borderPath, bounds);
                                    borderPath.op(borderPath, path, 0);
                                    // The holder carries the finished bitmap into the drawer built
                                    // at the end of this branch.
                                    Holder bitmapHolder = new Holder();
                                    // Bitmap dimensions are the bounds' width and height rounded
                                    // up, so bounds from 0.2 to 10.5 give a width of 11.
                                    long pathSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                            | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                                    BorderCache currentCache = node.cache;
                                    // The cached bitmap and canvas are read from the same cache
                                    // object that was stored on the node above.
                                    CachedBitmap bitmap = BorderCache.getBitmap(currentCache);
                                    DrawCanvas canvas = BorderCache.getCanvas(currentCache);
                                    BitmapConfig existingConfig;
                                    if (bitmap != null) {
                                        existingConfig = BitmapConfig.box(bitmap.getConfig());
                                    } else {
                                        existingConfig = null;
                                    }
                                    // compatible is 0 only when the existing config is missing or
                                    // is not ARGB_8888, and the requested config also does not
                                    // match it; an existing ARGB_8888 bitmap is always counted as
                                    // compatible.
                                    int compatible = (existingConfig == null ? true : !BitmapConfig.isArgb8888(existingConfig.unbox()))
                                            && !BitmapConfig.matches(config, bitmap != null ? BitmapConfig.box(bitmap.getConfig()) : null) ? 0 : 1;
                                    // A cached bitmap and canvas are reused while the bitmap is at
                                    // least as large as the path size in both directions and
                                    // compatible is not 0.
                                    if (bitmap == null || canvas == null || (int) (pathSize >> 32) > bitmap.getWidth()
                                            || (int) (pathSize & 0xffffffffL) > bitmap.getHeight() || compatible == 0) {
                                        // The new bitmap and its canvas are stored together in the
                                        // cache, so later draws find a matching pair.
                                        bitmap = Bitmaps.create((int) (pathSize >> 32), (int) (pathSize & 0xffffffffL), config);
                                        BorderCache.setBitmap(currentCache, bitmap);
                                        BitmapCanvas newCanvas = Canvases.forBitmap(bitmap);
                                        canvas = newCanvas;
                                        BorderCache.setCanvas(currentCache, newCanvas);
                                    }
                                    // The draw scope is created once per cache and retargeted at
                                    // the bitmap canvas for each draw.
                                    CanvasDrawScopeImpl drawScope = BorderCache.getDrawScope(currentCache);
                                    if (drawScope == null) {
                                        drawScope = new CanvasDrawScopeImpl();
                                        BorderCache.setDrawScope(currentCache, drawScope);
                                    }
                                    LayerState drawContext = drawScope.drawContext;
                                    DrawParams params = drawScope.drawParams;
                                    long drawSize = SizeConversions.toSize(pathSize);
                                    LayoutDirectionKind layoutDirection = cacheScope.cacheParams.getLayoutDirection();
                                    // The density, direction, canvas and size of the draw
                                    // parameters are saved here and restored after drawing,
                                    // because the same scope object stays in the cache.
                                    DensityProvider previousDensity = params.density;
                                    LayoutDirectionKind previousLayoutDirection = params.layoutDirection;
                                    DrawScope scope = drawScope;
                                    DrawCanvas previousCanvas = params.canvas;
                                    long previousSize = params.size;
                                    params.density = cacheScope;
                                    params.layoutDirection = layoutDirection;
                                    params.canvas = canvas;
                                    params.size = drawSize;
                                    BitmapCanvas bitmapCanvas = (BitmapCanvas) canvas;
                                    // Saves the bitmap canvas state; the matching restore comes
                                    // after the transforms are undone.
                                    bitmapCanvas.save();
                                    // Draws a full-size black rectangle first, with mode argument
                                    // 58, across the whole bitmap area before the border is drawn.
                                    DrawScope.drawRectDefault(scope, Colors.BLACK, 0L, drawSize, 0.0F, 58);
                                    // Translating by the negated bounds corner maps a path
                                    // starting at (12, 8) to the bitmap origin.
                                    float translateX = -left;
                                    float translateY = -top;
                                    ((DrawOps) drawContext.transform).translate(translateX, translateY);
                                    // The try ensures the translation is reversed even if a path
                                    // draw throws.
                                    try {
                                        // Strokes the outline at twice the clamped width, and the
                                        // stroke is centred on the outline path.
                                        DrawScope.drawPathDefault(scope, generic.path, brush, 0.0F, new StrokeStyle(doubleStroke, 0.0F, 0, 0, 30), 52);
                                        // Scales each axis by (size + 1) / size about the centre;
                                        // a width of 100 gives 1.01.
                                        float scaleX = (Float.intBitsToFloat((int) (scope.getSize() >> 32)) + 1.0F)
                                                / Float.intBitsToFloat((int) (scope.getSize() >> 32));
                                        float scaleY = (Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) + 1.0F)
                                                / Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                                        long center = scope.getCenter();
                                        long savedSize = drawContext.getSize();
                                        // The layer handle is saved around the scale and restored
                                        // in finally, and the size stored in the draw context is
                                        // put back as well.
                                        drawContext.getHandle().save();
                                        try {
                                            ((DrawOps) drawContext.transform).scale(scaleX, scaleY, center);
                                            DrawScope.drawPathDefault(scope, borderPath, brush, 0.0F, null, 28);
                                        } finally {
                                            drawContext.getHandle().restore();
                                            drawContext.setSize(savedSize);
                                        }
                                    } finally {
                                        ((DrawOps) drawContext.transform).translate(-translateX, -translateY);
                                    }
                                    // After the bitmap canvas is restored, the saved draw
                                    // parameters are reassigned, so the cached scope no longer
                                    // points at this bitmap canvas.
                                    bitmapCanvas.restore();
                                    params.density = previousDensity;
                                    params.layoutDirection = previousLayoutDirection;
                                    params.canvas = previousCanvas;
                                    params.size = previousSize;
                                    // The finished bitmap is prepared for drawing and handed to
                                    // the drawer together with the bounds, the pixel size and the
                                    // tint.
                                    bitmap.prepareToDraw();
                                    bitmapHolder.value = bitmap;
                                    result = cacheScope.onDrawWithContent(new CachedBorderDrawer(bounds, bitmapHolder, pathSize, tint));
                                }
                            } else if (outline instanceof RoundedOutline) {
                                SolidBrush brush = node.brush;
                                RoundRectShape roundRect = ((RoundedOutline) outline).roundRect;
                                // A simple round rect uses only its top-left radius and is drawn
                                // directly with the precomputed offset, inset size and stroke.
                                if (RoundRects.isSimple(roundRect)) {
                                    long cornerRadius = roundRect.topLeftRadius;
                                    StrokeStyle stroke = new StrokeStyle(min, 0.0F, 0, 0, 30);
                                    result = cacheScope.onDrawWithContent(new RoundRectBorderDrawer(fillArea, brush, cornerRadius, halfStroke, min, topLeft, borderSize, stroke));
                                } else {
                                    // A complex round rect is built as a path from the outer
                                    // rounded rectangle, sharing the lazily created node cache.
                                    BorderCache cache = node.cache;
                                    if (cache == null) {
                                        cache = new BorderCache();
                                        node.cache = cache;
                                    }
                                    PathShape borderPath = cache.obtainPath();
                                    borderPath.reset();
                                    PathShape.addRoundRect(borderPath, roundRect);
                                    // When the stroke does not fill the area, an inner round rect
                                    // inset by the stroke on every side, with each corner radius
                                    // shrunk by the stroke, is combined with the outer path using
                                    // operation 0.
                                    if (!fillArea) {
                                        PathShape innerPath = Paths.create();
                                        // For a 100 by 40 round rect and a stroke of 3, the inner
                                        // rectangle runs from (3, 3) to (97, 37).
                                        float innerRight = roundRect.right - roundRect.left - min;
                                        float innerBottom = roundRect.bottom - roundRect.top - min;
                                        long topLeftRadius = ComposeUtilsKt.shrinkRadius(roundRect.topLeftRadius, min);
                                        long topRightRadius = ComposeUtilsKt.shrinkRadius(roundRect.topRightRadius, min);
                                        long bottomLeftRadius = ComposeUtilsKt.shrinkRadius(roundRect.bottomLeftRadius, min);
                                        long bottomRightRadius = ComposeUtilsKt.shrinkRadius(roundRect.bottomRightRadius, min);
                                        PathShape.addRoundRect(innerPath, new RoundRectShape(min, min, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                        borderPath.op(borderPath, innerPath, 0);
                                    }
                                    // The resulting path is drawn with the brush by a path
                                    // dispatcher of kind 4.
                                    result = cacheScope.onDrawWithContent(new PathCallbackDispatcher(borderPath, brush, (byte) 4));
                                }
                            } else if (outline instanceof RectangleOutline) {
                                SolidBrush brush = node.brush;
                                // When filling, the rectangle starts at the origin and covers the
                                // full size with a fill style. Otherwise it starts at the
                                // half-stroke offset with the inset size, so a stroke of 3 on a
                                // 100 by 40 area is drawn centred on a 97 by 37 rectangle and
                                // covers 0 to 100.
                                long offset = fillArea ? 0L : topLeft;
                                long rectSize = fillArea ? cacheScope.cacheParams.getSize() : borderSize;
                                BaseSupport style = fillArea ? FillStyle.FILL : new StrokeStyle(min, 0.0F, 0, 0, 30);
                                result = cacheScope.onDrawWithContent(new RectBorderDrawer(brush, offset, rectSize, style));
                            } else {
                                // Any other outline type reaches noWhenBranchMatched.
                                Errors.noWhenBranchMatched();
                                result = null;
                            }
                        } else {
                            result = cacheScope.onDrawWithContent(new SimpleCallbackDispatcher((byte) 19));
                        }
                        return result;
                    }
                case 4:
                    {
                        // Creates the wrapper around the holder's source on first use and stores
                        // it in the holder, so later calls return the same instance.
                        LazyOwnerHolder holder = (LazyOwnerHolder) this.target;
                        OwnerWrapper instance = holder.instance;
                        if (instance == null) {
                            instance = new OwnerWrapper(holder.source);
                            holder.instance = instance;
                        }
                        return instance;
                    }
                case 5:
                    {
                        ShellHelper shellHelper = (ShellHelper) this.target;
                        ComposeRoot root = (ComposeRoot) o;
                        CompositionLocalKey localView = ViewLocals.LOCAL_VIEW;
                        // Starts from the view found under LOCAL_VIEW in the composition root.
                        View view = ((ViewRef) BaseSupport.currentValueOf(root, localView)).view;
                        Object tag;
                        // Walk up the view tree until an owner tag is found.
                        while (view != null) {
                            int tagId;
                            // A helper whose kind is 10 looks for the navigation-event dispatcher
                            // owner tag; every other kind looks for the view-model store owner
                            // tag.
                            switch (shellHelper.kind) {
                                case 10:
                                    tagId = R.id.view_tree_navigation_event_dispatcher_owner;
                                    break;
                                default:
                                    tagId = R.id.view_tree_view_model_store_owner;
                                    break;
                            }
                            // The first non-null tag found on the view or its ancestors is
                            // returned at once.
                            tag = view.getTag(tagId);
                            if (tag != null) {
                                return tag;
                            }
                            // The walk stops when the parent is not a View, such as the root of
                            // the view hierarchy, and the result is then null.
                            ViewParent parent = ViewTreeUtils.getParentOf(view);
                            if (parent instanceof View) {
                                view = (View) parent;
                                continue;
                            }
                            view = null;
                        }
                        tag = null;
                        return tag;
                    }
                case 6:
                    {
                        MigratingSharedPreferences migratingSharedPreferences = (MigratingSharedPreferences) this.target;
                        Throwable th = (Throwable) o;
                        // A non-null failure is sent as a FailureEvent on the event channel with
                        // trySend.
                        if (th != null) {
                            migratingSharedPreferences.eventChannel.trySend(new FailureEvent(th));
                        }
                        // Closes the current store config unless the config's current value is the
                        // tagThree marker of DistinctFlowImpl.
                        if (migratingSharedPreferences.config.current != DistinctFlowImpl.tagThree) {
                            ((StoreConfig) migratingSharedPreferences.config.getValue()).close();
                        }
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        DownloadDaoImpl dao = (DownloadDaoImpl) this.target;
                        SqlConnection connection = (SqlConnection) o;
                        // Reads active downloads, meaning those with status QUEUED or RUNNING,
                        // oldest createdAt first.
                        SqlStatement statement = connection.prepare("SELECT * FROM downloads WHERE status IN ('QUEUED', 'RUNNING') ORDER BY createdAt ASC");
                        ArrayList list;
                        try {
                            // Column positions are looked up once before the loop, and a missing
                            // column makes the lookup throw before any row is read.
                            int idIndex = BaseSupport.columnIndexOrThrow(statement, "id");
                            int profileIdIndex = BaseSupport.columnIndexOrThrow(statement, "profileId");
                            int mediaTypeIndex = BaseSupport.columnIndexOrThrow(statement, "mediaType");
                            int itemIdIndex = BaseSupport.columnIndexOrThrow(statement, "itemId");
                            int titleIndex = BaseSupport.columnIndexOrThrow(statement, "title");
                            int posterUrlIndex = BaseSupport.columnIndexOrThrow(statement, "posterUrl");
                            int streamUrlIndex = BaseSupport.columnIndexOrThrow(statement, "streamUrl");
                            int filePathIndex = BaseSupport.columnIndexOrThrow(statement, "filePath");
                            int statusIndex = BaseSupport.columnIndexOrThrow(statement, "status");
                            int downloadedBytesIndex = BaseSupport.columnIndexOrThrow(statement, "downloadedBytes");
                            int totalBytesIndex = BaseSupport.columnIndexOrThrow(statement, "totalBytes");
                            int createdAtIndex = BaseSupport.columnIndexOrThrow(statement, "createdAt");
                            int updatedAtIndex = BaseSupport.columnIndexOrThrow(statement, "updatedAt");
                            list = new ArrayList<>();
                            // Each step maps one row to a DownloadEntity, and the list keeps the
                            // query order.
                            while (statement.step()) {
                                long id = statement.getLong(idIndex);
                                long profileId = statement.getLong(profileIdIndex);
                                String mediaTypeName = statement.getText(mediaTypeIndex);
                                DistinctFlowImpl converters = dao.converters;
                                MediaType type = DistinctFlowImpl.toMediaType(mediaTypeName);
                                long itemId = statement.getLong(itemIdIndex);
                                String title = statement.getText(titleIndex);
                                // posterUrl and filePath may be NULL in the table and come through
                                // as null; the other text columns are read directly.
                                String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                                String streamUrl = statement.getText(streamUrlIndex);
                                String filePath = statement.isNull(filePathIndex) ? null : statement.getText(filePathIndex);
                                String statusName = statement.getText(statusIndex);
                                // The stored status text is turned back into a DownloadStatus
                                // through valueOf.
                                DownloadStatus status = DownloadStatus.valueOf(statusName);
                                long downloadedBytes = statement.getLong(downloadedBytesIndex);
                                long totalBytes = statement.getLong(totalBytesIndex);
                                long createdAt = statement.getLong(createdAtIndex);
                                long updatedAt = statement.getLong(updatedAtIndex);
                                list.add(new DownloadEntity(id, profileId, type, itemId, title, posterUrl, streamUrl, filePath, status, downloadedBytes, totalBytes, createdAt, updatedAt));
                            }
                        } finally {
                            // The statement is closed in finally, both after a normal read and
                            // when a row fails to map.
                            statement.close();
                        }
                        return list;
                    }
                case 8:
                    {
                        FontResolver resolver = (FontResolver) this.target;
                        TypefaceRequest request = (TypefaceRequest) o;
                        FontWeightValue fontWeight = request.fontWeight;
                        int fontStyle = request.fontStyle;
                        int fontSynthesis = request.fontSynthesis;
                        Object cacheKey = request.cacheKey;
                        // Resolves a copy of the request with its first field set to null and the
                        // weight, style, synthesis and cache key kept, then returns the value of
                        // the result.
                        return resolver.resolve(new TypefaceRequest(null, fontWeight, fontStyle, fontSynthesis, cacheKey)).value;
                    }
                case 9:
                    {
                        ChangeSink contentChangeListener = (ContentChangeListener) this.target;
                        Unit unit = Unit.INSTANCE;
                        // Only the call that changes the shared started flag from false to true
                        // sends Unit to the listener; every other call returns Unit without
                        // sending.
                        if (OneShotFlags.started.compareAndSet(false, true)) {
                            contentChangeListener.send(unit);
                        }
                        return unit;
                    }
                case 10:
                    {
                        PointerCallback pointerCallback = (PointerCallback) this.target;
                        DrawScope drawScope = (DrawScope) o;
                        // Forwards the draw scope's canvas and its layer handle to the callback
                        // when one is set; with no callback nothing is drawn.
                        DrawCanvas canvas = drawScope.getState().getHandle();
                        LayerCallback callback = pointerCallback.callback;
                        if (callback != null) {
                            callback.onDraw(canvas, (LayerHandle) drawScope.getState().map);
                        }
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        HeroPreviewPlayer heroPreviewPlayer = (HeroPreviewPlayer) this.target;
                        // Wraps the player in a scoped factory of variant 0.
                        return new ScopedFactory(heroPreviewPlayer, (byte) 0);
                    }
                case 12:
                    {
                        DefinitionKind definitionKind = DefinitionKind.Singleton;
                        QualifierValue qualifier = RootScopes.ROOT_QUALIFIER;
                        Context context = (Context) this.target;
                        ActionRegistry registry = (ActionRegistry) o;
                        // Registers the context as a singleton under the root qualifier.
                        if (context instanceof Application) {
                            ContextProvider provider = new ContextProvider(context, (byte) 0);
                            // An Application is registered under the Application type as the
                            // primary type.
                            Definition definition = new Definition(qualifier, TypeRefs.of(Application.class), provider, definitionKind);
                            InstanceFactory factory = new InstanceFactory(definition, 0);
                            registry.indexPrimaryType(factory);
                            TypeRef contextType = TypeRefs.of(Context.class);
                            // Context is also recorded as a secondary type, and the factory is
                            // stored under the key "<full Context name>::<qualifier>", so a lookup
                            // by Context resolves to the same Application instance.
                            definition.secondaryTypes.add(contextType);
                            String key = new StringBuilder(TypeNames.fullName(contextType)).append("::").append(qualifier).toString();
                            registry.mappings.put(key, factory);
                        } else {
                            // A context that is not an Application is registered only under the
                            // Context type, using provider variant 1.
                            ContextProvider provider = new ContextProvider(context, (byte) 1);
                            Definition definition = new Definition(qualifier, TypeRefs.of(Context.class), provider, definitionKind);
                            registry.indexPrimaryType(new InstanceFactory(definition, 0));
                        }
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        DefinitionSource definitionSource = (DefinitionSource) this.target;
                        // Wraps the definition source in a scoped factory of variant 1.
                        return new ScopedFactory(definitionSource, (byte) 1);
                    }
                case 14:
                    {
                        RefCountedItem refCountedItem = (RefCountedItem) this.target;
                        // Wraps the reference-counted item in a scoped factory of variant 3.
                        return new ScopedFactory(refCountedItem, (byte) 3);
                    }
                case 15:
                    {
                        ValueReader valueReader = (ValueReader) this.target;
                        int intValue = (Integer) o;
                        // Reads the value at the given integer index from the reader's own source.
                        return valueReader.read(valueReader.source, intValue);
                    }
                case 16:
                    {
                        ChannelSource channelSource = (ChannelSource) this.target;
                        // Negates the incoming drag, so the branch works in the opposite sign and
                        // then negates again on return.
                        float delta = -(Float) o;
                        // The drag is taken only when the layout can scroll in the direction of
                        // the delta; otherwise consumed stays 0 and 0 is returned.
                        if ((!(delta < 0.0F) || channelSource.canScrollBackward()) && (!(delta > 0.0F) || channelSource.canScrollForward())) {
                            // A pending scroll of more than half a pixel when a drag starts is
                            // reported as a diagnostic error, but processing still goes on.
                            if (!(Math.abs(channelSource.pendingScroll) <= 0.5F)) {
                                Diagnostics.reportError("entered drag with non-zero pending scroll");
                            }
                            channelSource.dragging = true;
                            // Adds the delta to the pending scroll, and slots are moved only once
                            // the pending amount passes half a pixel; for example, 0.3 pending
                            // plus 0.4 gives 0.7, which rounds to a one-slot step.
                            if (Math.abs(channelSource.pendingScroll += delta) > 0.5F) {
                                float pending = channelSource.pendingScroll;
                                int round = Math.round(pending);
                                // Looks for the slot round steps away, with the direction flipped
                                // when the layout is reversed.
                                Slot foundSlot = ((Slot) channelSource.slotState.getValue()).findSlot(round, !channelSource.reverseLayout);
                                if (foundSlot != null) {
                                    Slot anchor = channelSource.anchor;
                                    // With an anchor present, the found slot is used only if the
                                    // anchor can also move by the same step, and the anchor is
                                    // then replaced by that slot.
                                    if (anchor != null) {
                                        Slot anchorSlot = anchor.findSlot(round, true);
                                        if (anchorSlot != null) {
                                            channelSource.anchor = anchorSlot;
                                            targetSlot = foundSlot;
                                        }
                                    } else {
                                        targetSlot = foundSlot;
                                    }
                                } else {
                                    targetSlot = foundSlot;
                                }
                                // A slot that was found is applied and a scroll request is
                                // signalled, and the amount consumed is the pending value before
                                // the apply minus what is still pending after it.
                                if (targetSlot != null) {
                                    channelSource.applySlot(targetSlot, channelSource.reverseLayout, true);
                                    channelSource.scrollRequest.setValue(Unit.INSTANCE);
                                    channelSource.consumeScroll(pending - channelSource.pendingScroll, targetSlot);
                                } else {
                                    // When no slot fits, the view state is refreshed if present
                                    // and the scroll is consumed against the fallback slot.
                                    ViewState viewState = channelSource.viewState;
                                    if (viewState != null) {
                                        viewState.refresh();
                                    }
                                    channelSource.consumeScroll(pending - channelSource.pendingScroll, channelSource.fallbackSlot());
                                }
                            }
                            // Any remainder over half a pixel that could not be applied is removed
                            // from the reported delta and cleared, so the return value counts only
                            // what was absorbed.
                            if (!(Math.abs(channelSource.pendingScroll) <= 0.5F)) {
                                delta -= channelSource.pendingScroll;
                                channelSource.pendingScroll = 0.0F;
                            }
                            consumed = delta;
                        }
                        // Negating again gives the consumed amount in the caller's sign.
                        return -consumed;
                    }
                case 17:
                    {
                        SettingsStore settingsStore = (SettingsStore) this.target;
                        // Returns the store's match for the argument, or true when no store is
                        // captured.
                        return settingsStore != null ? settingsStore.matches(o) : fallback;
                    }
                // Appends the item to the target list and always reports true.
                case 18:
                    ((ItemList) this.target).add((ListItem) o);
                    return Boolean.TRUE;
                case 19:
                    {
                        OwnTVApp ownTVApp = (OwnTVApp) this.target;
                        Starter starter = (Starter) o;
                        int startupFlag = OwnTVApp.startupFlag;
                        Level level = Level.NONE;
                        Validation validation = starter.validation;
                        // A console logger is installed on the starter's validation before
                        // anything is logged or loaded.
                        validation.logger = new ConsoleLogger((byte) 0);
                        Level level2 = Level.INFO;
                        // Logging and timing run only when Level.NONE does not compare above
                        // Level.INFO.
                        if (level.compareTo(level2) <= 0) {
                            ContextChecks contextChecks = (ContextChecks) validation.logger;
                            contextChecks.log(level2, "[init] declare Android Context");
                        }
                        // Runs the kind-12 branch on the application to declare the Context in its
                        // own registry, which is loaded before the other modules.
                        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(ownTVApp, (byte) 12);
                        ActionRegistry overrides = new ActionRegistry();
                        callbackDispatcher.invoke(overrides);
                        validation.loadModules(ComposeUtilsKt.singletonList(overrides));
                        // The six module registries are loaded in the order listed here.
                        List listOf = CipherUtils.listOf(new ActionRegistry[]{CoreDefinitions.create(), BaseDefinitions.MODULE, ServiceDefinitions.create(), RepositoryDefinitions.create(), ViewModelDefinitions.MODULE, FeatureDefinitions.create()});
                        if (level.compareTo(level2) <= 0) {
                            // Times the module load and logs the number of entries in the registry
                            // map.
                            long start = Clock.nanoTime();
                            validation.loadModules(listOf);
                            long elapsed = Durations.elapsedSince(start);
                            int size = ((ConcurrentHashMap) ((LayerState) validation.registry).map).size();
                            ContextChecks contextChecks2 = (ContextChecks) validation.logger;
                            StringBuilder builder = StringBuilders.concat("Started ", size, " definitions in ");
                            ShellHelper companion = TimeSpan.COMPANION;
                            // Elapsed time is converted to microseconds and divided by 1000, so
                            // 2500 microseconds is logged as 2.5 ms.
                            contextChecks2.info(level2, builder.append(TimeSpan.convertTo(elapsed, Resolution.MICROSECONDS) / 1000.0).append(" ms").toString());
                        } else {
                            validation.loadModules(listOf);
                        }
                        return Unit.INSTANCE;
                    }
                // Passes the argument to the inspector and returns Unit.
                case 20:
                    ((Inspector) this.target).accept(o);
                    return Unit.INSTANCE;
                case 21:
                    {
                        RecomposerState recomposerState = (RecomposerState) this.target;
                        Throwable cause = (Throwable) o;
                        // The completion cause is attached to a new cancellation exception, which
                        // is used to cancel the job or is kept as the shutdown cause.
                        CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                        cancellationException.initCause(cause);
                        // The state changes below happen under the recomposer lock, so the phase
                        // and the job or shutdown-cause fields are updated together.
                        synchronized (recomposerState.lock) {
                            Job job = recomposerState.job;
                            // With a job present, the phase becomes ShuttingDown, the job is
                            // cancelled, the effect job is cleared, and a completion callback of
                            // kind 26 receives the original cause.
                            if (job != null) {
                                StateFlow2 stateFlow2 = recomposerState.stateFlow;
                                Phase phase = Phase.ShuttingDown;
                                stateFlow2.set(null, phase);
                                job.cancel(cancellationException);
                                recomposerState.effectJob = null;
                                job.invokeOnCompletion(new CompletionCallback(recomposerState, cause, (byte) 26));
                            } else {
                                // Without a job, the cancellation is stored as the shutdown cause
                                // and the phase goes straight to ShutDown.
                                recomposerState.shutdownCause = cancellationException;
                                StateFlow2 stateFlow5 = recomposerState.stateFlow;
                                Phase phase2 = Phase.ShutDown;
                                stateFlow5.set(null, phase2);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 22:
                    {
                        CacheTracker cacheTracker = (CacheTracker) this.target;
                        DatabaseConfig databaseConfig = (DatabaseConfig) o;
                        // Delegates creation of the open helper for the given configuration to the
                        // tracker and returns it.
                        return cacheTracker.createOpenHelper(databaseConfig);
                    }
                case 23:
                    {
                        ArrayList arrayList = (ArrayList) this.target;
                        Notifier notifier = (Notifier) o;
                        // Notifies each placeable in list order at offset (0, 0), reading the size
                        // once before the loop.
                        int size2 = arrayList.size();
                        for (int index = 0; index < size2; index++) {
                            Notifier.notifyItem(notifier, (Placeable) arrayList.get(index), 0, 0);
                        }
                        return Unit.INSTANCE;
                    }
                case 24:
                    {
                        SettingsStore settingsStore2 = ((BundleStateSaver) this.target).lastValue;
                        return settingsStore2 != null ? settingsStore2.matches(o) : fallback;
                    }
                case 25:
                    {
                        ScrollState scrollState = (ScrollState) this.target;
                        float floatValue = (Float) o;
                        ActiveSlotTracker activeSlotTracker = scrollState.indexState;
                        // Adds the delta and the sub-pixel remainder left from earlier calls to
                        // the current position, then clamps the sum to the range from 0 to the
                        // maximum.
                        float absolute = activeSlotTracker.position() + floatValue + scrollState.scrollToBeConsumed;
                        float clamped = MathUtils.coerceIn(absolute, 0.0F, scrollState.maxValue.getIntValue());
                        // unchanged is 1 when clamping did not alter the target position.
                        int unchanged = absolute == clamped ? 1 : zero;
                        float consumedDelta = clamped - activeSlotTracker.position();
                        // The position moves only by the rounded whole amount, and the fraction is
                        // kept for the next call; at position 10 with a delta of 2.7 and a
                        // remainder of 0.2, the position becomes 13 and the remainder becomes
                        // -0.1.
                        int round = Math.round(consumedDelta);
                        activeSlotTracker.setPosition(activeSlotTracker.position() + round);
                        scrollState.scrollToBeConsumed = consumedDelta - round;
                        // An unclamped move reports the whole input as consumed; at position 98
                        // with a maximum of 100 and a delta of 5, it reports 2.
                        return unchanged == 0 ? consumedDelta : floatValue;
                    }
                case 26:
                    {
                        NestedFlingController nestedFlingController = (NestedFlingController) this.target;
                        Offset offset = (Offset) o;
                        // Dispatches the packed offset with the controller's velocity tracker and
                        // pending flag, and wraps the returned packed value in a new Offset.
                        long dispatched = nestedFlingController.dispatchScroll(nestedFlingController.velocityTracker, offset.packedValue, nestedFlingController.pendingFlag);
                        return new Offset(dispatched);
                    }
                case 27:
                    {
                        DispatchTarget dispatchTarget = (DispatchTarget) this.target;
                        // Hands the controller's dispatcher to DispatchUtils together with the
                        // argument.
                        DispatchUtils.dispatch((Dispatcher2) o, dispatchTarget.dispatcher);
                        return Unit.INSTANCE;
                    }
                case 28:
                    {
                        MeasurementSupplier measurementSupplier = (MeasurementSupplier) this.target;
                        ((List) o).add((Float) measurementSupplier.supply());
                        return true;
                    }
                default:
                    {
                        ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) this.target;
                        GraphicsLayerRecord graphicsLayerRecord = (GraphicsLayerRecord) o;
                        float elevation = shadowGraphicsLayerElement.elevation;
                        // Copies the shadow element into the layer record: translationX is the
                        // elevation multiplied by the record's density, and shape, clip,
                        // ambientColor and spotColor go to the setters called below.
                        graphicsLayerRecord.setTranslationX(graphicsLayerRecord.densityDelegate.getDensity() * elevation);
                        graphicsLayerRecord.setShape(shadowGraphicsLayerElement.shape);
                        graphicsLayerRecord.setClip(shadowGraphicsLayerElement.clip);
                        graphicsLayerRecord.setPivot(shadowGraphicsLayerElement.ambientColor);
                        graphicsLayerRecord.setOrigin(shadowGraphicsLayerElement.spotColor);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
