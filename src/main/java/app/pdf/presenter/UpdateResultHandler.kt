package app.pdf.presenter

import io.reactivex.functions.Consumer

class UpdateResultHandler(private val presenter: PDFCreatorPresenter<*, *>, private val step: Int) : Consumer<Any> {
    override fun accept(o: Any) {
        // Step 0 is the bill save, which hides the progress on success. Any other step only
        // reports a failure.
        when (step) {
            0 -> if (o as Boolean) {
                presenter.view?.hideProgress2()
            } else {
                presenter.view?.showToast("something wrong happened.")
            }
            else -> {

                if (!(o as Boolean)) {
                    presenter.view?.showToast("something wrong happened.")
                }
            }
        }
    }

}
