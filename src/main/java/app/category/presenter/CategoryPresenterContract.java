package app.category.presenter;

import app.category.db.CategoryDetails;
import app.data.Interactor;

import java.util.List;

import k.l.d_2;

/**
 * Interactor contract for saving a batch of categories.
 */
public interface CategoryPresenterContract extends Interactor {
    Object saveCategories(List<CategoryDetails> list, d_2<? super h.b.b_2<Boolean>> continuation);
}
