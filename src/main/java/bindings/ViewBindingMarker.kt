package bindings

import androidx.viewbinding.ViewBinding

/** The generated view bindings' interface under the name the renamed bindings implement (a ViewBinding). */
interface ViewBindingMarker : ViewBinding
