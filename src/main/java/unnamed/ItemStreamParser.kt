/*
 * Runs one of nine suspendable jobs, chosen by the kind byte, each started through k with two
 * inputs and a completion. k never does the work itself. It builds a fresh instance with the same
 * kind and target, stores the two inputs in receiver and argument, and runs z with id7.a. On its
 * first pass z casts target to the object that kind expects, builds a source or item from the
 * stored inputs, sets started and hands the work on with this instance as the continuation. A
 * later pass, seeing started, only gives the resumed value to wb7.a0 and returns id7.a.
 */
package unnamed

import android.util.JsonReader
import tv.own.owntv.core.model.MediaType

class ItemStreamParser : qr6, y42 {
    /**
     * Set just before the single hand-off in z, so a resumed call takes the short branch instead
     * of building the source again; it stays false when kind 8 finds no item.
     */
    var started: Boolean = false
    /**
     * First input of one call to k: a collector for kinds 0 to 6, a String for kind 7 and a
     * JsonReader for kind 8.
     */
    var receiver: Any? = null
    /**
     * Chooses the branch in both k and z; the first constructor takes it from the caller, while
     * the other two fix it at 7 and 8.
     */
    val kind: Byte
    /**
     * The object each branch casts before use: a view model or repository for most kinds, the uh4
     * for kind 4, the KeyedHandler for kind 7 and the x42 callback for kind 8. A value of the
     * wrong type fails with ClassCastException only when the branch runs.
     */
    val target: Any?
    var argument: Any? = null

    /**
     * Used for kinds 0 to 6; k calls it with this instance's own kind and target, so the copy
     * takes the same branch of z.
     */
    constructor(kind: Byte, continuation: an0?, target: Any?) : super(3, continuation) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind 7; the handler becomes target, and k passes it on to every copy.
     */
    constructor(handler: KeyedHandler?, continuation: an0?) : super(3, continuation) {
        kind = 7
        target = handler
    }

    /**
     * Fixes kind 8 and, unlike the other constructors, fills argument: the j42 stays there, and
     * the kind 8 path of k reads it back from argument for each copy.
     */
    constructor(reader: j42?, callback: x42?, continuation: an0?) : super(3, continuation) {
        kind = 8
        argument = reader
        target = callback
    }

    /**
     * Returns whatever z returns for the new instance, so id7.a or COROUTINE_SUSPENDED; the
     * instance k is called on only serves as a template and none of its fields are assigned here.
     */
    override fun k(first: Any?, second: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = id7.a
        val target = this.target
        when (kind.toInt()) {
            // Kinds 0 to 6 take identical steps; only the kind given to the copy differs, which
            // selects the matching branch of z.
            0 -> {
                val continuation = completion as an0?
                val lambda = ItemStreamParser(0, continuation, target)
                lambda.receiver = first
                lambda.argument = second
                return lambda.z(unit)
            }
            1 -> {
                val continuation = completion as an0?
                val lambda = ItemStreamParser(1, continuation, target)
                lambda.receiver = first
                lambda.argument = second
                return lambda.z(unit)
            }
            2 -> {
                val continuation = completion as an0?
                val lambda = ItemStreamParser(2, continuation, target)
                lambda.receiver = first
                lambda.argument = second
                return lambda.z(unit)
            }
            3 -> {
                val continuation = completion as an0?
                val lambda = ItemStreamParser(3, continuation, target)
                lambda.receiver = first
                lambda.argument = second
                return lambda.z(unit)
            }
            4 -> {
                val continuation = completion as an0?
                val lambda = ItemStreamParser(4, continuation, target)
                lambda.receiver = first
                lambda.argument = second
                return lambda.z(unit)
            }
            5 -> {
                val continuation = completion as an0?
                val lambda = ItemStreamParser(5, continuation, target)
                lambda.receiver = first
                lambda.argument = second
                return lambda.z(unit)
            }
            6 -> {
                val continuation = completion as an0?
                val lambda = ItemStreamParser(6, continuation, target)
                lambda.receiver = first
                lambda.argument = second
                return lambda.z(unit)
            }
            // Kind 7 casts both inputs here, so a first input that is not a String, or a second
            // that is not a HandlerPayload, fails in k before any work starts.
            7 -> {
                val text = first as String?
                val payload = second as HandlerPayload?
                val continuation = completion as an0?
                val lambda = ItemStreamParser(target as KeyedHandler?, continuation)
                lambda.receiver = text
                lambda.argument = payload
                return lambda.z(unit)
            }
            else -> {
                // Any kind other than 0 to 7 takes only the reader; the second input is ignored,
                // and argument is instead filled through the constructor with this instance's j42.
                val reader = first as JsonReader?
                val continuation = completion as an0?
                val lambda = ItemStreamParser(argument as j42?, target as x42?, continuation)
                lambda.receiver = reader
                return lambda.z(unit)
            }
        }
    }

