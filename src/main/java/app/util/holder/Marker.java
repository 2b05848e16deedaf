/*
 * A generic marker interface with no members; Holder.EmptyHolder implements it.
 */
package app.util.holder;

public interface Marker<R> {
}
