/*
 * Implements small coroutine bodies, selected by variant, that either write one boolean preference
 * through a PrefEditor or emit one RefreshSignal to an EmitTarget. Callers go through invoke,
 * which builds a copy with create, storing the first argument in receiver, and then runs it. The
 * preference variants finish without suspending. The emit variant may suspend, and it reuses value
 * as its resumed flag so that the resumed call only checks the result.
 */
package unnamed

/** Variants 0 to 9 write one boolean preference; variant 10 emits a refresh signal once. */
class PrefSetterCoroutine : SuspendLambdaBase, BinaryFunction {
    /**
     * Set by create to the argument passed to invoke: a PrefEditor for variants 0 to 9 and an
     * EmitTarget otherwise.
     */
    var receiver: Any? = null
    val variant: Byte
    /**
     * For variants 0 to 9, the boolean to store. For the emit variant, a flag that becomes true
     * once emit has been called.
     */
    var value: Boolean = false

    /**
     * Yields the emit variant 10 whatever arity is passed.
     */
    constructor(arity: Int, completion: ContinuationRef?) : super(arity, completion) {
        variant = 10
    }

    constructor(value: Boolean, completion: ContinuationRef?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.value = value
    }

    /**
     * The preference variants discard what invokeSuspend returns and report Unit. The emit variant
     * returns its result, which can be the suspend marker.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (variant.toInt()) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9 -> {
                val editor = first as PrefEditor
                (create(second as ContinuationRef, editor) as PrefSetterCoroutine).invokeSuspend(unit)
                return unit
            }
            else -> {
                val target = first as EmitTarget
                return (create(second as ContinuationRef, target) as PrefSetterCoroutine).invokeSuspend(unit)
            }
        }
    }

    override fun create(completion: ContinuationRef?, value: Any?): ContinuationRef {
        // Any variant outside 0 to 9 is rebuilt as variant 10 with arity 2, so it runs the emit
        // branch.
        val copy = when (variant.toInt()) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9 -> PrefSetterCoroutine(this.value, completion, variant)
            else -> PrefSetterCoroutine(2, completion)
        }
        copy.receiver = value
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        // Each of variants 0 to 9 writes this.value under its own key. Variant 5 may also write a
        // second key.
        when (variant.toInt()) {
            0 -> {
                val editor = this.receiver as PrefEditor
                ResultChecks.throwOnFailure(result)
                editor.set(PrefKeys.firstOptionKey, this.value)
                return outcome
            }
            1 -> {
                val editor = this.receiver as PrefEditor
                ResultChecks.throwOnFailure(result)
                editor.set(PrefKeys.secondOptionKey, this.value)
                return outcome
            }
            2 -> {
                val editor = this.receiver as PrefEditor
                ResultChecks.throwOnFailure(result)
                editor.set(PrefKeys.thirdOptionKey, this.value)
                return outcome
            }
            3 -> {
                val editor = this.receiver as PrefEditor
                ResultChecks.throwOnFailure(result)
                editor.set(PrefKeys.fourthOptionKey, this.value)
                return outcome
            }
            4 -> {
                val editor = this.receiver as PrefEditor
                ResultChecks.throwOnFailure(result)
                editor.set(PrefKeys.fifthOptionKey, this.value)
                return outcome
            }
            5 -> {
                val editor = this.receiver as PrefEditor
                ResultChecks.throwOnFailure(result)
                val key = PrefKeys.exclusiveOptionKey
                val value = this.value
                editor.set(key, value)
                // Turning this option on switches its counterpart off.
                if (value) {
                    // For example, value true writes true to the option and then false to the
                    // counterpart. value false writes only the option and leaves the counterpart
                    // as it was.
                    editor.set(PrefKeys.exclusiveCounterpartKey, false)
                }
                return outcome
            }
            6 -> {
                val editor = this.receiver as PrefEditor
                ResultChecks.throwOnFailure(result)
                editor.set(PrefKeys.sixthOptionKey, this.value)
                return outcome
            }
            7 -> {
                val editor = this.receiver as PrefEditor
                ResultChecks.throwOnFailure(result)
                editor.set(PrefKeys.seventhOptionKey, this.value)
                return outcome
            }
            8 -> {
                val editor = this.receiver as PrefEditor
                ResultChecks.throwOnFailure(result)
                editor.set(PrefKeys.eighthOptionKey, this.value)
                return outcome
            }
            9 -> {
                val editor = this.receiver as PrefEditor
                ResultChecks.throwOnFailure(result)
                editor.set(PrefKeys.ninthOptionKey, this.value)
                return outcome
            }
            else -> {
                // When value is already true this is a resume, so only the result check remains
                // before Unit is returned.
                val target = this.receiver as EmitTarget?
                val resumed = this.value
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineFailures.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The target is kept in a local, so the field can be cleared. value is set
                    // before emit so that a resume after a suspension takes the first branch.
                    this.receiver = null
                    this.value = true
                    val emitted = target!!.emit(RefreshSignal.INSTANCE, this)
                    val suspended = SuspendMarker.COROUTINE_SUSPENDED
                    // A suspend marker from emit is passed up to the caller. Otherwise Unit is
                    // returned at once.
                    if (emitted === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
