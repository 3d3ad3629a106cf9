package app.sales.data;

import h.b.b_2;

import java.util.List;

public interface SalesRepository {
    /**
     * The emitted value says whether the list had any rows, not whether the write stored them.
     */
    b_2<Boolean> insertAll(List<Sales> sales);
}
