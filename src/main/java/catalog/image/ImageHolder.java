package catalog.image;

import catalog.source.ImageSource;

/**
 * Immutable holder for one ImageSource. The constructor does not check it for null.
 */
public final class ImageHolder {
    public final ImageSource value;

    public ImageHolder(ImageSource value) {
        this.value = value;
    }
}
