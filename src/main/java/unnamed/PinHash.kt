@file:JvmName("PinHash")

package unnamed

import java.security.MessageDigest

/*
 * Profile and lock PINs are never stored as typed: the `pinHash` columns hold the SHA-256 of the
 * PIN as lowercase hex (SyncEngine stores a new lock's PIN with hashPin; the profile gate checks a
 * typed PIN with verifyPin).
 */

/** The stored form of [pin]: SHA-256 of its UTF-8 bytes, as 64 lowercase hex digits. */
fun hashPin(pin: String): String =
    MessageDigest.getInstance("SHA-256").digest(pin.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

/** True when [pin] matches [hash]; a missing hash means no PIN, which any entry passes. */
fun verifyPin(pin: String, hash: String?): Boolean =
    hash == null || MessageDigest.isEqual(hashPin(pin).toByteArray(), hash.lowercase().toByteArray())
