package app.feat.contact

import android.view.View
import app.launcher.ChatLauncher

/**
 * The contact-us dialog's button: opens the support chat (the info screen shows the dialog on its
 * chat item).
 */
internal class ContactClickListener(private val fragment: ContactUsDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        ChatLauncher().startChat(fragment.requireContext())
    }
}
