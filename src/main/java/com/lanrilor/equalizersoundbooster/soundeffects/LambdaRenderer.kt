/*
 * Reads the first generic interface of the lambda's class as a string and strips the Kotlin
 * functions package prefix when present; any other type string is returned unchanged.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Renders a lambda as its function type, e.g. "Function1<java.lang.String, kotlin.Unit>".
 */
object LambdaRenderer {
    private const val FUNCTIONS_PACKAGE = "kotlin.jvm.functions."

    @JvmStatic
    fun renderLambdaToString(lambda: ArityFunction): String {
        val type = lambda.javaClass.genericInterfaces[0].toString()
        return if (type.startsWith(FUNCTIONS_PACKAGE)) type.substring(FUNCTIONS_PACKAGE.length) else type
    }
}
