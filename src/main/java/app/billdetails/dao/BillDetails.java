/*
 * Holds one bill as thirteen nullable boxed fields and carries it across Android Parcels and
 * through the DAO in this package. The no-argument constructor goes through the mask constructor,
 * which chains to the full constructor. equals, hashCode and toString all cover the same thirteen
 * fields in declaration order. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order, because a Parcel holds no field names.
 */
package app.billdetails.dao;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BillDetails implements Parcelable {

  public Integer id;

  /**
   * Kept as text, unlike discountAmount and taxAmount; the no-argument constructor sets it to the
   * string "0.0".
   */
  public String debtAmount;

  public Long orderTime;

  public Long billTime;

  /**
   * The DAO stores this as 1, 0 or NULL, and getActiveBills filters on that column.
   */
  public Boolean isRunningBill;

  public Integer tableNumber;

  public String billItemAll;

  public String billName;

  public Integer quantity;

  public String totalPrice;

  /**
   * Stored as 1, 0 or NULL, through the same conversion as isRunningBill.
   */
  public Boolean isCash;

  public Double discountAmount;

  public Double taxAmount;

  /**
   * Assigns every argument as given, nulls included; both the DAO and createFromParcel build
   * instances through this constructor.
   */
  public BillDetails(Integer id, String debtAmount, Long orderTime, Long billTime, Boolean isRunningBill, Integer tableNumber, String billItemAll, String billName, Integer quantity, String totalPrice, Boolean isCash, Double discountAmount, Double taxAmount) {
    this.id=id;
    this.debtAmount=debtAmount;
    this.orderTime=orderTime;
    this.billTime=billTime;
    this.isRunningBill=isRunningBill;
    this.tableNumber=tableNumber;
    this.billItemAll=billItemAll;
    this.billName=billName;
    this.quantity=quantity;
    this.totalPrice=totalPrice;
    this.isCash=isCash;
    this.discountAmount=discountAmount;
    this.taxAmount=taxAmount;
  }

  public BillDetails() {
    // 8191 is 2^13 - 1, one bit per field, so every field takes its mask default: debtAmount
    // "0.0", quantity 0, discountAmount and taxAmount 0.0, billItemAll its text default, and the
    // rest null.
    this(null,null,null,null,null,null,null,null,null,null,null,null,null,8191);
  }

  // Set bits in mask give the matching fields their default value; the passed values are not used.
  public BillDetails(Integer id, String debtAmount, Long orderTime, Long billTime, Boolean isRunningBill, Integer tableNumber, String billItemAll, String billName, Integer quantity, String totalPrice, Boolean isCash, Double discountAmount, Double taxAmount, int mask) {
    // Bit k (value 2^k) matches the kth parameter counting from zero: 2 is debtAmount, 64
    // billItemAll, 256 quantity, 2048 discountAmount and 4096 taxAmount. Only these five have
    // defaults, and every other field becomes null whether or not its bit is set.
    this(null, (mask & 2) != 0 ? "0.0" : null, null, null, null, null, (mask & 64) != 0 ? "" : null, null,
        (mask & 256) != 0 ? Integer.valueOf(0) : null, null, null, (mask & 2048) != 0 ? Double.valueOf(0.0) : null,
        (mask & 4096) != 0 ? Double.valueOf(0.0) : null);
  }

  @Override
  public String toString() {
    // For most fields the labels use the snake_case column names from the DAO's SQL rather than
    // the Java field names; null fields print as "null".
    return "BillIDetails(" +
            "id=" + id + ", " +
            "debt_amount=" + debtAmount + ", " +
            "orderTime=" + orderTime + ", " +
            "billTime=" + billTime + ", " +
            "is_running_bill=" + isRunningBill + ", " +
            "table_number=" + tableNumber + ", " +
            "bill_item_all=" + billItemAll + ", " +
            "bill_name=" + billName + ", " +
            "quantity=" + quantity + ", " +
            "total_price=" + totalPrice + ", " +
            "is_cash=" + isCash + ", " +
            "discount_amount=" + discountAmount + ", " +
            "tax_amount=" + taxAmount + ")";
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order as h = h * 31 + fieldHash, where a null field adds 0
    // and int overflow wraps. For example, if taxAmount is the only non-null field, the result is
    // taxAmount.hashCode(), since every earlier term is 0.
    return ((((((((((((((((((((((((id!=null?id.hashCode():0) * 31) + (debtAmount!=null?debtAmount.hashCode():0)) * 31) + (orderTime!=null?orderTime.hashCode():0)) * 31) + (billTime!=null?billTime.hashCode():0)) * 31) + (isRunningBill!=null?isRunningBill.hashCode():0)) * 31) + (tableNumber!=null?tableNumber.hashCode():0)) * 31) + (billItemAll!=null?billItemAll.hashCode():0)) * 31) + (billName!=null?billName.hashCode():0)) * 31) + (quantity!=null?quantity.hashCode():0)) * 31) + (totalPrice!=null?totalPrice.hashCode():0)) * 31) + (isCash!=null?isCash.hashCode():0)) * 31) + (discountAmount!=null?discountAmount.hashCode():0)) * 31) + (taxAmount!=null?taxAmount.hashCode():0);
  }

  @Override
  public boolean equals(Object other) {
    // Equal only when all thirteen fields match under Intrinsics.areEqual, which treats two nulls
    // as equal and otherwise calls equals, so Double fields follow Double.equals; this uses the
    // same fields as hashCode, keeping the two consistent.
    boolean equal;
    if (this == other) {
      equal = true;
    } else if (!(other instanceof BillDetails)) {
      equal = false;
    } else if (Intrinsics.areEqual(this.id,((BillDetails) other).id) && Intrinsics.areEqual(this.debtAmount,((BillDetails) other).debtAmount) && Intrinsics.areEqual(this.orderTime,((BillDetails) other).orderTime) && Intrinsics.areEqual(this.billTime,((BillDetails) other).billTime) && Intrinsics.areEqual(this.isRunningBill,((BillDetails) other).isRunningBill) && Intrinsics.areEqual(this.tableNumber,((BillDetails) other).tableNumber) && Intrinsics.areEqual(this.billItemAll,((BillDetails) other).billItemAll) && Intrinsics.areEqual(this.billName,((BillDetails) other).billName) && Intrinsics.areEqual(this.quantity,((BillDetails) other).quantity) && Intrinsics.areEqual(this.totalPrice,((BillDetails) other).totalPrice) && Intrinsics.areEqual(this.isCash,((BillDetails) other).isCash) && Intrinsics.areEqual(this.discountAmount,((BillDetails) other).discountAmount) && Intrinsics.areEqual(this.taxAmount,((BillDetails) other).taxAmount)) {
      equal = true;
    } else {
      equal = false;
    }
    return equal;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Boxed fields go through writeValue, which writes a type tag before the value, so a null is
    // written and read back as null; Strings go through writeString, which also carries null.
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // The write order here is the read order in createFromParcel; adding, removing or moving a
    // field means changing both, or every later field reads the wrong data.
    parcel.writeValue(this.id);
    parcel.writeString(this.debtAmount);
    parcel.writeValue(this.orderTime);
    parcel.writeValue(this.billTime);
    parcel.writeValue(this.isRunningBill);
    parcel.writeValue(this.tableNumber);
    parcel.writeString(this.billItemAll);
    parcel.writeString(this.billName);
    parcel.writeValue(this.quantity);
    parcel.writeString(this.totalPrice);
    parcel.writeValue(this.isCash);
    parcel.writeValue(this.discountAmount);
    parcel.writeValue(this.taxAmount);
  }

  /**
   * Android looks up this static field by name to rebuild instances from a Parcel; the marker
   * argument is ignored.
   */
  public static final BillDetailsCreator CREATOR=new BillDetailsCreator(null);
  public static final class BillDetailsCreator implements Parcelable.Creator {
    public BillDetailsCreator(DefaultConstructorMarker marker) {}

    @Override
    public BillDetails createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Primitive classes such as Integer.TYPE have no class loader, so null is passed, and the
      // boxed core types need none. The instanceof test turns a null or mismatched value into null
      // instead of throwing.
      Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
      Integer id = !(readValue instanceof Integer) ? null : (Integer) readValue;
      String debtAmount = parcel.readString();
      Object readValue2 = parcel.readValue(Long.TYPE.getClassLoader());
      Long orderTime = !(readValue2 instanceof Long) ? null : (Long) readValue2;
      Object readValue3 = parcel.readValue(Long.TYPE.getClassLoader());
      Long billTime = !(readValue3 instanceof Long) ? null : (Long) readValue3;
      Object readValue4 = parcel.readValue(Boolean.TYPE.getClassLoader());
      Boolean isRunningBill = !(readValue4 instanceof Boolean) ? null : (Boolean) readValue4;
      Object readValue5 = parcel.readValue(Integer.TYPE.getClassLoader());
      Integer tableNumber = !(readValue5 instanceof Integer) ? null : (Integer) readValue5;
      String billItemAll = parcel.readString();
      String billName = parcel.readString();
      Object readValue6 = parcel.readValue(Integer.TYPE.getClassLoader());
      Integer quantity = !(readValue6 instanceof Integer) ? null : (Integer) readValue6;
      String totalPrice = parcel.readString();
      Object readValue7 = parcel.readValue(Boolean.TYPE.getClassLoader());
      Boolean isCash = !(readValue7 instanceof Boolean) ? null : (Boolean) readValue7;
      Object readValue8 = parcel.readValue(Double.TYPE.getClassLoader());
      Double discountAmount = !(readValue8 instanceof Double) ? null : (Double) readValue8;
      Object readValue9 = parcel.readValue(Double.TYPE.getClassLoader());
      Double taxAmount = !(readValue9 instanceof Double) ? null : (Double) readValue9;
      // Nulls read from the parcel stay null here; defaults such as "0.0" come only from the
      // no-argument constructor.
      return new BillDetails(id, debtAmount, orderTime, billTime, isRunningBill, tableNumber, billItemAll, billName, quantity, totalPrice, isCash, discountAmount, taxAmount);
    }

    @Override
    public Object[] newArray(int size) {
      // Returns an array of the requested size with every slot null, as Parcelable.Creator needs
      // for typed arrays.
      return new BillDetails[size];
    }
  }
}
