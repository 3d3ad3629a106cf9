/*
 * Creates Handlers for a Looper, asynchronous when asked, and turns the main looper's async
 * handler into a coroutine dispatcher.
 */
package app.android.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Null when building the handler or dispatcher throws, since runCatching catches every exception
 * here.
 */
internal val mainDispatcher: HandlerDispatcher? = runCatching {
  Looper.getMainLooper().asHandler(true).asCoroutineDispatcher()
}.getOrElse { null }

fun Looper.asHandler(async: Boolean): Handler {
  if (!async) return Handler(this)

  // Handler.createAsync is available from API 28
  if (Build.VERSION.SDK_INT >= 28) return Handler::class
    .java
    .getDeclaredMethod("createAsync", Looper::class.java)
    .invoke(null, this) as Handler

  // Below API 28 the async flag goes through the three-argument constructor; only its absence
  // falls back to a synchronous Handler, while other reflection errors propagate.
  val constructor = try {
    Handler::class.java.getDeclaredConstructor(
      Looper::class.java, Handler.Callback::class.java, Boolean::class.java
    )
  } catch (e: NoSuchMethodException) {
    // no async constructor: fall back to a plain handler
    return Handler(this)
  }
  return constructor.newInstance(this, null, true)
}
