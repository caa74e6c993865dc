package com.google.android.gms.dynamic

/** A context: a set of elements, at most one per key. */
interface ss1 {
    operator fun <E : a> get(key: b<E>): E?

    fun <R> fold(initial: R, operation: (R, a) -> R): R

    fun minusKey(key: b<*>): ss1

    /** Adds the other context's elements, oldest first; each replaces an older one of its key. */
    operator fun plus(context: ss1): ss1 =
            if (context === us1.d) this else context.fold(this) { acc: ss1, element ->
                val rest = acc.minusKey(element.key)
                if (rest === us1.d) element else ChainedContext(rest, element)
            }

    /** An element, itself a context that holds only itself. */
    interface a : ss1 {
        val key: b<*>

        @Suppress("UNCHECKED_CAST")
        override fun <E : a> get(key: b<E>): E? = if (this.key == key) this as E else null

        override fun <R> fold(initial: R, operation: (R, a) -> R): R = operation(initial, this)

        override fun minusKey(key: b<*>): ss1 = if (this.key == key) us1.d else this
    }

    /** The key of elements of type [E]. */
    interface b<E : a>
}
