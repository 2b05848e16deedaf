/*
 * Answers every image load failure with the same ApplyDefault action carrying this handler's
 * defaultImage, whatever context, request, source or error is passed in.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import app.request.ImageRequest;

import app.source.ImageSource;

public final class DefaultImageFailureHandler implements ImageFailureHandler {

    /**
     * The image to display in case of a failure.
     */
    public final Bitmap defaultImage = null;

    @Override
    public final ErrorAction.ApplyDefault handleFailure(
            final Context context,
            final ImageRequest request,
            final ImageSource source,
            final Throwable error
    ) {
        // A new ApplyDefault is built on each call, but equal images make the results equal.
        return new ErrorAction.ApplyDefault(defaultImage);
    }
}
