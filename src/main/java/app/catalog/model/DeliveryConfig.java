/*
 * Holds a delivery zone's settings as a Parcelable value and converts them in both directions with
 * the DeliveryZone entity. writeToParcel and Creator.createFromParcel must keep the same field
 * order: id, tariff, workload name, status name, cityId, maxOrders, catalogId, the payment method
 * list, then the schedule. DeliveryConfigMapper builds the nested values in three ways: the static
 * methods of the tariff, workload and status mappers, its own PaymentMethod and WorkingHours
 * mappers, and direct copies of plain fields.
 */
package app.catalog.model;

import kotlin.collections.CollectionsKt;
import util.HashUtils;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import delivery.DeliveryZone;
import app.mapping.EntityMapper2;
import payment.PaymentType;
import locale.LocaleInfo;
import app.state.LoadLevel;
import app.state.PortState;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryConfig implements Parcelable {


    /**
     * Android finds this static field by name to rebuild instances from a Parcel, and its reads
     * mirror writeToParcel step for step.
     */
    public static final Parcelable.Creator<DeliveryConfig> CREATOR = new Creator();
    public final String catalogId;
    public final String cityId;
    public final DeliveryTariff deliveryTariff;
    public final String id;
    public final List<PaymentMethod> items;
    public final int maxOrders;
    public final WorkingHours schedule;
    public final StoreStatus status;
    public final Workload workload;

    /**
     * Every argument except maxOrders and items is null-checked and throws on null; items is
     * stored exactly as passed in.
     */
    public DeliveryConfig(String id, DeliveryTariff conditions, Workload workload, StoreStatus status, String cityId, int maxOrders, String catalogId, ArrayList items, WorkingHours schedule) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(conditions, "conditions");
        Intrinsics.checkNotNullParameter(workload, "workload");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(cityId, "cityId");
        Intrinsics.checkNotNullParameter(catalogId, "catalogId");
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        this.id = id;
        this.deliveryTariff = conditions;
        this.workload = workload;
        this.status = status;
        this.cityId = cityId;
        this.maxOrders = maxOrders;
        this.catalogId = catalogId;
        this.items = items;
        this.schedule = schedule;
    }

    @Override
    public final int describeContents() {
        // Returns 0, so no special content such as file descriptors is reported for this parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        this.deliveryTariff.writeToParcel(out, flags);
        // Enums are written by constant name and read back with valueOf, so renaming a Workload or
        // StoreStatus constant makes parcels written before the rename fail on read with
        // IllegalArgumentException.
        out.writeString(this.workload.name());
        out.writeString(this.status.name());
        out.writeString(this.cityId);
        out.writeInt(this.maxOrders);
        out.writeString(this.catalogId);
        // The Creator reads an int count right after catalogId, then that many PaymentMethod
        // entries, so this call and the loop below must produce exactly that layout.
        Iterator it = HashUtils.writeSize(this.items, out);
        while (it.hasNext()) {
            ((PaymentMethod) it.next()).writeToParcel(out, flags);
        }
        // The schedule is written last because the Creator reads it last, as the final constructor
        // argument.
        this.schedule.writeToParcel(out, flags);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            DeliveryTariff conditions = DeliveryTariff.CREATOR.createFromParcel(parcel);
            // valueOf throws IllegalArgumentException when the string names no constant, and
            // NullPointerException when the parcel holds null here.
            Workload workload = Workload.valueOf(parcel.readString());
            StoreStatus status = StoreStatus.valueOf(parcel.readString());
            String cityId = parcel.readString();
            int maxOrders = parcel.readInt();
            String catalogId = parcel.readString();
            int count = parcel.readInt();
            // With a count of 0 the loop body never runs and items stays empty; otherwise the loop
            // stops once the index returned by readInto equals count. A negative count makes the
            // ArrayList constructor throw before any element is read.
            ArrayList items = new ArrayList(count);
            for (int i = 0; i != count; i = HashUtils.readInto(PaymentMethod.CREATOR, parcel, items, i, 1)) {
            }
            // Java evaluates arguments left to right, so the WorkingHours read happens after the
            // items loop, matching the write order.
            return new DeliveryConfig(id, conditions, workload, status, cityId, maxOrders, catalogId, items, WorkingHours.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int size) {
            return new DeliveryConfig[size];
        }
    }

    /**
     * The item and schedule mappers are created once per mapper instance and reused by every call
     * in both directions.
     */
    public static final class DeliveryConfigMapper extends EntityMapper2<DeliveryConfig, DeliveryZone> {
        public final PaymentMethod.PaymentMethodMapper itemMapper = new PaymentMethod.PaymentMethodMapper();
        public final WorkingHours.WorkingHoursMapper scheduleMapper = new WorkingHours.WorkingHoursMapper();

        @Override
        public final DeliveryConfig mapFromEntity(DeliveryZone from) {
            Intrinsics.checkNotNullParameter(from, "from");
            new DeliveryTariff.DeliveryTariffMapper();
            // The enum mappers throw NoWhenBranchMatchedException for a constant that has no case
            // in their switch.
            DeliveryTariff deliveryTariff = DeliveryTariff.DeliveryTariffMapper.toDomain(from.itemList);
            new Workload.WorkloadMapper();
            Workload workloadLevel = Workload.WorkloadMapper.toDomain(from.loadLevel);
            new StoreStatus.StoreStatusMapper();
            StoreStatus storeStatus = StoreStatus.StoreStatusMapper.toDomain(from.portState);
            Iterable<PaymentType> iterable = from.availablePaymentTypes;
            // collectionSizeOrDefault presizes the list to the source size when the source is a
            // Collection, and to 10 otherwise.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (PaymentType storeMethodEntity : iterable) {
                this.itemMapper.getClass();
                arrayList.add(this.itemMapper.mapFromEntity(storeMethodEntity));
            }
            this.scheduleMapper.getClass();
            // The schedule is built here directly from the openAt and closeAt of localeInfo; a
            // null localeInfo throws at the check below.
            LocaleInfo scheduleEntity = from.localeInfo;
            Intrinsics.checkNotNullParameter(scheduleEntity, "from");
            WorkingHours workingHours = new WorkingHours(scheduleEntity.openAt, scheduleEntity.closeAt);
            // The entity's minutesOfDelay fills maxOrders, and mapToEntity passes maxOrders back
            // in the same DeliveryZone constructor position, so that value round-trips.
            return new DeliveryConfig(from.id, deliveryTariff, workloadLevel, storeStatus, from.cityId, from.minutesOfDelay, from.catalogId, (ArrayList) arrayList, workingHours);
        }

        @Override
        public final DeliveryZone mapToEntity(DeliveryConfig from) {
            Intrinsics.checkNotNullParameter(from, "from");
            new DeliveryTariff.DeliveryTariffMapper();
            DeliveryZone.ItemListEntity deliveryZoneConditionsEntity = DeliveryTariff.DeliveryTariffMapper.toEntity(from.deliveryTariff);
            new Workload.WorkloadMapper();
            LoadLevel loadLevel = Workload.WorkloadMapper.toEntity(from.workload);
            new StoreStatus.StoreStatusMapper();
            PortState portState = StoreStatus.StoreStatusMapper.toEntity(from.status);
            Iterable<PaymentMethod> iterable = from.items;
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                PaymentMethod paymentMethod = (PaymentMethod) it.next();
                this.itemMapper.getClass();
                arrayList.add(this.itemMapper.mapToEntity(paymentMethod));
            }
            this.scheduleMapper.getClass();
            WorkingHours workingHours = from.schedule;
            Intrinsics.checkNotNullParameter(workingHours, "from");
            LocaleInfo scheduleEntity = new LocaleInfo(workingHours.openAt, workingHours.closeAt);
            return new DeliveryZone(from.id, deliveryZoneConditionsEntity, loadLevel, portState, from.cityId, from.maxOrders, from.catalogId, (ArrayList) arrayList, scheduleEntity);
        }
    }
}
