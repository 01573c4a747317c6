@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Runs this block in the current thread until its first suspension point,
 * with the thread context of [completion] installed.
 */
@Suppress("UNCHECKED_CAST")
public fun <T> (suspend () -> T).startCoroutineUndispatched(completion: Continuation<T>) {
    // The completion is wrapped once here, and every outcome (result, failure or a later resume)
    // goes through this wrapper rather than through completion.
    val probeCompletion = probeCoroutineCreated(completion)

    var resultForWrap: Any? = null
    try {
        val context = completion.context
        // The thread context of completion is installed for the synchronous part only. The finally
        // block restores the old state even when the block throws.
        val oldState = updateThreadContext(context, null)
        try {
            // A suspend () -> T can be invoked as a one-argument function that takes the
            // continuation. Calling it runs the body right here with no dispatch, up to its first
            // suspension.
            resultForWrap = (this as Function1<Continuation<T>, Any?>).invoke(probeCompletion)
        } finally {
            restoreThreadContext(context, oldState)
        }
    } catch (e: Throwable) {
        // A throw before the first suspension goes to completion and is never thrown to the
        // caller.
        probeCompletion.resumeWithException(e)
        return
    }

    // result === COROUTINE_SUSPENDED means that we've met real suspension point
    // then just return and wait for resume
    if (resultForWrap === COROUTINE_SUSPENDED) return

    // The block finished without suspending, so its value is delivered straight away.
    probeCompletion.resume(resultForWrap as T)
}

/**
 * Runs this block with [receiver] in the current thread until its first suspension point,
 * with the thread context of [completion] installed.
 */
@Suppress("UNCHECKED_CAST")
public fun <R, T> (suspend R.() -> T).startCoroutineUndispatchedWithReceiver(
    receiver: R, completion: Continuation<T>
) {
    val probeCompletion = probeCoroutineCreated(completion)

    var resultForWrap: Any? = null
    try {
        val context = completion.context
        val oldState = updateThreadContext(context, null)
        try {
            // Same as the no-receiver case, with receiver passed ahead of the continuation.
            resultForWrap = (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, probeCompletion)
        } finally {
            restoreThreadContext(context, oldState)
        }
    } catch (e: Throwable) {
        probeCompletion.resumeWithException(e)
        return
    }

    // result === COROUTINE_SUSPENDED means that we've met real suspension point
    // then just return and wait for resume
    if (resultForWrap === COROUTINE_SUSPENDED) return

    probeCompletion.resume(resultForWrap as T)
}

/**
 * Starts [block] with [receiver] in this scope coroutine until its first suspension point.
 * Returns COROUTINE_SUSPENDED when the block suspended or the coroutine still waits for its
 * children, otherwise its final state; a failed final state rethrows its cause.
 */
@Suppress("UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE")
public fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(receiver: R, block: suspend R.() -> T): Any? {
    var result: Any?
    try {
        // This scope coroutine is itself the continuation. Unlike the functions above, no thread
        // context is installed.
        result = (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        // A throw becomes a failed state, so completion can still wait for children before the
        // cause is rethrown.
        result = CompletedExceptionally(e)
    }

    if (result !== COROUTINE_SUSPENDED) {
        val state = this.makeCompletingOnce(result)
        // Children are still running, so the final state arrives later through resumption.
        if (state !== COMPLETING_WAITING_CHILDREN) {
            // A failure is rethrown in the caller's frame, not returned as a value.
            if (state is CompletedExceptionally) throw state.cause
            return state.unboxState()
        }
    }

    return COROUTINE_SUSPENDED
}
