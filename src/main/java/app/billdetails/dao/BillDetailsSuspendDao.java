package app.billdetails.dao;

import h.b.b_2;

import java.util.List;

import k.l.d_2;

public interface BillDetailsSuspendDao {

    /**
     * The returned object is the result; the continuation argument is not used to deliver it.
     */
    Object insert(List<BillDetails> billDetails, d_2<? super b_2<Boolean>> continuation);

    Object getActiveBills(boolean isRunning,d_2<? super b_2<List<BillDetails>>> continuation);
}
