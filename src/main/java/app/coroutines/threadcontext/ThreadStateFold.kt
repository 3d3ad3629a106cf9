package app.coroutines.threadcontext

import app.coroutines.threadcontext.s
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * UPDATE stores each ThreadContextElement's previous state in state.a at index state.b; RESTORE
 * hands them back in the same order.
 */
class ThreadStateFold private constructor(private val mode: Int) :
  (s, CoroutineContext.Element) -> s {

  override fun invoke(state: s, element: CoroutineContext.Element): s {
    when (mode) {
      MODE_RESTORE -> if (element is ThreadContextElement<*>) {
        element as ThreadContextElement<Any?>
        element.restoreThreadContext(state.c, state.a[state.b++])
      }
      MODE_UPDATE -> if (element is ThreadContextElement<*>) {
        element as ThreadContextElement<Any?>
        val old = element.updateThreadContext(state.c)
        state.a[state.b++] = old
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
