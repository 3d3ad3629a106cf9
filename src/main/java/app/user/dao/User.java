/*
 * Serializable, mutable holder for one user record: eight nullable public fields covering an id,
 * name, phone, email, image bytes and three Long timestamps. Value semantics come from equals,
 * hashCode and toString, which all walk every field in declaration order. A flag-based constructor
 * can stamp two of the timestamps with the current epoch milliseconds.
 */
package app.user.dao;

import java.io.Serializable;
import java.util.Arrays;

import app.util.text.support.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class User implements Serializable {
    public Integer id;
    public String name;
    public String phone;
    public String email;
    /**
     * Raw image bytes; hashCode and toString read the array's contents rather than its identity.
     */
    public byte[] imageByte;
    public Long collectionTime;
    public Long createdAt;
    public Long updatedAt;

    public User() {
        // 255 has bits 32 and 64 set, so a no-argument User gets collectionTime and createdAt
        // stamped with the current time, while every other field, updatedAt included, stays null.
        this(null, null, null, null, null, null, null, null, 255);
    }

    public User(Integer id, String name, String phone, String email,
                byte[] imageByte, Long collectionTime, Long createdAt,
                Long updatedAt) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.imageByte = imageByte;
        this.collectionTime = collectionTime;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    // Bits 0x20 and 0x40 stamp collectionTime and createdAt with the current time; the other given values are kept.
    public User(Integer id, String name, String phone, String email, byte[] imageByte, Long collectionTime,
                Long createdAt, Long updatedAt, int defaults) {
        // Each set bit makes its own System.currentTimeMillis call, so the two stamps can differ
        // by a few milliseconds; with defaults 32 only collectionTime is replaced and the given
        // createdAt is kept.
        this(id, name, phone, email, imageByte,
                (defaults & 32) != 0 ? Long.valueOf(System.currentTimeMillis()) : collectionTime,
                (defaults & 64) != 0 ? Long.valueOf(System.currentTimeMillis()) : createdAt, updatedAt);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        // Fields are compared null-safely: two nulls match, otherwise the left value's equals
        // decides, and the first mismatch ends the chain.
        return Intrinsics.areEqual(this.id, user.id) && Intrinsics.areEqual(this.name, user.name) && Intrinsics.areEqual(this.phone, user.phone) && Intrinsics.areEqual(this.email, user.email) && Intrinsics.areEqual(this.imageByte, user.imageByte) && Intrinsics.areEqual(this.collectionTime, user.collectionTime) && Intrinsics.areEqual(this.createdAt, user.createdAt) && Intrinsics.areEqual(this.updatedAt, user.updatedAt);
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        // Each step adds a field's hash (0 for null) and multiplies by 31, the usual polynomial
        // scheme; int overflow just wraps.
        int hash = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        hash = (hash + (name != null ? name.hashCode() : 0)) * 31;
        String phone = this.phone;
        hash = (hash + (phone != null ? phone.hashCode() : 0)) * 31;
        String email = this.email;
        hash = (hash + (email != null ? email.hashCode() : 0)) * 31;
        byte[] imageByte = this.imageByte;
        hash = (hash + (imageByte != null ? Arrays.hashCode(imageByte) : 0)) * 31;
        Long collectionTime = this.collectionTime;
        hash = (hash + (collectionTime != null ? collectionTime.hashCode() : 0)) * 31;
        Long createdAt = this.createdAt;
        hash = (hash + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        Long updatedAt = this.updatedAt;
        return hash + (updatedAt != null ? updatedAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("User(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", phone=");
        builder.append(this.phone);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", imageByte=");
        // Arrays.toString prints the bytes, e.g. [1, 2], or null when the array is null.
        builder.append(Arrays.toString(this.imageByte));
        builder.append(", collectionTime=");
        builder.append(this.collectionTime);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(")");
        return builder.toString();
    }
}
