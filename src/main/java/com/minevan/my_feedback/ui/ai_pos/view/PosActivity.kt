/*
 * Point-of-sale screen that lists bills, shows the items of a tapped bill, and lets the user add
 * items, delete items and submit the selected bill. The activity is the view for a BillPresenter:
 * user actions become presenter calls, and results come back through showBills and showItems. Work
 * runs in the activity's own coroutine scope. List loads use the main dispatcher, while add,
 * delete and save calls use Dispatchers.IO. selectedBill is the shared state that gates adding
 * items and submitting, and it is assigned only in onBillClick.
 */
package com.minevan.my_feedback.ui.ai_pos.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billdetails.dao.BillDetails
import app.billitems.dao.BillItem
import app.item.db.ItemDetails
import app.image.picker.disableOverScroll
import app.add_item.view.AddItemDialog
import app.view.BaseActivity
import app.bill.dialog.BillDialog
import app.bill.interactor.BillInteractor
import app.bill.presenter3.BillPresenter
import app.bill.view.BillView
import app.bill.view.adapter2.BillItemAdapter
import app.bill.view.adapter2.BillTitleAdapter
import com.minevan.my_feedback.R
import com.minevan.my_feedback.ui.pdf.view.PDFCreatorActivity
import kotlinx.android.synthetic.main.activity_pos.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class PosActivity : BaseActivity(), BillView, BillTitleAdapter.OnBillClickListener, CoroutineScope, View.OnClickListener,
    AddItemDialog.ItemSelectListener, BillItemAdapter.OnItemDeleteListener, BillDialog.BillDialogCallback {


    /**
     * Must be assigned before onCreate runs, because onCreate calls attachView on it and reading
     * an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: BillPresenter<BillView, BillInteractor>
    lateinit var billLayoutManager: LinearLayoutManager
    lateinit var itemLayoutManager: LinearLayoutManager
    /**
     * Null until a bill with a non-null id is clicked; the add-item button and the submit action
     * both check it and show a toast when it is null.
     */
    private var selectedBill: BillDetails? = null
    private var billAdapter: BillTitleAdapter = BillTitleAdapter()
    private var itemAdapter: BillItemAdapter = BillItemAdapter()
    /**
     * Parent of every coroutine launched here; as a SupervisorJob, one failing child does not
     * cancel its siblings.
     */
    private val job = SupervisorJob()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pos)
        presenter.attachView(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pos_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Runs on Dispatchers.IO rather than the main dispatcher this scope uses by default.
            R.id.action_add_bill -> launch(Dispatchers.IO) {
                presenter.addNewBill()
            }

            R.id.action_submit -> {
                selectedBill?.let {
                    val billDialog = BillDialog()
                    // The id is passed as a string, so a null id becomes the text "null".
                    billDialog.arguments = bundleOf(
                        "bill_details_id" to it.id.toString(),
                        "bill_dialog" to "pos_activity"
                    )
                    billDialog.billOrderTime = it.orderTime
                    billDialog.callback = this@PosActivity
                    billDialog.showFragment(supportFragmentManager, "bill_dialog")
                } ?: showToast(getString(R.string.select_bill))
            }
        }



        return false
    }

    /**
     * A launch with no explicit dispatcher therefore starts on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onBillClick(billDetails: BillDetails) {
        launch {
            // A bill without an id is neither loaded nor selected
            billDetails.id?.let {
                presenter.loadItemsByBill(it)
                // Set only after loadItemsByBill returns, so a load that throws leaves the
                // previous selection in place.
                selectedBill = billDetails
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opening the item picker requires a selected bill; otherwise only a toast is shown.
            R.id.fabPosAddBill -> selectedBill?.let {
                val dialog = AddItemDialog()
                dialog.itemSelectListener = this@PosActivity
                dialog.showFragment(supportFragmentManager, "AddItemDialog")
            } ?: showToast(getString(R.string.add_select_bill))
        }
    }

    override fun onItemQuantitySelected(itemDetails: ItemDetails, quantity: Int) {
        launch(Dispatchers.IO) {
            // selectedBill may be null here, so the presenter receives a null id. The bill item is
            // added before the item's stock is saved.
            presenter.addItemToBill(selectedBill?.id,quantity, itemDetails)
            presenter.saveItemDetails(itemDetails)
        }
    }

    override fun onItemDelete(item: BillItem) {
        launch(Dispatchers.IO) {
            presenter.deleteBillItem(item)
        }
    }

    override fun onDestroy() {
        presenter.detachView()
        // Cancels every coroutine started from this scope, after the presenter has been detached.
        job.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        // Each return to the screen reloads bills and empties the item list, while selectedBill
        // keeps its last value.
        reloadBills()
        showItems(listOf())
        super.onResume()
    }

    override fun initView() {

        setupToolbarWithBack(toolbarPos, getString(R.string.bills))

        //initializing recyclerView
        rvBillTitle.apply {
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            rvBillTitle.disableOverScroll()
            // billLayoutManager is lateinit and is never assigned here, so it must be set before
            // initView runs.
            layoutManager = billLayoutManager
            billAdapter.listener = this@PosActivity
            adapter = billAdapter
        }

        // Built here as a vertical, non-reversed list, unlike billLayoutManager, which comes from
        // outside this method.
        itemLayoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        rvPosSystem.apply {
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            rvPosSystem.disableOverScroll()
            layoutManager = itemLayoutManager
            itemAdapter.listener = this@PosActivity
            adapter = itemAdapter
        }

        reloadBills()
        fabPosAddBill.setOnClickListener(this)
    }

    /**
     * This reloads the bill list on the main-thread scope.
     */
    override fun reloadBills() {
        launch { presenter.loadBills() }
    }


    override fun showBills(billsData: List<BillDetails>) {
        // Both branches replace the adapter contents; the empty branch also clears bills shown
        // earlier and shows the no-bill image and message.
        if (billsData.isNotEmpty()) {
            billAdapter.bills.apply {
                clear()
                addAll(billsData)
                billAdapter.notifyDataSetChanged()
            }
            ivPosNoBill.visibility = View.GONE
            tvBodyMsg.visibility = View.GONE
        } else {
            showToast(getString(R.string.no_running_bill))
            ivPosNoBill.visibility = View.VISIBLE
            tvBodyMsg.visibility = View.VISIBLE
            billAdapter.bills.apply {
                clear()
                addAll(billsData)
                billAdapter.notifyDataSetChanged()
            }
        }

    }



    /**
     * Saves stock on Dispatchers.IO, the same presenter call made after an item is added to a
     * bill.
     */
    override fun updateItemStock(itemDetails: ItemDetails) {
        launch(Dispatchers.IO) {
            presenter.saveItemDetails(itemDetails)
        }
    }

    override fun onCancel() {
        showItems(listOf())
        reloadBills()
    }

    override fun showUpdateSuccess() {
        showToast(getString(R.string.bill_update_success_msg))
    }

    override fun onSaveBill(billDetails: BillDetails) {
        val intent = Intent(this@PosActivity, PDFCreatorActivity::class.java)
        // putExtra accepts this object only as Parcelable or Serializable, so BillDetails must be
        // one of them.
        intent.putExtra("bill_details_data", billDetails)
        startActivity(intent)
    }

    /**
     * Replaces the item list and both summary labels. The total sums totalPrice and counts null as
     * 0.0, so prices 2.5, null and 4.0 give a count of 3 and a total of 6.5. The null-priced item
     * still counts toward the 3.
     */
    override fun showItems(billItemsList: List<BillItem>) {
        itemAdapter.items.apply {
            clear()
            addAll(billItemsList)
            itemAdapter.notifyDataSetChanged()
        }

        if (billItemsList.isNotEmpty()) {
            tvPosTotalItem.text =
                "${billItemsList.size} ${getString(R.string.items)}"
            tvPosTotalPrice.text =
                billItemsList.sumOf { it.totalPrice ?: 0.0 }.toString()
        } else {
            // An empty list shows a literal 0 and 0.0 instead of a computed count and sum.
            tvPosTotalItem.text = "0" + " ${getString(R.string.items)}"
            tvPosTotalPrice.text =
                "0.0"
        }
    }

}
