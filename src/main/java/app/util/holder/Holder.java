/*
 * Exposes one shared, memberless EmptyHolder as Holder.EMPTY.
 */
package app.util.holder;

public final class Holder<R> {

    public static final EmptyHolder EMPTY = new EmptyHolder<>();

    public static final class EmptyHolder<R> implements Marker<R> {
    }
}
