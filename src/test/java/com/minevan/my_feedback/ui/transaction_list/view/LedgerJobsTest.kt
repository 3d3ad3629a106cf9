/*
 * Robolectric tests that walk the ledger screens the way a user reaches them: the settings shell's
 * calculator button and home tile, the new-transaction host with its due and cash pages, the
 * ledger's dues and daily cash tabs, and the details, calendar, note and update screens. Each test
 * builds its own database through the app's factory before any screen opens it and closes it
 * afterwards. Rows are seeded through the repositories on IO threads, and each next screen starts
 * from the intent the previous one recorded. waitUntil idles the main looper while loads finish
 * elsewhere, and recreateView and scrolledToEnd exercise fragment view recreation and row
 * recycling.
 */
package com.minevan.my_feedback.ui.transaction_list.view

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.cash.transactions.view.CashPaymentFragment
import app.data.transaction.TransactionDetails
import app.data.transaction.TransactionRepositoryImpl
import app.di.provider.AppDatabaseFactory
import app.di.provider.AppModule
import app.due.view.DueDetailsFragment
import app.due.view2.DueFragment
import app.image.picker.ImagePickerUtils
import app.model.transaction.UserWithTransactionDetails
import app.payment.details.view.PaymentDetailsFragment
import app.transaction.cash.view.NewCashFragment
import app.transaction.newdue.NewDueFragment
import app.user.dao.User
import app.user.dao.UserRepositoryImpl
import com.google.android.material.tabs.TabLayout
import com.minevan.my_feedback.R
import com.minevan.my_feedback.data.database.AppDatabase
import com.minevan.my_feedback.ui.calender.view.CalenderActivity
import com.minevan.my_feedback.ui.new_transaction.view.NewTransactionActivity
import com.minevan.my_feedback.ui.note.view.NoteActivity
import com.minevan.my_feedback.ui.settings.view.SettingsActivity
import com.minevan.my_feedback.ui.transaction_details.view.TransactionDetailsActivity
import com.minevan.my_feedback.ui.update_transaction.view.UpdateTransactionActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The ledger jobs, each from the screen the user starts on, through the app's graph. */
@RunWith(RobolectricTestRunner::class)
class LedgerJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    /**
     * Lazy so the repositories are built only after open() has set db; JUnit makes a fresh test
     * instance per method, so they never outlive their database.
     */
    private val users by lazy { UserRepositoryImpl(db.userDao()) }
    private val txs by lazy { TransactionRepositoryImpl(db.transactionDetailsDao()) }
    /**
     * Today's date in the yyyy-MM-dd form used for the createdAt and date columns below.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd").format(Date())

    @Before
    fun open() {
        // Built the way the app's graph builds it, through AppModule, with the Robolectric
        // application as context.
        db = AppDatabaseFactory(AppModule()) { app }.get() as AppDatabase
        // Opened here, before any screen loads: Room's first open and close() each wait on a lock the
        // other holds, so a load still opening the database would hang close().
        db.openHelper.writableDatabase
        // Stored before any screen reads it; the amount texts checked below end in " $" with this
        // currency set.
        app.getSharedPreferences("pref_ai_pos_offline", 0).edit().putString("pref_key_company_currency_name", "USD").commit()
    }

    @After
    fun close() {
        // Closing and then clearing the singleton keeps the next test from getting this closed
        // instance.
        db.close()
        AppDatabase.INSTANCE = null
    }

    /**
     * Blocks the test thread on Dispatchers.IO so the repositories' blockingFirst calls never run
     * on the main looper.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Idles the main looper until ok() holds: the screens load on Rx io / Dispatchers.IO. */
    private fun waitUntil(ok: () -> Boolean) {
        // Ten seconds of wall time; check throws IllegalStateException once the deadline passes
        // with ok() still false.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ok()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Returns null rather than throwing when no toast or text view exists.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()
    private fun str(id: Int) = app.getString(id)
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    private fun color(v: View, id: Int) = v.findViewById<TextView>(id).currentTextColor
    /**
     * The class comes from the intent's explicit component through an unchecked cast, so the
     * intent must name a component or the !! throws.
     */
    private fun <A : Activity> start(intent: Intent) =
        buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()
    /** Robolectric keeps one list of started activities for the whole app. */
    private fun next(a: Activity) = shadowOf(a).peekNextStartedActivity()

    /** The rows a list shows, laid out and waited for. */
    private fun rows(rv: RecyclerView, n: Int): List<View> {
        // An exact 1080 by 4000 frame gives room for every row these tests expect; rows come back
        // in layout order.
        waitUntil { rv.adapter!!.itemCount == n }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun customer(name: String, phone: String, updated: Long?, vararg entries: Pair<String, String>, image: ByteArray? = null): UserWithTransactionDetails {
        // createdAt and updatedAt both take updated; null is how the recycling test gets a
        // customer with no date.
        val user = User().apply { this.name = name; this.phone = phone; createdAt = updated; updatedAt = updated; imageByte = image }
        user.id = io { users.insert(user).blockingFirst() }.toInt()
        // Each pair is type to amount, for example "DUE" to "500", and every entry is dated today
        // and tied to the new user's id.
        io { txs.insertAll(entries.map { TransactionDetails(null, it.second, it.first, user.id, "", null, today, updated) }).blockingFirst() }
        // Read back joined so the caller holds the user with its entries and their ids, as screens
        // receive them.
        return io { users.getAllWithTransactions().blockingFirst() }.single { it.user.id == user.id }
    }

    /**
     * Cash rows carry userId -1 and the given day; updated defaults to 1L, and null gives an entry
     * without a time.
     */
    private fun cash(day: String, vararg entries: Pair<String, String>, updated: Long? = 1L) =
        io { txs.insertAll(entries.map { TransactionDetails(null, it.second, it.first, -1, "", null, day, updated) }).blockingFirst() }

    private fun shell() = buildActivity(SettingsActivity::class.java).setup().get()

    /** The shell's calculator (its button, then the amount it hands back on OK). */
    private fun newTransaction(amount: String): NewTransactionActivity {
        // The shell's floating button; advancing the looper clock by one second lets work the
        // click posted with a delay run.
        val shell = shell()
        shell.findViewById<View>(R.id.fab).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Called directly with the amount as the calculator's OK would, which makes the shell
        // start NewTransactionActivity.
        shell.onValueEntered(0, BigDecimal(amount))
        return start<NewTransactionActivity>(shadowOf(shell).nextStartedActivity).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The ledger tile of the shell's Home page. */
    private fun ledger(): TransactionListActivity {
        val shell = shell()
        // Needs exactly three home tiles; the third opens the ledger.
        rows(shell.findViewById(R.id.rvHome), 3)[2].performClick()
        return start(shadowOf(shell).nextStartedActivity)
    }

    /**
     * single() throws unless exactly one fragment of the type is attached to the activity.
     */
    private inline fun <reified F> page(a: AppCompatActivity) = a.supportFragmentManager.fragments.filterIsInstance<F>().single() as androidx.fragment.app.Fragment

    /** The page's view is destroyed and made again on the same fragment, as when it comes back from the back stack. */
    private fun recreateView(page: Fragment, meanwhile: () -> Unit = {}) {
        // Detaching destroys the fragment's view but keeps the fragment; meanwhile runs while no
        // view exists, so data it adds is seen only if the page loads again on attach.
        page.parentFragmentManager.beginTransaction().detach(page).commitNow()
        meanwhile()
        page.parentFragmentManager.beginTransaction().attach(page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The list one row high, scrolled to its end row by row, so rows scrolled off are bound to later items; the last row. */
    private fun scrolledToEnd(rv: RecyclerView, n: Int): View {
        waitUntil { rv.adapter!!.itemCount == n }
        // A ten pixel tall list shows about one row at a time, so each scroll by a row's height
        // pushes earlier rows off to be rebound to later items.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 10)
        repeat(n) { rv.scrollBy(0, rv.getChildAt(0).height) }
        // The last item's row, which by now has been bound to earlier items first.
        return rv.findViewHolderForAdapterPosition(n - 1)!!.itemView
    }

    @Test
    fun newTransactionHostsDueAndCashPagesWithTheAmount() {
        val host = newTransaction("125")
        assertEquals("125.0", text(page<NewDueFragment>(host).requireView(), R.id.etTK))
        assertEquals("125.0", text(page<NewCashFragment>(host).requireView(), R.id.etTK))
    }

    /** A new phone makes a customer; the same phone again adds to that customer. */
    @Test
    fun newDueAndPaymentFindOrCreateTheCustomerAndOpenTheLedger() {
        fun enter(amount: String, phone: String, button: Int): Activity {
            val host = newTransaction(amount)
            val v = page<NewDueFragment>(host).requireView()
            v.findViewById<EditText>(R.id.etPhoneNumber).setText(phone)
            v.findViewById<EditText>(R.id.etCustomerName).setText("Ann")
            v.findViewById<View>(button).performClick()
            return host
        }
        // An empty phone stops the save with the contact number toast; the later single() shows
        // that attempt stored no customer.
        enter("500", "", R.id.cvDue)
        assertEquals(str(R.string.contact_number_error), toast())
        val due = enter("500", "555", R.id.cvDue)
        // The save runs in the background, so the test waits until a started activity is recorded.
        waitUntil { next(due) != null }
        assertEquals(str(R.string.update_success), toast())
        assertEquals(TransactionListActivity::class.java.name, shadowOf(due).nextStartedActivity.component!!.className)
        assertTrue(due.isFinishing)
        val paid = enter("200", "555", R.id.cvCashPayment)
        waitUntil { next(paid) != null }
        // single() proves the payment on phone 555 went to the same customer as the due.
        val ann = io { users.getAllWithTransactions().blockingFirst() }.single()
        assertEquals("555", ann.user.phone)
        // Amounts are stored as the pages show them, "500.0" for 500.
        assertEquals(listOf("DUE" to "500.0", "DUEPAYMENT" to "200.0"), ann.transactionDetails.map { it.type to it.amount })
        assertEquals(listOf(today, today), ann.transactionDetails.map { it.createdAt })
    }

    /** The note editor from the cash page: its text comes back dated and is stored with the expense. */
    @Test
    fun cashExpenseWithANoteFromTheNoteEditor() {
        val host = newTransaction("30")
        val v = page<NewCashFragment>(host).requireView()
        v.findViewById<View>(R.id.ivAddNote).performClick()
        // The note editor's result is handed back by hand under the intent that started it.
        val noteIntent = shadowOf(host).nextStartedActivity
        val note = start<NoteActivity>(noteIntent)
        note.findViewById<EditText>(R.id.etNote).setText("rent")
        note.findViewById<View>(R.id.btnSaveNote).performClick()
        assertTrue(note.isFinishing)
        shadowOf(host).receiveResult(noteIntent, shadowOf(note).resultCode, shadowOf(note).resultIntent)
        assertEquals(str(R.string.note_added), text(v, R.id.tvNote))
        v.findViewById<View>(R.id.cvCashExpense).performClick()
        waitUntil { next(host) != null }
        val row = io { txs.loadAllWithDate(today).blockingFirst() }.single()
        assertEquals(listOf("30.0", "CASHEXPENSE", -1), listOf(row.amount, row.type, row.userId))
        // The note is stored as today in "EEE, MMM d, yyyy" form, then " | ", then the typed text.
        assertEquals(SimpleDateFormat("EEE, MMM d, yyyy").format(Date()) + " | rent", row.note)
    }

    @Test
    fun cashEarningsStoreACashRow() {
        val host = newTransaction("80")
        page<NewCashFragment>(host).requireView().findViewById<View>(R.id.cvCashEarnings).performClick()
        waitUntil { next(host) != null }
        assertEquals(TransactionListActivity::class.java.name, next(host).component!!.className)
        val row = io { txs.loadAllWithDate(today).blockingFirst() }.single()
        assertEquals(listOf("80.0", "CASHEARNINGS", -1), listOf(row.amount, row.type, row.userId))
    }

    @Test
    fun ledgerTabsAndAddMenu() {
        val list = ledger()
        val tabs = list.findViewById<TabLayout>(R.id.tabTransaction)
        // Selecting tab 1 is expected to move the pager to page 1, the daily cash list.
        tabs.selectTab(tabs.getTabAt(1))
        assertEquals(1, list.findViewById<ViewPager>(R.id.vpTransaction).currentItem)
        shadowOf(list).clickMenuItem(R.id.menu_add)
        assertEquals(NewTransactionActivity::class.java.name, next(list).component!!.className)
        // The ledger's add item opens the host with amount 0 and finishes itself.
        assertEquals(BigDecimal.valueOf(0), next(list).getSerializableExtra("transaction_amount"))
        assertTrue(list.isFinishing)
    }

    @Test
    fun customersWithDuesShowBalanceAndAgeAndOpenTheirDetails() {
        // Ann's balance is payments minus dues, 200 - 500 = -300, and since she was updated now
        // her date reads as today.
        customer("Ann", "555", System.currentTimeMillis(), "DUE" to "500", "DUEPAYMENT" to "200")
        // Bob, updated three days ago with only a 50 payment, expects 3 before the days_ago text
        // and a positive 50.0 in graph_color.
        customer("Bob", "777", java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, -3) }.timeInMillis, "DUEPAYMENT" to "50")
        val list = ledger()
        val rows = rows(list.findViewById(R.id.rvDueList), 2)
        assertEquals(listOf("Ann", "555", str(R.string.today), "-300.0 $"), listOf(R.id.tvTitle, R.id.tvDueNumber, R.id.tvDate, R.id.tvDueAmount).map { text(rows[0], it) })
        // A negative balance is shown in colorTodoRed.
        assertEquals(ContextCompat.getColor(app, R.color.colorTodoRed), color(rows[0], R.id.tvDueAmount))
        assertEquals(listOf("3 " + str(R.string.days_ago), "50.0 $"), listOf(text(rows[1], R.id.tvDate), text(rows[1], R.id.tvDueAmount)))
        assertEquals(ContextCompat.getColor(app, R.color.graph_color), color(rows[1], R.id.tvDueAmount))
        // Clicking Bob's row sends the whole user with entries as a serializable extra.
        rows[1].performClick()
        val details = next(list)
        assertEquals(TransactionDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("Bob", (details.getSerializableExtra("user_with_transaction") as UserWithTransactionDetails).user.name)
    }

    @Test
    fun dailyCashShowsOneNetRowPerDayAndOpensThatDay() {
        // 100 earned minus 30 spent on the 2nd gives "70 $", and the lone 20 expense on the 3rd
        // gives "-20 $"; this list shows no decimal place.
        cash("2026-01-02", "CASHEARNINGS" to "100", "CASHEXPENSE" to "30")
        cash("2026-01-03", "CASHEXPENSE" to "20")
        val list = ledger()
        list.findViewById<TabLayout>(R.id.tabTransaction).let { it.selectTab(it.getTabAt(1)) }
        val rows = rows(list.findViewById(R.id.rvCashList), 2)
        assertEquals(listOf("2026-01-02", "70 $", "2026-01-03", "-20 $"), rows.flatMap { listOf(text(it, R.id.tvTitle), text(it, R.id.tvCashAmount)) })
        rows[0].performClick()
        assertEquals("CashFragment", next(list).getStringExtra("transaction_details_activity"))
        assertEquals("2026-01-02", next(list).getStringExtra("transaction_date"))
    }

    @Test
    fun customerDetailsTotalCallTextCalendarAndEdit() {
        val ann = customer("Ann", "555", System.currentTimeMillis(), "DUE" to "500", "DUEPAYMENT" to "200")
        val sms = Intent(Intent.ACTION_VIEW, Uri.parse("smsto:555"))
        // Registers an activity for smsto:555 so the package manager resolves the text intent.
        shadowOf(app.packageManager).addResolveInfoForIntent(sms, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "sms"; name = "Sms" } })
        val details = start<TransactionDetailsActivity>(TransactionDetailsActivity.createIntent(app, "DueFragment", ann, null))
        val rows = rows(details.findViewById(R.id.rvDueDetails), 2)
        assertEquals("Ann", details.supportActionBar!!.title)
        assertEquals("-300.0 $", text(details.findViewById(android.R.id.content), R.id.tvTotalDueAmount))
        details.findViewById<View>(R.id.clCall).performClick()
        // Compared via toString, so action and tel:555 data must match exactly.
        assertEquals(Intent(Intent.ACTION_DIAL, Uri.parse("tel:555")).toString(), shadowOf(details).nextStartedActivity.toString())
        details.findViewById<View>(R.id.clText).performClick()
        val text = shadowOf(details).nextStartedActivity
        assertEquals("smsto:555", text.dataString)
        assertTrue(text.getStringExtra("sms_body")!!.contains("-300.0 $"))
        details.findViewById<View>(R.id.clCalender).performClick()
        assertEquals("Ann", (shadowOf(details).nextStartedActivity.getSerializableExtra("calender_activity_user_data") as User).name)
        rows[1].performClick()
        // Row 1 is the 200 payment, passed whole to the update screen.
        assertEquals("200", (next(details).getSerializableExtra("update_transaction") as TransactionDetails).amount)
    }

    @Test
    fun dayDetailsShowTheDaysEntriesAndTotal() {
        cash("2026-01-02", "CASHEARNINGS" to "100", "CASHEXPENSE" to "30")
        cash("2026-01-03", "CASHEXPENSE" to "20")
        val details = start<TransactionDetailsActivity>(TransactionDetailsActivity.createIntent(app, "CashFragment", null, "2026-01-02"))
        val rows = rows(details.findViewById(R.id.rvPaymentDetails), 2)
        // Only the 2nd's entries count: 100 - 30 = 70.0; the 3rd's 20 expense is left out.
        assertEquals("70.0 $", text(details.findViewById(android.R.id.content), R.id.tvTotalAmount))
        // Earnings show in tvPayment and expenses in tvDue, the latter in colorTodoRed.
        assertEquals(listOf("100 $", "30 $"), listOf(text(rows[0], R.id.tvPayment), text(rows[1], R.id.tvDue)))
        assertEquals(ContextCompat.getColor(app, R.color.colorTodoRed), color(rows[1], R.id.tvDue))
        rows[1].performClick()
        assertEquals("CASHEXPENSE", (next(details).getSerializableExtra("update_transaction") as TransactionDetails).type)
    }

    @Test
    fun collectionDateIsStoredOnTheCustomer() {
        val ann = customer("Ann", "555", System.currentTimeMillis()).user
        val calendar = start<CalenderActivity>(Intent(app, CalenderActivity::class.java).putExtra("calender_activity_user_data", ann))
        // The date picked with month 2 is expected back as 2027-02-14.
        calendar.findViewById<MaterialCalendarView>(R.id.calendarView).setDateSelected(CalendarDay.from(2027, 2, 14), true)
        shadowOf(calendar).clickMenuItem(R.id.menu_save)
        waitUntil { calendar.isFinishing }
        assertEquals(str(R.string.update_success), toast())
        val stored = io { users.loadUser(ann.id).blockingFirst() }
        assertEquals("2027-02-14", SimpleDateFormat("yyyy-MM-dd").format(Date(stored.collectionTime)))
    }

    @Test
    fun editAnEntrysNoteThenDeleteIt() {
        val entry = customer("Ann", "555", System.currentTimeMillis(), "DUE" to "500").transactionDetails.single()
        val edit = start<UpdateTransactionActivity>(UpdateTransactionActivity.createIntent(app, "DueDetailsFragment", entry))
        // A due entry shows the due label and its amount as "500 $", with no decimal.
        assertEquals(listOf(str(R.string.due), "500 $"), listOf(R.id.tvAmountType, R.id.tvAmount).map { text(edit.findViewById(android.R.id.content), it) })
        edit.findViewById<View>(R.id.ivAddNote).performClick()
        val noteIntent = shadowOf(edit).nextStartedActivityForResult.intent
        // The note editor's result is faked with RESULT_OK and a NOTE_TEXT extra instead of
        // opening the editor.
        shadowOf(edit).receiveResult(noteIntent, Activity.RESULT_OK, Intent().putExtra(NoteActivity.NOTE_TEXT, "paid soon"))
        edit.findViewById<View>(R.id.btUpdate).performClick()
        waitUntil { edit.isFinishing }
        assertEquals(str(R.string.update_success), toast())
        val stored = io { users.getAllWithTransactions().blockingFirst() }.single().transactionDetails.single()
        // As on the cash page, the note is stored after a date and " | ".
        assertTrue(stored.note!!.endsWith(" | paid soon"))
        // Delete starts from the stored entry so it carries the id the database gave it.
        val delete = start<UpdateTransactionActivity>(UpdateTransactionActivity.createIntent(app, "DueDetailsFragment", stored))
        shadowOf(delete).clickMenuItem(R.id.menu_delete)
        waitUntil { delete.isFinishing }
        assertEquals(str(R.string.delete_success), toast())
        assertTrue(io { users.getAllWithTransactions().blockingFirst() }.single().transactionDetails.isEmpty())
    }

    @Test
    fun pagesOpenedWithoutAnAmountShowNoneAndAskForOne() {
        val host = start<NewTransactionActivity>(Intent(app, NewTransactionActivity::class.java))
        assertEquals("", text(page<NewDueFragment>(host).requireView(), R.id.etTK))
        val v = page<NewCashFragment>(host).requireView()
        assertEquals("", text(v, R.id.etTK))
        v.findViewById<View>(R.id.cvCashEarnings).performClick()
        // An empty amount stops cash earnings with the cash_error toast.
        assertEquals(str(R.string.cash_error), toast())
    }

    /** Both ledger pages load again when their views come back. */
    @Test
    fun ledgerPagesLoadAgainWhenTheirViewsAreRecreated() {
        customer("Ann", "555", System.currentTimeMillis(), "DUE" to "500")
        cash("2026-01-02", "CASHEARNINGS" to "100")
        val list = ledger()
        val dues = page<DueFragment>(list)
        val days = page<CashPaymentFragment>(list)
        rows(dues.requireView().findViewById(R.id.rvDueList), 1)
        rows(days.requireView().findViewById(R.id.rvCashList), 1)
        // Bob is added while the dues view is gone, so he appears only if the page loads again
        // when its view comes back.
        recreateView(dues) { customer("Bob", "777", System.currentTimeMillis(), "DUE" to "50") }
        recreateView(days) { cash("2026-01-03", "CASHEXPENSE" to "20") }
        assertEquals("Bob", text(rows(dues.requireView().findViewById(R.id.rvDueList), 2)[1], R.id.tvTitle))
        assertEquals("2026-01-03", text(rows(days.requireView().findViewById(R.id.rvCashList), 2)[1], R.id.tvTitle))
    }

    /** The day's entries and the customer's collection date load again when their pages' views come back. */
    @Test
    fun detailsPagesLoadAgainWhenTheirViewsAreRecreated() {
        cash("2026-01-02", "CASHEARNINGS" to "100")
        val day = page<PaymentDetailsFragment>(start(TransactionDetailsActivity.createIntent(app, "CashFragment", null, "2026-01-02")))
        rows(day.requireView().findViewById(R.id.rvPaymentDetails), 1)
        // Adding a 30 expense while the view is gone makes the total 100 - 30 = 70.0 after reload.
        recreateView(day) { cash("2026-01-02", "CASHEXPENSE" to "30") }
        rows(day.requireView().findViewById(R.id.rvPaymentDetails), 2)
        assertEquals("70.0 $", text(day.requireView(), R.id.tvTotalAmount))

        val ann = customer("Ann", "555", System.currentTimeMillis(), "DUE" to "500")
        val details = start<TransactionDetailsActivity>(TransactionDetailsActivity.createIntent(app, "DueFragment", ann, null))
        val history = page<DueDetailsFragment>(details)
        history.requireView().findViewById<View>(R.id.clCalender).performClick()
        val pick = shadowOf(details).nextStartedActivity
        // The calendar saves while the history page has no view, so the date shows only if the
        // page reads the customer again on return.
        recreateView(history) {
            val calendar = start<CalenderActivity>(pick)
            calendar.findViewById<MaterialCalendarView>(R.id.calendarView).setDateSelected(CalendarDay.from(2027, 2, 14), true)
            shadowOf(calendar).clickMenuItem(R.id.menu_save)
            waitUntil { calendar.isFinishing }
        }
        waitUntil { text(history.requireView(), R.id.tvCollectionTime) == "2027-02-14" }
    }

    @Test
    fun cashPageSavesAfterItsViewIsRecreated() {
        val host = newTransaction("80")
        val cash = page<NewCashFragment>(host)
        recreateView(cash)
        // The click must still reach a working handler on the recreated view and store the 80
        // earning.
        cash.requireView().findViewById<View>(R.id.cvCashEarnings).performClick()
        waitUntil { next(host) != null }
        val row = io { txs.loadAllWithDate(today).blockingFirst() }.single()
        assertEquals(listOf("80.0", "CASHEARNINGS"), listOf(row.amount, row.type))
    }

    /** A row scrolled back in for an item without a picture, date, balance or an entry's amount shows none from an item before. */
    @Test
    fun recycledRowsShowNothingOfTheirLastItem() {
        // A small picture for the six customers, so recycled rows have a bitmap to leave behind.
        val picture = ImagePickerUtils.bitmapToByteArray(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        repeat(6) { customer("Ann$it", "55$it", System.currentTimeMillis(), "DUE" to "500", image = picture) }
        // Bob is undated and his 50 due and 50 payment net to zero, so his row must clear the
        // date, picture and balance colour it inherits.
        customer("Bob", "777", null, "DUE" to "50", "DUEPAYMENT" to "50")
        // Seven rows in the one-row-high list; Bob, last, is bound to a row that showed an earlier
        // customer.
        val due = scrolledToEnd(ledger().findViewById(R.id.rvDueList), 7)
        assertEquals(listOf("Bob", "", "0.0 $"), listOf(R.id.tvTitle, R.id.tvDate, R.id.tvDueAmount).map { text(due, it) })
        // A zero balance uses the title's colour, neither red nor the positive colour.
        assertEquals(color(due, R.id.tvTitle), color(due, R.id.tvDueAmount))
        // Null if the drawable is not a BitmapDrawable or has no bitmap; either way no picture
        // remains.
        assertEquals(null, (due.findViewById<ImageView>(R.id.ivIcon).drawable as? BitmapDrawable)?.bitmap)
        repeat(6) { cash("2026-01-02", "CASHEXPENSE" to "30") }
        // The earnings entry, last of seven, has no time, so its date and due amount must come out
        // empty.
        cash("2026-01-02", "CASHEARNINGS" to "100", updated = null)
        val day = start<TransactionDetailsActivity>(TransactionDetailsActivity.createIntent(app, "CashFragment", null, "2026-01-02"))
        val entry = scrolledToEnd(day.findViewById(R.id.rvPaymentDetails), 7)
        assertEquals(listOf("", "", "100 $"), listOf(R.id.tvDate, R.id.tvDue, R.id.tvPayment).map { text(entry, it) })
    }
}
