/*
 * Holds one item record as a mutable, serializable value whose equality and hash cover all
 * thirteen fields, including price, discount, tax, timestamps and image bytes.
 */
package app.item.db;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDetails implements Serializable {

    public ItemDetails(Integer itemId,
    		String itemName,
			String itemBarcode,
			Integer itemAmount,
			String categoryName,
			Integer categoryId,
			Double itemPrice,
			Boolean isActive,
			Double discountAmount,
			Double taxAmount,
			Long createdAt,
			Long updatedAt,
			byte[] itemImage) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemBarcode = itemBarcode;
        this.itemAmount = itemAmount;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.itemPrice = itemPrice;
        this.isActive = isActive;
        this.discountAmount = discountAmount;
        this.taxAmount = taxAmount;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.itemImage = itemImage;
    }

	public ItemDetails() {
		// Sets the amount to 0 and the price, discount and tax to 0.0, and stamps both times in
		// epoch milliseconds. The clock is read twice, left to right, so updatedAt can be a
		// millisecond later than createdAt. Ids, names, barcode, active flag and image stay null.
		this(null,null,null,0,
				null,null,0.0,null,
				0.0,0.0,System.currentTimeMillis(),
				System.currentTimeMillis(),null);
	}
	
	public Integer itemId;

	public String itemName;
	
	public String itemBarcode;
	
	public Integer itemAmount;
	
	public String categoryName;
	
	public Integer categoryId;
	
	public Double itemPrice;

	public Boolean isActive;
	
	public Double discountAmount;
	
	public Double taxAmount;

	/**
	 * Epoch milliseconds when the no-arg constructor fills it.
	 */
	public Long createdAt;

	public Long updatedAt;
	
	public byte[] itemImage;

	@Override
	public String toString() {
		// Prints every field, and the image as its full byte list through Arrays.toString, so a
		// large image gives a very long string.
		return "ItemDetails(id=" + itemId + ", item_name=" + itemName + ", item_barcode="
				+ itemBarcode + ", item_amount=" + itemAmount
				+ ", category_name=" + categoryName + ", category_id=" + categoryId
				+ ", item_price=" + itemPrice + ", is_active=" + isActive
		        + ", discount_amount=" + discountAmount
		        + ", tax_amount=" + taxAmount
		        + ", createdAt=" + createdAt
		        + ", updatedAt=" + updatedAt
				+ ", item_image=" + Arrays.toString(itemImage) + ")";
	}

	@Override
	public int hashCode() {
		int prime = 31;
		// Folds the thirteen fields in the order equals checks them, as result = 31 * result + h,
		// with null counting as 0 and the image hashed by content; with only itemId = 1 set the
		// result is 31 to the twelfth power, wrapped to fit an int.
		int result = 0;
		result = prime * result + (itemId != null ? itemId.hashCode() : 0);
		result = prime * result + (itemName != null ? itemName.hashCode() : 0);
		result = prime * result + (itemBarcode != null ? itemBarcode.hashCode() : 0);
		result = prime * result + (itemAmount != null ? itemAmount.hashCode() : 0);
		result = prime * result + (categoryName != null ? categoryName.hashCode() : 0);
		result = prime * result + (categoryId != null ? categoryId.hashCode() : 0);
		result = prime * result + (itemPrice != null ? itemPrice.hashCode() : 0);
		result = prime * result + (isActive != null ? isActive.hashCode() : 0);
		result = prime * result + (discountAmount != null ? discountAmount.hashCode() : 0);
		result = prime * result + (taxAmount != null ? taxAmount.hashCode() : 0);
		result = prime * result + (createdAt != null ? createdAt.hashCode() : 0);
		result = prime * result + (updatedAt != null ? updatedAt.hashCode() : 0);
		result = prime * result + (itemImage != null ? Arrays.hashCode(itemImage) : 0);
		return result;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;

		if (other instanceof ItemDetails) {
			ItemDetails that = (ItemDetails) other;
			// Compares each pair with equals after a null check, so two nulls match; for the
			// Double fields this makes 0.0 and -0.0 unequal and NaN equal to NaN.
			return Intrinsics.areEqual(itemId, that.itemId)
					&& Intrinsics.areEqual(itemName, that.itemName)
					&& Intrinsics.areEqual(itemBarcode, that.itemBarcode)
					&& Intrinsics.areEqual(itemAmount, that.itemAmount)
					&& Intrinsics.areEqual(categoryName, that.categoryName)
					&& Intrinsics.areEqual(categoryId, that.categoryId)
					&& Intrinsics.areEqual(itemPrice, that.itemPrice)
					&& Intrinsics.areEqual(isActive, that.isActive)
					&& Intrinsics.areEqual(discountAmount, that.discountAmount)
					&& Intrinsics.areEqual(taxAmount, that.taxAmount)
					&& Intrinsics.areEqual(createdAt, that.createdAt)
					&& Intrinsics.areEqual(updatedAt, that.updatedAt)
					&& Intrinsics.areEqual(itemImage, that.itemImage);
		}
		return false;
	}

}
