/*
 * Holds one customer notification as immutable public fields and converts it to and from the
 * notice entity through the nested mapper, which copies plain fields directly, wraps the entity's
 * link string in an Image and hands the attachment to BannerNotice's mapper; mapToEntity undoes
 * each step.
 */
package app.catalog.model;

import app.mapping.EntityMapper2;
import app.source.SourceRef;
import notice.model.Notice;

import java.util.Date;
import java.util.Objects;

public final class CustomerNotification {
    public final String id;
    public final Date createdAt;
    public final String title;
    public final String message;
    public final Image image;
    public final BannerNotice link;

    public CustomerNotification(String id, Date createdAt, String title, String message, Image image,
            BannerNotice link) {
        this.id = id;
        this.createdAt = createdAt;
        this.title = title;
        this.message = message;
        this.image = image;
        this.link = link;
    }

    /**
     * A null on both sides counts as a match for any field.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomerNotification)) {
            return false;
        }
        CustomerNotification other = (CustomerNotification) o;
        if (!Objects.equals(id, other.id)) {
            return false;
        }
        if (!Objects.equals(createdAt, other.createdAt)) {
            return false;
        }
        if (!Objects.equals(title, other.title)) {
            return false;
        }
        if (!Objects.equals(message, other.message)) {
            return false;
        }
        if (!Objects.equals(image, other.image)) {
            return false;
        }
        if (!Objects.equals(link, other.link)) {
            return false;
        }
        return true;
    }

    /**
     * Adds each field's hash to an accumulator and multiplies by 31, id first and link last; image
     * counts only its url hash, a null image or link counts 0, and the first four fields must be
     * non-null. Example: all hashes 0 except a link hash of 5 gives 5.
     */
    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        result = (createdAt.hashCode() + result) * 31;
        result = (title.hashCode() + result) * 31;
        result = (message.hashCode() + result) * 31;
        result = (result + (image == null ? 0 : image.url.hashCode())) * 31;
        return result + (link != null ? link.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CustomerNotificationViewModel(id=" + id + ", createdAt=" + createdAt + ", title=" + title
                + ", message=" + message + ", image=" + image + ", link=" + link + ")";
    }

    public static final class CustomerNotificationMapper extends EntityMapper2 {
        /**
         * Created once per mapper and reused for every attachment conversion.
         */
        public final BannerNotice.BannerNoticeMapper linkMapper = new BannerNotice.BannerNoticeMapper();

        /**
         * The entity's link field carries the image URL, so a null link gives a null image; a null
         * attachment likewise gives a null banner.
         */
        public final CustomerNotification mapFromEntity(Notice from) {
            BannerNotice link = null;
            String imageUrl = from.link;
            Image image = imageUrl != null ? new Image(imageUrl) : null;
            SourceRef attachment = from.attachment;
            if (attachment != null) {
                link = linkMapper.fromEntity(attachment);
            }
            return new CustomerNotification(from.id, from.createdAt, from.title, from.message, image, link);
        }

        /**
         * Any argument that is not a Notice fails the cast.
         */
        @Override
        public final Object mapFromEntity(Object entity) {
            return mapFromEntity((Notice) entity);
        }

        /**
         * Puts the image url back into the entity's link slot and maps the banner back to an
         * attachment, with nulls staying null.
         */
        @Override
        public final Object mapToEntity(Object model) {
            CustomerNotification from = (CustomerNotification) model;
            SourceRef attachment = null;
            Image image = from.image;
            String imageUrl = image != null ? image.url : null;
            BannerNotice link = from.link;
            if (link != null) {
                attachment = linkMapper.toEntity(link);
            }
            return new Notice(from.id, from.createdAt, from.title, from.message, imageUrl, attachment);
        }
    }
}
