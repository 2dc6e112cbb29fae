package tv.own.owntv.core.brand;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The launcher icon variants. Each one is enabled as the component MainActivity + its activity
 * suffix (see the manifest's MainActivityBoard ... MainActivityTomato); DEFAULT is MainActivity
 * itself. The enum name is what the settings store keeps under "app_icon".
 */
public enum AppIcon {
    DEFAULT(""),
    BOARD("Board"),
    COBALT("Cobalt"),
    OLIVE("Olive"),
    OLIVE_CREAM("OliveCream"),
    PETROL("Petrol"),
    SUNFLOWER("Sunflower"),
    TOMATO("Tomato");

    public static final Companion Companion = new Companion();
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final String activitySuffix;

    AppIcon(String activitySuffix) {
        this.activitySuffix = activitySuffix;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getActivitySuffix() {
        return this.activitySuffix;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
