/*
 * Holds two untyped slots, source and state, whose types depend on the constructor used, and each
 * method casts them to what it expects, so most methods only work on an instance built for them.
 * The groups are: a saved-state registry (restore, consume, register, save), work scheduling on a
 * serial executor with a lock-guarded lookup, splash handling for the main activity, and a sorted
 * pending queue of view nodes dispatched depth-first. Smaller roles include lazily cached system
 * services, span collection, keyed item counting, preview-channel building and scoped view-model
 * creation. Many methods replace state as they run, and it keeps what one call leaves for the
 * next.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.autofill.AutofillManager;

import com.guidetv.app.direct.R;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import tv.own.owntv.MainActivity;

public class Companion implements EventCallback, qe1, ViewModelFactory, pn6, CancelHandle, Transformer3, NamedSink
{
  /**
   * Second slot. Depending on the constructor it holds a lazily cached service, a lock object, a
   * reusable node array, a registry or other per-call state.
   */
  public Object state;
  /**
   * First slot, usually the object the methods act on, such as an activity, a context, a
   * saved-state owner, a ContentValues builder, a mapper or a work processor.
   */
  public Object source;

  public Companion(Object source, Object state)
  {
    this.source = source;
    this.state = state;
  }

  /**
   * Keeps the owner in source and a one-slot Companion wrapping the same owner in state.
   */
  public Companion(SavedStateRestarter owner)
  {
    this.source = owner;
    this.state = new Companion((Object) owner);
  }

  public Companion(Object source)
  {
    this.source = source;
  }

  public Companion(WorkProcessor executor, fr7 serialExecutor)
  {
    // The getClass calls act as null checks: a null argument throws NullPointerException before
    // either slot is set.
    executor.getClass();
    serialExecutor.getClass();

    this.source = executor;
    this.state = serialExecutor;
  }

  /**
   * The activity is later read by deferFirstDraw and applySplashTheme. State starts as a
   * DefaultSplashCondition until deferFirstDraw replaces it.
   */
  public Companion(MainActivity m)
  {
    this.source = m;
    this.state = new DefaultSplashCondition();

  }

  /**
   * The code picks what to preallocate: 8 gives two HashSlotMaps, 9 a 16-slot node stack used as
   * the pending queue by processPendingNodes, 13 a ContentValues for buildPreviewChannel, 21 a
   * pool and a 16-entry buffer, 22 a reference stack and queue. Any other value leaves source null
   * and puts a te built from 0 in state.
   */
  public Companion(byte switch_param)
  {
    switch (switch_param)
    {
    case 8:
      this.source = new HashSlotMap();
      this.state = new HashSlotMap();
      break;

    case 9:
      this.source = new NodeStack(new ViewState[16]);
      break;

    case 13:
      this.source = new ContentValues();
      break;

    case 21:
      this.source = new BufferPool((byte) 6);
      this.state = new GrowableBuffer(16);
      break;

    case 22:
      this.source = new NodeStack(new Reference[16]);
      this.state = new ReferenceQueue();
      break;
    default:
      tb7 converter = wb7.e;
      Float startValue = (float) 0;

      this.state = new te(converter, startValue, (FloatSampler) converter.a.b(startValue),
          -9223372036854775808L, -9223372036854775808L, false);
      break;
    }
  }

  // Walks the node tree and dispatches pending updates to every node that still needs them.
  public static void dispatchDirtyNodes(ViewState root)
  {
    // A node with attachCount of zero is skipped together with its whole subtree, because the
    // recursion into children sits inside this check.
    if (root.attachCount > 0)
    {
      // Dispatch runs only while the node is idle, has no pending measure or layout, is not
      // released and is attached. Otherwise needsDispatch is still cleared below and only the
      // children are visited.
      if (root.layoutState.phase == NodePhase.Idle && !root.isMeasurePending() && !root.isLayoutPending()
          && !root.isReleased && root.isAttached())
      {
        DisplayNode node = root.nodeChain.head;
        // If bit 0x100 is clear in the head's aggregateFlags, the chain is not walked at all.
        if ((node.aggregateFlags & 0x100) != 0)
        {
          for (; node != null; node = node.next)
          {
            if ((node.kindFlags & 0x100) != 0)
            {
              DisplayNode walk = node;
              NodeStack wState = null;

              // Depth-first walk without recursion. Walk is the current node and wState is a
              // lazily made stack of nodes still to visit. When a node is done the next one is
              // popped, and the loop ends once the stack is empty or was never created.
              while (walk != null)
              {
                if (walk instanceof StyleReceiver)
                {
                  StyleReceiver sr = (StyleReceiver) walk;
                  sr.accept(ContextChecks.resolveFor(sr, 256));
                }
                else if ((walk.kindFlags & 0x100) != 0 && walk instanceof OverscrollFlingDriver)
                {
                  // A driver's delegate chain is scanned for children with bit 0x100. With one
                  // such child, walk moves straight to it and the pop is skipped. With children A
                  // and B, walk becomes A, then A and B are pushed and walk is cleared, so B is
                  // popped next and A after it. With none, the pop decides the next node.
                  OverscrollFlingDriver decorator = (OverscrollFlingDriver) walk;
                  DisplayNode child = decorator.delegateHead;
                  int count = 0;

                  for (; child != null; child = child.next)
                  {
                    if ((child.kindFlags & 0x100) != 0)
                    {
                      count++;
                      if (count == 1)
                      {
                        walk = child;
                      }
                      else
                      {
                        if (wState == null)
                        {
                          wState = new NodeStack(new DisplayNode[16]);
                        }
                        if (walk != null)
                        {
                          wState.add(walk);
                          walk = null;
                        }
                        wState.add(child);
                      }
                    }
                  }

                  if (count == 1)
                  {
                    continue;
                  }
                }
                walk = ContextChecks.popOrNull(wState);
              }
            }
            // Once a node's aggregateFlags lacks bit 0x100, no later node in the chain is visited.
            if ((node.aggregateFlags & 0x100) == 0)
            {
              break;
            }
          }
        }
      }
      // The flag is cleared even when the dispatch conditions above failed. processPendingNodes
      // tests this flag before calling in here.
      root.needsDispatch = false;

      NodeStack iS = root.getChildren();
      Object nS[] = iS.content;
      int iSize = iS.size;
      // The children's backing array and size are read once, then the method recurses into each
      // child.
      for (int i = 0; i < iSize; i++)
      {
        ViewState child = (ViewState) nS[i];
        dispatchDirtyNodes(child);
      }
    }
  }

  public void enableAutoRecreate()
  {
    // This is allowed only while the registry's enabled flag is set. Otherwise Logger2 reports an
    // illegal state and nothing changes.
    if (((SavedStateRestarter) this.source).enabled)
    {
      RecreationProvider r = (RecreationProvider) this.state;
      // The RecreationProvider is created on first use and reused afterwards.
      this.state = r == null
          ? new RecreationProvider(this)
          : r;
      Class<RecreationTarget> type = RecreationTarget.class;
      try
      {
        // Reflection checks that RecreationTarget declares a no-argument constructor. Without one
        // the method throws IllegalArgumentException before the class name is added.
        type.getDeclaredConstructor();
      }
      catch (NoSuchMethodException e)
      {
        throw new IllegalArgumentException("Class "
            + type.getSimpleName() + " must have default constructor in order to"
            + " be automatically recreated", e);
      }

      if ((r = (RecreationProvider) this.state) != null)
      {
        r.add(type.getName());
      }
      return;
    }

    Logger2.illegalState("Can not perform this action after onSaveInstanceState");
  }

  public void deferFirstDraw(SplashCondition condition)
  {
    // The condition is kept in state, and a pre-draw listener that receives this Companion and the
    // content view is registered on that view's tree observer.
    this.state = condition;
    View contentView = ((MainActivity) this.source).findViewById(android.R.id.content);
    ViewTreeObserver observer = contentView.getViewTreeObserver();
    observer.addOnPreDrawListener(new PreDrawListener(this, contentView));
  }

  public void submitTask(cj6 work, BufferPool stopReason)
  {
    work.getClass();
    // Requires an instance built with a WorkProcessor and serial executor. The work is wrapped in
    // a DispatchRunnable carrying this Companion and the stop reason, then passed to execute on
    // the executor's a field.
    fr7 servialExecutor = (fr7) this.state;
    DispatchRunnable command = new DispatchRunnable(this, work, stopReason, (byte) 4);
    servialExecutor.a.execute(command);
  }

  public void resetAnimation()
  {
    // Calls h(null) on whatever job source holds, then replaces state with a new te started at 0f.
    ks2 job = (LoggingSupervisor) this.source;
    if (job != null)
    {
      job.h(null);
    }

    this.state = new te(wb7.e, 0f, null, 60);
  }

  public void enqueueTask(cj6 work, int reason)
  {
    work.getClass();
    // Same path as submitTask, but the work is wrapped in a StopRunnable built from the
    // WorkProcessor in source, with false and the given reason.
    fr7 executor = (fr7) this.state;
    StopRunnable command = new StopRunnable((WorkProcessor) this.source, work, false, reason);
    executor.a.execute(command);
  }

  public cj6 getInstanceForKey(WorkGenerationId id)
  {
    cj6 workSpec = null;
    // The read holds the monitor of state, so state must be non-null. containsKey and
    // getScopeInstance take the same lock.
    synchronized (this.state)
    {
      workSpec = ((ll7) this.source).g(id);
    }
    return workSpec;
  }

  public void animateOffset(float cutOffset, DensityScope density, ro0 scope)
  {
    // Returns at once when the offset is at most one pixel, as measured by density.toPx(1f).
    if (cutOffset <= density.toPx(1.0f))
    {
      return;
    }

    // The values captured here are passed back to yu.O in the finally block, so that call runs
    // whether or not the body throws.
    va6 oldContext = yu.y();
    Action oldThreadLocals = oldContext != null
        ? oldContext.e()
        : null;

    va6 newContext = yu.E(oldContext);
    try
    {
      // The current value is read from the existing te before state is replaced.
      float currentOffset = ((Number) ((te) this.state).m.getValue()).floatValue();
      ks2 job = (LoggingSupervisor) this.source;
      if (job != null)
      {
        job.h(null);
      }

      te aS = (te) this.state;
      // If the existing te has q set, the new state is derived from it at current minus cutOffset;
      // otherwise a fresh te starts at -cutOffset. Example: current 40 and cutOffset 10 give 30.
      if (aS.q)
      {
        this.state = Closer2.withValue(aS, currentOffset - cutOffset);
      }
      else
      {
        this.state = new te(wb7.e, -cutOffset, null, 60);
      }

      ServiceLaunchContinuation continuat = new ServiceLaunchContinuation((byte) 0xb, null, this);

      // Source is replaced by the result of dr7.N. The next animateOffset or resetAnimation passes
      // h(null) to it.
      this.source = dr7.N(scope, null, null, continuat, 3);
    }
    finally
    {
      yu.O(oldContext, newContext, oldThreadLocals);
    }
  }

  @Override
  public Object getSpanned()
  {
    return (SpannableWrapper) this.source;
  }

  @Override
  public void onItemChanged(ReadOnlyCollection items)
  {
    // Counts how many items map to each transformed key and removes an item once its key already
    // has seven. So at most seven items per key survive, in the set's order. Example: eight items
    // mapping to K keep the first seven and drop the eighth.
    CountMap originalChanged = (CountMap) this.state;

    originalChanged.clear();
    LinkedSlotSet set = items.backingSet;
    Object keys[] = set.elements;
    long metadata[] = set.links;

    // Follows the set's linked order: bits 31 to 61 of links[i] give the next index, and
    // Integer.MAX_VALUE ends the chain. Next is read before remove can be called on the current
    // item.
    for (int i = set.head; i != Integer.MAX_VALUE;)
    {
      int next = (int) (metadata[i] >> 31 & 0x7FFFFFFF);
      Object original = keys[i];
      Object transformed = ((KeyMapper) this.source).map(original);

      int index = originalChanged.indexOf(transformed);
      int count = 0;

      if (index >= 0)
      {
        count = originalChanged.counts[index];
      }

      if (count == 7)
      {
        items.remove(original);
      }
      else
      {
        originalChanged.put(count + 1, transformed);
      }

      i = next;
    }
  }

  @Override
  public void cancel()
  {
    if (!((AtomicFlag) this.state).compareAndSet(1, 1))
    {
      ((UpdateCallback) this.source).abort();
    }
  }

  @Override
  public String getKey()
  {
    return (String) this.source;
  }

  @Override
  public Object transform(Object input)
  {
    return ((Action) this.state).apply(input);
  }

  @Override
  public void attach(Releasable observer)
  {
    wb7.i(observer, (Object[]) this.state);
  }

  @Override
  public cl7 getOrCreateScope(w90 typeQualifier, ViewModelExtras params)
  {
    try
    {
      ExtrasHolder a = new ExtrasHolder(params);
      sn module = ((ComponentRegistry) this.state).koin;
      TypedDelegate delegate = (TypedDelegate) module.e;
      FeatureOption key = FeatureOption.VIEWMODEL_SCOPE_FACTORY;
      Object scopeFactoryEnabled = ((HashMap) delegate.options).get(key);

      // When the scope-factory option is anything but Boolean.TRUE, including absent, the view
      // model is resolved straight from the registry in state and no scope is created.
      if (!Objects2.areEqual(scopeFactoryEnabled, Boolean.TRUE))
      {
        return (cl7) ((ComponentRegistry) this.state).resolve((w90) this.source, a);
      }

      // Each call builds a scope id from the qualifier's c() and dr7.E(). If that id is already in
      // the scope map, KoinStartException is thrown.
      String scopeId = typeQualifier.c() + "-" + dr7.E();
      ClassQualifier qualifier = new ClassQualifier(typeQualifier);
      ClassQualifier null_qualifier = ScopeQualifiers.defaultQualifier();

      KoinRegistry koinScopeRegistry = (KoinRegistry) module.c;
      ConcurrentHashMap scopeMap = (ConcurrentHashMap) koinScopeRegistry.scopes;

      sn toDelete = (sn) koinScopeRegistry.koin;
      ContextChecks logger = (ContextChecks) toDelete.a;
      g13 level = g13.DEBUG;

      logger.log(level, "| (+) Scope - id:'" + scopeId + "' q:'" + qualifier + "'");

      Set c = (Set) koinScopeRegistry.definedScopes;
      // An undefined qualifier is logged and added to the defined set rather than rejected.
      if (!c.contains(qualifier))
      {
        ContextChecks scopeLogger = (ContextChecks) toDelete.a;
        scopeLogger.log(level, "| Scope '" + qualifier + "' not defined. Creating it ...");
        c.add(qualifier);
      }

      if (scopeMap.containsKey(scopeId))
      {
        throw new KoinStartException(ComposeText.concat("Scope with id '", scopeId, "' is already created"));
      }

      toDelete = (sn) koinScopeRegistry.koin;
      // The new registry is linked to the root scope and stored under its id. When the registry in
      // state is not root, it is inserted at the front of the links, so it comes before the root.
      ComponentRegistry closeable = new ComponentRegistry(qualifier, scopeId, null_qualifier, toDelete, 4);
      ComponentRegistry cRS[] = new ComponentRegistry[]{(ComponentRegistry) koinScopeRegistry.rootScope};
      if (!closeable.isRoot)
      {
        closeable.linkedScopes.addAll(0, CipherUtils.asList(cRS));
        scopeMap.put(scopeId, closeable);

        ComponentRegistry scope = (ComponentRegistry) this.state;
        if (!scope.isRoot)
        {
          cRS = new ComponentRegistry[]{scope};

          if (closeable.isRoot)
          {
            Logger2.illegalState("Can't add scope link to a root scope");
            return null;
          }
          closeable.linkedScopes.addAll(0, CipherUtils.asList(cRS));
        }

        // The view model is resolved from the new scope. A ScopeCloser for its id is added to the
        // session's closeables under the session lock, or closed at once if the session is already
        // cleared.
        cl7 viewmodel = (cl7) closeable.resolve((w90) this.source, a);
        ScopeCloser closeable1 = new ScopeCloser(scopeId, module);

        SessionState sessionState = viewmodel.a;
        if (sessionState.isCleared)
        {
          SessionState.closeQuietly(closeable1);
        }
        else
        {
          synchronized (sessionState.lock)
          {
            sessionState.closeables.add(closeable1);
          }
        }
        return viewmodel;
      }
      else
      {
        Logger2.illegalState("Can't add scope link to a root scope");
        return null;
      }
    }
    catch (Throwable throwable)
    {
      // Any Throwable, checked ones included, is rethrown unchanged through rethrow$.
      throw rethrow$(throwable);
    }
  }

  @Override
  public boolean areItemsEqual(Object oldItem, Object newItem)
  {
    // Two items count as equal when their mapped keys are equal, using the same KeyMapper as
    // onItemChanged.
    return Objects2.areEqual(((KeyMapper) this.source).map(oldItem), ((KeyMapper) this.source)
        .map(newItem));
  }

  @Override
  public boolean applySpan(CharSequence s, int start, int end, fc7 match)
  {
    // When match.c has bit 4 set, no span is added, but true is still returned.
    if ((match.c & 4) > 0)
    {
      return true;
    }
    SpannableWrapper spanned;
    // The wrapper is made once, on the first span, and then reused. A Spannable input is wrapped
    // directly; anything else is copied into a SpannableString first. getSpanned returns it, or
    // null if no span was ever added.
    if ((spanned = (SpannableWrapper) source) == null)
    {
      if (s instanceof Spannable)
      {
        spanned = new SpannableWrapper((Spannable) s);

      }
      else
      {
        spanned = new SpannableWrapper(new SpannableString(s));
      }
      source = spanned;
    }

    Object span = new EmojiReplacementSpan(match);

    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not extend the
    // span.
    spanned.setSpan(span, start, end,
        33);

    return true;
  }

  @Override
  public Object dispatch(ResumeTarget cont, Object args)
  {
    return ((x42) source).l(cont, args);
  }

  public ChannelEntry buildPreviewChannel()
  {
    ((ContentValues) source).put("type", "TYPE_PREVIEW");
    // The type is written before validation, so it stays in the values even when null is returned.
    // Both display name and app link intent uri must be non-empty.
    if (TextUtils.isEmpty(((ContentValues) source).getAsString("display_name")))
    {
      Logger2.illegalState("Need channel name. Use method setDisplayName(String) to set it.");

      return null;
    }
    if (TextUtils.isEmpty(((ContentValues) source).getAsString("app_link_intent_uri")))
    {
      Logger2.illegalState("Need app link intent uri for channel. Use method setAppLinkIntent or setAppLinkIntentUri to set it.");

      return null;
    }
    ChannelEntry iB = new ChannelEntry();
    iB.values = (ContentValues) source;
    iB.image = null;
    // Image is always null here, so hasImage depends only on whether state holds a Uri.
    Uri appLinkIntentUri = iB.imageUri = (Uri) state;
    iB.hasImage = (iB.image != null || appLinkIntentUri != null);

    return iB;
  }

  public Bundle consumeRestoredState(String key)
  {
    SavedStateRestarter savedStateRegistry = (SavedStateRestarter) this.source;
    // Only valid after performRestore has set restored. Each key can be consumed once: its entry
    // is removed, and the whole bundle is dropped when it becomes empty, so later calls return
    // null.
    if (!savedStateRegistry.restored)
    {
      Logger2.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding"
          + " component has moved to the 'CREATED' state");

      return null;
    }
    Bundle state = savedStateRegistry.savedBundle;
    if (state == null)
    {
      return null;
    }

    Bundle result = !DelayUtils.hasKey(key, state)
        ? null
        : DelayUtils.getBundle(key, state);
    state.remove(key);

    if (DelayUtils.isEmpty(state))
    {
      savedStateRegistry.savedBundle = null;
    }
    return result;
  }

  public boolean containsKey(WorkGenerationId id)
  {
    boolean containKey = false;

    synchronized (this.state)
    {
      containKey = ((ll7) this.source).b.containsKey(id);
    }

    return containKey;
  }

  public void processPendingNodes()
  {
    NodeStack pending = (NodeStack) this.source;

    // The pending queue is sorted in place with NodeComparator before it is copied out.
    Arrays.sort(pending.content, 0, pending.size, NodeComparator.INSTANCE);

    int count = pending.size;
    ViewState pNodes[] = (ViewState[]) this.state;
    if (pNodes == null || pNodes.length < count) //only init the array if it is null or to small.
    {
      pNodes = new ViewState[Math.max(16, count)];
    }
    // State is null while the loop runs, so a nested call made during dispatch allocates its own
    // array instead of overwriting this one.
    this.state = null;

    for (int j = 0; j < count; j++) //move pending queue into array.
    {
      pNodes[j] = (ViewState) pending.content[j];
    }
    // The queue is cleared after copying, so nodes queued during dispatch wait for the next call.
    pending.clear(); //clear pending queue

    for (int i = count - 1; -1 < i; i--) //go through each node, process all dirty nodes per node and unset node queued
    {
      // Runs from the last sorted entry to the first. Each slot is nulled after use so the reused
      // array holds no references.
      ViewState node = pNodes[i];
      node.getClass();
      if (node.needsDispatch)
      {
        dispatchDirtyNodes(node);
      }
      pNodes[i] = null;
    }

    // The array is kept for the next call. Its length only grows and is at least 16.
    this.state = pNodes;
  }

  public ClipboardManager getClipboardManager()
  {
    // Looked up once from the context in source and cached in state. getClass throws
    // NullPointerException if the service is missing.
    ClipboardManager cm = (ClipboardManager) this.state;
    if (cm == null)
    {
      Object cMService = ((Context) this.source).getSystemService("clipboard");
      cMService.getClass();
      cm = (ClipboardManager) cMService;
      this.state = cm;
    }
    return cm;
  }

  public AutofillManager getAutofillManager()
  {
    // Unlike the clipboard lookup, a missing service is reported through Logger2, null is returned
    // and nothing is cached, so the next call tries again.
    AutofillManager autofillManager = (AutofillManager) this.state;
    if (autofillManager == null)
    {
      autofillManager = ((Context) this.source).getSystemService(AutofillManager.class);
      if (autofillManager != null)
      {
        this.state = autofillManager;
      }
      else
      {
        Logger2.illegalState("Could not locate AutofillManager from context");
        return null;
      }
    }
    return autofillManager;
  }

  public StateProvider getSavedStateProvider(String key)
  {
    StateProvider savedStateProvider = null;

    SavedStateRestarter savedStateRegistry = (SavedStateRestarter) this.source;
    // The provider is read under the lifecycleOwner lock, the same lock registerProvider and
    // performSave take. Null is returned when no provider has that key.
    synchronized (savedStateRegistry.lifecycleOwner)
    {
      savedStateProvider = (StateProvider) savedStateRegistry.listeners.get(key);
    }
    return savedStateProvider;
  }

  /**
   * The generic cast lets a checked exception be thrown without declaring it. The return type only
   * lets callers write throw; the method never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable1) throws T
  {
    throw (T) throwable1;
  }

  public void applySplashTheme()
  {
    // When an animated icon resolves, its resource id goes to SettingsFilters.applyIcon. When
    // postSplashScreenTheme resolves to a non-zero id, the activity switches to that theme.
    MainActivity a = (MainActivity) this.source;
    TypedValue value = new TypedValue();
    Resources.Theme theme = a.getTheme();

    int styleId;
    theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true);
    if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true))
    {
      styleId = value.resourceId;
      SettingsFilters.applyIcon(a, styleId);
    }
    theme.resolveAttribute(R.attr.splashScreenIconSize, value, true);
    if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true))
    {
      styleId = value.resourceId;
      if (styleId != 0)
      {
        a.setTheme(styleId);
      }
    }
  }

  public void applyImportantForAutofill(View view, int mode, boolean recursive)
  {
    int sDKINT = Build.VERSION.SDK_INT;
    // Below API 27 the call does nothing.
    if (sDKINT >= 27)
    {
      AppUtils.setAutofillState(mode, view, getAutofillManager(), recursive);
    }
  }

  public void performRestore(Bundle savedState)
  {
    SavedStateRestarter savedStateRegistry = (SavedStateRestarter) this.source;
    t13 lifecycle = savedStateRegistry.owner;

    // Attaches the registry if needed. Restore then runs only before the owner reaches STARTED and
    // only once; otherwise an illegal state is reported and nothing changes.
    if (!savedStateRegistry.attached)
    {
      savedStateRegistry.attach();
    }
    LifecyclePhase mCurrentState = lifecycle.g().h;
    if (mCurrentState.compareTo(LifecyclePhase.STARTED) >= 0)
    {
      Logger2.illegalStateFor(lifecycle.g().h,
          "performRestore cannot be called when owner is ");

      return;
    }
    if (savedStateRegistry.restored)
    {
      Logger2.illegalState("SavedStateRegistry was already restored.");
      return;
    }
    // A null state or one without the registry key leaves savedBundle null, yet restored is still
    // set to true.
    if (savedState != null && DelayUtils.hasKey("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState))
    {
      savedStateRegistry.savedBundle = DelayUtils.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key",
          savedState);
    }
    else
      savedStateRegistry.savedBundle = null;
    savedStateRegistry.restored = true;
  }

  public void performSave(Bundle outBundle)
  {
    SavedStateRestarter savedStateRegistry = (SavedStateRestarter) this.source;
    Pair2 pairs[] = new Pair2[0];

    // A fresh bundle receives any restored state not yet consumed, then each provider's saveState
    // under its key. So a provider overrides a restored entry with the same key.
    Bundle state = yu.e(Arrays.copyOf(pairs, 0));
    Bundle breath = savedStateRegistry.savedBundle;

    if (breath != null)
    {
      state.putAll(breath);
    }
    synchronized (savedStateRegistry.lifecycleOwner)
    {
      HashSlotMap components = savedStateRegistry.listeners;
      Object keys[] = components.keys;
      Object values[] = components.values;
      long metadata[] = components.metadata;

      // Walk the occupied slots of the hash map, eight control bytes per metadata word.
      int length = metadata.length - 2;
      // Length is the index of the last metadata word. On that word count is 8 - 1 = 7, before it
      // 8, and a word scanned with fewer than 8 bytes ends the loop. A byte below 128 is read as
      // an entry at index i*8 + offset; for example, i = 2 and offset 3 give slot 19.
      if (length >= 0)
      {
        for (int i = 0;; i++)
        {
          long word = metadata[i];
          long inverted = ~word;
          if ((inverted << 7 & word & 0x8080808080808080L) != 0x8080808080808080L)
          {
            int count = 8 - (~(i - length) >>> 31);
            for (int offset = 0; offset < count; offset++)
            {
              if ((word & 255) < 128)
              {
                int index = (i << 3) + offset;
                Object key = keys[index];
                Object value = values[index];
                StateProvider p = (StateProvider) value;
                String key1 = (String) key;
                Bundle data = p.saveState();
                key1.getClass();
                state.putBundle(key1, data);
              }

              word >>= 8;
            }
            if (count != 8)
            {
              break;
            }
          }
          if (i == length)
          {
            break;
          }
        }
      }
    }

    // Outer gets the key only when something was saved; an empty result leaves outBundle
    // untouched.
    if (!DelayUtils.isEmpty(state))
    {
      outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
    }
  }

  public void registerProvider(String key, StateProvider provider)
  {
    provider.getClass();
    SavedStateRestarter stateRegistry = (SavedStateRestarter) this.source;

    synchronized (stateRegistry.lifecycleOwner)
    {
      // The duplicate check and the insert happen under one lock, so a second registration of the
      // same key throws even when two threads race.
      if (stateRegistry.listeners.containsKey(key))
      {
        throw new IllegalArgumentException("SavedStateProvider with the given key"
            + " is already registered");
      }
      stateRegistry.listeners.put(key, provider);
    }
  }

  public cj6 getScopeInstance(WorkGenerationId id)
  {
    // Same locking as getInstanceForKey, but the read goes through ll7.e and a null id is rejected
    // first.
    id.getClass();
    cj6 workSpec = null;

    synchronized (this.state)
    {
      workSpec = ((ll7) this.source).e(id);
    }
    return workSpec;
  }

  public String resolveContext(ArchiveResult rq)
  {
    AppLocaleManager appLocaleManager = (AppLocaleManager) this.state;

    Context context = (Context) this.source;
    // The context in source is wrapped with the locale value current at this call before the text
    // is resolved.
    String locale = (String) appLocaleManager.localeFlow.current.getValue();
    context = AppHelpersKt.withLocale(context, locale);
    return TextResolver.resolve(rq, new ComposableLambdaDispatch(context, (byte) 22));
  }

  public Companion()
  {
  }
}
