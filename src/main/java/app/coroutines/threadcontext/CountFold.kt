package app.coroutines.threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

// Yields the element itself when it is the only one, otherwise the number of elements.
object CountFold : (Any?, CoroutineContext.Element) -> Any? {
  override fun invoke(accumulated: Any?, element: CoroutineContext.Element): Any? {
    if (element !is ThreadContextElement<*>) return accumulated
    val counted = accumulated as? Int
    val count = counted ?: 1
    // Starting from 0: one element yields that element, two yield 2, three yield 3.
    return if (count == 0) element else count + 1
  }
}
