/*
 * Applies a context's ThreadContextElements to the current thread and undoes them; the value the
 * update returns is the state the matching restore needs.
 */
package app.coroutines.threadcontext

import app.coroutines.threadcontext.Symbol
import app.coroutines.threadcontext.ThreadState
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

val ZERO: Symbol = Symbol("ZERO")

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
  // CountFold gives 0 with no elements, the element itself with one, or a count with several,
  // which picks the branch below and the kind of state restore later receives.
  val countOrElement = oldState ?: context.fold(0, CountFold)!!
  return when {
    countOrElement == 0 -> ZERO
    countOrElement is Int -> context.fold(ThreadState(context, countOrElement), ThreadStateFold.UPDATE)
    else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
  }
}

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
  if (oldState === ZERO) return
  if (oldState is ThreadState) {
    // UPDATE left i past the stored values; resetting it lets RESTORE read from index 0 in the
    // same fold order.
    oldState.i = 0
    context.fold(oldState, ThreadStateFold.RESTORE)!!
  } else {
    val element = context.fold(null, ThreadLocalFold) as ThreadContextElement<Any?>
    element.restoreThreadContext(context, oldState)
  }
}
