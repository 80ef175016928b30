/*
 * Wires the edge-lighting controls to a LedView preview, whose configuration holds every edit
 * until saveConfig copies it into ConfigHolder3 and the "config_data" preference. initView loads
 * the stored config into the preview and controls and builds the colour and theme adapters.
 * initListeners attaches the handlers that change the preview. Music dance needs the record
 * permission first, then the notification permission on API 33 and up, before applyMusicDance
 * turns it on. marqueeConfig and currentSelectImageView are lateinit and set in initView, so
 * getMarqueeConfig, updateBorderColors and the shape clicks throw if they run before initView.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.SeekBar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lanrilor.equalizersoundbooster.soundeffects.ActivityEdgLightingBinding
import com.lanrilor.equalizersoundbooster.soundeffects.BaseListAdapter2
import com.lanrilor.equalizersoundbooster.soundeffects.ColorItem
import com.lanrilor.equalizersoundbooster.soundeffects.ColorItemClickListener
import com.lanrilor.equalizersoundbooster.soundeffects.ColorPalette2
import com.lanrilor.equalizersoundbooster.soundeffects.ConfigHolder3
import com.lanrilor.equalizersoundbooster.soundeffects.EdgLightingProvider
import com.lanrilor.equalizersoundbooster.soundeffects.EdgLightingSwitchListener
import com.lanrilor.equalizersoundbooster.soundeffects.MarqueeColorData
import com.lanrilor.equalizersoundbooster.soundeffects.MusicDanceState
import com.lanrilor.equalizersoundbooster.soundeffects.PreferenceUtils
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.ScreenShape
import com.lanrilor.equalizersoundbooster.soundeffects.ShapeClickListener
import com.lanrilor.equalizersoundbooster.soundeffects.TaggedDelegate
import com.lanrilor.equalizersoundbooster.soundeffects.ThemeClickListener
import com.lanrilor.equalizersoundbooster.soundeffects.ThemeColorLongClickListener
import com.lanrilor.equalizersoundbooster.soundeffects.ThemedBaseActivity
import com.lanrilor.equalizersoundbooster.soundeffects.view.LedView

/**
 * The edge-lighting screen, opened from the main screen's LED icon, its drawer and the settings:
 * a preview of the LED border (LedView) with its config, the switch that shows the border on the
 * app's screens (show_marquee_view, EdgLightingSwitchListener 0), the music-dance switch (1), the
 * screen shape (ShapeClickListener 0-5), the border colours and the saved colour themes. The config
 * is saved as "config_data", where ConfigHolder3 reads it for the other screens.
 */
class EdgLightingActivity : ThemedBaseActivity<ActivityEdgLightingBinding>() {
    /**
     * Built on first use by EdgLightingProvider kind 1 and cast in getLedView, so every caller,
     * including the slider references, works on one preview instance.
     */
    private val ledViewLazy = lazy(EdgLightingProvider(this, 1))

    /**
     * The border colours: a leading "add" entry, then the colours (EdgLightingProvider 0).
     */
    private val colorItems = lazy(EdgLightingProvider(this, 0))

    /**
     * The colour list; a picked colour is added or changed in its items (ItemInsertCallback).
     */
    private lateinit var marqueeConfig: BaseListAdapter2

    lateinit var currentSelectImageView: View

    /**
     * The theme adapter's item list; initThemeList replaces it with a fresh copy of
     * ColorPalette2.presets.
     */
    var themeList: List<Any> = ArrayList()

    /**
     * Set only when some preset has isSelect, so reading it when no preset is selected throws.
     */
    lateinit var currentTheme: MarqueeColorData

    /**
     * The delete popup's measured width (ThemeColorLongClickListener).
     */
    var pendingPermissionCode = 0

    /**
     * Asks for the notification permission that music dance needs (ShapeClickListener 6, 7).
     */
    val notificationDialog: Dialog by lazy {
        // Built lazily, so the dialog and its two listeners are created only when the dialog is
        // first needed.
        Dialog(this).apply {
            setContentView(R.layout.dialog_edg_notification)
            findViewById<View>(R.id.tv_go_setting).setOnClickListener(ShapeClickListener(this@EdgLightingActivity, 6))
            findViewById<View>(R.id.tv_close).setOnClickListener(ShapeClickListener(this@EdgLightingActivity, 7))
        }
    }

    /**
     * Sends the user to the app's settings after the record permission was denied for good
     * (ShapeClickListener 8, 9).
     */
    val permissionDialog: Dialog by lazy {
        Dialog(this).apply {
            setContentView(R.layout.dialog_edg_permission)
            findViewById<View>(R.id.tv_close).setOnClickListener(ShapeClickListener(this@EdgLightingActivity, 8))
            findViewById<View>(R.id.tv_go_setting).setOnClickListener(ShapeClickListener(this@EdgLightingActivity, 9))
        }
    }

    override fun createBinding(): ActivityEdgLightingBinding = ActivityEdgLightingBinding.inflate(layoutInflater)

    fun getLedView(): LedView = ledViewLazy.value as LedView

    fun getMarqueeConfig(): BaseListAdapter2 = marqueeConfig

