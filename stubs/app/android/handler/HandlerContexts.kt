// Stands for kotlinx.coroutines.android.HandlerContext (`a`, internal there) and HandlerDispatcher
// (`b_2`): the dispatcher is built by kotlinx-coroutines-android's public asCoroutineDispatcher.
package app.android.handler

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

typealias b_2 = HandlerDispatcher

fun a(handler: Handler, name: String?, invokeImmediately: Boolean): b_2 =
  handler.asCoroutineDispatcher(name).let { if (invokeImmediately) it.immediate else it }
