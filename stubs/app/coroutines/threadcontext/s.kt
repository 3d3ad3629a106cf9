// Stands for kotlinx.coroutines.internal.ThreadState (internal there, so written here): the
// context (c), one slot per ThreadContextElement for its saved state (a), and the next slot (b).
package app.coroutines.threadcontext

import kotlin.coroutines.CoroutineContext

class s(val c: CoroutineContext, n: Int) {
  val a = arrayOfNulls<Any?>(n)
  var b = 0
}