    fun getDialogFragmentManager(): FragmentManager = supportFragmentManager

    override fun initView() {
        // The preview takes this config and owns every later edit to it; the stored copy changes
        // only in saveConfig.
        val config = ConfigHolder3.defaultInstance.getConfig()
        getLedView().setConfiguration(config)
        // The border counts as off when the preference has never been saved.
        val shown = PreferenceUtils.getBoolean("show_marquee_view", false)
        binding.marqueeSwitch.isChecked = shown
        getLedView().visibility = if (shown) View.VISIBLE else View.GONE
        // The preview and the overlay follow the same flag, so turning the border off hides the
        // preview and covers the settings.
        updateOverlay(shown)
        // The switch shows dance as on only while the record permission is still granted, so a
        // permission revoked in the system settings shows the switch off without clearing
        // danceEnabled.
        binding.danceSwitch.isChecked = MusicDanceState.danceEnabled && hasRecordPermission()

        // The shape options: full, water drop, hole and bangs; the current shape starts selected.
        val shapeLayout = binding.shapeSettingLayout
        // Any shape not listed here falls back to the full image. Circle and oval share the hole
        // image, and the choice between them is made with circleImage and ovalImage.
        currentSelectImageView = when (config.screenShape) {
            ScreenShape.WATER_DROP -> shapeLayout.waterDropImage
            ScreenShape.HOLE_CIRCLE, ScreenShape.HOLE_OVAL -> shapeLayout.holeImage
            ScreenShape.BANGS -> shapeLayout.bangsImage
            else -> shapeLayout.fullImage
        }
        currentSelectImageView.isSelected = true
        // The hole sliders start at the saved hole: the circle's radius, the oval's width and height.
        shapeLayout.screenHoleSettingLayout.holeSettingSize.progress = config.holeCircleHoleRadius.toInt()
        shapeLayout.screenHoleSettingLayout.holeSettingWidth.progress = config.holeWidth.toInt()
        shapeLayout.screenHoleSettingLayout.holeSettingHeight.progress = config.holeHeight.toInt()

        // An anonymous adapter, so convert can pass this adapter to the row listeners it creates.
        marqueeConfig = object : BaseListAdapter2(R.layout.item_marquee_color) {
            override fun convert(holder: BaseViewHolder, item: Any) {
                val colorItem = item as ColorItem
                holder.getView<View>(R.id.marqueeColorView).setBackgroundColor(colorItem.centerColor)
                // A click picks the colour (ThemeClickListener); delete takes it off the border.
                holder.itemView.setOnClickListener(ColorItemClickListener(holder, this, 0))
                // The "add" entry hides its delete button, so that button can't remove it.
                holder.getView<View>(R.id.marqueeColorDelete).visibility = if (colorItem.isAddItem) View.GONE else View.VISIBLE
                holder.getView<View>(R.id.marqueeColorDelete).setOnClickListener(ColorItemClickListener(holder, this, 1))
            }
        }
        // A tapped colour opens the colour picker (the "add" entry adds one).
        marqueeConfig.onItemClickListener = ThemeClickListener(this, 0)
        marqueeConfig.setItems(colorItems.value as List<Any>)
        // A horizontal layout that is not reversed, so the leading "add" entry stays at the start
        // of the row.
        binding.colorRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.colorRecycler.adapter = marqueeConfig
        initThemeList()
    }

    override fun initListeners() {
        // Both switches share one listener class and differ only by kind: 0 for the border, 1 for
        // music dance.
        binding.marqueeSwitch.setOnCheckedChangeListener(EdgLightingSwitchListener(this, 0))
        binding.danceSwitch.setOnCheckedChangeListener(EdgLightingSwitchListener(this, 1))
        val shapeLayout = binding.shapeSettingLayout
        shapeLayout.fullImage.setOnClickListener(ShapeClickListener(this, 0))
        shapeLayout.waterDropImage.setOnClickListener(ShapeClickListener(this, 1))
        shapeLayout.holeImage.setOnClickListener(ShapeClickListener(this, 2))
        shapeLayout.bangsImage.setOnClickListener(ShapeClickListener(this, 3))
        shapeLayout.screenHoleSettingLayout.circleImage.setOnClickListener(ShapeClickListener(this, 4))
        shapeLayout.screenHoleSettingLayout.ovalImage.setOnClickListener(ShapeClickListener(this, 5))
        // Each bound reference captures the LedView now; because the lazy always returns the same
        // instance, the sliders drive the shown preview.
        shapeLayout.screenHoleSettingLayout.holeSettingSize.setOnSeekBarChangeListener(HoleSliderListener(getLedView()::setHoleCircleRadius))
        shapeLayout.screenHoleSettingLayout.holeSettingWidth.setOnSeekBarChangeListener(HoleSliderListener(getLedView()::setHoleWidth))
        shapeLayout.screenHoleSettingLayout.holeSettingHeight.setOnSeekBarChangeListener(HoleSliderListener(getLedView()::setHoleHeight))
        // Back and save-theme reuse ShapeClickListener as kinds 10 and 11, next to the shape kinds
        // 0-5 and the dialog kinds 6-9.
        binding.back.setOnClickListener(ShapeClickListener(this, 10))
        binding.themeLayout.saveTheme.setOnClickListener(ShapeClickListener(this, 11))
    }

