/*
 * Key has no equals, so each Key() is a distinct key. The tests build contexts with plus and check
 * lookup, order, equality and minusKey.
 */
package com.google.android.gms.dynamic

import org.junit.Assert.*
import org.junit.Test

class ChainedContextTest {
    private class Key : KeyedContext.Key<Element>

    private data class Element(override val key: Key, val name: String) : KeyedContext.Element {
        override fun toString() = name
    }

    private val a = Element(Key(), "a")
    private val b = Element(Key(), "b")
    private val c = Element(Key(), "c")

    @Test
    fun combinesLooksUpNewestFirstAndPrintsInOrder() {
        val newer = Element(a.key, "a2")
        // a2 shares a's key, so a is removed and a2 appended: it prints b, c, a2, and the size
        // stays 3.
        val context = a + b + c + newer
        assertEquals(listOf(b, newer), listOf(context[b.key], context[a.key]))
        assertEquals("[b, c, a2]", context.toString())
        assertEquals(3, (context as ChainedContext).size)
    }

    @Test
    fun equalAndHashAlikeWhateverTheOrder() {
        // The order of adding does not affect equality or hash; the set of elements does.
        assertEquals(a + b + c, c + (a + b))
        assertEquals((a + b + c).hashCode(), (c + b + a).hashCode())
        assertNotEquals(a + b, a + c)
        assertNotEquals(a + b, a + b + c)
    }

    @Test
    fun dropsAKeyAndTheEmptyContextIsTheIdentity() {
        val ab = a + b
        // Removing one of two keys leaves the other element itself, not a chain, and removing an
        // absent key returns the same context.
        assertSame(b, ab.minusKey(a.key))
        assertSame(ab, ab.minusKey(c.key))
        assertEquals(a + c, (a + b + c).minusKey(b.key))
        assertSame(ab, EmptyContext.INSTANCE + ab)
        assertSame(ab, ab + EmptyContext.INSTANCE)
        assertNull(EmptyContext.INSTANCE[a.key])
    }
}
