package com.google.android.gms.dynamic

/** A function of two arguments. */
interface at1<in P1, in P2, out R> {
    fun a(p1: P1, p2: P2): R
}
