package recycler

import android.view.View

/** The row holder of [SimpleDiffAdapter]: the app's [app.ui.recycler.BaseViewHolder]. */
abstract class BaseViewHolder(itemView: View) : app.ui.recycler.BaseViewHolder(itemView)
