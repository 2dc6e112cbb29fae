package unnamed

/**
 * The channel-customise screen's PIN lock: [pin] is the stored PIN (as Passwords.hashPin writes
 * it), or null when no PIN is set; the screen asks for the PIN while it is non-null.
 */
data class LockState(@JvmField val pin: String?)
