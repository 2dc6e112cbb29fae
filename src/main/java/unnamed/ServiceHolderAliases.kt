package unnamed

/** The EPG DAO (ServiceHolder: epg_channels, epg_programmes) under the names its callers use. */
typealias EpgDaoImpl = ServiceHolder
typealias ProgrammeDaoImpl = ServiceHolder
