/*
 * Base for function objects that keep a fixed arity and use LambdaRenderer for toString.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.Serializable

abstract class LambdaBase(private val arity: Int) : ArityFunction, Serializable {
    override fun getArity(): Int = arity

    override fun toString(): String = LambdaRenderer.renderLambdaToString(this)
}
