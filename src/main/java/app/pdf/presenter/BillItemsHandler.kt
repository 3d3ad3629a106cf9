package app.pdf.presenter

import app.billitems.dao.BillItem
import io.reactivex.functions.Consumer

class BillItemsHandler(private val presenter: PDFCreatorPresenter<*, *>) : Consumer<Any> {
    override fun accept(billItems: Any) {
        // The result is cast to a list of BillItem and handed straight to the view.
        presenter.view?.showBillItems(billItems as List<BillItem>)
    }

}
