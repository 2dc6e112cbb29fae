/*
 * Calls the remote gateway with the same key and id: updateState for kind 0, queryByIndex for any
 * other kind.
 */
package unnamed

class SettingWriter(
    private val gateway: Controller,
    private val key: String,
    private val id: Int,
    private val kind: Byte,
) {

    suspend operator fun invoke() {
        val store = gateway.remoteGateway
        if (kind.toInt() == 0) {
            store.updateState(key, id)
        } else {
            store.queryByIndex(key, id)
        }
    }
}
