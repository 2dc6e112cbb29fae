package unnamed

/**
 * The scroll state of a lazy list (first visible item, offset, layout info, scrollToItem) as the
 * screens and their scroll coroutines use it; it is the served Compose class under another name.
 */
typealias ChannelSource = androidx.compose.foundation.lazy.LazyListState
