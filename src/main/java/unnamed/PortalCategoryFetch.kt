package unnamed

/**
 * Requests a Stalker portal listing: variant 0 all live channels, 1 live genres,
 * 2 VOD categories, any other variant series categories.
 */
class PortalCategoryFetch(
    val repository: StalkerRepository,
    val account: StalkerAccount,
    val variant: Byte
) : suspend (EpgRequest2) -> Any? {

    /**
     * Every variant hands the account's MAC and device id, with the session's portal URL and token, to the portal client.
     * Only the query and the parse mode passed to StalkerParseBlock differ.
     */
    override suspend fun invoke(session: EpgRequest2): Any? {
        when (variant) {
            0.toByte() -> {
                val client = repository.client
                // The query is appended directly, so portalUrl must not already contain a query
                // string.
                val portalUrl = session.portalUrl
                val mac = account.mac
                val token = session.token
                val deviceId = account.deviceId
                return client.request(
                    portalUrl + "?type=itv&action=get_all_channels&JsHttpRequest=1-xml", mac, token, deviceId,
                    StalkerParseBlock(client, null, 2.toByte())
                )
            }
            1.toByte() -> {
                val client = repository.client
                val portalUrl = session.portalUrl
                val mac = account.mac
                val token = session.token
                val deviceId = account.deviceId
                // Genres use parse mode 4, channels mode 2.
                return client.request(
                    portalUrl + "?type=itv&action=get_genres&JsHttpRequest=1-xml", mac, token, deviceId,
                    StalkerParseBlock(client, null, 4.toByte())
                )
            }
            2.toByte() -> {
                val client = repository.client
                val portalUrl = session.portalUrl
                val mac = account.mac
                val token = session.token
                val deviceId = account.deviceId
                // VOD categories use parse mode 11.
                return client.request(
                    portalUrl + "?type=vod&action=get_categories&JsHttpRequest=1-xml", mac, token, deviceId,
                    StalkerParseBlock(client, null, 11.toByte())
                )
            }
            else -> {
                val client = repository.client
                val portalUrl = session.portalUrl
                val mac = account.mac
                val token = session.token
                val deviceId = account.deviceId
                // Series categories use parse mode 7, and every variant other than 0, 1 and 2 ends
                // up here.
                return client.request(
                    portalUrl + "?type=series&action=get_categories&JsHttpRequest=1-xml", mac, token, deviceId,
                    StalkerParseBlock(client, null, 7.toByte())
                )
            }
        }
    }
}
