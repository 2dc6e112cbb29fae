package unnamed

/**
 * The channel-customise screen's PIN lock: [pin] is the stored PIN (as Passwords.hashPin writes
 * it), or null when no PIN is set; the screen asks for the PIN while it is non-null. [loaded] is
 * false only in the value a screen holds before the lock is read (CustomizeUi shows nothing then).
 */
data class LockState @JvmOverloads constructor(@JvmField val pin: String?, @JvmField val loaded: Boolean = true)
