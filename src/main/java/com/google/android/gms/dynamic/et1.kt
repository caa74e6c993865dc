package com.google.android.gms.dynamic

/** Base of a function object that takes [arity] arguments. */
abstract class et1(val arity: Int)
