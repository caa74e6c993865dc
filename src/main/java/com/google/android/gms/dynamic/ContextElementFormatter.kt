package com.google.android.gms.dynamic

import kotlin.jvm.internal.Lambda

object ContextElementFormatter : Lambda<String>(2), (String, ss1.a) -> String {
    override fun invoke(acc: String, element: ss1.a): String {
        // No separator before the first element, e.g. "[a, b]".
        return if (acc.isEmpty()) {
            element.toString()
        } else {
            "$acc, $element"
        }
    }
}
