package com.lanrilor.equalizersoundbooster.soundeffects

class BenefitListLambda(changed: Int, val listBenefit: List<String>, val accentColor: Long) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = (p1 as RecomposeScope)
        val i = (p2 as Int)
        // Flags are fixed at 9 whatever changed was given.
        val flags = (FlagUtils.toFlags(9))
        CloseableUtils.renderBenefitList(listBenefit, accentColor, scope, flags)
        return Unit
    }
}
