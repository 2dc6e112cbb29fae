package unnamed;

import android.view.KeyEvent;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Page keys of the browse screens (MoviesContent), on a D-pad remote's channel and page keys:
 * while the category rail has focus, CHANNEL/PAGE UP and DOWN select the category a page (span
 * entries) above or below; while the list or grid has focus they move the focus a page
 * (columns x span items) up or down, and MOVE_HOME / MOVE_END to the first and last item.
 * While the search field is shown (searchVisible) the keys are left to it. Other keys pass on.
 */
public final class FocusNavigation {
    private FocusNavigation() {
    }

    private static int direction(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return 0;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_CHANNEL_UP:
            case KeyEvent.KEYCODE_PAGE_UP:
                return -1;
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
            case KeyEvent.KEYCODE_PAGE_DOWN:
                return 1;
            case KeyEvent.KEYCODE_MOVE_HOME:
                return -2;
            case KeyEvent.KEYCODE_MOVE_END:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * The rail's keys: hasFocus tells whether the rail holds the focus, entries gives its entries,
     * selectedIndex the selected one, and select(index) selects another.
     */
    public static Modifier railKeyNavigation(Modifier modifier, boolean searchVisible, int columns, int span, Function0 hasFocus,
            Function0 entries, Function0 selectedIndex, Function1 select) {
        return KeyInputModifierKt.onPreviewKeyEvent(modifier, event -> {
            KeyEvent nativeEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
            int direction = direction(nativeEvent);
            if (direction == 0 || searchVisible || !Boolean.TRUE.equals(hasFocus.invoke())) {
                return false;
            }
            int size = ((List) entries.invoke()).size();
            if (size == 0) {
                return false;
            }
            int current = ((Number) selectedIndex.invoke()).intValue();
            int page = Math.max(1, span);
            int target = direction == -2 ? 0 : direction == 2 ? size - 1 : current + direction * page;
            target = Math.max(0, Math.min(size - 1, target));
            if (target != current) {
                select.invoke(target);
            }
            return true;
        });
    }

    /**
     * The list's or grid's keys: hasFocus tells whether it holds the focus, itemCount gives its
     * size, focusedIndex the focused item, focusIndex(index) scrolls to an item and focuses it;
     * selectedKey is the selected filter (nothing moves while none is selected).
     */
    public static Modifier contentKeyNavigation(Modifier modifier, boolean searchVisible, int columns, int span, Function0 hasFocus,
            Function0 itemCount, Function0 focusedIndex, Function1 focusIndex, Function0 selectedKey) {
        return KeyInputModifierKt.onPreviewKeyEvent(modifier, event -> {
            KeyEvent nativeEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
            int direction = direction(nativeEvent);
            if (direction == 0 || searchVisible || !Boolean.TRUE.equals(hasFocus.invoke()) || selectedKey.invoke() == null) {
                return false;
            }
            int size = ((Number) itemCount.invoke()).intValue();
            if (size == 0) {
                return false;
            }
            int current = ((Number) focusedIndex.invoke()).intValue();
            int page = Math.max(1, columns) * Math.max(1, span);
            int target = direction == -2 ? 0 : direction == 2 ? size - 1 : current + direction * page;
            focusIndex.invoke(Math.max(0, Math.min(size - 1, target)));
            return true;
        });
    }
}
