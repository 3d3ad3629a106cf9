/*
 * Robolectric tests that drive the stock screens end to end: the stock list, adding categories and
 * items, and the category details list. They check both what the views show and what lands in the
 * app's Room database. Each test starts real activities, fills their fields and hands activity
 * results back by hand, with pickPicture standing in for the crop and gallery round trip. Saves
 * and loads run off the main thread, so waitFor polls. The database singleton is cleared before
 * each test, and the db helpers throw until something in that test has set it again.
 */
package com.minevan.my_feedback.ui.stock.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.item.db.ItemDetails
import com.minevan.my_feedback.R
import com.minevan.my_feedback.data.database.AppDatabase
import com.minevan.my_feedback.ui.add_category.view.AddCategoryActivity
import com.minevan.my_feedback.ui.add_item.view.AddItemActivity
import com.minevan.my_feedback.ui.category_details.view.CategoryDetailsActivity
import com.theartofdev.edmodo.cropper.CropImageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/** The stock jobs, driven from the screens through the app's own graph and database. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StockJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Cleared so no test reuses the instance a previous test left behind.
        AppDatabase.INSTANCE = null
        // Granted on the shadow application, so the screens' storage permission checks pass when
        // pictures are picked.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Idles the main looper until the check holds (Rx and coroutine work runs on other threads). */
    private fun waitFor(check: () -> Boolean) {
        // At most 500 rounds of idle, check and a 10 ms sleep, about five seconds of sleeping,
        // before it fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Blocks the test thread on Dispatchers.IO so DAO calls stay off the main looper; the !!
     * throws while INSTANCE is null.
     */
    private fun <T> db(block: (AppDatabase) -> T): T = runBlocking(Dispatchers.IO) { block(AppDatabase.INSTANCE!!) }
    private fun categories() = db { it.categoryDetailsDao().loadAll() }
    private fun items(categoryId: Int) = db { it.itemDetailsDao().loadByCategoryId(categoryId) }

    /**
     * setup() drives create, start and resume, so the activity's views exist and its menu can be
     * clicked right away.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /**
     * The toast's text is read from its custom view, so this throws if the latest toast has no
     * view or no R.id.text child.
     */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString()

    /** Taps the picture, lets the crop screen take a picked image and hands its result back, as Android does. */
    private fun pickPicture(activity: Activity, requestCode: Int) {
        // The click is expected to start the crop screen for a result, under the request code the
        // caller passes (2020 or 2010 here).
        activity.findViewById<View>(R.id.clAddImage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(requestCode, crop.requestCode)
        val cropScreen = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        // A real 40 by 40 PNG is written to the cache so the crop screen has a file it can decode
        // from a file URI.
        val file = File(app.cacheDir, "picked.png")
        FileOutputStream(file).use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The crop screen starts its own picker; that request is answered with RESULT_OK and the
        // file's URI.
        val pick = shadowOf(cropScreen).nextStartedActivityForResult
        shadowOf(cropScreen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        ((cropScreen.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        // Forwards the crop screen's result code and intent to the calling screen under the
        // original crop request, as onActivityResult would receive them.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropScreen).resultCode, shadowOf(cropScreen).resultIntent)
    }

    private fun addCategory(name: String): AddCategoryActivity {
        val screen = start(AddCategoryActivity::class.java)
        type(screen, R.id.etItemName, name)
        pickPicture(screen, 2020)
        shadowOf(screen).clickMenuItem(R.id.menu_save)
        // The screen finishing is taken as the sign that the save went through on its background
        // thread.
        waitFor { screen.isFinishing }
        return screen
    }

    /**
     * Picks the first category with that name; the !! throws if the stored row has no id.
     */
    private fun categoryId(name: String) = categories().first { it.categoryName == name }.categoryId!!

    /** Fills the item screen, picks the category in the search dialog (typing narrows it), saves. */
    private fun addItem(name: String, price: String, qty: String, category: String, picture: Boolean): AddItemActivity {
        val screen = start(AddItemActivity::class.java, Intent(app, AddItemActivity::class.java).putExtra("add_item_activity", "category_details"))
        // The barcode is derived from the name, so "Cola" gets "B-Cola", which the add test
        // checks.
        type(screen, R.id.etItemName, name); type(screen, R.id.inputBarcode, "B-$name")
        type(screen, R.id.etItemPrice, price); type(screen, R.id.etQuantity, qty)
        pickCategory(screen, category)
        if (picture) pickPicture(screen, 2010)
        shadowOf(screen).clickMenuItem(R.id.menu_save)
        // Returns without waiting: callers either wait for isFinishing or, when no picture was
        // given, check the toast and keep the screen open.
        return screen
    }

    private fun pickCategory(screen: AddItemActivity, category: String) {
        screen.findViewById<View>(R.id.inputCategory).performClick()
        // The dialog is not read until it is showing, so the test waits for it first.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val list = findList(dialog.window!!.decorView)
        // Types the first three letters in upper case, "Fruit" becomes "FRU", so the wait for
        // exactly one entry expects the filter to ignore case; names under three characters would
        // throw here.
        findEdit(dialog.window!!.decorView).setText(category.substring(0, 3).uppercase())
        waitFor { list.adapter.count == 1 }
        list.performItemClick(null, 0, 0)
        assertEquals(category, screen.findViewById<EditText>(R.id.inputCategory).text.toString())
    }

    private fun findList(view: View): ListView = find(view, ListView::class.java)!!
    private fun findEdit(view: View): EditText = find(view, EditText::class.java)!!
    /**
     * Depth-first in child order, checking the view itself first; returns the first match of the
     * type, or null.
     */
    private fun <T> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun stockListShowsCategoriesAndOpensThem() {
        val controller = Robolectric.buildActivity(StockActivity::class.java).setup()
        val stock = controller.get()
        waitFor { stock.findViewById<View>(R.id.ivCategory).visibility == View.VISIBLE }
        shadowOf(stock).clickMenuItem(R.id.menu_add)
        assertEquals(AddCategoryActivity::class.java.name, shadowOf(stock).nextStartedActivity.component!!.className)

        addCategory("Fruit"); addCategory("Drinks")
        // Pausing and resuming is expected to make the list load again and pick up the two new
        // categories.
        controller.pause().resume()
        val list = stock.findViewById<RecyclerView>(R.id.rvStock)
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(View.GONE, stock.findViewById<View>(R.id.ivCategory).visibility)
        // RecyclerView creates no child views until it is measured and laid out, so getChildAt
        // would return null without this pass.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // Index 1 is "Drinks" because the rows follow insertion order, Fruit then Drinks.
        val row = list.getChildAt(1)
        assertEquals("Drinks", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("0 Item", row.findViewById<TextView>(R.id.tvProductCount).text.toString())
        assertNotNull(row.findViewById<ImageView>(R.id.ivInventory).drawable)
        row.performClick()
        val next = shadowOf(stock).nextStartedActivity
        assertEquals(CategoryDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(categoryId("Drinks").toString(), next.getStringExtra("category_id"))
    }

    @Test
    fun addCategoryChecksNameAndPictureThenStoresIt() {
        val screen = start(AddCategoryActivity::class.java)
        // Validation is checked in order: saving with no name shows empty_category, then with a
        // name but no picture shows pick_category_image.
        shadowOf(screen).clickMenuItem(R.id.menu_save)
        assertEquals(app.getString(R.string.empty_category), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        type(screen, R.id.etItemName, "Fruit")
        shadowOf(screen).clickMenuItem(R.id.menu_save)
        assertEquals(app.getString(R.string.pick_category_image), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        pickPicture(screen, 2020)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.iv_add_image).visibility)
        shadowOf(screen).clickMenuItem(R.id.menu_save)
        waitFor { screen.isFinishing }
        val stored = categories().single()
        assertEquals("Fruit", stored.categoryName)
        assertNotNull(stored.categoryImage)
    }

    @Test
    fun categoryDetailsListsItsItemsAndOpensAddAndEdit() {
        addCategory("Fruit")
        val id = categoryId("Fruit")
        // Each item screen must finish before the next is added, so both rows are stored first.
        for ((name, qty) in listOf("Apple" to "10", "Pear" to "4")) addItem(name, "2.5", qty, "Fruit", true).let { waitFor { it.isFinishing } }
        val screen = start(CategoryDetailsActivity::class.java,
            Intent(app, CategoryDetailsActivity::class.java).putExtra("category_id", id.toString()))
        val list = screen.findViewById<RecyclerView>(R.id.listItem)
        waitFor { list.adapter!!.itemCount == 2 && screen.findViewById<TextView>(R.id.tvTitle).text == "Fruit" }
        assertEquals("2 Item", screen.findViewById<TextView>(R.id.tvProductCount).text.toString())
        assertEquals(2, categories().single().totalItem)
        assertNotNull(screen.findViewById<ImageView>(R.id.ivInventory).drawable)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvNoItem).visibility)
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals("qty 10", list.getChildAt(0).findViewById<TextView>(R.id.tvProductCount).text.toString())
        screen.findViewById<View>(R.id.fabItem).performClick()
        val add = shadowOf(screen).nextStartedActivity
        assertEquals(AddItemActivity::class.java.name, add.component!!.className)
        // The add button opens the item screen with no item_details extra, while a row click
        // passes that row's item, here Pear.
        assertNull(add.getSerializableExtra("item_details"))
        list.getChildAt(1).performClick()
        assertEquals("Pear", (shadowOf(screen).nextStartedActivity.getSerializableExtra("item_details") as ItemDetails).itemName)
    }

    /** A row that showed a picture and is bound again to an item stored without one shows none. */
    @Test
    fun itemRowKeepsNoPictureOfTheItemItShowedBefore() {
        addCategory("Fruit"); addCategory("Drinks")
        addItem("Apple", "2", "5", "Fruit", true).let { waitFor { it.isFinishing } }
        val fruit = categoryId("Fruit")
        // Pear is inserted straight through the DAO, bypassing the item screen that refuses to
        // save without a picture.
        db { it.itemDetailsDao().insertAll(listOf(ItemDetails(null, "Pear", "B-Pear", 4, "Fruit", fruit, 1.0, true, 0.0, 0.0, 0L, 0L, null))) }
        val controller = Robolectric.buildActivity(CategoryDetailsActivity::class.java,
            Intent(app, CategoryDetailsActivity::class.java).putExtra("category_id", fruit.toString())).setup()
        val screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.listItem)
        waitFor { list.adapter!!.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertNotNull(list.getChildAt(0).findViewById<ImageView>(R.id.ivInventory).drawable)
        // Apple moves to Drinks, so on return Pear is bound to the row that showed Apple
        list.getChildAt(0).performClick()
        val edit = start(AddItemActivity::class.java, shadowOf(screen).nextStartedActivity)
        pickCategory(edit, "Drinks")
        shadowOf(edit).clickMenuItem(R.id.menu_save)
        // Waits on the database rather than the screen: Fruit is down to one item once the save
        // has run.
        waitFor { items(fruit).size == 1 }
        controller.pause().resume()
        waitFor { list.adapter!!.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        val row = list.getChildAt(0)
        assertEquals("Pear", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Throws unless the drawable is a BitmapDrawable; its bitmap must be null, not Apple's
        // picture.
        assertNull((row.findViewById<ImageView>(R.id.ivInventory).drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun addItemStoresItAndCountsItThenEditUpdatesIt() {
        addCategory("Fruit"); addCategory("Drinks")
        val screen = addItem("Cola", "1.5", "6", "Drinks", false)
        assertEquals("Select Item image!", toast())
        assertEquals("Add Item", screen.findViewById<Toolbar>(R.id.toolbarAddItem).title)
        pickPicture(screen, 2010)
        shadowOf(screen).clickMenuItem(R.id.menu_save)
        waitFor { screen.isFinishing }
        val drinks = categoryId("Drinks")
        val cola = items(drinks).single()
        assertEquals(listOf("Cola", "B-Cola", "Drinks"), listOf(cola.itemName, cola.itemBarcode, cola.categoryName))
        // Compared with a delta of zero, so the price must be stored as exactly 1.5.
        assertEquals(1.5, cola.itemPrice, 0.0)
        assertNotNull(cola.itemImage)
        assertEquals(1, categories().first { it.categoryName == "Drinks" }.totalItem)

        val edit = start(AddItemActivity::class.java, Intent(app, AddItemActivity::class.java).putExtra("item_details", cola))
        assertEquals("Edit Item", edit.findViewById<Toolbar>(R.id.toolbarAddItem).title)
        type(edit, R.id.etItemPrice, "2")
        shadowOf(edit).clickMenuItem(R.id.menu_save)
        // The new price on the single row shows the edit updated it; totalItem staying 1 shows no
        // recount.
        waitFor { items(drinks).single().itemPrice == 2.0 }
        assertEquals(1, categories().first { it.categoryName == "Drinks" }.totalItem)
    }
}
