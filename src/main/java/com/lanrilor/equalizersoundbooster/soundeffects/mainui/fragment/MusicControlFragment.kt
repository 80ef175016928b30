/*
 * Shows a now-playing bar whose previous, play/pause, next, artwork and tap areas each route
 * through a MusicClickListener tagged with its own number. The MusicControlViewModel is created
 * lazily on the first read of viewModel and then reused. The fragment itself serves as the
 * ViewModelStoreOwner for the delegate. When the view is created, two LiveData streams are bound
 * to MusicControlCallback handlers. On each resume the fragment may register the media listener
 * and then sets the play/pause icon from the system's music state.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.mainui.fragment

import android.media.AudioManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelStoreOwner
import com.lanrilor.equalizersoundbooster.soundeffects.AutoHideRunnable
import com.lanrilor.equalizersoundbooster.soundeffects.BaseBindingFragment
import com.lanrilor.equalizersoundbooster.soundeffects.ControlState
import com.lanrilor.equalizersoundbooster.soundeffects.AppConstants
import com.lanrilor.equalizersoundbooster.soundeffects.MusicClickListener
import com.lanrilor.equalizersoundbooster.soundeffects.MusicControlBinding
import com.lanrilor.equalizersoundbooster.soundeffects.MusicControlCallback
import com.lanrilor.equalizersoundbooster.soundeffects.MyApplication
import com.lanrilor.equalizersoundbooster.soundeffects.PreferenceUtils
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.ViewModelDelegate
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.MusicControlViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.MusicViewModelProvider
import java.util.Objects

class MusicControlFragment : BaseBindingFragment<MusicControlBinding>(R.layout.music_control_fragment) {

    var hasAnimatedFirstLaunch = false
    var mediaListenerRegistered = false
    var controlState: ControlState? = null
    var restoredFromState: Boolean = false
    /**
     * Typed as Any, so every read casts it back to Lazy; SYNCHRONIZED runs the provider at most
     * once even when two threads read it at the same moment.
     */
    val viewModelLazy: Any = lazy(LazyThreadSafetyMode.SYNCHRONIZED, MusicViewModelProvider(this, this, null))
    /**
     * NONE skips locking; the value is simply this fragment viewed as a ViewModelStoreOwner.
     */
    val ownerLazy: Any = lazy(LazyThreadSafetyMode.NONE) { this as ViewModelStoreOwner }
    val viewModelDelegate = ViewModelDelegate(
        MusicControlViewModel::class,
        { ((ownerLazy as Lazy<*>).value as ViewModelStoreOwner).viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    var currentTitle = ""
    var currentArtist = ""
    /**
     * Fetched while the fragment is being constructed, so the application instance must already
     * exist at that point.
     */
    val audioManager: AudioManager = MyApplication.getInstance().audioManager

    val titleView: AppCompatTextView
        get() = binding.mainMusicTitle

    val viewModel: MusicControlViewModel
        get() {
            Objects.toString(viewModelDelegate)
            // A lazy value of any other type would fail here with a ClassCastException.
            return (viewModelLazy as Lazy<*>).value as MusicControlViewModel
        }

    override fun createBinding(view: View): MusicControlBinding = MusicControlBinding.bind(view)

    override fun setupView(view: View) {
        val context = requireContext()
        PreferenceUtils.setHeight(context, 40.0.toFloat())
        binding.mainMusicPrevious.setOnClickListener(MusicClickListener(this, 0))
        binding.mainMusicPause.setOnClickListener(MusicClickListener(this, 1))
        binding.mainMusicNext.setOnClickListener(MusicClickListener(this, 2))
        binding.mainMusicImage.setOnClickListener(MusicClickListener(this, 3))
        binding.tapToClick.setOnClickListener(MusicClickListener(this, 4))
        // Posted to the title view's message queue, so it runs after setupView returns instead of
        // inside it.
        titleView.post(AutoHideRunnable(this, 22))
    }


    override fun initListeners() {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity
        AppConstants.THEME_MANAGER.loadCurrentTheme()
        // activity!! throws NullPointerException when no host is attached; the theme manager is
        // loaded before the style is applied to the host.
        activity!!.setTheme(R.style.theme_two)
    }

    override fun onResume() {
        super.onResume()
        // mediaListenerRegistered is never cleared, so registration happens at most once per
        // fragment instance; while access is missing, every resume checks again.
        if (viewModel.checkNotificationListener() && !mediaListenerRegistered) {
            mediaListenerRegistered = true
            viewModel.registerMediaListener(requireActivity())
        }
        // Read once per resume: ic_player_start is shown while music is active and ic_player_pause
        // otherwise.
        if (audioManager.isMusicActive) {
            binding.mainMusicPause.setImageResource(R.drawable.ic_player_start)
        } else {
            binding.mainMusicPause.setImageResource(R.drawable.ic_player_pause)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // True when the fragment is being recreated from saved state, false on a first creation.
        restoredFromState = savedInstanceState != null
        // Observed with the view lifecycle as owner, so the callbacks are removed when this view
        // is destroyed.
        viewModel.showNotificationListenerLiveData.observe(
            viewLifecycleOwner, MusicControlCallback(
                this, kind = 0
            )
        )
        viewModel.showMediaInfoLiveData.observe(
            viewLifecycleOwner, MusicControlCallback(
                this, kind = 1
            )
        )
    }
}
