/*
 * Runs a settings screen with rows wired to numbered click and switch listeners, and a swipeable
 * pager of cards for grants the app still lacks. initListeners relies on the view models that
 * initView creates, so it must run after it. refreshPermissionItems rebuilds the cards and their
 * dot row during setup and on every onResume, so a grant made in system settings removes its card
 * when the user returns. The microphone path uses request code 10001 and returns through
 * onRequestPermissionsResult. On success it shows a toast, enables the visualizer and asks for
 * notifications under code 101. A refusal of 101 ends in another request or in a dialog that
 * points to settings.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.mainui.fragment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.lanrilor.equalizersoundbooster.soundeffects.AudioEffectConfig
import com.lanrilor.equalizersoundbooster.soundeffects.AutoHideRunnable
import com.lanrilor.equalizersoundbooster.soundeffects.EffectSwitchListener
import com.lanrilor.equalizersoundbooster.soundeffects.ActionRunnable2
import com.lanrilor.equalizersoundbooster.soundeffects.CallbackHolder
import com.lanrilor.equalizersoundbooster.soundeffects.DiffCallback
import com.lanrilor.equalizersoundbooster.soundeffects.MainLayoutBinding
import com.lanrilor.equalizersoundbooster.soundeffects.MyApplication
import com.lanrilor.equalizersoundbooster.soundeffects.PageChangeCallback
import com.lanrilor.equalizersoundbooster.soundeffects.PermissionAdapter
import com.lanrilor.equalizersoundbooster.soundeffects.PermissionItem
import com.lanrilor.equalizersoundbooster.soundeffects.PreferenceUtils
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.SettingClickListener
import com.lanrilor.equalizersoundbooster.soundeffects.ThemedBaseActivity
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.MainViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.RecordAudioViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.SettingViewModel

class SettingActivity : ThemedBaseActivity<MainLayoutBinding>() {

    companion object {
        /**
         * Index of the dot that refreshPermissionItems draws as selected when it rebuilds the row.
         */
        const val START_INDEX: Int = 0
    }

    /**
     * Replaced as a whole by refreshPermissionItems. Its size decides whether the title, the pager
     * and the dot row are visible.
     */
    var permissionItems: MutableList<PermissionItem> = mutableListOf()
    /**
     * Holds the last dialog built for a refused notification permission. Each new refusal builds a
     * fresh dialog and replaces this reference.
     */
    var notPermissionDialog: Dialog? = null

    /**
     * Holds the last dialog built by showStrPermissionDialog. Each call replaces it.
     */
    var strPermissionDialog: Dialog? = null

    /**
     * Assigned in initView. onResume posts it with a 2.5-second delay and onPause removes it.
     */
    lateinit var autoHideRunnable: AutoHideRunnable
    /**
     * The no-argument constructor binds the handler to the looper of the thread that first reads
     * it, which is the main thread when onResume reads it.
     */
    val handler: Handler by lazy { Handler() }

    var currentIndex = START_INDEX
    // Set while the permission pager is being dragged (PageChangeCallback kind 2)
    @JvmField
    var flag = false
    /**
     * onResume checks this flag, clears it, and then calls requestNotificationPermission once.
     */
    var pendingNotificationCheck = false

    /**
     * Assigned in initListeners before refreshPermissionItems runs. refreshPermissionItems writes
     * to it, so calling it earlier would throw.
     */
    lateinit var permissionAdapter: PermissionAdapter

    lateinit var settingViewModel: SettingViewModel
    lateinit var recordAudioViewModel: RecordAudioViewModel

    /**
     * Lazy, so binding is read on first use and the view is cached afterwards. The same holds for
     * the pager and the title below.
     */
    val indicatorContainer: LinearLayout by lazy {
        binding.containerIndicator
    }

    val permissionPager: ViewPager2 by lazy {
        binding.settingPermissionVp
    }

    val permissionTitle: TextView by lazy {
        binding.settingPermissionTitle
    }

    lateinit var mainViewModel: MainViewModel

    /**
     * Supplies the view binding that every binding reference in this class reads.
     */
    override fun createBinding(): MainLayoutBinding {
        return MainLayoutBinding.inflate(layoutInflater)
    }

    /**
     * All three view models come from this activity's own store, so they outlive configuration
     * changes and are shared with anything else scoped to this activity.
     */
    override fun initView() {
        autoHideRunnable = AutoHideRunnable(this, 28)
        settingViewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[SettingViewModel::class.java]
        mainViewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[MainViewModel::class.java]
        recordAudioViewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[RecordAudioViewModel::class.java]
    }

    override fun initListeners() {
        window.statusBarColor = Color.TRANSPARENT
        binding.apply {
            txtVersion.setText("Version 1.9")

            // Every row gets the same listener class with its own kind number. The listener maps
            // that number to an action, so the numbers must stay distinct.
            buttonBack.setOnClickListener(SettingClickListener(this@SettingActivity, 5))
            sleepTimmer.setOnClickListener(SettingClickListener(this@SettingActivity, 6))
            shakPhone.setOnClickListener(SettingClickListener(this@SettingActivity, 7))
            edgLight.setOnClickListener(SettingClickListener(this@SettingActivity, 8))
            // Switch changes go to EffectSwitchListener kind 1. This includes changes that
            // onResume makes in code.
            switchBPhone.setOnCheckedChangeListener(EffectSwitchListener(this@SettingActivity, 1))
            language.setOnClickListener(SettingClickListener(this@SettingActivity, 9))
            rateApp.setOnClickListener(SettingClickListener(this@SettingActivity, 10))
            shareApp.setOnClickListener(SettingClickListener(this@SettingActivity, 11))
            policy.setOnClickListener(SettingClickListener(this@SettingActivity, 0))
        }

        permissionAdapter = PermissionAdapter(DiffCallback(1))

        permissionPager.apply {
            adapter = permissionAdapter
        }

        // First fill of the cards. onResume repeats the fill each time the screen returns.
        refreshPermissionItems()

        // Taps on cards are routed back to this activity through CallbackHolder kind 5.
        permissionAdapter.onItemClick = CallbackHolder(this, 5)
        // The record-audio card asks for the permission as the visualizer switch does.
        recordAudioViewModel.requestPermissionLiveData.observe(this) { requestRecordAudioPermission() }

        permissionPager.registerOnPageChangeCallback(PageChangeCallback(this, 2))
    }

    /**
     * The dialog cannot be cancelled, so the back key and outside touches do nothing. Only its two
     * buttons, kinds 3 and 4, act on it. Each call builds a new Dialog, so isShowing is always
     * false at that point and the dialog is always shown.
     */
    fun showStrPermissionDialog() {
        val dialog = Dialog(this).apply {
            setContentView(R.layout.dialog_str_permission)
            // The transparent background removes the default dialog frame, so only the inflated
            // layout is visible.
            window!!.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        strPermissionDialog = dialog
        dialog.apply {
            val btnClose = findViewById<ImageView>(R.id.btn_close)
            val buttonSetting = findViewById<LinearLayout>(R.id.button_setting)
            btnClose.setOnClickListener(SettingClickListener(this@SettingActivity, 3))
            buttonSetting.setOnClickListener(SettingClickListener(this@SettingActivity, 4))
            if (!isShowing) {
                show()
            }
        }
    }

    /**
     * Builds one card for each missing grant, in a fixed order: notification listener access,
     * battery-optimization exemption, notifications enabled, then RECORD_AUDIO. For example, if
     * only notifications are disabled and the microphone is denied, the list has two cards, the
     * title and pager show, and two dots appear with the first one selected.
     */
    fun refreshPermissionItems() {
        val items = ArrayList<PermissionItem>()
        // Items stay marked unread until their "unread_" flag is cleared
        val sharedPreferences = MyApplication.getInstance().getSharedPreferences("app_local_sp", Context.MODE_PRIVATE)
        val context = MyApplication.getInstance()
        // Listener access counts as granted only when this package appears in the system's list of
        // enabled notification listeners.
        if (!NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)) {
            val unread = sharedPreferences.getBoolean("unread_" + "permission_notification_setting", true)
            items.add(
                PermissionItem(
                    title = MyApplication.getInstance().resources.getString(R.string.dialog_allow_notification_title),
                    description = MyApplication.getInstance().resources.getString(R.string.setting_notification_describe),
                    key = "permission_notification_setting",
                    unread = unread
                )
            )
        }

        // The battery card stays while the system still applies battery optimizations to this
        // package.
        if (!(MyApplication.getInstance().getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(MyApplication.getInstance().packageName)) {
            val unread = sharedPreferences.getBoolean("unread_" + "permission_ignoring_batter_optimizations", true)
            items.add(
                PermissionItem(
                    title = MyApplication.getInstance().resources.getString(R.string.battery_optimization),
                    description = MyApplication.getInstance().resources.getString(R.string.setting_avoid_battery_optimization_discribe),
                    key = "permission_ignoring_batter_optimizations",
                    unread = unread
                )
            )
        }

        // This checks whether the app may post notifications at all, which is separate from the
        // listener access checked above.
        if (!NotificationManagerCompat.from(MyApplication.getInstance()).areNotificationsEnabled()) {
            val unread = sharedPreferences.getBoolean("unread_" + "permission_notification_check", true)
            items.add(
                PermissionItem(
                    title = MyApplication.getInstance().resources.getString(R.string.notification_check_title),
                    description = MyApplication.getInstance().resources.getString(R.string.notification_check_setting),
                    key = "permission_notification_check",
                    unread = unread
                )
            )
        }
        if (
            !(ContextCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
        ) {
            val unread = sharedPreferences.getBoolean("unread_" + "permission_record_audio", true)
            items.add(
                PermissionItem(
                    title = MyApplication.getInstance().resources.getString(R.string.start_record_audio),
                    description = MyApplication.getInstance().resources.getString(R.string.start_record_audio_desc),
                    key = "permission_record_audio",
                    unread = unread
                )
            )
        }
        permissionItems = items
        // With no cards, the title, the pager and the dot row are all hidden.
        if (permissionItems.isEmpty()) {
            permissionTitle.visibility = View.GONE
            permissionPager.visibility = View.GONE
            indicatorContainer.apply {
                removeAllViews()
                visibility = View.GONE
            }
        } else {
            // A single card needs no dots, so the row is hidden. It is still filled below.
            if (permissionItems.size == 1) {
                indicatorContainer.visibility = View.GONE
            } else {
                indicatorContainer.visibility = View.VISIBLE
            }

            permissionTitle.visibility = View.VISIBLE
            permissionPager.visibility = View.VISIBLE
            permissionAdapter.apply {
                this.items = permissionItems
                // The whole list is replaced rather than edited, so every card is redrawn.
                notifyDataSetChanged()
            }
        }
        // This runs in every outcome. With an empty list it only clears the row again.
        indicatorContainer.apply {
            removeAllViews()
            permissionItems.indices.forEach { index ->
                ImageView(this@SettingActivity).also {
                    it.setBackgroundResource(
                        if (index == START_INDEX) {
                            R.drawable.shape_permission_dot_selected
                        } else {
                            R.drawable.shape_permission_dot
                        }
                    )
                    it.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // 10 dp, converted to pixels for this display, sets the gap after each
                        // dot.
                        marginEnd = PreferenceUtils.dpToPx(
                            this@SettingActivity, 10f
                        )
                    }
                }.let {
                    this.addView(it)
                }
            }
        }
    }

    /**
     * Sets the shared config and the stored flag that onResume reads for the switch, then notifies
     * the observers of the view model.
     */
    fun enableVisualizer() {
        AudioEffectConfig.visualizerEnabled = true
        PreferenceUtils.putBoolean("k_visualizer_enable", true)
        recordAudioViewModel.setVisualizeLiveData()
    }

    /**
     * The answer returns to onRequestPermissionsResult under code 10001.
     */
    fun requestRecordAudioPermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.RECORD_AUDIO
            )
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.RECORD_AUDIO), 10001
            )
        } else {
            ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.RECORD_AUDIO
            )
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.RECORD_AUDIO), 10001
            )
        }
    }

    /**
     * This is also called when the notification permission is granted, so that grant enables the
     * visualizer too.
     */
    fun onPermissionGranted() {
        Toast.makeText(
            this,
            resources.getString(R.string.per_succ),
            Toast.LENGTH_SHORT
        ).show()
        enableVisualizer()
    }

    /**
     * Above S_V2, on API 33 and later, POST_NOTIFICATIONS is a runtime permission: the method
     * returns at once if it is granted and otherwise requests it under code 101. On older levels
     * it only enables the visualizer.
     */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                101
            )
        } else {
            enableVisualizer()
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingNotificationCheck) {
            pendingNotificationCheck = false
            requestNotificationPermission()
        }
        refreshPermissionItems()
        // Removing the task before posting keeps at most one pending run, so repeated resumes
        // restart the 2.5-second delay instead of stacking runs.
        handler.apply {
            removeCallbacks(this@SettingActivity.autoHideRunnable)
            postDelayed(
                this@SettingActivity.autoHideRunnable, 2500L
            )
        }
        // The switch is on only when RECORD_AUDIO is granted and k_visualizer_enable is true, and
        // true is assumed if the flag was never stored. For example, a granted microphone with a
        // stored false leaves the switch off. Assigning isChecked fires the change listener
        // whenever the value differs.
        binding.switchBPhone.isChecked = (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) && PreferenceUtils.getBoolean("k_visualizer_enable", true)
    }

    override fun onPause() {
        super.onPause()
        // Stops the pending task so it does not run while the screen is paused.
        handler.removeCallbacks(autoHideRunnable)
    }

    /**
     * Once set, it is never cleared, so the grant branch for 10001 runs its toast, delayed task
     * and notification request at most once per activity instance.
     */
    var hasRequestedPermission = false

    /**
     * Code 10001 is handled here too. When the microphone is granted, this requests notifications
     * and enables the visualizer. Otherwise RECORD_AUDIO is requested again. Both SDK branches run
     * the same steps.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 10001) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    requestNotificationPermission()
                    enableVisualizer()
                    onPermissionGranted()
                } else {
                    requestRecordAudioPermission()
                }
            } else {
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    requestNotificationPermission()
                    enableVisualizer()
                    onPermissionGranted()
                } else {
                    requestRecordAudioPermission()
                }
            }
        }
        // With code 1, RESULT_OK and non-null data, finishAffinity closes this activity and the
        // ones below it in the task that share its affinity.
        if (requestCode == 1 && data != null && resultCode == Activity.RESULT_OK) {
            finishAffinity()
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 10001 arrives here from both the audio request and the fallback in
        // onActivityResult. A denial re-requests RECORD_AUDIO unless no rationale is offered for
        // RECORD_AUDIO, in which case the settings dialog is shown.
        if (requestCode == 10001) {
            // One non-granted entry is enough to take the refusal path.
            if (grantResults.size > 0 && grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                // Without any rationale left to show, only the settings dialog can help. If a
                // rationale for RECORD_AUDIO would still show, the request is repeated instead.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    showStrPermissionDialog()
                } else {
                    requestRecordAudioPermission()
                }
            } else if (!hasRequestedPermission) {
                hasRequestedPermission = true
                // ActionRunnable2 kind 4 runs one second later through a new main-thread Handler.
                // That handler is not the lazy field, so onPause does not cancel it.
                Handler().postDelayed(ActionRunnable2(4), 1000L)
                onPermissionGranted()
                requestNotificationPermission()
            }
        } else if (requestCode == 101) {
            // Zero is PERMISSION_GRANTED. An empty result, from a cancelled request, is ignored.
            if (grantResults.isEmpty()) return
            if (grantResults[0] == 0) {
                onPermissionGranted()
            } else {
                // While the system still offers a rationale, the request is repeated under code
                // 101. Once it stops offering one, the dialog is built instead.
                val shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.POST_NOTIFICATIONS
                )
                if (shouldProvideRationale) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        101
                    )
                } else {
                    val dialog = Dialog(this).apply {
                        setContentView(R.layout.dialog_not_permission)
                        window!!.apply {
                            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        }
                        setCanceledOnTouchOutside(false)
                        setCancelable(false)
                    }
                    notPermissionDialog = dialog
                    dialog.apply {
                        // The dialog is shown before its buttons are wired. findViewById still
                        // finds them because setContentView ran when the dialog was built.
                        if (!this.isShowing) {
                            this.show()
                        }
                        val btnClose = this.findViewById<ImageView>(R.id.btn_close)
                        val viewById =
                            this.findViewById<LinearLayout>(R.id.button_setting)
                        // button_setting gets kind 1 and btn_close gets kind 2, which differ from
                        // the kinds 4 and 3 used by the microphone dialog.
                        viewById.setOnClickListener(SettingClickListener(this@SettingActivity, 1))
                        btnClose.setOnClickListener(SettingClickListener(this@SettingActivity, 2))
                    }
                }

            }
        }
    }
}
