package tv.own.owntv.features.customize

/**
 * Which items the customise lists show: all of them, only the visible ones, or only the hidden
 * ones. Picked by its name (SuspendActionLambda2 looks a name up among the entries). The first
 * commit names the constants (its switch maps, SwitchMaps2) but has no source for the enum.
 */
enum class CustomizeVisibilityFilter { ALL, VISIBLE, HIDDEN }
