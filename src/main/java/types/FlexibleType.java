package types;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import model.FlexibleTypeMarker;

import renderer.DescriptorRenderer;
import renderer.RenderingOptions;

import scopes.MemberScope;

/**
 * Abstract type spanning a lower and an upper simple bound. It forwards its member scope,
 * constructor, arguments, logger and denotability to a delegate chosen by the subclass. Subclasses
 * supply that delegate and their own rendering, while toString goes through the default renderer.
 */
public abstract class FlexibleType extends UnwrappedType implements FlexibleTypeMarker {
    public final SimpleType lowerBound;
    public final SimpleType upperBound;

    public FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
        // Both bounds are rejected if null, so subclasses can read them without checks.
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /**
     * The simple type to which the members of this type are delegated.
     */
    public abstract SimpleType getDelegate();

    /**
     * Renders this type with the given renderer and options.
     */
    public abstract String renderWith(DescriptorRenderer renderer, RenderingOptions options);

    /**
     * Unlike getConstructor and getArguments, this forwarder and the other non-final ones may be
     * overridden to differ from the delegate.
     */
    @Override
    public MemberScope getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    public final TypeConstructor getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public final List<TypeProjection> getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public Logger2 getLogger() {
        return getDelegate().getLogger();
    }

    @Override
    public boolean isDenotable() {
        return getDelegate().isDenotable();
    }

    @Override
    public String toString() {
        return DescriptorRenderer.DEFAULT.renderType(this);
    }
}