    /**
     * The saved colour themes, the selected one marked; a click selects a theme and puts its
     * colours on the border (TaggedDelegate).
     */
    fun initThemeList() {
        // One delegate serves every theme row; each click passes that row's position at the time
        // of the click.
        val themeClick = TaggedDelegate(this, 0)
        // A copy of the list, so adding to or removing from themeList leaves the presets list
        // itself as it was; the theme objects are shared.
        themeList = ArrayList<Any>(ColorPalette2.presets)
        // If several presets are selected, the last one wins.
        for (theme in themeList) {
            if ((theme as MarqueeColorData).isSelect) {
                currentTheme = theme
            }
        }
        val adapter = object : BaseListAdapter2(R.layout.item_marquee_theme) {
            override fun convert(holder: BaseViewHolder, item: Any) {
                val theme = item as MarqueeColorData
                holder.getView<LedView>(R.id.marqueeLightView).setBorderColors(theme.colors)
                holder.itemView.isSelected = theme.isSelect
                // bindingAdapterPosition is read when the click happens, so it is still right
                // after rows move. It can be NO_POSITION (-1) while the row is being removed.
                holder.itemView.setOnClickListener { v -> themeClick.onItemClick(this, v, holder.bindingAdapterPosition) }
                // Long press on a saved theme offers to delete it.
                holder.itemView.setOnLongClickListener(ThemeColorLongClickListener(holder, this))
            }
        }
        adapter.setItems(themeList)
        binding.themeLayout.themeRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.themeLayout.themeRecycler.adapter = adapter
    }

    /**
     * Puts the colour list's colours (all but the "add" entry) on the border and saves them.
     */
    fun updateBorderColors() {
        // Items [add, red, blue] give the centerColors [red, blue]. With only the "add" entry
        // left, the border gets an empty array.
        val colors = marqueeConfig.items.map { it as ColorItem }.filter { !it.isAddItem }.map { it.centerColor }.toIntArray()
        getLedView().setBorderColors(colors)
        // The colours are saved at once rather than waiting for onPause.
        saveConfig()
    }

    /**
     * While the border is off, the overlay covers the border settings.
     */
    fun updateOverlay(show: Boolean) {
        // show true means the border is on, and that hides the overlay.
        binding.settingOverlay.visibility = if (show) View.GONE else View.VISIBLE
    }

    fun hasRecordPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    fun requestRecordPermission() {
        // Denied for good: only the app's settings can grant it.
        if (PreferenceUtils.getBoolean("k_record_asked", false) &&
            !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)
        ) {
            permissionDialog.show()
            return
        }
        // The flag is set before the first request. Before any request the rationale check is also
        // false, so the flag is what tells "never asked" apart from "denied for good" on later
        // calls.
        PreferenceUtils.putBoolean("k_record_asked", true)
        // The answer comes back in onRequestPermissionsResult with REQUEST_RECORD.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD)
    }

    /**
     * Music dance runs in the foreground service's notification, so the notification permission is
     * asked for where the system has one.
     */
    fun requestNotificationPermission() {
        // Below API 33 there is no runtime notification permission, so nothing is shown. The app's
        // own dialog is shown instead of a system prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            notificationDialog.show()
        }
    }

    /**
     * Turns dance on in memory, in preferences and on the switch. Setting isChecked calls the
     * switch's change listener if the state actually changes.
     */
    fun applyMusicDance() {
        MusicDanceState.danceEnabled = true
        PreferenceUtils.putBoolean("k_music_dance", true)
        binding.danceSwitch.isChecked = true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Checks the permission's real state rather than grantResults, so a denial or a cancelled
        // request changes nothing.
        if (requestCode == REQUEST_RECORD && hasRecordPermission()) {
            requestNotificationPermission()
            // The notification dialog is only shown, not waited for; dance is turned on either
            // way.
            applyMusicDance()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the app's settings (ShapeClickListener 9).
        if (requestCode == 10001 && hasRecordPermission()) {
            applyMusicDance()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing saves the preview's config, including hole-slider changes, which are not saved
        // while the sliders move.
        saveConfig()
    }

    /**
     * The preview's config becomes the app's: kept in ConfigHolder3 and saved as "config_data".
     */
    private fun saveConfig() {
        val config = getLedView().configuration
        ConfigHolder3.cachedConfig = config
        // The cache and the stored JSON take the same config, so other screens agree whether they
        // read the cache or the preference.
        PreferenceUtils.putString("config_data", Gson().toJson(config))
    }

    /**
     * Hands a hole slider's value, as the user moves it, to the preview's LedView; onPause saves it.
     */
    private class HoleSliderListener(val apply: (Float) -> Unit) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Only the user's drags are applied. The progress that initView sets in code arrives
            // with fromUser false and is not written back.
            if (fromUser) apply(progress.toFloat())
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult; it is separate from the 10001 checked when
         * returning from the settings.
         */
        private const val REQUEST_RECORD = 10002
    }
}
