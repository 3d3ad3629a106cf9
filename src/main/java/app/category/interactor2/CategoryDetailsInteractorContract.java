package app.category.interactor2;

import app.category.db.CategoryDetails;
import app.data.Interactor;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CategoryDetailsInteractorContract
      extends Interactor {
   /**
    * Suspend-style call: continuation parameter, Object result possibly the suspension marker.
    */
   Object getCategoryDetails(Continuation<? super h.b.b_2<List<CategoryDetails>>> continuation);
}
