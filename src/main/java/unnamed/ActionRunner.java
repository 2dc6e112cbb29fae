/*
 * Packs many small callbacks into one Action: the variant byte chosen at construction selects a
 * branch of invoke, and each branch casts the three captured objects and the single invoke
 * argument to the types it needs. Branches cover drawing hosted views and text highlights, turning
 * dialog and permission results into StreamFlow updates or coroutine launches, a DNS-over-HTTPS
 * lookup, a SQL update, mpv subtitle selection and lazy-list building. Most branches return
 * UnitValue.INSTANCE, while cases 10, 14, 26 and 28 return a computed value. Anything thrown
 * inside invoke, checked exceptions included, leaves it as the same Throwable through
 * rethrowUnchecked.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;

import dev.jdtech.mpv.MPVLib;

import java.io.File;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import tv.own.owntv.core.model.ContentMenu;
import tv.own.owntv.core.nav.MainSection;
import tv.own.owntv.ui.theme.GradientTextures$Kind;

public final class ActionRunner implements Action {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own case and any other value falls
     * to the default branch, so a constructor call with an unlisted byte runs that branch.
     */
    public final byte variant;
    /**
     * The three captured slots have no fixed type; each branch casts them, so a wrong pairing of
     * variant and arguments fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Variant 0 stores its arguments out of field order: the ViewState goes into third and the
     * second holder into second, which is the layout case 0 reads back.
     */
    public ActionRunner(ViewHolder2 viewHolder2, ViewState viewState, ViewHolder2 viewHolder22) {
        this.variant = (byte) 0;
        this.first = viewHolder2;
        this.third = viewState;
        this.second = viewHolder22;
    }

    /**
     * General form used by the other variants: slots are stored in argument order and the caller
     * must pass objects matching the casts of the chosen case.
     */
    public ActionRunner(Object obj, Object obj2, Object obj3, byte variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Always builds variant 17; the boolean argument is not stored in any field.
     */
    public ActionRunner(StreamFlow state, ArrayList listeners, List extraListeners, boolean flag) {
        this.variant = (byte) 17;
        this.first = state;
        this.second = listeners;
        this.third = extraListeners;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch sits inside this try so that any Throwable, checked or not, reaches the
        // catch below and is rethrown as the same object.
        try {
            switch (this.variant) {
                case 0: {
                    ViewHolder2 viewHolder2 = (ViewHolder2) this.first;
                    ViewState viewState = (ViewState) this.third;
                    View view = (ViewHolder2) this.second;
                    // The invoke argument is the drawing scope; its canvas handle is fetched
                    // before the visibility test even when nothing will be drawn.
                    CanvasHandle canvasHandle = ((DrawingScope) obj).drawContext().canvas();
                    // Visibility 8 is View.GONE, so a gone hosted view is skipped entirely and its
                    // drawing flag is never touched.
                    if (viewHolder2.hostedView.getVisibility() != 8) {
                        // The drawing flag stays true only for the span of the draw call below and
                        // is cleared afterwards.
                        viewHolder2.drawing = true;
                        ViewSource viewSource = viewState.source;
                        AndroidViewSource androidViewSource;
                        if (viewSource instanceof AndroidViewSource) {
                            androidViewSource = (AndroidViewSource) viewSource;
                        } else {
                            androidViewSource = null;
                        }
                        // Only an AndroidViewSource gets the native canvas draw; any other source
                        // type leaves the flag set and cleared with no drawing.
                        if (androidViewSource != null) {
                            Canvas canvas = CanvasFactory.nativeCanvas(canvasHandle);
                            // The getClass call throws NullPointerException when the handler is
                            // null, so drawing stops before view.draw in that case.
                            androidViewSource.getAndroidViewsHandler$ui().getClass();
                            view.draw(canvas);
                        }
                        viewHolder2.drawing = false;
                    }
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    GuideRepository guideRepository = (GuideRepository) this.first;
                    SubtitleRequest subtitleRequest = (SubtitleRequest) this.second;
                    ObservableValue observableValue = (StreamFlow) this.third;
                    // The invoke argument is the set of items to import; getClass makes a null set
                    // fail at once.
                    Set set = (Set) obj;
                    set.getClass();
                    File file = subtitleRequest.file;
                    boolean askFirst = subtitleRequest.askFirst;
                    String targetName = subtitleRequest.targetName;
                    // The third slot's current Boolean is read on each call, so the import uses
                    // whatever value it holds at that moment.
                    boolean booleanValue = ((Boolean) observableValue.getValue()).booleanValue();
                    file.getClass();
                    // Precedence: a known target name imports straight away under that name;
                    // without one, askFirst parks a PendingImport for later confirmation;
                    // otherwise the import runs with a null name.
                    if (targetName != null) {
                        guideRepository.importFiles(file, set, targetName, booleanValue);
                    } else if (askFirst) {
                        // compareAndSet(null, ...) stores the pending import only when no progress
                        // state is already present; if one is, this request is dropped without an
                        // error.
                        guideRepository.progressState.compareAndSet(null, new PendingImport(file, set, booleanValue, 4));
                    } else {
                        guideRepository.importFiles(file, set, null, booleanValue);
                    }
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    Action action = (Action) this.first;
                    StreamFlow streamFlow = (StreamFlow) this.second;
                    StreamFlow streamFlow2 = (StreamFlow) this.third;
                    EditValue editValue = (EditValue) obj;
                    streamFlow.setValue(editValue);
                    // The comparison must run before the second flow is overwritten on the next
                    // line, because it checks the old text against the new one.
                    boolean unchanged = Objects2.areEqual((String) streamFlow2.getValue(), editValue.text.text);
                    Failure failure = editValue.text;
                    streamFlow2.setValue(failure.text);
                    // The callback fires only on a real text change. Example: stored "ab" and new
                    // text "ab" update both flows but call nothing; new text "abc" also calls
                    // action with "abc".
                    if (!unchanged) {
                        action.invoke(failure.text);
                    }
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    Callback callback = (Callback) this.first;
                    StreamFlow grantedState = (StreamFlow) this.second;
                    StreamFlow inputState = (StreamFlow) this.third;
                    Result2 result2 = (Result2) obj;
                    result2.getClass();
                    // The granted flag is stored first, whatever the outcome, so observers see the
                    // result even when the callback is not run.
                    grantedState.setValue(Boolean.valueOf(result2.isGranted()));
                    if (result2.isGranted()) {
                        callback.invoke();
                    } else {
                        // On denial the input flow is reset to an empty string rather than left
                        // holding the rejected entry.
                        inputState.setValue("");
                    }
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    String key = (String) this.first;
                    StreamFlow loadedState = (StreamFlow) this.second;
                    StreamFlow bitmapState = (StreamFlow) this.third;
                    Event2 event2 = (Event2) obj;
                    event2.getClass();
                    // Only SuccessEvent and ErrorState change state; any other event subtype, such
                    // as an intermediate one, leaves both flows as they were.
                    if (event2 instanceof SuccessEvent) {
                        loadedState.setValue(Boolean.TRUE);
                        // The bitmap is published only for a non-null key that ColorCache has no
                        // entry for, so a key already in the cache skips this step.
                        if (key != null && !ColorCache.cache.containsKey(key)) {
                            ErrorHandler image = ((SuccessEvent) event2).result.image;
                            BitmapImage bitmapImage;
                            if (image instanceof BitmapImage) {
                                bitmapImage = (BitmapImage) image;
                            } else {
                                bitmapImage = null;
                            }
                            // A success whose image is not a BitmapImage stores null, which clears
                            // any bitmap held before.
                            bitmapState.setValue(bitmapImage != null ? bitmapImage.bitmap : null);
                        }
                    } else if (event2 instanceof ErrorState) {
                        loadedState.setValue(Boolean.FALSE);
                    }
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    Controller controller = (Controller) this.first;
                    ContentMenu contentMenu = (ContentMenu) this.second;
                    StreamFlow menuState = (StreamFlow) this.third;
                    List list = (List) obj;
                    list.getClass();
                    controller.getClass();
                    // The coroutine receives the controller, the menu and the chosen list; the
                    // menu state is cleared right after launch, without waiting for that work to
                    // finish.
                    Launcher.launch(CoroutineScopes.scopeOf(controller), null, null, new CoroutineTask(controller, contentMenu, list, null, (byte) 26), 3);
                    menuState.setValue(null);
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    Marker marker = Marker.UNSPECIFIED;
                    TextFieldLayoutState textLayoutState = (TextFieldLayoutState) this.first;
                    // The selection is read from the EditValue captured at construction, not from
                    // the drawing call, so it reflects the value when this ActionRunner was built.
                    long selection = ((EditValue) this.second).selection;
                    IndexMapper indexMapper = (IndexMapper) this.third;
                    DrawingScope drawingScope = (DrawingScope) obj;
                    LayoutResultHolder resultHolder = textLayoutState.layoutResult();
                    // With no layout result yet there is nothing to measure against, so no
                    // highlight or text is drawn at all.
                    if (resultHolder != null) {
                        CanvasHandle canvasHandle = drawingScope.drawContext().canvas();
                        long previewRange = ((SelectionUtils) textLayoutState.previewHighlight.getValue()).packed;
                        long deletionRange = ((SelectionUtils) textLayoutState.deletionHighlight.getValue()).packed;
                        LaidOutText textLayout = resultHolder.value;
                        ParagraphBlock paragraphs = textLayout.paragraphs;
                        LayoutInput layoutInput = textLayout.input;
                        HighlightPaint highlightPaint = textLayoutState.highlightPaint;
                        long selectionColor = textLayoutState.selectionColor;
                        // Only one highlight is drawn per call, in order of preference: the
                        // preview range, then the deletion range, then the current selection. A
                        // non-empty preview hides the other two.
                        if (!SelectionUtils.isCollapsed(previewRange)) {
                            highlightPaint.setColor(selectionColor);
                            // Range ends are mapped through indexMapper before building the path,
                            // since the layout positions can differ from the stored offsets.
                            int p = indexMapper.map(SelectionUtils.min(previewRange));
                            int p2 = indexMapper.map(SelectionUtils.max(previewRange));
                            // When both ends map to the same position the path would be empty, so
                            // drawing is skipped.
                            if (p != p2) {
                                canvasHandle.drawPath(textLayout.pathForRange(p, p2), highlightPaint);
                            }
                        } else if (!SelectionUtils.isCollapsed(deletionRange)) {
                            long textColor = layoutInput.style.color();
                            ColorSpaceUtils colorSpaceUtils = new ColorSpaceUtils(textColor);
                            // 16 encodes an unspecified color
                            if (textColor == 16L) {
                                colorSpaceUtils = null;
                            }
                            long color;
                            if (colorSpaceUtils != null) {
                                color = colorSpaceUtils.value;
                            } else {
                                color = ColorSpaceUtils.UNSPECIFIED;
                            }
                            // The deletion highlight reuses the text color with its alpha scaled
                            // by 0.2. Example: an opaque color with alpha 1.0 is drawn with alpha
                            // 0.2, and one with alpha 0.5 gets 0.1.
                            highlightPaint.setColor(ColorSpaceUtils.copyWithAlpha(color, ColorSpaceUtils.alpha(color) * 0.2F));
                            int p3 = indexMapper.map(SelectionUtils.min(deletionRange));
                            int p4 = indexMapper.map(SelectionUtils.max(deletionRange));
                            if (p3 != p4) {
                                canvasHandle.drawPath(textLayout.pathForRange(p3, p4), highlightPaint);
                            }
                        } else if (!SelectionUtils.isCollapsed(selection)) {
                            highlightPaint.setColor(selectionColor);
                            int p5 = indexMapper.map(SelectionUtils.min(selection));
                            int p6 = indexMapper.map(SelectionUtils.max(selection));
                            if (p5 != p6) {
                                canvasHandle.drawPath(textLayout.pathForRange(p5, p6), highlightPaint);
                            }
                        }
                        // Clipping is used only when the laid-out text overflows its bounds and
                        // the overflow mode of the input is not 3.
                        boolean clipped = textLayout.hasVisualOverflow() && layoutInput.overflow != 3;
                        if (clipped) {
                            long textSize = textLayout.size;
                            // The packed size holds two ints in its upper and lower 32 bits; each
                            // is converted to a float and repacked as float bits. Example: halves
                            // 300 and 40 give a clip rectangle from the origin to (300f, 40f).
                            BoundsRect bounds = ComposeUtilsKt.rectOf(0L,
                                    (long) Float.floatToRawIntBits((float) (int) (textSize >> 32)) << 32
                                    | Float.floatToRawIntBits((float) (int) (textSize & 0xffffffffL)) & 0xffffffffL);
                            // save must come before the clip so that the matching restore in the
                            // finally block removes exactly this clip.
                            canvasHandle.save();
                            CanvasHandle.clipRect(canvasHandle, bounds);
                        }
                        TextSpanStyle spanStyle = layoutInput.style.spanStyle;
                        Decoration decoration = spanStyle.decoration;
                        TextPaintSource foreground = spanStyle.foreground;
                        // Missing decoration, shadow or draw style fall back to NONE, NONE and the
                        // fill style, so the paint calls below never receive null for these.
                        Decoration decorationOrNone = decoration == null ? Decoration.NONE : decoration;
                        ShadowSpec shadow = spanStyle.shadow;
                        ShadowSpec shadowOrNone = shadow == null ? ShadowSpec.NONE : shadow;
                        CursorColumns drawStyle = spanStyle.drawStyle;
                        CursorColumns drawStyleOrFill = drawStyle == null ? Colors.fill : drawStyle;
                        try {
                            BrushSource brush = foreground.brush();
                            if (brush != null) {
                                // A brush foreground draws through the brush path; an alpha of 1.0
                                // is used when the foreground is the UNSPECIFIED marker, otherwise
                                // its own alpha.
                                StringUtils2.drawBrushStack(paragraphs, canvasHandle, brush, foreground != marker ? foreground.alpha() : 1.0F, shadowOrNone, decorationOrNone, drawStyleOrFill);
                            } else {
                                long color;
                                if (foreground != marker) {
                                    color = foreground.color();
                                } else {
                                    // With no brush, the UNSPECIFIED marker foreground paints with
                                    // ColorSpaceUtils.UNSPECIFIED instead of reading a color from
                                    // it.
                                    color = ColorSpaceUtils.UNSPECIFIED;
                                }
                                paragraphs.paint(canvasHandle, color, shadowOrNone, decorationOrNone, drawStyleOrFill);
                            }
                        } finally {
                            // The restore sits in finally so the canvas is unclipped even if
                            // painting throws; it runs only when the matching save happened above.
                            if (clipped) {
                                canvasHandle.restore();
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    RepositoryGraph repositoryGraph = (RepositoryGraph) this.first;
                    ChannelSettingsItem channelSettingsItem = (ChannelSettingsItem) this.second;
                    StreamFlow dialogState = (StreamFlow) this.third;
                    String input = (String) obj;
                    input.getClass();
                    // Blank or whitespace-only input is turned into a null name; anything else is
                    // passed through as typed.
                    String name = !StringUtils.isBlank(input) ? input : null;
                    CategoryItem categoryItem = (CategoryItem) repositoryGraph.selectedItem.getValue();
                    // The update is launched only when an item is currently selected, but the
                    // dialog state is cleared either way.
                    if (categoryItem != null) {
                        Launcher.launch(CoroutineScopes.scopeOf(repositoryGraph), null, null, new ErrorSink(repositoryGraph, categoryItem, channelSettingsItem, name, null, (byte) 9), 3);
                    }
                    dialogState.setValue(null);
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    Client client = (Client) this.first;
                    ChannelSettingsItemWithGroup channelSettingsItemWithGroup = (ChannelSettingsItemWithGroup) this.second;
                    StreamFlow dialogState = (StreamFlow) this.third;
                    String input = (String) obj;
                    input.getClass();
                    // Same blank-to-null rule as case 7; here no selection check is needed because
                    // the item to update was captured at construction.
                    String name = !StringUtils.isBlank(input) ? input : null;
                    // The dialog state is cleared right after launching, without waiting for the
                    // update task to finish.
                    Launcher.launch(CoroutineScopes.scopeOf(client), null, null, new ChannelUpdateTask(client, channelSettingsItemWithGroup, name, null, (byte) 8), 3);
                    dialogState.setValue(null);
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    Row row = (Row) this.first;
                    Context context = (Context) this.second;
                    Tag tag = (Tag) this.third;
                    ChildGroup childGroup = (ChildGroup) obj;
                    // Entries are turned into menu children in list order; entry types other than
                    // the three checked below add nothing.
                    List entries = row.entries;
                    int size = entries.size();
                    int i = 0;
                    while (i < size) {
                        ContentScope leadingIcon = null;
                        MenuEntry entry = (MenuEntry) entries.get(i);
                        if (entry instanceof ContextMenuItem) {
                            ContextMenuItem contextMenuItem = (ContextMenuItem) entry;
                            ComposableLambdaDispatch label = new ComposableLambdaDispatch(contextMenuItem, (byte) 3);
                            // An icon value of 0 means no leading icon, and the item is added with
                            // a null icon slot.
                            if (contextMenuItem.icon != 0) {
                                IconContent iconContent = new IconContent(contextMenuItem, (byte) 2);
                                leadingIcon = new ContentScope(-1930700965, true, iconContent);
                            }
                            ChildGroup.addChild(childGroup, label, leadingIcon, new SnapshotCallback(contextMenuItem, tag, (byte) 21), 6);
                        } else if (entry instanceof ClassificationEntry) {
                            // Classification entries are shown only on SDK 28 and above, and only
                            // with a non-null context; otherwise they are silently skipped.
                            if (Build.VERSION.SDK_INT >= 28) {
                                ClassificationEntry classificationEntry = (ClassificationEntry) entry;
                                if (context != null) {
                                    int actionIndex = classificationEntry.actionIndex;
                                    TextClassification textClassification = classificationEntry.classification;
                                    Drawable drawable = classificationEntry.icon;
                                    // A negative action index uses the classification as a whole,
                                    // with its label and a Banner handler; a non-negative index
                                    // picks that RemoteAction from getActions and uses it for the
                                    // label and the click handler.
                                    if (actionIndex < 0) {
                                        ClassificationLabel classificationLabel = new ClassificationLabel(textClassification, (byte) 2);
                                        ContentScope icon;
                                        if (drawable != null) {
                                            IconContent iconContent = new IconContent(drawable, (byte) 0);
                                            icon = new ContentScope(-1123224187, true, iconContent);
                                        } else {
                                            icon = null;
                                        }
                                        ChildGroup.addChild(childGroup, classificationLabel, icon, new Banner(context, textClassification, (byte) 14), 6);
                                    } else {
                                        // The index is used as given, so it must be smaller than
                                        // the size of the action list or get throws.
                                        RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                        ClassificationLabel classificationLabel = new ClassificationLabel(remoteAction, (byte) 3);
                                        ContentScope icon;
                                        if (drawable != null) {
                                            IconContent iconContent = new IconContent(drawable, (byte) 1);
                                            icon = new ContentScope(1106162332, true, iconContent);
                                        } else {
                                            icon = null;
                                        }
                                        ChildGroup.addChild(childGroup, classificationLabel, icon, new TaskDispatcher2(remoteAction, (byte) 14), 6);
                                    }
                                }
                            }
                        } else if (entry instanceof Separator) {
                            // A separator adds the shared divider object directly to the children
                            // list rather than through addChild.
                            childGroup.children.add(Engine.divider);
                        }
                        i++;
                    }
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    LazyValue resolver = ((ProfileSource) this.first).resolver;
                    String host = (String) this.second;
                    String endpoint = (String) this.third;
                    // The invoke argument is the DNS record type number; 28 selects AAAA and any
                    // other value is queried as A in the JSON fallback.
                    int recordType = (Integer) obj;
                    RequestBuilder requestBuilder = new RequestBuilder((byte) 3);
                    ExecutorService executorService = ProfileSource.executor;
                    endpoint.getClass();
                    host.getClass();
                    // The binary DNS query from buildDnsQuery is Base64url-encoded without padding
                    // so it can sit in the dns query parameter.
                    String encodeToString = Base64.getUrlEncoder().withoutPadding().encodeToString(ComposeUtilsKt.buildDnsQuery(host, recordType, 0));
                    String base = StringUtils.trimEnd(endpoint, '/');
                    // The trailing slash is dropped, and the parameter is joined with '&' when the
                    // endpoint already holds a '?' or with '?' otherwise. Example: "…/dns-query/"
                    // becomes "…/dns-query?dns=…" and "…/resolve?ct=1" becomes
                    // "…/resolve?ct=1&dns=…".
                    char separator = StringUtils.contains(base, '?') ? '&' : '?';
                    requestBuilder.url(new StringBuilder(base).append(separator).append("dns=").append(encodeToString).toString());
                    requestBuilder.header("Accept", "application/dns-message");
                    Request3 request = new Request3(requestBuilder);
                    SettingsStore settingsStore = (SettingsStore) resolver.getValue();
                    settingsStore.getClass();
                    HttpResponse response = new HttpCall(settingsStore, request).execute();
                    ResponseBody responseBody = response.body;
                    List list;
                    // Each break out of this labeled block skips the binary parse and goes to the
                    // JSON fallback: a failed status, a missing content type or media type, or a
                    // media type not starting with application/dns-message.
                    binaryQuery: {
                        try {
                            if (!response.isSuccessful) {
                                break binaryQuery;
                            }
                            HttpConstants contentType = responseBody.contentType();
                            if (contentType == null) {
                                break binaryQuery;
                            }
                            String mediaType = contentType.mediaType;
                            if (mediaType == null) {
                                break binaryQuery;
                            }
                            // The final false argument passed with the media type decides how
                            // startsWith compares it against the DNS message type.
                            if (!IntParser.startsWith(mediaType, "application/dns-message", false)) {
                                break binaryQuery;
                            }
                            list = ComposeUtilsKt.parseDnsAddresses(responseBody.bytes(), 0);
                        } catch (Throwable e1) {
                            // On a parse failure the response is closed with the original error
                            // attached and that error is rethrown, so no fallback runs after a
                            // thrown exception.
                            Closeables.closeFinally(response, e1);
                            throw e1;
                        }
                        response.close();
                        // A successful binary answer returns here, after closing the response, and
                        // never reaches the JSON request.
                        return list;
                    }
                    // The first response is closed before the second request, so only one response
                    // is open at a time.
                    response.close();
                    // Fall back to the JSON API
                    String type = recordType == 28 ? "AAAA" : "A";
                    RequestBuilder requestBuilder2 = new RequestBuilder((byte) 3);
                    // The JSON query passes host and type as plain query parameters. Example: host
                    // "example.org" with record type 28 adds "?name=example.org&type=AAAA".
                    requestBuilder2.url(StringUtils.trimEnd(endpoint, '/') + "?name=" + host + "&type=" + type);
                    requestBuilder2.header("Accept", "application/dns-json");
                    Request3 request2 = new Request3(requestBuilder2);
                    SettingsStore settingsStore2 = (SettingsStore) resolver.getValue();
                    settingsStore2.getClass();
                    HttpResponse jsonResponse = new HttpCall(settingsStore2, request2).execute();
                    try {
                        if (!jsonResponse.isSuccessful) {
                            // Unlike the binary path, a failed JSON request ends in an IOException
                            // carrying the HTTP status code, and the catch closes the response
                            // before rethrowing.
                            throw new IOException("DoH HTTP " + jsonResponse.code);
                        }
                        list = ComposeUtilsKt.parseJsonAnswers(jsonResponse.body.string());
                    } catch (Throwable e1) {
                        Closeables.closeFinally(jsonResponse, e1);
                        throw e1;
                    }
                    jsonResponse.close();
                    return list;
                }
                case 11: {
                    String sql = (String) this.first;
                    String value = (String) this.second;
                    List ids = (List) this.third;
                    Database database = (Database) obj;
                    database.getClass();
                    // The prepared statement is closed in finally, so it is released whether
                    // binding or stepping succeeds or throws.
                    SqlStatement statement = database.prepare(sql);
                    try {
                        // The text value always takes placeholder 1, and the ids fill the
                        // following placeholders, so the SQL must hold one placeholder for the
                        // text plus one per id.
                        statement.bindText(1, value);
                        int index = 2;
                        Iterator it = ids.iterator();
                        while (it.hasNext()) {
                            // index starts at 2 and rises by one per id in iteration order.
                            // Example: ids [7, 9] pass 7 with 2 and 9 with 3. An empty list binds
                            // only the text.
                            statement.bindLong(((Number) it.next()).longValue(), index);
                            index++;
                        }
                        // step runs once, so the statement is executed a single time with all
                        // values bound.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    Action action2 = (Action) this.first;
                    Channel3 channel3 = (Channel3) this.second;
                    StreamFlow confirmedState = (StreamFlow) this.third;
                    Result2 result22 = (Result2) obj;
                    result22.getClass();
                    // The confirmation flag is stored whatever the result; the channel is handed
                    // to the action only when the result is confirmed.
                    confirmedState.setValue(Boolean.valueOf(result22.isConfirmed()));
                    if (result22.isConfirmed()) {
                        action2.invoke(channel3);
                    }
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    ReviewViewModel reviewViewModel = (ReviewViewModel) this.first;
                    Channel3 channel32 = (Channel3) this.second;
                    StreamFlow dialogState = (StreamFlow) this.third;
                    String input = (String) obj;
                    input.getClass();
                    // Unlike cases 7 and 8, the input is passed unchanged, so blank text is also
                    // sent to the update task.
                    Launcher.launch(CoroutineScopes.scopeOf(reviewViewModel), null, null, new UpdateTask(reviewViewModel, channel32, input, null, (byte) 7), 3);
                    dialogState.setValue(null);
                    return UnitValue.INSTANCE;
                }
                case 14: {
                    GradientTextures$Kind kind = (GradientTextures$Kind) this.first;
                    ArrayList arrayList = (ArrayList) this.second;
                    ArrayList colorList = (ArrayList) this.third;
                    CacheScope cacheScope = (CacheScope) obj;
                    cacheScope.getClass();
                    // The texture is built from the two captured lists and the kind; the colors
                    // list is passed first and the other list second.
                    Rescaler rescaler = GradientTextureFactory.INSTANCE.create(colorList, arrayList, kind);
                    // The cache size packs two floats in its upper and lower 32 bits; each is
                    // rounded up to a whole pixel and the two ints are repacked with the upper
                    // value still in the upper half. Example: 120.4 by 48.0 becomes 121 by 48.
                    int width = (int) (float) Math.ceil(Float.intBitsToFloat((int) (cacheScope.params.size() >> 32)));
                    long textureSize = (int) (float) Math.ceil(Float.intBitsToFloat((int) (cacheScope.params.size() & 0xffffffffL)))
                            & 0xffffffffL | (long) width << 32;
                    TextureBrush textureBrush = new TextureBrush(rescaler, textureSize, (byte) 6);
                    // Unlike most branches, this returns the result of drawBehind, so the caller
                    // receives the draw modifier result.
                    return cacheScope.drawBehind(new MultiFunction3(textureBrush, (byte) 14));
                }
                case 15: {
                    ScreenDensity density = (ScreenDensity) this.first;
                    StreamFlow offsetState = (StreamFlow) this.second;
                    StreamFlow widthState = (StreamFlow) this.third;
                    DrawScope2 drawScope2 = (DrawScope2) obj;
                    drawScope2.getClass();
                    // Offset 0 is the local origin, so the stored value is where the top-left
                    // corner of this node sits in root coordinates.
                    long rootOffset = drawScope2.localToRoot(0L);
                    offsetState.setValue(new PixelOffset(rootOffset));
                    // The upper 32 bits of the packed size are taken as an int pixel count and
                    // turned into dp with the captured density.
                    float width = density.toDp((int) (drawScope2.size() >> 32));
                    widthState.setValue(new DpValue(width));
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    NodeDrawingScope nodeScope = (NodeDrawingScope) this.first;
                    Layer layer = nodeScope.layer;
                    DisappearingItemsListener disappearingItemsListener = (DisappearingItemsListener) this.second;
                    FlowHolder flowHolder = (FlowHolder) this.third;
                    DrawingScope drawingScope = (DrawingScope) obj;
                    // The previous listener is saved so the outer finally can put it back even if
                    // anything below throws.
                    DisappearingItemsListener previousListener = nodeScope.listener;
                    nodeScope.listener = disappearingItemsListener;
                    try {
                        ScreenDensity density = drawingScope.drawContext().density();
                        DirectionMode direction = drawingScope.drawContext().layoutDirection();
                        CanvasHandle canvas = drawingScope.drawContext().canvas();
                        long size = drawingScope.drawContext().size();
                        Pointer pointer = (Pointer) drawingScope.drawContext().pointer;
                        // The layer state's current density, direction, canvas, size and pointer
                        // are saved and then replaced by the values of the active draw context, so
                        // the content below draws into this frame's canvas.
                        ScreenDensity savedDensity = layer.state.density();
                        DirectionMode savedDirection = layer.state.layoutDirection();
                        CanvasHandle savedCanvas = layer.state.canvas();
                        long savedSize = layer.state.size();
                        LayerState layerState = layer.state;
                        Pointer savedPointer = (Pointer) layerState.pointer;
                        layerState.setDensity(density);
                        layerState.setLayoutDirection(direction);
                        layerState.setCanvas(canvas);
                        layerState.setSize(size);
                        layerState.pointer = pointer;
                        // save is paired with the restore in the inner finally, so any canvas
                        // transforms made by the content are undone before the saved layer values
                        // are put back.
                        canvas.save();
                        try {
                            flowHolder.invoke(nodeScope);
                        } finally {
                            canvas.restore();
                            // Fields are restored in the same order they were replaced, giving the
                            // layer state back the exact values it held on entry.
                            LayerState restoredState = layer.state;
                            restoredState.setDensity(savedDensity);
                            restoredState.setLayoutDirection(savedDirection);
                            restoredState.setCanvas(savedCanvas);
                            restoredState.setSize(savedSize);
                            restoredState.pointer = savedPointer;
                        }
                    } finally {
                        nodeScope.listener = previousListener;
                    }
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    ObservableValue observableValue = (StreamFlow) this.first;
                    ArrayList arrayList2 = (ArrayList) this.second;
                    List list5 = (List) this.third;
                    ScheduleTask scheduleTask = (ScheduleTask) obj;
                    // batching is set for the time every listener in both lists is notified, first
                    // the ArrayList and then the extra list, and cleared afterwards.
                    scheduleTask.batching = true;
                    int size = arrayList2.size();
                    // Listeners are indexed by size taken beforehand, so the loops assume the
                    // lists are not resized while notifying.
                    for (int i = 0; i < size; i++) {
                        ((Listener22) arrayList2.get(i)).onEvent(scheduleTask);
                    }
                    int size2 = list5.size();
                    for (int i = 0; i < size2; i++) {
                        ((Listener22) list5.get(i)).onEvent(scheduleTask);
                    }
                    scheduleTask.batching = false;
                    // The flow value is read once after notification and the result is discarded.
                    observableValue.getValue();
                    return UnitValue.INSTANCE;
                }
                case 18: {
                    Channel3 channel33 = (Channel3) this.first;
                    StreamFlow pendingState = (StreamFlow) this.second;
                    StreamFlow selectionState = (StreamFlow) this.third;
                    MediaEvent mediaEvent = (MediaEvent) obj;
                    mediaEvent.getClass();
                    // The pending state is cleared before the selection pair of channel and event
                    // is published.
                    pendingState.setValue(null);
                    selectionState.setValue(new Pair2(channel33, mediaEvent));
                    return UnitValue.INSTANCE;
                }
                case 19: {
                    Set set2 = (Set) this.first;
                    Store store = (Store) this.second;
                    FlowCollector2 flowCollector2 = (FlowCollector2) this.third;
                    // Keys outside the captured set are ignored even if the store's index holds
                    // them.
                    if (set2.contains(obj)) {
                        Object found = store.index.get(obj);
                        if (found != null) {
                            // An index entry holds either a single Item or an ItemSet of several;
                            // both cases append to the same lazily created list in the collector.
                            if (found instanceof ItemSet) {
                                ItemSet itemSet = (ItemSet) found;
                                Object[] values = itemSet.values;
                                long[] metadata = itemSet.metadata;
                                // lastGroup is the index of the last metadata word to scan; a
                                // metadata array shorter than two words makes it negative and the
                                // scan is skipped.
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    // Walk the metadata groups and collect every occupied slot
                                    while (true) {
                                        long word = metadata[group];
                                        // For each byte, the masked bit is set only when its top
                                        // bit is set and its lowest bit is clear, so a word is
                                        // skipped only when all eight bytes have that form and no
                                        // slot can be occupied.
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // slots is 8 for every group before lastGroup and 7
                                            // for lastGroup itself. Example with lastGroup 3:
                                            // group 1 gives ~(-2) = 1, which shifts to 0 and
                                            // yields 8; group 3 gives ~0 = -1, which shifts to 1
                                            // and yields 7.
                                            int slots = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slots; slot++) {
                                                // A low byte below 128 marks an occupied slot; its
                                                // item sits at group times 8 plus slot. Example:
                                                // group 2, slot 5 reads values[21].
                                                if ((0xffL & word) < 128L) {
                                                    Item item = (Item) values[(group << 3) + slot];
                                                    Object collected = flowCollector2.value;
                                                    if (collected == null) {
                                                        collected = new ArrayList<>();
                                                        flowCollector2.value = collected;
                                                    }
                                                    ((List) collected).add(item);
                                                }
                                                // Shifting by 8 brings the next slot's byte into the
                                                // low position; only that byte is tested after
                                                // masking with 0xff, so the sign of the shift does
                                                // not matter.
                                                word >>= 8;
                                            }
                                            // Only the last group scans fewer than 8 slots, so
                                            // this return ends the walk after lastGroup when that
                                            // group had occupied slots.
                                            if (slots != 8) {
                                                return UnitValue.INSTANCE;
                                            }
                                        }
                                        // This return ends the walk after lastGroup when that
                                        // group was skipped as holding no occupied slot.
                                        if (group == lastGroup) {
                                            return UnitValue.INSTANCE;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                Item item = (Item) found;
                                Object collected = flowCollector2.value;
                                if (collected == null) {
                                    collected = new ArrayList<>();
                                    flowCollector2.value = collected;
                                }
                                ((List) collected).add(item);
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 20: {
                    PlaybackController playbackController = (PlaybackController) this.first;
                    String path = (String) this.second;
                    String title = (String) this.third;
                    MPVLib mPVLib = (MPVLib) obj;
                    mPVLib.getClass();
                    MutableState3 mutableState3 = playbackController.subtitleTracks;
                    // The first track whose title equals the requested one is chosen; when none
                    // matches, candidate ends as null.
                    Iterator it2 = ((Iterable) mutableState3.getValue()).iterator();
                    Object candidate;
                    do {
                        if (!it2.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = it2.next();
                    } while (!Objects2.areEqual(((TrackOption) candidate).title, title));
                    TrackOption trackOption = (TrackOption) candidate;
                    if (trackOption != null) {
                        int mpvId = trackOption.mpvId;
                        // An already loaded track is selected by its mpv id and shown, and the
                        // stored list is rebuilt so that only tracks with that id are marked
                        // selected.
                        mPVLib.setPropertyInt("sid", mpvId);
                        mPVLib.setPropertyString("sub-visibility", "yes");
                        Iterable iterable = (Iterable) mutableState3.getValue();
                        ArrayList arrayList3 = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                        for (TrackOption trackOption2 : (Iterable<TrackOption>) iterable) {
                            arrayList3.add(TrackOption.withSelected(trackOption2, trackOption2.mpvId == mpvId));
                        }
                        mutableState3.setValue(arrayList3);
                        PlayerStateCallback playerStateCallback = playbackController.stateCallback;
                        if (playerStateCallback != null) {
                            // Both paths report the loaded path with a "path:" prefix when a state
                            // callback is set.
                            playerStateCallback.emit("path:" + path);
                        }
                    } else {
                        // With no matching track, the file is added through mpv's sub-add command
                        // with the select flag and the title, then made visible.
                        mPVLib.command(new String[]{"sub-add", path, "select", title, ""});
                        mPVLib.setPropertyString("sub-visibility", "yes");
                        Integer propertyInt = mPVLib.getPropertyInt("sid");
                        // The active subtitle id is read back after adding; -1 stands in when mpv
                        // reports none, so no track is marked selected in that case.
                        int selectedId = propertyInt != null ? propertyInt.intValue() : -1;
                        // The list is rebuilt from a fresh read of the subtitle tracks rather than
                        // from the stored list, so it includes the newly added file.
                        Iterable readTracks = playbackController.readTracks("sub");
                        ArrayList arrayList4 = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(readTracks, 10));
                        for (TrackOption trackOption3 : (Iterable<TrackOption>) readTracks) {
                            arrayList4.add(TrackOption.withSelected(trackOption3, trackOption3.mpvId == selectedId));
                        }
                        mutableState3.getClass();
                        mutableState3.setValue(arrayList4);
                        MutableState3 trackCount = playbackController.subtitleTrackCount;
                        Integer count = Integer.valueOf(arrayList4.size());
                        trackCount.getClass();
                        // The count is taken from the rebuilt list so it matches the published
                        // tracks.
                        trackCount.setValue(count);
                        PlayerStateCallback playerStateCallback2 = playbackController.stateCallback;
                        if (playerStateCallback2 != null) {
                            playerStateCallback2.emit("path:" + path);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 21: {
                    DefaultItems defaultItems = (DefaultItems) this.first;
                    Action action3 = (Action) this.second;
                    StreamFlow dialogState = (StreamFlow) this.third;
                    GroupItem groupItem = (GroupItem) obj;
                    groupItem.getClass();
                    // The dialog is closed before the group is selected, and navigation to the
                    // series section comes last.
                    dialogState.setValue(Boolean.FALSE);
                    defaultItems.selectItem(groupItem);
                    action3.invoke(MainSection.SERIES);
                    return UnitValue.INSTANCE;
                }
                case 22: {
                    RecordingDownloader recordingDownloader = (RecordingDownloader) this.first;
                    RecordingInfo recordingInfo = (RecordingInfo) this.second;
                    LoggingSupervisor loggingSupervisor = (LoggingSupervisor) this.third;
                    // The failure cause is not used; completion, normal or not, only removes the
                    // job entry.
                    Throwable cause = (Throwable) obj;
                    // The two-argument remove takes out the entry for this recording's id only
                    // when it is still paired with this supervisor, so a newer job under the same
                    // id is kept.
                    recordingDownloader.pendingJobs.remove(Long.valueOf(recordingInfo.id), loggingSupervisor);
                    return UnitValue.INSTANCE;
                }
                case 23: {
                    MediaCodecCreator mediaCodecCreator = (MediaCodecCreator) this.first;
                    MultiDispatcher multiDispatcher = (MultiDispatcher) this.second;
                    DataHolder dataHolder = (DataHolder) this.third;
                    Measurement measurement = (Measurement) obj;
                    long position = measurement.position;
                    // The secondary field is cast to LayoutScope; this branch assumes the creator
                    // always holds one there.
                    LayoutScope layoutScope = (LayoutScope) mediaCodecCreator.secondary;
                    boolean handled = false;
                    // A selection update needs focus, non-empty text and a finished text layout;
                    // if any is missing the event is left unconsumed and the flag unchanged.
                    if (layoutScope.hasFocus() && layoutScope.value().text.text.length() != 0) {
                        TextFieldLayoutState layoutState = layoutScope.layoutState;
                        if (layoutState != null && layoutState.layoutResult() != null) {
                            mediaCodecCreator.updateSelection(layoutScope.value(), position, false, multiDispatcher);
                            handled = true;
                        }
                    }
                    if (handled) {
                        // Consuming the measurement and setting the flag happen only after
                        // updateSelection has run.
                        measurement.consume();
                        dataHolder.flag = true;
                    }
                    return UnitValue.INSTANCE;
                }
                case 24: {
                    List list8 = (List) this.first;
                    DownloadTask downloadTask = (DownloadTask) this.second;
                    Cancellable cancellable = (Cancellable) this.third;
                    ListBuilderScope listScope = (ListBuilderScope) obj;
                    listScope.getClass();
                    // The fixed keys spine_head and spine_foot wrap the per-item entries, so the
                    // list always begins and ends with these two items even when it is empty.
                    ListBuilderScope.item(listScope, "spine_head", ComposableHelper.headContent, 2);
                    KeyProvider keyProvider = new KeyProvider((byte) 13);
                    int size = list8.size();
                    // Each element of the list gets a stable key and an item content, with the
                    // download task and cancellable captured by the item builder.
                    KeyEventMapper keyEventMapper = new KeyEventMapper(keyProvider, list8, (byte) 11);
                    ItemFactory itemFactory = new ItemFactory(list8, (byte) 0);
                    ItemBuilder itemBuilder = new ItemBuilder(list8, downloadTask, cancellable, (byte) 6);
                    listScope.items(size, keyEventMapper, itemFactory, new ContentScope(2039820996, true, itemBuilder));
                    ListBuilderScope.item(listScope, "spine_foot", ComposableHelper.footContent, 2);
                    return UnitValue.INSTANCE;
                }
                case 25: {
                    List list9 = (List) this.first;
                    Context context2 = (Context) this.second;
                    AppColors appColors3 = (AppColors) this.third;
                    ListBuilderScope listScope = (ListBuilderScope) obj;
                    listScope.getClass();
                    int size = list9.size();
                    ItemKeys itemKeys = new ItemKeys(list9, (byte) 29);
                    ItemBuilder itemBuilder = new ItemBuilder(list9, context2, appColors3, (byte) 5);
                    // No key function is passed here, unlike case 24, so items are identified only
                    // by their position.
                    listScope.items(size, null, itemKeys, new ContentScope(802480018, true, itemBuilder));
                    return UnitValue.INSTANCE;
                }
                case 26: {
                    LifecycleHost lifecycleHost = (LifecycleHost) this.first;
                    Context context3 = (Context) this.second;
                    StreamFlow permissionState = (StreamFlow) this.third;
                    ((DisposableScope) obj).getClass();
                    // The observer is registered on the host's lifecycle at once and the returned
                    // Disposable3 carries both host and observer as the disposal handle.
                    StoragePermissionObserver storagePermissionObserver = new StoragePermissionObserver(context3, permissionState);
                    lifecycleHost.lifecycle().addObserver(storagePermissionObserver);
                    return new Disposable3(lifecycleHost, storagePermissionObserver, (byte) 3);
                }
                case 27: {
                    ProfileRepository profileRepository = (ProfileRepository) this.first;
                    SourceEntity sourceEntity = (SourceEntity) this.second;
                    Action action4 = (Action) this.third;
                    SyncProgress syncProgress = (SyncProgress) obj;
                    StreamProbe streamProbe = profileRepository.streamProbe;
                    long sourceId = sourceEntity.id;
                    streamProbe.getClass();
                    syncProgress.getClass();
                    MutableState3 entries = streamProbe.entries;
                    // Entries are looked up by source id; a source with no entry skips the map
                    // update, but the action below still runs.
                    CategoryEntry categoryEntry = (CategoryEntry) ((Map) entries.getValue()).get(sourceId);
                    if (categoryEntry != null) {
                        Map current = (Map) entries.getValue();
                        Long key = sourceId;
                        long entryId = categoryEntry.id;
                        String name = categoryEntry.name;
                        name.getClass();
                        // A new CategoryEntry replaces the old one, keeping its id and name and
                        // taking the fresh progress.
                        CategoryEntry updatedEntry = new CategoryEntry(entryId, name, syncProgress);
                        current.getClass();
                        Map updated;
                        // The map is replaced, never changed in place: an empty map becomes a
                        // singleton, and otherwise a LinkedHashMap copy keeps the existing order
                        // and overwrites the entry for this id.
                        if (current.isEmpty()) {
                            updated = Collections.singletonMap(key, updatedEntry);
                            updated.getClass();
                        } else {
                            AbstractMap copy = new LinkedHashMap<>(current);
                            copy.put(key, updatedEntry);
                            updated = copy;
                        }
                        entries.setValue(updated);
                    }
                    // The progress is forwarded to the action whether or not the entry was
                    // updated.
                    action4.invoke(syncProgress);
                    return UnitValue.INSTANCE;
                }
                case 28: {
                    DataHolder dataHolder2 = (DataHolder) this.first;
                    Range2 previous = (Range2) this.second;
                    TextSpanStyle style = (TextSpanStyle) this.third;
                    Range2 range = (Range2) obj;
                    Range2 result;
                    // The flag holds whether the previous call's range equalled the captured
                    // range, so this branch depends on the order in which ranges are passed.
                    if (dataHolder2.flag) {
                        Object item = range.item;
                        int end = range.end;
                        int start = range.start;
                        // A replacement happens only when the flag is set, the item is a
                        // TextSpanStyle and the bounds match the captured range exactly; any other
                        // range is passed through unchanged.
                        if (item instanceof TextSpanStyle && start == previous.start && end == previous.end) {
                            // The item is swapped for the captured style, or for a TextSpanStyle
                            // built with all defaults when no style was captured.
                            result = new Range2(start, end,
                                    style == null
                                    ? new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65535) : style);
                        } else {
                            result = range;
                        }
                    } else {
                        result = range;
                    }
                    // The flag is updated after the result is chosen. Example: a call whose range
                    // equals the captured one sets it, so the next call with the same bounds and a
                    // TextSpanStyle item is replaced.
                    dataHolder2.flag = previous.equals(range);
                    return result;
                }
                default: {
                    Converter converter = (Converter) this.first;
                    Action action5 = (Action) this.second;
                    FlowCollector2 flowCollector22 = (FlowCollector2) this.third;
                    List list10 = (List) obj;
                    ActiveService activeService = (ActiveService) flowCollector22.value;
                    // The list is converted first, so the active service, when present, and the
                    // action both receive the same EditValue.
                    EditValue editValue = converter.apply(list10);
                    if (activeService != null) {
                        // A null active service is skipped; the action is still invoked.
                        activeService.update(null, editValue);
                    }
                    action5.invoke(editValue);
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The helper never returns; its return type only lets this line be written as a throw,
            // and the original Throwable reaches the caller unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased at run time, the cast is not checked and the exception leaves this
        // method as the same object, whatever its type.
        throw (T) thrown;
    }
}
