package api.client;

import javax.inject.Provider;

/**
 * Dagger's delegating provider of a screen's use case (the view-model factory reads it as
 * provider); create(...) wraps a built factory as an instance, like InstanceFactory.create.
 */
public final class ApiClientProvider implements Provider {
    public final Provider provider;

    public ApiClientProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.get();
    }

    public static Instance create(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new Instance(instance);
    }

    /** A provider of one built instance. */
    public static final class Instance implements Provider {
        public final Object instance;

        public Instance(Object instance) {
            this.instance = instance;
        }

        @Override
        public Object get() {
            return instance;
        }
    }
}
