/*
 * Declares item table operations: bulk insert, lookup by id, lookup by category, update.
 */
package app.item.db;

import java.util.List;

public interface ItemDetailsDao {

    void insertAll(List<ItemDetails> itemDetails);

    ItemDetails loadById(int id);

    List<ItemDetails> loadByCategoryId(int id);

    void update(ItemDetails itemDetails);

}
