/*
 * Shows a list of cash transactions and opens a details screen when one is tapped. The fragment
 * attaches itself to the injected presenter once its view exists, then shows progress and starts
 * the load in setupView. Results come back through the view callbacks. All of its coroutines run
 * under one Job, whose children are cancelled on view teardown and which is cancelled itself on
 * destroy.
 */
package app.cash.transactions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.cash.transactions.interactor.CashTransactionInteractorContract
import app.cash.transactions.presenter.CashTransactionPresenterContract
import app.cash.transactions.view.adapter.CashTransactionAdapter
import app.image.picker.ImagePickerUtils
import app.transaction.model.TransactionAmountWithDate
import app.view.BaseFragment
import com.minevan.my_feedback.R
import com.minevan.my_feedback.ui.transaction_details.view.TransactionDetailsActivity
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.android.synthetic.main.fragment_cash.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class CashPaymentFragment : BaseFragment(), CashTransactionView, CoroutineScope,
    CashTransactionAdapter.CashTransactionClickListener {
    @Inject
    lateinit var presenter: CashTransactionPresenterContract<CashTransactionView, CashTransactionInteractorContract>

    @Inject
    lateinit var layoutManager: LinearLayoutManager

    @Inject
    lateinit var cashPaymentAdapter: CashTransactionAdapter

    /**
     * Parent of every coroutine this fragment launches; once cancelled in onDestroy, later
     * launches start already cancelled.
     */
    private val job = Job()

    /**
     * Main is only the default here: setupView overrides it with IO but keeps this job as parent,
     * so cancelChildren still reaches that load.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_cash, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attached here because loadCashTransactions returns without doing anything while the
        // presenter holds no view.
        presenter.attachView(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Only the children: the next view launches its load on the same job.
        job.cancelChildren()
        // The old list lets go of the injected layout manager, which the next view's list takes.
        rvCashList.layoutManager = null
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        job.cancel()
        presenter.detachView()
        super.onDestroy()
    }

    override fun setupView(view: View) {
        rvCashList.run {
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            ImagePickerUtils.disableOverScroll(this)
            layoutManager = this@CashPaymentFragment.layoutManager
        }
        cashPaymentAdapter.listener = this
        rvCashList.adapter = cashPaymentAdapter

        // Shown before the load starts; both presenter consumers hide it, on success or error.
        showProgress()
        launch(Dispatchers.IO) {
            // Only starts the Rx subscription, which delivers on the main thread, so this
            // coroutine ends before any data arrives.
            presenter.loadCashTransactions()
        }
    }

    override fun showCashTransactions(transactionDetails: List<TransactionAmountWithDate>) {
        // Refills the adapter's existing list in place and redraws all rows; an empty result
        // clears the list.
        cashPaymentAdapter.transactions.clear()
        cashPaymentAdapter.transactions.addAll(transactionDetails)
        cashPaymentAdapter.notifyDataSetChanged()
    }

    override fun onItemClick(createdAt: String) {
        val context = requireContext()
        // Passes a fixed source tag, null and the tapped item's creation time to the details
        // screen's intent builder.
        startActivity(
            TransactionDetailsActivity.createIntent(
                context,
                "CashFragment",
                null,
                createdAt
            )
        )
    }
}
