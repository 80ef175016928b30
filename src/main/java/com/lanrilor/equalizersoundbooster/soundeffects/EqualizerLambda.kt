/*
 * Serves three callback shapes, picked by caseId. Case 0 handles a player picked in
 * PlayerChooserDialog, and case 1 handles an equalizer band change in EqualizerFragment. Any other
 * id builds a click modifier inside composition. For each case the owner must be the matching
 * dialog, fragment or no-argument function, or the cast throws.
 */
@file:OptIn(InternalComposeApi::class)

package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity

class EqualizerLambda(val owner: Any?, val caseId: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseId) {
        0 -> {
            val view = p1 as View
            val index = (p2 as Int)
            val data = (p3 as PlayerData)
            val dialog = (owner as PlayerChooserDialog)
            val playerPackage = (data.playerPackage)
            val broadcastName = (data.broadcastName)
            // The chosen player's package and broadcast name are stored first, so they persist
            // whichever branch follows.
            PreferenceUtils.putString("k_choose_player_package_name", playerPackage)
            PreferenceUtils.putString("k_choose_player_broadcast_name", broadcastName)
            val context = dialog.requireContext()
            val enabledPackages = NotificationManagerCompat.getEnabledListenerPackages(context)
            val packageName = context.packageName
            // The app counts as a listener only if its own package is in the enabled set.
            // Otherwise the listener settings screen opens first, and the media button is sent in
            // both cases.
            if ((enabledPackages as HashSet<*>).contains(packageName)) {
                MediaPlayerHelper.sendMediaButtonToComponent(data.playerPackage, data.broadcastName)
            } else {
                val activity: FragmentActivity = dialog.requireActivity()
                activity.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
                MediaPlayerHelper.sendMediaButtonToComponent(data.playerPackage, data.broadcastName)
            }
            // dismissAllowingStateLoss lets the dialog close even after the activity's state has
            // been saved.
            dialog.dismissAllowingStateLoss()
            Unit
        }
        1 -> {
            val band = (p1 as Short)
            val level = (p2 as Float)
            val progress = (p3 as Int)
            val fragment = (owner as EqualizerFragment)
            // With the custom preset active, the level goes to the view model and the slider
            // progress is kept at index band in both arrays. For example, band 3 at progress 60
            // sets slot 3 of each array to 60.
            if (fragment.currentSelectKey == "EQ_CUSTOM") {
                fragment.viewModel.setBandLevel(band, level)
                fragment.customEqArray[band.toInt()] = progress
                fragment.customEqArrayCopy[band.toInt()] = progress
            } else {
                // Under any other preset the screen switches to custom: the label changes,
                // view-model data is saved before the key changes, and the new preset name is sent
                // out.
                val presetName = fragment.resources.getString(EqualizerPresets.getTitleResId("EQ_CUSTOM"))
                fragment.getEqualizerTypeTv().setText(presetName)
                fragment.viewModel.saveData()
                fragment.currentSelectKey = "EQ_CUSTOM"
                val viewModel = fragment.viewModel
                val context = fragment.requireContext()
                viewModel.sendEqualizerChange(context, presetName)
            }
            Unit
        }
        else -> {
            val modifier = (p1 as Modifier)
            val scope = (p2 as Composer)
            val i = (p3 as Number).toInt()
            // Each startReplaceGroup here is matched by an endReplaceGroup in the same order, and
            // the outer group closes just before returning. Unbalanced groups would corrupt the
            // composition.
            scope.startReplaceGroup(100275816)
            scope.startReplaceGroup(225994904)
            // rememberedValue returns Composer.Empty on first composition, so one
            // MultipleEventsCutter is created and stored, then reused on recomposition.
            var cutterValue = scope.rememberedValue()
            val empty = Composer.Empty
            if (cutterValue === empty) {
                cutterValue = MultipleEventsCutter()
                scope.updateRememberedValue(cutterValue)
            }
            val cutter = (cutterValue as MultipleEventsCutter)
            scope.endReplaceGroup()
            val base = Modifier
            val indication = scope.consume(LocalIndication) as Indication
            scope.startReplaceGroup(226004312)
            var channelValue = scope.rememberedValue()
            if (channelValue === empty) {
                // The interaction source is remembered the same way, so clickable gets the same
                // source on every recomposition.
                channelValue = MutableInteractionSource()
                scope.updateRememberedValue(channelValue)
            }
            val channel = (channelValue as MutableInteractionSource)
            scope.endReplaceGroup()
            // Clickable modifier that forwards clicks to the captured callback through the events cutter
            val clickable = base.clickable(
                channel, indication, onClick = BillingClickAction(6, cutter, owner as Function0<*>) as () -> Unit
            )
            scope.endReplaceGroup()
            clickable
        }
    }
}
