/*
 * Holds a balance transfer record (id, code, amount, creation date, optional type), parcels it for
 * Android and builds it from a TransferEntity. The parcel carries the date as a serialized object
 * and the type by name behind a 0/1 flag; TransferCreator reads the fields back in that same
 * order.
 */
package app.catalog.model;

import app.mapping.EntityMapper2;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import transfer.TransferEntity;

import java.util.Date;

public final class Transfer implements Parcelable {

    public enum TransferType {
        REFILE,
        WITHDRAW
    }

    public static final Parcelable.Creator<Transfer> CREATOR = new TransferCreator();

    public final String id;
    public final String code;
    public final int amount;
    @NonNull
    public final Date createdAt;
    public final TransferType type;


    public Transfer(String id, String code, int amount, @NonNull Date createdAt, TransferType type) {
        this.id = id;
        this.code = code;
        this.amount = amount;
        this.createdAt = createdAt;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Parcel parcel = out;
        parcel.writeString(id);
        parcel.writeString(code);
        parcel.writeInt(amount);
        // writeSerializable stores the Date as a serialized object, and the creator casts
        // readSerializable back to Date.
        parcel.writeSerializable(createdAt);
        if (type == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(type.name());
        }
    }

    public static final class TransferCreator implements Parcelable.Creator<Transfer> {
        @Override
        public Transfer createFromParcel(@NonNull Parcel parcel) {
            Parcel in = parcel;
            // Java evaluates constructor arguments left to right, so the reads happen in the order
            // writeToParcel wrote id, code, amount, date and type flag.
            Transfer transfer = new Transfer(
                    in.readString(), in.readString(), in.readInt(), (Date) in.readSerializable(),
                    in.readInt() == 0 ? null : TransferType.valueOf(in.readString())
            );
            return transfer;
        }

        @Override
        public Transfer[] newArray(int size) {
            return new Transfer[size];
        }
    }

    public static final class TransferMapper extends EntityMapper2<Transfer, TransferEntity> {

        public static Transfer fromEntity(@NonNull TransferEntity from) {
            TransferEntity source = from;
            TransferType type;
            // The null check comes first because switching on a null enum throws
            // NullPointerException.
            if (source.type == null) {
                type = null;
            } else {
                switch (source.type) {
                    // REFILL on the entity maps to REFILE here; any entity value not listed falls
                    // to default and leaves type null.
                    case REFILL:
                        type = Transfer.TransferType.REFILE;
                        break;
                    case WITHDRAW:
                        type = Transfer.TransferType.WITHDRAW;
                        break;
                    default:
                        type = null;
                }
            }
            // Entity fields are renamed on the way: orderId becomes id, orderNumber becomes code
            // and bonusAmount becomes amount.
            return new Transfer(source.orderId, source.orderNumber, source.bonusAmount, source.createdAt, type);
        }

        @NonNull
        @Override
        public Transfer mapFromEntity(@NonNull TransferEntity from) {
            return fromEntity(from);
        }

    }
}
