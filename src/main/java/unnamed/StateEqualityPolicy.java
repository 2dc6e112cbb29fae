package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/**
 * Static holder the shrinker merged many unrelated constants and helpers into. Each member hands
 * on to the library or app class that really owns it.
 */
public final class StateEqualityPolicy {
   private StateEqualityPolicy() {
   }

   // Koin global: the app publishes its instance here while it starts Koin under startLock
   // (GlobalContext's own lock, so no second start can race it). Readers use
   // GlobalContext.INSTANCE.getOrNull(), which sees the instance only once the start goes
   // through GlobalContext (startKoin registers it).
   public static final Object startLock = GlobalContext.INSTANCE;
   public static Koin shared;

   /** WorkManager's log tag for a component name. */
   public static String toWorkTag(String tag) {
      return androidx.work.Logger.tagWithPrefix(tag);
   }

   /** WorkManager's logger. */
   public static androidx.work.Logger getInstance() {
      return androidx.work.Logger.get();
   }

   // Coroutine context keys.
   public static final CoroutineContext.Key JOB_KEY = Job.Key;
   public static final CoroutineContext.Key O = CoroutineExceptionHandler.Key;
   public static final CoroutineContext.Key KEY = ContinuationInterceptor.Key;
   public static final CoroutineContext.Key DISPATCHER_KEY = ContinuationInterceptor.Key;

   /** The value a slot holds when nothing is remembered yet. */
   public static final Object a = Composer.Companion.getEmpty();

   // Alignments (Alignment.Companion). The one-letter names follow the order of the Compose fields
   // (m = TopStart ... z = CenterHorizontally).
   public static final Alignment topStart = Alignment.Companion.getTopStart();
   public static final Alignment TOP_START = topStart;
   public static final Alignment m = topStart;
   public static final Alignment topCenter = Alignment.Companion.getTopCenter();
   public static final Alignment topEnd = Alignment.Companion.getTopEnd();
   public static final Alignment centerStart = Alignment.Companion.getCenterStart();
   public static final Alignment p = centerStart;
   public static final Alignment center = Alignment.Companion.getCenter();
   public static final Alignment q = center;
   public static final Alignment BOX_CENTER = center;
   public static final Alignment alignCenter = center;
   public static final Alignment centerEnd = Alignment.Companion.getCenterEnd();
   public static final Alignment bottomStart = Alignment.Companion.getBottomStart();
   public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
   public static final Alignment t = bottomCenter;
   public static final Alignment bottomEnd = Alignment.Companion.getBottomEnd();
   public static final Alignment.Vertical v = Alignment.Companion.getTop();
   public static final Alignment.Vertical VERTICAL_TOP = v;
   public static final Alignment.Vertical w = Alignment.Companion.getCenterVertically();
   public static final Alignment.Vertical centerVertically = w;
   public static final Alignment.Vertical CENTER_VERTICALLY = w;
   public static final Alignment.Vertical VERTICAL_CENTER = w;
   public static final Alignment.Vertical x = Alignment.Companion.getBottom();
   public static final Alignment.Horizontal y = Alignment.Companion.getStart();
   public static final Alignment.Horizontal start = y;
   public static final Alignment.Horizontal z = Alignment.Companion.getCenterHorizontally();
   public static final Alignment.Horizontal centerHorizontally = z;
   public static final Alignment.Horizontal HORIZONTAL_CENTER = z;

   // Layout node setters (ComposeUiNode.Companion), in the order Layout applies them.
   public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2 LAYOUT = SetMeasurePolicy;
   public static final Function2 measurePolicySetter = SetMeasurePolicy;
   public static final Function2 SetPainter = SetMeasurePolicy;
   public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2 NODE = setLocals;
   public static final Function2 ROOT_KEY = setLocals;
   public static final Function2 setRoot = setLocals;
   public static final Function2 localsSetter = setLocals;
   public static final Function2 localMapSetter = setLocals;
   public static final Function2 setLocalScope = setLocals;
   public static final Function2 SetComposeNode = setLocals;
   public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2 HASH = SET_KEY_HASH;
   public static final Function2 SetHash = SET_KEY_HASH;
   public static final Function2 setHash = SET_KEY_HASH;
   public static final Function2 keyHashSetter = SET_KEY_HASH;
   public static final Function2 compositeKeySetter = SET_KEY_HASH;
   public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
   public static final Function2 MODIFIER = SetModifier;
   public static final Function2 modifierSetter = SetModifier;
   // The node setters under the names the profile dialogs (ProfileEditContent) use.
   public static final Function2 setMeasurePolicy = SetMeasurePolicy;
   public static final Function2 setKeyHash = SET_KEY_HASH;
   public static final Function2 setModifier = SetModifier;

   // The block handed to recordNode after the key hash (see ComposeUtilsKt2.NODE_CHECK).
   public static final Function1 H = ComposeUtilsKt2.NODE_CHECK;
   public static final Function1 applyKeyHash = H;
   public static final Function1 APPLY_KEY_HASH = H;
   public static final Function1 APPLY_UPDATE = H;
   public static final Function1 KEY_HASH_UPDATE = H;
   public static final Function1 SLOT = H;
   public static final Function1 nodeSlot = H;
   public static final Function1 keyHashSlot = H;
   public static final Function1 keyHashUpdater = H;
   public static final Function1 keyHashApplier = H;
   public static final Function1 onCompositeKeyHash = H;
   public static final Function1 applyNodeUpdate = H;
   public static final Function1 compositeKeyCallback = H;
   public static final Function1 nodeCallback = H;
   public static final Function1 nodeFactory = H;
   public static final Function1 initNode = H;
   public static final Function1 InitNode = H;
   public static final Function1 SetPolicy = H;
   public static final Function1 slotKey = H;

   /** The resolved-composition-locals setter under the recording settings' name. */
   public static final Function2 SetApplier = setLocals;
   /** A column's centred horizontal alignment under the recording settings' name. */
   public static final Alignment.Horizontal Center = z;
}
