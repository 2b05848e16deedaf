/*
 * Draws divider lines in the constructor summary list. Each draw pass walks the attached child
 * views and, for each group row, looks up the row at the previous layout position. If that row is
 * a modifier or group row, a line is drawn across the list halfway between the two rows, inset on
 * both sides by field_default_margin. The paint and the margins depend on CommonUtils.application,
 * which must be set before construction and before drawing.
 */
package app.constructor;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.common.CommonUtils;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelraro.feat.R;

/**
 * Draws a divider line above a group row when it follows another group or a modifier row.
 */
public final class ConstructorSummaryDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Built once in the constructor with the black_20 color and reused on every onDraw.
     */
    public final Paint paint;

    public ConstructorSummaryDividerDecoration() {
        Paint paint = new Paint(1);
        Application application = CommonUtils.application;
        if (application != null) {
            paint.setColor(ContextCompat.getColor(application, R.color.black_20));
            paint.setStrokeWidth(TypedValue.applyDimension(1, 1, Resources.getSystem().getDisplayMetrics()));
            this.paint = paint;
        } else {
            // An unset application fails construction with UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int i = 0;
        while (true) {
            ConstructorSummaryAdapter.ModifierViewHolder modifierViewHolder = null;
            if (i >= parent.getChildCount()) {
                return;
            }
            int i2 = i + 1;
            View childAt = parent.getChildAt(i);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            View findContainingItemView = parent.findContainingItemView(childAt);
            // A view that does not belong to an item yields no holder and is skipped.
            RecyclerView.ViewHolder childViewHolder = findContainingItemView == null ? null : parent.getChildViewHolder(findContainingItemView);
            if (childViewHolder instanceof ConstructorSummaryAdapter.GroupViewHolder) {
                RecyclerView.ViewHolder childViewHolderInt = parent.getChildViewHolder(childAt);
                // The previous row is found only while it is laid out; a row scrolled off above
                // gives null and no divider.
                RecyclerView.ViewHolder findViewHolderForPosition = parent.findViewHolderForLayoutPosition((childViewHolderInt == null ? -1 : childViewHolderInt.getLayoutPosition()) - 1);
                if (findViewHolderForPosition instanceof ConstructorSummaryAdapter.ModifierViewHolder) {
                    modifierViewHolder = (ConstructorSummaryAdapter.ModifierViewHolder) findViewHolderForPosition;
                }
                // instanceof is false for null, so a missing previous row draws nothing.
                if (modifierViewHolder != null || (findViewHolderForPosition instanceof ConstructorSummaryAdapter.GroupViewHolder)) {
                    Application application = CommonUtils.application;
                    if (application != null) {
                        float dimension = application.getResources().getDimension(R.dimen.field_default_margin);
                        View view = findViewHolderForPosition.itemView;
                        // y is the midpoint of the gap, top - (top - prevBottom) / 2; e.g. a
                        // previous bottom of 100 and a child top of 120 give 110.
                        float top = (childAt.getTop() - (childAt.getTop() - view.getBottom()) / 2.0f) - 0.0f;
                        float measuredWidth = parent.getMeasuredWidth();
                        Application application2 = CommonUtils.application;
                        if (application2 != null) {
                            // The line runs from the margin to the width minus the margin; e.g. a
                            // margin of 16 and a width of 360 give x from 16 to 344.
                            c.drawLine(dimension, top, measuredWidth - application2.getResources().getDimension(R.dimen.field_default_margin), top, this.paint);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                }
            }
            i = i2;
        }
    }
}
