/*
 * Reacts to observed updates for the equalizer screen, and kind decides how the payload is read: 0
 * is an FFT FloatArray for the LED views, 1 is the enabled flag, 2 is an EqualizerChangeEvent with
 * a preset key and band arrays, 3 is bass boost progress, and anything else is reverb progress.
 * Every branch writes directly into the owner's binding and fields. The casts assume each instance
 * observes the matching source, so a payload of another type throws ClassCastException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import androidx.lifecycle.Observer
import kotlin.random.Random

class EffectStateObserver(private val owner: EqualizerFragment, private val kind: Int) : Observer<Any?> {
    /**
     * The tag is ignored, so this constructor always builds a kind-0 observer.
     */
    constructor(owner: EqualizerFragment, tag: String) : this(owner, 0)

    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                if (owner.isEqualizerEnabled) {
                    // When nothing is playing, visible LEDs are hidden and the frame is dropped
                    // before the payload is even cast.
                    if (!AudioHolder.audioManager.isMusicActive) {
                        val binding = owner.binding
                        if (binding.ledViewLeft.visibility == View.VISIBLE) {
                            binding.ledViewLeft.visibility = View.GONE
                            binding.ledViewRight.visibility = View.GONE
                        }
                        return
                    }
                    val fftBuffer = data as FloatArray
                    // Outside dance mode, visible LED views are hidden and every frame is skipped.
                    if (!MusicDanceState.danceEnabled) {
                        if (owner.binding.ledViewLeft.visibility == View.VISIBLE) {
                            owner.binding.ledViewLeft.visibility = View.GONE
                            owner.binding.ledViewRight.visibility = View.GONE
                        }
                        return
                    }
                    // The views are shown again only when they are GONE, so steady frames do not
                    // rewrite their visibility.
                    if (owner.binding.ledViewLeft.visibility == View.GONE) {
                        owner.binding.ledViewLeft.visibility = View.VISIBLE
                        owner.binding.ledViewRight.visibility = View.VISIBLE
                    }
                    // Replace the second band with a random level
                    if (fftBuffer.size > 2) {
                        fftBuffer[1] = Random.nextFloat()
                    }
                    // Both LED views get the same array object, so the change to index 1 appears
                    // on both, and invalidate schedules each one to redraw.
                    owner.binding.ledViewLeft.mRawAudioBytes = fftBuffer
                    owner.binding.ledViewLeft.invalidate()
                    owner.binding.ledViewRight.mRawAudioBytes = fftBuffer
                    owner.binding.ledViewRight.invalidate()
                }
            }

            1 -> {
                val isEnabled = data as Boolean
                owner.binding.enableSwitch.isChecked = isEnabled
            }

            2 -> {
                // first is the preset key, and second and third are band arrays. Both arrays are
                // copied, so later edits on the fragment do not write back into the event.
                val event = data as EqualizerChangeEvent<*, *, *>
                owner.currentSelectKey = event.first as String
                owner.customEqArray = (event.second as IntArray).copyOf()
                owner.customEqArrayCopy = (event.third as IntArray).copyOf()
                owner.getEqualizerTypeTv().text = owner.resources.getString(
                    EqualizerPresets.getTitleResId(
                        owner.currentSelectKey
                    )
                )
                // The switch update is posted, not applied inline, so it runs after this handler
                // finishes and after the new listener below is attached. If that changes the
                // checked state, it goes through EffectSwitchListener.
                owner.binding.enableSwitch.post(DelayedUiRunnable(owner, 0))
                // Both touch areas receive the inverse of the enabled flag.
                owner.binding.bassBoostTouchArea.setOnInterceptToucheEvent(!owner.isEqualizerEnabled)
                owner.binding.reverbTouchArea.setOnInterceptToucheEvent(!owner.isEqualizerEnabled)
                owner.binding.enableSwitch.setOnCheckedChangeListener(
                    EffectSwitchListener(
                        owner, 0
                    )
                )
                // setTouchEnabled is called here only to disable. Enabling goes through the switch
                // listener.
                if (!owner.isEqualizerEnabled) {
                    owner.setTouchEnabled(owner.isEqualizerEnabled)
                }
            }

            3 -> {
                val progress = data as Int
                owner.binding.bassBoostView.setCurrentProgress(progress)
                // For example, progress 40 shows as "40%".
                owner.binding.bassBoostValue.text = "$progress%"
            }

            else -> {
                val progress = data as Int
                owner.binding.reverbValue.text = "$progress%"
                owner.binding.reverbView.setCurrentProgress(progress)
            }
        }
    }
}
