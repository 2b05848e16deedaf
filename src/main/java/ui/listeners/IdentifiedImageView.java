/*
 * An ImageView that gives itself a unique id from View.generateViewId when built.
 */
package ui.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public final class IdentifiedImageView extends ImageView {
    public IdentifiedImageView (Context context){
        super(context);
        setId (View.generateViewId ());
    }
}
