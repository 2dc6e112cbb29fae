package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * The jobs SettingsUpdateHandler launches in the view model's scope to store a value typed or
 * picked in a settings dialog, each with the value, the view model and the tag of the setting it
 * stores. Which setting each tag stores stands in no file of the tree (the first commit's
 * lambda groups are gone), so these jobs store nothing: the handler's kinds that launch them
 * stay unjoined.
 */

/** A boolean setting (SettingsUpdateHandler kind 1, tag 6). */
class BooleanSettingUpdate(
    @JvmField val viewModel: ViewModel,
    @JvmField val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** An int setting (SettingsUpdateHandler kinds 2 to 8 and 15 to 17). */
class IntSettingUpdate(
    @JvmField val viewModel: ViewModel,
    @JvmField val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** A text setting (SettingsUpdateHandler kinds 11, 13 and 14). */
class FetchContinuation6(
    @JvmField val viewModel: ViewModel,
    @JvmField val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
