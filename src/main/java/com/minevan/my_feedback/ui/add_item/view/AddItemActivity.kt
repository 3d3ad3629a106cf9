/*
 * Drives the screen for adding a new item or editing an existing one, depending on whether the
 * launching intent carries an ItemDetails under "item_details". initView fills the form in edit
 * mode, and three fields carry state between callbacks: the picked image bitmap, the item being
 * edited, and the chosen category. The image arrives through a storage-permission request and a
 * crop screen whose result lands in onActivityResult. The save menu validates the form and then,
 * on the IO dispatcher, either adds a new item or writes the edited fields back and saves.
 * Coroutines run under one Job that onDestroy cancels.
 */
package com.minevan.my_feedback.ui.add_item.view

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.category.db.CategoryDetails
import app.image.picker.ImagePickerUtils
import app.item.db.ItemDetails
import app.additem.model.AddItemDataSource
import app.additem.presenter.AddItemPresenter
import app.additem.view.AddItemView
import app.additem.view.CameraPermissionConsumer
import app.view.BaseActivity
import app.feedback.core.utils.CategorySearchFilter
import app.feedback.util.log.Log
import com.google.android.material.textfield.TextInputEditText
import com.minevan.my_feedback.R
import com.minevan.my_feedback.utils.view.toggle.SingleSelectToggleGroup
import com.tbruyelle.rxpermissions2.RxPermissions
import com.theartofdev.edmodo.cropper.CropImage
import de.hdodenhof.circleimageview.CircleImageView
import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat
import ir.mirrajabi.searchdialog.core.SearchResultListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AddItemActivity : BaseActivity(), AddItemView, View.OnClickListener,
    CoroutineScope {
    /**
     * Must be assigned before onCreate runs, because onCreate calls attachView on it immediately.
     */
    lateinit var presenter: AddItemPresenter<AddItemView, AddItemDataSource>
    private var optionsMenu: Menu? = null
    private var permissions: RxPermissions? = null
    private var itemImage: Bitmap? = null
    /**
     * Non-null only in edit mode, and this value decides between addItem and saveItem when saving.
     */
    private var itemDetails: ItemDetails? = null
    private val job = Job()
    private var selectedCategory: CategoryDetails = CategoryDetails()
    /**
     * Plain launch calls in this class run on the main thread, and all of them are children of
     * job, so cancelling job in onDestroy stops any that are still running.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun updateCategory(categoryId: Int) {
        // Adds one to the chosen category's count whatever id is passed; a null count stays
        // null.
        selectedCategory.totalItem = selectedCategory.totalItem?.plus(1)
        launch(Dispatchers.IO) {
            presenter.updateCategory(selectedCategory)
        }
    }

    override fun initView() {
        var saveButtonText = getString(R.string.save)
        // In edit mode the extra must deserialize to ItemDetails; a missing extra or any other
        // type falls into add mode.
        when (val itemDetail = intent.getSerializableExtra("item_details")) {
            is ItemDetails -> {
                val toolbar = findViewById<Toolbar>(R.id.toolbarAddItem)
                setupToolbarWithBack(toolbar, "Edit Item")
                itemDetails = itemDetail
                findViewById<AppCompatEditText>(R.id.etItemName).setText(itemDetail.itemName)
                findViewById<TextInputEditText>(R.id.inputBarcode).setText(itemDetail.itemBarcode)
                findViewById<AppCompatEditText>(R.id.etItemPrice).setText(
                    itemDetail.itemPrice.toString()
                )
                findViewById<AppCompatEditText>(R.id.etQuantity).setText(
                    itemDetail.itemAmount.toString()
                )
                // With a null categoryName this shows the text "null" rather than leaving the
                // field empty, because toString is called on the nullable value.
                findViewById<TextInputEditText>(R.id.inputCategory).setText(itemDetail.categoryName.toString())
                itemDetail.itemImage?.let { iImage ->
                    findViewById<AppCompatImageView>(R.id.iv_add_image).visibility = View.GONE
                    findViewById<CircleImageView>(R.id.ivItem).setImageBitmap(
                        ImagePickerUtils.byteArrayToBitmap(
                            iImage
                        )
                    )
                }
                // Only name and id are copied into the default CategoryDetails, so its totalItem
                // stays at whatever the no-arg constructor gives until a category is picked from
                // the dialog.
                selectedCategory.categoryName = itemDetail.categoryName
                selectedCategory.categoryId = itemDetail.categoryId
                // Keeping the decoded bitmap lets an edit that picks no new image pass the image
                // check on save, and the bitmap is encoded back into the item there.
                itemDetail.itemImage?.let { iImage ->
                    itemImage = ImagePickerUtils.byteArrayToBitmap(iImage)
                }
                saveButtonText = getString(R.string.update)
            }

            else -> {
                val toolbar = findViewById<Toolbar>(R.id.toolbarAddItem)
                setupToolbarWithBack(toolbar, "Add Item")
                itemDetails = null
            }
        }

        permissions = RxPermissions(this)

        findViewById<SingleSelectToggleGroup>(R.id.tgAddItem).setOnCheckedChangeListener(ToggleChangeListener())
        findViewById<ConstraintLayout>(R.id.clAddImage).setOnClickListener(this)
        findViewById<TextInputEditText>(R.id.inputBarcode).setOnClickListener(this)
        findViewById<TextInputEditText>(R.id.inputCategory).setOnClickListener {
            // Runs on the main dispatcher of this scope; the category list is expected to come
            // back through showCategories.
            launch {
                presenter.getCategories()
            }
        }
        // The title only changes if onCreateOptionsMenu has already stored the menu; otherwise
        // optionsMenu is null and the item keeps its inflated title.
        optionsMenu?.findItem(R.id.menu_save)?.title = saveButtonText
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // request code of the image crop screen
        if (requestCode == 2010) {
            // The crop result is read before resultCode is checked, so it is fetched for both the
            // success and the error branches.
            val result = ImagePickerUtils.getCropResult(data)
            if (resultCode == RESULT_OK) {
                // A successful result with a null uri leaves the preview and itemImage unchanged.
                result.uri?.let { nonNullUri ->
                    findViewById<CircleImageView>(R.id.ivItem).setImageURI(nonNullUri)
                    findViewById<AppCompatImageView>(R.id.iv_add_image).visibility = View.GONE
                    // The full bitmap is loaded from the content resolver so it can be stored with
                    // the item when saving.
                    itemImage = MediaStore.Images.Media.getBitmap(contentResolver, nonNullUri)
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // cropping failed
                result.error.message?.let { message ->
                    Log.debug("error", message)
                }
            }
        }

        // Called for every request code, so results meant for other screens still reach the base
        // class.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.clAddImage -> {
                // Nothing happens if initView has not yet created the RxPermissions instance; the
                // grant result is handled by CameraPermissionConsumer.
                permissions?.let { permissions ->
                    val requestPermission = permissions.request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    requestPermission?.let { request ->
                        request.subscribe(CameraPermissionConsumer(this))
                    }
                }
            }

            R.id.inputBarcode -> {
                Log.debug("barcode")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> {
                // Each failing check overwrites errorMessage, so the last failing check wins. For
                // example, with quantity and name both empty, the toast reads "Item name is
                // empty!".
                var isValid = true
                var errorMessage = "validation success"
                if (findViewById<AppCompatEditText>(R.id.etQuantity).text.isNullOrBlank()) {
                    isValid = false
                    errorMessage = "Item quantity is empty!"
                }

                if (findViewById<AppCompatEditText>(R.id.etItemPrice).text.isNullOrBlank()) {
                    isValid = false
                    errorMessage = "Item price is empty!"
                }

                if (findViewById<TextInputEditText>(R.id.inputBarcode).text.isNullOrBlank()) {
                    isValid = false
                    errorMessage = "Item barcode is empty!"
                }

                if (findViewById<TextInputEditText>(R.id.inputCategory).text.isNullOrBlank()) {
                    isValid = false
                    errorMessage = "Item category is empty!"
                }

                if (findViewById<AppCompatEditText>(R.id.etItemName).text.isNullOrBlank()) {
                    isValid = false
                    errorMessage = "Item name is empty!"
                }

                // A missing image replaces any earlier message but leaves isValid alone; saving is
                // blocked by the separate null check below instead.
                if (itemImage == null) {
                    errorMessage = "Select Item image!"
                }

                // The toast is shown on every save tap, including "validation success" when
                // everything passes.
                showToast(errorMessage)
                if (itemImage != null && isValid) {
                    // The field text is read from inside the IO coroutine rather than captured
                    // before launching.
                    launch(Dispatchers.IO) {
                        // A null itemDetails means add mode; new items start with discount and
                        // tax at "0".
                        if (itemDetails == null) {
                            presenter.addItem(
                                itemName = findViewById<AppCompatEditText>(R.id.etItemName).text.toString(),
                                itemBarcode = findViewById<TextInputEditText>(R.id.inputBarcode).text.toString(),
                                itemAmount = findViewById<AppCompatEditText>(R.id.etQuantity).text.toString(),
                                categoryName = selectedCategory.categoryName,
                                categoryId = selectedCategory.categoryId,
                                itemPrice = findViewById<AppCompatEditText>(R.id.etItemPrice).text.toString(),
                                discount = "0",
                                itemImage = itemImage,
                                tax = "0"
                            )
                        } else {
                            itemDetails?.apply {
                                this.itemName =
                                    findViewById<AppCompatEditText>(R.id.etItemName).text.toString()
                                this.itemBarcode =
                                    findViewById<TextInputEditText>(R.id.inputBarcode).text.toString()
                                this.itemAmount =
                                    findViewById<AppCompatEditText>(R.id.etQuantity).text.toString()
                                        .toIntOrNull()
                                this.categoryName = selectedCategory.categoryName
                                this.categoryId = selectedCategory.categoryId
                                this.itemPrice =
                                    findViewById<AppCompatEditText>(R.id.etItemPrice).text.toString()
                                        .toDoubleOrNull()
                                // The qualifier is needed because, inside apply, a bare itemImage
                                // would refer to the item's byte array rather than the activity's
                                // bitmap.
                                this@AddItemActivity.itemImage?.let { bitmap ->
                                    this.itemImage =
                                        ImagePickerUtils.bitmapToByteArray(bitmap)
                                }
                            }
                            presenter.saveItem(itemDetails!!)
                        }
                    }
                }
            }
        }
        // The base class still sees every menu item, including save, after it has been handled
        // here.
        return super.onOptionsItemSelected(item)
    }

    override fun showCategories(categories: List<CategoryDetails>?) {
        // A null list shows no dialog.
        categories.let { list ->
            if (list != null) {
                // The dialog and the filter below share this one list instance.
                val categoryList = list as ArrayList<CategoryDetails>
                val searchDialog = SimpleSearchDialogCompat(
                    this@AddItemActivity,
                    "Search...", "Add your Category...", null, categoryList,
                    object : SearchResultListener<CategoryDetails> {
                        override fun onSelected(
                            simpleDialog: BaseSearchDialogCompat<*>,
                            selectedItem: CategoryDetails,
                            position: Int
                        ) {
                            selectedItem.let { value ->
                                findViewById<TextInputEditText>(R.id.inputCategory).setText(
                                    value.getTitle()
                                )
                                // The chosen category replaces selectedCategory, so its id and name are
                                // saved with the item and its count is what updateCategory
                                // increments.
                                selectedCategory = value
                            }
                            simpleDialog.dismiss()
                        }
                    },
                )
                // The dialog's search filtering goes through CategorySearchFilter over the same
                // list the dialog displays.
                searchDialog.filter = CategorySearchFilter(searchDialog, categoryList)
                searchDialog.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_item)
        // The view is attached right after the layout is set, so presenter callbacks can find the
        // views.
        presenter.attachView(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_menu, menu)
        // Kept so initView can rename the save item between save and update.
        optionsMenu = menu
        return true
    }

    override fun onDestroy() {
        // The view is detached before the coroutines are cancelled, and super.onDestroy runs last.
        presenter.detachView()
        job.cancel()
        super.onDestroy()
    }

    /**
     * Only logs the checked id; the toggle selection is not used anywhere in saving.
     */
    class ToggleChangeListener : SingleSelectToggleGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: SingleSelectToggleGroup, checkedId: Int) {
            Log.debug("add_item_activity $checkedId")
        }
    }
}
