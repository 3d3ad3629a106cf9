/*
 * Pairs a total with a creation time, both kept as nullable strings, and compares instances by
 * value.
 */
package app.transaction.model;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionAmountWithDate {

    public String total;
    public String createdAt;

    /**
     * Both fields start null.
     */
    public TransactionAmountWithDate(){
        this.total = null;
        this.createdAt = null;
    }

    public TransactionAmountWithDate(String total, String createdAt) {
        this.total = total;
        this.createdAt = createdAt;
    }

    /**
     * Equal only to another instance whose two fields both match, with null matching null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof TransactionAmountWithDate) {
            TransactionAmountWithDate other = (TransactionAmountWithDate) obj;
            return Intrinsics.areEqual(this.total, other.total) && Intrinsics.areEqual(this.createdAt, other.createdAt);
        }
        return false;
    }

    /**
     * Null fields hash as 0, so equal objects get equal hashes; for example, both null gives
     * 31*0+0 = 0.
     */
    @Override
    public int hashCode() {
        int result = total != null ? total.hashCode() : 0;
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        return result;
    }

    /**
     * The createdAt field is printed under the label created_at.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TransactionAmountWithDate(total=");
        sb.append(total).append(", created_at=");
        sb.append(createdAt).append(")");
        return sb.toString();
    }
}
