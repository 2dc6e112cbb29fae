package unnamed

import tv.own.owntv.core.model.DownloadStatus
import tv.own.owntv.core.model.MediaType

/**
 * A row of `downloads`: one VOD item (movie or episode) a profile downloads to [filePath], with
 * its progress in bytes. [mediaType] and [status] are stored by constant name. Columns are named
 * as the properties.
 */
data class DownloadEntity(
    @JvmField val id: Long,
    @JvmField val profileId: Long,
    @JvmField val mediaType: MediaType,
    @JvmField val itemId: Long,
    @JvmField val title: String,
    @JvmField val posterUrl: String?,
    @JvmField val streamUrl: String,
    @JvmField val filePath: String?,
    @JvmField val status: DownloadStatus,
    @JvmField val downloadedBytes: Long,
    @JvmField val totalBytes: Long,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
)
