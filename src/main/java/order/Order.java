/*
 * Holds one order's data: ids, the customer place, serving type, a PaymentType status, DishProduct
 * timeline, ConstructorProduct adjustments, connection holders, schedule and money figures. Only
 * customerPlace is null-checked, and the lists are held by reference, so later changes to the
 * passed ArrayLists show through.
 */
package order;

import kotlin.jvm.internal.Intrinsics;
import menu.ConstructorProduct;
import menu.DishProduct;
import payment.PaymentType;
import delivery.CatalogResult;
import app.state.ConnectionHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class Order {
    
    public final String id;
    
    public final String code;
    
    public final String name;
    
    public final CatalogResult customerPlace;
    
    public final ServingType servingType;
    
    public final PaymentType status;
    
    public final Integer quantity;
    
    public final List<DishProduct> timeline;
    
    public final List<ConnectionHolder> items;
    
    public final Date scheduledAt;
    
    public final boolean isPaid;
    
    /**
     * total and count are plain ints stored as given; nothing here ties them to the lists.
     */
    public final int total;
    
    public final int count;
    
    /**
     * The only non-final field, so it can change after construction while every other field stays
     * fixed.
     */
    public String comment;
    
    public final String tableNumber;

    public final List<ConstructorProduct> adjustments;

    public Order(String id, String code, String name, CatalogResult customerPlace, ServingType servingType, PaymentType status, Integer quantity, ArrayList<DishProduct> timeline, ArrayList<ConnectionHolder> items, Date scheduledAt, boolean isPaid, int total, int count, String comment, String tableNumber, ArrayList<ConstructorProduct> adjustments) {
        Intrinsics.checkNotNullParameter(customerPlace, "customerPlace");

        this.id = id;
        this.code = code;
        this.name = name;
        this.customerPlace = customerPlace;
        this.servingType = servingType;
        this.status = status;
        this.quantity = quantity;
        this.timeline = timeline;
        this.items = items;
        this.scheduledAt = scheduledAt;
        this.isPaid = isPaid;
        this.total = total;
        this.count = count;
        this.comment = comment;
        this.tableNumber = tableNumber;
        this.adjustments = adjustments;
    }
}
