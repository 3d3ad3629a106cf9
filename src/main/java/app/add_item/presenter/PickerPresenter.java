package app.add_item.presenter;

import app.presenter.Presenter;
import app.picker.model.PickerDataSource;
import app.add_item.view.PickerView;

import k.i_2;
import k.l.d_2;

/**
 * Presenter for the picker screen, bound to a PickerView and a PickerDataSource.
 */
public interface PickerPresenter<V extends PickerView, I extends PickerDataSource> extends Presenter<V, I> {

    Object loadItemsByCategory(int categoryId, d_2<? super i_2> continuation);

    Object getCategories(d_2<? super i_2> continuation);

}
