/*
 * One Action whose behaviour is fixed by the kind byte given at construction: invoke casts the
 * stored target and its argument to the types that case expects and runs that case alone. The
 * cases are unrelated tasks: self-safe toString pieces for collections and maps, layout value
 * propagation, AES-GCM encryption and decryption of JSON payloads, full-table reads from a
 * database, copies of section customizations, throttled sync progress, edit-command descriptions
 * and several single-call forwards. A target or argument of the wrong type fails with a
 * ClassCastException. Every Throwable, checked or not, reaches the caller unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.content.res.Resources;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.util.Base64;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import tv.own.owntv.core.companion.CompanionMode;

public final class MultiFunction3 implements Action {
    /**
     * Selects the switch case in invoke; the runtime type required of target depends on this
     * value.
     */
    public final byte kind;
    public final Object target;

    // The second argument is accepted but not stored.
    public MultiFunction3(Object target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Same as the three-argument form without the ignored extra argument.
     */
    public MultiFunction3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.Action
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    // A collection that contains itself prints "(this Collection)" for that
                    // element, which stops String.valueOf from recursing into its own toString.
                    return obj == (BaseCollection) this.target ? "(this Collection)" : String.valueOf(obj);
                case 1: {
                    MapOwner owner = (MapOwner) this.target;
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    // Builds "key=value", with either side that is the owning map itself written
                    // as "(this Map)", e.g. an entry ("a", owner) gives "a=(this Map)".
                    String keyText = key == owner ? "(this Map)" : String.valueOf(key);
                    StringBuilder builder = new StringBuilder(keyText).append('=');
                    Object value = entry.getValue();
                    return builder.append(value != owner ? String.valueOf(value) : "(this Map)").toString();
                }
                case 2: {
                    ValueStateHolder holder = (ValueStateHolder) this.target;
                    PairedBuffers buffers = (PairedBuffers) obj;
                    // The listener gets the buffers together with the holder's current value for
                    // Locals.DEFAULT_KEY.
                    holder.listener.invoke(buffers, ValueLookup.currentValueOf(holder, Locals.DEFAULT_KEY));
                    return Unit.INSTANCE;
                }
                case 3: {
                    LayoutStateTracker tracker = (LayoutStateTracker) this.target;
                    MeasureNode measureNode = (MeasureNode) obj;
                    // Nodes at depth Integer.MAX_VALUE are skipped entirely.
                    if (measureNode.getDepth() != Integer.MAX_VALUE) {
                        // Dirty measure state is flushed first so the values read below are
                        // current.
                        if (measureNode.getMeasureState().dirty) {
                            measureNode.flush();
                        }
                        for (Map.Entry entry : (Set<Map.Entry>) measureNode.getMeasureState().values.entrySet()) {
                            // The node's own recorded values are propagated with its owner layer
                            // as the source.
                            tracker.propagateValue((PropertyKey) entry.getKey(), ((Number) entry.getValue()).intValue(), measureNode.getOwner());
                        }
                        // Walk up the layer chain until the tracker's own layer is reached.
                        Layer layer = measureNode.getOwner().parent;
                        // The walk requires the tracker's layer to be an ancestor; if the parent
                        // chain ends first this throws a NullPointerException.
                        Objects.requireNonNull(layer);
                        while (!layer.equals(tracker.node.getOwner())) {
                            for (PropertyKey key : (Set<PropertyKey>) tracker.getValuesMap(layer).keySet()) {
                                tracker.propagateValue(key, tracker.getPropertyValue(layer, key), layer);
                            }
                            layer = layer.parent;
                            Objects.requireNonNull(layer);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    ComposeHostView hostView = (ComposeHostView) this.target;
                    SessionScope parentScope = (SessionScope) obj;
                    AtomicRefHolder textInputService = hostView.getTextInputService();
                    // The new scope ties the host view and its text input service to the given
                    // parent scope.
                    return new ViewAttachScope(hostView, textInputService, parentScope);
                }
                case 5:
                    // Only the key is passed on; the rest of the KeyHolder is not used.
                    return ((EpisodeCacheRoomModule) this.target).invoke(((KeyHolder) obj).key);
                case 6: {
                    Resources resources = (Resources) this.target;
                    return ResourceResolver.resolveAsComposeResourceOwners((KeyHolder) obj, resources);
                }
                case 7: {
                    LongSource source = (LongSource) this.target;
                    Dispatcher2 emit = (Dispatcher2) obj;
                    AccessibilityKey key = AccessibilityKeys.DEFAULT;
                    long tick = source.getTickValue();
                    Position position = Position.Middle;
                    CursorSelection selectionType = CursorSelection.Cursor;
                    // Emits a cursor-style scroll request at the source's current tick, positioned
                    // in the middle, under the default accessibility key.
                    emit.dispatch(key, new ScrollRequest(selectionType, tick, position, true));
                    return Unit.INSTANCE;
                }
                case 8:
                    ((ViewState) this.target).updateDensity((DensityScope) obj);
                    return Unit.INSTANCE;
                case 9: {
                    SecretKeySpec keySpec = (SecretKeySpec) this.target;
                    String plainJson = (String) obj;
                    // A fresh random 12-byte IV per call means the same text encrypts to different
                    // output each time.
                    byte[] iv = new byte[12];
                    CryptoHelper.RANDOM.nextBytes(iv);
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // Mode 1 is Cipher.ENCRYPT_MODE and the 128 is the GCM tag length in bits.
                    cipher.init(1, keySpec, new GCMParameterSpec(128, iv));
                    byte[] plainBytes = plainJson.getBytes(TextEncoding.CHARSET);
                    // doFinal returns the ciphertext with the GCM tag appended.
                    byte[] ct = cipher.doFinal(plainBytes);
                    // Base64 flag 2 is NO_WRAP, so neither value holds line breaks; the result is
                    // a JSON object with "iv" and "ct".
                    return new JSONObject().put("iv", Base64.encodeToString(iv, 2)).put("ct", Base64.encodeToString(ct, 2));
                }
                case 10: {
                    SecretKey secretKey = (SecretKey) this.target;
                    String result = null;
                    // Only a valid payload is decrypted, and only with a key; a null key gives
                    // null. A plain non-empty string passes through as is, e.g. "abc" gives "abc"
                    // and "" gives null. Any other argument gives null.
                    if (CryptoHelper.isValidPayload(obj)) {
                        if (secretKey != null) {
                            // A failed decryption yields null.
                            Object decrypted;
                            try {
                                decrypted = CryptoHelper.decrypt(secretKey, (JSONObject) obj);
                            } catch (Throwable e) {
                                decrypted = null;
                            }
                            result = (String) decrypted;
                        }
                    } else if (obj instanceof String) {
                        result = ((String) obj).length() <= 0 ? null : (String) obj;
                    }
                    return result;
                }
                case 11: {
                    RemoteConfigBinding remoteConfigBinding = (RemoteConfigBinding) this.target;
                    int intValue = (Integer) obj;
                    CompanionServerController companionServerController = remoteConfigBinding.dependencies;
                    // A missing dependencies field fails fast here before the server is started.
                    Objects.requireNonNull(companionServerController);
                    // The int argument is handed on together with CompanionMode.BACKUP_RESTORE.
                    CompanionServerController.startWithDefaults$default(companionServerController, intValue, CompanionMode.BACKUP_RESTORE, null, 60);
                    return Unit.INSTANCE;
                }
                case 12:
                    // The argument is ignored; each call returns a new kind-4 ToggleCommand over
                    // the stored request.
                    return new ToggleCommand((Request) this.target, (byte) 4);
                case 13: {
                    ModifierNodeBase node = (FullscreenHelperImpl) this.target;
                    SizeValue size = (SizeValue) obj;
                    // A detached node launches nothing, so no coroutine outlives the node's scope.
                    if (node.attached) {
                        CoroutineBuilders.launch(node.getScope(), null, null, new CoroutineStateMachine(node, size, null, (byte) 7), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    DrawDelegate drawDelegate = (DrawDelegate) this.target;
                    DrawTarget drawTarget = (DrawTarget) obj;
                    drawDelegate.draw(drawTarget);
                    // The target is flushed only after the delegate has drawn into it.
                    drawTarget.flush();
                    return Unit.INSTANCE;
                }
                case 15:
                    ((CompletableTask) ((PollJob) this.target).target).complete(null);
                    return Unit.INSTANCE;
                case 16:
                    ((ContextDelegate) this.target).cancel(null);
                    return Unit.INSTANCE;
                case 17: {
                    CatalogSyncProgressReporter reporter = (CatalogSyncProgressReporter) this.target;
                    Listener progress = (Listener) obj;
                    // The latest progress is always kept in pendingProgress, even when this call
                    // publishes nothing.
                    reporter.pendingProgress = progress;
                    long currentTime = SystemClock.elapsedRealtime();
                    int liveCount = progress.liveCount;
                    // A section with a positive count that has not yet started forces an immediate
                    // report.
                    if (liveCount <= 0 || reporter.liveStarted) {
                        int movieCount = progress.movieCount;
                        if (movieCount <= 0 || reporter.moviesStarted) {
                            int seriesCount = progress.seriesCount;
                            // Throttle reports once every started section has been announced.
                            if ((seriesCount <= 0 || reporter.seriesStarted)
                                    && (currentTime - reporter.lastReportTime < 750L
                                    || liveCount + movieCount + seriesCount - reporter.totalProcessed < 1000)) {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    reporter.publishProgress(progress, currentTime);
                    return Unit.INSTANCE;
                }
                case 18: {
                    CancellationSignal cancellableSignal = (CancellationSignal) this.target;
                    // Only a failure cancels the signal; a null argument, normal completion,
                    // leaves it alone.
                    if (((Throwable) obj) != null) {
                        cancellableSignal.cancel();
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    Database db = (Database) obj;
                    // Reads every row of content_order in table order; an empty table gives an
                    // empty list.
                    SqliteStatement _stmt = db.prepare("SELECT * FROM content_order");
                    try {
                        // Column positions are looked up by name once, before the row loop.
                        int _columnIndexOfId = CursorColumns.columnIndex(_stmt, "id");
                        int _columnIndexOfProfileId = CursorColumns.columnIndex(_stmt, "profileId");
                        int _columnIndexOfMediaType = CursorColumns.columnIndex(_stmt, "mediaType");
                        int _columnIndexOfContextKey = CursorColumns.columnIndex(_stmt, "contextKey");
                        int _columnIndexOfItemId = CursorColumns.columnIndex(_stmt, "itemId");
                        int _columnIndexOfPosition = CursorColumns.columnIndex(_stmt, "position");
                        ArrayList _result = new ArrayList<>();
                        while (_stmt.step()) {
                            // mediaType is converted from its stored text, and position is
                            // narrowed from long to int.
                            ContentOrderEntity item = new ContentOrderEntity(_stmt.getLong(_columnIndexOfId), _stmt.getLong(_columnIndexOfProfileId), TagConverters.mediaTypeOf(_stmt.getText(_columnIndexOfMediaType)), _stmt.getText(_columnIndexOfContextKey), _stmt.getLong(_columnIndexOfItemId), (int) _stmt.getLong(_columnIndexOfPosition));
                            _result.add(item);
                        }
                        return _result;
                    } finally {
                        // The statement is closed even when a row read or conversion throws.
                        _stmt.close();
                    }
                }
                case 20: {
                    Database db2 = (Database) obj;
                    // Same row mapping as content_order, but building CustomCategoryMemberEntity
                    // objects from custom_category_members.
                    SqliteStatement _stmt2 = db2.prepare("SELECT * FROM custom_category_members");
                    try {
                        int _columnIndexOfId2 = CursorColumns.columnIndex(_stmt2, "id");
                        int _columnIndexOfProfileId2 = CursorColumns.columnIndex(_stmt2, "profileId");
                        int _columnIndexOfMediaType2 = CursorColumns.columnIndex(_stmt2, "mediaType");
                        int _columnIndexOfContextKey2 = CursorColumns.columnIndex(_stmt2, "contextKey");
                        int _columnIndexOfItemId2 = CursorColumns.columnIndex(_stmt2, "itemId");
                        int _columnIndexOfPosition2 = CursorColumns.columnIndex(_stmt2, "position");
                        ArrayList _result2 = new ArrayList<>();
                        while (_stmt2.step()) {
                            CustomCategoryMemberEntity item2 = new CustomCategoryMemberEntity(_stmt2.getLong(_columnIndexOfId2), _stmt2.getLong(_columnIndexOfProfileId2), TagConverters.mediaTypeOf(_stmt2.getText(_columnIndexOfMediaType2)), _stmt2.getText(_columnIndexOfContextKey2), _stmt2.getLong(_columnIndexOfItemId2), (int) _stmt2.getLong(_columnIndexOfPosition2));
                            _result2.add(item2);
                        }
                        return _result2;
                    } finally {
                        _stmt2.close();
                    }
                }
                case 21: {
                    EpisodeRef episodeRef = (EpisodeRef) this.target;
                    SectionCustomizations it5 = (SectionCustomizations) obj;
                    // Returns a copy of the customizations whose customCategories list is the old
                    // list plus episodeRef.
                    return SectionCustomizations.copy$default(it5, null, null, null, null, null, null, null, ListUtils.plus(it5.customCategories, episodeRef), null, 383);
                }
                case 22: {
                    LinkedHashMap map = (LinkedHashMap) this.target;
                    SectionCustomizations it6 = (SectionCustomizations) obj;
                    // Returns a copy of the customizations whose itemNames is the old map merged
                    // with the stored map.
                    return SectionCustomizations.copy$default(it6, null, null, null, MapUtils.merge(it6.itemNames, map), null, null, null, null, null, 503);
                }
                case 23:
                    ((FailureFlag) this.target).failed = true;
                    return Unit.INSTANCE;
                case 24: {
                    ProtoFieldWriter code = (ProtoFieldWriter) this.target;
                    DragNode arg = (DragNode) obj;
                    TraversalResult result;
                    // An unattached node's whole subtree is skipped.
                    if (!arg.node.attached) {
                        result = TraversalResult.SkipSubtreeAndContinueTraversal;
                    } else {
                        DragNode nextNode = arg.child;
                        if (nextNode != null) {
                            // The child chain is detached first with a new kind-24 action, so the
                            // recursion depth grows with the chain length.
                            DocumentHandle.detach(nextNode, new MultiFunction3(code, (byte) 24));
                        }
                        arg.child = null;
                        // Both links are cleared, cutting the node out of the chain.
                        arg.parent = null;
                        result = TraversalResult.ContinueTraversal;
                    }
                    return result;
                }
                case 25:
                    ((CancelCallbackLambda) this.target).cancel();
                    return Unit.INSTANCE;
                case 26: {
                    CandidateFilter filter = (CandidateFilter) this.target;
                    Candidate option = (Candidate) obj;
                    // Only SpecialCandidate options are checked by the filter; every other option
                    // is accepted.
                    return option instanceof SpecialCandidate ? ((Boolean) filter.check(option)).booleanValue() : true;
                }
                case 27: {
                    ResultCallback2 focusedCommand = (ResultCallback2) this.target;
                    ResultCallback2 editQueueEntry = (ResultCallback2) obj;
                    // The focused command gets " > " and every other entry gets three spaces, so
                    // the descriptions line up.
                    String prefix = focusedCommand == editQueueEntry ? " > " : "   ";
                    String description;
                    if (editQueueEntry instanceof TextCommitEdit) {
                        TextCommitEdit commit = (TextCommitEdit) editQueueEntry;
                        // Commit and composing commands are described by text length and cursor
                        // position, never by the text itself.
                        description = TextJoiner.join("CommitTextCommand(text.length=", commit.text.content.length(), ", newCursorPosition=", commit.newCursorPosition, ")");
                    } else if (editQueueEntry instanceof ComposingTextEdit) {
                        ComposingTextEdit composing = (ComposingTextEdit) editQueueEntry;
                        description = TextJoiner.join("SetComposingTextCommand(text.length=", composing.text.content.length(), ", newCursorPosition=", composing.newCursorPosition, ")");
                    } else if (editQueueEntry instanceof RegionEdit) {
                        description = editQueueEntry.toString();
                    } else if (editQueueEntry instanceof DeleteEdit) {
                        description = editQueueEntry.toString();
                    } else if (editQueueEntry instanceof CodePointDeleteEdit) {
                        description = editQueueEntry.toString();
                    } else if (editQueueEntry instanceof SelectionEdit) {
                        description = editQueueEntry.toString();
                    } else if (editQueueEntry instanceof FinishComposingEdit) {
                        description = "FinishComposingTextCommand()";
                    } else if (editQueueEntry instanceof DeleteAllEdit) {
                        description = "DeleteAllCommand()";
                    } else {
                        // A class with no simple name is reported as "{anonymous EditCommand}".
                        String className = ClassNames.of(editQueueEntry.getClass()).getSimpleName();
                        description = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
                    }
                    return prefix.concat(description);
                }
                case 28: {
                    Database db3 = (Database) obj;
                    // Reads every favorites row the same way, with five columns, addedAt kept as a
                    // long.
                    SqliteStatement _stmt3 = db3.prepare("SELECT * FROM favorites");
                    try {
                        int _columnIndexOfId3 = CursorColumns.columnIndex(_stmt3, "id");
                        // The table has no contextKey or position column, so FavoriteEntity takes
                        // neither.
                        int _columnIndexOfProfileId3 = CursorColumns.columnIndex(_stmt3, "profileId");
                        int _columnIndexOfMediaType3 = CursorColumns.columnIndex(_stmt3, "mediaType");
                        int _columnIndexOfItemId3 = CursorColumns.columnIndex(_stmt3, "itemId");
                        int _columnIndexOfAddedAt = CursorColumns.columnIndex(_stmt3, "addedAt");
                        ArrayList _result3 = new ArrayList<>();
                        while (_stmt3.step()) {
                            FavoriteEntity item3 = new FavoriteEntity(_stmt3.getLong(_columnIndexOfId3), _stmt3.getLong(_columnIndexOfProfileId3), TagConverters.mediaTypeOf(_stmt3.getText(_columnIndexOfMediaType3)), _stmt3.getLong(_columnIndexOfItemId3), _stmt3.getLong(_columnIndexOfAddedAt));
                            _result3.add(item3);
                        }
                        return _result3;
                    } finally {
                        _stmt3.close();
                    }
                }
                default: {
                    // Any kind not listed above releases the first valueCount stored values; slots
                    // at or beyond that count are left untouched.
                    DiffStrategy strategy = (DiffStrategy) this.target;
                    Object[] values = strategy.values;
                    int count = strategy.valueCount;
                    for (int i = 0; i < count; i++) {
                        ((ReleasableValue) values[i]).release();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Exceptions are rethrown without wrapping, so callers see the original type, such as
            // a checked crypto exception from Cipher.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from Cipher) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This never returns normally; the RuntimeException return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
