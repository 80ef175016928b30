/*
 * Sets up process-wide singletons and SDKs in one fixed order when the application is created. The
 * order is: platform and Firebase setup, then the shared AppManager, SharedPref, DataManager and
 * preference stores, then an ad configuration that is handed to AdConfigManager and started. The
 * companion publishes the running instance and the shared AppManager, so other code can reach them
 * without a Context. Singletons are created only while their instance field is still null, so
 * anything set up earlier is kept. The debug toast flag is cleared as the very last step.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.preference.PreferenceManager
import android.util.Base64
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp as FirebaseInit
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import org.webrtc.ContextUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList

open class MyApplication : BaseApplication() {
    /**
     * Throws if read before it was set, which only happens when isAudioSupported is true.
     */
    lateinit var audioManager: AudioManager
    var flag: Boolean = false

    companion object {
        private var instance: MyApplication? = null
        @Synchronized
        @JvmStatic
        fun getInstance(): MyApplication {
            // Throws NullPointerException if called from code that runs before onCreate has
            // assigned instance.
            return instance!!
        }

        @JvmField
        var analytics = AnalyticsLogger()
        /**
         * Null until onCreate copies AppManager.instance into it; after that it refers to the same
         * object.
         */
        var sharedHelper: AppManager? = null
    }

    override fun onCreate() {
        super.onCreate()

        ContextUtils.initialize(this)
        FirebaseInit.initializeApp(this)

        instance = this

        val context = applicationContext
        // Reuses an existing AppManager instead of replacing it, so after this sharedHelper and
        // AppManager.instance point at the same object.
        if (AppManager.instance == null) {
            AppManager.instance = AppManager(context)
        }
        sharedHelper = AppManager.instance


        val pipeline = AppOpenManager.getInstance()
        registerActivityLifecycleCallbacks(pipeline)
        instance = this
        if (isAudioSupported) {
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            // Read only when audio is supported; if no k_current_theme value is saved, the theme
            // falls back to theme_one.
            AppConstants.currentTheme = PreferenceUtils.getString("k_current_theme", "theme_one")
        }

        MobileAds.initialize(this)

        AnalyticsLogger.firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> task.isSuccessful }

        if (SharedPref.instance == null) {
            val holder = SharedPref(
            PreferenceManager.getDefaultSharedPreferences(this))
            SharedPref.instance = holder
        }

        if (DataManager.instance == null) {
            // Double-checked: the outer test skips locking once the instance is set, and the inner
            // test under DataManager.lock stops two threads that both saw null from each creating
            // one.
            synchronized(DataManager.lock) { if (DataManager.instance == null) DataManager.instance = DataManager(this) }
        }

        val adManager = AdConfigManager.getInstance()
        val config = AppAdConfig()

        config.key = ""
        config.debugMode = false
        config.items = ArrayList()
        config.debugMode = false
        config.application = this
        config.key =
            "rWzyEM1Ft8tDMCGp+bqpu5wJsGY7A312n+Yqqe+H79Py4WdOZw5QSCisraOWb4qkwUq57R1dna+Bj4z/IxowGNYMy0tebF4IzuYzkmaYphi3DDteD7NFwVjH4EUJK4wkLEihGNRPmEhrjr1NFHmv6RI5QFAPbFrebBk3qAPOJqw="
        val mediationConfig = MediationConfig()
        mediationConfig.token = "YOUR_APP_TOKEN"
        config.mediationConfig = mediationConfig
        // Every field, including mediationConfig, is filled in before the config reaches
        // AdConfigManager below.
        config.enabled = true

        AdConfigManager.getInstance().init(this, config)

        val networkConfig = PolicyManager.instance
        networkConfig.register(this)
        AppInitializer.initApplication(this)
        val helper = PrefsStore.getInstance()
        val prefsName = packageName
        // Uses an app-private preferences file named after the package, which is separate from the
        // default preferences given to SharedPref above.
        helper.prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        AppEvents.tracker.application = this
        if (AnalyticsLogger.firebaseAnalytics == null) {
            AnalyticsLogger.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        }
        FirebaseInit.initializeApp(this)

        AppLinks.termsUrl = "https://app.example/terms"
        AppLinks.policyUrl = "https://app.example/privacy"

        DeviceInfo.config = DeviceInfo.readConfig(applicationContext)
        DeviceInfo.state = DeviceInfo.readState(applicationContext)

        adManager.init(this, config)
        adManager.start()

        try {
            val info = packageManager.getPackageInfo("com.lanrilor.equalizersoundbooster.soundeffects", PackageManager.GET_SIGNATURES)

            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val something = String(Base64.encode(md.digest(), Base64.DEFAULT))
            }
        } catch (e1: PackageManager.NameNotFoundException) {
            e1.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.toString()
        } catch (e: Exception) {
            e.toString()
        }
        val policyManager = PolicyManager.instance
        policyManager.register(this)

        AppLinks.placement = "off"

        // Set last, so no later FailureState binding shows the ad unit toast.
        AdConfigManager.getInstance().showDebugToast = false
    }
}
