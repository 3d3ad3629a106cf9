/*
 * Finds the first ThreadContextElement in a context's fold order; once one is found, later
 * elements are ignored.
 */
package app.coroutines.threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object ThreadLocalFold : (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
  override fun invoke(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? =
    found ?: (element as? ThreadContextElement<*>)
}
