package unnamed

// Other names the Kotlin code gives Room's connection runner (DbCalls).

/** Room's connection runner, as the download and EPG code names it. */
typealias DatabaseCalls = DbCalls

/** Room's connection runner, as the playlist code names it. */
typealias RoomCalls = DbCalls

/** Room's connection runner, as the remote-id and refresh code names it. */
typealias DbRunner = DbCalls
