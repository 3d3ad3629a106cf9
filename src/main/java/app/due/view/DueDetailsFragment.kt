/*
 * Shows one customer's due ledger: the transaction list, the net due total and the collection
 * date, plus actions to call, text or open a calendar. setupView reads a
 * UserWithTransactionDetails from the arguments, fills the adapter and labels, and keeps the phone
 * number that onClick uses. The presenter is attached in onViewCreated, and onResume reloads the
 * user through it. showUser writes that user back and refreshes the date.
 */
package app.due.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.transaction.TransactionDetails
import app.feedback.model.LedgerEntryType
import app.feedback.util.log.Log
import app.image.picker.ImagePickerUtils
import app.model.transaction.UserWithTransactionDetails
import app.due.presenter2.DueDetailsPresenterContract
import app.user.dao.User
import app.view.BaseFragment
import com.minevan.my_feedback.R
import com.minevan.my_feedback.ui.calender.view.CalenderActivity
import com.minevan.my_feedback.ui.update_transaction.view.UpdateTransactionActivity
import dashboard.due.DueDetailsAdapter
import dashboard.interactor.DueDetailsInteractorContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class DueDetailsFragment : BaseFragment(), DueDetailsView, View.OnClickListener, CoroutineScope, OnDueItemClickListener {

    @Inject
    lateinit var presenter: DueDetailsPresenterContract<DueDetailsView, DueDetailsInteractorContract>

    @Inject
    lateinit var layoutManager: LinearLayoutManager

    @Inject
    lateinit var dueAdapter: DueDetailsAdapter
    /**
     * This is set only in setupView from the arguments. While it is null, onResume loads nothing
     * and the calendar intent carries a null user.
     */
    private var userDetails: UserWithTransactionDetails? = null
    /**
     * Taken from the user in setupView. When it is null, the call action shows a toast and the
     * text action does nothing.
     */
    private var phoneNumber: String? = null
    private var job: Job = Job()
    override fun setupView(view: View){
        val rvDueDetails = requireView().findViewById<RecyclerView>(R.id.rvDueDetails)
        rvDueDetails.itemAnimator = DefaultItemAnimator()
        rvDueDetails.setHasFixedSize(true)

        ImagePickerUtils.disableOverScroll(rvDueDetails)

        rvDueDetails.layoutManager = layoutManager
        dueAdapter.listener = this
        rvDueDetails.adapter = dueAdapter

        val bundle = arguments
        if (bundle != null) {
            // The bundle must hold a UserWithTransactionDetails under USER_WITH_TRANSACTION,
            // because a missing or different value makes this cast throw.
            userDetails = bundle.getSerializable(USER_WITH_TRANSACTION) as UserWithTransactionDetails
            val transactionDetails = userDetails!!.transactionDetails
            if (transactionDetails != null) {
                // The adapter list is replaced rather than appended to, so running setupView again
                // does not duplicate rows.
                dueAdapter.items.clear()
                dueAdapter.items.addAll(transactionDetails)
                Log.printObject(transactionDetails)
                dueAdapter.notifyDataSetChanged()
                // Each DUE entry subtracts its amount and each DUEPAYMENT entry adds its amount;
                // other types and null amounts are skipped. For example, DUE 500 and DUEPAYMENT
                // 200 give -300.0.
                var totalDue = 0.0
                for (details in transactionDetails) {
                    val amount = details.amount
                    if (details.type == LedgerEntryType.DUE.name) {
                        if (amount != null) {
                            totalDue = totalDue - amount.toDouble()
                        }
                    } else if (details.type == LedgerEntryType.DUEPAYMENT.name) {
                        if (amount != null) {
                            totalDue += amount.toDouble()
                        }
                    }
                }
                val currencySymbol = presenter.getCurrencySymbol()
                val tvTotalDueAmount = requireView().findViewById<AppCompatTextView>(R.id.tvTotalDueAmount)
                // The Double is printed with its default toString, such as "-300.0" followed by
                // the symbol. The SMS body in onClick reads this same text back.
                tvTotalDueAmount.text = "$totalDue $currencySymbol"
            }
            if (userDetails!!.user != null && userDetails!!.user!!.collectionTime != null) {
                // Date treats collectionTime as epoch milliseconds, and it is shown as
                // year-month-day in the device's default time zone.
                val collectionTime = userDetails!!.user!!.collectionTime!!.toLong()
                val tvCollectionTime = requireView().findViewById<AppCompatTextView>(R.id.tvCollectionTime)
                val date = Date(collectionTime)
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val formattedDate = simpleDateFormat.format(date)
                tvCollectionTime.text = formattedDate
            }
            phoneNumber = if (userDetails!!.user != null) userDetails!!.user!!.phone else null
        }
        requireView().findViewById<ConstraintLayout>(R.id.clCall).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.clText).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.clCalender).setOnClickListener(this)
    }

    override fun onDestroy() {
        // This cancels the Job itself rather than only its children, so any later launch in this
        // scope is cancelled at once.
        job.cancel()
        // detachView has already run in onDestroyView, so the presenter must accept being detached
        // a second time.
        presenter.detachView()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Only the children: the reload in onResume runs on the same job when the view is back.
        job.cancelChildren()
        // The old list lets go of the injected layout manager, which the next view's list takes.
        requireView().findViewById<RecyclerView>(R.id.rvDueDetails).layoutManager = null
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showUser(user: User) {
        // When userDetails is null, the new user is dropped and the date label stays as it was.
        if (userDetails != null) {
            userDetails!!.user = user
        }
        if (userDetails != null && userDetails!!.user != null && userDetails!!.user!!.collectionTime != null) {
            val collectionTime = userDetails!!.user!!.collectionTime!!.toLong()
            val tvCollectionTime = requireView().findViewById<AppCompatTextView>(R.id.tvCollectionTime)
            val date = Date(collectionTime)
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val formattedDate = simpleDateFormat.format(date)
            tvCollectionTime.text = formattedDate
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.plus(job)

    override fun onResume() {
        if (userDetails != null) {
            if (userDetails!!.user != null) {
                if (userDetails!!.user!!.id != null) {
                    // The id is narrowed to Int for loadUser, and nothing is loaded unless all
                    // three nested checks pass.
                    val id = userDetails!!.user!!.id!!.toInt()
                    // loadUser is called off the main thread. The presenter delivers the result
                    // to showUser on the main thread.
                    launch(Dispatchers.IO){

                        presenter.loadUser(id)

                    }
                }
            }
        }
        super.onResume()
    }

    override fun onClick(view: View?) {
        val clickId: Int? = view?.id
        // The nested tests resolve as follows: call with a phone number opens the dialer, call
        // without one shows a toast, text with a number opens an SMS app, text without one does
        // nothing, and calendar opens CalenderActivity.
        if (clickId == null || clickId != R.id.clCall) {
            if (clickId == null || clickId != R.id.clText) {
                if (clickId != null && clickId == R.id.clCalender) {
                    val context = requireContext()
                    val user: User? = userDetails?.user
                    val intent = Intent(context, CalenderActivity::class.java)
                    // Both extras use fixed keys, and the user extra is null when no user is
                    // loaded.
                    intent.putExtra("calender_activity", "DueDetailsFragment")
                    intent.putExtra("calender_activity_user_data", user)
                    startActivity(intent)
                }
            } else if (phoneNumber != null) {
                val builder = StringBuilder()
                // The body joins two template strings, the current text of the total-due label,
                // the company name from the presenter and a sign-off, so it shows whatever
                // setupView last wrote to that label.
                val smsBody = builder.append(resources.getString(R.string.sms_template1)).append(' ').append(resources.getString(R.string.sms_template)).append(
                    requireView().findViewById<AppCompatTextView>(R.id.tvTotalDueAmount).text
                ).append(". ").append("--").append(presenter.getCompanyName()).append(' ').append("\nBy:").append(
                    resources.getString(R.string.halkhata)
                ).toString()
                val context = requireContext()
                try {
                    val smsIntent = Intent("android.intent.action.VIEW")
                    smsIntent.data = Uri.parse("smsto:$phoneNumber")
                    smsIntent.putExtra("sms_body", smsBody)
                    // The intent is started only when an installed app can handle it; otherwise
                    // the tap does nothing.
                    val resolvedActivity = smsIntent.resolveActivity(context.packageManager)
                    if (resolvedActivity != null) {
                        context.startActivity(smsIntent)
                    }
                } catch (exception : Exception){
                    Log.printObject(exception.message)
                }
            }
        } else if (phoneNumber != null){
            val context = requireContext()
            try {
                val dialIntent = Intent("android.intent.action.DIAL")
                dialIntent.data = Uri.parse("tel:$phoneNumber")
                // ACTION_DIAL only opens the dialer with the number filled in, so no CALL_PHONE
                // permission is needed.
                context.startActivity(dialIntent)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        } else {
            showToast(getString(R.string.invalid_phone_number))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_due_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter is attached once per created view and detached again in onDestroyView.
        presenter.attachView(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDueItemClick(data: TransactionDetails) {
        val context = requireContext()
        // Tapping a row opens UpdateTransactionActivity for that transaction, tagged with this
        // screen's name.
        val intent: Intent = UpdateTransactionActivity.createIntent(context, "DueDetailsFragment", data)
        startActivity(intent)
    }

    companion object {
        /**
         * This is the argument key that setupView reads the UserWithTransactionDetails from.
         */
        const val USER_WITH_TRANSACTION = "USER_WITH_TRANSACTION"
    }
}
