package nodes;

/** Bridge for the layout node constructor (ComposeUiNode.Constructor) under a made-up name. */
public interface LayoutNodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
