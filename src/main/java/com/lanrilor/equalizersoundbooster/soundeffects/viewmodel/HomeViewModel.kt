/*
 * Controls the shared LoudnessEnhancer held in LoudnessEnhancerHolder and tells the UI through
 * LiveData when that effect is missing or fails. setTargetGain records the progress and applies
 * progress * 500 as the gain; checkLoudnessEnable reapplies the recorded progress, or raises the
 * conflict event when there is no effect. The conflict event fires only while
 * isAllowShowConflictDialog is true, and the system-mute flag is only stored and read back here.
 * refresh recreates or silently re-enables the effect, and release drops it so the next refresh
 * recreates it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.viewmodel

import android.media.audiofx.LoudnessEnhancer
import androidx.lifecycle.ViewModel as BaseViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.LoudnessEnhancerHolder
import com.lanrilor.equalizersoundbooster.soundeffects.LoudnessItem
import com.lanrilor.equalizersoundbooster.soundeffects.MainThreadLiveData

class HomeViewModel : BaseViewModel() {

    companion object

    /**
     * 进度变化
     */
    val currentLoudnessProgressLivedata = MainThreadLiveData<String>()

    val showLoudnessConflictLivedata = MainThreadLiveData<Boolean>()

    private var isAllowShowConflictDialog = true

    private var isAllowShowSystemMuteDialog = true

    //上次存储的值
    private var currentLoudnessProgress = 0

    private fun getLoudnessEnhancer(): LoudnessEnhancer? {
        return LoudnessEnhancerHolder.loudnessEnhancer
    }
    private fun sendShowLoudnessConflictLiveData() {
        if (isAllowShowConflictDialog)
            showLoudnessConflictLivedata.value = true
    }


    /**
     * The target gain is in millibels, so progress 3 gives 1500 mB. With no effect, the call does
     * nothing.
     */
    private fun setInnerTargetGain(progress: Int) {
        getLoudnessEnhancer()?.setTargetGain(progress * 500)
    }

    /*
    检测响度增强是否可用
     */
    fun checkLoudnessEnable() {
        try {
            if (getLoudnessEnhancer() == null) sendShowLoudnessConflictLiveData()
            else setInnerTargetGain(currentLoudnessProgress)
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
            sendShowLoudnessConflictLiveData()
        }
    }
    /*
    构造数据
     */
    fun generateLoudnessList(): MutableList<LoudnessItem> {
        // Builds a fresh list on each call: eight levels from 0 to 200, none selected. Callers can
        // change it without affecting later calls.
        val list = mutableListOf<LoudnessItem>()
        list.add(LoudnessItem(0,false))
        list.add(LoudnessItem(30,false))
        list.add(LoudnessItem(60,false))
        list.add(LoudnessItem(100,false))
        list.add(LoudnessItem(125,false))
        list.add(LoudnessItem(150,false))
        list.add(LoudnessItem(175,false))
        list.add(LoudnessItem(200,false))
        return list
    }
    fun isAllowShowSystemMuteDialog(): Boolean {
        return isAllowShowSystemMuteDialog
    }

    /*
    如果没初始化,立即初始化
     */
    fun refresh() {
        //没创建 直接创建
        if (LoudnessEnhancerHolder.loudnessEnhancer == null) {
            LoudnessEnhancerHolder.initLoudnessEnhancer()
        } else {
            //已创建, 检测开关,
            try {
                // An effect that is already enabled is left as it is. Only a disabled one falls
                // through to setEnabled(true) below.
                if (LoudnessEnhancerHolder.loudnessEnhancer?.enabled == true) return

            } catch (ignored: Throwable) {
                ignored.printStackTrace()
                //创建了不一定是真实状态, 检测态失败, 重新创建
                LoudnessEnhancerHolder.initLoudnessEnhancer()
                return
            }
            //静默开启
            LoudnessEnhancerHolder.loudnessEnhancer?.setEnabled(true)
        }
    }

    fun release() {
        try {
            getLoudnessEnhancer()?.release()
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
        // The holder is cleared even if release throws, so refresh takes its creation branch next
        // time.
        LoudnessEnhancerHolder.loudnessEnhancer = null
    }

    fun sendLoudnessProgressChange(currentLoudnessProgress: String) {
        currentLoudnessProgressLivedata.value =
                currentLoudnessProgress
    }

    fun setAllowConflictDialogShow(isAllow: Boolean) {
        this.isAllowShowConflictDialog = isAllow
    }

    fun setAllowShowSystemMuteDialog(allow: Boolean) {
        this.isAllowShowSystemMuteDialog = allow
    }
    fun setAllowSystemMuteDialogShow(allow: Boolean) {
        this.isAllowShowSystemMuteDialog = allow
    }
    fun setTargetGain(progress: Int) {
        try {
            // The progress is stored before it is applied, so checkLoudnessEnable can reapply it
            // later even if this attempt throws.
            currentLoudnessProgress = progress
            setInnerTargetGain(progress)
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
            sendShowLoudnessConflictLiveData()
        }
    }
}
