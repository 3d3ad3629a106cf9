/*
 * Drives PosActivity and its dialogs in Robolectric against the app's real dependency graph and
 * database. Each test starts from two seeded categories and three items, often adds two running
 * bills with twoBills, then clicks through the screens and polls with waitFor, since repository
 * work finishes off the main thread. Results are read back through the graph's repositories, raw
 * SQL on AppDatabase.INSTANCE, the latest toast and rendered PDF pages, covering bill creation,
 * adding items within stock, row pictures, checkout totals and the invoice.
 */
package com.minevan.my_feedback.ui.ai_pos.view

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.billdetails.dao.BillDetails
import app.add_item.view.AddItemDialog
import app.billitems.dao.BillItem
import app.category.db.CategoryDetails
import app.item.db.ItemDetails
import com.minevan.my_feedback.MyFeedbackApplication
import com.minevan.my_feedback.R
import com.minevan.my_feedback.data.database.AppDatabase
import com.minevan.my_feedback.ui.pdf.view.PDFCreatorActivity
import com.minevan.my_feedback.ui.settings.view.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.Loader
import org.apache.pdfbox.rendering.PDFRenderer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/** The point-of-sale jobs on categories, items and bills made through the app's own repositories. */
@RunWith(RobolectricTestRunner::class)
class PosJobsTest {
    /**
     * Read on each use rather than stored, because Robolectric gives each test a new application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyFeedbackApplication
    private val graph get() = app.component

    /**
     * Awaits a repository call on an IO worker, off the main thread.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    // the bill and the sale are saved by two independent subscriptions
    private fun salesCount() = AppDatabase.INSTANCE!!.query("SELECT id FROM sales", null).use { it.count }

    /** Lets the main looper and the app's background work run until [done], for at most 10 s. */
    private fun waitFor(done: () -> Boolean) {
        // Each round advances the main looper 20 ms, checks done, then sleeps 20 ms so background
        // threads can progress; 500 rounds of 20 ms make the 10 s.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        // Reached only if done never held, so the test fails instead of hanging.
        throw AssertionError("timed out")
    }

    /**
     * The category name follows the id, with 1 giving "Drinks" and any other id giving "Food";
     * stock is the amount that stock() reads back.
     */
    private fun item(id: Int, name: String, stock: Int, category: Int, price: Double, tax: Double = 0.0) =
        ItemDetails(id, name, null, stock, if (category == 1) "Drinks" else "Food", category, price, true, 0.0, tax, 0L, 0L, null)

