package tv.own.owntv.features.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import com.guidetv.app.direct.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import tv.own.owntv.core.theme.GlassPreset
import tv.own.owntv.core.theme.GlassSurface
import tv.own.owntv.features.shell.components.SettingsComponents7
import unnamed.GlassConfig
import unnamed.GlassScopes
import unnamed.SettingsKeys
import unnamed.SettingsViewModel
import unnamed.putSetting
import kotlin.math.roundToInt

/**
 * The settings' glass effect screen: the first commit's SettingsComponents7.GlassEffectSettings on
 * the stored glass appearance (the view model's styleSetting, SettingsKeys.glass*). The glass is on
 * while its scope has a surface; switching it on puts it on GlassRenderer's blur surfaces. A preset
 * stores its name with its opacity and blur; a hand-set opacity or blur makes the preset CUSTOM.
 * The first commit's caller (SettingsComponents8.glassSettingsScreen, with its background image
 * dialog) does not compile yet, so the background callback here does nothing.
 */
@Composable
fun glassSettings(onBack: () -> Unit) {
    val settings = koinViewModel<SettingsViewModel>()
    val glass by settings.styleSetting.collectAsState()
    val background by settings.keySetting.collectAsState()
    val config = glass as GlassConfig
    val put = { key: Preferences.Key<*>, value: Any? -> settings.viewModelScope.launch { settings.appDatabase.putSetting(key, value) }; Unit }
    SettingsComponents7.GlassEffectSettings(
        config.scope.isNotEmpty(), config.preset, (config.alpha * 100).roundToInt(), (config.blurStrength * 100).roundToInt(),
        (config.highlightStrength * 100).roundToInt(), config.allowFullTransparency, config.depthEffects,
        (background as String).isNotBlank(), config.scope,
        { put(SettingsKeys.glassScope, if (config.scope.isEmpty()) GlassScopes.blurSurfacesMask() else 0) },
        { preset: Any? ->
            val chosen = preset as GlassPreset
            put(SettingsKeys.glassPreset, chosen.name)
            chosen.alpha?.let { put(SettingsKeys.glassAlpha, (it * 100).roundToInt()) }
            chosen.blurStrength?.let { put(SettingsKeys.glassBlur, (it * 100).roundToInt()) }
        },
        { percent: Any? -> put(SettingsKeys.glassPreset, GlassPreset.CUSTOM.name); put(SettingsKeys.glassAlpha, percent as Int) },
        { percent: Any? -> put(SettingsKeys.glassPreset, GlassPreset.CUSTOM.name); put(SettingsKeys.glassBlur, percent as Int) },
        { percent: Any? -> put(SettingsKeys.glassHighlight, percent as Int) },
        { on: Any? -> put(SettingsKeys.glassAllowFullTransparency, on as Boolean) },
        { on: Any? -> put(SettingsKeys.glassDepthEffects, on as Boolean) },
        { mask: Any? -> put(SettingsKeys.glassScope, mask as Int) },
        {},
        onBack, Modifier, currentComposer, 0, 0,
    )
}

/**
 * The glass screen's sections, as SettingsComponents7 and its section contents (AppearanceContent,
 * FineTuningContent, BehaviorContent, ApplyToContent) call them. Only rows whose texts are in the
 * app's strings are drawn: the presets, the transparency (100 - opacity) and the surfaces. The
 * blur, highlight, full-transparency, depth and background rows have no texts in the tree.
 */
object GlassSections {
    /** A section: its title, then its content in the column. */
    @JvmStatic
    @Composable
    fun SectionTitle(title: String, content: @Composable ColumnScope.() -> Unit) {
        sectionTitle(title)
        androidx.compose.foundation.layout.Column { content() }
    }

    @JvmStatic
    @Composable
    fun presetLabel(preset: GlassPreset): String = stringResource(
        when (preset) {
            GlassPreset.ULTRA_CLEAR -> R.string.settings_glass_preset_ultra_clear
            GlassPreset.CLEAR -> R.string.settings_glass_preset_clear
            GlassPreset.BALANCED -> R.string.settings_glass_preset_balanced
            GlassPreset.TINTED -> R.string.settings_glass_preset_tinted
            GlassPreset.OPAQUE -> R.string.settings_glass_preset_opaque
            GlassPreset.AURORA -> R.string.settings_glass_preset_aurora
            GlassPreset.CUSTOM -> R.string.settings_glass_preset_custom
        },
    )

    /** One row per preset (CUSTOM only while it is the stored one); the chosen one reads "on". */
    @JvmStatic
    @Composable
    fun appearance(preset: GlassPreset, onPreset: (Any?) -> Any?) {
        for (option in GlassPreset.entries) {
            if (option == GlassPreset.CUSTOM && preset != GlassPreset.CUSTOM) continue
            settingsRow(null, presetLabel(option), null, onOff(option == preset), true, Modifier) { onPreset(option) }
        }
    }

    /** The transparency row: each press adds 10 points of transparency, from 90 back to 10. */
    @JvmStatic
    @Composable
    fun fineTuning(opacityPercent: Int, onOpacity: (Any?) -> Any?) {
        val transparency = 100 - opacityPercent
        settingsRow(null, stringResource(R.string.settings_surface_transparency, transparency), null, null, true, Modifier) {
            onOpacity(100 - nextTransparency(transparency))
        }
    }

    /** The next transparency step: up by 10 on the tens, back to 10 past 90. */
    @JvmStatic
    fun nextTransparency(transparency: Int): Int {
        val next = (transparency / 10 + 1) * 10
        return if (next > 90) 10 else next
    }

    /** "All surfaces", then one row per blur surface (GlassRenderer's), each switching in or out. */
    @JvmStatic
    @Composable
    fun applyTo(scopes: Set<*>, onScopeMask: (Any?) -> Any?) {
        val all = GlassScopes.blurSurfacesMask()
        val mask = GlassScopes.maskOf(scopes)
        val allOn = mask and all == all
        settingsRow(null, stringResource(R.string.settings_glass_surface_all), null, onOff(allOn), true, Modifier) {
            onScopeMask(if (allOn) 0 else all)
        }
        for (surface in GlassSurface.entries) {
            if (all and (1 shl surface.ordinal) == 0) continue
            settingsRow(null, stringResource(surfaceLabel(surface)), null, onOff(surface in scopes), true, Modifier) {
                onScopeMask(GlassScopes.toggled(scopes, surface))
            }
        }
    }

    @JvmStatic
    fun surfaceLabel(surface: GlassSurface): Int = when (surface) {
        GlassSurface.PANELS -> R.string.settings_glass_surface_panels
        GlassSurface.SIDEBAR -> R.string.settings_glass_surface_sidebar
        GlassSurface.PREVIEW -> R.string.settings_glass_surface_preview
        GlassSurface.DIALOGS -> R.string.settings_glass_surface_dialogs
        GlassSurface.TOPBAR -> R.string.settings_glass_surface_topbar
        GlassSurface.CARDS -> R.string.settings_glass_surface_cards
        GlassSurface.MINI_PLAYER -> R.string.settings_glass_surface_miniplayer
        GlassSurface.PLAYER_CONTROLS -> R.string.settings_glass_surface_player_controls
        GlassSurface.TOASTS -> R.string.settings_glass_surface_toasts
    }

    @Composable
    private fun onOff(on: Boolean): String = stringResource(if (on) R.string.common_on else R.string.common_off)
}
