package unnamed

/** A backup that cannot be read with the password given (none, or a wrong one). */
class BackupPasswordException(message: String? = null) : Exception(message)
