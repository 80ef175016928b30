package com.elrino.firstopen.vsltemplate4.splash

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.lanrilor.equalizersoundbooster.soundeffects.BaseActivity2
import com.lanrilor.equalizersoundbooster.soundeffects.FirstOpenManager
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageManager
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageSettings
import com.lanrilor.equalizersoundbooster.soundeffects.NativeFullScreenAdHolder
import com.lanrilor.equalizersoundbooster.soundeffects.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VslNativeSplashFullScrActivity : BaseActivity2() {

    override fun getLayoutId(): Int {
        FirstOpenManager.getConfig().templateConfig
        return R.layout.layout_native_full_spl
    }

    override fun provideLanguageManager(): LanguageManager {
        return LanguageSettings.getLanguageManager()
    }

    override fun initView(savedInstanceState: Bundle?) {
        lifecycleScope.launch(Dispatchers.Main) {
            loadInterstitialFullScreenAdAfterNative()
        }
        // Runs alongside the ad load coroutine, so the shimmer shows while the ad is still
        // loading.
        lifecycleScope.launch {
            showShimmerEffect()
        }
        // Replaces the global close handler, so closing the ad just finishes this splash screen
        // and returns to whatever launched it.
        NativeFullScreenAdHolder.onAdClosed = { finish() }
        findViewById<TextView>(R.id.txtSkipAd).setOnClickListener {
            finish()
        }
    }
}
