/*
 * Tests the main shell (SettingsActivity) and the screens it opens, under Robolectric: the splash,
 * the bottom-navigation pages, the calculator, the home tiles, the tips page, the Me rows, the
 * language choice, shop info with its logo crop, and the utility charges. Small helpers share the
 * same flow: start builds an activity through setup and drains the main looper, next takes the
 * intent the activity recorded as started, clickRow lays out a list before clicking a row, and
 * waitFor polls for background results. Saved settings are checked through the same
 * shared-preferences file the screens write to.
 */
package com.minevan.my_feedback.ui.settings.view

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.add_item.view.AddItemDialog
import app.presenter.BasePresenter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.dashboard.ui.HomeFragment
import app.feedback.tips.ui.TipsFragment
import app.me.view.MeFragment
import com.maltaisn.calcdialog.CalcDialog
import com.minevan.my_feedback.R
import com.minevan.my_feedback.data.database.AppDatabase
import com.minevan.my_feedback.ui.ai_pos.view.PosActivity
import com.minevan.my_feedback.ui.new_transaction.view.NewTransactionActivity
import com.minevan.my_feedback.ui.other.view.OtherActivity
import com.minevan.my_feedback.ui.shop_info.view.ShopInfoActivity
import com.minevan.my_feedback.ui.splash.view.SplashActivity
import com.minevan.my_feedback.ui.stock.view.StockActivity
import com.minevan.my_feedback.ui.transaction_list.view.TransactionListActivity
import com.minevan.my_feedback.ui.utility_bill.view.UtilityBillActivity
import com.minevan.my_feedback.utils.view.CustomViewPager
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowProcess
import java.io.File
import java.math.BigDecimal
import java.time.Duration

