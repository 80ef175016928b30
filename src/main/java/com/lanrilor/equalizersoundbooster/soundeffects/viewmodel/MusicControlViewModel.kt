/*
 * Controls an outside music player from the app. First it checks that the app is an enabled
 * notification listener and that a player package has been chosen. Then it either sends a
 * media-button broadcast to that player or dispatches play/pause, next or previous media keys.
 * Media info from AudioHolder reaches showMediaInfoLiveData only after registerMediaListener
 * installs the callback. The isPlayerClickStar flag is shared by next, pause and previous through
 * playerMusic, so at most one direct broadcast is sent per instance. When a check fails,
 * showNotificationListenerLiveData is set to true so the UI can prompt the user.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.KeyEvent

import com.lanrilor.equalizersoundbooster.soundeffects.AudioHolder
import com.lanrilor.equalizersoundbooster.soundeffects.BaseActivity
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel as BaseViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.ControlState
import com.lanrilor.equalizersoundbooster.soundeffects.MainThreadLiveData
import com.lanrilor.equalizersoundbooster.soundeffects.MediaPlayerHelper
import com.lanrilor.equalizersoundbooster.soundeffects.MyApplication
import com.lanrilor.equalizersoundbooster.soundeffects.PreferenceUtils

class MusicControlViewModel(application: Application) : BaseViewModel() {

    val showNotificationListenerLiveData = MainThreadLiveData<Boolean>()

    var showMediaInfoLiveData = MainThreadLiveData<Map<String, ControlState>>()

    /**
     * Once true it stays true for this instance. It is set when music is already playing or after
     * the first broadcast attempt. From then on playerMusic returns false and callers fall back to
     * media keys.
     */
    private var isPlayerClickStar: Boolean = false

    /**
     * Installed as AudioHolder's listener in registerMediaListener, and each map it receives is
     * posted to showMediaInfoLiveData.
     */
    private val onMediaInfoChangeListener: (Map<String, ControlState>) -> Unit =
        { mediaInfoMap ->
            showMediaInfoLiveData.postValue(mediaInfoMap)
        }

    /**
     * Returns true only when the app's package is an enabled listener and a non-empty player
     * package name is stored. For example, an enabled listener with a stored name of "" gives
     * false. With showTips, which defaults to true, a false result also sets
     * showNotificationListenerLiveData to true.
     */
    private fun checkMusicPlayerEnable(showTips: Boolean = true): Boolean {
        val myApplication = MyApplication.getInstance()
        val enabledListenerPackages =
            NotificationManagerCompat.getEnabledListenerPackages(myApplication)
        val currentPackageName = myApplication.packageName
        val hasEnableNotificationListener =
            enabledListenerPackages.contains(currentPackageName)
        // The stored player is read only after the listener check passes.
        val hasSetDefaultPlayer = if (hasEnableNotificationListener) {
            val playerPackageName =
                PreferenceUtils.getString("k_choose_player_package_name", "")
            playerPackageName.isNotEmpty()
        } else {
            false
        }
        if (!hasSetDefaultPlayer && showTips) {
            showNotificationListenerLiveData.value = true
        }
        return hasSetDefaultPlayer
    }

    fun registerMediaListener(context: Context) {
        audioHolder.listener = onMediaInfoChangeListener
        audioHolder.registerNotificationListener(context)
    }

    /**
     * Returns true only when it sent the broadcast itself, which needs nothing playing, no earlier
     * attempt and an empty name. Example: the first call with name "" while music is idle returns
     * the broadcast result, and a second identical call returns false.
     */
    private fun playerMusic(name: String): Boolean {
        val pkg = PreferenceUtils.getString("k_choose_player_package_name", "")
        val broadcastName = PreferenceUtils.getString("k_choose_player_broadcast_name", "")
        val isMusicActive = MyApplication.getInstance().audioManager.isMusicActive
        if (isMusicActive) {
            isPlayerClickStar = true
        }
        return if (!isMusicActive && !isPlayerClickStar && name.isEmpty()) {
            isPlayerClickStar = true
            val sendMediaButtonToComponent =
                MediaPlayerHelper.sendMediaButtonToComponent(pkg, broadcastName)
            sendMediaButtonToComponent
        } else {
            false
        }
    }

    /**
     * Same listener check as checkMusicPlayerEnable, but without the player requirement and
     * without touching any LiveData.
     */
    fun checkNotificationListener(): Boolean {
        val myApplication = MyApplication.getInstance()
        return NotificationManagerCompat.getEnabledListenerPackages(myApplication)
            .contains(myApplication.packageName)
    }

    fun next(activity: BaseActivity, currentSelectPackage: String) {
        if (!checkMusicPlayerEnable()) {
            return
        }
        if (!playerMusic(currentSelectPackage)) {
            MediaPlayerHelper.dispatchNextKey()
        }
    }

    /**
     * With launch true the play/pause key is sent directly, which skips playerMusic and leaves
     * isPlayerClickStar unchanged.
     */
    fun pause(launch: Boolean = false, currentSelectPackage: String, activity: BaseActivity) {
        if (!checkMusicPlayerEnable()) {
            return
        }
        if (launch) {
            MediaPlayerHelper.dispatchPlayPauseKey()
        } else if (!playerMusic(currentSelectPackage)) {
            MediaPlayerHelper.dispatchPlayPauseKey()
        }
    }

    fun previous(currentSelectPackage: String) {
        if (!checkMusicPlayerEnable()) {
            return
        }
        if (!playerMusic(currentSelectPackage)) {
            // Press and release the "previous track" media key
            try {
                val downEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS)
                val upEvent = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PREVIOUS)
                val audioManager = AudioHolder.audioManager
                audioManager.dispatchMediaKeyEvent(downEvent)
                audioManager.dispatchMediaKeyEvent(upEvent)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The AudioHolder is created on first access through audioHolder, which happens in
     * registerMediaListener.
     */
    private val musicManager = lazy {
        AudioHolder()
    }
    private val audioHolder
        get() = musicManager.value

    /**
     * Opens the system screen where notification-listener access is granted. No
     * FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity.
     */
    fun startSettings(context: Context) {
        val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        context.startActivity(intent)
    }

    /**
     * The chosen player is launched only after both the listener check and the player check pass.
     */
    fun startMusicPlayer(context: Context, currentSelectPackage: String) {
        if (!checkMusicPlayerEnable()) {
            return
        }
        MediaPlayerHelper.launchSelectedPlayer(context, currentSelectPackage)
    }
}
