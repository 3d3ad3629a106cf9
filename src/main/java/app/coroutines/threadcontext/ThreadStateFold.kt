/*
 * Two shared fold instances drive a ThreadState through a context: UPDATE during
 * updateThreadContext when several elements are present, RESTORE during the matching
 * restoreThreadContext.
 */
package app.coroutines.threadcontext

import app.coroutines.threadcontext.ThreadState
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * UPDATE stores each ThreadContextElement's previous state in state.values at index state.i; RESTORE
 * hands them back in the same order.
 */
class ThreadStateFold private constructor(private val mode: Int) :
  (ThreadState, CoroutineContext.Element) -> ThreadState {

  /**
   * Elements that are not ThreadContextElements pass through untouched and do not advance i, so
   * both modes index values the same way as long as they fold the same context.
   */
  override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
    when (mode) {
      MODE_RESTORE -> if (element is ThreadContextElement<*>) {
        element as ThreadContextElement<Any?>
        element.restoreThreadContext(state.context, state.values[state.i++])
      }
      MODE_UPDATE -> if (element is ThreadContextElement<*>) {
        element as ThreadContextElement<Any?>
        val old = element.updateThreadContext(state.context)
        state.values[state.i++] = old
      }
    }
    return state
  }

  companion object {
    private const val MODE_RESTORE = 0
    private const val MODE_UPDATE = 1

    val RESTORE = ThreadStateFold(MODE_RESTORE)
    val UPDATE = ThreadStateFold(MODE_UPDATE)
  }
}
