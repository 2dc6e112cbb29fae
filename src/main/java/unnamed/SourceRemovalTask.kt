/*
 * Kind 0 marks the source id as being removed and deletes the source from the store and the cache.
 * It then runs a cleanup block on the background dispatcher and clears the mark afterwards. Kind 1
 * refreshes the source through DocumentHandle with the client, the settings and a settings-update
 * callback. Any other kind publishes a loading state with the source name, loads the playlist and
 * then publishes the loaded result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Runs one of three source jobs, chosen by [kind]: removal, refresh or playlist loading.
class SourceRemovalTask(
    val source: SourceEntity,
    val scope: ScopeHolder2,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * This constructor passes kind 2, which falls into the else branch, so it always runs playlist
     * loading.
     */
    constructor(scope: ScopeHolder2, source: SourceEntity) : this(source, scope, 2)

    override suspend fun invoke(coroutineScope: CoroutineScope) {

        when (kind) {

            0.toByte() -> {

                val removingIds = scope.removingSourceIds

                val id = source.id

                // The id is added before any deletion, so observers of removingSourceIds see it
                // for the whole removal.
                removingIds.value = removingIds.value + id

                try {

                    scope.sourceStore.delete(id)
                    scope.sourceCache.entries.remove(id)

                    withContext(
                        BackgroundDispatcher.instance,
                        ScopeSourceBlock(
                            scope,
                            source,
                            null,
                            26
                        )
                    )

                } finally {

                    // Because this runs in finally, the id is unmarked even when the delete or the
                    // background block throws.
                    removingIds.value = removingIds.value - id

                }

            }

            1.toByte() -> {

                val client =
                    scope.sourceClient

                val settings =
                    scope.sourceSettings

                DocumentHandle.refresh(
                    source,
                    client,
                    settings,
                    SettingsUpdateAction(
                        scope,
                        5
                    )
                )

            }

            else -> {

                val name =
                    source.name

                val playlistState =
                    scope.playlistState

                // The loading state is set before the load starts, so the name shows while the
                // load is in progress.
                playlistState.value =
                    PlaylistLoading(name)

                val result =
                    scope.playlistLoader.load(source)

                // Only publish the result if the state was not cleared meanwhile.
                if (playlistState.value != null) {

                    val info =
                        ChunkedDispatcher.forSource(source)

                    playlistState.value =
                        PlaylistLoaded(
                            name,
                            result,
                            info
                        )

                }

            }

        }

    }

}
