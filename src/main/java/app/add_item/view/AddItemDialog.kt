/*
 * Dialog where the user picks a category, then an item, then a quantity on a horizontal number
 * picker, and reports the chosen item and quantity to a listener. Control flows from onViewCreated
 * through presenter.attachView into initView, which builds the lists and asks for categories. A
 * category click loads that category's items, and an item click fills the picker with 1 up to the
 * item's amount. Presenter calls run in coroutines on the main dispatcher under a SupervisorJob
 * that is cancelled when the dialog is dismissed.
 */
package app.add_item.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.category.db.CategoryDetails
import app.item.db.ItemDetails
import app.image.picker.ImagePickerUtils
import app.image.picker.applyIfBothNonNull
import app.picker.model.PickerDataSource
import app.add_item.presenter.PickerPresenter
import app.picker.view.adapter.CategoryAdapter
import app.picker.view.adapter.ItemAdapter
import app.view.BaseDialogFragment
import app.feedback.picker.PickerAdapter
import com.minevan.my_feedback.R
import com.minevan.my_feedback.utils.picker.PickerLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AddItemDialog : BaseDialogFragment(), PickerView, View.OnClickListener,
    CategoryAdapter.OnCategoryClickListener,ItemAdapter.OnItemClickListener, CoroutineScope {

    interface ItemSelectListener {
        /**
         * Receives one confirmed item together with the quantity chosen for it.
         */
        fun onItemQuantitySelected(itemDetails: ItemDetails, quantity: Int)
    }


    /**
     * When this is null, the buttons still dismiss the dialog or reset the selection, but nothing
     * is reported.
     */
    var itemSelectListener: ItemSelectListener? = null
    /**
     * Set by onItemClick and cleared after a successful "another" click.
     */
    var selectedItemDetails: ItemDetails? = null
    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the scope, so later loads
     * can still launch.
     */
    private val scopeJob: Job = SupervisorJob()

    /**
     * Coroutines start on the main thread, which is also where the presenter subscribes.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob

    /**
     * Null means no quantity is chosen. It is reset whenever a new item is clicked.
     */
    var selectedQuantity: Int? = null

    /**
     * presenter, layoutManager and llItem must be assigned before the view is created.
     * initView reads them without any check.
     */
    lateinit var presenter: PickerPresenter<PickerView, PickerDataSource>
    /**
     * This manager is for the category list and llItem is for the item list. A RecyclerView
     * refuses a LayoutManager already attached to another one, so the two must be separate
     * instances.
     */
    lateinit var layoutManager: LinearLayoutManager
    lateinit var llItem: LinearLayoutManager
    lateinit var rvHorizontalPicker: RecyclerView

    /**
     * The adapters are created in initView, so showCategories, showItems or onItemClick must not
     * run before it.
     */
    lateinit var pickerAdapter: PickerAdapter
    lateinit var categoryAdapter: CategoryAdapter
    lateinit var itemAdapter: ItemAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_add_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs here rather than in onCreateView because initView uses requireView(), which
        // needs the created view.
        presenter.attachView(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This stops only the coroutines. The Rx subscriptions live in the presenter's disposable.
        scopeJob.cancel()
        super.onDismiss(dialog)
    }

    /**
     * This does all the view setup and triggers the first category load. It is
     * reached only through presenter.attachView.
     */
    override fun initView() {
        val ivClear = requireView().findViewById<AppCompatImageView>(R.id.btnClear)
        ivClear.setOnClickListener(this)

        val btnBSDone = requireView().findViewById<AppCompatButton>(R.id.btnBSDone)
        btnBSDone.setOnClickListener(this)

        val btnBSAnother = requireView().findViewById<AppCompatButton>(R.id.btnBSAnother)
        btnBSAnother.setOnClickListener(this)

        rvHorizontalPicker = requireView().findViewById<RecyclerView>(R.id.rvNumberPicker)

        val displayMetrics = DisplayMetrics()
        (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            displayMetrics
        )

        val smallPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            40F,
            requireContext().resources!!.displayMetrics
        ).toInt()

        // Half the screen width minus 40dp on both sides of the number picker
        val padding = (displayMetrics.widthPixels / 2) - (smallPadding)
        // For example, a width of 1080 px at density 2.625 gives 40dp = 105 px, so the padding is
        // 540 − 105 = 435 px on each side.
        rvHorizontalPicker.setPadding(padding, 0, padding, 0)

        val pickerLayoutManager = PickerLayoutManager(requireContext())
        pickerLayoutManager.listener = PickerSelectionListener(this)

        rvHorizontalPicker.layoutManager = pickerLayoutManager

        pickerAdapter = PickerAdapter()
        pickerAdapter.listener = PickerViewClickListener(this)
        rvHorizontalPicker.adapter = pickerAdapter

        categoryAdapter = CategoryAdapter()
        itemAdapter = ItemAdapter()

        val rvCategory = requireView().findViewById<RecyclerView>(R.id.rvCategory)
        rvCategory.itemAnimator = DefaultItemAnimator()
        rvCategory.setHasFixedSize(true)
        ImagePickerUtils.disableOverScroll(rvCategory)
        // Uses the externally assigned layoutManager field, not a new instance.
        rvCategory.layoutManager = layoutManager
        categoryAdapter.listener = this
        rvCategory.adapter = categoryAdapter

        val rvBSItemName = requireView().findViewById<RecyclerView>(R.id.rvBSItemName)
        rvBSItemName.itemAnimator = DefaultItemAnimator()
        rvBSItemName.setHasFixedSize(true)
        ImagePickerUtils.disableOverScroll(rvBSItemName)
        rvBSItemName.layoutManager = llItem
        itemAdapter.listener = this
        rvBSItemName.adapter = itemAdapter

        // The categories arrive later through showCategories, after the presenter's subscription
        // emits.
        launch {
            presenter.getCategories()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Closes the dialog without reporting anything.
            R.id.btnClear -> dismiss()
            R.id.btnBSDone -> {
                // dismiss sits inside the block, so the dialog closes only when applyIfBothNonNull
                // runs it.
                selectedItemDetails.applyIfBothNonNull(selectedQuantity) { itemDetails, qty ->
                    itemSelectListener?.onItemQuantitySelected(itemDetails, qty)
                    dismiss()
                }
            }
            R.id.btnBSAnother -> {

                selectedItemDetails.applyIfBothNonNull(selectedQuantity) { itemDetails, qty ->
                    itemSelectListener?.onItemQuantitySelected(itemDetails, qty)
                }
                // Reset and prepare for another item selection
                if (selectedItemDetails == null) {
                    // The item is checked first, so with neither field chosen, only the add_item
                    // message is shown.
                    showToast(getString(R.string.add_item))
                } else if (selectedQuantity == null) {
                    showToast(getString(R.string.select_quantity))
                } else {
                    // This branch is reached only when both fields are set. Clearing them without
                    // dismissing lets the user add another item in the same dialog.
                    selectedItemDetails = null
                    selectedQuantity = null
                }
            }
        }
    }

    override fun showCategories(data: List<CategoryDetails>) {
        // The whole list is replaced, so a full notifyDataSetChanged is used.
        categoryAdapter.categories.clear()
        categoryAdapter.categories.addAll(data)
        categoryAdapter.notifyDataSetChanged()
    }

    override fun onCategoryClick(data: CategoryDetails) {
        launch {
            // A category with a null id is ignored, and the item list keeps the previous
            // category's items.
            data.categoryId?.let {
                presenter.loadItemsByCategory(it)
            }
        }
    }

    override fun showItems(data: List<ItemDetails>) {
        itemAdapter.items.clear()
        itemAdapter.items.addAll(data)
        itemAdapter.notifyDataSetChanged()
    }

    override fun onItemClick(data: ItemDetails) {
        val itemAmount = data.itemAmount
        // For null or zero, the picker is emptied, so no quantity of the previous item's range
        // can be picked for this one. A negative amount gives an empty range, so the picker is
        // emptied too.
        if (itemAmount == null || itemAmount == 0) {
            showToast(getString(R.string.zero_quantity_available))
            pickerAdapter.items.clear()
            pickerAdapter.notifyDataSetChanged()
        } else {
            pickerAdapter.items.clear()
            // For example, an itemAmount of 3 gives the picker the entries "1", "2" and "3".
            pickerAdapter.items.addAll((1..itemAmount).map { it.toString() })
            pickerAdapter.notifyDataSetChanged()
        }
        // The item is stored even when no quantity is available, and the quantity is cleared, so a
        // value picked for the previous item is never reported with this one.
        selectedItemDetails = data
        selectedQuantity = null // Reset quantity
    }

    override fun onDestroyView() {
        // Detaches before the view is destroyed, so late presenter results find no view.
        presenter.detachView()
        super.onDestroyView()
    }


}
