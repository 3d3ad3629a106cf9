/*
 * Shows a bill as a dialog with its items, a grid of payment options and running totals, and
 * passes a built bill record either to the presenter or to a callback. The bill id comes from the
 * "bill_details_id" argument string. initView uses that id to ask the presenter for items in the
 * main-thread scope, and the BillView methods showItems and showTotals fill the list and the
 * totals. The three charge checkboxes then add or remove charges taken from preferences, and
 * buildBillDetails reads these fields when the bill is saved. The presenter and both layout
 * managers are lateinit and must be set before the view is created.
 */
package app.bill.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.view.BaseDialogFragment
import app.bill.contract.BillPresenterContract
import app.bill.presenter2.BillInteractor
import app.bill.view.adapter.ItemsAdapter
import app.bill.view.adapter.PaymentOptionsAdapter
import app.bill.view.adapter.PaymentOptionsAdapter.OptionSelectListener
import app.billdetails.dao.BillDetails
import app.billitems.dao.BillItem
import app.feedback.util.log.Log
import app.image.picker.applyIfBothNonNull
import app.image.picker.disableOverScroll
import com.minevan.my_feedback.R
import kotlin.coroutines.CoroutineContext
import kotlinx.android.synthetic.main.dialog_bill.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BillDialog : BaseDialogFragment(), BillView, View.OnClickListener, CompoundButton.OnCheckedChangeListener,
    CoroutineScope, OptionSelectListener {

    /**
     * Amounts in the bill currency. All start at zero and are changed only by showTotals and
     * onCheckedChanged, so they hold running sums for the life of the dialog.
     */
    private var deliveryCharge = 0.0
    private var salesTax = 0.0
    private var subTotal = 0.0
    private var discount=0.0
    /**
     * Copied into the saved record's orderTime and may stay null.
     */
    var billOrderTime: Long? = null
    /**
     * Space-separated item ids built by showTotals; for example, items 3 and 7 give "3 7 ". The
     * string is stored as billItemAll.
     */
    private var itemIds = ""
    var callback: BillDialogCallback? = null
    /**
     * Parent job of every coroutine this dialog launches, so cancelling it in onDismiss cancels
     * all of them.
     */
    private var scopeJob = Job()

    lateinit var presenter: BillPresenterContract<BillView, BillInteractor>
    lateinit var layoutManager: LinearLayoutManager
    lateinit var glmPaymentOption: GridLayoutManager
    private lateinit var billAdapter: ItemsAdapter
    private lateinit var paymentOptionsAdapter: PaymentOptionsAdapter

    private var totalAmount = 0.0
    private var packagingCharge: Double = 0.0
    private var serviceCharge = 0.0

    private fun closeDialog() {
        dismiss()
    }

    /**
     * Fills a new record from the current totals only when the argument parses as an Int;
     * otherwise the record keeps its defaults. The total is stored as its toString text, and
     * billTime is the time of this call.
     */
    private fun buildBillDetails(): BillDetails {
        val billDetails: BillDetails = BillDetails()
        arguments?.getString("bill_details_id")?.toIntOrNull()?.also { id ->
            with(billDetails) {
                this.id = id
                this.orderTime = billOrderTime
                this.taxAmount = salesTax
                this.discountAmount = discount
                this.isCash = true
                this.isRunningBill = false
                this.totalPrice = totalAmount.toString()
                this.billTime = System.currentTimeMillis()
                this.billItemAll = itemIds
            }
        }
        return billDetails
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.dialog_bill, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter is attached here before any other call to it in this class, and
        // onDestroyView detaches it before the view goes away.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * Implemented by the host. onSaveBill receives the built record on Save, and onCancel is also
     * called after the presenter reports a save.
     */
    interface BillDialogCallback {
        fun onSaveBill(billDetails: BillDetails)

        fun onCancel()
    }

    /**
     * Launches without a dispatcher run on the main thread, so presenter results can update views
     * directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob

    /**
     * Runs whether or not the save succeeded, because the flag is not read.
     */
    override fun onBillSaved(saved: Boolean) {
        callback?.onCancel()
        closeDialog()
    }

    /**
     * Wires the listeners and both lists, then requests the items. Reading layoutManager or
     * glmPaymentOption here throws if they were not assigned first.
     */
    override fun initView() {
        btnAddClose.setOnClickListener(this)
        btnPrint.setOnClickListener(this)
        btnClear.setOnClickListener(this)
        btnSave.setOnClickListener(this)
        cbDiscretionary.setOnCheckedChangeListener(this)
        cbPackaging.setOnCheckedChangeListener(this)
        cbDelivery.setOnCheckedChangeListener(this)

        billAdapter = ItemsAdapter()
        paymentOptionsAdapter = PaymentOptionsAdapter()

        with(rvDialogItem) {
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            disableOverScroll()
            // layoutManager and glmPaymentOption are lateinit and must be assigned before
            // initView, or reading them throws.
            layoutManager = this@BillDialog.layoutManager
            adapter = billAdapter
        }
        with(rvPaymentBtn) {
            layoutManager = glmPaymentOption
            itemAnimator = DefaultItemAnimator()
            paymentOptionsAdapter.listener = this@BillDialog
            adapter = paymentOptionsAdapter
        }
        // Only one option, cash, is offered, and only while the fragment has a context.
        context?.also { ctx ->
            val options : MutableList<String?> = mutableListOf()
            options.add(ctx.getString(R.string.cash_payment))
            paymentOptionsAdapter.apply {
              items.clear()
                items.addAll(options)
            }.notifyDataSetChanged()
        }
        // A missing or non-numeric id skips loading, so the list and the totals stay empty.
        arguments?.getString("bill_details_id")?.toIntOrNull()?.also { id ->
            launch {
                presenter.getBillItems(id)
            }
        }
        inputPayment.addTextChangedListener(PaymentTextWatcher())
        inputCoupon.addTextChangedListener(CouponTextWatcher())
    }

    /**
     * Replaces the adapter contents wholesale and redraws the whole list.
     */
    override fun showItems(data: MutableList<BillItem>) {
        billAdapter.items.clear()
        billAdapter.items.addAll(data)
        billAdapter.notifyDataSetChanged()
    }

    /**
     * Each line amount is price times quantity, minus its discount percentage, plus tax taken on
     * the discounted amount. Example: price 10 and quantity 2 give 20; a discount of 10 removes 2,
     * leaving 18; a tax of 5 adds 0.9, so 18.9 goes into the total. The fields are added to, not
     * reset, so a second call adds on top of the first.
     */
    override fun showTotals(data: MutableList<BillItem>) {
        var item: BillItem? = null
        for (i in 0 until data.size) {
            // line amount after discount and tax; stays 0 when price or quantity is missing
            var amount = 0.0
            item = data[i]
            itemIds += "${item.itemId} "
            // When price or quantity is null, the subtotal gets nothing, but the item id is still
            // recorded.
            item.itemPrice.applyIfBothNonNull(item.quantity) { price, qty ->
                amount = price * qty
                subTotal += amount
            }
            item.discountAmount?.also {
                val discountAmount = amount * it.toDouble() / 100
                discount += discountAmount
                amount -= discountAmount
            }
            // Tax is taken after the discount, so it uses the reduced amount.
            item.taxAmount?.also {
                val taxAmount = amount * it.toDouble() / 100
                salesTax += taxAmount
                amount += taxAmount
            }
            totalAmount += amount
        }
        // Values are shown with Double.toString, with no rounding and no currency format.
        tvSalesTax.text = salesTax.toString()
        tvSubTotalAmount.text=subTotal.toString()
        tvTotalAmount.text = totalAmount.toString()
        tvDiscount.text=discount.toString()
    }

    override fun onOptionSelected(position: Int) {}

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnClear -> closeDialog()
            R.id.btnAddClose -> {
                // The id only gates the save, since buildBillDetails parses it again. The save
                // runs on the IO dispatcher.
                arguments?.getString("bill_details_id")?.toIntOrNull()?.also { id ->
                    launch(Dispatchers.IO) {
                        presenter.saveBill(buildBillDetails())
                    }
                }
            }
            R.id.btnPrint -> {
            }
            // Hands the record to the host instead of the presenter and closes at once.
            R.id.btnSave -> {
                callback?.onSaveBill(buildBillDetails())
                closeDialog()
            }
        }
    }

    /**
     * Checking a box adds its charge from preferences to the total. Unchecking subtracts the
     * stored charge and resets it to zero, which keeps the total and the shown charge in step.
     * Example: a total of 100 with a service charge of "50" gives 150, and unchecking returns it
     * to 100. A missing or non-numeric preference counts as 0.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        val sharedPreference = presenter.getPreferences()
        when (button?.id) {
            R.id.cbDiscretionary -> {
                if (isChecked) {
                    // If getPreferences returns null, checking the box adds nothing.
                    sharedPreference?.also { preferences ->
                        serviceCharge = preferences["pref_key_service_charge"]?.toDoubleOrNull() ?: 0.0
                        totalAmount += serviceCharge
                    }
                } else {
                    if (!isChecked) {
                        totalAmount -= serviceCharge
                        serviceCharge = 0.0
                    }
                }
            }
            R.id.cbPackaging -> {
                if (isChecked) {
                    sharedPreference?.also { preferences ->
                        packagingCharge = preferences["pref_key_packaging_charge"]?.toDoubleOrNull() ?: 0.0
                        totalAmount += packagingCharge
                    }
                } else {
                    if (!isChecked) {
                        totalAmount -= packagingCharge
                        packagingCharge = 0.0
                    }
                }
            }
            R.id.cbDelivery -> {
                if (isChecked) {
                    sharedPreference?.also { preferences ->
                        deliveryCharge = preferences["pref_key_delivery_charge"]?.toDoubleOrNull() ?: 0.0
                        totalAmount += deliveryCharge
                    }
                } else {
                    if (!isChecked) {
                        totalAmount -= deliveryCharge
                        deliveryCharge = 0.0
                    }
                }
            }
        }
        // All four labels are refreshed after every toggle. The packaging label shows only the
        // packaging charge.
        tvTotalAmount.text = totalAmount.toString()
        tvPackagingDeliveryAmount.text = packagingCharge.toString()
        tvServiceChargeAmount.text = serviceCharge.toString()
        tvDeliveryAmount.text = deliveryCharge.toString()
    }

    /**
     * Only logs the edited text; the entered payment does not change any amount.
     */
    class PaymentTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            Log.printObject(s)
        }
    }

    /**
     * Like the payment watcher, it only logs the text and applies no coupon to the totals.
     */
    class CouponTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            Log.printObject(s)
        }
    }

    /**
     * Cancels pending loads and saves whenever the dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        scopeJob.cancel()
        super.onDismiss(dialog)
    }
}
