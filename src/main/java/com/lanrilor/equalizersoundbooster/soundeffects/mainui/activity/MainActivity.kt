/*
 * Hosts the main screen: createBinding builds the binding after checking the layout's views, and
 * initView wires update checks, the exit dialog and the drawer menu. initView sets up the pager
 * only once RECORD_AUDIO is granted; otherwise the pager waits for onRequestPermissionsResult or
 * onActivityResult, which request notification access and then call initViewPagerAndTabs.
 * initViewPagerAndTabs runs its body once per instance and registers the two receivers that
 * onDestroy unregisters. A persisted launch count, kept in the companion, decides when the rating
 * dialog appears. onResume and onPause attach and clear eqStateListener on AudioEffectConfig, and
 * onDestroy releases the audio effects and ends the process unless a recreate or an AppRestart
 * restart is under way.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.lanrilor.equalizersoundbooster.soundeffects.ActionClickListener
import com.lanrilor.equalizersoundbooster.soundeffects.ActionRunnable2
import com.lanrilor.equalizersoundbooster.soundeffects.ActivityMainBinding
import com.lanrilor.equalizersoundbooster.soundeffects.AppRestart
import com.lanrilor.equalizersoundbooster.soundeffects.AppUpdateListenerImpl
import com.lanrilor.equalizersoundbooster.soundeffects.AudioEffectConfig
import com.lanrilor.equalizersoundbooster.soundeffects.CancelClickListener
import com.lanrilor.equalizersoundbooster.soundeffects.ConfigHolder3
import com.lanrilor.equalizersoundbooster.soundeffects.ExitDialogDismissListener
import com.lanrilor.equalizersoundbooster.soundeffects.MainActivityLazyGetter
import com.lanrilor.equalizersoundbooster.soundeffects.MainActivityObserver
import com.lanrilor.equalizersoundbooster.soundeffects.MainClickListener
import com.lanrilor.equalizersoundbooster.soundeffects.MainDialogClickListener
import com.lanrilor.equalizersoundbooster.soundeffects.MainDrawerListener
import com.lanrilor.equalizersoundbooster.soundeffects.MusicPagerAdapter
import com.lanrilor.equalizersoundbooster.soundeffects.MyApplication
import com.lanrilor.equalizersoundbooster.soundeffects.ObjectSupplier
import com.lanrilor.equalizersoundbooster.soundeffects.PreferenceUtils
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.RatingDialog
import com.lanrilor.equalizersoundbooster.soundeffects.TabConfigStrategy
import com.lanrilor.equalizersoundbooster.soundeffects.TabSelectedListener
import com.lanrilor.equalizersoundbooster.soundeffects.ThemeClickListener
import com.lanrilor.equalizersoundbooster.soundeffects.ThemedBaseActivity
import com.lanrilor.equalizersoundbooster.soundeffects.UpdateCheckCoroutine
import com.lanrilor.equalizersoundbooster.soundeffects.UpdateSuccessListener
import com.lanrilor.equalizersoundbooster.soundeffects.ViewModelDelegate
import com.lanrilor.equalizersoundbooster.soundeffects.receiver.LocalReceiver
import com.lanrilor.equalizersoundbooster.soundeffects.receiver.NotificationOperateReceiver
import com.lanrilor.equalizersoundbooster.soundeffects.service.BoosterService
import com.lanrilor.equalizersoundbooster.soundeffects.view.GradientTextView
import com.lanrilor.equalizersoundbooster.soundeffects.view.LedView
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.BassBoostViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.EqualizerViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.HomeViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.MainViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.NotificationViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.RecordAudioViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.ReverbViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.VisualizeViewModel
import kotlinx.coroutines.launch

class MainActivity : ThemedBaseActivity<ActivityMainBinding>() {
    /**
     * Filled with the default display's metrics in initView; null before that.
     */
    var displayMetrics: DisplayMetrics? = null
    var appUpdateManager: AppUpdateManager? = null
    /**
     * Set just before recreate() for request code 1001, so onDestroy keeps the effects and the
     * process alive for the recreated instance.
     */
    var recreatePending = false
    var languageLayout: RelativeLayout? = null
    var drawerLayout: DrawerLayout? = null
    var edgeLightLayout: RelativeLayout? = null
    var privacyLayout: RelativeLayout? = null
    var rateUsLayout: RelativeLayout? = null
    var settingLayout: RelativeLayout? = null
    var shareLayout: RelativeLayout? = null
    var rateUsButton: LinearLayout? = null
    var cancelButton: ImageView? = null
    var exitButton: LinearLayout? = null
    /**
     * Created afresh by onRequestPermissionsResult each time POST_NOTIFICATIONS is denied without
     * a rationale.
     */
    var notPermissionDialog: Dialog? = null
    var strPermissionDialog: Dialog? = null
    /**
     * Built once in initView and reused by onBackPressed, which shows it only when it is not
     * already showing.
     */
    var exitDialog: Dialog? = null

    /**
     * Lets only the first successful RECORD_AUDIO result in onRequestPermissionsResult count a
     * launch, show the toast and set up the pager.
     */
    var permissionHandled = false
    /**
     * Guard read and set by initViewPagerAndTabs so its setup body runs at most once per instance.
     */
    private var pagerInitialized = false
    val REQ_CODE_SPEECH_INPUT = 111
    /**
     * Both views are resolved on the first .value access in initViewPagerAndTabs and are cached
     * after that.
     */
    val viewPagerLazy = lazy(MainActivityLazyGetter<ViewPager2>(this, 26))
    val tabLayoutLazy = lazy(MainActivityLazyGetter<TabLayout>(this, 1))
    /**
     * These receiver instances are the same objects that are registered in initViewPagerAndTabs
     * and unregistered in onDestroy, which unregistration needs.
     */
    val localReceiverLazy = lazy(ObjectSupplier.localReceiverSupplier)
    val notificationReceiverLazy = lazy(ObjectSupplier.notificationReceiverSupplier)

    init {
        lazy(MainActivityLazyGetter<Any>(this, 0))
    }

    /**
     * Supplies the LocalBroadcastManager used for both registering and unregistering the
     * receivers.
     */
    val broadcastManagerLazy = lazy(ObjectSupplier.appSingletonSupplierB)
    /**
     * Installed as AudioEffectConfig.listener in onResume and cleared in onPause, so it is set
     * only while the activity is resumed.
     */
    val eqStateListener = ThemeClickListener(this, 23)
    /**
     * When true, the next onResume clears it, asks for notification permission and counts a
     * launch.
     */
    var resumeCheckPending = false
    /**
     * Registered with appUpdateManager in initView.
     */
    val appUpdateListener = AppUpdateListenerImpl(this)

    init {
        // Runs at construction, so every new instance, a recreated one included, replaces the
        // previous static reference.
        activityInstance = this
    }

    /**
     * Each view model is obtained through its delegate's value; four of them are released in
     * onDestroy.
     */
    val mainViewModel =
        ViewModelDelegate(
            MainViewModel::class,
            MainActivityLazyGetter(this, 17),
            MainActivityLazyGetter(this, 25),
            MainActivityLazyGetter(this, 18)
        )
    val equalizerViewModel = ViewModelDelegate(
        EqualizerViewModel::class, MainActivityLazyGetter(this, 20), MainActivityLazyGetter(this, 19), MainActivityLazyGetter(
            this, 21
        )
    )
    val recordAudioViewModel = ViewModelDelegate(
        RecordAudioViewModel::class, MainActivityLazyGetter(this, 23), MainActivityLazyGetter(this, 22), MainActivityLazyGetter(
            this, 24
        )
    )
    val visualizeViewModel = ViewModelDelegate(
        VisualizeViewModel::class, MainActivityLazyGetter(this, 3), MainActivityLazyGetter(this, 2), MainActivityLazyGetter(
            this, 4
        )
    )
    val notificationViewModel = ViewModelDelegate(
        NotificationViewModel::class, MainActivityLazyGetter(this, 6), MainActivityLazyGetter(this, 5), MainActivityLazyGetter(
            this, 7
        )
    )
    val homeViewModel = ViewModelDelegate(
        HomeViewModel::class, MainActivityLazyGetter(this, 9), MainActivityLazyGetter(this, 8), MainActivityLazyGetter(
            this, 10
        )
    )
    val bassBoostViewModel = ViewModelDelegate(
        BassBoostViewModel::class, MainActivityLazyGetter(this, 12), MainActivityLazyGetter(this, 11), MainActivityLazyGetter(
            this, 13
        )
    )
    val reverbViewModel = ViewModelDelegate(
        ReverbViewModel::class, MainActivityLazyGetter(this, 15), MainActivityLazyGetter(this, 14), MainActivityLazyGetter(
            this, 16
        )
    )

    /**
     * Inflates without a parent and casts the root to DrawerLayout, so a layout with a different
     * root type fails with ClassCastException.
     */
    override fun createBinding(): ActivityMainBinding {
        val rootView: View = layoutInflater.inflate(R.layout.activity_main, null, false)
        val root = rootView as DrawerLayout
        // Each required child is looked up in turn; the first missing id is reported.
        var missingId = R.id.img_ic_menu
        // The do-while(false) is a breakable block. Before each lookup, missingId is set to that
        // view's id, so a failed lookup leaves it naming the absent view. For example, if
        // mainMarquee is absent, the block exits with missingId == R.id.mainMarquee, and that id's
        // resource name goes into the exception.
        bind@ do {
            if (rootView.findViewById<ImageView>(R.id.img_ic_menu) == null) break@bind
            missingId = R.id.mainMarquee
            val mainMarquee = rootView.findViewById<ImageView>(R.id.mainMarquee) ?: break@bind
            missingId = R.id.main_music_fragment
            if (rootView.findViewById<FragmentContainerView>(R.id.main_music_fragment) == null) break@bind
            missingId = R.id.main_tab_layout
            val tabLayout = rootView.findViewById<TabLayout>(R.id.main_tab_layout) ?: break@bind
            missingId = R.id.main_view_pager
            val viewPager = rootView.findViewById<ViewPager2>(R.id.main_view_pager) ?: break@bind
            missingId = R.id.marqueeView
            val marqueeView = rootView.findViewById<LedView>(R.id.marqueeView) ?: break@bind
            missingId = R.id.nav
            val nav: View = rootView.findViewById<View>(R.id.nav) ?: break@bind
            // The nav subtree has its own tracker, and its exception resolves the name through
            // nav's resources.
            var navMissingId = R.id.logo
            nav@ do {
                if (nav.findViewById<ImageView>(R.id.logo) == null) break@nav
                navMissingId = R.id.logo1
                if (nav.findViewById<ImageView>(R.id.logo1) == null) break@nav
                navMissingId = R.id.rl1
                if (nav.findViewById<RelativeLayout>(R.id.rl1) == null) break@nav
                // The cast only asserts nav's type; the binding keeps no reference to nav.
                nav as RelativeLayout
                missingId = R.id.topTitle
                val topTitle = rootView.findViewById<RelativeLayout>(R.id.topTitle) ?: break@bind
                missingId = R.id.tv_title
                if (rootView.findViewById<ImageView>(R.id.tv_title) == null) break@bind
                // img_ic_menu, main_music_fragment, the nav children and tv_title are checked for
                // presence but not stored; only the views passed here are reachable from binding.
                return ActivityMainBinding(root, mainMarquee, tabLayout, viewPager, marqueeView, topTitle)
            } while (false)
            throw NullPointerException(
                "Missing required view with ID: " + nav.resources.getResourceName(navMissingId)
            )
        } while (false)
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
    }

    override
    fun initView() {
        this.displayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(this.displayMetrics)
        val intent: Intent = this.intent
        if (!this.isTaskRoot && intent.hasCategory("android.intent.category.LAUNCHER") && intent.action != null) {
            intent.action.equals("android.intent.action.MAIN")
        }
        // Two update checks exist: this success listener is variant 0, and onResume repeats the
        // check with variant 1 on every resume.
        this.appUpdateManager = AppUpdateManagerFactory.create(this)
        this.appUpdateManager!!.getAppUpdateInfo().addOnSuccessListener(
            UpdateSuccessListener(
                this,
                0
            )
        )
        this.appUpdateManager!!.registerListener(this.appUpdateListener)
        this.exitDialog = Dialog(this, R.style.Custom_Dialog)
        var linearLayout = exitDialog!!.findViewById<LinearLayout>(R.id.exitLayout) as LinearLayout?
        var inflate: View = LayoutInflater.from(this).inflate(R.layout.dialog_exit, linearLayout)
        // The dialog's views exist only after its content is set, so the button lookups below must
        // follow this call.
        this.exitDialog!!.setContentView(inflate)
        this.exitDialog!!.setCanceledOnTouchOutside(false)
        this.exitDialog!!.setCancelable(true)
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        this.exitDialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(
                0
            )
        )
        this.exitButton = exitDialog!!.findViewById<LinearLayout>(R.id.btnexit)
        this.cancelButton = exitDialog!!.findViewById<ImageView>(R.id.btncancel)
        this.rateUsButton = exitDialog!!.findViewById<LinearLayout>(R.id.btnRateus)
        this.exitDialog!!.setOnDismissListener(ExitDialogDismissListener())
        this.rateUsButton!!.setOnClickListener(
            MainClickListener(this, 1)
        )
        this.exitButton!!.setOnClickListener(
            MainClickListener(this, 2)
        )
        this.cancelButton!!.setOnClickListener(
            MainClickListener(this, 3)
        )
        // Both halves test the same RECORD_AUDIO grant (0 is PERMISSION_GRANTED), so on any SDK
        // level this passes exactly when recording is allowed.
        if ((Build.VERSION.SDK_INT > 32) && (ContextCompat.checkSelfPermission(
                this,
                "android.permission.RECORD_AUDIO"
            ) == 0) || (Build.VERSION.SDK_INT <= 32) && (ContextCompat.checkSelfPermission(
                this,
                "android.permission.RECORD_AUDIO"
            ) == 0)
        ) {
            // SDK 33 and later make POST_NOTIFICATIONS a runtime permission. The answer arrives in
            // onRequestPermissionsResult under request code 101.
            if (Build.VERSION.SDK_INT > 32 && ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.POST_NOTIFICATIONS"
                ) != 0
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf("android.permission.POST_NOTIFICATIONS"),
                    101
                )
            }
            // A restart marked by AppRestart skips one launch count and clears the flag, so the
            // next launch counts again.
            if (AppRestart.isRestarting) {
                AppRestart.isRestarting = false
            } else if ((ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.POST_NOTIFICATIONS"
                ) == 0)
            ) {
                incrementHomeCount()
                // The count is persisted, so RatingDialog shows on the second counted launch only.
                // With a stored 1, incrementHomeCount makes it 2 and the dialog shows. Later
                // launches give 3, 4 and so on and never show it again.
                if (homeLaunchCount == 2) {
                    RatingDialog(this).show()
                }
            } else if (Build.VERSION.SDK_INT <= 32) {
                incrementHomeCount()
                if (homeLaunchCount == 2) {
                    RatingDialog(this).show()
                }
            }
            // With recording allowed, the pager is set up at once instead of waiting for a
            // permission result.
            initViewPagerAndTabs()
        } else {
            // Without recording access the pager stays empty until a result handler calls
            // initViewPagerAndTabs.
            requestRecordAudioPermission()
        }
        this.drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        findViewById<ImageView>(R.id.img_ic_menu).setOnClickListener(
            MainClickListener(this, 7)
        )
        this.edgeLightLayout = findViewById<RelativeLayout>(R.id.layout_edg_light)
        this.languageLayout = findViewById<RelativeLayout>(R.id.layout_language)
        this.settingLayout = findViewById<RelativeLayout>(R.id.layout_setting)
        this.rateUsLayout = findViewById<RelativeLayout>(R.id.layout_rate_us)
        this.shareLayout = findViewById<RelativeLayout>(R.id.layout_share)
        this.privacyLayout = findViewById<RelativeLayout>(R.id.layout_privacy)
        findViewById<GradientTextView>(R.id.txt_version).setText("Version 1.9")
        // Each drawer row gets its own MainClickListener variant, 8 to 13.
        this.drawerLayout!!.setDrawerListener(MainDrawerListener(this))
        this.edgeLightLayout!!.setOnClickListener(
            MainClickListener(this, 8)
        )
        this.settingLayout!!.setOnClickListener(
            MainClickListener(this, 9)
        )
        this.languageLayout!!.setOnClickListener(
            MainClickListener(this, 10)
        )
        this.rateUsLayout!!.setOnClickListener(
            MainClickListener(this, 11)
        )
        this.shareLayout!!.setOnClickListener(
            MainClickListener(this, 12)
        )
        this.privacyLayout!!.setOnClickListener(
            MainClickListener(this, 13)
        )
    }

    override fun initListeners() {
        // applyImmersiveMode comes from ThemedBaseActivity.
        applyImmersiveMode()
        MyApplication.analytics.logEvent(Bundle(), "Main_Act_initView")
    }

    /**
     * Uses i directly as the top margin, in pixels, of the title bar.
     */
    override fun onThemeChanged(i: Int) {
        val layoutParams: ViewGroup.LayoutParams =
            (binding!! as ActivityMainBinding).topTitle.layoutParams
        (layoutParams as RelativeLayout.LayoutParams).topMargin = i
    }

    /**
     * Reads countHome (0 when absent), adds one and writes it back. For example, a stored 4
     * becomes 5 in both the preference and homeLaunchCount. It also assigns the companion
     * preferences and editor, which stay uninitialized until the first call. commit() writes
     * synchronously, so the value is stored before the caller checks homeLaunchCount.
     */
    fun incrementHomeCount() {
        preferences = getPreferences(0)
        preferencesEditor = preferences.edit()
        homeLaunchCount =
            preferences.getInt(
                "countHome",
                0
            ) + 1
        preferencesEditor.putInt(
            "countHome",
            homeLaunchCount
        )
        preferencesEditor.commit()
    }

    fun showUpdateSnackbar() {
        val snackbar =
            Snackbar.make(findViewById<View>(R.id.drawer_layout), "App Update Alomost done.", -2)
        snackbar.setAction("RESTART", MainDialogClickListener(this, 1))
        snackbar.setActionTextColor(resources.getColor(R.color.white))
        snackbar.show()
    }

    /**
     * This can be called from more than one result path. Only the first call sets the adapter,
     * attaches the mediator and tab listener, and registers both receivers; later calls return.
     */
    fun initViewPagerAndTabs() {
        if (pagerInitialized) {
            return
        }
        // The flag is set before any work, so a call made while the setup is running returns at
        // once.
        pagerInitialized = true
        (viewPagerLazy.value as ViewPager2).setAdapter(MusicPagerAdapter(this))
        (viewPagerLazy.value as ViewPager2).setUserInputEnabled(false)
        TabLayoutMediator(
            tabLayoutLazy.value as TabLayout,
            viewPagerLazy.value as ViewPager2,
            TabConfigStrategy()
        ).attach()
        (tabLayoutLazy.value as TabLayout).addOnTabSelectedListener(
            TabSelectedListener(
                this
            )
        )
        (equalizerViewModel.value as EqualizerViewModel).initEqualizer()
        (notificationViewModel.value as NotificationViewModel).generateData(this)
        (notificationReceiverLazy.value as NotificationOperateReceiver).setOnEqSwitchListener(
            MainActivityObserver(
                this,
                0
            )
        )
        (notificationReceiverLazy.value as NotificationOperateReceiver).setOnVolumeClickListener(
            MainActivityObserver(
                this,
                1
            )
        )
        (binding!! as ActivityMainBinding).mainMarquee.setOnClickListener(
            MainClickListener(this, 0)
        )
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch(block = UpdateCheckCoroutine(this, null))
        (broadcastManagerLazy.value as LocalBroadcastManager).registerReceiver(
            localReceiverLazy.value as LocalReceiver, LocalReceiver.createIntentFilter())
        (broadcastManagerLazy.value as LocalBroadcastManager).registerReceiver(
            notificationReceiverLazy.value as NotificationOperateReceiver,
            NotificationOperateReceiver.createIntentFilter()
        )
    }

    /**
     * A new dialog is built on every call. It cannot be cancelled by back or outside touches, so
     * only its two buttons can act on it.
     */
    fun showStrPermissionDialog() {
        strPermissionDialog = Dialog(this)
        strPermissionDialog!!.setContentView(R.layout.dialog_str_permission)
        strPermissionDialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        strPermissionDialog!!.setCanceledOnTouchOutside(false)
        strPermissionDialog!!.setCancelable(false)
        val imageView: ImageView = strPermissionDialog!!.findViewById(R.id.btn_close)
        val button_setting: LinearLayout = strPermissionDialog!!.findViewById(R.id.button_setting)
        imageView.setOnClickListener(MainClickListener(this, 6))
        button_setting.setOnClickListener(MainDialogClickListener(this, 0))
        if (!strPermissionDialog!!.isShowing()) {
            strPermissionDialog!!.show()
        }
    }

    /**
     * On SDK 33+ this returns without setting up the pager, both when the permission is granted
     * and after requesting it. Only below SDK 33 does it call initViewPagerAndTabs itself.
     */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT > 32) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.POST_NOTIFICATIONS"
                ) == 0
            ) {
                return
            }
            ActivityCompat.requestPermissions(
                this,
                arrayOf("android.permission.POST_NOTIFICATIONS"),
                101
            )
            return
        }
        initViewPagerAndTabs()
    }

    /**
     * Both SDK branches issue the same request, and the result comes back to
     * onRequestPermissionsResult under code 10001.
     */
    fun requestRecordAudioPermission() {
        if (Build.VERSION.SDK_INT > 32) {
            ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.RECORD_AUDIO")
            ActivityCompat.requestPermissions(
                this,
                arrayOf("android.permission.RECORD_AUDIO"),
                10001
            )
            return
        }
        ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.RECORD_AUDIO")
        ActivityCompat.requestPermissions(
            this,
            arrayOf("android.permission.RECORD_AUDIO"),
            10001
        )
    }

    /**
     * Runs on every onResume, so a change to show_marquee_view takes effect when the user returns.
     * The default false hides the view.
     */
    fun updateMarqueeView() {
        val marqueeView: View = (binding!! as ActivityMainBinding).marqueeView
        val marqueeConfig = ConfigHolder3.defaultInstance
        marqueeView.setVisibility(if (!PreferenceUtils.getBoolean(
                "show_marquee_view",
                false
            )
        ) View.GONE else View.VISIBLE)
        (binding!! as ActivityMainBinding).marqueeView.setConfiguration(marqueeConfig.getConfig())
    }

    /**
     * Both axes scale together from 1.2 through 1.1 to 1.0 over 500 ms, so the view ends at its
     * normal size.
     */
    fun animateTab(view: View) {
        val ofFloat: ObjectAnimator =
            ObjectAnimator.ofFloat(view, "scaleX", 1.2f, 1.1f, 1.0f)
        val ofFloat2: ObjectAnimator =
            ObjectAnimator.ofFloat(view, "scaleY", 1.2f, 1.1f, 1.0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(ofFloat, ofFloat2)
        animatorSet.setDuration(500L)
        animatorSet.start()
    }

    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        // recreatePending must be true before recreate() runs, because onDestroy reads it while
        // tearing this instance down.
        if (1001 == i) {
            recreatePending = true
            recreate()
        }
        // Code 10001 handled here rechecks RECORD_AUDIO itself instead of using the result code.
        // It requests recording again until the permission is granted.
        if (i == 10001) {
            if ((Build.VERSION.SDK_INT > 32) && (ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.RECORD_AUDIO") == 0) || (Build.VERSION.SDK_INT <= 32) && (ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.RECORD_AUDIO") == 0)
            ) {
                requestNotificationPermission()
                initViewPagerAndTabs()
                // Toast duration 0 is LENGTH_SHORT.
                Toast.makeText(
                    this, resources.getString(R.string.per_succ), 0
                ).show()
                initViewPagerAndTabs()
            } else {
                requestRecordAudioPermission()
            }
        }
        // A successful result for request code 1 that carries data closes the whole task.
        if (i == 1 && intent != null && i2 == RESULT_OK) {
            finishAffinity()
            finish()
        }
    }

    /**
     * super.onBackPressed is not called, so back first closes an open drawer and otherwise opens
     * the exit dialog; it never finishes the activity directly.
     */
    override fun onBackPressed() {
        MyApplication.analytics.logEvent(Bundle(), "Main_Act_onBackPressed")
        if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            drawerLayout!!.closeDrawers()
            return
        }
        if (exitDialog != null && !exitDialog!!.isShowing) {
            exitDialog!!.show()
        }
    }

    /**
     * Under an AppRestart restart the receivers stay registered and nothing is released.
     */
    public override fun onDestroy() {
        // Logging and cleanup run after super.onDestroy.
        super.onDestroy()
        MyApplication.analytics.logEvent(Bundle(), "Main_Act_onDestroy")
        if (AppRestart.isRestarting) {
            return
        }
        (broadcastManagerLazy.value as LocalBroadcastManager).unregisterReceiver(localReceiverLazy.value as LocalReceiver)
        (broadcastManagerLazy.value as LocalBroadcastManager).unregisterReceiver(
            notificationReceiverLazy.value as NotificationOperateReceiver)
        // The service is stopped on every destroy except an AppRestart restart, including before a
        // recreate.
        BoosterService.Companion.stop(this)
        // Before a 1001 recreate, effects and view models are kept because the new instance uses
        // the same process.
        if (!recreatePending) {
            AudioEffectConfig.release()
            (homeViewModel.value as HomeViewModel).release()
            (bassBoostViewModel.value as BassBoostViewModel).release()
            (reverbViewModel.value as ReverbViewModel).release()
            (equalizerViewModel.value as EqualizerViewModel).release()
            recreatePending = false
            // Ends the whole process after the effects are released.
            System.exit(0)
        }
    }

    override fun onPause() {
        super.onPause()
        MyApplication.analytics.logEvent(Bundle(), "Main_Act_onPause")
        // Paired with onResume, so AudioEffectConfig holds the listener only while the activity is
        // resumed.
        AudioEffectConfig.listener = null
    }

    override fun onRequestPermissionsResult(
        i: Int,
        strArr: Array<String>,
        iArr: IntArray,
    ) {
        super.onRequestPermissionsResult(i, strArr, iArr)
        // The labelled run lets return@resultCheck leave only this block. Control then reaches the
        // code 101 check below, which returns for 10001.
        if (i == 10001) run resultCheck@{
            // The first denied entry decides the outcome; the loop moves on only while entries are
            // granted (0).
            if (iArr.size > 0) {
                var index = 0
                while (index < iArr.size) {
                    if (iArr[index] != 0) {
                        // Whether to request again or send the user to settings is decided from
                        // the rationale flag of RECORD_AUDIO. When it is not set, the settings
                        // dialog is shown.
                        if (shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
                            requestRecordAudioPermission()
                            return@resultCheck
                        } else {
                            showStrPermissionDialog()
                            return@resultCheck
                        }
                    } else {
                        index++
                    }
                }
            }
            // Later successful results for 10001 in the same instance do nothing.
            if (!permissionHandled) {
                permissionHandled = true
                // ActionRunnable2(3) runs about one second later on the main thread's looper.
                Handler().postDelayed(ActionRunnable2(3), 1000)

                incrementHomeCount()
                Toast.makeText(this, resources.getString(R.string.per_succ),
                    Toast.LENGTH_SHORT).show()
                // On SDK 33+ this may request notification access, whose own result calls
                // initViewPagerAndTabs again, and the guard turns that second call into a no-op.
                requestNotificationPermission()
                initViewPagerAndTabs()
            }
        }

        // Only a non-empty answer to the notification request (code 101) goes on.
        if (i != 101 || iArr.isEmpty()) {
            return
        }
        if (iArr[0] != 0) {
            // While the system still allows a rationale, the request is repeated. Otherwise the
            // settings-style dialog below is shown.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, "android.permission.POST_NOTIFICATIONS")) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf("android.permission.POST_NOTIFICATIONS"),
                    101
                )
                return
            }
            notPermissionDialog = Dialog(this)
            notPermissionDialog!!.setContentView(R.layout.dialog_not_permission)
            notPermissionDialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
            notPermissionDialog!!.setCanceledOnTouchOutside(false)
            notPermissionDialog!!.setCancelable(false)
            // The click listeners are attached after show(). They work because the views exist
            // once the content is set.
            if (!notPermissionDialog!!.isShowing) {
                notPermissionDialog!!.show()
            }
            val imageView: ImageView = notPermissionDialog!!.findViewById(R.id.btn_close)
            val button: LinearLayout = notPermissionDialog!!.findViewById(R.id.button_setting)
            button.setOnClickListener(MainClickListener(this, 4))
            imageView.setOnClickListener(
                MainClickListener(
                    this, 5
                )
            )
            return
        }
        // A granted notification permission counts a launch, confirms with a short toast and sets
        // up the pager.
        incrementHomeCount()
        Toast.makeText(
            this, resources.getString(R.string.per_succ), 0
        ).show()
        initViewPagerAndTabs()
    }

    public override fun onResume() {
        super.onResume()
        MyApplication.analytics.logEvent(Bundle(), "Main_Act_onResume")
        AudioEffectConfig.listener = this.eqStateListener
        updateMarqueeView()
        // isStartSetting is consumed here, so the access check runs once per time the flag is set.
        if ((localReceiverLazy.value as LocalReceiver).isStartSetting) {
            (localReceiverLazy.value as LocalReceiver).isStartSetting = false
            // The dialog appears only when MainViewModel reports that notification-listener access
            // is missing.
            if (!(mainViewModel.value as MainViewModel).checkNotificationListener()) {
                val dialog = Dialog(this, R.style.Custom_Dialog)
                dialog.setContentView(R.layout.dialog_bt_noti)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                if (!dialog.isShowing) {
                    dialog.show()
                }
                val textView: TextView = dialog.findViewById(R.id.dialog_title)
                textView.text = getString(R.string.access_fail_title)
                val textView2: TextView = dialog.findViewById(R.id.dialog_content)
                textView2.text = getString(R.string.dialog_allow_notification_content1)

                val textView3: TextView = dialog.findViewById(R.id.dialog_content1)
                textView3.text = getString(R.string.dialog_allow_notification_content2)

                // The first button is Cancel and the second is Allow.
                val textView4: TextView = dialog.findViewById(R.id.dialog_first_bt)
                val textView5: TextView = dialog.findViewById(R.id.dialog_sec_bt)
                textView5.text = getString(R.string.allow)
                textView5.visibility = View.VISIBLE
                textView4.text = getString(R.string.cancel)
                textView4.setOnClickListener(
                    ActionClickListener(
                        dialog, this, 4
                    )
                )
                textView5.setOnClickListener(
                    CancelClickListener(
                        dialog, 2
                    )
                )
            }
        }
        // requestNotificationPermission returns at once when access is already granted, so the
        // check below counts the launch in that case. Below SDK 33 the launch is counted either
        // way.
        if (resumeCheckPending) {
            resumeCheckPending = false
            requestNotificationPermission()
            if (ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.POST_NOTIFICATIONS"
                ) == 0
            ) {
                incrementHomeCount()
            } else {
                if (Build.VERSION.SDK_INT <= 32) {
                    incrementHomeCount()
                }
            }
        }
        // appUpdateManager is assigned in initView, which runs before any resume.
        appUpdateManager!!.getAppUpdateInfo()
            .addOnSuccessListener(UpdateSuccessListener(this, 1))
    }

    companion object {
        /**
         * Static reference to the most recently constructed instance; it is not cleared in
         * onDestroy.
         */
        var activityInstance: MainActivity? = null
        /**
         * Both are lateinit and assigned only in incrementHomeCount, so reading them before its
         * first call throws UninitializedPropertyAccessException.
         */
        lateinit var preferences: SharedPreferences
        lateinit var preferencesEditor: SharedPreferences.Editor
        /**
         * Mirrors the last value written to countHome; it is 0 until incrementHomeCount runs.
         */
        var homeLaunchCount = 0
    }
}
