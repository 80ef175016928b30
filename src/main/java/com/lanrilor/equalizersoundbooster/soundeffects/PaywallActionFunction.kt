/*
 * The suppression lets this file call the Compose runtime's internal updateChangedFlags. The class
 * stores the arguments of one of three paywall composables so the call can later be replayed given
 * only a Composer and a changed value. variant picks which composable is called, and
 * capturedCallback carries the argument that differs between them. invoke ignores the incoming
 * changed value except for its type check and passes fixed flags instead.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * One class serves three composable entry points, chosen by variant; capturedCallback is a Modifier
 * for variants 0 and 1 and a () -> Unit for any other value.
 */
class PaywallActionFunction : Function2<Any?, Any?, Any?> {
    /**
     * 0 calls payWallBody, 1 calls purchaseSection, and any other value calls payWallScreen.
     */
    @JvmField
    val variant: Int

    @JvmField
    val capturedCallback: Any?

    @JvmField
    val viewModel: PackageInstallViewModel

    @JvmField
    val onContinue: () -> Unit

    @JvmField
    val onContinueWithAd: () -> Unit

    @JvmField
    val onOpenTerms: () -> Unit

    @JvmField
    val onOpenPolicy: () -> Unit

    /**
     * Fixes variant at 1, so invoke always calls purchaseSection with theme as its Modifier. The
     * changed argument is not kept.
     */
    constructor(
        theme: Modifier,
        viewModel: PackageInstallViewModel,
        onContinue: () -> Unit,
        onContinueWithAd: () -> Unit,
        onOpenTerms: () -> Unit,
        onOpenPolicy: () -> Unit,
        changed: Int
    ) {
        this.variant = 1
        this.capturedCallback = theme
        this.viewModel = viewModel
        this.onContinue = onContinue
        this.onContinueWithAd = onContinueWithAd
        this.onOpenTerms = onOpenTerms
        this.onOpenPolicy = onOpenPolicy
    }

    /**
     * variant is stored as given, and invoke's dispatch depends on it.
     */
    constructor(
        viewModel: PackageInstallViewModel,
        capturedCallback: Any?,
        onContinue: () -> Unit,
        onContinueWithAd: () -> Unit,
        onOpenTerms: () -> Unit,
        onOpenPolicy: () -> Unit,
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

    /**
     * composer must be a Composer and changed must be an Int, or the casts throw
     * ClassCastException. Every branch returns Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = composer as Composer
                changed as Int
                CloseableUtils.payWallBody(
                    updateChangedFlags(9), scope, capturedCallback as Modifier,
                    onContinue, onContinueWithAd, onOpenTerms, onOpenPolicy, viewModel
                )
                return Unit
            }

            1 -> {
                val scope = composer as Composer
                changed as Int
                CloseableUtils.purchaseSection(
                    updateChangedFlags(65), scope, capturedCallback as Modifier,
                    onContinue, onContinueWithAd, onOpenTerms, onOpenPolicy, viewModel
                )
                return Unit
            }

            else -> {
                val scope = composer as Composer
                changed as Int
                // Unlike the other two branches, payWallScreen takes viewModel first and the
                // composer and flags last.
                CloseableUtils.payWallScreen(
                    viewModel, capturedCallback as () -> Unit, onContinue, onContinueWithAd,
                    onOpenTerms, onOpenPolicy, scope, updateChangedFlags(9)
                )
                return Unit
            }
        }
    }
}