    /**
     * Returns id7.a when the step ends without suspending and passes COROUTINE_SUSPENDED up
     * unchanged when the hand-off suspends.
     */
    override fun z(o: Any?): Any? {
        val kind = this.kind
        // ye1.l is the disabled source for kinds 2 and 3, and bf1.l is the value given to k00 for
        // negative ids in kinds 0 and 5.
        val emptyFlow: zv1 = ye1.l
        val emptyList = bf1.l
        var result: Any? = id7.a
        val target = this.target
        val suspended = so0.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val viewModel = target as DownloadDetailsViewModel
                val mediaRepository = viewModel.mediaRepository
                val collector = receiver as aw1?
                val id = argument
                val started = this.started
                // A resumed pass only hands o to wb7.a0 and keeps result at id7.a; the same
                // pattern is repeated in every branch below.
                if (started) {
                    if (started) {
                        wb7.a0(o)
                    } else {
                        yg.q("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    wb7.a0(o)
                    // The id may arrive as any Number, for example an Int, which is widened here;
                    // a null or non-numeric argument makes the cast throw.
                    val longValue = (id as Number).toLong()
                    val flow: zv1
                    // A negative id skips the database entirely. For example, -1 gives k00(bf1.l,
                    // 4), while 42 builds the four sources below for id 42.
                    if (longValue < 0L) {
                        flow = k00(emptyList, 4)
                    } else {
                        val dao = viewModel.downloadDao as DownloadDaoImpl
                        // One source watches the "downloads" table through a DaoCallable built
                        // with 15, two observe the id as MOVIE and as SERIES media, and one
                        // observes the item; all four are passed with a DownloadDetailsCombiner to
                        // wb7.t.
                        flow = wb7.t(
                            dr7.t(dao.database, false, arrayOf("downloads"), DaoCallable(longValue, dao, 15)),
                            mediaRepository.observeMedia(longValue, MediaType.MOVIE),
                            mediaRepository.observeMedia(longValue, MediaType.SERIES),
                            (viewModel.itemRepository as ItemRepositoryImpl).observeItem(longValue),
                            DownloadDetailsCombiner(viewModel, null),
                        )
                    }
                    // The resumed pass never reads these inputs again, so they are dropped before
                    // the hand-off.
                    receiver = null
                    argument = null
                    this.started = true
                    // yu.t gets the collector, the chosen source and this instance as
                    // continuation; only an identical COROUTINE_SUSPENDED return changes result.
                    if (yu.t(collector, flow, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            1 -> {
                val collector = receiver as aw1?
                val id = argument
                val started = this.started
                if (started) {
                    if (started) {
                        wb7.a0(o)
                    } else {
                        yg.q("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    wb7.a0(o)
                    val longValue = (id as Number).toLong()
                    // Unlike kinds 0 and 5, a negative id is not filtered out and goes straight to
                    // observeMedia as LIVE media.
                    val flow: zv1 = (target as MediaRepository).observeMedia(longValue, MediaType.LIVE)
                    receiver = null
                    argument = null
                    this.started = true
                    if (yu.t(collector, flow, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            2 -> {
                val collector = receiver as aw1?
                val enabled = argument
                val started = this.started
                if (started) {
                    if (started) {
                        wb7.a0(o)
                    } else {
                        yg.q("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    wb7.a0(o)
                    // The argument must be a Boolean: true gives h54.s over the view model's
                    // source.updates with 1, and false gives ye1.l.
                    val flow: zv1 = if (enabled as Boolean) h54.s((target as ListUpdatesViewModel).source.updates, 1) else emptyFlow
                    receiver = null
                    argument = null
                    this.started = true
                    if (yu.t(collector, flow, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            3 -> {
                val collector = receiver as aw1?
                val enabled = argument
                val started = this.started
                if (started) {
                    if (started) {
                        wb7.a0(o)
                    } else {
                        yg.q("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    wb7.a0(o)
                    // Same steps as kind 2, but the updates come from a GridUpdatesViewModel.
                    val flow: zv1 = if (enabled as Boolean) h54.s((target as GridUpdatesViewModel).source.updates, 1) else emptyFlow
                    receiver = null
                    argument = null
                    this.started = true
                    if (yu.t(collector, flow, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            4 -> {
                val fetcher = target as uh4
                val started = this.started
                if (started) {
                    if (started) {
                        wb7.a0(o)
                    } else {
                        yg.q("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    wb7.a0(o)
                    // Kind 4 casts receiver and argument without a question mark, so either being
                    // null throws here; unlike the other kinds, it does not clear them.
                    val collector = receiver as aw1
                    val generation = argument as mh4
                    // The generation's a.k is wrapped by pw1 with a d00 transform, then given to
                    // ri4 together with a y12 built from the fetcher and its d field, a yk3 over
                    // generation.a, and sm.n.
                    val eventFlow = generation.a.k
                    val transform = d00(2, null, 14)
                    val mappedFlow = pw1(eventFlow, transform, 3)
                    val pagingData = ri4(mappedFlow, y12(fetcher, fetcher.d), yk3(generation.a, 9), sm.n)
                    this.started = true
                    // This kind calls collector.q directly with the ri4 value instead of going
                    // through yu.t.
                    if (collector.q(pagingData, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            5 -> {
                val collector = receiver as aw1?
                val id = argument
                val started = this.started
                if (started) {
                    if (started) {
                        wb7.a0(o)
                    } else {
                        yg.q("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    wb7.a0(o)
                    val longValue = (id as Number).toLong()
                    // Negative ids give k00(bf1.l, 4) as in kind 0; for example, 7 calls
                    // repository.observeById(7).
                    val flow: zv1 = if (longValue < 0L) k00(emptyList, 4) else (target as DetailsViewModel).repository.observeById(longValue)
                    receiver = null
                    argument = null
                    this.started = true
                    if (yu.t(collector, flow, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            6 -> {
                val collector = receiver as aw1?
                val values = argument
                val started = this.started
                if (started) {
                    if (started) {
                        wb7.a0(o)
                    } else {
                        yg.q("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    wb7.a0(o)
                    // The argument must be an x97 whose l, m and n fields are read as Boolean,
                    // Boolean and nullable String. For example, (true, true, "news") wraps a
                    // QueryFlowBlock for "news" in k00 with 7, while (true, false, "news") ignores
                    // the text.
                    val triple = values as x97
                    val firstEnabled = triple.l as Boolean
                    val secondEnabled = triple.m as Boolean
                    val text = triple.n as String?
                    val flow: k00
                    // Only both flags together produce a real source; otherwise a single null is emitted.
                    if (firstEnabled && secondEnabled) {
                        val block = QueryFlowBlock(target as QueryViewModel, text, null, 4)
                        flow = k00(block, 7)
                    } else {
                        flow = k00(null, 4)
                    }
                    receiver = null
                    argument = null
                    this.started = true
                    if (yu.t(collector, flow, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            7 -> {
                // Both casts allow null, so a null text or payload reaches handle unchanged.
                val text = receiver as String?
                val payload = argument as HandlerPayload?
                val started = this.started
                if (started) {
                    if (started) {
                        wb7.a0(o)
                    } else {
                        yg.q("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    wb7.a0(o)
                    val handler = target as KeyedHandler
                    receiver = null
                    argument = null
                    this.started = true
                    // handle gets this instance as continuation, so a suspending handler resumes
                    // this same z in the started branch.
                    if (handler.handle(text, payload, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                // Kind 8 parses with j42.b first; a null item ends the call with id7.a without
                // setting started.
                val reader = receiver as JsonReader?
                val started = this.started
                if (started) {
                    if (started) {
                        wb7.a0(o)
                    } else {
                        yg.q("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    wb7.a0(o)
                    // argument keeps the j42 from the constructor; only receiver, the reader, is
                    // cleared before the hand-off.
                    val item = (argument as j42).b(reader)
                    if (item != null) {
                        val callback = target as x42
                        receiver = null
                        this.started = true
                        // The parsed item and this instance go to callback.l.
                        if (callback.l(item, this) === suspended) {
                            result = suspended
                        }
                    }
                }
                return result
            }
        }
    }
}
