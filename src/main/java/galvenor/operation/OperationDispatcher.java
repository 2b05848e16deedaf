/*
 * Turns app events into named operations for the Galvenor mobile SDK and submits them
 * asynchronously. track() handles login, dish-open and cart-update events; any other event does
 * nothing. Each branch builds an OperationBody under a fixed app label and passes it with the
 * operation's system name to execute(). execute() initializes the SDK with the stored context,
 * logs the name and queues a task that makes the actual SDK call. The cart branch turns catalog
 * lessons into list items, groups them by product id and merges each group.
 */
package galvenor.operation;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntriesKt;

import events.AppEvent;
import events.EventTracker;

import cloud.galvenor.mobile_sdk.logger.GalvenorLogger;


import api.dto.CustomerData;
import api.dto.OperationBody;
import api.dto.ProductListItem;
import api.dto.ProductRef;
import api.dto.ProductViewData;

import app.catalog.model.Catalog;
import app.catalog.model.Product;

import android.content.Context;

import cloud.galvenor.mobile_sdk.models.operation.Ids;
import cloud.galvenor.mobile_sdk.utils.c_2;
import cloud.galvenor.mobile_sdk.utils.f_2;

import cloud.galvenor.mobile_sdk.Galvenor;

import kotlin.jvm.functions.Function0;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OperationDispatcher implements EventTracker {
    /**
     * Used to initialize the SDK and captured by every queued task.
     */
    public final Context context;

    /**
     * Each constant carries the exact operation name that execute() sends to the SDK.
     */
    public enum OperationType {
        AUTHORIZATION("Authorization"),
        PRODUCT_VIEW("ProductView"),
        SET_KORZINA_ITEM_LIST("SetKorzinaItemList");

        private static final EnumEntries<OperationType> $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final String operationSystemName;

        OperationType(String operationSystemName) {
            this.operationSystemName = operationSystemName;
        }

        public static EnumEntries<OperationType> getEntries() {
            return $ENTRIES;
        }

        public String getOperationSystemName() {
            return this.operationSystemName;
        }
    }

    public OperationDispatcher(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final void track(AppEvent event) {
        // The phone number becomes the customer identifier; no items or product view are sent.
        if (event instanceof AppEvent.ProfileLoginEvent) {
            String phoneNumber = ((AppEvent.ProfileLoginEvent) event).phoneNumber;
            String operationSystemName = OperationType.AUTHORIZATION.getOperationSystemName();
            OperationBody body = new OperationBody("exampleAndroidApp", new CustomerData(phoneNumber), null, null);
            execute(operationSystemName, body);
            return;
        }
        if (event instanceof AppEvent.OpenDishEvent) {
            Product product = ((AppEvent.OpenDishEvent) event).dish.getDefaultBase();
            // A dish without a default base still sends a view, with a null id in the pair.
            String uuid = product != null ? product.uuid : null;
            String operationSystemName = OperationType.PRODUCT_VIEW.getOperationSystemName();
            OperationBody body = new OperationBody("exampleAndroidApp", null, null, new ProductViewData(new ProductRef(new Ids(new Pair[]{new Pair("sushiveslaID", uuid)}))));
            execute(operationSystemName, body);
            return;
        }
        if (event instanceof AppEvent.CartUpdatedEvent) {
            String cartId = ((AppEvent.CartUpdatedEvent) event).cartId;
            Catalog catalog = ((AppEvent.CartUpdatedEvent) event).validationResult;
            // Featured lessons come first, so for an id present in both lists the featured lesson
            // supplies the merged price.
            List allLessons = CollectionsKt.plus((Collection) catalog.featuredLessons, (Iterable) catalog.lessons);
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(allLessons, 10));
            Iterator it = allLessons.iterator();
            while (it.hasNext()) {
                Catalog.Lesson lesson = (Catalog.Lesson) it.next();
                // The lesson position becomes the item count and the level price the per-item
                // price.
                items.add(new ProductListItem((double) lesson.position, new ProductRef(new Ids(new Pair[]{new Pair("sushiveslaID", lesson.unit.uuid)})), lesson.level.price.amount, Boolean.TRUE));
            }
            ArrayList itemsWithId = new ArrayList();
            for (Object item : items) {
                ProductRef product = ((ProductListItem) item).getProduct();
                Ids ids = product != null ? product.getIds() : null;
                Map<String, String> idMap = ids != null ? ids.getIds() : null;
                // Keeps only items whose id map has the product-id key.
                if (idMap != null && idMap.containsKey("sushiveslaID")) {
                    itemsWithId.add(item);
                }
            }
            // Group items by product id, keeping insertion order
            LinkedHashMap itemsById = new LinkedHashMap();
            for (Object item : itemsWithId) {
                ProductRef product = ((ProductListItem) item).getProduct();
                String productId = null;
                if (product != null) {
                    Ids ids = product.getIds();
                    if (ids != null) {
                        Map<String, String> idMap = ids.getIds();
                        if (idMap != null) {
                            productId = idMap.get("sushiveslaID");
                        }
                    }
                }
                // Throws if the key is present but maps to null.
                Intrinsics.checkNotNull(productId);
                // Creates each group on its first item, so every group has at least one entry.
                Object group = itemsById.get(productId);
                if (group == null) {
                    group = new ArrayList();
                    itemsById.put(productId, group);
                }
                ((List) group).add(item);
            }
            // Merge each group into one item with the summed count
            ArrayList mergedItems = new ArrayList(itemsById.size());
            for (Map.Entry entry : (Set<Map.Entry>) itemsById.entrySet()) {
                String productId = (String) entry.getKey();
                List group = (List) entry.getValue();
                Iterator countIterator = group.iterator();
                // A null count adds 0; e.g. counts 2.0, null and 3.0 for one id merge to 5.0.
                double count = 0.0;
                while (countIterator.hasNext()) {
                    Double itemCount = ((ProductListItem) countIterator.next()).getCount();
                    count += itemCount != null ? itemCount.doubleValue() : 0.0d;
                }
                // Price comes from the group's first item only; later prices for the same id are
                // dropped.
                Double pricePerItem = ((ProductListItem) CollectionsKt.first(group)).getPricePerItem();
                mergedItems.add(new ProductListItem(count, new ProductRef(new Ids(new Pair[]{new Pair("sushiveslaID", productId)})), pricePerItem, Boolean.TRUE));
            }
            String operationSystemName = OperationType.SET_KORZINA_ITEM_LIST.getOperationSystemName();
            // The cart id is sent as customer data together with the merged items.
            OperationBody body = new OperationBody("exampleAndroidApp", new CustomerData(cartId), mergedItems, null);
            execute(operationSystemName, body);
        }
    }

    public final void execute(String operationSystemName, OperationBody operationBody) {
        Galvenor.INSTANCE.getClass();
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(operationSystemName, "operationSystemName");
        // Runs on every call, before the task is queued, so the task always starts with
        // Galvenor initialized for this context.
        Galvenor.initialize(context);
        GalvenorLogger.INSTANCE.getClass();
        GalvenorLogger.log(Galvenor.INSTANCE, "executeAsyncOperation. operationSystemName: ".concat(operationSystemName));
        c_2 executor = f_2.a;
        // The SDK call is deferred into this task and does not run on the calling thread inside
        // execute().
        Function0<Unit> task = () -> { Galvenor.asyncOperation(context, operationSystemName, operationBody); return Unit.INSTANCE; };
        executor.getClass();
        executor.c(Unit.INSTANCE, task);
    }
}
