/*
 * Serves as a composable lambda body that renders one tool entry, either a banner tool or a
 * regular tool chosen by variant, followed by a vertical spacer. It is called with the Composer as
 * second argument and change flags as third; the first argument is not read. The click handler is
 * kept in a remembered slot and rebuilt only when the callback or tool changes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elrino.billing.model.VslBannerToolConfig
import com.elrino.billing.model.VslStyleConfig
import com.elrino.billing.model.VslToolConfig

class ToolItemRenderer(
    val tool: Any,
    val style: VslStyleConfig,
    val onClick: Function2<*, *, *>,
    val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // p2 must be a Composer and p3 a Number, or these casts throw.
        val scope = p2 as Composer
        val flags = (p3 as Number).toInt()
        when (variant) {
            0 -> {
                // banner tool entry followed by a spacer of 30
                if ((flags and 0x51) == 16 && scope.skipping) {
                    scope.skipToGroupEnd()
                } else {
                    scope.startReplaceableGroup(1409471546)
                    val callback = onClick as ToolClickCallback
                    val callbackChanged = scope.changed(callback)
                    val banner = tool as VslBannerToolConfig
                    val anyChanged = callbackChanged.or(scope.changed(banner))
                    var nextSlot = scope.rememberedValue()
                    // A new BillingClickAction tagged 7 is stored when the callback or banner
                    // changed or the slot still equals SizeConstants.DEFAULT_SIZE; otherwise the
                    // stored action is reused.
                    if (anyChanged || nextSlot === SizeConstants.DEFAULT_SIZE) {
                        nextSlot = BillingClickAction(7, callback, banner)
                        scope.updateRememberedValue(nextSlot)
                    }
                    val click = nextSlot as () -> Unit
                    scope.endReplaceableGroup()
                    // Runs after the group closes, so the banner item and its spacer are composed
                    // on every pass that is not skipped.
                    StateHelper.bannerToolItem(null, tool as VslBannerToolConfig, style, click, scope, 0)
                    StateHelper.spacer(
                        scope,
                        Modifier.height(30.dp)
                    )
                }
            }
            else -> {
                // regular tool entry followed by a spacer of 15
                if ((flags and 0x51) == 16 && scope.skipping) {
                    scope.skipToGroupEnd()
                } else {
                    scope.startReplaceableGroup(123200691)
                    val callback = onClick as ToolClickCallback
                    val callbackChanged = scope.changed(callback)
                    val config = tool as VslToolConfig
                    val anyChanged = callbackChanged.or(scope.changed(config))
                    var nextSlot = scope.rememberedValue()
                    // Same rule as the banner branch, but the action is tagged 8 and built from
                    // the regular tool config.
                    if (anyChanged || nextSlot === SizeConstants.DEFAULT_SIZE) {
                        nextSlot = BillingClickAction(8, callback, config)
                        scope.updateRememberedValue(nextSlot)
                    }
                    val click = nextSlot as () -> Unit
                    scope.endReplaceableGroup()
                    StateHelper.toolItem(null, config, style, click, scope, 0)
                    StateHelper.spacer(
                        scope,
                        Modifier.height(15.dp)
                    )
                }
            }
        }
        return Unit
    }
}
