package app.catalog.model;

import android.os.Parcel;
import android.os.Parcelable;

import account.Account;

/**
 * A person's name as the screens edit and show it: first name, last name and patronymic, each
 * optional. The profile form changes the parts in place.
 */
public final class CustomerInfo implements Parcelable {
    public static final Parcelable.Creator<CustomerInfo> CREATOR = new Parcelable.Creator<CustomerInfo>() {
        @Override
        public CustomerInfo createFromParcel(Parcel parcel) {
            return new CustomerInfo(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public CustomerInfo[] newArray(int size) {
            return new CustomerInfo[size];
        }
    };

    public String firstName;
    public String lastName;
    public String patronymic;

    public CustomerInfo(String firstName, String lastName, String patronymic) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.patronymic = patronymic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(firstName);
        out.writeString(lastName);
        out.writeString(patronymic);
    }

    /** Between a delivery contact and the account name it is stored as (the patronymic is the middle name). */
    public static final class DeliveryContactMapper {
        public static CustomerInfo fromEntity(Account from) {
            return new CustomerInfo(from.firstName, from.lastName, from.middleName);
        }

        public static Account toEntity(CustomerInfo from) {
            return new Account(from.firstName, from.patronymic, from.lastName);
        }

        public static CustomerInfo fromAccount(Account from) {
            return fromEntity(from);
        }

        public static Account toAccount(CustomerInfo from) {
            return toEntity(from);
        }
    }

    /** The same conversion for the profile's name. */
    public static final class Mapper {
        public static CustomerInfo fromEntity(Account from) {
            return DeliveryContactMapper.fromEntity(from);
        }

        public static Account toEntity(CustomerInfo from) {
            return DeliveryContactMapper.toEntity(from);
        }
    }
}
