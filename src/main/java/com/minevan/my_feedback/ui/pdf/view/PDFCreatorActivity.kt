/*
 * Shows an invoice for one bill as a PDF preview, then lets the user share that PDF and save the
 * bill. onCreate attaches the presenter, and showPreview reads the company settings and the bill
 * passed in the intent, hooks up the controls, starts loading the bill items on the IO dispatcher
 * and asks for storage permissions. showBillItems stores the items, puts the page header into the
 * preview container and queues PDF generation on the main thread. When the PDF is written, its
 * pages become bitmaps that the next and previous buttons step through. prefs and billDetails must
 * be set before the items arrive, because the builders read them.
 */
package com.minevan.my_feedback.ui.pdf.view

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider

import app.billdetails.dao.BillDetails
import app.billitems.dao.BillItem
import app.view.BaseActivity
import app.bill.presenter.BillDataSource
import app.pdf.presenter.BillScreenContract
import app.pdf.task.CreatePdfCoroutine
import app.pdf.task.PdfPreviewView
import app.feedback.util.log.Log
import app.feedback.ui.layout.BlockLayout
import app.feedback.ui.layout.DividerElement
import app.feedback.ui.layout.HorizontalLayout
import app.feedback.ui.layout.ImageElement
import app.feedback.ui.layout.PdfGenerator
import app.feedback.ui.layout.SplitColumnLayout
import app.feedback.ui.layout.TextElement
import app.feedback.ui.layout.ViewList
import app.feedback.util.storage.StorageUtils

