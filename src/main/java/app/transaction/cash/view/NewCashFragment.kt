/*
 * Screen for entering a cash earning or expense as an amount, an optional note and an optional
 * cropped image, saved through the presenter. onCreate reads a prefilled amount from the
 * arguments, setupView puts it in the edit text and wires the click listeners, and onViewCreated
 * attaches the fragment to the presenter. Clicking either card validates the amount and then
 * launches a coroutine that calls saveCashEntry with the matching LedgerEntryType. The note comes
 * back through an activity result contract, and the image comes back through onActivityResult
 * under request code 2060.
 */
package app.transaction.cash.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.feedback.model.LedgerEntryType
import app.feedback.util.log.Log
import app.home.view.TagLabel
import app.image.picker.ImagePickerUtils
import app.transaction.cash.presenter.NewCashPresenter
import app.transaction.feature.interactor.TransactionInteractor
import app.view.BaseFragment
import com.minevan.my_feedback.R
import com.minevan.my_feedback.ui.note.view.NoteActivity
import com.minevan.my_feedback.ui.transaction_list.view.TransactionListActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.theartofdev.edmodo.cropper.CropImage
import io.reactivex.internal.functions.Functions
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.android.synthetic.main.fragment_new_cash.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class NewCashFragment : BaseFragment(), NewCashView, View.OnClickListener,
    CoroutineScope {
    @Inject
    lateinit var presenter: NewCashPresenter<NewCashView, TransactionInteractor>
    /**
     * Stays null when the argument is absent or not a number, and setupView then shows no
     * prefilled amount.
     */
    private var transactionAmount: Double? = null
    private var permissions: RxPermissions? = null
    /**
     * Set from the crop result in onActivityResult and passed as is to saveCashEntry.
     */
    private var selectedImage: Bitmap? = null
    /**
     * Holds the note as the date, then " | ", then the message; it stays empty until a note is
     * returned.
     */
    private var noteText: String = ""

    /**
     * Its coroutines are cancelled in onDestroyView, so those started from clicks stop once the view
     * is gone; the Job itself is cancelled in onDestroy.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            // Amount passed in by the previous screen
            val amountText = bundle.getString("transaction_amount")
            if (amountText != null) {
                // For example, "12.5" becomes 12.5, while "abc" gives null and leaves the field
                // unchanged.
                amountText.toDoubleOrNull()?.let { transactionAmount = it }
            }
        }
    }

    override fun onDestroy() {
        // Once the parent Job is cancelled, any later launch on this scope starts already
        // cancelled.
        job.cancel()
        presenter.detachView()
        super.onDestroy()
    }

    override fun onDestroyView() {
        job.cancelChildren()
        presenter.detachView()
        super.onDestroyView()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clAddImage -> {
                // permissions is null if setupView found no activity, and the click then does
                // nothing. Errors from the request go to Functions.ON_ERROR_MISSING.
                permissions?.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )?.subscribe(
                    CameraPermissionConsumer(this),
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
            }

            R.id.ivAddNote -> {
                // Everything up to the first "|" is dropped, so "D | hello" gives " hello". With
                // no "|", indexOf returns -1, the start index becomes 0 and the whole text is
                // kept.
                val noteText = noteText.substring(noteText.indexOf("|") + 1)
                // The tag string is passed as it stands, and null means no launch options.
                noteLauncher.launch(TagLabel("NewDueFragment", noteText), null)
            }

            R.id.cvCashEarnings -> {
                // Validate the amount edit text first
                if (validateInput()) {
                    // Inside saveCashEntry the save subscribes on the IO scheduler and observes on
                    // the main thread, so the view callbacks arrive on the main thread.
                    launch(Dispatchers.IO) {
                        presenter.saveCashEntry(
                            LedgerEntryType.CASHEARNINGS,
                            etTK.text.toString(),
                            noteText,
                            selectedImage
                        )
                    }
                }
            }

            R.id.cvCashExpense -> {
                // Validate the amount edit text first
                if (validateInput()) {
                    // Same flow as the earnings card, with only the entry type changed.
                    launch(Dispatchers.IO) {
                        presenter.saveCashEntry(
                            LedgerEntryType.CASHEXPENSE,
                            etTK.text.toString(),
                            noteText,
                            selectedImage
                        )
                    }
                }
            }
        }
    }

    override fun setupView(view: View) {
        permissions = activity?.let { RxPermissions(it) }
        etTK.setText(transactionAmount?.toString())
        clAddImage.setOnClickListener(this)
        ivAddNote.setOnClickListener(this)
        cvCashEarnings.setOnClickListener(this)
        cvCashExpense.setOnClickListener(this) // Set listener for the expense button
    }

    /**
     * Registered in a field initializer, so the registration is made while the fragment is being
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val noteLauncher =
        registerForActivityResult(NoteActivity.NoteContract()) { result ->
            if (result.success) {
                // The date prefix and the " | " separator are stored together with the message,
                // which is why the ivAddNote click strips up to the first "|".
                noteText = SimpleDateFormat("EEE, MMM d, yyyy").format(
                    Date(
                        System.currentTimeMillis()
                    )
                ) + " | " + result.message
                tvNote.text = resources.getString(R.string.note_added)
                tvCurrentDate.text =
                    SimpleDateFormat("EEE, MMM d, yyyy").format(Date(System.currentTimeMillis()))
            }
        }

    // Shows an error when no amount was entered
    private fun validateInput(): Boolean {
        // Whitespace-only input is rejected too, while any non-blank text passes even if it is not
        // a number.
        if (etTK.text.isNullOrBlank()) {
            showToast(getString(R.string.cash_error))
            return false
        }
        return true
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_cash, container, false)


    }


    /**
     * Called by the presenter's success consumer after a true save result.
     */
    override fun openTransactionList() {
        startActivity(
            TransactionListActivity.createIntent(
                requireContext(), "NewDueFragment"
            )
        )
        closeScreen()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Crop image result
            2060 -> {
                // The crop result is read before resultCode is checked, so it is available to both
                // the success and the error branch.
                val result = ImagePickerUtils.getCropResult(data)
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        result.uri?.let { uri ->
                            ivItem.setImageURI(uri)
                            iv_add_image.visibility = View.GONE // Hide add image icon
                            // The URI is decoded into a full Bitmap, and this Bitmap is what a
                            // later save sends to the presenter.
                            selectedImage =
                                MediaStore.Images.Media.getBitmap(
                                    requireActivity().contentResolver, uri
                                )
                        }
                    }

                    CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                        // Crop failures are only logged, and selectedImage keeps any earlier
                        // picture.
                        result.error.message?.let { message ->
                            Log.error("error", message)
                        }
                    }
                }
            }
        }
        // Other request codes go straight to the superclass.
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attached here and detached in onDestroyView, so the presenter holds this view only while
        // the fragment's view exists.
        presenter.attachView(this)
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
