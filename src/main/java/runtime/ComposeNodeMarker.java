package runtime;

import androidx.compose.runtime.Applier;

/** Bridge for Applier under another name the code tests the applier by ({@code applier instanceof ComposeNodeMarker}). */
public interface ComposeNodeMarker extends Applier<Object> {
}
