/*
 * Carries a rating and feedback for one order and copies it field for field to and from
 * OrderFeedbackEntity.
 */
package app.catalog.model;

import app.mapping.EntityMapper2;
import app.data.OrderFeedbackEntity;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Feedback on an order, with a mapper to and from {@link OrderFeedbackEntity}.
 */
public final class OrderFeedback {

    public final String orderId;
    public final List<String> feedbackReasonIds;
    public final String comment;
    public final int rating;
    public final String feedbackText;

    /**
     * orderId and the reason-id list must be non-null. comment and feedbackText may be null, and
     * rating is stored without any range check.
     */
    public OrderFeedback(String orderId, List<String> feedbackReasonsIds, String comment, int rating, String feedbackText) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(feedbackReasonsIds, "feedbackReasonsIds");
        this.orderId = orderId;
        this.feedbackReasonIds = feedbackReasonsIds;
        this.comment = comment;
        this.rating = rating;
        this.feedbackText = feedbackText;
    }

    public static final class OrderFeedbackMapper extends EntityMapper2 {

        @Override
        public final Object mapFromEntity(Object from) {
            // The untyped input is cast first, so an object of another type fails with
            // ClassCastException before the null check.
            OrderFeedbackEntity from2 = (OrderFeedbackEntity) from;
            Intrinsics.checkNotNullParameter(from2, "from");
            int rating = from2.rating;
            String feedbackText = from2.feedbackText;
            String orderId = from2.orderId;
            List<String> feedbackReasonIds = from2.feedbackReasonIds;
            String comment = from2.comment;
            // Every value is passed as is, so the new object holds the entity's own reason list
            // rather than a copy of it.
            return new OrderFeedback(orderId, feedbackReasonIds, comment, rating, feedbackText);
        }

        @Override
        public final Object mapToEntity(Object from) {
            OrderFeedback from2 = (OrderFeedback) from;
            Intrinsics.checkNotNullParameter(from2, "from");
            List<String> feedbackReasonIds = from2.feedbackReasonIds;
            String comment = from2.comment;
            String orderId = from2.orderId;
            int rating = from2.rating;
            String feedbackText = from2.feedbackText;
            return new OrderFeedbackEntity(orderId, feedbackReasonIds, comment, rating, feedbackText);
        }
    }
}