/** Jobs of the main shell: splash, pages, calculator, home, tips, Me, language, shop info, charges. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The file name and the "pref_key_" keys must match the ones the app reads and writes, or the
     * saved values are not seen.
     */
    private val prefs = app.getSharedPreferences("pref_ai_pos_offline", 0)

    /**
     * idleFor moves the paused looper's clock forward by ms and runs whatever falls due; with 0 it
     * only runs work already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun <T : Activity> start(c: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(c, intent).setup().get().also { idle() }
    /**
     * Hands back the oldest started intent not yet taken and removes it, so repeated calls see
     * each launch in turn; it gives null when nothing was started.
     */
    private fun next(a: Activity): Intent = shadowOf(a).nextStartedActivity
    private fun shell() = start(SettingsActivity::class.java)
    private fun pager(a: Activity) = a.findViewById<CustomViewPager>(R.id.vpHome)
    /**
     * first throws if no attached fragment has the given type.
     */
    private fun page(a: AppCompatActivity, type: Class<*>) = a.supportFragmentManager.fragments.first { type.isInstance(it) }
    private fun clickRow(list: RecyclerView, pos: Int) {
        // measure(0, 0) passes unspecified size specs, and the 1000 by 2000 layout gives the list
        // enough room to bind the rows that are clicked.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }
    private fun latestDialog() = ShadowAlertDialog.getLatestAlertDialog()
    private fun waitFor(done: () -> Boolean) {
        // At most 500 rounds, each moving the clock 20 ms and sleeping 20 ms, so roughly 10 s of
        // real time before failing.
        repeat(500) { idle(20); if (done()) return; Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    @Test
    fun splashAppliesSavedLanguageThenOpensShell() {
        ShadowChoreographer.setPaused(true) // frames follow the clock, so the 3 s animation takes 3 s
        val backed = start(SplashActivity::class.java)
        // Back on the splash is expected to end the process rather than open the shell.
        backed.onBackPressed()
        // 40 steps of 100 ms cover 4 s, past the 3 s animation, so any delayed start would already
        // have happened.
        repeat(40) { idle(100) }
        assertNull(shadowOf(backed).nextStartedActivity)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        // destroyed mid-animation (as on a rotation): the gone splash opens nothing
        val gone = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Destroyed before the animation ends; the end callback must not start the shell from a
        // gone activity.
        gone.pause().stop().destroy()
        repeat(40) { idle(100) }
        assertNull(shadowOf(gone.get()).nextStartedActivity)

        // commit writes synchronously, so the splash created next already reads "bn".
        prefs.edit().putString("pref_key_app_language", "bn").commit()
        val splash = start(SplashActivity::class.java)
        assertEquals("bn", splash.resources.configuration.locales[0].language)
        assertEquals(splash.getString(R.string.ai_pos), splash.findViewById<TextView>(R.id.tvAppName).text.toString())
        // The version line is the "version" string, a space, then the app's version name.
        assertEquals(splash.getString(R.string.version) + " 1.2.0", splash.findViewById<TextView>(R.id.tvVersion).text.toString())
        // The same 4 s wait; this time the shell is started and the splash finishes itself.
        repeat(40) { idle(100) }
        assertEquals(SettingsActivity::class.java.name, next(splash).component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun shellPagesMenuAndBack() {
        val shell = shell()
        assertEquals(shell.getString(R.string.halkhata), shell.supportActionBar!!.title)
        // Paging is switched off, so only the bottom bar and the menu change pages.
        assertFalse(pager(shell).pagingEnabled)
        val nav = shell.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // the pages in any order, laid out between taps as a device draws
        for ((go, at) in listOf(R.id.action_setup to 2, R.id.action_home to 0, R.id.action_setup to 2,
                R.id.action_notifications to 1, R.id.action_home to 0)) {
            // The tips page is reached through the activity's menu handling, the others by setting
            // the bottom bar's selection; the loop covers both routes.
            if (go == R.id.action_notifications) shadowOf(shell).clickMenuItem(go) else nav.selectedItemId = go
            idle()
            // Page indices: home 0, tips (notifications) 1, Me (setup) 2.
            assertEquals(at, pager(shell).currentItem)
        }
        shadowOf(shell).clickMenuItem(R.id.action_pos)
        assertEquals(PosActivity::class.java.name, next(shell).component!!.className)

        shell.onBackPressed()
        // Back on the shell first asks for confirmation with the logout message instead of
        // closing.
        assertEquals(shell.getString(R.string.logout_msg), shadowOf(latestDialog()).message.toString())
        // The negative button keeps the shell open; only the positive one below finishes it.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(shell.isFinishing)
        shell.onBackPressed()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(shell.isFinishing)
    }

    @Test
    fun calculatorAmountOpensNewTransaction() {
        val shell = shell()
        shell.findViewById<View>(R.id.fab).performClick()
        // 800 ms of looper time lets the calculator dialog finish showing before its buttons are
        // found.
        idle(800)
        val calc = shell.supportFragmentManager.findFragmentByTag("calc_dialog") as CalcDialog
        val dialog = calc.dialog!!
        // The two button presses followed by OK enter the amount 74 that is checked below.
        for (id in intArrayOf(R.id.calc_btn_11, R.id.calc_btn_12, R.id.calc_btn_ok)) dialog.findViewById<View>(id).performClick()
        idle()
        val intent = next(shell)
        assertEquals(NewTransactionActivity::class.java.name, intent.component!!.className)
        // The extra names the calling screen as "SettingsActivity".
        assertEquals("SettingsActivity", intent.getStringExtra("new_transaction_activity"))
        // The amount travels as a serialized BigDecimal; toPlainString compares it without scale
        // or exponent notation.
        assertEquals("74", (intent.getSerializableExtra("transaction_amount") as BigDecimal).toPlainString())
        // Confirming also removes the calculator fragment.
        assertNull(shell.supportFragmentManager.findFragmentByTag("calc_dialog"))
        val screen = start(NewTransactionActivity::class.java, intent)
        // The new-transaction screen passes the amount on to its first fragment as a string
        // argument.
        assertEquals("74", screen.supportFragmentManager.fragments.first().requireArguments().getString("transaction_amount"))
    }

    @Test
    fun calculatorTappedTwiceThenTurnedStillEntersAmount() {
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val fab = controller.get().findViewById<View>(R.id.fab)
        fab.performClick()
        idle(100)
        fab.performClick()
        idle(800)
        // Two taps 100 ms apart must still leave exactly one fragment tagged "calc_dialog".
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it.tag == "calc_dialog" })
        // turned while the calculator is open: the amount entered in it still opens a new transaction
        val shell = controller.recreate().get().also { idle() }
        val calc = shell.supportFragmentManager.findFragmentByTag("calc_dialog") as CalcDialog
        for (id in intArrayOf(R.id.calc_btn_11, R.id.calc_btn_12, R.id.calc_btn_ok)) calc.dialog!!.findViewById<View>(id).performClick()
        idle()
        assertEquals("74", (next(shell).getSerializableExtra("transaction_amount") as BigDecimal).toPlainString())
        assertNull(shell.supportFragmentManager.findFragmentByTag("calc_dialog"))
    }

    @Test
    fun posAddItemTappedTwiceShowsOneDialog() {
        // A fresh database, so the bill list starts empty and only the one bill added here
        // appears.
        AppDatabase.INSTANCE = null
        val pos = start(PosActivity::class.java)
        shadowOf(pos).clickMenuItem(R.id.action_add_bill)
        val bills = pos.findViewById<RecyclerView>(R.id.rvBillTitle)
        // The bill is added in the background, so the test waits until its row shows.
        waitFor { bills.childCount == 1 }
        // Selecting the bill comes before the add-item button is used.
        bills.getChildAt(0).performClick()
        val fab = pos.findViewById<View>(R.id.fabPosAddBill)
        // Clicks until the dialog shows up, since the button may not respond until the selected
        // bill has loaded.
        waitFor { fab.performClick(); idle(); pos.supportFragmentManager.findFragmentByTag("AddItemDialog") != null }
        // A second tap once the dialog is up must not add another.
        fab.performClick()
        idle()
        assertEquals(1, pos.supportFragmentManager.fragments.count { it is AddItemDialog })
        // Closes the database so the next test does not find it still open.
        AppDatabase.INSTANCE!!.close()
    }

    @Test
    fun homeTilesOpenPosStockAndLedger() {
        val shell = shell()
        val tiles = page(shell, HomeFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvHome)
        val targets = listOf(PosActivity::class.java, StockActivity::class.java, TransactionListActivity::class.java)
        // Tiles 0, 1 and 2 open POS, stock and the transaction list; next consumes each intent, so
        // every check sees only its own tap.
        targets.forEachIndexed { i, target ->
            clickRow(tiles, i)
            assertEquals(target.name, next(shell).component!!.className)
        }
    }

    @Test
    fun tipsPageShowsItsList() {
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val shell = controller.get()
        shadowOf(shell).clickMenuItem(R.id.action_notifications)
        idle()
        val list = page(shell, TipsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvTips)
        assertNotNull(list.adapter)
        assertNotNull(list.layoutManager)
        // The tips list is set up but has no items.
        assertEquals(0, list.adapter!!.itemCount)
        // away to another app and back: the page's presenter has its view again
        val tips = page(shell, TipsFragment::class.java) as TipsFragment
        // Takes the shell through the lifecycle of leaving for another app and coming back.
        controller.pause().stop().restart().start().resume()
        // After resuming, the presenter's view is the same fragment again.
        assertSame(tips, (tips.presenter as BasePresenter<*, *>).getView())
    }

    @Test
    fun meRowsOpenTheirScreens() {
        val shell = shell()
        shell.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_setup
        idle()
        val rows = page(shell, MeFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvMe)
        // The Me page has five rows: 0 shop info, 1 language, 2 utility bill, 3 other, 4 the
        // policy link.
        assertEquals(5, rows.adapter!!.itemCount)
        val screens = mapOf(0 to ShopInfoActivity::class.java, 2 to UtilityBillActivity::class.java, 3 to OtherActivity::class.java)
        for ((pos, screen) in screens) {
            clickRow(rows, pos)
            assertEquals(screen.name, next(shell).component!!.className)
        }
        // The last row opens the policy page in a browser with ACTION_VIEW rather than inside the
        // app.
        clickRow(rows, 4)
        val policy = next(shell)
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://policy.example/terms", policy.dataString)
    }

    @Test
    fun languageChoiceIsSavedAndShellRestarts() {
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val shell = controller.get()
        shell.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_setup
        idle()
        // to Shop info and back first: the shell is paused meanwhile
        clickRow(page(shell, MeFragment::class.java).requireView().findViewById(R.id.rvMe), 0)
        assertEquals(ShopInfoActivity::class.java.name, next(shell).component!!.className)
        // Brings the shell back to the foreground before the language row is used.
        controller.pause().stop().restart().start().resume()
        clickRow(page(shell, MeFragment::class.java).requireView().findViewById(R.id.rvMe), 1)
        val dialog = latestDialog()
        // The language dialog lists its codes, "bn" before "en".
        assertEquals(listOf("bn", "en"), (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it) })
        // Picking "bn" saves it and restarts the shell so its strings are loaded again.
        shadowOf(dialog).clickOnItem(0)
        assertEquals("bn", prefs.getString("pref_key_app_language", null))
        val restarted = next(shell)
        assertEquals(SettingsActivity::class.java.name, restarted.component!!.className)
        assertTrue(shell.isFinishing)
        // A shell built from the restart intent already shows its title in the saved language.
        assertEquals("দোকানের খাতা", start(SettingsActivity::class.java, restarted).supportActionBar!!.title)
        // A later splash applies the same saved locale.
        assertEquals("bn", start(SplashActivity::class.java).resources.configuration.locales[0].language)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the logo is decoded from the crop screen's file
    fun shopInfoSavedShownAgainAndLogoCropped() {
        val shop = start(ShopInfoActivity::class.java)
        val ids = intArrayOf(R.id.etCompanyName, R.id.etTagLine, R.id.etAddress, R.id.etRegNo)
        val values = listOf("Shop", "Best tea", "1 Road", "R-9")
        ids.forEachIndexed { i, id -> shop.findViewById<EditText>(id).setText(values[i]) }
        // Saving writes each field into the preferences; two of them are checked directly.
        shadowOf(shop).clickMenuItem(R.id.menu_save)
        assertEquals("Shop", prefs.getString("pref_key_company_name", null))
        assertEquals("R-9", prefs.getString("pref_key_company_registration", null))
        // A new screen loads the saved values back into all four fields.
        val again = start(ShopInfoActivity::class.java)
        assertEquals(values, ids.map { again.findViewById<EditText>(it).text.toString() })

        // Logo: permission granted -> crop screen -> logo.jpg
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With storage permissions granted, tapping the image area opens the crop screen at once.
        again.findViewById<View>(R.id.clAddImage).performClick()
        idle()
        val cropIntent = shadowOf(again).nextStartedActivityForResult
        // 2040 is the request code the shop screen starts the crop screen with, and the result is
        // later delivered under it.
        assertEquals(2040, cropIntent.requestCode)
        assertEquals(CropImageActivity::class.java.name, cropIntent.intent.component!!.className)
        val picked = File(app.cacheDir, "picked.png")
        // Pixels are row-major, so it % 40 is the column: columns 0 to 19 are red and 20 to 39
        // blue.
        val given = Bitmap.createBitmap(IntArray(40 * 40) { if (it % 40 < 20) Color.RED else Color.BLUE }, 40, 40, Bitmap.Config.ARGB_8888)
        picked.outputStream().use { given.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val crop = start(CropImageActivity::class.java, cropIntent.intent)
        // The crop screen first asks for a picture; the test answers with the file it just wrote.
        shadowOf(crop).receiveResult(shadowOf(crop).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()
        // Clicks the last child of the crop screen's root layout, which finishes the screen with
        // its result, as asserted next.
        crop.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup }
            .let { it.getChildAt(it.childCount - 1).performClick() }
        assertTrue(crop.isFinishing)
        // The app's folder on external storage is removed before the result arrives, so saving the
        // logo has to create it again.
        File(Environment.getExternalStorageDirectory(), app.packageName).deleteRecursively() // its folder is gone meanwhile
        // Hands the crop screen's result code and data back to the shop screen as the answer to
        // its request.
        shadowOf(again).receiveResult(cropIntent.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // the stored logo is the cropped picture: its size, red on the left and blue on the right
        val cropped = BitmapFactory.decodeFile(CropImage.getActivityResult(shadowOf(crop).resultIntent).uri!!.path)
        val logo = BitmapFactory.decodeFile(File(Environment.getExternalStorageDirectory(), app.packageName + "/logo.jpg").path)
        assertEquals(cropped.width to cropped.height, logo.width to logo.height)
        // Samples near the left edge (x = 2) and the right edge (width - 3) on the middle row,
        // clear of any blending at the color border.
        val (left, right) = logo.getPixel(2, logo.height / 2) to logo.getPixel(logo.width - 3, logo.height / 2)
        assertTrue(Color.red(left) > 200 && Color.blue(left) < 60 && Color.blue(right) > 200 && Color.red(right) < 60)
        // A freshly opened shop screen shows the stored logo.
        assertNotNull(start(ShopInfoActivity::class.java).findViewById<ImageView>(R.id.ivProduct).drawable)
    }

    @Test
    fun shopInfoLogoDeniedOffersSettings() {
        val shop = start(ShopInfoActivity::class.java)
        shop.findViewById<View>(R.id.clAddImage).performClick()
        idle()
        // With no permission granted, the tap requests permissions; this takes the intent recorded
        // for that request.
        next(shop) // the permission request
        val asked = shadowOf(shop).lastRequestedPermission
        // Answers every requested permission with a denial.
        shop.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        // The positive button of the dialog shown after the denial leads to the app's system
        // settings.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val settings = next(shop)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings screen is opened for this app's package.
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    @Test
    fun utilityChargesSavedAndShownAgain() {
        val bill = start(UtilityBillActivity::class.java)
        bill.findViewById<View>(R.id.tvType).performClick()
        val dialog = latestDialog()
        // The currency dialog lists BDT, USD and INR; item 1 picks USD.
        assertEquals(listOf("BDT", "USD", "INR"), (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() })
        shadowOf(dialog).clickOnItem(1)
        val ids = intArrayOf(R.id.etServiceCharge, R.id.etDeliveryFees, R.id.etPackagingCharge)
        // The fields get "10", "20" and "30", so delivery fees is "20".
        ids.forEachIndexed { i, id -> bill.findViewById<EditText>(id).setText("${i + 1}0") }
        shadowOf(bill).clickMenuItem(R.id.menu_save)
        assertEquals("USD", prefs.getString("pref_key_company_currency_name", null))
        // Delivery fees are saved under the delivery-charge key.
        assertEquals("20", prefs.getString("pref_key_delivery_charge", null))
        val again = start(UtilityBillActivity::class.java)
        assertEquals(listOf("10", "20", "30"), ids.map { again.findViewById<EditText>(it).text.toString() })
        // Reopening shows the saved charges and the saved currency.
        assertEquals("USD", again.findViewById<TextView>(R.id.tvType).text.toString())
        // saved again without a pick: the shown currency stays
        again.findViewById<EditText>(R.id.etServiceCharge).setText("15")
        // Saving again without a new pick must keep USD while storing the changed service charge.
        shadowOf(again).clickMenuItem(R.id.menu_save)
        assertEquals("USD", prefs.getString("pref_key_company_currency_name", null))
        assertEquals("15", prefs.getString("pref_key_service_charge", null))
    }
}
