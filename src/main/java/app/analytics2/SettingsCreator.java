/*
 * Rebuilds an AppSettings from a Parcel written as a sequence of tagged fields. createFromParcel
 * reads the object header to learn where the object ends, then reads one field header at a time
 * and dispatches on its id. Each value goes into a local that starts at a default, and ids with no
 * case are skipped instead of failing. After the loop the end position is checked, and all locals
 * go to the AppSettings constructor in ascending id order.
 */
package app.analytics2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import java.util.ArrayList;

public final class SettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops, and the loop must not read
        // past it.
        int end = ParcelReader.readObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field8 = null;
        String field12 = null;
        String field19 = null;
        Boolean field21 = null;
        ArrayList<String> field23 = null;
        String field24 = null;
        String field27 = null;
        String field35 = null;
        // Fields absent from the parcel keep these defaults: zero for the longs and ints, null for
        // the strings, Boolean and list.
        long field6 = 0;
        long field7 = 0;
        long field13 = 0;
        long field14 = 0;
        long field22 = 0;
        long field29 = 0;
        long field34 = 0;
        // field9 and field16 default to true, so an absent value reads as true, unlike field10,
        // field18 and field28, which default to false.
        boolean field9 = true;
        boolean field16 = true;
        boolean field10 = false;
        int field15 = 0;
        boolean field18 = false;
        boolean field28 = false;
        int field32 = 0;
        // When their ids are missing, field11 keeps the smallest int value widened to a long and
        // field30 keeps 100.
        long field11 = -2147483648;
        // These three strings default to empty rather than null.
        String field25 = "";
        String field26 = "";
        String field31 = "";
        int field30 = 100;
        // Each iteration consumes exactly one field, header included, so the position moves
        // forward until it reaches end.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) (header & 65535)) {
                case 2:
                    field2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    field7 = ParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    field8 = ParcelReader.readString(parcel, header);
                    break;
                case 9:
                    field9 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    field10 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    field11 = ParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    field12 = ParcelReader.readString(parcel, header);
                    break;
                case 13:
                    field13 = ParcelReader.readLong(parcel, header);
                    break;
                case 14:
                    field14 = ParcelReader.readLong(parcel, header);
                    break;
                case 15:
                    field15 = ParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    field16 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    field18 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    field19 = ParcelReader.readString(parcel, header);
                    break;
                case 21: {
                    // Field 21 is an optional Boolean: a zero-size field stands for null,
                    // otherwise a 4-byte int follows and any nonzero value means true, so 1 gives
                    // TRUE and 0 gives FALSE.
                    int size = ParcelReader.readSize(parcel, header);
                    if (size == 0) {
                        field21 = null;
                        break;
                    }
                    ParcelReader.checkSize(parcel, size, 4);
                    field21 = parcel.readInt() != 0;
                    break;
                }
                case 22:
                    field22 = ParcelReader.readLong(parcel, header);
                    break;
                case 23: {
                    int size = ParcelReader.readSize(parcel, header);
                    // The start position is kept so the reader can jump to the field's end after
                    // reading the list.
                    int start = parcel.dataPosition();
                    // A zero-size field yields null, not an empty list.
                    if (size == 0) {
                        field23 = null;
                        break;
                    }
                    field23 = parcel.createStringArrayList();
                    // Repositions to start plus size however many bytes createStringArrayList
                    // consumed, keeping the loop aligned with the next header.
                    parcel.setDataPosition(start + size);
                    break;
                }
                case 24:
                    field24 = ParcelReader.readString(parcel, header);
                    break;
                case 25:
                    field25 = ParcelReader.readString(parcel, header);
                    break;
                case 26:
                    field26 = ParcelReader.readString(parcel, header);
                    break;
                case 27:
                    field27 = ParcelReader.readString(parcel, header);
                    break;
                case 28:
                    field28 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 29:
                    field29 = ParcelReader.readLong(parcel, header);
                    break;
                case 30:
                    field30 = ParcelReader.readInt(parcel, header);
                    break;
                case 31:
                    field31 = ParcelReader.readString(parcel, header);
                    break;
                case 32:
                    field32 = ParcelReader.readInt(parcel, header);
                    break;
                case 34:
                    field34 = ParcelReader.readLong(parcel, header);
                    break;
                // The character '#' equals 35, so this case handles field id 35.
                case '#':
                    field35 = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Ids with no case, such as 1, 17, 20 and 33, go to skipField rather than
                    // failing.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Runs after the loop has consumed every field, comparing where reading stopped with end.
        ParcelReader.checkEnd(parcel, end);
        return new AppSettings(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35);
    }

    @Override
    public final Object[] newArray(int i) {
        // Creates an empty typed array as the Parcelable creator contract requires.
        return new AppSettings[i];
    }
}
