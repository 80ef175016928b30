/*
 * Runs the pricing model through PipelineRunner with a PipelineBlock that bundles this scope with
 * the clearing price, fee and process step.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

suspend fun AppCoroutineScope.LaunchPipelineCoroutine(
    pricingModel: PricingModel,
    clearingPrice: ClearingPrice,
    fee: LambdaGroup,
    process: ProcessStep
) {
    PipelineRunner.run(
        pricingModel,
        PipelineBlock(
            this,
            clearingPrice,
            fee,
            process,
            null
        )
    )
}
