/*
 * Runs the home screen's volume and loudness controls: a seek bar tied to the music stream volume,
 * a rotary dial that sets a 0..100 loudness boost, and a horizontal preset list whose values above
 * 100 stand for boost levels. setupView fetches the activity-scoped view models, and initListeners
 * then restores the saved boost, wires the dial, list and seek bar, and subscribes to volume,
 * notification and capture LiveData. The isUpdatingVolumeUi flag is raised around programmatic
 * seek bar writes so the listener does not treat them as user drags, and isMaxVolumeAllowed is
 * cleared while a boost preset is applied. The boost is stored under "k_loudness_progress" on dial
 * operation and on pause.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrilor.equalizersoundbooster.soundeffects.PreferenceUtils.getInt
import com.lanrilor.equalizersoundbooster.soundeffects.PreferenceUtils.putInt
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity
import com.lanrilor.equalizersoundbooster.soundeffects.receiver.VolumeBroadcastReceiver
import com.lanrilor.equalizersoundbooster.soundeffects.view.AnalogRotationView
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.HomeViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.NotificationViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.RecordAudioViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.VisualizeViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.VolumeViewModel
import java.util.Random

class HomeFragment : BaseBindingFragment<HomeBinding>(R.layout.home_fragment) {
    lateinit var viewModel: HomeViewModel
    lateinit var volumeViewModel: VolumeViewModel
    lateinit var recordAudioViewModel: RecordAudioViewModel
    lateinit var visualizeViewModel: VisualizeViewModel
    lateinit var notificationViewModel: NotificationViewModel
    lateinit var volumeReceiver: VolumeBroadcastReceiver

    /**
     * Boost percentage from the dial, 0..100; the matching preset item value is this plus 100.
     */
    var loudnessProgress: Int = 0
    var isLoudnessActive = true
    /**
     * Raised only while code writes the seek bar progress, so onProgressChanged skips writing that
     * value back to the stream.
     */
    var isUpdatingVolumeUi = false
    var isPremiumUser: Boolean = false
    /**
     * Cleared by applyMaxLoudness and set again by any dial change; while false, seek bar drags do
     * not change the stream volume and incoming volume progress redraws from the current stream
     * volume instead.
     */
    var isMaxVolumeAllowed = true

    /**
     * Its currentList items are mutated in place to change selection, so every change is followed
     * by a notify call rather than a new submitted list.
     */
    val loudnessAdapter by lazy { ExecutorHolder(ExecutorFactory(0)) }
    /**
     * Main-looper handler for the delayed text refresh in showIncreaseText; its pending messages
     * are dropped in onDestroy.
     */
    private val uiHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun createBinding(view: View): HomeBinding {
        return HomeBinding.bind(view)
    }

    override fun setupView(view: View) {
        // Hardware volume keys adjust the music stream while this activity is in front.
        requireActivity().volumeControlStream = AudioManager.STREAM_MUSIC
        // Activity scope means these instances are shared with any other fragment of the same
        // activity.
        viewModel = ViewModelProvider(requireActivity())[HomeViewModel::class.java]
        volumeViewModel = ViewModelProvider(requireActivity())[VolumeViewModel::class.java]
        recordAudioViewModel = ViewModelProvider(requireActivity())[RecordAudioViewModel::class.java]
        visualizeViewModel = ViewModelProvider(requireActivity())[VisualizeViewModel::class.java]
        notificationViewModel = ViewModelProvider(requireActivity())[NotificationViewModel::class.java]
        binding.seekBar.thumb = ContextCompat.getDrawable(requireContext(), R.drawable.ic_volume_sick)
    }

    override fun initListeners() {
        // Migrate the legacy enhancer level into a 0..100 loudness percentage
        val volume = getInt("k_loudnessEnhancer", 0)
        if (volume != 0) {
            putInt("k_loudnessEnhancer", 0)
            // The legacy key is reset to 0 first, so this runs once; e.g. legacy 12 gives (12 - 2)
            // * 5 = 50, legacy 1 gives -5 and is clamped to 0, legacy 30 gives 140 and is clamped
            // to 100.
            putInt("k_loudness_progress", ((volume - 2) * 5).coerceIn(0, 100))
        }
        loudnessProgress = getInt("k_loudness_progress", 0)
        binding.analogView.setProgress(loudnessProgress)

        viewModel.showLoudnessConflictLivedata.observe(this) { isConflict ->
            if (isConflict) LedViewObserver(this, 3).onChanged(isConflict)
        }
        binding.analogView.setOnProcessChanged(processChangeListener)
        binding.analogView.setOperateListener(operateListener)


        // Published even when the boost is 0, so the label starts as "0%".
        viewModel.sendLoudnessProgressChange("$loudnessProgress%")

        if (loudnessProgress != 0) {
            showIncreaseText(loudnessProgress)
            // Inverse of the migration mapping with integer division: 50 gives 12, and 53 also
            // gives 12.
            viewModel.setTargetGain(loudnessProgress / 5 + 2)
        }


        binding.recyclerview.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        loudnessAdapter.submitList(viewModel.generateLoudnessList())
        binding.recyclerview.adapter = loudnessAdapter


        loudnessAdapter.onItemClick = { item ->
            onLoudnessItemClick(item)
        }

        updateVolumeUi()
        volumeReceiver =
            VolumeBroadcastReceiver.registerVolumeReceiver(requireActivity())
        // Collection only runs while the fragment is at least STARTED.
        lifecycleScope.launchWhenStarted {
            ProgressCollector(this@HomeFragment).collect()
            volumeViewModel.progressVolumeBarLiveData.collect { progress ->
                if (!isMaxVolumeAllowed) {
                    updateVolumeUi()
                    return@collect
                }
                // Flag guards the write so the seek bar listener does not push the same value back
                // as a volume change.
                isUpdatingVolumeUi = true
                binding.seekBar.progress = progress
                isUpdatingVolumeUi = false
            }
        }
        volumeViewModel.volumeChangeLiveData.observe(this) { isMuted ->
            if (isMuted) {
                if (isMaxVolumeAllowed) {
                    binding.volumeView.setImageResource(R.drawable.ic_volume_mute)
                } else {
                    binding.volumeView.setImageResource(R.drawable.ic_volume_sick)
                }
            } else {
                binding.volumeView.setImageResource(R.drawable.ic_volume_normal)
            }
        }
        volumeViewModel.volumeChangeLiveData.observe(this, LedViewObserver(this, 4))
        binding.seekBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            // While muted, any progress change, from the user or from code, unmutes when volume
            // control is allowed; otherwise the stream volume is set only for user drags outside
            // programmatic updates.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                when {
                    volumeViewModel.isMute -> {
                        if (isMaxVolumeAllowed) volumeViewModel.setMute(false)
                    }

                    else -> {
                        if (!isUpdatingVolumeUi && fromUser && isMaxVolumeAllowed) {
                            volumeViewModel.setStreamVolumeProgress(progress)
                        }
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // At max stream volume the boost preset is highlighted, e.g. a boost of 30 selects item
        // 130; otherwise the preset matching the current volume's 0..100 progress is chosen.
        val index = when {
            volumeViewModel.isMaxVolume -> loudnessProgress + 100
            else -> volumeViewModel.getVolumeIndexProgress(volumeViewModel.currentVolume)
        }
        highlightLoudnessItem(index)

        observeRecordAudio()

        notificationViewModel.onVolumeClickLiveData.observe(this) { isMute ->
            if (isMute == "sound_mute") {
                activity.toast(getString(R.string.turn_off))
            } else {
                activity.toast(getString(R.string.turn_on))
            }
        }
        notificationViewModel.onVolumeClickLiveData.observe(this, LedViewObserver(this, 5))

    }

    /**
     * Records the newest constructed fragment in the companion instance.
     */
    init {
        instance = this
        val ownerProducer = { this }
        lazy(mode = LazyThreadSafetyMode.NONE) {
            ownerProducer()
        }
    }

    val lazyFlag = lazy { AudioHolder.audioManager }

    fun showLedVisualizers() {
        binding.ledViewGroupLeft.visibility = View.VISIBLE
        binding.ledViewGroupRight.visibility = View.VISIBLE
        AudioHolder.audioManager.isMusicActive
        AudioEffectConfig.start()
        AudioEffectConfig.level = 30
        visualizeViewModel.visualizeChangeLiveData.observe(this) { data ->
            when (data) {
                else -> {
                    binding.ledViewLeft.apply { mRawAudioBytes = data ?: floatArrayOf(); invalidate() }
                    binding.ledViewRight.apply { mRawAudioBytes = data ?: floatArrayOf(); invalidate() }
                }
            }
        }
    }

    /**
     * Selects only the item whose value equals index exactly; if none matches, any current
     * selection is cleared, e.g. 137 with no preset of 137 leaves nothing selected.
     */
    fun highlightLoudnessItem(index: Int) {
        val items = loudnessAdapter.currentList

        val targetItem = items.find { it.value == index }

        if (targetItem != null) {
            items.forEach { it.selected = false }
            targetItem.selected = true
            loudnessAdapter.notifyDataSetChanged()
        } else {
            val selected = items.find { it.selected }
            if (selected != null) {
                items.forEach { it.selected = false }
                loudnessAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A load event shows the LED bars and a close event hides them and releases the audio effect;
     * the final check shows the bars at once when permission and setting already allow it.
     */
    fun observeRecordAudio() {
        with(recordAudioViewModel) {
            loadVisualizeLiveData.observe(this@HomeFragment) {
                showLedVisualizers()
            }
            closeVisualizeViewLiveData.observe(this@HomeFragment) {
                binding.ledViewGroupLeft.visibility = View.GONE
                binding.ledViewGroupRight.visibility = View.GONE
                AudioEffectConfig.release()
            }
        }
        beforeRequestRecordAudio()
    }

    /**
     * Assigned in onAttach, so beforeRequestRecordAudio and the dialog must run only after the
     * fragment is attached.
     */
    private lateinit var activity: Activity
    private fun beforeRequestRecordAudio() {
        activity.toString()
        // Both branches only start the LED visualizers when RECORD_AUDIO is already granted and the
        // visualizer is on in the settings; no permission request is made here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            val perm = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.RECORD_AUDIO
            )
            if (perm == PackageManager.PERMISSION_GRANTED && AudioEffectConfig.visualizerEnabled) {
                showLedVisualizers()
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED && AudioEffectConfig.visualizerEnabled
            ) {
                showLedVisualizers()
            }
        }
    }

    /**
     * Toggles the clicked preset: values up to 100 set the stream volume and reset the dial to 0;
     * values above 100 act only when the item was not already selected, and 200 for a non-premium
     * user first shows a warning dialog.
     */
    fun onLoudnessItemClick(item: LoudnessItem) {
        val currentItem = loudnessAdapter.currentList.find { it.selected }
        // Copied before the selection is cleared in place below, so a cancelled dialog can restore
        // the prior choice by value.
        val copiedItem = currentItem?.let { LoudnessItem(it.value, it.selected) }

        loudnessAdapter.currentList.forEach { it.selected = false }
        val wasSelected = item.selected
        // Clicking the already selected item deselects it.
        item.selected = !wasSelected

        val value = item.value
        if (value <= 100) {
            volumeViewModel.setStreamVolumeProgress(value)
            updateVolumeUi()
            binding.analogView.setProgress(0)
        } else if (!wasSelected) {
            if (MainActivity.homeLaunchCount != 2 &&
                PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt("rating", 0) < 2
            ) {
                Random().nextInt(2)
            }
            // A boost such as 150 applies at once; 200 needs premium or the dialog's confirm.
            if (isPremiumUser || value != 200) {
                applyMaxLoudness(item)
            } else {
                // Kept unselected until the user confirms.
                item.selected = false
                val dialog = Dialog(activity, R.style.Custom_Dialog)
                dialog.setContentView(R.layout.dialog_all)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                if (!dialog.isShowing) {
                    dialog.show()
                }
                dialog.findViewById<TextView>(R.id.dialog_title).text =
                    this.resources.getString(R.string.warming)
                dialog.findViewById<TextView>(R.id.dialog_content).text =
                    this.resources.getString(R.string.volume_max_warming_content)
                val confirm = dialog.findViewById<TextView>(R.id.dialog_first_bt)
                confirm.text = this.resources.getString(R.string.dialog_confirm)
                val cancel = dialog.findViewById<TextView>(R.id.dialog_sec_bt)
                cancel.text = this.resources.getString(R.string.cancel)

                confirm.setOnClickListener {
                    applyMaxLoudness(item)
                    dialog.dismiss()
                }

                cancel.setOnClickListener {
                    item.selected = false
                    dialog.dismiss()

                    // Restores the previously selected preset and redraws only that row.
                    if (copiedItem != null) {
                        val target = loudnessAdapter.currentList.find { itItem ->
                            itItem.value == copiedItem.value
                        }

                        if (target != null) {
                            target.selected = true
                            loudnessAdapter.notifyItemChanged(
                                loudnessAdapter.currentList.indexOfFirst {
                                    it.selected
                                }
                            )
                        }
                    }
                }
            }
        }
        // Runs right after the dialog is shown, before the user answers, as well as after the
        // other branches.
        viewModel.sendLoudnessProgressChange("$loudnessProgress%")
        loudnessAdapter.notifyDataSetChanged()
    }

    /**
     * Redraws the icon from the real volume, then pins the seek bar at 100 and sets the dial to
     * the boost, e.g. item 160 sets the dial to 60.
     */
    fun applyMaxLoudness(item: LoudnessItem) {
        isMaxVolumeAllowed = false
        updateVolumeUi()
        binding.seekBar.progress = 100
        binding.analogView.setProgress(item.value - 100)
    }

    /**
     * Shows the mute icon only when the stream volume is 0; the flag keeps the listener from
     * treating this write as a user change.
     */
    fun updateVolumeUi() {
        isUpdatingVolumeUi = true
        binding.seekBar.progress =
            volumeViewModel.getVolumeIndexProgress(volumeViewModel.currentVolume)
        if (volumeViewModel.currentVolume == 0) {
            binding.volumeView.setImageResource(R.drawable.ic_volume_mute)
        } else {
            binding.volumeView.setImageResource(R.drawable.ic_volume_normal)
        }
        isUpdatingVolumeUi = false
    }

    /**
     * Any dial turn re-enables volume control; when loudness is active, a dial value of 40
     * highlights item 140, sets gain 40 / 5 + 2 = 10 and publishes "40%".
     */
    private val processChangeListener = OnProcessChangeListener { process ->
        isMaxVolumeAllowed = true
        updateVolumeUi()
        if (isLoudnessActive) {
            loudnessProgress = process.getVolumeProgress()
            showIncreaseText(loudnessProgress)
            highlightLoudnessItem(loudnessProgress + 100)
            viewModel.setTargetGain(loudnessProgress / 5 + 2)
            viewModel.sendLoudnessProgressChange("${loudnessProgress}%")
        }
    }


    /**
     * Saves the current boost whenever the dial reports an operation, so the value survives
     * without waiting for onPause.
     */
    private val operateListener = AnalogRotationView.OperateListener {
        putInt("k_loudness_progress", loudnessProgress)
    }


    /**
     * Shows the text now and rewrites it after 500 ms; clearing pending callbacks first leaves
     * only the latest value's rewrite queued.
     */
    fun showIncreaseText(value: Int = 0) {
        binding.homeIncrease.visibility = View.VISIBLE
        binding.homeIncrease.text = "+$value%"
        uiHandler.removeCallbacksAndMessages(null)
        uiHandler.postDelayed({ binding.homeIncrease.text = "+$value%" }, 500)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is attached to a non-Activity context.
        activity = context as Activity
        activity.toString()
    }

    /**
     * Unregisters the receiver registered in initListeners and drops the delayed text update so it
     * cannot touch the view afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        uiHandler.removeCallbacksAndMessages(null)
        requireActivity().unregisterReceiver(volumeReceiver)
    }

    override fun onPause() {
        super.onPause()
        // Persists the boost so initListeners restores it next time.
        putInt("k_loudness_progress", loudnessProgress)
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
        viewModel.checkLoudnessEnable()
        // Back from the settings, the bars and the capture follow the visualizer switch.
        if (!AudioEffectConfig.visualizerEnabled) recordAudioViewModel.sendCloseVisualizeViewLiveData()
        else if (binding.ledViewGroupLeft.visibility != View.VISIBLE) beforeRequestRecordAudio()
    }

    companion object {
        var instance: HomeFragment? = null
            private set
    }
}
