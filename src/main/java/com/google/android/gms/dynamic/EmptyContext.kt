/*
 * Every lookup misses, a fold returns its start, and minusKey returns this same empty context.
 */
package com.google.android.gms.dynamic

/**
 * The empty context, [INSTANCE]: it holds nothing and adds nothing to another.
 */
class EmptyContext private constructor() : KeyedContext {
    override fun <E : KeyedContext.Element> get(key: KeyedContext.Key<E>): E? = null

    override fun <R> fold(initial: R, operation: (R, KeyedContext.Element) -> R): R = initial

    override fun minusKey(key: KeyedContext.Key<*>): KeyedContext = this

    override fun plus(context: KeyedContext): KeyedContext = context

    companion object {
        /**
         * The sole instance, the constructor being private; plus() tests for it with ===.
         */
        val INSTANCE = EmptyContext()
    }
}
