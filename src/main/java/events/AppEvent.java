/*
 * Models app events as an abstract base holding a nullable name, with final nested subclasses as
 * the concrete kinds. Most subclasses just forward a caller-supplied name. Others fix a constant
 * name in their constructor and carry a payload such as a Venue, Catalog, Order, Recipe, Item or
 * ServiceCategory. The classes hold data only and have no methods; code elsewhere must read the
 * public final fields.
 */
package events;

import app.catalog.model.Catalog;
import app.catalog.model.Item;
import app.catalog.model.Order;
import app.catalog.model.Recipe;
import app.catalog.model.ServiceCategory;
import app.catalog.model.Venue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AppEvent {

    /**
     * Null for EmptyEvent and EmptyStartEvent, and possibly null wherever a caller passes the
     * name.
     */
    @Nullable
    public final String name;

    public AppEvent(@Nullable String name) {
        this.name = name;
    }

    /**
     * Pass-through kind: the caller picks the name, which may be null; the same pattern repeats
     * for many of the events below.
     */
    public final static class CatalogEvent extends AppEvent {
        public CatalogEvent(@Nullable String name) {
            super(name);
        }
    }

    public final static class CityEvent extends AppEvent {
        public CityEvent(@Nullable String name) {
            super(name);
        }
    }

    public final static class AddressEvent extends AppEvent {
        public AddressEvent(@Nullable String name) {
            super(name);
        }
    }

    /**
     * Name is always "product"; the payload type is Venue, not an item.
     */
    public final static class ProductEvent extends AppEvent {

        @NotNull
        public final Venue product;

        public ProductEvent(@NotNull Venue product) {
            super("product");
            this.product = product;
        }
    }

    /**
     * Name is always "cart_updated"; validationResult must be non-null while cartId may be null.
     */
    public final static class CartUpdatedEvent extends AppEvent {

        @NotNull
        public final Catalog validationResult;

        @Nullable
        public final String cartId;

        public CartUpdatedEvent(
                @NotNull Catalog validationResult,
                @Nullable String cartId
        ) {
            super("cart_updated");
            this.validationResult = validationResult;
            this.cartId = cartId;
        }
    }

    public final static class CallEvent extends AppEvent {
        public CallEvent(@Nullable String name) {
            super(name);
        }
    }

    public final static class ShareEvent extends AppEvent {
        public ShareEvent(@Nullable String name) {
            super(name);
        }
    }

    public final static class FavoriteEvent extends AppEvent {
        public FavoriteEvent(@Nullable String name) {
            super(name);
        }
    }

    public final static class OrderEvent extends AppEvent {
        public OrderEvent(@Nullable String name) {
            super(name);
        }
    }

    public final static class PaymentEvent extends AppEvent {
        public PaymentEvent(@Nullable String name) {
            super(name);
        }
    }

    public final static class SupportEvent extends AppEvent {
        public SupportEvent(@Nullable String name) {
            super(name);
        }
    }

    public final static class FeedbackEvent extends AppEvent {
        public FeedbackEvent(@Nullable String name) {
            super(name);
        }
    }


    /**
     * Name is always "profile_successful_login"; the phone number travels as a separate non-null
     * field.
     */
    public final static class ProfileLoginEvent extends AppEvent {

        @NotNull
        public final String phoneNumber;

        public ProfileLoginEvent(@NotNull String phoneNumber) {
            super("profile_successful_login");
            this.phoneNumber = phoneNumber;
        }
    }

    public final static class PageEvent extends AppEvent {
        public PageEvent(@Nullable String name) {
            super(name);
        }
    }

    /**
     * Only AppEvent, its nested classes and the events package can reach this protected
     * constructor, and the name is always null.
     */
    public final static class EmptyEvent extends AppEvent {
        protected EmptyEvent() {
            super(null);
        }
    }

    public final static class TextEvent extends AppEvent {
        public TextEvent(@Nullable String name) {
            super(name);
        }
    }

    public final static class LinkEvent extends AppEvent {
        public LinkEvent(@Nullable String name) {
            super(name);
        }
    }

    public final static class ScreenEvent extends AppEvent {
        public ScreenEvent(@Nullable String name) {
            super(name);
        }
    }

    /**
     * Name is always "start_ordering"; here validationResult may be null, unlike in
     * CartUpdatedEvent.
     */
    public final static class StartOrderingEvent extends AppEvent {

        @NotNull
        public final String trackId;

        @Nullable
        public final Catalog validationResult;

        /**
         * Argument order is validationResult then trackId, the reverse of SuccessOrderEvent's
         * trackId-first order, so swapping between the two needs care.
         */
        public StartOrderingEvent(
                @Nullable Catalog validationResult,
                @NotNull String trackId
        ) {
            super("start_ordering");
            this.trackId = trackId;
            this.validationResult = validationResult;
        }
    }

    /**
     * Name is always "success_order"; both trackId and order are non-null.
     */
    public final static class SuccessOrderEvent extends AppEvent {

        @NotNull
        public final String trackId;

        @NotNull
        public final Order order;

        public SuccessOrderEvent(
                @NotNull String trackId,
                @NotNull Order order
        ) {
            super("success_order");
            this.trackId = trackId;
            this.order = order;
        }
    }

    /**
     * Second null-named kind, built only through a protected constructor like EmptyEvent.
     */
    public final static class EmptyStartEvent extends AppEvent {
        protected EmptyStartEvent() {
            super(null);
        }
    }

    public final static class MenuEvent extends AppEvent {
        public MenuEvent(@Nullable String name) {
            super(name);
        }
    }

    /**
     * Name "link_stories"; StoriesEvent below carries the same ServiceCategory payload under the
     * name "stories", so only the name tells the two apart.
     */
    public final static class LinkStoriesEvent extends AppEvent {

        @NotNull
        public final ServiceCategory story;

        public LinkStoriesEvent(@NotNull ServiceCategory story) {
            super("link_stories");
            this.story = story;
        }
    }

    /**
     * Name is always "banner", with the Item as payload.
     */
    public final static class BannerEvent extends AppEvent {

        @NotNull
        public final Item banner;

        public BannerEvent(@NotNull Item banner) {
            super("banner");
            this.banner = banner;
        }
    }

    public final static class StoriesEvent extends AppEvent {

        @NotNull
        public final ServiceCategory story;

        public StoriesEvent(@NotNull ServiceCategory story) {
            super("stories");
            this.story = story;
        }
    }

    /**
     * Name is always "open_dish", with the Recipe as payload.
     */
    public final static class OpenDishEvent extends AppEvent {

        @NotNull
        public final Recipe dish;

        public OpenDishEvent(@NotNull Recipe dish) {
            super("open_dish");
            this.dish = dish;
        }
    }

    /**
     * The only kind with neither constructor arguments nor payload; the name is always
     * "add_addon_to_product".
     */
    public final static class AddAddonEvent extends AppEvent {
        public AddAddonEvent() {
            super("add_addon_to_product");
        }
    }

    public final static class SearchEvent extends AppEvent {
        public SearchEvent(@Nullable String name) {
            super(name);
        }
    }

    /**
     * The name is fixed as "open_screen", while screenName is a separate field that may be null;
     * ScreenEvent instead puts the caller's string in name.
     */
    public final static class OpenScreenEvent extends AppEvent {

        @Nullable
        public final String screenName;

        public OpenScreenEvent(@Nullable String screenName) {
            super("open_screen");
            this.screenName = screenName;
        }
    }

    /**
     * Pass-through kind like the others: whatever the caller passes, null included, becomes name.
     */
    public final static class CheckoutEvent extends AppEvent {
        public CheckoutEvent(@Nullable String name) {
            super(name);
        }
    }
}
