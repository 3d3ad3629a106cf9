/*
 * Lists stock categories in a RecyclerView and opens their details, or the add-category screen, on
 * request. The presenter is attached in onCreate and detached in onDestroy. It fetches categories
 * inside coroutines on the main thread and hands them back through showInventory, which refills
 * the adapter. Loads start from initView and again on every onResume, so returning from a child
 * screen refreshes the list. Cancelling the shared job in onDestroy stops loads that are still
 * pending.
 */
package com.minevan.my_feedback.ui.stock.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.category.db.CategoryDetails
import app.image.picker.ImagePickerUtils
import app.view.BaseActivity
import app.category.interactor2.CategoryDetailsInteractorContract
import app.category.presenter3.CategoryDetailsPresenterContract
import inventory.view.InventoryView
import inventory.adapter.InventoryAdapter
import com.minevan.my_feedback.R
import com.minevan.my_feedback.ui.add_category.view.AddCategoryActivity
import com.minevan.my_feedback.ui.category_details.view.CategoryDetailsActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_stock.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class StockActivity : BaseActivity(), InventoryView, InventoryAdapter.OnItemClickListener,
    CoroutineScope {

    @Inject
    lateinit var presenter: CategoryDetailsPresenterContract<InventoryView, CategoryDetailsInteractorContract>
    private val categoryAdapter: InventoryAdapter = InventoryAdapter()
    @Inject
    lateinit var layoutManager: LinearLayoutManager
    /**
     * One job for every coroutine this activity launches, so a single cancel stops them all.
     */
    private val job = Job()

    // Coroutines run on the main thread and are cancelled together with the activity's job
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onItemClick(data: CategoryDetails) {
        // A null id becomes 0 and is sent as text. For example, id 7 is sent as "7".
        val categoryId = data.categoryId ?: 0
        val intent = Intent(this, CategoryDetailsActivity::class.java)
        intent.putExtra("category_id", categoryId.toString())
        // Tells the details screen which screen opened it.
        intent.putExtra("category_details", "stock_activity")
        startActivity(intent)
    }

    override fun initView() {
        setupToolbarWithBack(toolbarStock, getString(R.string.stock))
        rvStock.itemAnimator = DefaultItemAnimator()
        rvStock.setHasFixedSize(true)
        ImagePickerUtils.disableOverScroll(rvStock)
        rvStock.layoutManager = layoutManager
        // The listener must be set before items arrive, or clicks have nowhere to go.
        categoryAdapter.listener = this
        rvStock.adapter = categoryAdapter

        // initView does not wait for the load. Results arrive later through showInventory.
        launch {
            presenter.getCategoryDetails()
        }
    }

    override fun showInventory(categoryList: List<CategoryDetails>) {
        // The list is replaced, not appended to, so repeated loads from onResume never produce
        // duplicates.
        categoryAdapter.items.clear()
        categoryAdapter.items.addAll(categoryList)
        categoryAdapter.notifyDataSetChanged()
        // The placeholder image and title are shown only when the list is empty. For example, 0
        // items makes them visible and 3 items hides them.
        val emptyVisibility = if (categoryList.isNotEmpty()) View.GONE else View.VISIBLE
        ivCategory.visibility = emptyVisibility
        tvTitle.visibility = emptyVisibility
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stock)
        // Attached after setContentView, so callbacks can safely reach the views.
        presenter.attachView(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.add_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_add -> {
                startActivity(Intent(this, AddCategoryActivity::class.java))
            }
        }
        // Handling the add item still falls through to super, so other items, such as back from
        // the toolbar, are handled there.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        presenter.detachView()
        // Cancelling after detach stops pending loads from calling a destroyed view.
        job.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, for example after a category is added in
        // AddCategoryActivity.
        launch {
            presenter.getCategoryDetails()
        }
    }
}
