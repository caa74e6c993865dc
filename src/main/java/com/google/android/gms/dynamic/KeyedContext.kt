/*
 * Combines contexts by key. plus folds the other context's elements into this one, and before
 * adding each it removes any element already held under that key, so the newest wins. A single
 * Element is a context of one. EmptyContext is the context of none, which plus skips and minusKey
 * can return.
 */
package com.google.android.gms.dynamic

/** A context: a set of elements, at most one per key. */
interface KeyedContext {
    operator fun <E : Element> get(key: Key<E>): E?

    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    fun minusKey(key: Key<*>): KeyedContext

    /** Adds the other context's elements, oldest first; each replaces an older one of its key. */
    operator fun plus(context: KeyedContext): KeyedContext =
            if (context === EmptyContext.INSTANCE) this else context.fold(this) { acc, element ->
                val rest = acc.minusKey(element.key)
                // When nothing else is left there is no chain: a + a2 under one key gives a2
                // itself.
                if (rest === EmptyContext.INSTANCE) element else ChainedContext(rest, element)
            }

    /** An element, itself a context that holds only itself. */
    interface Element : KeyedContext {
        val key: Key<*>

        @Suppress("UNCHECKED_CAST")
        override fun <E : Element> get(key: Key<E>): E? = if (this.key == key) this as E else null

        override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

        override fun minusKey(key: Key<*>): KeyedContext = if (this.key == key) EmptyContext.INSTANCE else this
    }

    /** The key of elements of type [E]. */
    interface Key<E : Element>
}
