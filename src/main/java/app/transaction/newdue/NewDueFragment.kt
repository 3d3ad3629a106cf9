/*
 * Screen for recording a due or a cash payment from an amount, phone number, customer name,
 * optional note and optional cropped receipt image. Tapping the due or cash-payment card sets the
 * entry type, validates the inputs and asks the presenter, on an IO coroutine, to load users for
 * the phone number. When showUsers is called with those users, it submits the transaction with the
 * current field values, the note text and the stored bitmap. All coroutines are children of one
 * Job that is cancelled when the view is destroyed.
 */
package app.transaction.newdue

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.minevan.my_feedback.ui.note.view.NoteActivity
import com.minevan.my_feedback.ui.transaction_list.view.TransactionListActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.theartofdev.edmodo.cropper.CropImage

import app.data.transaction.TransactionDetails
import app.due.presenter.UserTransactionPresenter
import app.feedback.model.LedgerEntryType
import app.feedback.util.log.Log
import app.home.view.TagLabel
import app.image.picker.ImagePickerUtils
import app.user.dao.User
import app.usertransaction.feature.interactor.UserTransactionInteractor
import app.view.BaseFragment

import com.minevan.my_feedback.R

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.coroutines.CoroutineContext

import kotlinx.android.synthetic.main.fragment_new_due.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class NewDueFragment : BaseFragment(), UserTransactionView, View.OnClickListener, CoroutineScope {
    /**
     * Must be assigned before onViewCreated; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: UserTransactionPresenter<UserTransactionView, UserTransactionInteractor>
    /**
     * Null when the argument is missing or not numeric, so etTK then starts empty.
     */
    private var transactionAmount: Double? = null
    var permissionRequester: RxPermissions? = null
    /**
     * Registered while the fragment is constructed, as the activity result API requires. Failed or
     * cancelled results leave noteText and the labels unchanged.
     */
    private val noteLauncher = registerForActivityResult(NoteActivity.NoteContract()) { result ->
        if (result.success) {
            val now = System.currentTimeMillis()
            val date = Date(now)
            val sdf = SimpleDateFormat("EEE, MMM d, yyyy")
            // The stored note is the formatted date, " | ", then the message; the ivAddNote click
            // strips everything up to the first '|' to get the message back.
            noteText = sdf.format(date) + " | " + result.message
            tvNote.text = resources.getString(R.string.note_added)
            tvCurrentDate.text = SimpleDateFormat("EEE, MMM d, yyyy").format(Date(System.currentTimeMillis()))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_new_due, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupView(view: View) {
        // Null when the fragment has no activity, and then the image click does nothing.
        permissionRequester = activity?.let { RxPermissions(it) }

        etTK.setText(transactionAmount?.toString())



        cvDue.setOnClickListener(this)
        cvCashPayment.setOnClickListener(this)
        ivAddNote.setOnClickListener(this)
        clAddImage.setOnClickListener(this)
        cdAddCustomer.setOnClickListener(this)
    }

    private var receiptBitmap: Bitmap? = null

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the image cropper
        if (requestCode == 2050) {
            // Read before the result code is checked because both the success and the error branch
            // use it.
            val result = ImagePickerUtils.getCropResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val imageUri = result.uri
                if (imageUri != null) {
                    ivItem.setImageURI(imageUri)
                    iv_add_image.visibility = View.GONE
                    // The decoded bitmap is kept so it can go to submitTransaction with the rest
                    // of the entry.
                    receiptBitmap =
                        MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, imageUri)
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // Only logged when the error carries a message; no toast is shown.
                result.error.message?.let { Log.error("error", it) }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Both fields are checked without stopping early, so a user who leaves both blank sees both
     * toasts; false means at least one field was blank.
     */
    private fun validateInputs(): Boolean {
        var valid = true

        if (etPhoneNumber.text.isNullOrBlank()) {
            showToastRes(R.string.contact_number_error)
            valid = false
        }

        if (etTK.text.isNullOrBlank()) {
            showToast(getString(R.string.cash_error))
            valid = false
        }

        return valid
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvCashPayment -> {
                // The type is set before validation, so it changes even when validation fails.
                // showUsers reads it later, after users are loaded.
                transactionType = LedgerEntryType.DUEPAYMENT
                if (!validateInputs()) return
                // The coroutine is a child of coroutineJob, so onDestroyView cancels it if the
                // view goes away first.
                launch(Dispatchers.IO) {
                    presenter.loadUsers(etPhoneNumber.text.toString())
                }
            }

            R.id.cvDue -> {
                transactionType = LedgerEntryType.DUE
                if (!validateInputs()) return
                launch(Dispatchers.IO) {
                    presenter.loadUsers(etPhoneNumber.text.toString())
                }
            }

            R.id.ivAddNote -> {
                // The text after the first '|' is passed, including the space after it. With an
                // empty noteText, indexOf gives -1, so the substring starts at 0 and is empty.
                noteLauncher.launch(
                    TagLabel("NewDueFragment", noteText.substring(noteText.indexOf('|') + 1))
                )
            }

            R.id.clAddImage -> {
                // The consumer gets this fragment and handles the grant result; nothing happens
                // here until the user answers.
                permissionRequester?.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                    ?.subscribe(
                        UserCameraPermissionConsumer(
                            this
                        )
                    )
            }
        }
    }

    override fun openTransactionList() {
        // Opens the list with this screen's tag, then closes this screen.
        startActivity(TransactionListActivity.createIntent(requireContext(), "NewDueFragment"))
        closeScreen()
    }


    /**
     * Stays null until a due or cash-payment card is tapped, and is passed to submitTransaction as
     * it stands.
     */
    var transactionType: LedgerEntryType? = null

    override fun showTransactions(transaction: MutableList<TransactionDetails>) {
        // The sync runs off the main thread, in the same cancellable job as the other work.
        launch(Dispatchers.IO) {
            presenter.syncTransactions(transaction)
        }
    }

    /**
     * Stays empty until a note is saved, so submitTransaction gets an empty string when no note
     * was added.
     */
    var noteText = ""

    companion object {
        private const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
        if (bundle != null) {
            // For example, "12.5" gives 12.5 and "abc" gives null.
            transactionAmount = bundle.getString("transaction_amount")?.toDoubleOrNull()
        }
    }

    private var coroutineJob = Job()

    /**
     * Launches without their own dispatcher run on Main. cancelChildren in onDestroyView leaves
     * this Job active, so launches from a recreated view still work.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineJob

    override fun onDestroy() {
        // This second detach happens after the one in onDestroyView.
        presenter.detachView()
        super.onDestroy()
    }


    override fun showUsers(userList: MutableList<User>) {
        launch(Dispatchers.IO) {
            // The field values are read when users arrive, not when the card was tapped.
            // receiptBitmap is null if no image was cropped.
            presenter.submitTransaction(
                userList,
                transactionType,
                etTK.text.toString(),
                noteText,
                receiptBitmap,
                etCustomerName.text.toString(),
                etPhoneNumber.text.toString()
            )
        }
    }

    override fun onDestroyView() {
        // Pending work stops and the presenter is detached when the view goes away; the presenter
        // is detached again in onDestroy.
        coroutineJob.cancelChildren()
        presenter.detachView()
        super.onDestroyView()
    }

}
