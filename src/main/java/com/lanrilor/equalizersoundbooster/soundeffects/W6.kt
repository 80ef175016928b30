/*
 * Runs two steps on the constraints, hands kb.Ooooooo the result of o000oOoO.OooOo, and stores
 * each intrinsic in OooOooO by key.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

internal class W6(private val OooOooo: X6) : kb(OooOooo) {
    public override fun OooOo(constraints: Long): Up {
        OoooOOO(constraints)
        oOOoooo0(constraints)
        // OooOoO and its o00oO0O() must be non-null here, or !! throws.
        val requestSpec = OooOooo.OooOoO!!
        kb.Ooooooo(
            this,
            OooOooo.o000oOoO.OooOo(this, requestSpec.o00oO0O()!!, constraints)
        )
        return this
    }
    
    override fun OoooOo0(r: r0): Int {
        val intrinsic = ooOOO00.OooO0o0(this, r)
        OooOooO[r] = intrinsic
        return intrinsic
    }
}
