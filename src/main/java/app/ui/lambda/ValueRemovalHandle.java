/*
 * Disposal handle that adds its key to the owner's unregisteredKeys, so the owner's next save
 * removes that key from its registry.
 */
package app.ui.lambda;

public final class ValueRemovalHandle implements J.G_2 {
    public final RestorableStateHolder owner;
    public final Object key;

    public ValueRemovalHandle(final RestorableStateHolder owner, final Object key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void dispose() {
        owner.unregisteredKeys.add(key);
    }
}
