/*
 * Room entity for one user row with eleven nullable columns, each mapped by a public field. The
 * eleven-argument constructor copies its arguments as given. The masked constructor replaces
 * chosen arguments with defaults before delegating to it. The no-argument constructor uses the
 * masked one with a full mask. equals, hashCode and toString cover every field, and hashCode and
 * toString read the image bytes by content through Arrays.
 */
package app.data.user;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Arrays;
import java.util.Objects;

@Entity
public final class AdminUser {
    /**
     * Every argument is null and 2047 has bits 64, 256 and 512 set. The result therefore has
     * isApproved FALSE, collectionTime and createdAt set to the current time in milliseconds, and
     * every other field null, including id.
     */
    public AdminUser() { this(null, null, null, null, null, null, null, null, null, null, null, 2047); }
    @Override
    public String toString() {
        return "AdminUser(id=" + this.id + ", name=" + this.name + ", phone=" + this.phone + ", email=" + this.email + ", pin=" +
                this.pin + ", isAdmin=" + this.isAdmin + ", isApproved=" + this.isApproved + ", imageByte=" +
                Arrays.toString(this.imageByte) + ", collectionTime=" + this.collectionTime + ", createdAt=" +
                this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof matches only AdminUser objects, and a null argument
        // fails it and returns false.
        if (o instanceof AdminUser) {
            AdminUser other = (AdminUser) o;
            return Objects.equals(id, other.id) && Objects.equals(name, other.name)
                    && Objects.equals(phone, other.phone) && Objects.equals(email, other.email)
                    && Objects.equals(pin, other.pin) && Objects.equals(isAdmin, other.isAdmin)
                    && Objects.equals(isApproved, other.isApproved) && Objects.equals(imageByte, other.imageByte)
                    && Objects.equals(collectionTime, other.collectionTime)
                    && Objects.equals(createdAt, other.createdAt) && Objects.equals(updatedAt, other.updatedAt);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is added to the running result, which is multiplied by 31 before the next
        // field, so field order changes the hash. A null field adds 0, so an all-null user hashes
        // to 0.
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        result = (result + (phone != null ? phone.hashCode() : 0)) * 31;
        result = (result + (email != null ? email.hashCode() : 0)) * 31;
        result = (result + (pin != null ? pin.hashCode() : 0)) * 31;
        result = (result + (isAdmin != null ? isAdmin.hashCode() : 0)) * 31;
        result = (result + (isApproved != null ? isApproved.hashCode() : 0)) * 31;
        result = (result + (imageByte != null ? Arrays.hashCode(imageByte) : 0)) * 31;
        result = (result + (collectionTime != null ? collectionTime.hashCode() : 0)) * 31;
        result = (result + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        return result + (updatedAt != null ? updatedAt.hashCode() : 0);
    }

    public AdminUser(Integer id, String name,
               String phone, String email,
               String pin, String isAdmin,
               Boolean isApproved,
               byte[] imageByte,
               Long collectionTime,
               Long createdAt,
               Long updatedAt) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.pin = pin;
        this.isAdmin = isAdmin;
        this.isApproved = isApproved;
        this.imageByte = imageByte;
        this.collectionTime = collectionTime;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    // The mask bits select defaults: isApproved (64), collectionTime (256) and createdAt (512);
    // every other value is kept as given.
    public AdminUser(Integer id, String name, String phone, String email, String pin, String isAdmin,
               Boolean isApproved, byte[] image, Long collectionTime,
               Long createdAt, Long updatedAt, int mask) {
        // currentTimeMillis is read separately for collectionTime and createdAt, so with both bits
        // set the two values can differ by a few milliseconds. This constructor never defaults
        // updatedAt.
        this(id, name, phone, email, pin, isAdmin,(mask & 64) != 0 ? Boolean.FALSE : isApproved, image,
        (mask & 256) != 0 ? Long.valueOf(System.currentTimeMillis()) : collectionTime, (mask & 512) != 0 ? Long.valueOf(System.currentTimeMillis()) : createdAt, updatedAt);
    }

    /**
     * A null id lets the database assign the key when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    @Nullable
    public Integer id;
    @ColumnInfo(name = "name")
    @Nullable
    public String name;
    @ColumnInfo(name = "phone")
    @Nullable
    public String phone;
    @ColumnInfo(name = "email")
    @Nullable
    public String email;
    @ColumnInfo(name = "pin")
    @Nullable
    public String pin;
    @ColumnInfo(name = "is_admin")
    @Nullable
    public String isAdmin;
    /**
     * UserDaoImpl stores this as the integer 1 or 0 and turns it back into a Boolean when reading.
     */
    @ColumnInfo(name = "is_approved")
    @Nullable
    public Boolean isApproved;
    /**
     * Raw image bytes kept in a BLOB column.
     */
    @ColumnInfo(name = "image_byte", typeAffinity = ColumnInfo.BLOB)
    @Nullable
    public byte[] imageByte;
    @ColumnInfo(name = "collection_time")
    @Nullable
    public Long collectionTime;
    @ColumnInfo(name = "created_at")
    @Nullable
    public Long createdAt;
    @ColumnInfo(name = "updated_at")
    @Nullable
    public Long updatedAt;
}
