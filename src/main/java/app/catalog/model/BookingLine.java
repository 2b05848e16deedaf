/*
 * Converts between a booking line (catalog item, quantity, price breakdown) and the
 * ConnectionHolder entity in both directions. Reading flattens the entity's Modifier into a
 * CatalogItemViewModel and hands the price policy to PriceBreakdownMapper; writing rebuilds a
 * Modifier from the item and hands the price back to the same mapper.
 */
package app.catalog.model;

import app.mapping.EntityMapper2;
import androidx.annotation.NonNull;

import app.menu.model.Modifier;
import app.state.ConnectionHolder;
import app.state.ItemPriceEntity;

public final class BookingLine {

    public final CatalogItemViewModel item;
    public final int quantity;
    public final PriceBreakdown price;

    public BookingLine(CatalogItemViewModel item, int quantity, PriceBreakdown price) {
        this.item = item;
        this.quantity = quantity;
        this.price = price;
    }

    public static final class BookingLineMapper extends EntityMapper2<BookingLine, ConnectionHolder> {

        public final CatalogItemViewModel.CatalogItemMapper itemMapper = new CatalogItemViewModel.CatalogItemMapper();
        public final PriceBreakdown.PriceBreakdownMapper priceMapper = new PriceBreakdown.PriceBreakdownMapper();

        @NonNull
        @Override
        public BookingLine mapFromEntity(@NonNull ConnectionHolder from) {
            ConnectionHolder source = from;
            Modifier settings = source.settings;
            // The Modifier's label carries the image id; a null label gives an item with no image,
            // and mapToEntity writes a null label back for an image-less item.
            String imageId = settings.label;
            Image image = imageId != null ? new Image(imageId) : null;
            CatalogItemViewModel item = new CatalogItemViewModel(image, settings.id, settings.name, settings.description);
            // The entity's attempts count is used as the line quantity, and mapToEntity writes the
            // quantity back into that same slot unchanged.
            int quantity = source.attempts;
            PriceBreakdown price = priceMapper.mapFromEntity(source.policy);
            return new BookingLine(item, quantity, price);
        }

        @NonNull
        @Override
        public ConnectionHolder mapToEntity(@NonNull BookingLine from) {
            BookingLine source = from;
            CatalogItemViewModel item = source.item;
            Image image = item.image;
            String imageId = image != null ? image.url : null;
            Modifier settings = new Modifier(item.id, imageId, item.name, item.description);
            ItemPriceEntity policy = priceMapper.mapToEntity(source.price);
            return new ConnectionHolder(settings, source.quantity, policy);
        }
    }
}
