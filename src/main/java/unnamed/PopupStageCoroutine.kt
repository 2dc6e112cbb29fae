/*
 * Drives one pointer gesture as a resumable state machine, in one of two modes set by the
 * constructor used. l makes a copy through x, storing the passed value as receiver, and runs z on
 * it. z advances by label, saving in receiver and extra whatever must survive each suspension and
 * reading it back when resumed. Kind 0 waits for a first event through aw6.a and passes it with
 * five stored values to hb1.g. Kind 1 starts a job, waits for a down and then an up, and hands the
 * up position to the tap action.
 */
package unnamed

class PopupStageCoroutine : sb5, x42 {
    /**
     * 0 before the first run, 1 while waiting for the first event and 2 during the last wait; any
     * other value on entry ends with yg.q and null.
     */
    var label: Byte = 0
    var receiver: Any? = null
    val kind: Byte
    val anchor: Any?
    val firstAction: t42?
    val secondAction: t42?
    val target: Any?
    var extra: Any? = null

    constructor(scope: ro0?, onPress: ey6?, onTap: uk6?, pressScope: fz4?, continuation: an0?) : super(continuation) {
        kind = 1
        anchor = scope
        firstAction = onPress
        secondAction = onTap
        target = pressScope
    }

    constructor(initial: th0?, start: p10?, onFirst: v4?, onSecond: ng3?, last: q?, continuation: an0?) : super(continuation) {
        kind = 0
        // Kind 0 stores its initial value in extra, so extra is an input here but holds the job
        // during kind 1's first wait.
        extra = initial
        anchor = start
        firstAction = onFirst
        secondAction = onSecond
        target = last
    }

    override fun l(value: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = id7.a
        val continuation = completion as an0?
        when (kind.toInt()) {
            // Both branches do the same thing; x picks the constructor by kind.
            0 -> return (x(continuation, value) as PopupStageCoroutine).z(unit)
            else -> return (x(continuation, value) as PopupStageCoroutine).z(unit)
        }
    }

    /**
     * The copy keeps the same actions and target, so each call to l runs on a fresh instance with
     * its own label while this one stays unchanged.
     */
    override fun x(completion: an0?, value: Any?): an0 {
        val kind = this.kind
        val target = this.target
        val secondAction = this.secondAction
        val firstAction = this.firstAction
        val anchor = this.anchor
        when (kind.toInt()) {
            0 -> {
                val lambda = PopupStageCoroutine(extra as th0?, anchor as p10?, firstAction as v4?, secondAction as ng3?, target as q?, completion)
                lambda.receiver = value
                return lambda
            }
            else -> {
                val lambda = PopupStageCoroutine(anchor as ro0?, firstAction as ey6?, secondAction as uk6?, target as fz4?, completion)
                lambda.receiver = value
                return lambda
            }
        }
    }

    override fun z(o: Any?): Any? {
        val kind = this.kind
        var result: Any? = id7.a
        val secondAction = this.secondAction
        val firstAction = this.firstAction
        val suspended = so0.COROUTINE_SUSPENDED
        val target = this.target
        val anchor = this.anchor
        when (kind.toInt()) {
            0 -> {
                val label = this.label
                val pointerScope: vr6?
                val down: Any?
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() == 2) {
                            wb7.a0(o)
                            return result
                        }
                        yg.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume with label 1, the pointer scope comes back from receiver, where it
                    // was saved before suspending, and the event is the resumed value o.
                    pointerScope = receiver as vr6?
                    wb7.a0(o)
                    down = o
                } else {
                    wb7.a0(o)
                    pointerScope = receiver as vr6?
                    receiver = pointerScope
                    // label is set to 1 before the call so that a suspended aw6.a resumes in the
                    // label 1 branch above.
                    this.label = 1
                    down = aw6.a(pointerScope, false, iw4.Initial, this)
                    if (down === suspended) {
                        return suspended
                    }
                }
                val change = down as ow4?
                val initial = extra as th0?
                val start = anchor as p10?
                val onFirst = firstAction as v4?
                val onSecond = secondAction as ng3?
                val last = target as q?
                receiver = null
                // receiver is cleared and label set to 2 before hb1.g, so a resume after it only
                // hands o to wb7.a0 and returns id7.a.
                this.label = 2
                if (hb1.g(pointerScope, change, initial, start, onFirst, onSecond, last, this) !== suspended) {
                    return result
                }
                result = suspended
                return result
            }
            else -> {
                // Kind 1 keeps the job in extra during the first wait and in receiver during the
                // second, because receiver also holds the pointer scope until the down arrives.
                val coroutineScope = anchor as ro0?
                val pressScope = target as fz4?
                val label = this.label
                val job: bs2?
                val up: Any?
                if (label.toInt() == 2) {
                    job = receiver as bs2?
                    wb7.a0(o)
                    up = o
                } else {
                    val pointerScope: vr6?
                    val down: Any?
                    if (label.toInt() != 0) {
                        if (label.toInt() != 1) {
                            yg.q("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        job = extra as wi6?
                        pointerScope = receiver as vr6?
                        wb7.a0(o)
                        down = o
                    } else {
                        wb7.a0(o)
                        pointerScope = receiver as vr6?
                        val reset = uv6(pressScope, null, 0)
                        // The uv6 block for pressScope is started UNDISPATCHED in the given scope
                        // before any waiting, and its job is then passed to every later aw6.e
                        // call.
                        job = dr7.N(coroutineScope, null, uo0.UNDISPATCHED, reset, 1)
                        receiver = pointerScope
                        extra = job
                        this.label = 1
                        down = aw6.b(pointerScope, this, 3)
                        if (down === suspended) {
                            return suspended
                        }
                    }
                    val change = down as ow4
                    // Both the down change and a non-null up change get a() before any handler is
                    // launched.
                    change.a()
                    val onPress = firstAction as ey6?
                    // The press handler is only launched when one was supplied.
                    if (onPress !== aw6.a) {
                        aw6.e(coroutineScope, job, m86(onPress, pressScope, change, null, 5))
                    }
                    receiver = job
                    extra = null
                    this.label = 2
                    // The wait for the up uses iw4.Main, whereas kind 0 waits with iw4.Initial.
                    up = aw6.h(pointerScope, iw4.Main, this)
                    if (up === suspended) {
                        return suspended
                    }
                }
                val upChange = up as ow4?
                if (upChange == null) {
                    aw6.e(coroutineScope, job, tv6(pressScope, null, 0))
                } else {
                    upChange.a()
                    aw6.e(coroutineScope, job, tv6(pressScope, null, 1))
                    // secondAction is cast without a question mark, so a null tap action throws
                    // only when a non-null up arrives.
                    val onTap = secondAction as uk6
                    val position = upChange.c
                    onTap.b(n74(position))
                }
                return result
            }
        }
    }
}