import com.github.chrisbanes.photoview.PhotoView
import com.minevan.my_feedback.R
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File
import java.net.URLConnection
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class PDFCreatorActivity : BaseActivity(), View.OnClickListener, PdfPreviewView, CoroutineScope {
    /**
     * Company settings from the presenter, read by key such as pref_key_company_name; it stays
     * null until showPreview runs.
     */
    private var prefs: HashMap<String, String>? = null
    private var billDetails: BillDetails? = null
    private var billItems: List<BillItem>? = null

    private var permissionHelper: RxPermissions? = null

    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling the others, and
     * cancelling it in onDestroy stops any pending load or save.
     */
    private val job = SupervisorJob()
    /**
     * launch calls that name no dispatcher run on IO, so any work that touches views names
     * Dispatchers.Main explicitly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    @Inject
    lateinit var presenter: BillScreenContract<PdfPreviewView, BillDataSource>

    /**
     * Created on first use by findViewCached and keyed by view id.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * One bitmap per page of the written PDF; it stays empty until generation succeeds, which is
     * why the page buttons check its size.
     */
    private var pages = ArrayList<Bitmap>()
    private var pdfFile: File? = null

    private val columnTitles: Array<String> =
        arrayOf("Description", "Qty", "Unit price", "Amount")

    var pageOffset = 0
    /**
     * Zero-based index into pages; the label shows it plus one.
     */
    private var currentPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdfcreator)
        // Attached here and detached in onDestroy, before the job is cancelled.
        presenter.attachView(this)
    }

    override fun onDestroy() {
        presenter.detachView()
        job.cancel()
        super.onDestroy()
    }

    /**
     * Builds the invoice body in order: company name heading, address, registration number, date,
     * item table, a total set between two black rules, and a support line. The company name falls
     * back to a string resource, but the address and registration are put straight into a string
     * template, so a missing key prints as the text null.
     */
    fun buildInvoiceDocument(): ViewList {
        val headingStyle: TextElement.TextStyle = TextElement.TextStyle.H3
        val infoStyle: TextElement.TextStyle = TextElement.TextStyle.P

        // Headers (title)
        val views = ViewList()

        val companyName =
            TextElement(this, headingStyle).apply {
                setText(
                    prefs?.get("pref_key_company_name")
                        ?: getString(R.string.company_name)
                )
            }
        views.add(companyName)
        // A white divider on a white page works as vertical spacing, not as a visible line.
        val spaceAfterName = DividerElement(this).apply {
            view.setBackgroundColor(Color.WHITE)
        }
        views.add(spaceAfterName)
        val address =
            TextElement(this, infoStyle).apply {
                setText(
                    getString(R.string.company_address) + ": ${
                        prefs?.get("pref_key_company_address")
                    }"
                )
            }
        views.add(address)
        val registration =
            TextElement(this, infoStyle).apply {
                setText(
                    getString(R.string.company_reg_no) + ": ${
                        prefs?.get("pref_key_company_registration")
                    }"
                )
            }
        views.add(registration)

        val spaceAfterRegistration = DividerElement(this).apply {
            view.setBackgroundColor(Color.WHITE)
        }
        views.add(spaceAfterRegistration)

        val date = TextElement(this, infoStyle).apply {
            setText(getString(R.string.date) + ":" + presenter.getCurrentDate())
        }
        views.add(date)

        // Table headers
        val columns = SplitColumnLayout.ColumnRow(this)
        // The header gets one column per entry of columnTitles, in that order, and each item row
        // below uses the same order, so the columns line up.
        for (columnTitle in columnTitles) {
            val label = TextElement(this, infoStyle).apply {
                setText(columnTitle)
            }
            columns.addTextColumn(label)
        }
        val itemTable = SplitColumnLayout(this, columns, SplitColumnLayout.ColumnRow(this))
        // Table rows (items); the number of items is the number of spaces in billItemAll
        var billItemCount = 0
        // When billDetails or billItemAll is null the count stays 0 and the table has only its
        // header row.
        billDetails?.billItemAll?.let { allItems ->
            for (character in allItems) {
                if (character != ' ') {
                    Log.debug("billItemCount $billItemCount")
                } else {
                    billItemCount++
                }
            }
        }
        // itemCount is one-based and billItems is read at itemCount - 1; for example, a count of 2
        // gives rows from billItems[0] and billItems[1].
        var itemCount = 1
        while (itemCount <= billItemCount) {
            val row = SplitColumnLayout.ColumnRow(this)
            for (columnTitle in columnTitles) {

                val cell = TextElement(this, infoStyle).apply {
                    // The cell is chosen by comparing title strings, so a title that matches no
                    // branch gives a blank cell in every row.
                    if (columnTitle == "Description") {
                        setText(
                            billItems?.get(itemCount - 1)?.itemName
                                ?: getString(R.string.no_name)
                        )
                    } else if (columnTitle == "Qty") {
                        setText(billItems?.get(itemCount - 1)?.quantity.toString())
                    } else if (columnTitle == "Unit price") {
                        setText(billItems?.get(itemCount - 1)?.itemPrice.toString())
                    } else if (columnTitle == "Amount") {
                        setText(billItems?.get(itemCount - 1)?.totalPrice.toString())
                    }
                }
                row.addTextColumn(cell)

            }
            itemTable.addChild(row)
            itemCount++
        }
        views.add(itemTable)

        val ruleAboveTotal = DividerElement(this).apply {
            view.setBackgroundColor(Color.BLACK)
        }
        views.add(ruleAboveTotal)
        // The total goes through Html.fromHtml, so markup in the total_cost string is rendered;
        // API 24 and above pass FROM_HTML_MODE_LEGACY, and older versions use the single-argument
        // form.
        val total = TextElement(this, TextElement.TextStyle.H2).apply {
            val totalCost =
                getString(R.string.total_cost) + ": ${billDetails?.totalPrice}"
            (view as TextView).text = if (Build.VERSION.SDK_INT >= 24) {
                Html.fromHtml(
                    totalCost,
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                Html.fromHtml(totalCost)
            }
        }
        views.add(total)

        val ruleBelowTotal = DividerElement(this).apply {
            view.setBackgroundColor(Color.BLACK)
        }
        views.add(ruleBelowTotal)

        // fromHtml turns the anchor into a link span and shows only its text.
        val text = "Tech support by:" +
                "<a href='https://www.support.example'>https://www.support.example</a>"
        val support = TextElement(this, headingStyle).apply {
            (view as TextView).text = if (Build.VERSION.SDK_INT >= 24) {
                Html.fromHtml(
                    text,
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                Html.fromHtml(text)
            }

        }
        views.add(support)

        return views
    }

    /**
     * Builds the header for one page: a centred page label (pageNumber is zero-based, so 0 shows
     * as page 1 through the R.string.page format), a row with the bold dark-grey INVOICE-id title
     * and the logo, then a white spacer. Each element is added to the underlying LinearLayout and
     * also registered with addChild; both calls are made for every child.
     */
    fun buildPageView(pageNumber: Int): BlockLayout {
        val headerView = BlockLayout(this)

        val pageNumberView = TextElement(this, TextElement.TextStyle.SMALL)
        pageNumberView.setText(
            String.format(Locale.getDefault(), getString(R.string.page), pageNumber + 1)
        )
        pageNumberView.view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
            0f
        )
        (pageNumberView.view as TextView).gravity = Gravity.CENTER_HORIZONTAL
        headerView.getLinearLayout().addView(pageNumberView.getView())
        headerView.addChild(pageNumberView)

        val titleRow = HorizontalLayout(this)
        val titleView = TextElement(this, TextElement.TextStyle.HEADER)
        val invoiceTitle = SpannableString("INVOICE-" + billDetails?.id)
        invoiceTitle.setSpan(
            ForegroundColorSpan(Color.DKGRAY),
            0,
            invoiceTitle.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        (titleView.view as TextView).text = invoiceTitle
        // Zero width with weight 1 makes the title take all the row width that the fixed 60x60
        // logo leaves free.
        titleView.view.layoutParams =
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
        (titleView.view as TextView).gravity = Gravity.CENTER_VERTICAL
        (titleView.view as TextView).setTypeface(
            (titleView.view as TextView).typeface,
            Typeface.BOLD
        )
        (titleRow.view as LinearLayout).addView(titleView.getView())
        titleRow.addChild(titleView)

        val logoView = ImageElement(applicationContext)
        val logoParams = LinearLayout.LayoutParams(60, 60, 0f)
        (logoView.view as ImageView).scaleType = ImageView.ScaleType.CENTER_INSIDE
        val logoFile = StorageUtils.getImageFile(this, "logo.jpg")
        // When decoding gives no bitmap, decodeFile returns null and the logo area stays empty.
        val logo = BitmapFactory.decodeFile(logoFile?.absolutePath)
        (logoView.view as ImageView).setImageBitmap(logo)
        // The 10 px right margin keeps the logo off the page edge.
        logoParams.setMargins(0, 0, 10, 0)
        logoView.view.layoutParams = logoParams
        (titleRow.view as LinearLayout).addView(logoView.getView())
        titleRow.addChild(logoView)

        headerView.getLinearLayout().addView(titleRow.getView())
        headerView.addChild(titleRow)

        val divider = DividerElement(this)
        divider.view.setBackgroundColor(Color.WHITE)
        headerView.getLinearLayout().addView(divider.getView())
        headerView.addChild(divider)
        return headerView
    }

    /**
     * Clears the preview container, makes this activity the click listener for the page, back and
     * save controls, loads the items by the bill id as an Int, and asks for storage permissions.
     * If the bill or its id is missing, nothing is loaded and the preview stays blank.
     */
    override fun showPreview() {
        // prefs and billDetails must be set before items load, because showBillItems and the document
        // builders read them.
        prefs = presenter.getCompanySettings()
        billDetails = intent.getParcelableExtra<BillDetails>("bill_details_data")

        (findViewCached(R.id.layoutPdfPreview) as LinearLayout).removeAllViews()
        (findViewCached(R.id.buttonNextPage) as ImageButton).setOnClickListener(this)
        (findViewCached(R.id.buttonPreviousPage) as ImageButton).setOnClickListener(this)
        (findViewCached(R.id.ivBack) as AppCompatImageView).setOnClickListener(this)
        (findViewCached(R.id.tvSave) as AppCompatTextView).setOnClickListener(this)

        launch(Dispatchers.IO) {
            billDetails?.id?.let { presenter.loadBillItems(it.toInt()) }
        }

        permissionHelper = RxPermissions(this)
        // RxPermissions emits one boolean for the whole request, true only if every permission was
        // granted; any denial closes the screen.
        permissionHelper?.request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )?.subscribe { granted ->
            if (!granted) onBackPressed()
        }
    }

    /**
     * An empty list shows an error and closes the screen without making a PDF. Otherwise it shows
     * progress, adds the page header to the preview and to pageViews, starts CreatePdfCoroutine on
     * the main thread, and queues PDF generation; both outcomes hide the progress dialog through
     * pdfCallback.
     */
    override fun showBillItems(data: List<BillItem>) {
        if (data.isEmpty()) {
            showError(getString(R.string.bill_empty))
            onBackPressed()
            return
        } else {
            billItems = data
        }

        showProgressDialog()

        val pdfTitle = "Invoice-" + billDetails?.id
        // Ends the progress dialog; onPdfWritten wraps it so the preview state is updated first.
        val pdfCallback = object : PdfGenerator.PdfCallback {
            override fun onSuccess(savedPDFFile: File) {
                hideProgress()
            }

            override fun onError(exception: Exception?) {
                hideProgress()
                showError(getString(R.string.general_error))
            }
        }

        val pageViews = ArrayList<View>()
        val pageLayout = buildPageView(0)
        val pageHeader = (pageLayout.view as LinearLayout)
        pageHeader.tag = BlockLayout::class.java.simpleName
        // The header is always the first entry in pageViews, so the list is never empty when its
        // last entry is read below.
        pageViews.add(pageHeader)
        (findViewCached(R.id.layoutPdfPreview) as LinearLayout?)?.addView(pageHeader)

        // Views must be created on the main thread, so the invoice elements are built there and
        // appended to pageViews after this call returns.
        launch(Dispatchers.Main) { CreatePdfCoroutine(this@PDFCreatorActivity, pageViews, null).invokeSuspend(Unit) }
        // Stores the file, turns it into page bitmaps and shows the current page; with 3 pages and
        // currentPage 0 the label reads 1 of 3. getOrNull shows no image when the rendering gives
        // no pages.
        val onPdfWritten = object : PdfGenerator.PdfCallback {
            override fun onSuccess(savedPDFFile: File) {
                pdfFile = savedPDFFile
                pages = PdfGenerator.renderPdfToBitmaps(savedPDFFile)
                (findViewCached(R.id.imagePreviewPdfPrescription) as PhotoView).setImageBitmap(pages.getOrNull(currentPage))
                (findViewCached(R.id.textViewPreviewPageNumber) as TextView).text = String.format(Locale.getDefault(), "%d of %d", currentPage + 1, pages.size)
                pdfCallback.onSuccess(savedPDFFile)
            }

            override fun onError(exception: Exception?) {
                pdfCallback.onError(exception)
            }
        }
        // The generator is posted on the last view in pageViews, so it runs later on the main thread,
        // after this method has returned.
        val lastView = pageViews[pageViews.size - 1]
        lastView?.post {
            PdfGenerator.generatePdf(this, pageHeader, pageViews, pdfTitle, onPdfWritten)
        }
    }

    /**
     * Once the bill is saved, the screen closes.
     */
    override fun onBillSaved() {
        onBackPressed()
    }

    /**
     * Page buttons move through pages without leaving its range, ivBack closes the screen, and
     * tvSave asks for confirmation before sharing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.buttonNextPage -> {
                // Stops at the last page index, or at once while no page is rendered, so
                // pages[currentPage] stays in range.
                if (currentPage >= pages.size - 1) return
                currentPage++
                (findViewCached(R.id.imagePreviewPdfPrescription) as PhotoView).setImageBitmap(
                    pages[currentPage]
                )
                (findViewCached(R.id.textViewPreviewPageNumber) as TextView).text =
                    String.format(Locale.getDefault(), "%d of %d", currentPage + 1, pages.size)

            }
            R.id.buttonPreviousPage -> {
                // This is the lower bound that matches the upper bound checked by the next button.
                if (currentPage == 0) return
                currentPage--
                (findViewCached(R.id.imagePreviewPdfPrescription) as PhotoView).setImageBitmap(
                    pages[currentPage]
                )
                (findViewCached(R.id.textViewPreviewPageNumber) as TextView).text =
                    String.format(Locale.getDefault(), "%d of %d", currentPage + 1, pages.size)

            }

            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.tvSave -> {
                // On confirm, the PDF is shared through a FileProvider URI (authority packageName
                // + ".provider") with a MIME type guessed from the file name, and the same URI
                // goes in EXTRA_STREAM. The other button only dismisses. If no PDF has been
                // written yet, pdfFile is null and the intent carries no data.
                showAlertDialog(
                    getString(R.string.bill_close),
                    "${getString(R.string.bill_dialog_msg)}-${billDetails?.id}?",
                    DialogInterface.OnClickListener { _, _ ->
                        val file = pdfFile

                        val intent = Intent(Intent.ACTION_SEND)
                        intent.setDataAndType(
                            file?.let {
                                FileProvider.getUriForFile(
                                    this,
                                    this.packageName + ".provider",
                                    it
                                )
                            },
                            URLConnection.guessContentTypeFromName(file?.name)
                        )
                        // This grants read access to the URI so the chosen app can open the file.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.putExtra(
                            Intent.EXTRA_STREAM,
                            intent.data
                        )
                        this.startActivity(Intent.createChooser(intent, "INVOICE"))


                        // The save starts as soon as the chooser opens, without waiting for the
                        // share to finish, and onBillSaved then closes the screen.
                        launch(Dispatchers.IO) {
                            billDetails?.let { presenter.saveBill(it) }
                        }
                    },
                    DismissListener

                )
            }

        }
    }

    /**
     * Cache the views for easier access.
     * This avoids calling find view by id on everytime the views are referenced
     */
    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view = viewCache!![id]
        // A null result from findViewById is stored as well, but because the check is on null, the
        // next call looks it up again.
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }

        return view
    }

    /**
     * It holds no state, so this one instance serves every dialog.
     */
    object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, whichButton: Int) {
            dialog.dismiss()
        }
    }

}
