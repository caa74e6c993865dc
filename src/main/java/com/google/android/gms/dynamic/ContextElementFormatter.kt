/*
 * Fold step for toString: the first element stands alone and each later one follows a comma, for
 * example "a, b".
 */
package com.google.android.gms.dynamic

import kotlin.jvm.internal.Lambda

object ContextElementFormatter : Lambda<String>(2), (String, KeyedContext.Element) -> String {
    override fun invoke(acc: String, element: KeyedContext.Element): String {
        return if (acc.isEmpty()) {
            element.toString()
        } else {
            "$acc, $element"
        }
    }
}
