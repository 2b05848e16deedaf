/*
 * Holds one appointment's optional profile, image, phone, address, status, time range and
 * reference, sends it through Android Parcels, and converts it to and from a Customer record.
 * writeToParcel and AppointmentCreator.createFromParcel must visit the fields in the same order,
 * with an int flag of 0 or 1 written before each nullable nested value. AppointmentMapper pairs
 * the fields by position between the two shapes. It hands profile and status to CustomerInfo and
 * Gender mappers, which it builds fresh on each call.
 */
package app.catalog.model;

import android.os.Parcel;
import android.os.Parcelable;

import account.Account;
import customer.Customer;
import app.mapping.EntityMapper2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * Only phoneNumber is checked for null at construction; every other field may be null and callers
 * must handle that.
 */
public final class Appointment implements Parcelable {
    public final CustomerInfo profile;
    public final Image contactName;
    public final String phoneNumber;
    public final String address;
    public final Gender status;
    public final Date startTime;
    public final Date endTime;
    public final String reference;
    /**
     * Android looks up this static field by name when it reads an Appointment back from a Parcel.
     */
    public static final Parcelable.Creator<Appointment> CREATOR = new AppointmentCreator();


    public Appointment(CustomerInfo nullableProfile, Image nullableContactName, String phoneNumber, String address, Gender nullableStatus, Date nullableStartTime, Date endTime, String nullableReference) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.profile = nullableProfile;
        this.contactName = nullableContactName;
        this.phoneNumber = phoneNumber;
        this.address = address;
        this.status = nullableStatus;
        this.startTime = nullableStartTime;
        this.endTime = endTime;
        this.reference = nullableReference;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, so there are no special content flags
        // to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Parcelable profileParcelable = this.profile;
        // A 0 marks a missing profile, and the nested object is then skipped entirely;
        // createFromParcel reads this int first and reads the object only when it is not 0.
        if (profileParcelable == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            profileParcelable.writeToParcel(out, flags);
        }

        Parcelable contactNameParcelable = this.contactName;
        if (contactNameParcelable == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            contactNameParcelable.writeToParcel(out, flags);
        }

        // Strings are written without flags because Parcel.writeString encodes null by itself.
        out.writeString(this.phoneNumber);
        out.writeString(this.address);

        Gender status = this.status;
        if (status == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Status is written as its enum constant name and rebuilt with Gender.valueOf, so
            // renaming a Gender constant makes parcels written earlier fail to read.
            out.writeString(status.name());
        }

        // Dates are written as Serializable objects, which also accept null.
        out.writeSerializable(this.startTime);
        out.writeSerializable(this.endTime);
        out.writeString(this.reference);
    }

    public static final class AppointmentMapper extends EntityMapper2 {
        @Override
        public final Object mapFromEntity(Object o) {
            return toAppointment((Customer) o);
        }

        @Override
        public final Object mapToEntity(Object o) {
            Appointment fromProfile = (Appointment) o;
            Intrinsics.checkNotNullParameter(fromProfile, "from");
            CustomerInfo.DeliveryContactMapper profileMapper = new CustomerInfo.DeliveryContactMapper();
            Gender.GenderMapper statusMapper = new Gender.GenderMapper();
            CustomerInfo profile = fromProfile.profile;
            // Null nested values stay null instead of being passed to the helper mappers.
            Account account = profile != null ? profileMapper.toAccount(profile) : null;
            Image contactName = fromProfile.contactName;
            String contactNameText = contactName != null ? contactName.url : null;
            Gender status = fromProfile.status;
            Customer.GenderEntity gender = status != null ? statusMapper.toEntityGender(status) : null;
            String address = fromProfile.address;
            Date startTime = fromProfile.startTime;
            String phoneNumber = fromProfile.phoneNumber;
            Date endTime = fromProfile.endTime;
            String reference = fromProfile.reference;
            // The argument order alone ties each field to its Customer slot; toAppointment reads
            // them back from fullName, avatarId, phone, email, gender, birthday, birthdayModerate
            // and header.
            return new Customer(account, contactNameText, phoneNumber, address, gender, startTime, endTime, reference);
        }
        /**
         * Converts each optional Customer field only when it is present; for example, a null
         * avatarId leaves contactName null instead of building an Image.
         */
        public static Appointment toAppointment(Customer from) {
            CustomerInfo profile = null;
            Image contactName = null;
            Gender status = null;

            Intrinsics.checkNotNullParameter(from, "from");
            CustomerInfo.DeliveryContactMapper profileMapper = new CustomerInfo.DeliveryContactMapper();
            Gender.GenderMapper statusMapper = new Gender.GenderMapper();

            Account account = from.fullName;
            if (account != null) {
                profile = profileMapper.fromAccount(account);
            }

            String contactNameText = from.avatarId;
            if (contactNameText != null) {
                contactName = new Image(contactNameText);
            }

            Customer.GenderEntity gender = from.gender;
            if (gender != null) {
                status = statusMapper.fromEntityGender(gender);
            }

            String address = from.email;
            Date startTime = from.birthday;
            String phoneNumber = from.phone;
            Date endTime = from.birthdayModerate;
            String reference = from.header;
            return new Appointment(profile, contactName, phoneNumber, address, status, startTime, endTime, reference);
        }
    }

    public static final class AppointmentCreator implements Parcelable.Creator<Appointment> {
        @Override
        public Appointment createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, which matches the write order, and
            // each readInt() flag is consumed before its nested object; reordering these lines
            // would misread the stream.
            return new Appointment(
                    (CustomerInfo) (parcel.readInt() == 0 ? null : CustomerInfo.CREATOR.createFromParcel(parcel)),
                    (Image) (parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel)),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Gender.valueOf(parcel.readString()),
                    (Date) parcel.readSerializable(),
                    (Date) parcel.readSerializable(),
                    parcel.readString()
            );
        }
        @Override
        public Appointment[] newArray(int size) {
            // Parcel uses this to create typed arrays; every entry starts out null.
            return new Appointment[size];
        }
    }
}
