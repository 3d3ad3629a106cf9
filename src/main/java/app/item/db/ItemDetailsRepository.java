package app.item.db;

import h.b.b_2;
import k.l.d_2;

import java.util.List;

/**
 * Every method returns Object, and the implementation returns a b_2 in each case.
 */
public interface ItemDetailsRepository {

    Object insertAll(List<ItemDetails> itemDetails, d_2<? super b_2<Boolean>> $completion);

    Object getById(int id, d_2<? super b_2<ItemDetails>> $completion);

    Object insert(ItemDetails item, d_2<? super b_2<Boolean>> $completion);

    Object getByCategoryId(int id, d_2<? super b_2<List<ItemDetails>>> continuation);
}
