package app.category.presenter3;

import app.category.interactor2.CategoryDetailsInteractorContract;
import app.presenter.Presenter;

import inventory.view.InventoryView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CategoryDetailsPresenterContract<V extends InventoryView, I extends CategoryDetailsInteractorContract>
      extends Presenter<V, I> {
   /**
    * Suspend-style call whose continuation completes with Unit; the return may be the suspension
    * marker.
    */
   Object getCategoryDetails(Continuation<? super Unit> continuation);
}
