/*
 * Supplies a RowMeasurePolicy for an arrangement and alignment. The default pair returns one
 * shared instance; any other pair is cached in the composer's remembered slot and rebuilt when
 * either argument is reported changed.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

object StateHolderFactory {
    @JvmField
    val DEFAULT_STATE = RowMeasurePolicy(Arrangements.DEFAULT, PurchaseAndPreloadHelper.ALIGN_START)

    @JvmStatic
    fun rememberStatePair(
        verticalArrangement: EffectProcessor, horizontalAlignment: HorizontalAlignment, composer: Composer, recomposeScope: Int
    ): RowMeasurePolicy {
        val density = composer
        if (verticalArrangement != Arrangements.DEFAULT || horizontalAlignment != PurchaseAndPreloadHelper.ALIGN_START) {
            // The separate group keys keep this branch's remembered slot apart from the default
            // branch. With recomposeScope 4, (4 and 0xe) xor 6 is 2, so composer.changed is
            // skipped, yet (4 and 6) == 4 still marks the arrangement changed.
            density.startReplaceableGroup(-849030798)
            // Bits of recomposeScope tell whether each argument is already known to be changed or unchanged.
            val changed =
                (((recomposeScope and 0xe xor 6) > 4 && density.changed(verticalArrangement)) || (recomposeScope and 6) == 4) or
                    (((recomposeScope and 0x70 xor 0x30) > 32 && density.changed(horizontalAlignment)) || (recomposeScope and 0x30) == 32)
            var rememberedValue = density.rememberedValue()
            // A slot holding SizeConstants.DEFAULT_SIZE is handled like an unset one and gets a
            // fresh policy stored.
            if (changed || rememberedValue == SizeConstants.DEFAULT_SIZE) {
                rememberedValue = RowMeasurePolicy(verticalArrangement, horizontalAlignment)
                density.updateRememberedValue(rememberedValue)
            }
            density.endReplaceableGroup()
            // The cast assumes the slot holds a RowMeasurePolicy whenever no rebuild happened.
            return rememberedValue as RowMeasurePolicy
        }
        // An empty group still runs in the default branch, so both paths open and close one group.
        density.startReplaceableGroup(-849081669)
        density.endReplaceableGroup()
        return DEFAULT_STATE
    }
}
