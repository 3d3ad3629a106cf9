/*
 * Shows one ledger transaction passed in through the launching Intent and lets the user attach a
 * bill image, replace its note, save the changes or delete the transaction. onCreate attaches the
 * activity to the injected presenter, and showTransaction, an UpdateTransactionView callback,
 * fills the views and wires the click listeners. The note is kept in dateAndNote as a "date |
 * text" string: the date part is displayed, the text part is sent to NoteActivity, and a returned
 * note rebuilds the string. Cropped images arrive in onActivityResult and are held as a bitmap
 * until update, while update and delete run on the IO dispatcher under a job that onDestroy
 * cancels.
 */
package com.minevan.my_feedback.ui.update_transaction.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.image.picker.ImagePickerUtils
import app.data.transaction.TransactionDetails
import app.view.BaseActivity
import app.home.view.TagLabel
import app.updatetransaction.interactor.UpdateTransactionInteractor
import app.transaction.update.presenter.UpdateTransactionPresenter
import app.updatetransaction.view.CameraPermissionListener
import app.updatetransaction.view.UpdateTransactionView
import app.feedback.model.LedgerEntryType
import app.feedback.util.log.Log

import com.google.android.material.button.MaterialButton
import com.minevan.my_feedback.R
import com.minevan.my_feedback.ui.note.view.NoteActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.theartofdev.edmodo.cropper.CropImage

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdateTransactionActivity : BaseActivity(), UpdateTransactionView, View.OnClickListener,
    CoroutineScope {

    /**
     * Parent of every coroutine launched here, so cancelling it in onDestroy cancels update or
     * delete work that has not yet finished.
     */
    private val coroutineJob = Job()
    /**
     * Launches default to the main thread; the update and delete launches override this with
     * Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineJob

    @Inject
    lateinit var presenter: UpdateTransactionPresenter<UpdateTransactionView, UpdateTransactionInteractor>

    /**
     * Created in showTransaction, the same method that attaches the click listeners, so it is set
     * before onClick can reach it.
     */
    private var rxPermissions: RxPermissions? = null
    /**
     * Holds only an image cropped during this session; while it is null, pressing update leaves
     * the existing itemImage untouched.
     */
    private var selectedBitmap: Bitmap? = null
    /**
     * Stays empty until the transaction has a note or a new note is returned; its form is "date |
     * text".
     */
    private var dateAndNote = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_transaction)
        // Runs after setContentView so the views exist by the time the presenter calls back into
        // this view.
        presenter.attachView(this)
    }

    override fun showTransaction() {
        val toolbar = findViewById<Toolbar>(R.id.toolbarUpdateTransaction)
        setupToolbarWithBack(toolbar, getString(R.string.update_transaction))

        rxPermissions = RxPermissions(this)

        val currentTransaction = getTransaction()
        // There is no else branch, so any other type keeps the layout's default colour and label.
        when {
            currentTransaction?.type == LedgerEntryType.DUE.name -> {
                findViewById<ConstraintLayout>(
                    R.id.cl_amount
                ).setBackgroundColor(ContextCompat.getColor(this, R.color.colorTodoRed))
                findViewById<AppCompatTextView>(R.id.tvAmountType).setText(getResString(R.string.due))
            }
            currentTransaction?.type == LedgerEntryType.CASHEARNINGS.name -> {
                findViewById<ConstraintLayout>(
                    R.id.cl_amount
                ).setBackgroundColor(ContextCompat.getColor(this, R.color.graph_color))
                findViewById<AppCompatTextView>(R.id.tvAmountType).setText(getResString(R.string.cash_earnings))
            }
            currentTransaction?.type == LedgerEntryType.DUEPAYMENT.name -> {
                findViewById<ConstraintLayout>(R.id.cl_amount).setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.graph_color
                    )
                )
                findViewById<AppCompatTextView>(R.id.tvAmountType).setText(getResString(R.string.cash_payment))
            }
            currentTransaction?.type == LedgerEntryType.CASHEXPENSE.name -> {
                findViewById<ConstraintLayout>(
                    R.id.cl_amount
                ).setBackgroundColor(ContextCompat.getColor(this, R.color.colorTodoRed))
                findViewById<AppCompatTextView>(R.id.tvAmountType).setText(getResString(R.string.cash_expense))
            }
        }

        // Uses string templates, so an amount of 250 renders as "250 " followed by the currency
        // symbol, and a missing transaction renders as "null" followed by the symbol.
        findViewById<AppCompatTextView>(R.id.tvAmount).text =
            "${currentTransaction?.amount} ${presenter.getCurrencySymbol()}"
        // For a note "D | milk", substringBefore("|") keeps "D " including the trailing space.
        currentTransaction?.note?.let { note ->
            findViewById<AppCompatTextView>(R.id.tvCurrentDate).text = note.substringBefore("|")
            findViewById<AppCompatTextView>(R.id.tvNote).text =
                getString(R.string.note_added)
            dateAndNote = note
        }

        currentTransaction?.itemImage?.let {
            findViewById<CircleImageView>(R.id.ivItem).setImageBitmap(
                ImagePickerUtils.byteArrayToBitmap(it)
            )
        }

        // The same bytes are decoded a second time for the bill view, which becomes visible only
        // when an image exists.
        currentTransaction?.itemImage?.let {
            findViewById<AppCompatImageView>(R.id.ivBill).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.ivBill).setImageBitmap(
                ImagePickerUtils.byteArrayToBitmap(
                    it
                )
            )
        }

        // Listeners are attached only here, so these views do not respond to clicks until
        // showTransaction has run.
        findViewById<ConstraintLayout>(R.id.clAddImage).setOnClickListener(this)
        findViewById<MaterialButton>(R.id.btUpdate).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivAddNote).setOnClickListener(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 2060 is processed; every result still passes to super afterwards.
        if (requestCode == 2060) {
            val result = ImagePickerUtils.getCropResult(data)
            when {
                resultCode == RESULT_OK -> {
                    (result.uri)?.let { uri ->
                        findViewById<AppCompatImageView>(R.id.ivBill).visibility = View.VISIBLE
                        findViewById<AppCompatImageView>(R.id.ivBill).setImageURI(uri)
                        // Replaces any earlier selection; the bitmap is converted to bytes only
                        // when update is pressed.
                        selectedBitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                    }
                }
                // A crop error is only logged, and any earlier selectedBitmap is kept.
                resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    result.error.message?.let { Log.debug("error", it) }
                }
            }

        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clAddImage -> {
                // The permission result goes to CameraPermissionListener; nothing in this method
                // opens the picker itself.
                rxPermissions?.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                    ?.subscribe(CameraPermissionListener(this))
            }
            // Passes the text after the first "|": for "D | milk", indexOf gives 2 and the
            // substring from 3 is " milk". Without a "|", indexOf returns -1 and the whole string
            // is sent.
            R.id.ivAddNote -> noteLauncher.launch(
                TagLabel(
                    "update_transaction_activity",
                    dateAndNote.substring(dateAndNote.indexOf("|") + 1)
                )
            )
            // Reads the transaction again from the Intent and applies the edits to that object
            // before handing it to the presenter.
            R.id.btUpdate -> {
                val currentTransaction = getTransaction()
                selectedBitmap?.let {
                    if (currentTransaction != null) {
                        currentTransaction.itemImage = ImagePickerUtils.bitmapToByteArray(it)
                    }
                }
                // Always overwrites the note, so a transaction that had no note and got none here
                // is saved with an empty note.
                currentTransaction?.note = dateAndNote
                // The presenter is called even when the transaction is null.
                launch(Dispatchers.IO) {
                    presenter.updateTransaction(currentTransaction)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.delete_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_delete) {
            // deleteTransaction takes no argument and runs off the main thread.
            launch(Dispatchers.IO) {
                presenter.deleteTransaction()
            }
        }
        // Returning false lets the default menu handling continue after the delete is started.
        return false
    }

    override fun onDestroy() {
        // Cancelling before detaching stops coroutines started here at their next suspension
        // point, but a presenter call that is already running is not interrupted.
        coroutineJob.cancel()
        presenter.detachView()
        super.onDestroy()
    }

    override fun getTransaction(): TransactionDetails? {
        // The safe cast gives null when the extra is missing or is not a TransactionDetails,
        // instead of throwing.
        return intent.getSerializableExtra("update_transaction") as? TransactionDetails
    }

    /**
     * Registered in a property initializer, during construction, because activity result launchers
     * must be registered before the activity is started.
     */
    private val noteLauncher =
        registerForActivityResult(NoteActivity.NoteContract()) { result ->
            if (result.success) {
                // Uses the same " | " separator that the reads in showTransaction and onClick split on.
                dateAndNote = SimpleDateFormat("EEE, MMM d, yyyy").format(Date(System.currentTimeMillis())) + " | " + result.message
                findViewById<AppCompatTextView>(R.id.tvNote).text =
                    resources.getString(R.string.note_added)
                // Formats the current time a second time for display, with the default locale like
                // the stored date.
                findViewById<AppCompatTextView>(R.id.tvCurrentDate).text =
                    SimpleDateFormat("EEE, MMM d, yyyy").format(Date(System.currentTimeMillis()))
            }
        }

    companion object {
        /**
         * Builds the Intent that opens this screen; getTransaction reads the transaction back with
         * getSerializableExtra under the same "update_transaction" key.
         */
        fun createIntent(
            context: Context,
            tag: String,
            transaction: TransactionDetails
        ): Intent {
            return Intent(context, UpdateTransactionActivity::class.java).apply {
                putExtra("update_transaction_activity", tag)
                putExtra(
                    "update_transaction",
                    transaction
                )
            }
        }

        private const val DEFAULT_CODE = 0
    }
}