    private fun stock(id: Int) = io { graph.itemDetailsRepositoryProvider.get().getById(id).blockingFirst() }.itemAmount
    private fun billItems(bill: Int) = io { graph.billItemRepositoryProvider.get().getByBillNumber(bill).blockingFirst() }
    /**
     * Bills with the running flag set; the checkout and invoice tests wait for the closed bill to
     * leave this list.
     */
    private fun runningBills() = io { graph.billDetailsRepositoryProvider.get().getActiveBills(true).blockingFirst() }
    /**
     * Text of the latest toast, read from R.id.text in its view; it fails if no toast has been
     * shown.
     */
    private fun toast() = (ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text)).text.toString()
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }
    private fun PosActivity.dialog(tag: String): DialogFragment {
        // Waits until the fragment with this tag exists and has its view, so callers can look up
        // views in it at once.
        waitFor { supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }
    private fun PosActivity.rv(id: Int) = findViewById<RecyclerView>(id)
    /**
     * First laid-out row whose title reads text; throws if none does.
     */
    private fun RecyclerView.row(text: String) = rows(this).first { it.findViewById<TextView>(R.id.tvTitle)?.text == text }

    @Before
    fun data() {
        // Cleared before seeding so no database instance from an earlier test carries over.
        AppDatabase.INSTANCE = null
        io {
            // Drinks has id 1 and Food has id 2, matching the category ids given to the items.
            graph.categoryDetailsRepositoryProvider.get().insert(listOf(CategoryDetails(1, "Drinks", 2, true, null),
                CategoryDetails(2, "Food", 1, true, null))).blockingFirst()
            // Seed stock: Tea 5 and Coffee 0 in Drinks, and Cake 4 with tax 10 in Food; Coffee's
            // empty stock is what the add-item tests expect to be refused.
            graph.itemDetailsRepositoryProvider.get().insertAll(listOf(item(10, "Tea", 5, 1, 2.5),
                item(11, "Coffee", 0, 1, 3.0), item(20, "Cake", 4, 2, 4.0, tax = 10.0))).blockingFirst()
        }
    }

    @After
    fun close() = AppDatabase.INSTANCE!!.close()

    /** Puts Tea x2 and Cake x1 on running bill 1 (as the add-item job stores them), bill 2 empty. */
    private fun twoBills() = io {
        // Ids are fixed at 1 and 2, so the title rows read "Bill 1" and "Bill 2".
        graph.billDetailsRepositoryProvider.get().insert(listOf(BillDetails().apply { id = 1; orderTime = 5L; isRunningBill = true },
            BillDetails().apply { id = 2; orderTime = 6L; isRunningBill = true })).blockingFirst()
        // Tea x2 at 2.5 makes 5.0, and Cake x1 at 4.0 carries tax 10; checkout expects a 9.0
        // subtotal and 0.4 tax from these.
        graph.billItemRepositoryProvider.get().insert(listOf(
            BillItem(null, "Drinks", 1, "Tea", 10, 2.5, 2, 5.0, "1", null, 0L, 0.0, 0.0, null, null),
            BillItem(null, "Food", 2, "Cake", 20, 4.0, 1, 4.0, "1", null, 0L, 0.0, 10.0, null, null))).blockingFirst()
    }

    /**
     * Waits for both bill titles before clicking and for both lines of bill 1 before returning.
     */
    private fun posWithBillOne(): PosActivity {
        val pos = Robolectric.buildActivity(PosActivity::class.java).setup().get()
        waitFor { pos.rv(R.id.rvBillTitle).childCount == 2 }
        pos.rv(R.id.rvBillTitle).row("Bill 1").performClick()
        waitFor { pos.rv(R.id.rvPosSystem).childCount == 2 }
        return pos
    }

    @Test
    fun runningBillsJob() {
        // PosActivity is built from the intent that the settings screen's POS menu item starts.
        val shell = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(shell).clickMenuItem(R.id.action_pos)
        val pos = Robolectric.buildActivity(PosActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        // With no bills the placeholder image shows and the no_running_bill toast appears.
        waitFor { pos.findViewById<View>(R.id.ivPosNoBill).visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.no_running_bill), toast())

        // Each click should add one bill; waiting in between lets each title appear before the
        // next click.
        shadowOf(pos).clickMenuItem(R.id.action_add_bill)
        waitFor { pos.rv(R.id.rvBillTitle).childCount == 1 }
        shadowOf(pos).clickMenuItem(R.id.action_add_bill)
        waitFor { pos.rv(R.id.rvBillTitle).childCount == 2 }
        assertEquals(View.GONE, pos.findViewById<View>(R.id.ivPosNoBill).visibility)
        val bills = runningBills()
        assertEquals(listOf(true, true), bills.map { it.isRunningBill })
        assertEquals(bills.map { "Bill ${it.id}" }, rows(pos.rv(R.id.rvBillTitle)).map { it.findViewById<TextView>(R.id.tvTitle).text })

        // Tea x2 on the first bill, taken from its stock of 5
        val first = bills[0].id!!
        // Written straight to the repositories; the screen is expected to show the line once the
        // bill is selected below.
        io { graph.billItemRepositoryProvider.get().insert(listOf(BillItem(null, "Drinks", 1, "Tea", 10, 2.5, 2, 5.0,
            "$first", null, 0L, 0.0, 0.0, null, null))).blockingFirst() }
        // Tea's stock is rewritten as 5 - 2 = 3, the state after two teas were taken.
        io { graph.itemDetailsRepositoryProvider.get().insert(item(10, "Tea", 3, 1, 2.5)).blockingFirst() }
        pos.rv(R.id.rvBillTitle).row("Bill $first").performClick()
        waitFor { pos.rv(R.id.rvPosSystem).childCount == 1 }
        // One line, whose total is 2 x 2.5 = 5.0.
        assertEquals("1 ${app.getString(R.string.items)}", pos.findViewById<TextView>(R.id.tvPosTotalItem).text.toString())
        assertEquals("5.0", pos.findViewById<TextView>(R.id.tvPosTotalPrice).text.toString())

        pos.rv(R.id.rvPosSystem).getChildAt(0).findViewById<View>(R.id.ivDelete).performClick()
        // Deleting the line should remove it and return its two teas, 3 + 2 = 5.
        waitFor { pos.rv(R.id.rvPosSystem).childCount == 0 && stock(10) == 5 }
        assertEquals(emptyList<BillItem>(), billItems(first))
    }

    @Test
    fun addItemToSelectedBill() {
        twoBills() // bill 1 holds Tea and Cake already
        val pos = Robolectric.buildActivity(PosActivity::class.java).setup().get()
        waitFor { pos.rv(R.id.rvBillTitle).childCount == 2 }
        // With no bill selected the add button only shows a toast.
        pos.findViewById<View>(R.id.fabPosAddBill).performClick()
        assertEquals(app.getString(R.string.add_select_bill), toast())

        pos.rv(R.id.rvBillTitle).row("Bill 2").performClick()
        // Runs the selection's pending main-thread work before the add button is pressed again.
        shadowOf(Looper.getMainLooper()).idle()
        pos.findViewById<View>(R.id.fabPosAddBill).performClick()
        val dialog = pos.dialog("AddItemDialog") as AddItemDialog
        val view = dialog.requireView()
        // The dialog is expected to be as wide as the activity window.
        assertEquals(pos.window.decorView.width, dialog.dialog!!.window!!.decorView.width)
        val categories = view.findViewById<RecyclerView>(R.id.rvCategory)
        val items = view.findViewById<RecyclerView>(R.id.rvBSItemName)
        val picker = view.findViewById<RecyclerView>(R.id.rvNumberPicker)
        waitFor { categories.childCount == 2 }

        // Add-another with no item chosen asks for one.
        view.findViewById<View>(R.id.btnBSAnother).performClick()
        assertEquals(app.getString(R.string.add_item), toast())
        categories.row("Drinks").performClick()
        waitFor { items.childCount == 2 }
        // Coffee has no stock, so it is refused with a toast.
        items.row("Coffee").performClick()
        assertEquals(app.getString(R.string.zero_quantity_available), toast())
        items.row("Tea").performClick()
        waitFor { picker.childCount > 1 }
        // The picker offers 1 up to Tea's stock of 5.
        assertEquals((1..5).map { "$it" }, (picker.adapter as app.feedback.picker.PickerAdapter).items)
        view.findViewById<View>(R.id.btnBSAnother).performClick()
        // With an item but no quantity, add-another asks for a quantity.
        assertEquals(app.getString(R.string.select_quantity), toast())
        // a tap on a number turns the wheel; the number it stops on is the quantity
        rows(picker).last().performClick()
        // The quantity is read once the wheel has set it rather than assumed, and it must lie
        // within Tea's 1 to 5.
        waitFor { dialog.selectedQuantity != null }
        val tea = dialog.selectedQuantity!!
        assertTrue(tea in 1..5)
        // Add-another saves Tea to bill 2 and clears the quantity for the next item.
        view.findViewById<View>(R.id.btnBSAnother).performClick()
        waitFor { billItems(2).size == 1 }
        assertEquals(null, dialog.selectedQuantity)

        categories.row("Food").performClick()
        waitFor { items.childCount == 1 }
        items.row("Cake").performClick()
        // Cake's stock of 4 gives four entries; waiting on the count keeps the tap off a wheel
        // still holding Tea's five.
        waitFor { picker.adapter!!.itemCount == 4 && picker.childCount > 1 }
        rows(picker).last().performClick()
        waitFor { dialog.selectedQuantity != null }
        val cake = dialog.selectedQuantity!!
        // Done saves the Cake line as well and is expected to close the dialog.
        view.findViewById<View>(R.id.btnBSDone).performClick()

        // Stock falls by each chosen quantity: Cake to 4 - cake here, and Tea to 5 - tea below.
        waitFor { billItems(2).size == 2 && stock(20) == 4 - cake }
        assertEquals(setOf("Tea" to tea, "Cake" to cake), billItems(2).map { it.itemName to it.quantity }.toSet())
        // Bill 1's lines from twoBills are unchanged: the items went only to the selected bill 2.
        assertEquals(setOf("Tea" to 2, "Cake" to 1), billItems(1).map { it.itemName to it.quantity }.toSet())
        assertEquals(5 - tea, stock(10))
        waitFor { pos.rv(R.id.rvPosSystem).childCount == 2 }
        // After closing, the dialog is either gone or no longer showing.
        assertTrue(dialog.dialog == null || !dialog.dialog!!.isShowing)
    }
    @Test
    fun unavailableItemTakesNoQuantityFromThePreviousItem() {
        twoBills()
        val pos = posWithBillOne()
        pos.findViewById<View>(R.id.fabPosAddBill).performClick()
        val dialog = pos.dialog("AddItemDialog") as AddItemDialog
        val view = dialog.requireView()
        val categories = view.findViewById<RecyclerView>(R.id.rvCategory)
        val items = view.findViewById<RecyclerView>(R.id.rvBSItemName)
        val picker = view.findViewById<RecyclerView>(R.id.rvNumberPicker)
        waitFor { categories.childCount == 2 }
        categories.row("Drinks").performClick()
        waitFor { items.childCount == 2 }
        items.row("Tea").performClick()
        waitFor { picker.childCount > 1 }
        // Tea's quantities are on the wheel when Coffee, with no stock, is tapped.
        items.row("Coffee").performClick()
        assertEquals(app.getString(R.string.zero_quantity_available), toast())
        shadowOf(Looper.getMainLooper()).idle()
        // a number still on the wheel would turn it and become Coffee's quantity
        rows(picker).lastOrNull()?.performClick()
        // Gives any wheel motion two seconds to stop before Done is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.findViewById<View>(R.id.btnBSDone).performClick()
        // Nothing is chosen, so Done leaves the dialog open and adds no line: bill 1 still holds
        // only Tea and Cake.
        assertEquals(null, dialog.selectedQuantity)
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(listOf("Tea", "Cake"), billItems(1).map { it.itemName })
    }

    /** A row that showed a picture and is bound again to an item without one shows none. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun rowsShowOnlyTheirOwnPictures() {
        // A real 8x8 PNG, encoded with native graphics, so decoding it yields a drawable.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        twoBills() // bill 1: Tea and Cake without pictures; bill 2: Tea with one
        io {
            // Bill 2 gets a Tea line carrying the PNG, and the Tea and Coffee items are rewritten
            // with it; Cake keeps none.
            graph.billItemRepositoryProvider.get().insert(listOf(BillItem(null, "Drinks", 1, "Tea", 10, 2.5, 1, 2.5, "2", png,
                0L, 0.0, 0.0, null, null))).blockingFirst()
            graph.itemDetailsRepositoryProvider.get().insertAll(listOf(item(10, "Tea", 5, 1, 2.5).apply { itemImage = png },
                item(11, "Coffee", 0, 1, 3.0).apply { itemImage = png })).blockingFirst()
        }
        fun picture(row: View, id: Int) = row.findViewById<ImageView>(id).drawable
        val pos = Robolectric.buildActivity(PosActivity::class.java).setup().get()
        waitFor { pos.rv(R.id.rvBillTitle).childCount == 2 }
        pos.rv(R.id.rvBillTitle).row("Bill 2").performClick()
        waitFor { pos.rv(R.id.rvPosSystem).childCount == 1 }
        assertNotNull(picture(pos.rv(R.id.rvPosSystem).getChildAt(0), R.id.ivItem))
        pos.rv(R.id.rvBillTitle).row("Bill 1").performClick()
        waitFor { pos.rv(R.id.rvPosSystem).childCount == 2 }
        // Bill 1's lines have no pictures, so rows that just showed one must now be empty.
        assertEquals(listOf(null, null), rows(pos.rv(R.id.rvPosSystem)).map { picture(it, R.id.ivItem) })

        pos.findViewById<View>(R.id.fabPosAddBill).performClick()
        val view = pos.dialog("AddItemDialog").requireView()
        val categories = view.findViewById<RecyclerView>(R.id.rvCategory)
        val items = view.findViewById<RecyclerView>(R.id.rvBSItemName)
        waitFor { categories.childCount == 2 }
        categories.row("Drinks").performClick()
        waitFor { items.childCount == 2 }
        assertTrue(rows(items).all { picture(it, R.id.ivBsItem) != null })
        categories.row("Food").performClick()
        waitFor { items.childCount == 1 }
        // Cake, bound after rows that showed pictures, must show none.
        assertEquals(null, picture(items.row("Cake"), R.id.ivBsItem))
    }

    @Test
    fun checkoutClosesTheBillAndRecordsTheSale() {
        twoBills()
        // Only service (3) and delivery (2) are ticked below, so the packaging charge of 1.5 never
        // reaches the total.
        graph.preferencesProvider.get().apply {
            putString("pref_key_service_charge", "3"); putString("pref_key_packaging_charge", "1.5")
            putString("pref_key_delivery_charge", "2")
        }
        val pos = Robolectric.buildActivity(PosActivity::class.java).setup().get()
        waitFor { pos.rv(R.id.rvBillTitle).childCount == 2 }
        shadowOf(pos).clickMenuItem(R.id.action_submit)
        // Submitting with no bill selected only shows a toast.
        assertEquals(app.getString(R.string.select_bill), toast())
        pos.rv(R.id.rvBillTitle).row("Bill 1").performClick()
        waitFor { pos.rv(R.id.rvPosSystem).childCount == 2 }
        shadowOf(pos).clickMenuItem(R.id.action_submit)
        val dialog = pos.dialog("bill_dialog")
        val view = dialog.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        val lines = view.findViewById<RecyclerView>(R.id.rvDialogItem)
        // The amounts fill in after the dialog opens, hence the wait for both lines and a non-zero
        // total.
        waitFor { lines.childCount == 2 && text(R.id.tvTotalAmount) != "0.0" }
        assertEquals(listOf("Teax2" to "5.0", "Cakex1" to "4.0"),
            rows(lines).map { it.findViewById<TextView>(R.id.tvTitle).text.toString() to it.findViewById<TextView>(R.id.tvAmount).text.toString() })
        assertEquals("9.0", text(R.id.tvSubTotalAmount))
        assertEquals("0.4", text(R.id.tvSalesTax))
        // 9.0 subtotal plus 0.4 tax, before any charge.
        assertEquals("9.4", text(R.id.tvTotalAmount))
        view.findViewById<CheckBox>(R.id.cbDiscretionary).performClick()
        view.findViewById<CheckBox>(R.id.cbDelivery).performClick()
        assertEquals("3.0", text(R.id.tvServiceChargeAmount))
        assertEquals("2.0", text(R.id.tvDeliveryAmount))
        // 9.4 + 3.0 service + 2.0 delivery = 14.4.
        assertEquals("14.4", text(R.id.tvTotalAmount))

        view.findViewById<View>(R.id.btnAddClose).performClick()
        // The bill should leave both the running list and the title list, and one sale should be
        // written, so the wait covers all three.
        waitFor { runningBills().size == 1 && pos.rv(R.id.rvBillTitle).childCount == 1 && salesCount() == 1 }
        AppDatabase.INSTANCE!!.query("SELECT is_running_bill, is_cash, total_price, bill_item_all FROM BillDetails WHERE id = 1", null).use {
            assertTrue(it.moveToFirst()); assertEquals(0, it.getInt(0)); assertEquals(1, it.getInt(1)); assertEquals("14.4", it.getString(2))
            // The bill's item ids, each followed by a space: Tea 10, Cake 20.
            assertEquals("10 20 ", it.getString(3))
        }
        AppDatabase.INSTANCE!!.query("SELECT type, cash, total_price, due FROM sales", null).use {
            // A cash sale of the whole 14.4 with nothing due, and the only sale row.
            assertTrue(it.moveToFirst()); assertEquals("SALE", it.getString(0)); assertEquals(14.4, it.getDouble(1), 1e-9)
            assertEquals(14.4, it.getDouble(2), 1e-9); assertEquals(0.0, it.getDouble(3), 0.0); assertEquals(1, it.count)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pages are drawn, then written and read back as a PDF
    fun invoiceIsLaidOutPaginatedAndClosesTheBill() {
        twoBills()
        graph.preferencesProvider.get().putString("pref_key_company_name", "Corner Shop")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val pos = posWithBillOne()
        shadowOf(pos).clickMenuItem(R.id.action_submit)
        val dialog = pos.dialog("bill_dialog")
        // Waits for bill 1's totals, 9.4, before saving.
        waitFor { dialog.requireView().findViewById<TextView>(R.id.tvTotalAmount).text.toString() == "9.4" }
        dialog.requireView().findViewById<View>(R.id.btnSave).performClick()
        // Save is expected to start the PDF screen; its intent is replayed below to build that
        // activity.
        val toPdf = shadowOf(pos).nextStartedActivity
        assertEquals(PDFCreatorActivity::class.java.name, toPdf.component!!.className)

        val pdf = Robolectric.buildActivity(PDFCreatorActivity::class.java, toPdf).setup().get()
        val pageNumber = pdf.findViewById<TextView>(R.id.textViewPreviewPageNumber)
        // no page is drawn yet: the next-page button stays put
        pdf.findViewById<View>(R.id.buttonNextPage).performClick()
        // Before the first page is drawn the page label is still empty.
        assertEquals("", pageNumber.text.toString())
        waitFor { pageNumber.text.isNotEmpty() }
        // The file is named for bill 1 and kept under temp/ in the app's external files dir.
        val file = File(pdf.getExternalFilesDir(null), "temp/Invoice-1.pdf")
        val page = Loader.loadPDF(file).use { doc ->
            assertEquals("1 of ${doc.numberOfPages}", pageNumber.text.toString())
            PDFRenderer(doc).renderImage(0)
        }
        // rows with ink, in bands: page number, INVOICE-1, shop, address, reg. no, date, columns, rule, Tea, Cake,
        // rule, total, rule, support
        val inked = listOf(false) + (0 until page.height).map { y -> (0 until page.width).any { x -> page.getRGB(x, y) and 0xff < 128 } }
        // Each false-to-true step starts a band, so the count is the number of bands.
        assertEquals(14, inked.zipWithNext().count { (a, b) -> !a && b })

        pdf.findViewById<View>(R.id.tvSave).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { shadowOf(pdf).peekNextStartedActivity() != null }
        // The started intent is a chooser holding the share intent in EXTRA_INTENT.
        val share = shadowOf(pdf).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // Shared through a content URI under the app's .provider authority.
        assertEquals("content://${app.packageName}.provider/temp/Invoice-1.pdf", share.data.toString())
        assertEquals("application/pdf", share.type)
        // a file:// stream would be refused (FileUriExposedException) on the manifest's target SDK
        assertEquals(share.data, share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM))
        // After saving, bill 1 should be closed with only bill 2 still running, the PDF screen
        // should be finishing, and one sale should be recorded.
        waitFor { runningBills().map { it.id } == listOf(2) && pdf.isFinishing && salesCount() == 1 }
        AppDatabase.INSTANCE!!.query("SELECT total_price FROM sales", null).use {
            // The sale is the bill total without charges, 9.4.
            assertTrue(it.moveToFirst()); assertEquals(9.4, it.getDouble(0), 1e-9)
        }
    }

    @Test
    fun billWithoutItemsHasNoInvoice() {
        twoBills()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Bill 2 from twoBills has no lines and is passed in the "bill_details_data" extra.
        val intent = Intent(app, PDFCreatorActivity::class.java).putExtra("bill_details_data", BillDetails().apply { id = 2 })
        val pdf = Robolectric.buildActivity(PDFCreatorActivity::class.java, intent).setup().get()
        // The screen is expected to finish by itself and explain why in a toast.
        waitFor { pdf.isFinishing }
        assertEquals(app.getString(R.string.bill_empty), toast())
    }
}
