/*
 * Two-way mapper whose default methods both return null until overridden.
 */
package app.mapping;

public abstract class EntityMapper2<T, D> {
    public T mapFromEntity(D d) {
        return null;
    }

    public D mapToEntity(T t) {
        return null;
    }
}
