/*
 * Renders a drawable resource into a new ARGB_8888 bitmap at the drawable's intrinsic size.
 */
package app.common;

import androidx.core.graphics.drawable.DrawableKt;
import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class DrawableUtils {
    public static Bitmap drawableToBitmap(Context context, int drawableRes) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        // A null drawable throws NullPointerException here, before any bounds are set.
        drawable.getClass();
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Width and height come from the bounds just set, so the bitmap matches the intrinsic
        // size, e.g. a 24 by 24 drawable gives a 24 by 24 bitmap.
        return DrawableKt.toBitmap(new LayerDrawable(new Drawable[]{drawable}), drawable.getBounds().width(), drawable.getBounds().height(), Bitmap.Config.ARGB_8888);
    }
}
