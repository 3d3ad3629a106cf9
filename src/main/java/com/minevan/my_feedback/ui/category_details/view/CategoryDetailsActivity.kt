/*
 * Shows one category's details and its items, and opens AddItemActivity to add a new item or edit
 * an existing one. initView wires the RecyclerView to a shared CategoryAdapter, and onResume asks
 * the presenter again for the category and its items using the "category_id" intent extra. This
 * lets changes made in AddItemActivity appear on return. The presenter answers through
 * showCategoryDetails and showItems, which rebind the header and list. Coroutines run on the main
 * dispatcher under one job, which is cancelled in onDestroy together with detaching the presenter.
 */
package com.minevan.my_feedback.ui.category_details.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.category.db.CategoryDetails
import app.image.picker.ImagePickerUtils
import app.item.db.ItemDetails
import app.view.BaseActivity
import app.category.interactor.CategoryInteractorContract
import app.category.presenter2.CategoryPresenter
import app.category.view2.CategoryView
import app.category.view.adapter.CategoryAdapter
import app.feedback.util.log.Log
import com.minevan.my_feedback.R
import com.minevan.my_feedback.ui.add_item.view.AddItemActivity
import com.minevan.my_feedback.utils.view.toggle.SingleSelectToggleGroup
import kotlinx.android.synthetic.main.activity_category_details.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.Serializable
import kotlin.coroutines.CoroutineContext

class CategoryDetailsActivity : BaseActivity(), CategoryView, CategoryAdapter.ItemClickListener,
    View.OnClickListener, CoroutineScope
{

    lateinit var presenter: CategoryPresenter<CategoryView, CategoryInteractorContract>
    // Never assigned here, so it must be set before initView hands it to the list.
    lateinit var layoutManager: LinearLayoutManager
    private val adapter = CategoryAdapter()
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    // Opens the item for editing by passing the clicked ItemDetails under "item_details".
    override fun onItemClick(data: ItemDetails) {
        val intent = Intent(this, AddItemActivity::class.java)
        intent.putExtra("add_item_activity", "category_details")
        intent.putExtra("item_details", data)
        startActivity(intent)
    }

    // Replaces the adapter's contents rather than appending. With three items the count reads "3
    // Item". With zero it reads "0 Item" and the empty-state text and image become visible.
    override fun showItems(itemDetails: MutableList<ItemDetails>) {
        adapter.items.clear()
        adapter.items.addAll(itemDetails)
        adapter.notifyDataSetChanged()
        val productCount = "${itemDetails.size} Item"
        tvProductCount.text = productCount
        val visibility = if (itemDetails.size != 0) View.GONE else View.VISIBLE
        tvNoItem.visibility = visibility
        ivNoItem.visibility = visibility
    }

    override fun initView() {
        setupToolbarWithBack(toolbarCategoryDetails, "Category Details")
        listItem.apply {
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            ImagePickerUtils.disableOverScroll(this)
            layoutManager = this@CategoryDetailsActivity.layoutManager
            adapter = this@CategoryDetailsActivity.adapter
            this@CategoryDetailsActivity.adapter.listener = this@CategoryDetailsActivity
        }
        launch {
            // Without a category id the coroutine ends and nothing is loaded.
            val categoryId = intent?.getStringExtra("category_id") ?: return@launch
            // Details are requested before the item list, so the header is updated first.
            presenter.getCategoryDetails(categoryId)
            presenter.getItemList(categoryId)
        }
        val toggleGroup: SingleSelectToggleGroup = findViewById(R.id.tgCategoryDetails)
        toggleGroup.setOnCheckedChangeListener(CheckedChangeListener())
        fabItem.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.fabItem -> {
                val intent = Intent(this, AddItemActivity::class.java)
                intent.putExtra("add_item_activity", "category_details")
                // The cast chooses the Serializable overload of putExtra, which a bare null cannot
                // do. A null "item_details" tells AddItemActivity to create a new item.
                intent.putExtra("item_details", null as Serializable?)
                startActivity(intent)
            }
        }
    }

    override fun showCategoryDetails(data: CategoryDetails) {
        if (data.categoryImage != null) {
            ivInventory.setImageBitmap(ImagePickerUtils.byteArrayToBitmap(data.categoryImage!!))
        }
        tvTitle.text = data.categoryName
        // Because of the comparison with true, a null isActivated marks the inactive button.
        if (data.isActivated == true) rbActive.isChecked = true
        else rbInActive.isChecked = true
    }

    // Only logs the checked id; it does not filter the list.
    class CheckedChangeListener: SingleSelectToggleGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: SingleSelectToggleGroup?, checkedId: Int) {
            Log.debug("category_details $checkedId")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_details)
        presenter.attachView(this)
    }

    override fun onDestroy() {
        presenter.detachView()
        job.cancel()
        super.onDestroy()
    }

    // Repeats the load on every resume, so the list reflects items added or edited in
    // AddItemActivity.
    override fun onResume() {
        super.onResume()
        launch {
            val categoryId = intent?.getStringExtra("category_id") ?: return@launch
            presenter.getCategoryDetails(categoryId)
            presenter.getItemList(categoryId)
        }
    }
}
