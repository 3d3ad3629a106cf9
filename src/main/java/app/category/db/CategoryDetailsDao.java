/*
 * Declares the category table operations: bulk insert, lookup by id, full read, single-row update.
 */
package app.category.db;

import java.util.List;

public interface CategoryDetailsDao {

    void insertAll(List<CategoryDetails> categoryDetailsList);

    CategoryDetails loadById(int id);

    List<CategoryDetails> loadAll();

    int update(CategoryDetails categoryDetails);

}
