package unnamed

/**
 * Running totals, in ms, of a JSON array parse (CategoryApi.parseStream): the time spent reading
 * items from the reader and the time spent handing them on.
 */
class L1Block {
    @JvmField var readTimeMs: Long = 0L
    @JvmField var parseTimeMs: Long = 0L
}
