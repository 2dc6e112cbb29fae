package unnamed

/**
 * Looks this key up in [map]; a missing key throws NoSuchElementException (Map.getValue).
 * Screens keep one FocusRequester per row or dialog and resolve the current one with it.
 */
fun <K, V> K.resolve(map: Map<K, V>): V = map.getValue(this)
