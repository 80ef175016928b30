package com.lanrilor.equalizersoundbooster.soundeffects

internal class ViewModelLookup(
    private val owner: LazyValue<ViewModelOwner>,
    private val kind: Int
) : () -> Any {
    /**
     * Kind 0 returns the owner's view model store; any other kind returns creation extras, falling
     * back to empty extras when the owner has no defaults.
     */
    override fun invoke(): Any =
        if (kind == 0) owner.value.viewModelStore else {
            val resolved = owner.value
            (resolved as? DefaultViewModelOwner)?.defaultViewModelCreationExtras
                ?: DefaultCreationExtras.EMPTY
        }
}
