/*
 * Error consumer for the bill and sale saves that shows a generic toast on the view.
 */
package app.pdf.presenter

import io.reactivex.functions.Consumer

class UpdateErrorHandler(private val presenter: PDFCreatorPresenter<*, *>) : Consumer<Any> {
    override fun accept(error: Any) {

        presenter.view?.showToast("Something Went Wrong")
    }
}
