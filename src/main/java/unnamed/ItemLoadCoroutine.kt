/*
 * Two private suspending helpers pass a limit and offset straight to the db range fetches.
 */
package unnamed

private suspend fun Controller.loadItems(limit: Int, offset: Int) {
    db.fetchRange(limit, offset)
}

private suspend fun Controller.loadItemsAlt(limit: Int, offset: Int) {
    db.fetchRangeAlt(limit, offset)
}
