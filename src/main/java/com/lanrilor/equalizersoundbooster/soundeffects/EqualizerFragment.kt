/*
 * Hosts the equalizer screen: five band seek bars, bass boost and reverb sliders, LED visualizer
 * views and a link to a preset picker. setupView gets the view models, builds the seek bars and
 * wires sliders and observers. initListeners then registers the local broadcast receiver and sets
 * the LED state, and onDestroy unregisters that receiver. updateBandLevels pushes a preset or the
 * custom levels into both the view model and the seek bars, and setTouchEnabled locks or unlocks
 * all controls together. onPause saves the three effect view models and onResume refreshes them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.EqSelectActivity
import com.lanrilor.equalizersoundbooster.soundeffects.receiver.LocalEqSelectReceiver
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.BassBoostViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.EqualizerViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.ReverbViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.VisualizeViewModel

class EqualizerFragment : BaseBindingFragment<FragmentEqualizerBinding>(R.layout.equalizer_fragment_layout), View.OnClickListener {

    /**
     * Both views are resolved on first use through EffectViewProvider. Index 1 is cast to
     * NestedScrollView and index 0 to TextView where they are read.
     */
    private val nestedScrollViewLazy = kotlin.lazy(EffectViewProvider(this, 1))
    private val equalizerTypeTvLazy = kotlin.lazy(EffectViewProvider(this, 0))

    /**
     * Read from the view model in setupView and passed to setLedVisible in initListeners.
     */
    var isEqualizerEnabled: Boolean = false
    var currentSelectKey: String = "EQ_CUSTOM"
    /**
     * Five entries, one per band. setupView replaces them with copies of the EQ_CUSTOM preset, and
     * updateBandLevels uses them when that key is chosen.
     */
    var customEqArray = IntArray(5)
    var customEqArrayCopy = IntArray(5)
    lateinit var bassBoostViewModel: BassBoostViewModel
    lateinit var reverbViewModel: ReverbViewModel
    lateinit var viewModel: EqualizerViewModel
    lateinit var visualizeViewModel: VisualizeViewModel
    /**
     * Index i in this list is band i, and updateBandLevels relies on that order.
     */
    val seekBarViews = mutableListOf<EqualizerSeekBarView>()
    private val appSingletonLazy = kotlin.lazy(ObjectSupplier.appSingletonSupplier)
    private val localReceiverLazy = kotlin.lazy(ObjectSupplier.localEqReceiverSupplier)
    val uiHandler = kotlin.lazy { ObjectSupplier.handlerSupplierA() as Handler }
    /**
     * One listener instance is shared by all five seek bars.
     */
    val seekBarProcessListener = SeekBarChangeHandler(this, 1)
    /**
     * Attached to the local receiver in initListeners.
     */
    val eqItemClickListener = EqSelectHandler(this, 0)

    override fun createBinding(view: View): FragmentEqualizerBinding {
        return FragmentEqualizerBinding.bind(view)
    }

    override fun setupView(view: View) {
        val activity = requireActivity()
        
        // The equalizer and visualizer view models are scoped to the activity, so other screens of
        // that activity get the same instances. Bass boost and reverb are scoped to this fragment.
        viewModel = androidx.lifecycle.ViewModelLazy(
            EqualizerViewModel::class,
            { activity.viewModelStore },
            { activity.defaultViewModelProviderFactory },
            { activity.defaultViewModelCreationExtras }
        ).value
        bassBoostViewModel = androidx.lifecycle.ViewModelLazy(
            BassBoostViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras }
        ).value
        reverbViewModel = androidx.lifecycle.ViewModelLazy(
            ReverbViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras }
        ).value
        visualizeViewModel = androidx.lifecycle.ViewModelLazy(
            VisualizeViewModel::class,
            { activity.viewModelStore },
            { activity.defaultViewModelProviderFactory },
            { activity.defaultViewModelCreationExtras }
        ).value

        bassBoostViewModel.initBassBoost()
        bassBoostViewModel.progressLiveData.observe(this, EffectStateObserver(this, 3))

        val binding = binding as FragmentEqualizerBinding
        binding.bassBoostView.setOnProgressListener(
            EffectSliderChangeListener(this, 0)
        )

        reverbViewModel.initReverb()
        reverbViewModel.reverbProgressLivedata.observe(this, EffectStateObserver(this, 4))

        binding.reverbView.setOnProgressListener(
            EffectSliderChangeListener(this, 1)
        )

        // Cleared first so the list only holds the bars added in this pass.
        seekBarViews.clear()
        for (i in 0 until 5) {
            val context = requireContext()
            val seekBar = EqualizerSeekBarView(context)
            seekBar.setOnProcessChangeListener(seekBarProcessListener)
            seekBar.setBottomText(viewModel.getSeekbarLabel(i))
            
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { weight = 1.0f }
            
            // Each bar has weight 1, so extra space in homeEqualizerView is split equally among
            // the five.
            seekBar.layoutParams = params
            seekBarViews.add(seekBar)
            binding.homeEqualizerView.addView(seekBar)
        }

        viewModel.sendChangeLiveData()
        isEqualizerEnabled = viewModel.currentEqualizerEnable
        
        // With no EQ_CUSTOM entry, the zero-filled five-element defaults stay. The two copies are
        // separate arrays, so changing one leaves the other and the preset table untouched.
        val presetsMap = EqualizerPresets.PRESET_BANDS["EQ_CUSTOM"] as IntArray?
        if (presetsMap != null) {
            customEqArray = java.util.Arrays.copyOf(presetsMap, presetsMap.size)
            customEqArrayCopy = java.util.Arrays.copyOf(presetsMap, presetsMap.size)
        }
        
        viewModel.currentEqualizerDataLiveData.observe(this, EffectStateObserver(this, 2))
        
        (nestedScrollViewLazy.value as NestedScrollView).setOnTouchListener(SwitchTouchListener(this, 0))
        getEqualizerTypeTv().setOnClickListener(this)
    }

    /**
     * This method reads viewModel and isEqualizerEnabled, so it must run after setupView.
     * Otherwise the lateinit access throws UninitializedPropertyAccessException.
     */
    override fun initListeners() {
        viewModel.refreshEqEnableLiveData.observe(this, EffectStateObserver(this, 1))
        
        val appSingleton = appSingletonLazy.value as LocalBroadcastManager
        appSingleton.registerReceiver(
            localReceiverLazy.value as LocalEqSelectReceiver,
            LocalEqSelectReceiver.createIntentFilter()
        )
        
        (localReceiverLazy.value as LocalEqSelectReceiver).setOnEqItemClickListener(eqItemClickListener)
        setLedVisible(isEqualizerEnabled)
    }

    /**
     * An unknown key other than EQ_CUSTOM returns before anything changes. levels must hold at
     * least as many entries as there are seek bars, or the index read throws.
     */
    fun updateBandLevels(key: String) {
        val levels = if (key == "EQ_CUSTOM") {
            customEqArray
        } else {
            EqualizerPresets.PRESET_BANDS[key] as IntArray? ?: return
        }
        
        viewModel.currentSelectKey = key
        viewModel.currentCustomEqArray = levels
        
        var i = 0
        for (seekBar in seekBarViews) {
            // Stored levels run from -15 to 15; the seek bars use 0..30
            val level = levels[i] + 15
            
            seekBar.currentIndex = level
            // The drawing offset is the per-step width times the level. For example, lineWidth 4,
            // lineGap 2 and level 20 give 120.
            seekBar.bitmapNormal = (seekBar.lineWidth + seekBar.lineGap) * level
            seekBar.isDragging = false
            
            if (i != -1) {
                seekBar.mode = i.toShort()
            }
            seekBar.invalidate()
            
            // The band level is passed as a fraction from 0 to 1. A stored -6 becomes 9, and 9 /
            // 30 = 0.3.
            viewModel.setBandLevel(i.toShort(), (levels[i] + 15) / 30.0f)
            i++
        }
    }

    /**
     * The LED groups are always shown, and only the inner left and right LED views are hidden when
     * disabled. When enabled, the effect config starts at level 30 and visualizer updates are
     * observed.
     */
    fun setLedVisible(visible: Boolean) {
        val tag = AppConstants.visualizeTag
        val binding = binding as FragmentEqualizerBinding
        binding.ledViewGroupLeft.visibility = View.VISIBLE
        binding.ledViewGroupRight.visibility = View.VISIBLE
        
        if (visible) {
            AudioEffectConfig.start()
            AudioEffectConfig.level = 30
            visualizeViewModel.visualizeChangeLiveData.observe(this, EffectStateObserver(this, tag))
        } else {
            // Only the left view's visibility is checked, and the right one is hidden along with
            // it.
            if (binding.ledViewLeft.visibility == View.VISIBLE) {
                binding.ledViewLeft.visibility = View.GONE
                binding.ledViewRight.visibility = View.GONE
            }
        }
    }

    fun getEqualizerTypeTv(): TextView {
        return equalizerTypeTvLazy.value as TextView
    }

    /**
     * ActionRunnable2(2) is posted after 200 ms only when enabling. Disabling turns off touch mode
     * on every control and makes both layouts intercept touches, so taps don't reach them.
     */
    fun setTouchEnabled(enabled: Boolean) {
        if (enabled) {
            val handler = Handler()
            handler.postDelayed(ActionRunnable2(2), 200L)
        }
        
        setLedVisible(enabled)
        val binding = binding as FragmentEqualizerBinding
        binding.reverbView.setTouchMode(enabled)
        binding.bassBoostView.setTouchMode(enabled)
        
        for (seekBar in seekBarViews) {
            seekBar.setTouchMode(enabled)
        }
        
        val blockTouches = !enabled
        binding.equalizerLayout.setOnInterceptToucheEvent(blockTouches)
        binding.homeEqualizerTypeLayout.setOnInterceptToucheEvent(blockTouches)
    }

    /**
     * Opens the preset picker with the current key under "k_select". The result comes back with
     * request code 1002.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.home_equalizer_type) {
            val intent = Intent(requireActivity(), EqSelectActivity::class.java)
            intent.putExtra("k_select", currentSelectKey)
            startActivityForResult(intent, 1002)
        }
    }

    /**
     * Unregisters the receiver registered in initListeners and drops any pending callbacks on
     * uiHandler.
     */
    override fun onDestroy() {
        super.onDestroy()
        (uiHandler.value as Handler).removeCallbacksAndMessages(null)
        (appSingletonLazy.value as LocalBroadcastManager).unregisterReceiver(
            localReceiverLazy.value as LocalEqSelectReceiver
        )
    }

    /**
     * Saves each effect's state whenever the fragment leaves the foreground. onResume calls
     * refresh on the same three view models.
     */
    override fun onPause() {
        super.onPause()
        viewModel.saveData()
        bassBoostViewModel.saveData()
        reverbViewModel.saveData()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
        bassBoostViewModel.refresh()
        reverbViewModel.refresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Runs a follow-up action once the transaction has been committed
            fragmentManager!!.beginTransaction().apply {
                // When the fragment becomes visible to the user, it is detached in a new
                // transaction and FragmentTask(this, 7) is scheduled for after that transaction.
                // fragmentManager!! throws if no manager is attached.
                detach(this@EqualizerFragment)
                runOnCommit(FragmentTask(this@EqualizerFragment, 7))
                commit()
            }
        }
    }
}
