@file:JvmName("Passwords")

package unnamed

import java.security.MessageDigest
import java.security.SecureRandom

/*
 * The app's PIN and password hashes (PlayerUtils.saltedSha256 / verifyPassword, under the holder
 * name their Kotlin-side callers use): "saltHex:digestHex", where the digest is SHA-256 of a fresh
 * 8-byte salt followed by the UTF-8 bytes of the password, both as lowercase hex. A profile's
 * pinHash and a lock's PIN are stored this way.
 */

private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

/** The stored form of [password]; a new salt each call, so check it with [verifyPassword]. */
fun saltedSha256(password: String): String {
    val salt = ByteArray(8).also { SecureRandom().nextBytes(it) }
    val digest = MessageDigest.getInstance("SHA-256").digest(salt + password.toByteArray(Charsets.UTF_8))
    return salt.toHex() + ":" + digest.toHex()
}

/** The stored form of a lock's PIN (as [saltedSha256]). */
fun hashPin(pin: String): String = saltedSha256(pin)

/**
 * True when [password] matches [storedHash]. A null or blank hash means no password is set, which
 * any input passes; a hash that is not "salt:digest" with a hex salt fails.
 */
fun verifyPassword(password: String, storedHash: String?): Boolean {
    if (storedHash == null || storedHash.isBlank()) return true
    val parts = storedHash.split(":")
    if (parts.size != 2) return false
    val salt = runCatching { parts[0].chunked(2).map { it.toInt(16).toByte() }.toByteArray() }.getOrNull() ?: return false
    val digest = MessageDigest.getInstance("SHA-256").digest(salt + password.toByteArray(Charsets.UTF_8))
    // Compared as hex text, letter case included, as the stored digest was written.
    return digest.toHex() == parts[1]
}
