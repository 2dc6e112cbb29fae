package unnamed

import okhttp3.OkHttpClient

/**
 * The licence check's holder, built by ModuleFactoryA case 13 on the shared OkHttpClient and the
 * connectivity state. The first commit keeps no body for it and nothing in the tree calls it, so
 * it grants nothing: no code path here can report a licence as valid.
 */
class LicenseChecker(
    @JvmField val client: OkHttpClient,
    @JvmField val network: NetworkStatus,
)
