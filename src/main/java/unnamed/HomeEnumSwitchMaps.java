/*
 * Builds int tables once, when the class loads, that turn enum ordinals into small case numbers
 * for switch statements over these enums. Each table is sized to its enum's values().length, so
 * every ordinal has a slot. Constants not listed keep 0, which a switch treats as its default
 * case.
 */
package unnamed;

import tv.own.owntv.core.model.HomeRow;
import tv.own.owntv.core.model.HomeTrendingStyle;
import tv.own.owntv.features.settings.HomeSettingsViewModel$DevRebuildState;
import tv.own.owntv.features.settings.SettingsViewModel$TvHomeRefresh;

public abstract class HomeEnumSwitchMaps {

	public static final int[] $SwitchMap$tv$own$owntv$core$model$HomeTrendingStyle;
	public static final int[] $SwitchMap$tv$own$owntv$core$model$HomeRow;
	public static final int[] $SwitchMap$tv$own$owntv$features$settings$HomeSettingsViewModel$DevRebuildState;

	static {
		int[] trendingStyleMap = new int[HomeTrendingStyle.values().length];
		// Each slot is written inside a NoSuchFieldError catch, so a constant missing from the
		// enum at run time leaves its slot at 0 instead of failing class initialization.
		try {
			trendingStyleMap[HomeTrendingStyle.HERO.ordinal()] = 1;
		} catch (NoSuchFieldError unused) {
		}
		try {
			trendingStyleMap[HomeTrendingStyle.POSTERS.ordinal()] = 2;
		} catch (NoSuchFieldError unused2) {
		}
		$SwitchMap$tv$own$owntv$core$model$HomeTrendingStyle = trendingStyleMap;
		// Same pattern as above: RECENT_CHANNELS maps to 1 and FAVORITE_CHANNELS maps to 2.
		int[] rowMap = new int[HomeRow.values().length];
		try {
			rowMap[HomeRow.RECENT_CHANNELS.ordinal()] = 1;
		} catch (NoSuchFieldError unused3) {
		}
		try {
			rowMap[HomeRow.FAVORITE_CHANNELS.ordinal()] = 2;
		} catch (NoSuchFieldError unused4) {
		}
		$SwitchMap$tv$own$owntv$core$model$HomeRow = rowMap;
		int[] rebuildStateMap = new int[HomeSettingsViewModel$DevRebuildState.values().length];
		try {
			rebuildStateMap[HomeSettingsViewModel$DevRebuildState.STARTED.ordinal()] = 1;
		} catch (NoSuchFieldError unused5) {
		}
		// REFRESHING maps to case 1 and DONE maps to case 2; any other TvHomeRefresh constant
		// stays 0.
		int[] refreshMap = new int[SettingsViewModel$TvHomeRefresh.values().length];
		try {
			refreshMap[SettingsViewModel$TvHomeRefresh.REFRESHING.ordinal()] = 1;
		} catch (NoSuchFieldError unused6) {
		}
		try {
			refreshMap[SettingsViewModel$TvHomeRefresh.DONE.ordinal()] = 2;
		} catch (NoSuchFieldError unused7) {
		}
		$SwitchMap$tv$own$owntv$features$settings$HomeSettingsViewModel$DevRebuildState = refreshMap;
	}

}
