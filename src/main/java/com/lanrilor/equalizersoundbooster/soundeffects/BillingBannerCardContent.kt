package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.semantics.AppendedSemanticsElement
import com.elrino.billing.model.VslBannerToolConfig
import com.elrino.billing.model.VslStyleConfig

/**
 * Full-size clickable card that lays out the banner with layoutPolicy and scales it by scaleState
 * once a scale is known.
 */
class BillingBannerCardContent(
    val contentState: ContentState,
    val onAction: () -> Unit,
    val bannerConfig: VslBannerToolConfig,
    val styleConfig: VslStyleConfig
) : ComposableContent {
    override fun invoke(cardScope: CardContentScope, composer: AppComposer, changed: Int) {
        // Skips the body when the changed bits report no new parameters and the composer allows
        // skipping.
        if ((changed and 0x51) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val fillElement: FillElement = androidx.compose.foundation.layout.OooO0O0.OooO0O0
            composer.startReplaceGroup(-1227637639)
            val action = onAction
            val actionChanged = composer.changedInstance(action)
            var clickCallback = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            // The click lambda is rebuilt only when onAction changes, so the clickable modifier
            // otherwise keeps the same instance.
            if (actionChanged || clickCallback === empty) {
                clickCallback = ActionLambda(action, 1)
                composer.updateRememberedValue(clickCallback)
            }
            val clickAction = clickCallback as Function0<*>
            composer.endGroup(false)
            var modifier = ClickModifiers.clickable(fillElement, clickAction)
            composer.startReplaceGroup(-1998673515)
            var offsetHolder = composer.rememberedValue()
            if (offsetHolder === empty) {
                offsetHolder = OffsetHolder(0L)
                composer.updateRememberedValue(offsetHolder)
            }
            offsetHolder as OffsetHolder
            var refreshState = composer.rememberedValue()
            if (refreshState === empty) {
                StateFactory.prepareState()
                // NeverEqualComparison makes every write count as a change, so writing Unit forces
                // readers to update.
                refreshState = StateFactory.mutableStateOf(Unit, NeverEqualComparison.INSTANCE)
                composer.updateRememberedValue(refreshState)
            }
            val trigger = refreshState as UnitState
            val scaleSource = composer.consume(AppCompositionLocals.localScaleSource) as ScaleSource
            var pressState = composer.rememberedValue()
            if (pressState === empty) {
                // Created once with the scale source read on first composition; later values of
                // that local do not rebuild it.
                pressState = PressScaleState(scaleSource)
                composer.updateRememberedValue(pressState)
            }
            val scaleState = pressState as PressScaleState
            val stateChanged = composer.changed(scaleState)
            val content = contentState
            // Non-short-circuit so every changed() call is recorded
            val policyChanged = stateChanged or composer.changedInstance(content) or composer.changedInt(257)
            var policy = composer.rememberedValue()
            // Rebuilt when scaleState or content changes; the constant passed to changedInt never
            // does.
            if (policyChanged || policy === empty) {
                policy = ScaledLayoutPolicy(trigger, scaleState, content)
                composer.updateRememberedValue(policy)
            }
            val layoutPolicy = policy as LayoutPolicy
            val scaleUnset = scaleState.scale.isNaN()
            val banner = bannerConfig
            val style = styleConfig
            // A NaN scale takes the else branch, which lays out through the stateful lambda
            // holding trigger.
            if (!scaleUnset) {
                composer.startReplaceGroup(-1997256040)
                val scale = scaleState.scale
                // The graphics layer is added only for a scale other than 1.
                if (scale != 1.0f || scale != 1.0f) {
                    modifier = androidx.compose.ui.graphics.OooO00o.OooO00o(modifier, scale, scale, 0.0f, null, false, 131068)
                }
                val baseModifier = BaseModifier.INSTANCE
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.center)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, baseModifier)
                val nodeCompanion = UiNodes.companion
                val factory = UiNodeCompanion.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val keyHashSetter = NodeSetup.applyPolicyAndLocals(nodeCompanion, composer, boxPolicy, composer, localMap)
                // The key hash is written on insert or when the remembered one differs.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeUpdates.updateCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter)
                }
                Updaters.set(composer, materialized, UiNodeCompanion.setModifier)
                val scaleChanged = composer.changed(scaleState)
                var semantics = composer.rememberedValue()
                if (scaleChanged || semantics === empty) {
                    semantics = SemanticsBlock(scaleState, 0)
                    composer.updateRememberedValue(semantics)
                }
                val semanticsBlock = semantics as Function1<*, *>
                CoreUtils.layout(
                    modifier.then(AppendedSemanticsElement(semanticsBlock)),
                    ComposableLambdas.rememberLambda(1131308473, BannerContentLambda(8, banner, style), composer),
                    layoutPolicy,
                    composer,
                    48
                )
                // Closes the reusable node first, then the branch group.
                composer.endGroup(true)
                composer.endGroup(false)
            } else {
                // Each branch has its own group key, so neither branch reuses the other's slots.
                composer.startReplaceGroup(-1996827620)
                val scaleChanged = composer.changed(scaleState)
                var semantics = composer.rememberedValue()
                if (scaleChanged || semantics === empty) {
                    semantics = SemanticsBlock(scaleState, 1)
                    composer.updateRememberedValue(semantics)
                }
                val semanticsBlock = semantics as Function1<*, *>
                CoreUtils.layout(
                    modifier.then(AppendedSemanticsElement(semanticsBlock)),
                    ComposableLambdas.rememberLambda(-207512644, StatefulBannerContentLambda(trigger, banner, style, 5), composer),
                    layoutPolicy,
                    composer,
                    48
                )
                composer.endGroup(false)
            }
            // Closes the group opened before the remembered offset, trigger and policy.
            composer.endGroup(false)
        }
    }
}
