package app.category.presenter2;

import app.category.interactor.CategoryInteractorContract;
import app.category.view2.CategoryView;
import app.presenter.Presenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Categories are saved and deleted by name, not by the integer id that the interactor reads with.
 */
public interface CategoryPresenter<V extends CategoryView, I extends CategoryInteractorContract> extends Presenter<V, I> {
    public Object saveCategory(String categoryName, Continuation<? super Unit> continuation);
    public Object deleteCategory(String categoryName, Continuation<? super Unit> continuation);
}
