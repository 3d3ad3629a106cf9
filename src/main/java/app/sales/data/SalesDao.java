/*
 * Declares a single batch write for Sales rows.
 */
package app.sales.data;

import java.util.List;

public interface SalesDao {
    void insertAll(List<Sales> sales);
}
