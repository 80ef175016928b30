/*
 * Activity base whose final onCreate loads the current theme, applies the theme_two style and sets
 * a binding made by the subclass as content. It then runs initView before initListeners, sets up
 * ad heights on the root and requires SharedPref to be initialized. Creation and destruction each
 * log an analytics event.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle

abstract class ThemedBaseActivity<VB : ViewBinding> : BaseActivity() {

    lateinit var binding: VB

    public final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppConstants.THEME_MANAGER.loadCurrentTheme()
        AppConstants.THEME_MANAGER.loadCurrentTheme()
        // This is set before setContentView so the inflated views use this style.
        setTheme(R.style.theme_two)

        binding = createBinding()
        setContentView(binding!!.root)

        initView()
        initListeners()

        AdHeightManager.setupForLayout(
            binding!!.root
        )
        
        // đảm bảo init đã chạy
        val sharedPref = SharedPref.instance ?: throw IllegalStateException("SharedPref not initialized!")
        // Reached only when SharedPref.instance exists; otherwise onCreate aborts after the views
        // are already set up.
        sharedPref.ensureLoaded()

        val bund0 = Bundle()
        MyApplication.analytics.logEvent(
            bundle = bund0,
            eventName = "BaseView_Act_onCreate",
        )
    }

    public override fun onDestroy() {
        super.onDestroy()

        val bund0 = Bundle()
        MyApplication.analytics.logEvent(
            bundle = bund0,
            eventName = "BaseView_Act_onDestroy",
        )
    }

    open fun onThemeChanged(value: Int) {}

    /**
     * Create view binding once
     */
    abstract fun createBinding(): VB

    /**
     * Setup views after binding is ready
     */
    abstract fun initView()

    /**
     * Attach all click / listener logic
     */
    abstract fun initListeners()
}
