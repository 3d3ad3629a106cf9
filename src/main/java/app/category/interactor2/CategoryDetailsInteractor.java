/*
 * Supplies category details by passing the call through to a repository, which it holds alongside
 * the preference and API helpers given to DataManager.
 */
package app.category.interactor2;

import app.category.db.CategoryDetails;
import app.category.db.CategoryDetailsRepository;
import app.data.DataManager;
import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;

import io.reactivex.Observable;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class CategoryDetailsInteractor extends DataManager implements CategoryDetailsInteractorContract {
   public final CategoryDetailsRepository categoryDetailsRepo;

   public CategoryDetailsInteractor(Preferences preferenceHelper, ApiHeader apiHelper, CategoryDetailsRepository categoryDetailsRepoHelper) {
      super(preferenceHelper, apiHelper);
      this.categoryDetailsRepo = categoryDetailsRepoHelper;
   }

   @Override
   public Object getCategoryDetails(Continuation<? super Observable<List<CategoryDetails>>> continuation) {
      // The Continuation goes straight to loadAll, so any suspension and the Observable that comes
      // back are both decided by the repository.
      return this.categoryDetailsRepo.loadAll(continuation);
   }
}
