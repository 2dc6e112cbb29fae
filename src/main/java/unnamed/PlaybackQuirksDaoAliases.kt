package unnamed

/** The playback-quirk DAO under the name its callers use. */
typealias QuirkDaoImpl = PlaybackQuirksDaoImpl
