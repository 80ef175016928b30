package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * One class serves three composable entry points, chosen by variant; capturedCallback is a Theme
 * for variants 0 and 1 and a VoidCallback for any other value.
 */
class PaywallActionFunction : Function2<Any?, Any?, Any?> {
    @JvmField
    val variant: Int

    @JvmField
    val capturedCallback: Any?

    @JvmField
    val viewModel: PackageInstallViewModel

    @JvmField
    val onContinue: VoidCallback

    @JvmField
    val onContinueWithAd: VoidCallback

    @JvmField
    val onOpenTerms: VoidCallback

    @JvmField
    val onOpenPolicy: VoidCallback

    constructor(
        theme: Theme,
        viewModel: PackageInstallViewModel,
        onContinue: VoidCallback,
        onContinueWithAd: VoidCallback,
        onOpenTerms: VoidCallback,
        onOpenPolicy: VoidCallback,
        changed: Int
    ) {
        // This constructor always chooses variant 1 and stores theme as capturedCallback; the
        // changed argument is not kept.
        this.variant = 1
        this.capturedCallback = theme
        this.viewModel = viewModel
        this.onContinue = onContinue
        this.onContinueWithAd = onContinueWithAd
        this.onOpenTerms = onOpenTerms
        this.onOpenPolicy = onOpenPolicy
    }

    constructor(
        viewModel: PackageInstallViewModel,
        capturedCallback: Any?,
        onContinue: VoidCallback,
        onContinueWithAd: VoidCallback,
        onOpenTerms: VoidCallback,
        onOpenPolicy: VoidCallback,
        changed: Int,
        variant: Int
    ) {
        this.variant = variant
        this.viewModel = viewModel
        this.capturedCallback = capturedCallback
        this.onContinue = onContinue
        this.onContinueWithAd = onContinueWithAd
        this.onOpenTerms = onOpenTerms
        this.onOpenPolicy = onOpenPolicy
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Each branch casts its arguments, so a wrong capturedCallback type for the variant fails
        // with ClassCastException at call time, not when the object is built.
        when (variant) {
            0 -> {
                val scope = composer as ComposerScope
                changed as Int
                // The flag values 9 and 65 are fixed per variant, and the incoming changed value
                // is only type-checked and otherwise ignored.
                ActivityScopes.PaywallBody(
                    FlagUtils.updateChangedFlags(9), scope, capturedCallback as Theme,
                    onContinue, onContinueWithAd, onOpenTerms, onOpenPolicy, viewModel
                )
                return Unit
            }

            1 -> {
                val scope = composer as ComposerScope
                changed as Int
                ActivityScopes.PaywallLayout(
                    FlagUtils.updateChangedFlags(65), scope, capturedCallback as Theme,
                    onContinue, onContinueWithAd, onOpenTerms, onOpenPolicy, viewModel
                )
                return Unit
            }

            else -> {
                val scope = composer as ComposerScope
                changed as Int
                ActivityScopes.PaywallScreen(
                    viewModel, capturedCallback as VoidCallback, onContinue, onContinueWithAd,
                    onOpenTerms, onOpenPolicy, scope, FlagUtils.updateChangedFlags(9)
                )
                return Unit
            }
        }
    }
}
