package unnamed;

/**
 * The Companion object of tv.own.owntv.core.theme.AppFontFamily. No caller uses a member of it.
 */
public final class AppFontFamilyCompanion {
}
