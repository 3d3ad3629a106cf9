package app.pdf.presenter

import io.reactivex.functions.Consumer

class UpdateResultHandler(private val presenter: PDFCreatorPresenter<*, *>, private val step: Int) : Consumer<Any> {
    override fun accept(saved: Any) {
        // Step 0 is the bill save, which closes the screen on success. Any other step only
        // reports a failure.
        when (step) {
            0 -> if (saved as Boolean) {
                presenter.view?.onBillSaved()
            } else {
                presenter.view?.showToast("something wrong happened.")
            }
            else -> {

                if (!(saved as Boolean)) {
                    presenter.view?.showToast("something wrong happened.")
                }
            }
        }
    }

}
