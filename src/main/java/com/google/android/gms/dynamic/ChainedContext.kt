/*
 * Holds a context as a left-nested chain in which each node keeps an earlier context on the left
 * and one element on the right, and the chain ends in a bare element. Lookup and removal walk from
 * the right end toward the left, while fold visits elements starting from the left end. Equality
 * and hashing ignore the order of the elements.
 */
package com.google.android.gms.dynamic

import java.io.Serializable

class ChainedContext(
        val left: KeyedContext,
        val element: KeyedContext.Element
) : KeyedContext, Serializable {
    val size: Int
        get() {
            // Starts by counting this element plus the bare element that ends the chain, then adds
            // one per further node, so for ((a, b), c) this gives 3.
            var count = 2
            var cur = left
            while (cur is ChainedContext) {
                count++
                cur = cur.left
            }
            return count
        }
    override fun <R> fold(initial: R, operation: (R, KeyedContext.Element) -> R): R =
            operation(left.fold(initial, operation), element)
    override operator fun <E : KeyedContext.Element> get(key: KeyedContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is ChainedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }
    override fun minusKey(key: KeyedContext.Key<*>): KeyedContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // If removal leaves the left side empty, the lone element is returned in place of a
            // one-element chain.
            newLeft === EmptyContext.INSTANCE -> element
            else -> ChainedContext(newLeft, element)
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChainedContext) return false
        if (other.size != size) return false
        // Every element of this chain must be found under its key in the other one.
        var cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next is ChainedContext) {
                cur = next
            } else {
                val last = next as KeyedContext.Element
                return other[last.key] == last
            }
        }
    }
    /**
     * This adds up over all elements, so chains that are equal in any order get the same hash.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()
    override fun toString(): String =
            "[" + fold("", ContextElementFormatter) + "]"
}
