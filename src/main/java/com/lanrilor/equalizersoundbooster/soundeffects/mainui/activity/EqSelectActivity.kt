/*
 * Shows the equalizer presets as a single-column list, with the preset named by the launching
 * intent's "k_select" extra marked as chosen, and wires a back button, analytics events and an
 * optional LED marquee. initListeners turns on immersive mode and builds the list. Item taps go to
 * an ItemClickListener that holds the same list given to the adapter. onResume reapplies the
 * marquee's visibility and configuration each time the screen returns to the foreground.
 * onBackPressed uses the backPressHandled flag to decide when to fall through to the default
 * handling.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrilor.equalizersoundbooster.soundeffects.ActivityEqSelectBinding
import com.lanrilor.equalizersoundbooster.soundeffects.CloseClickListener
import com.lanrilor.equalizersoundbooster.soundeffects.ConfigHolder3
import com.lanrilor.equalizersoundbooster.soundeffects.EqualizerPresets
import com.lanrilor.equalizersoundbooster.soundeffects.EqItem
import com.lanrilor.equalizersoundbooster.soundeffects.ItemClickListener
import com.lanrilor.equalizersoundbooster.soundeffects.LayoutAdapter
import com.lanrilor.equalizersoundbooster.soundeffects.MyApplication
import com.lanrilor.equalizersoundbooster.soundeffects.PreferenceUtils
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.ThemedBaseActivity

class EqSelectActivity : ThemedBaseActivity<ActivityEqSelectBinding>() {

    /**
     * Starts false and is set on the first back press; nothing resets it, so only that first press
     * takes the re-entrant path.
     */
    var backPressHandled = false

    /**
     * Read from the intent on every access rather than cached, falling back to an empty string
     * when the extra is missing.
     */
    private val k_select_preset: String
        get() = intent?.getStringExtra("k_select") ?: ""

    init {
        intent?.getStringExtra("k_select")
    }

    companion object {
        const val DEFAULT_SELECT_INDEX = 0
    }


    override fun createBinding(): ActivityEqSelectBinding = ActivityEqSelectBinding.inflate(layoutInflater)

    override fun applyImmersiveMode() {
        // Hides the navigation bar and lets content draw under both system bars; with
        // IMMERSIVE_STICKY, a swipe shows the bars only for a short time.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = Color.TRANSPARENT
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun initView() {}

    override fun initListeners() {
        applyImmersiveMode()
        binding.centerTitle.visibility = View.VISIBLE
        binding.centerTitle.text = resources.getString(R.string.title)
        binding.back.setOnClickListener(CloseClickListener(this, 4))
        val adapter = LayoutAdapter(R.layout.item_eq_select_layout)
        val eqItemList = ArrayList<EqItem>()
        // One EqItem per preset key, in the map's iteration order; map keys are unique, so at most
        // one item is flagged as selected.
        EqualizerPresets.PRESET_BANDS.keys.forEach { name ->
            val displayName = resources.getString(EqualizerPresets.getTitleResId(name))
            val eqItem = EqItem(name, displayName, name == k_select_preset)
            eqItemList.add(eqItem)
        }
        adapter.setItems(eqItemList)
        binding.eqRv.adapter = adapter
        // A span count of 1 makes the grid a single vertical column.
        binding.eqRv.layoutManager = GridLayoutManager(this, 1)
        adapter.onItemClickListener = ItemClickListener(this, eqItemList)
        MyApplication.analytics.logEvent(Bundle(), "EqSelect_Act_initView")
    }

    override fun onThemeChanged(topMargin: Int) {
        (binding.titleLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin = topMargin
    }

    override fun onBackPressed() {
        MyApplication.analytics.logEvent(Bundle(), "EqSelect_Act_onBackPressed")
        // The first press re-enters once before falling through to the default handling.
        if (!backPressHandled) {
            // Example: the first press logs the event, sets the flag and calls itself; the inner
            // call logs again and reaches super.onBackPressed, so that event is logged twice.
            // Later presses log once and go straight to super.
            backPressHandled = true
            onBackPressed()
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Hidden by default when the preference was never written; it is re-read on every resume,
        // so a change made on another screen shows up on return.
        binding.ledView.isVisible = PreferenceUtils.getBoolean("show_marquee_view", false)
        binding.ledView.setConfiguration(ConfigHolder3.defaultInstance.getConfig())
        MyApplication.analytics.logEvent(Bundle(), "EqSelect_Act_onResume")
    }
}
