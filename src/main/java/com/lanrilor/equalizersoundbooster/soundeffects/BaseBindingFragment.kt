package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle
import android.view.View

abstract class BaseBindingFragment<VB : ViewBinding>(
    layoutId: Int
) : BaseFragment(layoutId) {

    lateinit var binding: VB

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

    /* ---------- Override Points ---------- */

    /**
     * Create binding from view
     */
    abstract fun createBinding(view: View): VB

    /**
     * Setup UI after binding is ready
     */
    abstract fun setupView(view: View)

    /**
     * Attach all listeners here
     */
    abstract fun initListeners()
}
