/*
 * Shows the transactions for the date passed in the "payment_date" argument, with their total.
 * setupView wires the list to the injected adapter and layout manager, shows progress and launches
 * a coroutine that asks the presenter to load. The presenter later calls back showTransactions,
 * showError and hideProgress on the main thread. Coroutines run on Main under one SupervisorJob,
 * whose children are cancelled when the view goes and which is itself cancelled in onDestroy.
 * Tapping a row opens UpdateTransactionActivity for that transaction.
 */
package app.payment.details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.transaction.TransactionDetails
import app.image.picker.ImagePickerUtils
import app.payment.details.interactor.PaymentDetailsInteractorContract
import app.payment.details.presenter.PaymentDetailsPresenterContract
import app.payment.details.view.adapter.PaymentDetailsAdapter
import app.payment.details.view.adapter.PaymentDetailsAdapter.PaymentDetailsClickListener
import app.view.BaseFragment
import com.minevan.my_feedback.R
import com.minevan.my_feedback.ui.update_transaction.view.UpdateTransactionActivity
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class PaymentDetailsFragment : BaseFragment(), PaymentDetailsView, CoroutineScope, PaymentDetailsClickListener {

    /**
     * Parent of every coroutine launched here, because coroutineContext adds it to each launch;
     * being a supervisor, one failed load does not cancel it or other children.
     */
    private val scope: Job = SupervisorJob()

    /**
     * Reading any of these lateinit fields before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: PaymentDetailsPresenterContract<PaymentDetailsView, PaymentDetailsInteractorContract>

    @Inject
    lateinit var layoutManager: LinearLayoutManager

    @Inject
    lateinit var paymentDetailsAdapter: PaymentDetailsAdapter

    override fun setupView(view: View) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvPaymentDetails)
        recyclerView.apply {
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            ImagePickerUtils.disableOverScroll(this)
            // Inside apply the bare name is the RecyclerView's own property, so the qualified form
            // is needed to reach the injected manager.
            layoutManager = this@PaymentDetailsFragment.layoutManager
        }
        paymentDetailsAdapter.listener = this
        recyclerView.adapter = paymentDetailsAdapter

        // Without the argument, neither the date label nor any load happens and no progress is
        // shown.
        arguments?.getString("payment_date")?.let { date ->
            requireView().findViewById<AppCompatTextView>(R.id.tvCollectionTime).text = date
            showProgress()
            // The IO dispatcher overrides Main for this child only; the presenter itself moves
            // work to the IO scheduler and delivers results on the main thread.
            launch(Dispatchers.IO) {
                presenter.getTransactionDetails(date)
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_payment_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Cancels pending loads with the view; the Job itself stays for the next view's load and is
        // cancelled in onDestroy.
        scope.cancelChildren()
        // The old list lets go of the injected layout manager, which the next view's list takes.
        requireView().findViewById<RecyclerView>(R.id.rvPaymentDetails).layoutManager = null
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        scope.cancel()
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Main plus the Job means a plain launch runs on the UI thread and is cancelled along with
     * scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope

    /**
     * Replaces the adapter's list outright and redraws everything. The total is printed as a raw
     * Double before the symbol, so -12.5 with "$" shows "-12.5 $".
     */
    override fun showTransactions(transactions: List<TransactionDetails>, totalAmount: Double) {
        paymentDetailsAdapter.apply {
            this.transactions.clear()
            this.transactions.addAll(transactions)
            notifyDataSetChanged()
        }
        val currencySymbol = presenter.getCurrencySymbol()
        requireView().findViewById<AppCompatTextView>(R.id.tvTotalAmount).text = "$totalAmount $currencySymbol"
    }

    /**
     * Passes this fragment's name as a string tag together with the tapped transaction.
     */
    override fun onItemClick(data: TransactionDetails) {
        val intent = UpdateTransactionActivity.createIntent(
            requireContext(),
            "PaymentDetailsFragment",
            data
        )
        startActivity(intent)
    }


}
