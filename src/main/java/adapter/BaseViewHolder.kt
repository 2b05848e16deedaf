package adapter

import android.os.Bundle
import android.view.View

/**
 * The row holder of app.ui.recycler under the name ConstructorSelectAdapter imports. A payload
 * bind (bindPayload) is a full bind unless the holder redraws only what the payload names.
 */
abstract class BaseViewHolder(itemView: View) : app.ui.recycler.BaseViewHolder(itemView) {
    open fun bindPayload(bundle: Bundle) = bind()
}
