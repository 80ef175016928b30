/*
 * Drives the shared bass-boost effect in AppConstants from a UI progress value, and saves that
 * progress under K_BASS_BOOST_DATA. initBassBoost should run first: it creates the effect through
 * the manager, loads the saved progress (default 50), applies it, and only then publishes it on
 * progressLiveData. setEnable and setStrength recreate the effect whenever the shared reference is
 * null, so they keep working after release. saveData stores only the in-memory progress last given
 * to setStrength.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.viewmodel

import com.lanrilor.equalizersoundbooster.soundeffects.AppConstants
import androidx.lifecycle.ViewModel as BaseViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.MainThreadLiveData
import com.lanrilor.equalizersoundbooster.soundeffects.PreferenceUtils

class BassBoostViewModel : BaseViewModel() {

    //当前进度
    private var currentProgress = 50
    /**
     * 进度变化
     */
    val progressLiveData = MainThreadLiveData<Int>()

    companion object {
        const val K_BASS_BOOST_DATA = "k_bass_boost_data"
    }
    /*
    读取保存的进度值, 默认 50
     */
    private fun getData() {
        currentProgress = PreferenceUtils.getInt(K_BASS_BOOST_DATA, 50)
    }

    private fun sendProgressChange() {
        progressLiveData.value = currentProgress
    }

    /*
    初始化
    1.配置音效
    2.读取数据, 更新数据出去
     */
    fun initBassBoost() {
        AppConstants.BASS_BOOST_MANAGER.initBassBoost()

        getData()
        setStrength(currentProgress)

        sendProgressChange()
    }

    /*
    如果没初始化,立即初始化
     */
    fun refresh() {
        if (AppConstants.bassBoost == null) {
            AppConstants.BASS_BOOST_MANAGER.initBassBoost()
        }
    }

    fun release() {
        try {
            AppConstants.bassBoost?.release()
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        } finally {
            // The reference is cleared even when release throws, so the next setEnable,
            // setStrength or refresh builds a new effect through the manager.
            AppConstants.bassBoost = null
        }
    }

    fun saveData() {
        PreferenceUtils.putInt(K_BASS_BOOST_DATA, currentProgress)
    }

    /*
    开关
     */
    fun setEnable(b: Boolean) {
        if (AppConstants.bassBoost == null) {
            AppConstants.BASS_BOOST_MANAGER.initBassBoost()
        }
        try {
            AppConstants.bassBoost?.enabled = b
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
    }

    /*
    设置强度, 进度 * 10
     */

    fun setStrength(progress: Int) {
        this.currentProgress = progress
        // The strength is ten times the progress: the default 50 gives 500, and 100 gives 1000.
        // Progress above 3276 wraps when cast to Short.
        val value = (10 * progress).toShort()
        if (AppConstants.bassBoost == null) {
            AppConstants.BASS_BOOST_MANAGER.initBassBoost()
        }
        try {
            AppConstants.bassBoost?.setStrength(value)
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
    }

}
