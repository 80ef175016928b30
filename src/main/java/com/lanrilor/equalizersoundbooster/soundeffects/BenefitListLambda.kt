/*
 * Draws the benefit list as a composable call. invoke casts its first argument to the Composer and
 * passes the captured list and accent color to CloseableUtils.benefitList, with flags from
 * updateChangedFlags(9).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class BenefitListLambda(changed: Int, val listBenefit: List<*>, val accentColor: Long) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = (p1 as Composer)
        val i = (p2 as Int)
        val flags = (updateChangedFlags(9))
        CloseableUtils.benefitList(listBenefit, accentColor, scope, flags)
        return Unit
    }
}
