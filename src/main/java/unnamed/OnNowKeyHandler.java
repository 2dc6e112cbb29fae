/*
 * Key handler for a row of items whose selected index is read with g() and set with h(), where
 * below 0 means nothing is selected. The event is unwrapped from dt2 and handled only when z45.O
 * returns 2, and selection moves go through EmptyState3.selectIndex together with lastIndex.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;

public final class OnNowKeyHandler extends i52 implements j42 {
    public final h42 onEnter;
    public final List items;
    public final cl4 selectedIndex;
    public final cl4 lastIndex;

    public OnNowKeyHandler(h42 callback, List list, cl4 selected, cl4 last) {
        super(1, ContextChecks.class, "handleListKey", "OnNowRow$handleListKey(Lkotlin/jvm/functions/Function0;Ljava/util/List;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroid/view/KeyEvent;)Z", 0);
        this.onEnter = callback;
        this.items = list;
        this.selectedIndex = selected;
        this.lastIndex = last;
    }

    // Moves the selection through the row; returns whether the key was consumed.
    @Override
    public final Object b(Object object) {
        KeyEvent receiver = ((dt2) object).a;
        receiver.getClass();
        boolean handled = false;
        if (z45.O(receiver) == 2) {
            if (this.selectedIndex.g() < 0) {
                // With nothing selected, only the bt2.f key acts: it runs onEnter and counts as
                // handled only if onEnter is non-null.
                if (bt2.a(ad5.e(receiver.getKeyCode()), bt2.f)) {
                    h42 callback = this.onEnter;
                    if (callback != null) {
                        callback.a();
                        handled = true;
                    }
                }
            } else {
                long e = ad5.e(receiver.getKeyCode());
                if (bt2.a(e, bt2.e)) {
                    // Clamped at 0, so pressing bt2.e at index 0 selects 0 again and still reports
                    // the key as handled.
                    int idx = this.selectedIndex.g() - 1;
                    EmptyState3.selectIndex(this.items, this.selectedIndex, this.lastIndex, idx >= 0 ? idx : 0);
                    handled = true;
                } else if (bt2.a(e, bt2.f)) {
                    int idx2 = this.selectedIndex.g() + 1;
                    // h54.x of the list is the upper bound. If it returns 4 and the index is 4,
                    // the target stays 4.
                    int last = h54.x(this.items);
                    EmptyState3.selectIndex(this.items, this.selectedIndex, this.lastIndex, idx2 > last ? last : idx2);
                    handled = true;
                } else if (bt2.a(e, bt2.g) || bt2.a(e, bt2.h) || bt2.a(e, bt2.b)) {
                    // Setting -1 clears the selection, so the next bt2.f key goes to onEnter
                    // again.
                    this.selectedIndex.h(-1);
                    handled = true;
                }
            }
        }
        return handled;
    }
}
