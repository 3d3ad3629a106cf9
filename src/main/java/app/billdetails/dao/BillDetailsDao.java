/*
 * Declares the two bill operations: batch insert and lookup by running flag.
 */
package app.billdetails.dao;

import java.util.List;

public interface BillDetailsDao {

    void insert(List<BillDetails> billDetails);

    List<BillDetails> getActiveBills(boolean isRunning);
}
