package app.category.db;

import h.b.b_2;
import k.l.d_2;

import java.util.List;

/**
 * Each method returns, as an Object, the b_2 that holds its result.
 */
public interface CategoryDetailsRepository {
    Object insert(List<CategoryDetails> categoryDetailsList, d_2<? super b_2<Boolean>> continuation);

    Object loadById(int id, d_2<? super b_2<CategoryDetails>> continuation);

    Object update(CategoryDetails categoryDetails, d_2<? super b_2<Boolean>> continuation);

    Object loadAll(d_2<? super b_2<List<CategoryDetails>>> continuation);

}
