package app.category.contract;

import android.graphics.Bitmap;

import app.category.presenter.CategoryPresenterContract;
import app.category.view.CategoryView;
import app.presenter.Presenter;

import k.i_2;
import k.l.d_2;

/**
 * Presenter contract for storing a category image under the item name.
 */
public interface CategoryImageContract<V extends CategoryView, I extends CategoryPresenterContract> extends Presenter<V, I> {
    Object saveCategoryImage(String itemName, Bitmap bitmap, d_2<? super i_2> continuation);
}
