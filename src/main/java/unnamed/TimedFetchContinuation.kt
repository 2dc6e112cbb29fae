/*
 * Backs two suspend lambdas of ChannelsViewModel, chosen by variant; invoke builds a fresh
 * instance through create, holding its first argument as input, then runs invokeSuspend. Variant 0
 * takes an x97, reads its l and m as a channel and a count of minutes, reads the section
 * customizations and max past days settings, and hands a TimedProgrammeFetch to dr7.k0 with the
 * background dispatcher, returning its ProgrammeFetchResult. Any other variant takes a Pair2 whose
 * first element is a channel, loads that channel's programmes from the view model, and maps each
 * one to a LiveProgramme of title, start and end time.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TimedFetchContinuation(
    val variant: Byte,
    completion: Continuation<Any?>?,
    val repository: ChannelsViewModel
) : ArityContinuation(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set only by create; it is cleared before the suspending call so the argument is not held
     * while suspended.
     */
    var input: Any? = null
    /**
     * Once true, invokeSuspend treats result as the finished fetch and does not start it a second
     * time.
     */
    var resumed: Boolean = false
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (variant.toInt()) {
            0 -> (create(p2 as Continuation<Any?>, p1 as x97<*, *, *>) as TimedFetchContinuation).invokeSuspend(
                unit
            )
            else -> (create(p2 as Continuation<Any?>, p1 as Pair2<*, *>) as TimedFetchContinuation).invokeSuspend(
                unit
            )
        }
    }

    /**
     * Variants other than 0 become 1, so the new instance always takes the Pair2 path when the
     * receiver's variant is nonzero.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val repo = repository
        val continuation = completion as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> {
                TimedFetchContinuation(0, continuation, repo).also {
                    it.input = value
                }
            }

            else -> {
                TimedFetchContinuation(1, continuation, repo).also {
                    it.input = value
                }
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val repo = repository
        var outcome: Any? = result
        when (variant.toInt()) {
            0 -> {
                val request = input as x97<*, *, *>
                if (resumed) {
                    if (!resumed) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // A null channel or minutes value ends the lambda with null before any setting
                    // is read.
                    val channel = request.l as ChannelEntity? ?: return null
                    val minutes = request.m as Long? ?: return null
                    val epgRepository = repo.playerRepo
                    // Minutes become milliseconds; for example, 5 minutes gives 300000.
                    val requestTimeoutMs = minutes * 60000L
                    // Both settings are read once, when the fetch starts, so later changes do not
                    // affect this run.
                    val playerSource = (repo.sectionCustomizationsSetting.flow.value as SectionCustomizations)
                    val maxPastDays = (repo.maxPastDaysSetting.flow.value as Number).toInt()
                    input = null
                    resumed = true
                    outcome = dr7.k0(
                        Dispatchers3.background,
                        TimedProgrammeFetch(
                            playerSource,
                            channel,
                            maxPastDays,
                            requestTimeoutMs,
                            epgRepository,
                            null
                        ),
                        this
                    )
                    if (outcome == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return outcome as ProgrammeFetchResult
            }

            else -> {
                val request = input as Pair2<*, *>
                if (resumed) {
                    if (!resumed) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // Without a channel the lambda returns bf1.l and loads nothing.
                    val channel = request.first as ChannelEntity? ?: return bf1.l
                    input = null
                    resumed = true
                    outcome = repo.loadProgrammes(channel, this)
                    if (outcome == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                val iterable = outcome as Iterable<EpgProgrammeEntity>
                val programmes = (iterable)
                // The capacity comes from sizeOrDefault with 10 as its default; it only affects
                // preallocation, not the result.
                val arrayList = ArrayList<LiveProgramme>(
                    CollectionUtils.sizeOrDefault(programmes, 10)
                )
                val iterator = (programmes).iterator()
                while (iterator.hasNext()) {
                    val programme = (iterator.next())
                    // The output keeps the order of the loaded programmes, and every entry is
                    // kept, with none filtered out by time.
                    arrayList.add(LiveProgramme(programme.title(), programme.startTime(), programme.endTime()))
                }
                return arrayList
            }
        }
    }
}
