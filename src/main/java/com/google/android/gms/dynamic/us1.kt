package com.google.android.gms.dynamic

/**
 * The empty context, [d]: it holds nothing and adds nothing to another.
 */
class us1 private constructor() : ss1 {
    override fun <E : ss1.a> get(key: ss1.b<E>): E? = null

    override fun <R> fold(initial: R, operation: (R, ss1.a) -> R): R = initial

    override fun minusKey(key: ss1.b<*>): ss1 = this

    override fun plus(context: ss1): ss1 = context

    companion object {
        val d = us1()
    }
}
