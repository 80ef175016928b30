/*
 * Routes every click on the edge lighting screen through one listener type, where the
 * constructor's clickAction integer fixes the behaviour of each instance. Values 0–3 switch the
 * main screen shape: they move the activity's single selected view, push a ScreenShape into the
 * LED view and show only the matching settings panel. Values 4 and 5 switch between circle and
 * oval inside the hole panel, 6–9 drive the notification and permission dialogs, and 10 goes back.
 * Any other value saves the current marquee colors as a new theme preset. All shared state lives
 * on the activity: currentSelectImageView, its binding, its dialogs, the marquee config and the
 * theme list.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.app.ActivityCompat
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.EdgLightingActivity

// Click handler for the edge lighting screen; clickAction picks which control was clicked.
class ShapeClickListener(val activity: EdgLightingActivity, val clickAction: Int) :
    View.OnClickListener {

    /**
     * Branches 0–5 force-unwrap view, so a null view throws NullPointerException there; branches 6
     * onward never read it.
     */
    override fun onClick(view: View?) {
        when (clickAction) {
            0 -> {
                view!!.let {
                    activity.currentSelectImageView.isSelected = false
                    activity.currentSelectImageView = it

                    it.isSelected = !it.isSelected
                    // FULL has no settings panel, so all three panels are hidden whatever
                    // isSelected ended up as.
                    val selectedShape = ScreenShape.FULL
                    activity.getLedView().setScreenShape(selectedShape)
                    (activity.binding as ActivityEdgLightingBinding).shapeSettingLayout.screenHoleSettingLayout.root.visibility =
                        View.GONE
                    (activity.binding as ActivityEdgLightingBinding).shapeSettingLayout.screenBangsSettingLayout.root.visibility =
                        View.GONE
                    (activity.binding as ActivityEdgLightingBinding).shapeSettingLayout.screenWaterDropSettingLayout.root.visibility =
                        View.GONE
                }
            }

            1 -> {
                view!!.let {
                    activity.currentSelectImageView.isSelected = false
                    activity.currentSelectImageView = it

                    it.isSelected = !it.isSelected
                    val selectedShape = ScreenShape.WATER_DROP
                    activity.getLedView().setScreenShape(selectedShape)
                    // Panels change only when the toggle left the view selected. A view that was
                    // selected without being currentSelectImageView flips to unselected, and the
                    // panels stay as they were.
                    if (it.isSelected) {
                        (activity.binding as ActivityEdgLightingBinding).shapeSettingLayout.screenWaterDropSettingLayout.root.visibility =
                            View.VISIBLE
                        (activity.binding as ActivityEdgLightingBinding).shapeSettingLayout.screenHoleSettingLayout.root.visibility =
                            View.GONE
                        (activity.binding as ActivityEdgLightingBinding).shapeSettingLayout.screenBangsSettingLayout.root.visibility =
                            View.GONE
                    }
                    activity.updateBorderColors()
                }
            }

            2 -> {
                view!!.let {
                    activity.currentSelectImageView.isSelected = false
                    activity.currentSelectImageView = it

                    it.isSelected = !it.isSelected
                    // Reads the LED view's current shape to keep the hole variant. HOLE_OVAL stays
                    // oval; any other value, for example FULL after a click on case 0, falls back
                    // to HOLE_CIRCLE.
                    var selectedShape = activity.getLedView().configuration.screenShape
                    (activity.binding as ActivityEdgLightingBinding).shapeSettingLayout.screenHoleSettingLayout.apply {
                        // Oval is sized by separate width and height controls, while circle uses
                        // the single size control.
                        if (selectedShape == ScreenShape.HOLE_OVAL) {
                            ovalImage.isSelected = true
                            holeSettingSize.visibility = View.GONE
                            holeSettingSizeTitle.visibility = View.GONE
                            holeSettingWidth.visibility = View.VISIBLE
                            holeSettingHeight.visibility = View.VISIBLE
                            holeSettingWidthTitle.visibility = View.VISIBLE
                            holeSettingHeightTitle.visibility = View.VISIBLE
                        } else {
                            selectedShape = ScreenShape.HOLE_CIRCLE
                            circleImage.isSelected = true
                            holeSettingSize.visibility = View.VISIBLE
                            holeSettingSizeTitle.visibility = View.VISIBLE
                            holeSettingWidth.visibility = View.GONE
                            holeSettingHeight.visibility = View.GONE
                            holeSettingWidthTitle.visibility = View.GONE
                            holeSettingHeightTitle.visibility = View.GONE
                        }
                    }
                    // Runs after the branch so that the HOLE_CIRCLE fallback chosen above is what
                    // reaches the LED view.
                    activity.getLedView().setScreenShape(selectedShape)
                    if (it.isSelected) {
                        (activity.binding as ActivityEdgLightingBinding).shapeSettingLayout.screenWaterDropSettingLayout.root.visibility =
                            View.GONE
                        (activity.binding as ActivityEdgLightingBinding).shapeSettingLayout.screenHoleSettingLayout.root.visibility =
                            View.VISIBLE
                        (activity.binding as ActivityEdgLightingBinding).shapeSettingLayout.screenBangsSettingLayout.root.visibility =
                            View.GONE
                    }
                    activity.updateBorderColors()
                }
            }

            3 -> {
                view!!.let {
                    activity.currentSelectImageView.isSelected = false
                    activity.currentSelectImageView = it

                    it.isSelected = !it.isSelected
                    val selectedShape = ScreenShape.BANGS
                    activity.getLedView().setScreenShape(selectedShape)
                    if (it.isSelected) {
                        (activity.binding as ActivityEdgLightingBinding).shapeSettingLayout.screenWaterDropSettingLayout.root.visibility =
                            View.GONE
                        (activity.binding as ActivityEdgLightingBinding).shapeSettingLayout.screenHoleSettingLayout.root.visibility =
                            View.GONE
                        (activity.binding as ActivityEdgLightingBinding).shapeSettingLayout.screenBangsSettingLayout.root.visibility =
                            View.VISIBLE
                    }
                    activity.updateBorderColors()
                }
            }

            4 -> {
                view!!.let {
                    // Unlike 0–3, this sets the view to true instead of toggling it, so clicking
                    // circle twice keeps it selected. currentSelectImageView is left untouched, so
                    // the hole tab stays the selected shape.
                    it.isSelected = true
                    (activity.binding as ActivityEdgLightingBinding).shapeSettingLayout.screenHoleSettingLayout.apply {
                        ovalImage.isSelected = false
                    }
                    activity.getLedView().setScreenShape(ScreenShape.HOLE_CIRCLE)
                    ((activity.binding) as ActivityEdgLightingBinding).shapeSettingLayout.screenHoleSettingLayout.apply {
                        holeSettingSize.visibility = View.VISIBLE
                        holeSettingSizeTitle.visibility = View.VISIBLE

                        holeSettingWidth.visibility = View.GONE
                        holeSettingHeight.visibility = View.GONE
                        holeSettingWidthTitle.visibility = View.GONE
                        holeSettingHeightTitle.visibility = View.GONE
                    }
                }
            }

            5 -> {
                view!!.let {
                    // Mirror of case 4 for oval: this view is forced selected, the circle sibling
                    // is cleared, and the width and height controls replace the size control.
                    it.isSelected = true
                    (activity.binding as ActivityEdgLightingBinding).shapeSettingLayout.screenHoleSettingLayout.apply {
                        circleImage.isSelected = false
                    }
                    activity.getLedView().setScreenShape(ScreenShape.HOLE_OVAL)
                    ((activity.binding) as ActivityEdgLightingBinding).shapeSettingLayout.screenHoleSettingLayout.apply {
                        holeSettingSize.visibility = View.GONE
                        holeSettingSizeTitle.visibility = View.GONE

                        holeSettingWidth.visibility = View.VISIBLE
                        holeSettingHeight.visibility = View.VISIBLE
                        holeSettingWidthTitle.visibility = View.VISIBLE
                        holeSettingHeightTitle.visibility = View.VISIBLE
                    }
                }
            }

            6 -> {
                // The notification dialog is dismissed first in both outcomes below.
                activity.notificationDialog.dismiss()
                // When the system reports that a rationale should be shown, the runtime prompt is
                // requested again. Its result comes back to the activity's
                // onRequestPermissionsResult under request code 101.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        101
                    )
                } else {
                    // Otherwise the app's notification settings screen is opened. The package is
                    // sent under both extra key styles, and the uid goes with the app_uid key.
                    val intent = Intent().apply {
                        action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        // FLAG_ACTIVITY_NEW_TASK makes the settings screen start in a separate
                        // task.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra("app_package", activity.packageName)
                        putExtra("app_uid", activity.applicationInfo.uid)
                        putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                    }
                    activity.startActivity(intent)
                }
            }

            7 -> {
                activity.notificationDialog.dismiss()
            }

            8 -> {
                activity.permissionDialog.dismiss()
            }

            9 -> {
                // Dismisses only if showing, so the settings screen can be opened even when the
                // dialog is already closed.
                if (activity.permissionDialog.isShowing) activity.permissionDialog.dismiss()
                val appSettingsIntent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", activity.packageName, null)
                }
                // The user's return from the app details screen reaches the activity's
                // onActivityResult with request code 10001.
                activity.startActivityForResult(appSettingsIntent, 10001)
            }

            10 -> activity.onBackPressed()
            else -> {
                // Save the visible colors as a new theme and select it
                val filteredColors = ArrayList<ColorItem>()
                // Every marquee item is cast to ColorItem, and any other type throws
                // ClassCastException. Entries flagged isAddItem are skipped, so only real colors
                // are saved.
                for (color in activity.getMarqueeConfig().items.map { it as ColorItem }) {
                    if (!color.isAddItem) {
                        filteredColors.add(color)
                    }
                }
                val colorIntArray = filteredColors.map { it.centerColor }.toIntArray()
                // The shared config receives the same color array as the new preset, so both hold
                // identical centerColor values.
                ConfigHolder3.defaultInstance.getConfig().colors = colorIntArray

                // The new id is one above the largest existing preset id. For example, ids 1, 2
                // and 5 give 6, so it cannot collide with any current preset.
                val newData = MarqueeColorData(
                    isDefaultInitData = false,
                    theme = AppConstants.defaultColorName,
                    id = ColorPalette2.presets.map { it.id }
                        .sortedBy { it }
                        .max() + 1,
                    colors = colorIntArray,
                    isSelect = false,
                )

                // The preset is appended, then persisted, and only then is the marquee adapter
                // refreshed.
                ColorPalette2.presets.add(newData)
                ColorPalette2.savePresets()
                activity.getMarqueeConfig().notifyDataSetChanged()

                // The theme list is rebuilt from the presets, then the recycler scrolls to its
                // end.
                activity.initThemeList()
                (activity.binding as ActivityEdgLightingBinding).themeLayout.themeRecycler.scrollToPosition(
                    activity.themeList.size
                )

                activity.themeList.forEachIndexed { index, marqueeColorData ->
                    marqueeColorData as MarqueeColorData
                    // Only the last index satisfies index + 1 == size. With four themes, index 3
                    // becomes selected and indices 0–2 are cleared.
                    marqueeColorData.isSelect = index + 1 == activity.themeList.size
                }
            }
        }
    }
}
