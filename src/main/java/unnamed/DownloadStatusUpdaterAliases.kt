package unnamed

/** The download DAO (DownloadStatusUpdater) under the name its callers use. */
typealias DownloadDaoImpl = DownloadStatusUpdater
