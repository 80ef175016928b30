/*
 * Runs a five-band equalizer on the shared ViewFinder.equalizer, which it creates lazily at top
 * priority on audio session 0. It saves the selected preset key and the custom band values as JSON
 * under K_EQ_DATA, and the on/off switch under K_EQ_OPEN. initEqualizer creates the effect, loads
 * the saved state, applies the switch, and then pushes each band from either the custom array or
 * the named preset. Band values from -15 to +15 become a 0..1 fraction, which setBandLevel maps
 * into the device's band level range. sendEqualizerChange forwards the switch and the type to
 * BoosterService.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.viewmodel

import android.content.Context
import android.media.audiofx.Equalizer
import androidx.lifecycle.ViewModel as BaseViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.EqualizerChangeEvent
import com.lanrilor.equalizersoundbooster.soundeffects.EqualizerPresets
import com.lanrilor.equalizersoundbooster.soundeffects.EqualizerSettingData
import com.google.gson.Gson
import com.lanrilor.equalizersoundbooster.soundeffects.MainThreadLiveData
import com.lanrilor.equalizersoundbooster.soundeffects.PreferenceUtils
import com.lanrilor.equalizersoundbooster.soundeffects.ViewFinder
import com.lanrilor.equalizersoundbooster.soundeffects.service.BoosterService

class EqualizerViewModel : BaseViewModel() {

    companion object {
        const val K_EQ_DATA = "k_eq_data_new"
        const val K_EQ_OPEN = "k_eq_open"
    }
    /**
     * Written by setEqualizerEnable, saveEqOpen and parseEqualizerSettingData. Read by
     * sendEqualizerChange when it starts the service.
     */
    var currentEqualizerEnable = false
    private var currentEqualizerType = ""
    val refreshEqEnableLiveData = MainThreadLiveData<Boolean>()
    val currentEqualizerDataLiveData = MainThreadLiveData<EqualizerChangeEvent<String, IntArray, IntArray>>()

    //当前eq选中类型, name of eqPresets
    //读取到默认为 "EQ_CUSTOM" 5个bar都是0, 默认自定义对应数据
    var currentSelectKey = "EQ_CUSTOM"

    //当前自定义eq数值 可以直接修改
    var currentCustomEqArray = IntArray(5)
    //上次读取的自定义数据
    private var lastCustomEqData = IntArray(5)


    /**
     * Creates the effect under a double-checked lock on the ViewFinder class if it is missing,
     * then caches the upper bound of bandLevelRange (in millibels) in ViewFinder.maxBandLevel. If
     * any step throws, it returns whatever value was cached before.
     */
    private fun getMaxBandLevel(): Short {
        try {
            if (ViewFinder.equalizer == null) {
                try {
                    synchronized(ViewFinder::class.java) {
                        if (ViewFinder.equalizer == null)
                            ViewFinder.equalizer = Equalizer(Int.MAX_VALUE, 0)
                    }
                } catch (ignored: Throwable) {
                    ignored.printStackTrace()
                }
            }
            ViewFinder.equalizer?.apply {
                ViewFinder.maxBandLevel = bandLevelRange[1]
            }
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
        return ViewFinder.maxBandLevel
    }

    /**
     * Mirrors getMaxBandLevel but caches and returns the lower bound, bandLevelRange[0].
     */
    private fun getMinBandLevel(): Short {
        try {
            if (ViewFinder.equalizer == null) {
                try {
                    synchronized(ViewFinder::class.java) {
                        if (ViewFinder.equalizer == null)
                            ViewFinder.equalizer = Equalizer(Int.MAX_VALUE, 0)
                    }
                } catch (ignored: Throwable) {
                    ignored.printStackTrace()
                }
            }
            ViewFinder.equalizer?.apply {
                ViewFinder.minBandLevel = bandLevelRange[0]
            }
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
        return ViewFinder.minBandLevel
    }


    /**
     * If the JSON is missing or fails to parse, the key stays "EQ_CUSTOM" and the arrays keep
     * their zero defaults. The switch is read in either case.
     */
    private fun parseEqualizerSettingData() {
        val data = PreferenceUtils.getString(K_EQ_DATA, "")
        //读取开关 默认打开
        currentEqualizerEnable = PreferenceUtils.getBoolean(K_EQ_OPEN, true)
        //没保存数据时,不会赋值, 用初始值,就是五个0
        if (data.isNotEmpty()) {
            try {
                //读取历史参数, (没有数据读自定义空白)
                val eqData = Gson().fromJson(data, EqualizerSettingData::class.java)
                eqData?.apply {
                    currentSelectKey = key
                    currentCustomEqArray = eqArray
                    lastCustomEqData = currentCustomEqArray
                }
            } catch (ignored: Throwable) {
                ignored.printStackTrace()
            }
        }
    }

    /*
    保存是否打开
     */
    private fun saveEqOpen(b: Boolean) {
        PreferenceUtils.putBoolean(K_EQ_OPEN, b)
        currentEqualizerEnable = b
    }

    /**
     * A non-custom key with no entry in PRESET_BANDS returns without touching any band. The chosen
     * array must hold at least five values. Example: a band value of 6 gives (15+6)/30 = 0.7.
     */
    private fun setDefaultEqualizerProcess() {
        //设置数据
        val eqArray =
            if (currentSelectKey == "EQ_CUSTOM") currentCustomEqArray
            //预设
            else EqualizerPresets.PRESET_BANDS[currentSelectKey] ?: return
        for (i in 0 until 5) {
            //eq应该就是-15 - +15, 转换为 0-1
            setBandLevel(i.toShort(), (15 + eqArray[i]) / 30f)
        }

    }

    fun getEqualizer(): Equalizer? {
        return ViewFinder.equalizer
    }
    /**
     * Each index 0..4 maps to a fixed frequency label, and any other position yields an empty
     * string.
     */
    fun getSeekbarLabel(position: Int): String {
        return when (position) {
            0 -> "60Hz"
            1 -> "230Hz"
            2 -> "910Hz"
            3 -> "3600Hz"
            4 -> "14000Hz"
            else -> ""
        }
    }
    /*
    初始化
    1.配置音效
    2.读取数据
    3.设置开关和频段
     */
    fun initEqualizer() {
        // A failed creation is only logged. The steps below still run and save state, but every
        // effect call then becomes a no-op through getEqualizer()?.
        try {
            synchronized(ViewFinder::class.java){
            if (ViewFinder.equalizer == null)
                ViewFinder.equalizer = Equalizer(Int.MAX_VALUE, 0)
                }
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
        //读谱曲数据
        parseEqualizerSettingData()
        //点开页面eq开关配置
        setEqualizerEnable(currentEqualizerEnable)
        //设置预设/自定义数据
        setDefaultEqualizerProcess()
    }

    /*
    通知栏eq开关
     */
    fun notificationEqSwitch(b: Boolean) {
        //记录到local
        saveEqOpen(b)
        //发送开关变化
        refreshEqEnableLiveData.value = b
    }
    /*
    如果没初始化,立即初始化
     */
    fun refresh() {
        if (ViewFinder.equalizer == null) {
            try {
                synchronized(ViewFinder::class.java){
                    if (ViewFinder.equalizer == null)
                    ViewFinder.equalizer = Equalizer(Int.MAX_VALUE, 0)
                }
            } catch (ignored: Throwable) {
                ignored.printStackTrace()
            }
        }
    }

    /**
     * The shared reference is cleared even if release throws, so refresh, initEqualizer or either
     * band-range getter recreate the effect later.
     */
    fun release() {
        try {
            getEqualizer()?.release()
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
        ViewFinder.equalizer = null
    }

    /**
     * Saves the current key together with the custom array. Gson errors are logged and nothing is
     * written.
     */
    fun saveData() {
        try {
            PreferenceUtils.putString(K_EQ_DATA,
                Gson()
                    .toJson(EqualizerSettingData(currentSelectKey,
                        currentCustomEqArray)))
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
    }

    /**
     * The event carries the selected key, the current custom values and the values loaded at the
     * last parse.
     */
    fun sendChangeLiveData() {
        currentEqualizerDataLiveData.value = EqualizerChangeEvent(
            currentSelectKey,
            currentCustomEqArray,
            lastCustomEqData
        )
    }
    /**
     * 转发到服务, 带数据
     */
    fun sendEqualizerChange(context: Context, equalizerType: String) {
        // Only the switch and the type vary here. The three trailing arguments are always 0.
        currentEqualizerType = equalizerType
        BoosterService.start(context,
            "refresh",
            currentEqualizerEnable,
                currentEqualizerType,
                0,
                0,
                0)
    }
    /**
     * key is the band index. Example: with a range of -1500..1500, a value of 0.7 gives 0.7*3000 -
     * 1500 = 600 millibels. Each bound getter may itself create the effect first.
     */
    fun setBandLevel(key: Short, value: Float) {
        try {
            //这里传的 其实是变化进度0.0-1f, 在这里转换
            getEqualizer()?.setBandLevel(key,
                (value * (getMaxBandLevel() - getMinBandLevel()) + getMinBandLevel()).toInt()
                    .toShort())
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }

    }

    /**
     * If the effect is null, setEnabled is skipped but the state is still saved. If setEnabled
     * throws, neither the field nor the preference changes.
     */
    fun setEqualizerEnable(enable: Boolean) {
        try {
        getEqualizer()?.setEnabled(enable)
        currentEqualizerEnable = enable
        saveEqOpen(currentEqualizerEnable)
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }

    }


}
