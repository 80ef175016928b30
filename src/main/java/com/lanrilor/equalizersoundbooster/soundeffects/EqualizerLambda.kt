package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import androidx.fragment.app.FragmentActivity

class EqualizerLambda(val owner: Any?, val caseId: Int) : TriFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseId) {
        0 -> {
            val view = p1 as View
            val index = (p2 as Int)
            val data = (p3 as PlayerData)
            val dialog = (owner as PlayerChooserDialog)
            val playerPackage = (data.playerPackage)
            val broadcastName = (data.broadcastName)
            // The chosen player is stored before access is checked, so it survives the permission
            // detour.
            ContextUtils.putString("k_choose_player_package_name", playerPackage)
            ContextUtils.putString("k_choose_player_broadcast_name", broadcastName)
            val context = dialog.requireContext()
            val enabledPackages = NotificationListenerUtils.getEnabledListenerPackages(context)
            val packageName = context.packageName
            // The media button is sent in both branches; without listener access the request
            // screen is opened first.
            if ((enabledPackages as HashSet<*>).contains(packageName)) {
                MediaPlayerHelper.sendMediaButtonToComponent(data.playerPackage, data.broadcastName)
            } else {
                val activity: FragmentActivity = dialog.requireActivity()
                FlowUtils.requestNotificationAccess(activity)
                MediaPlayerHelper.sendMediaButtonToComponent(data.playerPackage, data.broadcastName)
            }
            // State-loss dismissal avoids a crash if the dialog's host has already saved its
            // state.
            dialog.dismissAllowingStateLoss()
            Unit
        }
        1 -> {
            val band = (p1 as Short)
            val level = (p2 as Float)
            val progress = (p3 as Int)
            val fragment = (owner as EqualizerFragment)
            // Only in custom mode are slider moves applied and recorded in both the current and
            // custom level arrays.
            if (fragment.currentPreset == "EQ_CUSTOM") {
                fragment.viewModel.setBandLevel(band, level)
                fragment.bandLevels[band.toInt()] = progress
                fragment.customBandLevels[band.toInt()] = progress
            } else {
                val presetName = fragment.resources.getString(EqualizerPresets.getPresetStringRes("EQ_CUSTOM"))
                fragment.presetLabel().setText(presetName)
                // The old preset is persisted before currentPreset is overwritten, otherwise it
                // would be lost.
                fragment.persistPreset(fragment.currentPreset)
                fragment.currentPreset = "EQ_CUSTOM"
                val viewModel = fragment.viewModel
                val context = fragment.requireContext()
                viewModel.sendEqualizerChange(context, presetName)
            }
            Unit
        }
        else -> {
            val modifier = (p1 as Theme)
            val scope = (p2 as RecomposeScope)
            val i = (p3 as Number).toInt()
            scope.startGroup(100275816)
            scope.startGroup(225994904)
            // The remembered-value slot holds the sentinel on first composition; the cutter is
            // created once and kept across recompositions.
            var cutterValue = scope.rememberedValue()
            val empty = ComposerSentinel.empty
            if (cutterValue === empty) {
                cutterValue = MultipleEventsCutter()
                scope.updateRememberedValue(cutterValue)
            }
            val cutter = (cutterValue as MultipleEventsCutter)
            scope.endGroup(false)
            val base = BannerToolPresenter.instance
            val indication = scope.consume(androidx.compose.foundation.OooO0OO.OooO00o) as ClickIndication
            scope.startGroup(226004312)
            // The shared event channel is remembered the same way so the clickable keeps one
            // instance.
            var channelValue = scope.rememberedValue()
            if (channelValue === empty) {
                channelValue = SharedEventChannel()
                scope.updateRememberedValue(channelValue)
            }
            val channel = (channelValue as SharedEventChannel)
            scope.endGroup(false)
            // Clickable modifier that forwards clicks to the captured callback through the events cutter
            val clickable = androidx.compose.foundation.OooO00o.OooO0Oo(
                base, channel, indication, BillingClickAction(6, cutter, owner as Function0<*>)
            )
            // Closes the outer group opened first; start and end calls must stay balanced.
            scope.endGroup(false)
            clickable
        }
    }
}
