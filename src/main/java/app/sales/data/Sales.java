/*
 * Holds one sales record as nullable fields, with value equality over all nine of them. The
 * constructor that takes a mask can set any of the five amount fields to 0.0. The no-argument
 * constructor passes a mask that does this for all five and leaves id, type and both timestamps
 * null. equals, hashCode and toString all read the same nine fields, so a new field has to be
 * added to all three.
 */
package app.sales.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * A descriptor about sales information
 */
public final class Sales {
    /**
     * Only id is final; the other fields can be changed after construction. Changing a field
     * changes hashCode, so a Sales used as a HashMap key or HashSet element cannot be found again
     * after such a change.
     */
    public final Integer id;
    public String type;
    public Double totalPrice;
    public Double cash;
    public Double due;
    public Double digital;
    public Double discount;
    public String createdAt;
    public String updatedAt;

    public Sales() {
        // 511 is 0x1FF, which has the bits 4, 8, 0x10, 0x20 and 0x40 all set. As a result
        // totalPrice, cash, due, digital and discount all start at 0.0.
        this(null, null, null, null, null, null, null, null, null, 511);
    }

    /**
     * For example, a mask of 0x0C starts totalPrice and cash at 0.0 and keeps the other given
     * values. Bits outside 4 to 0x40 have no effect.
     */
    public Sales(Integer id, String type, Double totalPrice, Double cash, Double due, Double digital, Double discount, String createdAt, String updatedAt, int mask) {
        // The mask decides which amounts start at 0.0; the other arguments are kept as given
        Double defaultTotalPrice = (mask & 4) != 0 ? Double.valueOf(0.0) : totalPrice;
        Double defaultCash = (mask & 8) != 0 ? Double.valueOf(0.0) : cash;
        Double defaultDue = (mask & 0x10) != 0 ? Double.valueOf(0.0) : due;
        Double defaultDigital = (mask & 0x20) != 0 ? Double.valueOf(0.0) : digital;
        Double defaultDiscount = (mask & 0x40) != 0 ? Double.valueOf(0.0) : discount;
        this.id = id;
        this.type = type;
        this.totalPrice = defaultTotalPrice;
        this.cash = defaultCash;
        this.due = defaultDue;
        this.digital = defaultDigital;
        this.discount = defaultDiscount;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Sales) {
                Sales sales = (Sales)other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals. For the
                // Double fields this means NaN equals NaN while 0.0 and -0.0 differ.
                if (Intrinsics.areEqual(this.id, sales.id) && Intrinsics.areEqual(this.type, sales.type) && Intrinsics.areEqual(this.totalPrice, sales.totalPrice) && Intrinsics.areEqual(this.cash, sales.cash) && Intrinsics.areEqual(this.due, sales.due) && Intrinsics.areEqual(this.digital, sales.digital) && Intrinsics.areEqual(this.discount, sales.discount) && Intrinsics.areEqual(this.createdAt, sales.createdAt) && Intrinsics.areEqual(this.updatedAt, sales.updatedAt)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Each field's hash is added and the running total multiplied by 31, with null counting as
        // 0. The last field is added without a final multiply, so an object whose nine fields are
        // all null hashes to 0.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String text = this.type;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Double amount = this.totalPrice;
        result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
        amount = this.cash;
        result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
        amount = this.due;
        result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
        amount = this.digital;
        result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
        amount = this.discount;
        result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
        text = this.createdAt;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.updatedAt;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        // StringBuilder.append prints null fields as the text null. The price is labelled
        // total_price, following the column name.
        return new StringBuilder("Sales(id=").append(this.id).append(", type=").append(this.type)
                .append(", total_price=").append(this.totalPrice).append(", cash=").append(this.cash)
                .append(", due=").append(this.due).append(", digital=").append(this.digital)
                .append(", discount=").append(this.discount).append(", createdAt=").append(this.createdAt)
                .append(", updatedAt=").append(this.updatedAt).append(")").toString();
    }
}
