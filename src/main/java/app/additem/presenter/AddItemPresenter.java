package app.additem.presenter;

import android.graphics.Bitmap;

import app.category.db.CategoryDetails;
import app.item.db.ItemDetails;
import app.additem.model.AddItemDataSource;
import app.additem.view.AddItemView;
import app.presenter.Presenter;

import k.i_2;
import k.l.d_2;

public interface AddItemPresenter<V extends AddItemView, I extends AddItemDataSource> extends Presenter<V, I> {

    Object saveCategory(CategoryDetails category, d_2<? super i_2> continuation);

    Object getCategories(d_2<? super i_2> continuation);

    Object saveItem(ItemDetails item, d_2<? super i_2> continuation);

    /**
     * Price, both timestamps and the barcode type arrive as strings, and categoryId may be null,
     * so parsing and null handling fall to the implementation.
     */
    Object addItem(String itemName, String barCode, String price, String categoryName, Integer categoryId, String barcodeCreateAt, String categoryUpdateAt, String barCodeTypeString, Bitmap image, d_2<? super i_2> continuation);
}
