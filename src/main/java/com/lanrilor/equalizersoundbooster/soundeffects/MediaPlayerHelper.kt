/*
 * Sends media key presses, launches a music player and describes this app's running processes. Key
 * presses go either as an ordered MEDIA_BUTTON broadcast to one component, or as down/up pairs
 * through AudioHolder's audio manager. launchSelectedPlayer tries an explicit package, then the
 * package saved in PreferenceUtils, and falls back to openMusicPlayer. Stored in the preference,
 * "error_select_player" makes later calls skip the saved player. As a Firebase ComponentFactory,
 * an instance turns the Background executor into a coroutine dispatcher; getCurrentProcessInfo
 * builds on getSameUidProcesses and createProcessInfo.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.provider.MediaStore
import android.view.KeyEvent
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import kotlinx.coroutines.asCoroutineDispatcher
import java.io.Serializable
import java.util.concurrent.Executor

/**
 * The kind value only changes toString: 6 prints "Empty", any other value uses the default text.
 */
class MediaPlayerHelper(val kind:Int) : PreloadCallback, ComponentFactory<Any>, MediaEventSink, ProcessInfoProvider {

    /**
     * The three kind instances are created once and shared through static fields.
     */
    companion object {
        @JvmField
        val KIND_ONE = MediaPlayerHelper(1)

        @JvmField
        val KIND_TWO = MediaPlayerHelper(2)

        @JvmField
        val KIND_THREE = MediaPlayerHelper(3)

        @JvmStatic
        fun sendMediaButtonToComponent(packageName: String, packageNameClass: String?): Boolean {

            if (packageName.isEmpty() || packageNameClass.isNullOrEmpty()) {
                return false
            }
            try {
                // The same uptime is used as both down time and event time, with a repeat count of
                // 0, and only the ACTION_DOWN PLAY event is sent.
                val eventTime = SystemClock.uptimeMillis()
                val downIntent = Intent(Intent.ACTION_MEDIA_BUTTON, null)
                downIntent.component = ComponentName(packageName, packageNameClass)
                val downEvent = KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY, 0)
                downIntent.putExtra(
                    Intent.EXTRA_KEY_EVENT, downEvent)
                // Sent ordered with no receiver permission, to the single component set on the
                // intent.
                MyApplication.getInstance().sendOrderedBroadcast(downIntent, null)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            return true
        }


        @JvmStatic
        fun createProcessInfo(processName: String, myPid: Int, importance: Int = 0): ProcessInfo {
            val builder = ProcessInfoBuilder()
            builder.processName = processName
            builder.pid = myPid
            builder.importance = importance
            builder.isDefaultProcess = false
            // marks pid, importance and default-process flag as set
            builder.setFields = (builder.setFields.toInt() or 1 or 2 or 4).toByte()
            return builder.build()
        }

        @JvmStatic
        fun getSameUidProcesses(context: Context): ArrayList<ProcessInfo> {
            val packageInfo = context.applicationInfo
            val uid = packageInfo.uid
            val myPackageName = packageInfo.processName
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val items = (activityManager?.runningAppProcesses ?: mutableListOf())
                    .filterNotNull()
                    .filter { it.uid == uid }
            return ArrayList<ProcessInfo>().apply {
                addAll(items.map { activityProcess ->
                    val builder = ProcessInfoBuilder()
                    // One unnamed process throws and aborts the whole list, not just that entry.
                    val name = activityProcess.processName ?: throw NullPointerException("Null processName")
                    builder.processName = name
                    builder.pid = activityProcess.pid
                    builder.importance = activityProcess.importance
                    builder.isDefaultProcess = name == myPackageName
                    // marks pid, importance and default-process flag as set
                    builder.setFields = (builder.setFields.toInt() or 1 or 2 or 4).toByte()
                    builder.build()
                })
            }
        }

        @JvmStatic
        fun dispatchNextKey() {
            try {
                val keyDown = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT)
                val keyUp = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT)
                val mAudioManager = AudioHolder.audioManager
                mAudioManager.dispatchMediaKeyEvent(keyDown)
                mAudioManager.dispatchMediaKeyEvent(keyUp)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }


        @JvmStatic
        fun dispatchPlayPauseKey() {
            try {
                val keyDown = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
                val keyUp = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
                val mAudioManager = AudioHolder.audioManager
                mAudioManager.dispatchMediaKeyEvent(keyDown)
                mAudioManager.dispatchMediaKeyEvent(keyUp)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

        @JvmStatic
        fun playIfIdle() {
            try {
                val am = AudioHolder.audioManager
                // Only sends PLAY when nothing is playing; while music is active this does
                // nothing.
                if (!am.isMusicActive) {
                    val keyDown = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)
                    val keyUp = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY)
                    am.dispatchMediaKeyEvent(keyDown)
                    am.dispatchMediaKeyEvent(keyUp)
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }


        @JvmStatic
        fun openMusicPlayer(context: Context) {
            try {
                val intent = Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (e: Throwable) {
                e.printStackTrace()
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(Uri.parse("file:///"), "audio/mp3")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } catch (e2: Throwable) {
                    e2.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun launchSelectedPlayer(context: Context,currentSelectPackage:String) {
            if (currentSelectPackage.isNotEmpty()) {
                try {
                    val intent = context.packageManager.getLaunchIntentForPackage(currentSelectPackage)
                    if (intent != null) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                        return
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
            val selectedPlayer = PreferenceUtils.getString("k_choose_player_package_name", "")
            // An empty value or the sentinel skips straight to the else branch without a launch
            // attempt.
            if (selectedPlayer.isNotEmpty()
                && selectedPlayer != "error_select_player"
            ) {
                try {
                    val result = context.packageManager.getLaunchIntentForPackage(selectedPlayer)
                    if (result != null) {
                        result.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(result)
                        return
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
                // Reached when the saved package has no launch intent or starting it threw, so the
                // sentinel replaces it before the generic fallback.
                PreferenceUtils.putString("k_choose_player_package_name", "error_select_player")
                openMusicPlayer(context)
            } else {
                PreferenceUtils.putString("k_choose_player_package_name", "error_select_player")
                openMusicPlayer(context)
            }
        }

    }
    override fun onEvent(eventType: Int, event: Serializable?) {

    }

    override fun create(container: ComponentContainer): Any {
        // The Executor is looked up under Background; a non-Executor result makes the
        // cast throw.
        val executor = container.get(Qualified.qualified(Background::class.java, Executor::class.java))
        // The dispatcher runs coroutine work on the Background executor's threads.
        return (executor as Executor).asCoroutineDispatcher()
    }

    /**
     * Prefers the same-uid entry whose pid matches; otherwise it builds one with a name chosen by
     * API level: Process.myProcessName above TIRAMISU, Application.getProcessName (null becomes
     * "") from P, else "".
     */
    fun getCurrentProcessInfo(context: Context): BaseProcessInfo {
        val myPid = Process.myPid()
        return getSameUidProcesses(context).find { it.pid == myPid }
            ?: createProcessInfo(when {
                Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> {
                    Process.myProcessName()
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    Application.getProcessName() ?: ""
                }
                else -> {
                    ""
                }
            }, myPid)
    }

    /**
     * Only kind 6 maps to "Empty"; KIND_ONE to KIND_THREE use Object's default string.
     */
    override fun toString(): String {
        return when (kind) {
            6 -> "Empty"
            else -> super.toString()
        }
    }

}
