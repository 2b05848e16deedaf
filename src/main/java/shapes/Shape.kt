package shapes

/** Bridge for Compose's Shape under a made-up name: the type RoundedShapes.Default is read as. */
interface Shape : androidx.compose.ui.graphics.Shape

/** RectangleShape as the bridge type. */
object RectangleBridge : Shape, androidx.compose.ui.graphics.Shape by androidx.compose.ui.graphics.RectangleShape
