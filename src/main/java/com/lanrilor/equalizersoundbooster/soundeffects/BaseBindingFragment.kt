package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle
import android.view.View

abstract class BaseBindingFragment(
    layoutId: Int
) : BaseFragment(layoutId) {

    var binding: BaseViewBinding? = null

    /**
     * The binding is created from the inflated view, then views are set up before listeners are
     * attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = (createBinding(view))
        setupView(view)
        initListeners()
    }

    /**
     * Clearing before super drops the reference first; it stays alive from onDestroyView until
     * here.
     */
    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    /* ---------- Override Points ---------- */

    /**
     * Create binding from view
     */
    abstract fun createBinding(view: View): BaseViewBinding

    /**
     * Setup UI after binding is ready
     */
    abstract fun setupView(view: View)

    /**
     * Attach all listeners here
     */
    abstract fun initListeners()
}
