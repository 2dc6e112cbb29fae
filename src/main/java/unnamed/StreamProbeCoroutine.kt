/*
 * Suspending pass-throughs that store a profile's checked status and record a stream probe result
 * in the repository or db.
 */
package unnamed

suspend fun ProfilesViewModel.updateProfileStatus(profile: ProfileEntity, status: String, checkedAt: Int, hidden: Boolean, detail: String) {
    repository.updateStatus(profile, status, checkedAt, hidden, detail)
}

private suspend fun Controller.recordStreamProbe(streamId: Int, kind: String, mode: String, ext: String?, ok: Boolean) {
    db.recordProbe(streamId, kind, mode, ext, ok)
}
