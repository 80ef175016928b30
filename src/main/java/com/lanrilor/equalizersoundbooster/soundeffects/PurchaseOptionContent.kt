/*
 * Draws one purchase option as a composable row. On the left is a selected or unselected icon,
 * followed by the title and an optional subtitle. On the right are an optional struck-through
 * discount label, the price and an optional "/period". Every layout node is built with the same
 * sequence: get a measure policy, read the compound key hash and the locals, materialize the
 * modifier, start the node, create or reuse it, apply the policy, update the key hash and set the
 * modifier. Its children are then emitted, and a matching endNode closes it. The start and end
 * calls must stay strictly nested, or the composer's slot table gets out of step.
 */
@file:OptIn(InternalComposeApi::class)

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.Image
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

class PurchaseOptionContent(
    @JvmField val isSelected: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val title: String,
    @JvmField val titleColor: Long,
    @JvmField val subtitle: String,
    @JvmField val subtitleColor: Long,
    @JvmField val discount: Int,
    @JvmField val discountLabel: String,
    @JvmField val price: String,
    @JvmField val period: String
) : Function2<Composer, Int, Unit> {
    /**
     * When the skip branch is taken, the whole body is left out and the row drawn last time stays
     * as it is.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The empty Modifier is the base for most child modifiers below, so those children get
            // no outer sizing from here.
            val theme = Modifier
            // The outer row fills its parent, is inset 16dp on each side, and uses SpaceBetween to
            // push the left and right parts to opposite edges.
            val paddedRow = Modifier.fillMaxSize().padding(horizontal = 16.dp)
            val arrangement = Arrangement.SpaceBetween
            val vertical = Alignment.CenterVertically
            val composable = RowLayout.measurePolicy(arrangement, vertical, composer, 54)
            val lifecycleCleaner = composer.compoundKeyHash
            val lifecycleOwner = composer.currentCompositionLocalMap
            // The modifier is resolved against the current composition before it is attached to
            // the node.
            val inflateIncremental = composer.materialize(paddedRow)
            val factory = UiNodeHolder.instance
            val provider = UiNodeOps.nodeFactory
            // Each startNode here pairs with an endNode further down. This one is closed by the
            // last endNode in the method.
            composer.startNode()
            // On first composition a new node is created from the factory. On recomposition the
            // existing node is reused in place.
            if (composer.inserting) {
                composer.createNode(provider)
            } else {
                composer.useNode()
            }
            val viewYuv = NodeUpdater.setPolicyAndLocals(factory, composer, composable, composer, lifecycleOwner)
            val linearSearch = composer.inserting
            // The key hash is written only when the node is new or the remembered hash differs, so
            // unchanged recompositions skip that update.
            if (linearSearch || composer.rememberedValue() != lifecycleCleaner) {
                KeyHashUpdater.update(lifecycleCleaner, composer, lifecycleCleaner, viewYuv)
            }
            val provider2 = UiNodeOps.setModifier
            LayoutHelpers.setValue(composer, inflateIncremental, provider2)
            // Left part: selection icon followed by title and subtitle
            val rowScopeInstance = FillWeight.weightOne()
            val arrangement2 = Arrangement.Start
            val composable2 = RowLayout.measurePolicy(arrangement2, vertical, composer, 48)
            val lifecycleCleaner2 = composer.compoundKeyHash
            val lifecycleOwner2 = composer.currentCompositionLocalMap
            val inflateIncremental2 = composer.materialize(rowScopeInstance)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(provider)
            } else {
                composer.useNode()
            }
            val viewYuv2 = NodeUpdater.setPolicyAndLocals(factory, composer, composable2, composer, lifecycleOwner2)
            val linearSearch2 = composer.inserting
            if (linearSearch2 || composer.rememberedValue() != lifecycleCleaner2) {
                KeyHashUpdater.update(lifecycleCleaner2, composer, lifecycleCleaner2, viewYuv2)
            }
            LayoutHelpers.setValue(composer, inflateIncremental2, provider2)
            // The two branches use distinct replace-group keys. When isSelected flips, the
            // composer swaps the old branch's content out rather than trying to reuse it.
            if (isSelected) {
                composer.startReplaceGroup(-228495567)
                // Only the selected branch applies the caller's modifier. It comes after a 20dp
                // size and a circular clip, so it works on the already clipped box.
                val bitmap = theme.size(20.dp).clip(CircleShape).then(modifier)
                val layoutScopeInstance = BoxLayout.measurePolicy(Alignment.Center)
                val lifecycleCleaner3 = composer.compoundKeyHash
                val lifecycleOwner3 = composer.currentCompositionLocalMap
                val provider3 = composer.materialize(bitmap)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(provider)
                } else {
                    composer.useNode()
                }
                val viewYuv3 = NodeUpdater.setPolicyAndLocals(factory, composer, layoutScopeInstance, composer, lifecycleOwner3)
                val handler = composer.inserting
                if (handler || composer.rememberedValue() != lifecycleCleaner3) {
                    KeyHashUpdater.update(lifecycleCleaner3, composer, lifecycleCleaner3, viewYuv3)
                }
                LayoutHelpers.setValue(composer, provider3, provider2)
                val painter = composer.runComposable { painterResource(com.lanrilor.equalizersoundbooster.soundeffects.R.drawable.vsl_billing_ic_checked) }
                // The 24dp image sits inside the 20dp circle, so its edges are cut by the clip.
                composer.runComposable { Image(painter, "Icon Selected", Modifier.size(24.dp)) }
                // The box node is closed before its replace group ends, mirroring the order in
                // which they were opened.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-227848163)
                // In the unselected branch the 20dp size goes straight on the image, with no
                // wrapping box and no caller modifier.
                val bitmap2 = theme.size(20.dp)
                val painter2 = composer.runComposable { painterResource(com.lanrilor.equalizersoundbooster.soundeffects.R.drawable.vsl_ic_sub_unselected) }
                composer.runComposable { Image(painter2, "Icon Unselected", bitmap2) }
                composer.endReplaceGroup()
            }
            // An 8dp gap separates the icon from the text column.
            LayoutHelpers.spacer(composer, Modifier.width(8.dp))
            val page = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val lifecycleCleaner4 = composer.compoundKeyHash
            val lifecycleOwner4 = composer.currentCompositionLocalMap
            // The column gets the empty modifier, so it takes only the space its two texts need.
            val provider4 = composer.materialize(theme)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(provider)
            } else {
                composer.useNode()
            }
            val viewYuv4 = NodeUpdater.setPolicyAndLocals(factory, composer, page, composer, lifecycleOwner4)
            val handler2 = composer.inserting
            if (handler2 || composer.rememberedValue() != lifecycleCleaner4) {
                KeyHashUpdater.update(lifecycleCleaner4, composer, lifecycleCleaner4, viewYuv4)
            }
            LayoutHelpers.setValue(composer, provider4, provider2)
            // The typography local is cast to PayWallTypography. If the provided value has any
            // other type, the cast throws a ClassCastException.
            val component = composer.consume(PayWallTheme.localTypography)
            // The marquee modifier lets an overlong title scroll horizontally instead of staying
            // cut off.
            TextComponents.text(title, theme.basicMarquee(), titleColor, 0L, 0L, null, null, 0L, 2, false, 1, 0, (component as PayWallTypography).headline.bold, composer, 48, 3120, 55288)
            // The group wraps the conditional subtitle so that the group structure keeps the same
            // shape whether or not the subtitle is shown.
            composer.startReplaceGroup(-547264984)
            // An empty subtitle draws nothing, which also drops its 8dp top gap.
            if (subtitle.length > 0) {
                val subtitleModifier = theme.padding(top = 8.dp).basicMarquee()
                val component2 = composer.consume(PayWallTheme.localTypography)
                TextComponents.text(subtitle, subtitleModifier, subtitleColor, 0L, 0L, null, null, 0L, 2, false, 1, 0, (component2 as PayWallTypography).caption.regular, composer, 0, 3120, 55288)
            }
            composer.endReplaceGroup()
            // The first endNode closes the text column and the second closes the left row.
            composer.endNode()
            composer.endNode()
            // Right part: discount label, price and billing period
            val weightedBuilder = Modifier.wrapContentWidth()
            val arrangement3 = Arrangement.Start
            // Bottom alignment lines up the smaller discount and period labels with the bottom of
            // the larger price text.
            val vertical3 = Alignment.Bottom
            val composable3 = RowLayout.measurePolicy(arrangement3, vertical3, composer, 48)
            val lifecycleCleaner5 = composer.compoundKeyHash
            val lifecycleOwner5 = composer.currentCompositionLocalMap
            val inflateIncremental3 = composer.materialize(weightedBuilder)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(provider)
            } else {
                composer.useNode()
            }
            val viewYuv5 = NodeUpdater.setPolicyAndLocals(factory, composer, composable3, composer, lifecycleOwner5)
            val defaultProps = composer.inserting
            if (defaultProps || composer.rememberedValue() != lifecycleCleaner5) {
                KeyHashUpdater.update(lifecycleCleaner5, composer, lifecycleCleaner5, viewYuv5)
            }
            LayoutHelpers.setValue(composer, inflateIncremental3, provider2)
            composer.startReplaceGroup(1932372004)
            // The discount number only decides whether the label appears. A value of 0 or less
            // hides it, and the number itself is never shown.
            if (discount > 0) {
                val handler3 = composer.consume(PayWallTheme.localTypography)
                // The discount label is drawn in the title color with a line through it, to mark
                // it as the price being replaced.
                TextComponents.text(discountLabel, null, titleColor, 0L, 0L, TextDecoration.LineThrough, null, 0L, 2, false, 1, 0, (handler3 as PayWallTypography).label.medium, composer, 100663296, 3120, 55034)
            }
            composer.endReplaceGroup()
            // The 4dp padding on each side keeps the price apart from the discount label before it
            // and the period after it.
            val priceModifier = theme.padding(horizontal = 4.dp)
            val component3 = composer.consume(PayWallTheme.localTypography)
            TextComponents.text(price, priceModifier, titleColor, 0L, 0L, null, null, 0L, 2, false, 1, 0, (component3 as PayWallTypography).headline.bold, composer, 0, 3120, 55288)
            composer.startReplaceGroup(1932399247)
            // An empty period shows nothing, while "month" is shown as "/month".
            if (period.length > 0) {
                val component4 = composer.consume(PayWallTheme.localTypography)
                TextComponents.text("/$period", null, titleColor, 0L, 0L, null, null, 0L, 2, false, 1, 0, (component4 as PayWallTypography).label.medium, composer, 0, 3120, 55290)
            }
            composer.endReplaceGroup()
            // These close the right row and then the outer row, ending the node that was opened
            // first.
            composer.endNode()
            composer.endNode()
        }
    }
}
