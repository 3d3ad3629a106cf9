/*
 * Holds one money entry as a Room entity, and the DAO implementation reads and writes each public
 * field through a named column. Two constructors are provided: the full one sets every field, and
 * the empty one fills in defaults. The class adds field-by-field equality, a hash, a readable
 * string form, and implements Serializable.
 */
package app.data.transaction;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity
public final class TransactionDetails implements Serializable {
    /**
     * Null until a row is stored. Inserting with a null id lets SQLite pick the next key, while a
     * set id replaces any row that already has that key.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    @Nullable
    public Integer id;
    /**
     * Kept as text, yet the daily-totals query does arithmetic on it in SQL. The no-argument
     * constructor starts it at "0.0".
     */
    @ColumnInfo(name = "amount")
    @Nullable
    public String amount;
    /**
     * Totals add an amount only when this equals CASHEARNINGS. Any other value, including null,
     * makes the amount subtract.
     */
    @ColumnInfo(name = "type")
    @Nullable
    public String type;
    /**
     * Every query in the DAO considers only rows whose value here is -1.
     */
    @ColumnInfo(
            name = "user_id"
    )
    @Nullable
    public Integer userId;
    @ColumnInfo(name = "note")
    @Nullable
    public String note;
    @ColumnInfo(name = "item_image")
    @Nullable
    public byte[] itemImage;
    /**
     * A plain string that is used as the grouping key for totals and as the exact match for date
     * lookups. Two spellings of the same day therefore form separate groups.
     */
    @ColumnInfo(name = "created_at")
    @Nullable
    public String createdAt;
    @ColumnInfo(name = "updated_at")
    @Nullable
    public Long updatedAt;

    public TransactionDetails(@Nullable Integer id, @Nullable String amount, @Nullable String type, @Nullable Integer userId, @Nullable String note, @Nullable byte[] itemImage, @Nullable String createdAt, @Nullable Long updatedAt) {

        this.id = id;
        this.amount = amount;
        this.type = type;
        this.userId = userId;
        this.note = note;
        this.itemImage = itemImage;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Builds an entry with amount "0.0" and every other field null, so a later insert gets a
     * generated id.
     */
    public TransactionDetails() {
        this(null, "0.0", null, null, null, null, null, null);

    }

    /**
     * Compares all eight fields pairwise with Intrinsics.areEqual, which counts two nulls as equal
     * and otherwise calls equals on the left value.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TransactionDetails) {
                TransactionDetails that = (TransactionDetails) other;
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.amount, that.amount) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.userId, that.userId) && Intrinsics.areEqual(this.note, that.note) && Intrinsics.areEqual(this.itemImage, that.itemImage) && Intrinsics.areEqual(this.createdAt, that.createdAt) && Intrinsics.areEqual(this.updatedAt, that.updatedAt)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the fields in declaration order as result = (result + hash) * 31, with null giving 0
     * and the image hashed by content through Arrays.hashCode. When every field is null the result
     * is 0, and int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        Integer idValue = this.id;
        int result = (idValue != null ? idValue.hashCode() : 0) * 31;
        @Nullable String amountValue = this.amount;
        result = (result + (amountValue != null ? amountValue.hashCode() : 0)) * 31;
        @Nullable String typeValue = this.type;
        result = (result + (typeValue != null ? typeValue.hashCode() : 0)) * 31;
        Integer userIdValue = this.userId;
        result = (result + (userIdValue != null ? userIdValue.hashCode() : 0)) * 31;
        @Nullable String noteValue = this.note;
        result = (result + (noteValue != null ? noteValue.hashCode() : 0)) * 31;
        byte[] itemImageValue = this.itemImage;
        result = (result + (itemImageValue != null ? Arrays.hashCode(itemImageValue) : 0)) * 31;
        @Nullable String createdAtValue = this.createdAt;
        result = (result + (createdAtValue != null ? createdAtValue.hashCode() : 0)) * 31;
        Long updatedAtValue = this.updatedAt;
        result += updatedAtValue != null ? updatedAtValue.hashCode() : 0;
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the image bytes through Arrays.toString, so a large image produces a very long
        // string.
        return "TransactionDetails(id=" + this.id + ", amount=" + this.amount + ", type=" + this.type + ", userId=" + this.userId + ", note=" + this.note + ", itemImage=" + Arrays.toString(this.itemImage) + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }
}
