package unnamed

/**
 * The running timings of a JSON array parse (CategoryApi.parseStream), as the item steps see
 * them: the [ElapsedTimer] that TimedParseCoroutine.parseTimed also fills.
 */
typealias L1Block = ElapsedTimer
