package app.image;

import android.content.Context;

import app.request.ImageRequest;

import app.source.ImageSource;

/**
 * The return type allows only ApplyDefault, so the Retry variants cannot be returned here.
 */
public interface ImageFailureHandler {

    /**
     * Returns the action to take when loading an image fails.
     */
    ErrorAction.ApplyDefault handleFailure(
            Context context,
            ImageRequest request,
            ImageSource source,
            Throwable error
    );

}
