package unnamed

/*
 * The profile screens' actions on ProfilesViewModel, as their lambdas run them in the view model's
 * scope: creating a profile (insertEntryAndDeliver), picking one (ChannelQueryTask hands a
 * PIN-protected profile to the PIN prompt, SuspendActionLambda2 kind 16 verifies the PIN, then
 * CoroutineTask kind 13 selects it), editing it or setting or clearing its PIN (updateProfileStatus) and
 * deleting it (LambdaContinuation kind 25). Callers outside the package reach the repository
 * through these.
 */

/** Creates a profile; a non-blank [pin] protects it (stored hashed). Returns its id. */
suspend fun ProfilesViewModel.createProfile(name: String, avatarId: Int, kids: Boolean, pin: String?): Long {
    var id = -1L
    insertEntryAndDeliver({ id = it }, this, name, avatarId, kids, pin ?: "", name)
    return id
}

/**
 * Makes [profile] the active profile when [pin] matches its PIN (a profile without a PIN takes
 * any input). Returns false, selecting nothing, on a wrong PIN.
 */
suspend fun ProfilesViewModel.switchProfile(profile: ProfileEntity, pin: String?): Boolean {
    if (!verifyPassword(pin ?: "", profile.pinHash)) return false
    repository.selectEntry(profile.id)
    return true
}

/**
 * Saves the profile form (updateProfileStatus): a blank [name] keeps the current one; a change of
 * [kids] takes the profile's programs off the launcher; [pin] as in [protectProfile].
 */
suspend fun ProfilesViewModel.editProfile(profile: ProfileEntity, name: String, avatarId: Int, kids: Boolean, pin: String?) =
    repository.updateStatus(profile, name, avatarId, kids, pin)

/** Sets the PIN of [profile]; an empty [pin] removes the protection, null keeps it. */
suspend fun ProfilesViewModel.protectProfile(profile: ProfileEntity, pin: String?) =
    editProfile(profile, profile.name, profile.avatarId, profile.isKids, pin)

/** Deletes [profile] unless it is the last one; deleting the active one selects another. */
suspend fun ProfilesViewModel.deleteProfile(profile: ProfileEntity) = repository.cleanupStale(profile)
