package app.sales.data;

import e.u.f_2;
import e.u.j_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SalesDaoImpl implements SalesDao {
    public final j_2 __db;

    public final f_2<Sales> __insertionAdapterOfSales;

    public SalesDaoImpl(final j_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfSales = new f_2<Sales>(__db) {
            @Override
            public String c() {
                // Rows that clash on a unique key, such as a repeated id, are replaced rather than
                // rejected.
                return "INSERT OR REPLACE INTO `sales` (`id`,`type`,`total_price`,`cash`,`due`,`digital`,`discount`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(final e.w.a.f_2 stmt, final Sales value) {
                if (value.id == null) {
                    stmt.p(1);
                } else {
                    stmt.E(1, value.id);
                }
                if (value.type == null) {
                    stmt.p(2);
                } else {
                    stmt.i(2, value.type);
                }
                if (value.totalPrice == null) {
                    stmt.p(3);
                } else {
                    stmt.r(3, value.totalPrice);
                }
                if (value.cash == null) {
                    stmt.p(4);
                } else {
                    stmt.r(4, value.cash);
                }
                if (value.due == null) {
                    stmt.p(5);
                } else {
                    stmt.r(5, value.due);
                }
                if (value.digital == null) {
                    stmt.p(6);
                } else {
                    stmt.r(6, value.digital);
                }
                if (value.discount == null) {
                    stmt.p(7);
                } else {
                    stmt.r(7, value.discount);
                }
                if (value.createdAt == null) {
                    stmt.p(8);
                } else {
                    stmt.i(8, value.createdAt);
                }
                if (value.updatedAt == null) {
                    stmt.p(9);
                } else {
                    stmt.i(9, value.updatedAt);
                }
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public void insertAll(final List<Sales> sales) {
        __db.b();
        __db.a();
        __db.g();
        try {
            __insertionAdapterOfSales.f(sales);
            __db.l();
        } finally {
            __db.h();
        }
    }
}
