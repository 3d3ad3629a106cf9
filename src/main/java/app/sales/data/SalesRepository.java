/*
 * Exposes the batch Sales write as an Observable of a success flag.
 */
package app.sales.data;

import io.reactivex.Observable;

import java.util.List;

public interface SalesRepository {
    Observable<Boolean> insertAll(List<Sales> sales);
}
