/*
 * Error consumer that shows a generic toast on the presenter's view, if attached.
 */
package app.pdf.presenter

import io.reactivex.functions.Consumer

class BillItemsErrorHandler(private val presenter: PDFCreatorPresenter<*, *>) : Consumer<Any> {
    override fun accept(error: Any) {

        presenter.view?.showToast("Something Went Wrong")
    }

}
