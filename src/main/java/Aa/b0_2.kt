package Aa

/**
 * Bridge for Dagger's InstanceFactory under its obfuscated name: [k] is InstanceFactory.create,
 * [a] the one instance it hands out (the field the callers read).
 */
class b0_2<T>(@JvmField val a: T) : dagger.internal.Factory<T> {
    override fun get(): T = a

    companion object {
        @JvmStatic
        fun <T> k(instance: T): b0_2<T> = b0_2(requireNotNull(instance) { "instance cannot be null" })
    }
}
