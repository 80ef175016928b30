/*
 * Handles switch toggles for two screens, chosen by kind, and casts owner to the matching type at
 * the start of each branch. Kind 0 turns the whole equalizer on or off. It updates the fragment
 * flag and touch state, the three effect view models, BoosterService and the broadcast preset
 * title, then reapplies band levels only when the equalizer is turned on. Any other kind handles
 * the visualizer switch in SettingActivity and saves the choice only when record-audio permission
 * is already held.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.core.content.ContextCompat
import android.Manifest
import android.os.Build
import android.widget.CompoundButton
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.fragment.SettingActivity
import com.lanrilor.equalizersoundbooster.soundeffects.service.BoosterService

class EffectSwitchListener(private val owner: Any, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                owner as EqualizerFragment
                owner.isEqualizerEnabled = isChecked
                owner.setTouchEnabled(isChecked)
                owner.viewModel.setEqualizerEnable(isChecked)
                owner.reverbViewModel.setEnable(isChecked)
                owner.bassBoostViewModel.setEnable(isChecked)
                BoosterService.start(owner.requireContext(), "refresh", isChecked, null, 0, 0, 0)
                owner.viewModel.sendEqualizerChange(
                    owner.requireContext(),
                    owner.resources.getString(
                        EqualizerPresets.getTitleResId(
                            owner.currentSelectKey
                        )
                    )
                )
                // Turning off leaves the band levels as they were. Only enabling pushes the
                // current preset's bands again.
                if (isChecked) {
                    owner.updateBandLevels(owner.currentSelectKey)
                }
            }

            else -> {
                owner as SettingActivity
                // isPressed separates a user tap from programmatic changes, such as the reset to
                // false below, which would otherwise run this branch again.
                if (button.isPressed) {
                    if (isChecked) {
                        // 0 is PackageManager.PERMISSION_GRANTED.
                        if (ContextCompat.checkSelfPermission(owner, Manifest.permission.RECORD_AUDIO) == 0) {
                            AudioEffectConfig.visualizerEnabled = true
                            PreferenceUtils.putBoolean("k_visualizer_enable", true)
                        } else {
                            // Without permission the switch is set back to off, and neither
                            // AudioEffectConfig nor the preference is written on this path.
                            owner.binding.switchBPhone.isChecked = false
                            val hasAudioPermission = if (Build.VERSION.SDK_INT > 32) {
                                ContextCompat.checkSelfPermission(owner, Manifest.permission.RECORD_AUDIO) == 0
                            } else {
                                ContextCompat.checkSelfPermission(owner, Manifest.permission.RECORD_AUDIO) == 0
                            }
                            if (hasAudioPermission) {
                                owner.requestNotificationPermission()
                                owner.enableVisualizer()
                            } else {
                                owner.requestRecordAudioPermission()
                            }
                        }
                    } else {
                        AudioEffectConfig.visualizerEnabled = false
                        PreferenceUtils.putBoolean("k_visualizer_enable", false)
                    }
                }
            }
        }
    }
}
