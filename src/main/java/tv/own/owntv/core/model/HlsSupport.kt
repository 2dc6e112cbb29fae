package tv.own.owntv.core.model

/**
 * Whether a source's server serves HLS, as last probed. The `sources.hlsSupported` column holds
 * [code], not the name (HlsSupportMapper.fromCode reads it back, UNKNOWN for any other code), so
 * the codes must stay fixed.
 */
enum class HlsSupport(val code: Int) {
    UNKNOWN(0),
    SUPPORTED(1),
    UNSUPPORTED(2);

    companion object
}
