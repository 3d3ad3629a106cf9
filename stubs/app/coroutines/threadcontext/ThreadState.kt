// Stands for kotlinx.coroutines' ThreadState (private there, so written here): the context, one
// slot per ThreadContextElement for its saved state (values), and the next slot (i).
package app.coroutines.threadcontext

import kotlin.coroutines.CoroutineContext

class ThreadState(val context: CoroutineContext, n: Int) {
  val values = arrayOfNulls<Any?>(n)
  var i = 0
}
