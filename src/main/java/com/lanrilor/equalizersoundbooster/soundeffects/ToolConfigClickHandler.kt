/*
 * Acts as a two-argument composable lambda that renders one list row. Kind 0 draws
 * ListUtil.ToolItem for a VslToolConfig target, and any other kind draws ListUtil.BannerToolItem
 * for a VslBannerToolConfig target. Both branches pass the stored modifier, style and onClick.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Companion as BannerToolPresenter
import com.elrino.billing.model.VslBannerToolConfig
import com.elrino.billing.model.VslStyleConfig
import com.elrino.billing.model.VslToolConfig

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class ToolConfigClickHandler(
    val receiver: Modifier,
    val target: Any?,
    val style: VslStyleConfig,
    val onClick: Function0<Unit>,
    @Suppress("UNUSED_PARAMETER") unused: Int,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * p1 must be the Composer, p2 is ignored, and the result is always Unit. A target that does
     * not match the type expected for kind throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {

            0 -> {
                p1 as Composer
                val row = target as VslToolConfig
                ListUtil.ToolItem(
                    receiver, row, style, onClick, p1, CoroutineScopeFactory.changedFlags(1),
                )
                Unit
            }

            else -> {
                p1 as Composer
                val row = target as VslBannerToolConfig
                // This branch requires receiver to be the Modifier companion itself; any other
                // Modifier fails the cast.
                ListUtil.BannerToolItem(
                    receiver as BannerToolPresenter, row, style, onClick, p1, CoroutineScopeFactory.changedFlags(1),
                )
                Unit
            }
        }
}
