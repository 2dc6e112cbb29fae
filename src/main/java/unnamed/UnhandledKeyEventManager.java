/*
 * Finds and remembers a view in the tree for key events, one manager per view. forView attaches
 * the manager to a view through a tag. On a key-down, dispatch rebuilds the set of registered
 * roots and their ancestors, searches the tree only through that set, and records the view it
 * finds under the key code. consumePendingKey later looks up the recorded view for the same key
 * code, removes the entry on key-up, and ignores a KeyEvent object it has already handled.
 */
package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.guidetv.app.direct.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;

public final class UnhandledKeyEventManager {

    /**
     * Weak references to root views, shared by every manager; dispatch prunes entries whose view
     * has been collected.
     */
    public static final ArrayList pendingRoots = new ArrayList();
    /**
     * Views that are a live root or an ancestor of one; findUnhandledView only descends through
     * these, and weak keys let detached views be collected.
     */
    public WeakHashMap ancestorSet;
    /**
     * Maps each key code to a weak reference to the view found on that key's down event.
     */
    public SparseArray pendingKeyTargets;
    /**
     * Last event seen by consumePendingKey, held weakly so the same KeyEvent object is processed
     * only once.
     */
    public WeakReference lastEvent;

    /**
     * Reuses the manager stored under tag_unhandled_key_event_manager and creates and attaches one
     * on first use, so each view has at most one.
     */
    public static UnhandledKeyEventManager forView(View view) {
        UnhandledKeyEventManager unhandledKeyEventManager = (UnhandledKeyEventManager) view.getTag(
                R.id.tag_unhandled_key_event_manager);
        if (unhandledKeyEventManager == null) {
            unhandledKeyEventManager = new UnhandledKeyEventManager();
            unhandledKeyEventManager.ancestorSet = null;
            unhandledKeyEventManager.pendingKeyTargets = null;
            unhandledKeyEventManager.lastEvent = null;
            view.setTag(R.id.tag_unhandled_key_event_manager, unhandledKeyEventManager);
        }
        return unhandledKeyEventManager;
    }

    public final boolean dispatch(View view, KeyEvent keyEvent) {
        // Function1 0 is KeyEvent.ACTION_DOWN. On each down the ancestor set is rebuilt from scratch:
        // every live root plus all of its View parents.
        if (keyEvent.getAction() == 0) {
            // Clearing first drops ancestors recorded for an earlier key.
            WeakHashMap weakHashMap = this.ancestorSet;
            if (weakHashMap != null) {
                weakHashMap.clear();
            }
            ArrayList arrayList = pendingRoots;
            if (!arrayList.isEmpty()) {
                // Walks from the end so that remove(i) does not shift entries still to be visited,
                // and stops each parent climb at the first parent that is not a View.
                synchronized (arrayList) {
                    if (this.ancestorSet == null) {
                        this.ancestorSet = new WeakHashMap();
                    }
                    for (int i = arrayList.size() - 1; i >= 0; i--) {
                        ArrayList arrayList2 = pendingRoots;
                        View view2 = (View) ((WeakReference) arrayList2.get(i)).get();
                        if (view2 == null) {
                            arrayList2.remove(i);
                        } else {
                            this.ancestorSet.put(view2, Boolean.TRUE);
                            ViewParent parent = view2.getParent();
                            while (parent instanceof View) {
                                this.ancestorSet.put((View) parent, Boolean.TRUE);
                                parent = parent.getParent();
                            }
                        }
                    }
                }
            }
        }
        // Searched for every action, but only a down records the result.
        View findUnhandledView = findUnhandledView(view);
        if (keyEvent.getAction() == 0) {
            int keyCode = keyEvent.getKeyCode();
            // Modifier keys are never recorded, so their later events find no target.
            if (findUnhandledView != null && !KeyEvent.isModifierKey(keyCode)) {
                SparseArray sparseArray = this.pendingKeyTargets;
                if (sparseArray == null) {
                    sparseArray = new SparseArray();
                    this.pendingKeyTargets = sparseArray;
                }
                sparseArray.put(keyCode, new WeakReference(findUnhandledView));
            }
        }
        return findUnhandledView != null;
    }

    public final View findUnhandledView(View view) {
        WeakHashMap weakHashMap = this.ancestorSet;
        // A view outside ancestorSet yields null without its children being visited, and so does
        // any view when the set was never built.
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are tried from the last index down, and the first non-null result wins.
                for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                    View findUnhandledView = findUnhandledView(viewGroup.getChildAt(childCount));
                    if (findUnhandledView != null) {
                        return findUnhandledView;
                    }
                }
            }
            ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (arrayList != null) {
                int size = arrayList.size() - 1;
                if (size >= 0) {
                    arrayList.get(size).getClass();
                    throw new UnsupportedOperationException();
                }
            }
        }
        return null;
    }

    public final boolean consumePendingKey(KeyEvent keyEvent) {
        Reference reference = this.lastEvent;
        // A repeat call with the same KeyEvent object returns false without touching
        // pendingKeyTargets.
        if (reference == null || reference.get() != keyEvent) {
            this.lastEvent = new WeakReference(keyEvent);
            SparseArray sparseArray = this.pendingKeyTargets;
            if (sparseArray == null) {
                sparseArray = new SparseArray();
                this.pendingKeyTargets = sparseArray;
            }
            WeakReference weakReference = null;
            // Function1 1 is KeyEvent.ACTION_UP. An up removes the recorded target so it is used only
            // once, while other actions just read it.
            if (keyEvent.getAction() == 1) {
                int indexOfKey = sparseArray.indexOfKey(keyEvent.getKeyCode());
                if (indexOfKey >= 0) {
                    weakReference = (WeakReference) sparseArray.valueAt(indexOfKey);
                    sparseArray.removeAt(indexOfKey);
                }
            }
            if (weakReference == null) {
                // Reached for non-up actions, and for an up whose key code had no entry, in which
                // case this get also finds nothing.
                weakReference = (WeakReference) sparseArray.get(keyEvent.getKeyCode());
            }
            if (weakReference != null) {
                View view = (View) weakReference.get();
                if (view != null && view.isAttachedToWindow()) {
                    ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
                    if (arrayList != null) {
                        int size = arrayList.size() - 1;
                        if (size >= 0) {
                            arrayList.get(size).getClass();
                            throw new UnsupportedOperationException();
                        }
                    }
                }
                // Returns true whenever a reference was recorded for the key, even if its view has
                // been collected or is detached.
                return true;
            }
        }
        return false;
    }

}
