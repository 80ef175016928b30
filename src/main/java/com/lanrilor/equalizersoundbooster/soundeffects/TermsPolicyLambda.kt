package com.lanrilor.equalizersoundbooster.soundeffects

class TermsPolicyLambda(val viewModel: PackageInstallViewModel, val modifier: Theme, val onOpenTerms: VoidCallback, val onOpenPolicy: VoidCallback, val changed: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = (p1 as RecomposeScope)
        val i = (p2 as Int)
        val context = (viewModel)
        // The low bit is forced on before handing the flags to the renderer.
        val flags = (FlagUtils.toFlags(changed or 1))
        CloseableUtils.renderTermsPolicy(context, modifier, onOpenTerms, onOpenPolicy, scope, flags)
        return Unit
    }
}
