package tv.own.owntv.core.customize

/**
 * How a channel or category is moved in the customise lists: one place up or down, or to the top
 * or bottom of its list. The first commit names the constants (its switch maps, MoveKindSwitchMap)
 * but has no source for the enum.
 */
enum class MoveKind { UP, DOWN, TOP, BOTTOM }
