/*
 * Shows the due list in a RecyclerView and opens transaction details when a row is tapped.
 * setupView binds the injected layout manager and adapter, shows progress and loads through the
 * presenter on an IO coroutine, and rows arrive through showDues. Every coroutine is a child of
 * one Job, so losing the view cancels a pending load and destroying the fragment cancels the Job
 * itself.
 */
package app.due.view2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.due.loader.DueListPresenterContract
import app.due.presenter3.DueInteractorContract
import app.due.view.adapter.DueAdapter
import app.due.view.adapter.DueAdapter.DueItemListener
import app.image.picker.ImagePickerUtils
import app.model.transaction.UserWithTransactionDetails
import app.view.BaseFragment
import com.minevan.my_feedback.R
import com.minevan.my_feedback.ui.transaction_details.view.TransactionDetailsActivity
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class DueFragment : BaseFragment(), DueListView, CoroutineScope, DueItemListener {

    @Inject
    lateinit var presenter: DueListPresenterContract<DueListView, DueInteractorContract>

    @Inject
    lateinit var layoutManager: LinearLayoutManager

    @Inject
    lateinit var dueAdapter: DueAdapter

    private var job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun setupView(view: View) {
        requireView().findViewById<RecyclerView>(R.id.rvDueList).apply {
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            ImagePickerUtils.disableOverScroll(this)
            layoutManager = this@DueFragment.layoutManager
            dueAdapter.listener = this@DueFragment
            adapter = this@DueFragment.dueAdapter

        }

        showProgress()
        // IO replaces the Main dispatcher for this load only; the coroutine stays a child of job,
        // so cancelChildren in onDestroyView stops it.
        launch(Dispatchers.IO) {
            presenter.load()
        }
    }

    /**
     * detachView also runs in onDestroyView; cancelling job itself leaves this scope unable to
     * start new coroutines.
     */
    override fun onDestroy() {
        presenter.detachView()
        job.cancel()
        super.onDestroy()

    }

    override fun onDestroyView() {
        presenter.detachView()
        // Only the children: the next view launches its load on the same Job.
        job.cancelChildren()
        // The old list lets go of the injected layout manager, which the next view's list takes.
        requireView().findViewById<RecyclerView>(R.id.rvDueList).layoutManager = null
        super.onDestroyView()
    }

    /**
     * Replaces the rows wholesale, so an empty list clears the screen, and every row is redrawn.
     */
    override fun showDues(data: List<UserWithTransactionDetails>) {
        dueAdapter.dues.clear()
        dueAdapter.dues.addAll(data)
        dueAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_due, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attaching before super.onViewCreated means the presenter already holds this view when
        // the base class's view setup runs.
        presenter.attachView(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDueClick(data: UserWithTransactionDetails) {
        // The source label and the tapped row go to the details screen; the last argument stays
        // null.
        startActivity(
            TransactionDetailsActivity.createIntent(
                requireContext(),
                "DueFragment",
                data,
                null
            )
        )
    }
}
