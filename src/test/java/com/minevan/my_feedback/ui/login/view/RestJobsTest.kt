/*
 * Drives the login screen's sign-up tab and the Me page's route to the Other screen under
 * Robolectric, checking results through toasts, the database and started intents. The sign-up test
 * types a PIN once, creates three accounts with different admin choices, repeats the last name to
 * get the duplicate message, then reads the AdminUser table directly. The second test follows a Me
 * row to OtherActivity and checks that it and AdsActivity bind their presenters to themselves.
 */
package com.minevan.my_feedback.ui.login.view

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.me.view.MeFragment
import app.signup.view.SignupFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.minevan.my_feedback.R
import com.minevan.my_feedback.data.database.AppDatabase
import com.minevan.my_feedback.ui.ads.view.AdsActivity
import com.minevan.my_feedback.ui.other.view.OtherActivity
import com.minevan.my_feedback.ui.settings.view.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sign-up in LoginActivity, and the Other and Ads screens. */
@RunWith(RobolectricTestRunner::class)
class RestJobsTest {

    @Before
    fun freshDatabase() {
        // Drops the cached database singleton so each test opens a database for its own
        // application rather than one left over from an earlier test.
        AppDatabase.INSTANCE = null
    }

    /** Runs the main looper until the latest toast says [expected], or fails after ~5 s. */
    private fun awaitToast(expected: String) {
        var text: CharSequence? = null
        // 100 rounds with a 50 ms sleep each give the roughly 5 s limit.
        for (i in 0 until 100) {
            // Runs the posted main-thread work, such as callbacks from background database writes
            // that show the toast.
            shadowOf(Looper.getMainLooper()).idle()
            // Reads the message from the toast's own view through its R.id.text child; null while
            // no toast has been shown.
            text = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text
            if (text?.toString() == expected) return
            Thread.sleep(50)
        }
        // Reached only on timeout, so the failure reports the last text seen against the expected
        // one.
        assertEquals(expected, text?.toString())
    }

    @Test
    fun signupStoresANewNameAndRefusesItTwice() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Tab index 1 is the sign-up page; idling afterwards lets the fragment be attached.
        activity.findViewById<TabLayout>(R.id.tabLogin).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if there is no SignupFragment or more than one.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SignupFragment>().single().requireView()
        page.findViewById<EditText>(R.id.etPin).setText("1234")
        // nothing chosen, then No, then Yes: only Yes stores an admin
        for ((name, choice) in listOf("nadia" to 0, "ann" to R.id.rbNo, "bob" to R.id.rbYes)) {
            page.findViewById<EditText>(R.id.etUserName).setText(name)
            if (choice != 0) page.findViewById<TextView>(choice).performClick()
            // Clears earlier toasts, because every pass expects the same success text and an old
            // toast would pass the wait at once.
            ShadowToast.reset()
            page.findViewById<android.view.View>(R.id.cvCreateAccount).performClick()
            awaitToast(activity.getString(R.string.update_success))
        }
        // The name field still holds "bob", so this second attempt must be refused.
        page.findViewById<android.view.View>(R.id.cvCreateAccount).performClick()
        awaitToast(activity.getString(R.string.username_exist))

        // Keeps the query off the test thread, which Robolectric treats as the main thread.
        val rows = runBlocking(Dispatchers.IO) {
            AppDatabase.INSTANCE!!.query("SELECT name, pin, is_admin, is_approved FROM AdminUser", null).use { c ->
                List(c.count) { c.moveToNext(); "${c.getString(0)} ${c.getString(1)} ${c.getString(2)} ${c.getInt(3)}" }
            }
        }
        // Rows are expected in insertion order, and every account starts unapproved.
        assertEquals(listOf("nadia 1234 no 0", "ann 1234 no 0", "bob 1234 yes 0"), rows)
    }

    @Test
    fun otherAndAdsOpenWithTheirPresenters() {
        val shell = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shell.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_setup
        shadowOf(Looper.getMainLooper()).idle()
        val me = shell.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().requireView()
        val rows = me.findViewById<RecyclerView>(R.id.rvMe)
        // Without a measure and layout the list binds no rows and the holder lookup returns null.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val started = shadowOf(shell).nextStartedActivity
        assertEquals(OtherActivity::class.java.name, started.component!!.className)
        // Builds the screen from the recorded intent so it gets the extras the Me row sent.
        val other = Robolectric.buildActivity(OtherActivity::class.java, started).setup().get()
        // The presenter's view is the activity itself once setup has run.
        assertSame(other, other.presenter.view)
        val ads = Robolectric.buildActivity(AdsActivity::class.java).setup().get()
        assertSame(ads, ads.presenter.view)
    }
}
