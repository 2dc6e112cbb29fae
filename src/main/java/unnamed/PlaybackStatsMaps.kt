package unnamed

/*
 * Named views of a sync's [PlaybackStats] maps, as the snapshot reports them: countersA holds
 * durations in ms and countersB counts, each by phase name ("channels", "movies", ...).
 */

@Suppress("UNCHECKED_CAST")
fun PlaybackStats.durations(): MutableMap<String, Any?> = countersA as MutableMap<String, Any?>

@Suppress("UNCHECKED_CAST")
fun PlaybackStats.counts(): MutableMap<String, Any?> = countersB as MutableMap<String, Any?>
