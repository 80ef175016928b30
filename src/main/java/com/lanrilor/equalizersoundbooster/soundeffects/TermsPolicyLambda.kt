/*
 * Renders the terms and policy row as a composable call. invoke casts its first argument to the
 * Composer and passes the view model, modifier and both link callbacks to
 * CloseableUtils.policyRow, with the stored flags and the lowest bit set.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TermsPolicyLambda(val viewModel: PackageInstallViewModel, val modifier: Modifier, val onOpenTerms: () -> Unit, val onOpenPolicy: () -> Unit, val changed: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = (p1 as Composer)
        val i = (p2 as Int)
        val context = (viewModel)
        val flags = (updateChangedFlags(changed or 1))
        CloseableUtils.policyRow(context, modifier, onOpenTerms, onOpenPolicy, scope, flags)
        return Unit
    }
}
