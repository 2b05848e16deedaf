/*
 * Holds name parts in a CustomerInfo plus mutable name, sex and birthday fields, and is built
 * empty, from an Appointment or from a DatedRecord. It parcels for Android in a fixed field order
 * and maps back to a DatedRecord through the nested mapper.
 */
package app.catalog.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.mapping.EntityMapper2;
import account.Account;
import customer.Customer;
import app.profile.data.DatedRecord;

import java.util.Date;

public final class UserProfile implements Parcelable {
    public static final Parcelable.Creator<UserProfile> CREATOR = new ParcelCreator();
    public final CustomerInfo fullName;
    public String name;
    public Gender sex;
    public Date birthday;

    public UserProfile(CustomerInfo fullName, String name, Gender sex, Date birthday) {
        this.fullName = fullName;
        this.name = name;
        this.sex = sex;
        this.birthday = birthday;
    }

    /**
     * Empty profile: a CustomerInfo of three nulls, with sex set to NOT_SET rather than null so
     * that writeToParcel can call sex.name().
     */
    public UserProfile() {
        this(new CustomerInfo(null, null, null), null, Gender.NOT_SET, null);
    }

    // Copies the appointment's customer and delivery time so later changes don't leak in
    public UserProfile(Appointment order) {
        // A null profile gives three null name parts and a null status gives NOT_SET; the
        // appointment's address becomes name and its status becomes sex.
        this(
                new CustomerInfo(
                        order.profile != null ? order.profile.firstName : null,
                        order.profile != null ? order.profile.lastName : null,
                        order.profile != null ? order.profile.patronymic : null),
                order.address,
                order.status == null ? Gender.NOT_SET : order.status,
                order.startTime != null ? new Date(order.startTime.getTime()) : null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes CustomerInfo, name, sex by constant name, then birthday; ParcelCreator reads in
     * exactly this order, and sex must be non-null here.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        fullName.writeToParcel(out, flags);
        out.writeString(name);
        out.writeString(sex.name());
        out.writeSerializable(birthday);
    }

    public static final class UserProfileMapper extends EntityMapper2 {
        /**
         * Sends fullName through CustomerInfo's mapper, passes name as the record's second
         * constructor argument and converts sex through the gender mapper.
         */
        public static DatedRecord toEntity(UserProfile from) {
            new CustomerInfo.Mapper();
            new Gender.GenderMapper();
            Account account = CustomerInfo.Mapper.toEntity(from.fullName);
            String token = from.name;
            Customer.GenderEntity settings = Gender.GenderMapper.toEntityGender(from.sex);
            Date updatedAt = from.birthday;
            return new DatedRecord(account, token, settings, updatedAt);
        }

        @Override
        public final Object mapFromEntity(Object entity) {
            DatedRecord from = (DatedRecord) entity;
            new CustomerInfo.Mapper();
            new Gender.GenderMapper();
            Account account = from.account;
            // A record without an account maps to empty name parts instead of a null fullName.
            CustomerInfo fullName = account != null
                    ? CustomerInfo.Mapper.fromEntity(account)
                    : new CustomerInfo(null, null, null);
            Customer.GenderEntity settings = from.token;
            Gender sex;
            // Falls back to NOT_SET both when the record's token is null and when the gender
            // mapper returns null for it.
            if (settings == null || (sex = Gender.GenderMapper.fromEntityGender(settings)) == null) {
                sex = Gender.NOT_SET;
            }
            // The record's settings field supplies name and its updatedAt field supplies birthday.
            return new UserProfile(fullName, from.settings, sex, from.updatedAt);
        }

        @Override
        public final Object mapToEntity(Object model) {
            return toEntity((UserProfile) model);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, matching the write order; an unknown sex name
            // makes valueOf throw.
            return new UserProfile(CustomerInfo.CREATOR.createFromParcel(parcel), parcel.readString(),
                    Gender.valueOf(parcel.readString()), (Date) parcel.readSerializable());
        }

        @Override
        public final Object[] newArray(int size) {
            return new UserProfile[size];
        }
    }
}
