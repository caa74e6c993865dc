package com.google.android.gms.dynamic

object ContextElementFormatter : et1(2), at1<String, ss1.a, String> {
    override fun a(acc: String, element: ss1.a): String {
        // No separator before the first element, e.g. "[a, b]".
        return if (acc.isEmpty()) {
            element.toString()
        } else {
            "$acc, $element"
        }
    }
}
