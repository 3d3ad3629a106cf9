package com.minevan.my_feedback.ui.splash.view

import android.os.Process

/**
 * Ends the app's process, for a Back press on the splash screen.
 */
object ExitHelper {
    fun exitApp() {
        Process.killProcess(Process.myPid())
    }
}
