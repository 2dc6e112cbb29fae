package unnamed

import java.io.File

/*
 * The profile avatar store's delete (SyncRepository's avatar source is ThumbnailLoader2, which
 * saves a picked image as avatars/profile_<id>.jpg in the app's files directory).
 */

/** Deletes the saved avatar image of profile [id]; false when there was none to delete. */
fun ThumbnailLoader2.deleteImage(id: Long): Boolean =
    File(File(context.filesDir, "avatars"), "profile_$id.jpg").delete()
