/*
 * Holds one line of a bill as a mutable record with public fields, one per column that the DAO
 * writes and reads. The full constructor stores its arguments as given, and the mask constructor
 * swaps in defaults for chosen arguments before delegating to it. The no-argument constructor sets
 * every mask bit. equals, hashCode and toString each walk all fifteen fields in declaration order,
 * so a new field has to be added to all three, as well as to the DAO's SQL, binds and row mapping.
 */
package app.billitems.dao;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class BillItem {
    public Integer id;
    public String categoryName;
    public Integer categoryId;
    public String itemName;
    public Integer itemId;
    public Double itemPrice;
    public Integer quantity;
    public Double totalPrice;
    public String billNumber;
    // Store image as byte array
    public byte[] itemImage;

    public Long orderTime; // Store orderTime in milliseconds
    public Double discountAmount;
    public Double taxAmount;
    public String createdAt;
    public String updatedAt;

    public BillItem() {
        // 32767 has the low fifteen bits set, one per argument, so every null passed here is
        // discarded. Ids, names, bill number, image and the created and updated strings end up
        // null; prices, quantity, discount and tax become zero; orderTime becomes the clock time
        // at construction.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767);
    }


    /**
     * Assigns each argument with no validation or defaults, so nulls stay null. The byte array is
     * stored by reference, so later writes to the caller's array show up in this item.
     */
    public BillItem(Integer id, String categoryName, Integer categoryId, String itemName, Integer itemId, Double itemPrice, Integer quantity, Double totalPrice, String billNumber, byte[] itemImage, Long orderTime, Double discountAmount, Double taxAmount, String createdAt, String updatedAt) {
        this.id = id;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.itemName = itemName;
        this.itemId = itemId;
        this.itemPrice = itemPrice;
        this.quantity = quantity;
        this.totalPrice = totalPrice;
        this.billNumber = billNumber;
        this.itemImage = itemImage;
        this.orderTime = orderTime;
        this.discountAmount = discountAmount;
        this.taxAmount = taxAmount;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }




    // Each bit set in mask replaces that argument with its default value
    public BillItem(Integer id, String categoryName, Integer categoryId, String itemName, Integer itemId, Double itemPrice, Integer quantity, Double totalPrice, String billNumber, byte[] itemImage, Long orderTime, Double discountAmount, Double taxAmount, String createdAt, String updatedAt, int mask) {
        // Bits run in argument order, from 1 for id up to 16384 for updatedAt. For example, mask
        // 1024 | 64 keeps every argument except two: orderTime becomes System.currentTimeMillis()
        // read now, and quantity becomes 0. Because the clock is read on each call, two items
        // built this way at different moments differ in orderTime and are not equal.
        this((mask & 1) != 0 ? null : id,
                (mask & 2) != 0 ? null : categoryName,
                (mask & 4) != 0 ? null : categoryId,
                (mask & 8) != 0 ? null : itemName,
                (mask & 16) != 0 ? null : itemId,
                (mask & 32) != 0 ? Double.valueOf(0.0) : itemPrice,
                (mask & 64) != 0 ? Integer.valueOf(0) : quantity,
                (mask & 128) != 0 ? Double.valueOf(0.0) : totalPrice,
                (mask & 256) != 0 ? null : billNumber,
                (mask & 512) != 0 ? null : itemImage,
                (mask & 1024) != 0 ? Long.valueOf(System.currentTimeMillis()) : orderTime,  // Default value for orderTime
                (mask & 2048) != 0 ? Double.valueOf(0.0) : discountAmount,
                (mask & 4096) != 0 ? Double.valueOf(0.0) : taxAmount,
                (mask & 8192) != 0 ? null : createdAt,
                (mask & 16384) != 0 ? null : updatedAt);
    }





    /**
     * Returns true at once for the same object and false for anything that is not a BillItem.
     * Otherwise each pair of fields goes through Intrinsics.areEqual, where two nulls count as
     * equal and boxed numbers use their own equals. For Double, that makes NaN equal NaN while 0.0
     * and -0.0 differ.
     */
    public boolean equals(Object other) {
        return this != other ? (other instanceof BillItem ? (Intrinsics.areEqual(this.id, ((BillItem) other).id) &&
                Intrinsics.areEqual(this.categoryName, ((BillItem) other).categoryName) &&
                Intrinsics.areEqual(this.categoryId, ((BillItem) other).categoryId) &&
                Intrinsics.areEqual(this.itemName, ((BillItem) other).itemName) &&
                Intrinsics.areEqual(this.itemId, ((BillItem) other).itemId) &&
                Intrinsics.areEqual(this.itemPrice, ((BillItem) other).itemPrice) &&
                Intrinsics.areEqual(this.quantity, ((BillItem) other).quantity) &&
                Intrinsics.areEqual(this.totalPrice, ((BillItem) other).totalPrice) &&
                Intrinsics.areEqual(this.billNumber, ((BillItem) other).billNumber) &&
                Intrinsics.areEqual(this.itemImage, ((BillItem) other).itemImage) &&
                Intrinsics.areEqual(this.orderTime, ((BillItem) other).orderTime) &&
                Intrinsics.areEqual(this.discountAmount, ((BillItem) other).discountAmount) &&
                Intrinsics.areEqual(this.taxAmount, ((BillItem) other).taxAmount) &&
                Intrinsics.areEqual(this.createdAt, ((BillItem) other).createdAt) &&
                Intrinsics.areEqual(this.updatedAt, ((BillItem) other).updatedAt)
        ) : false) : true;
    }



    /**
     * Folds the fields in the same order as equals: each step adds a field's hash (0 for null) and
     * multiplies by 31, and int overflow wraps. The image contributes Arrays.hashCode of its
     * bytes. A zero running total stays zero, so an item whose only non-null field is updatedAt
     * hashes to that string's hash, and an all-null item hashes to 0.
     */
    public int hashCode() {
        Integer intValue = this.id;
        int emptyHash = 0;
        int partial = (intValue != null ? intValue.hashCode() : 0) * 31;
        String text = this.categoryName;
        int result = (partial + (text != null ? text.hashCode() : 0)) * 31;
        intValue = this.categoryId;
        partial = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
        text = this.itemName;
        result = (partial + (text != null ? text.hashCode() : 0)) * 31;
        intValue = this.itemId;
        result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
        Double number = this.itemPrice;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        intValue = this.quantity;
        result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
        number = this.totalPrice;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        text = this.billNumber;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        byte[] image = this.itemImage;
        result = (result + (image != null ? Arrays.hashCode(image) : 0)) * 31;
        Long time = this.orderTime;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;
        number = this.discountAmount;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.taxAmount;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        text = this.createdAt;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.updatedAt;
        return result + (text != null ? text.hashCode() : emptyHash);
    }



    /**
     * Labels use column-style names such as item_price rather than the field names. The image is
     * printed byte by byte through Arrays.toString, which gives null for a missing image, so a
     * large image makes this string long.
     */
    public String toString() {
        return "BillItems(id=" + this.id +
                ", category_name=" + this.categoryName +
                ", category_id=" + this.categoryId +
                ", item_name=" + this.itemName +
                ", item_id=" + this.itemId +
                ", item_price=" + this.itemPrice +
                ", quantity=" + this.quantity +
                ", total_price=" + this.totalPrice +
                ", bill_number=" + this.billNumber +
                ", item_image=" + Arrays.toString(this.itemImage) +
                ", orderTime=" + this.orderTime +
                ", discount_amount=" + this.discountAmount +
                ", tax_amount=" + this.taxAmount +
                ", createdAt=" + this.createdAt +
                ", updatedAt=" + this.updatedAt + ")";
    }

}
