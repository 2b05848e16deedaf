/*
 * Represents a restaurant listing (identity, status values, address, rating, images, payment and
 * delivery types, working hours) and moves it through two channels: Android parcels and the
 * CartSummaryModel entity. writeToParcel and RestaurantCreator share one fixed field order, with
 * enums carried by name, the nullable extra status behind a 0/1 flag and each list written as a
 * count followed by its elements. RestaurantMapper converts each nested value with its own mapper
 * and builds new lists in source order. RestaurantDetails extends this class and reuses its mapper
 * for the inherited fields.
 */
package app.catalog.model;

import kotlin.collections.CollectionsKt;
import util.HashUtils;
import app.mapping.EntityMapper2;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.address.AddressEntity;
import cart.CartSummaryModel;
import cart.FulfillmentTypeEntity;
import cart.RatingEntity;
import locale.LocaleInfo;
import payment.PaymentType;
import app.state.LoadLevel;
import app.state.PortState;
import app.state.ServiceState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Restaurant implements Parcelable {

    public final String id;
    @NonNull
    public final String name;
    public final String cityId;
    public final String catalogId;
    public final int minOrder;
    @NonNull
    public final StoreStatus status;
    @Nullable
    public final Visibility extraStatus;
    @NonNull
    public final Workload workloadStatus;
    @NonNull
    public final Address address;
    @NonNull
    public final Rating rating;
    @NonNull
    public final List<Image> images;
    @NonNull
    public final List<PaymentMethod> availablePaymentTypes;
    @NonNull
    public final WorkingHours schedule;
    @NonNull
    public final String legalId;
    @NonNull
    public final List<FulfillmentType> availableDeliveryTypes;

    public Restaurant(
            String id,
            @NonNull String name,
            String cityId,
            String catalogId,
            int minOrder,
            @NonNull StoreStatus status,
            @Nullable Visibility extraStatus,
            @NonNull Workload workloadStatus,
            @NonNull Address address,
            @NonNull Rating rating,
            @NonNull List<Image> images,
            @NonNull List<? extends PaymentMethod> availablePaymentTypes,
            @NonNull WorkingHours schedule,
            @NonNull String legalId,
            @NonNull List<? extends FulfillmentType> availableDeliveryTypes
    ) {
        this.id = id;
        this.name = name;
        this.cityId = cityId;
        this.catalogId = catalogId;
        this.minOrder = minOrder;
        this.status = status;
        this.extraStatus = extraStatus;
        this.workloadStatus = workloadStatus;
        this.address = address;
        this.rating = rating;
        this.images = images;
        // The cast only retypes the caller's list; the same list object is stored, so later
        // changes to it show through this restaurant.
        this.availablePaymentTypes = (List<PaymentMethod>) availablePaymentTypes;
        this.schedule = schedule;
        this.legalId = legalId;
        this.availableDeliveryTypes = (List<FulfillmentType>) availableDeliveryTypes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field order here must match RestaurantCreator.createFromParcel exactly, since a parcel
        // carries no field names; adding a field on one side only shifts every later read.
        out.writeString(id);
        out.writeString(name);
        out.writeString(cityId);
        out.writeString(catalogId);
        out.writeInt(minOrder);
        // Enums travel as their constant names and are restored with valueOf, so a name that
        // matches no constant makes the reader throw IllegalArgumentException.
        out.writeString(status.name());
        // The 0/1 flag tells the reader whether an extra status name follows; a null extraStatus
        // writes only the 0.
        if (extraStatus == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(extraStatus.name());
        }
        out.writeString(workloadStatus.name());
        address.writeToParcel(out, flags);
        rating.writeToParcel(out, flags);
        // writeSize pairs with the count that createFromParcel reads with readInt; the returned
        // iterator then writes each image in list order.
        Iterator imageIterator = HashUtils.writeSize(images, out);
        while (imageIterator.hasNext()) {
            ((Image) imageIterator.next()).writeToParcel(out, flags);
        }
        Iterator paymentTypeIterator = HashUtils.writeSize(availablePaymentTypes, out);
        while (paymentTypeIterator.hasNext()) {
            ((PaymentMethod) paymentTypeIterator.next()).writeToParcel(out, flags);
        }
        schedule.writeToParcel(out, flags);
        out.writeString(legalId);
        Iterator deliveryTypeIterator = HashUtils.writeSize(availableDeliveryTypes, out);
        while (deliveryTypeIterator.hasNext()) {
            // Delivery types go out as bare names, unlike images and payment types, which write
            // their own parcel data.
            out.writeString(((FulfillmentType) deliveryTypeIterator.next()).name());
        }
    }

    public static final class RestaurantCreator implements Parcelable.Creator<Restaurant> {

        @Override
        public Restaurant createFromParcel(Parcel in) {
            String id = in.readString();
            String name = in.readString();
            String cityId = in.readString();
            String catalogId = in.readString();
            int minOrder = in.readInt();
            StoreStatus status = StoreStatus.valueOf(in.readString());
            Visibility extraStatus = in.readInt() == 0 ? null : Visibility.valueOf(in.readString());
            Workload workloadStatus = Workload.valueOf(in.readString());
            Address address = Address.CREATOR.createFromParcel(in);
            Rating rating = Rating.CREATOR.createFromParcel(in);
            int imageCount = in.readInt();
            // The count presizes the list; with a count of 0 the loop below reads nothing and the
            // list stays empty.
            ArrayList<Image> images = new ArrayList<>(imageCount);
            // each step reads one element into the list and returns the next index
            for (int i = 0; i != imageCount; i = HashUtils.readInto(Image.CREATOR, in, images, i, 1)) {}
            int paymentTypeCount = in.readInt();
            ArrayList<PaymentMethod> availablePaymentTypes = new ArrayList<>(paymentTypeCount);
            for (int i = 0; i != paymentTypeCount; i = HashUtils.readInto(PaymentMethod.CREATOR, in, availablePaymentTypes, i, 1)) {}
            WorkingHours schedule = WorkingHours.CREATOR.createFromParcel(in);
            String legalId = in.readString();
            int deliveryTypeCount = in.readInt();
            ArrayList<FulfillmentType> availableDeliveryTypes = new ArrayList<>(deliveryTypeCount);
            // Reads one name per counted entry and converts it with valueOf, mirroring the
            // name-only write of delivery types.
            for (int i = 0; i != deliveryTypeCount; i++) {
                availableDeliveryTypes.add(FulfillmentType.valueOf(in.readString()));
            }
            return new Restaurant(id, name, cityId, catalogId, minOrder, status, extraStatus, workloadStatus,
                    address, rating, images, availablePaymentTypes, schedule, legalId, availableDeliveryTypes);
        }

        @Override
        public Restaurant[] newArray(int size) {
            return new Restaurant[size];
        }
    }

    public static final Parcelable.Creator<Restaurant> CREATOR = new RestaurantCreator();

    public static final class RestaurantMapper extends EntityMapper2<Restaurant, CartSummaryModel> {

        public final WorkingHours.WorkingHoursMapper scheduleMapper = new WorkingHours.WorkingHoursMapper();
        public final PaymentMethod.PaymentMethodMapper paymentTypeMapper = new PaymentMethod.PaymentMethodMapper();
        public final FulfillmentType.FulfillmentTypeMapper deliveryTypeMapper = new FulfillmentType.FulfillmentTypeMapper();

        @NonNull
        @Override
        public Restaurant mapFromEntity(@NonNull CartSummaryModel from) {
            CartSummaryModel source = from;
            // Status, visibility, workload and address get a fresh mapper on each call, while the
            // schedule, payment and delivery mappers are fields reused across calls.
            StoreStatus status = new StoreStatus.StoreStatusMapper().toDomain(source.status);
            ServiceState serviceState = source.visibility;
            Visibility visibility = null;
            // Visibility stays null when the entity has no service state, matching the nullable
            // extraStatus field; mapToEntity applies the same rule in reverse.
            if (serviceState != null) {
                Visibility.VisibilityMapper visibilityMapper = new Visibility.VisibilityMapper();
                visibility = visibilityMapper.toVisibility(serviceState);
            }
            Workload workload = new Workload.WorkloadMapper().toDomain(source.workload);
            Address address = new Address.AddressMapper().mapFromEntity(source.address);
            // Rating only wraps the float value, so an entity rating of 4.5 becomes Rating(4.5f).
            Rating rating = new Rating(source.rating.value);
            Iterable<String> imageIds = source.images;
            // collectionSizeOrDefault takes the size when the Iterable is a Collection and 10
            // otherwise; it only presizes the list and does not limit how many ids are copied.
            ArrayList<Image> images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imageIds, 10));
            for (String imageId : imageIds) {
                images.add(new Image(imageId));
            }
            Iterable<PaymentType> paymentTypes = source.paymentTypes;
            ArrayList<PaymentMethod> availablePaymentTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paymentTypes, 10));
            for (PaymentType paymentType : paymentTypes) {
                availablePaymentTypes.add(paymentTypeMapper.mapFromEntity(paymentType));
            }
            WorkingHours schedule = scheduleMapper.mapFromEntity(source.schedule);
            Iterable<FulfillmentTypeEntity> deliveryTypes = source.deliveryTypes;
            ArrayList<FulfillmentType> availableDeliveryTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deliveryTypes, 10));
            for (FulfillmentTypeEntity deliveryType : deliveryTypes) {
                availableDeliveryTypes.add(deliveryTypeMapper.toDomain(deliveryType));
            }
            return new Restaurant(source.id, source.name, source.cityId, source.catalogId, source.minOrder, status, visibility, workload, address, rating, images, availablePaymentTypes, schedule, source.legalId, availableDeliveryTypes);
        }

        @NonNull
        @Override
        public CartSummaryModel mapToEntity(@NonNull Restaurant from) {
            Restaurant source = from;
            PortState status = new StoreStatus.StoreStatusMapper().toEntity(source.status);
            ServiceState serviceState = null;
            if (source.extraStatus != null) {
                Visibility.VisibilityMapper visibilityMapper = new Visibility.VisibilityMapper();
                serviceState = visibilityMapper.toEntity(source.extraStatus);
            }
            LoadLevel workload = new Workload.WorkloadMapper().toEntity(source.workloadStatus);
            AddressEntity addressEntity = new Address.AddressMapper().mapToEntity(source.address);
            RatingEntity rating = new RatingEntity(source.rating.value);
            Iterable<Image> sourceImages = source.images;
            ArrayList<String> images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceImages, 10));
            for (Image image : sourceImages) {
                // Only each image's url is kept, the inverse of building an Image from an id in
                // mapFromEntity.
                images.add(image.url);
            }
            Iterable<PaymentMethod> paymentMethods = source.availablePaymentTypes;
            ArrayList<PaymentType> paymentTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paymentMethods, 10));
            for (PaymentMethod paymentMethod : paymentMethods) {
                paymentTypes.add(paymentTypeMapper.mapToEntity(paymentMethod));
            }
            LocaleInfo schedule = scheduleMapper.mapToEntity(source.schedule);
            Iterable<FulfillmentType> fulfillmentTypes = source.availableDeliveryTypes;
            ArrayList<FulfillmentTypeEntity> deliveryTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fulfillmentTypes, 10));
            for (FulfillmentType fulfillmentType : fulfillmentTypes) {
                deliveryTypes.add(deliveryTypeMapper.toEntity(fulfillmentType));
            }
            // The plain fields are read from the argument itself; source refers to the same
            // object.
            return new CartSummaryModel(from.id, from.name, from.cityId, from.catalogId, from.minOrder, status, serviceState, workload, addressEntity, rating, images, paymentTypes, schedule, from.legalId, deliveryTypes);
        }
    }

    /**
     * Wraps a single float rating so it can be parcelled on its own; writeToParcel and
     * RatingCreator move just that float.
     */
    public static final class Rating implements Parcelable {

        public final float value;

        public Rating(float value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeFloat(value);
        }

        public static final class RatingCreator implements Parcelable.Creator<Rating> {
            @Override
            public Rating createFromParcel(Parcel parcel) {
                return new Rating(parcel.readFloat());
            }

            @Override
            public Rating[] newArray(int size) {
                return new Rating[size];
            }
        }

        public static final Parcelable.Creator<Rating> CREATOR = new RatingCreator();
    }
}
