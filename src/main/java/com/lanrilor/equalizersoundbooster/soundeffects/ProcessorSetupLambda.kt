/*
 * Acts as a two-argument callback whose mode, fixed at construction, selects one of three updates
 * that use the owner's subcompose state. Mode 0 stores the second argument as that state's effect
 * controller. Mode 1 wraps the second argument as slot content for the first argument. Any other
 * mode attaches a subcompose state to the owner and syncs its policy. Each branch casts its
 * arguments, so a call with the wrong types throws ClassCastException, and each branch returns
 * Unit.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class ProcessorSetupLambda(val owner: SubcomposeSlotHolder,
                           val mode: Int) : x6(2),
    Function2<Any?, Any?, Any?> {

    /**
     * 调用可调用对象。
     * @param p1 传递给可调用对象的参数。
     * @param p2 传递给可调用对象的第二个参数。
     * @return 可调用对象的结果。
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                val node = p1 as d7
                val controller: EffectController = p2 as EffectController
                owner.requireSubcomposeState().effectController = controller
                Unit
            }

            1 -> {
                val node = p1 as d7
                val content: Function2<Any?, Any?, Any?> = p2 as Function2<Any?, Any?, Any?>
                val state = owner.requireSubcomposeState()
                val slotContent = SubcomposeContent(state, content)
                // The comparison uses equals, so remeasure is requested only when the wrapped
                // content actually differs; repeated calls with equal content do nothing.
                if (node.slotContent != slotContent) {
                    node.slotContent = slotContent
                    node.requestRemeasure()
                }
                Unit
            }

            else -> {
                val node: d7 = p1 as d7
                val holder: SubcomposeSlotHolder = p2 as SubcomposeSlotHolder
                var state: SubcomposeState<Any?>? = node.subcomposeState
                // The first argument's state is reused if it exists; a new one is created and
                // stored on it only on the first call, so later calls keep the same instance.
                if (state == null) {
                    state = SubcomposeState(node, owner.owner)
                    node.subcomposeState = state
                }
                owner.attached = state
                // The cache is reset on every pass through this branch, even when the policy below
                // is unchanged.
                owner.requireSubcomposeState().resetCache()
                val current: SubcomposeState<Any?> = owner.requireSubcomposeState()
                val currentPolicy = current.policy
                val newPolicy = owner.owner
                // This is a reference comparison, so the measurement update and the dirty marking
                // run only when the owner holds a different policy instance.
                if (currentPolicy !== newPolicy) {
                    current.policy = newPolicy
                    current.updateMeasurement(false)
                    d7.markDirty(current.mode, false)
                }
                Unit
            }
        }
    }
}
