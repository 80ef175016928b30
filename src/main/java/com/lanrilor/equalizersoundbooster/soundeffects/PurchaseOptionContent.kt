package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Composable body for one purchase option row: a selection icon, the title and the subtitle on the
 * left, and the discount, price and period on the right.
 */
class PurchaseOptionContent(
    @JvmField val isSelected: Boolean,
    @JvmField val modifier: Theme,
    @JvmField val title: String,
    @JvmField val titleColor: Long,
    @JvmField val subtitle: String,
    @JvmField val subtitleColor: Long,
    @JvmField val discount: Int,
    @JvmField val discountLabel: String,
    @JvmField val price: String,
    @JvmField val period: String
) : Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0xB) == 2 && composer.isSkipping()) {
            composer.bistridesRemoved()
        } else {
            val theme = BaseTheme.INSTANCE
            val paddedRow = androidx.compose.foundation.layout.OooO00o.OooO0Oo(androidx.compose.foundation.layout.OooO0O0.OooO0O0, DimensionDp.of(16), 0.0f, 2)
            val arrangement = Alignments.spaceBetween
            val vertical = PreloadSource.ALIGN_CENTER_HORIZONTAL
            val composable = StateHolderFactory.rememberStatePair(arrangement, vertical, composer, 54)
            // Each nested layout reads the key hash and builder before the node starts, then
            // creates or tracks the node and reconciles it; every block below repeats this order.
            val lifecycleCleaner = composer.compoundKeyHash
            val lifecycleOwner = composer.incrementalBuilder()
            val inflateIncremental = FlowUtils.materialize(composer, paddedRow)
            val factory = EffectsProvider.DEFAULTS
            val provider = EffectDefaults.DEFAULT_SPRING
            composer.parseListPadding()
            if (composer.syncApplier) {
                composer.createNode(provider)
            } else {
                composer.trackUpdateWrapper()
            }
            val viewYuv = NodeFactory.create(factory, composer, composable, composer, lifecycleOwner)
            val linearSearch = composer.syncApplier
            // Reconciles when the applier syncs or when the stored key differs from the hash read
            // before the node started.
            if (linearSearch || composer.resourceLoader() != lifecycleCleaner) {
                FlagUtils.reconcile(lifecycleCleaner, composer, lifecycleCleaner, viewYuv)
            }
            val provider2 = EffectDefaults.DEFAULT_FAST
            DispatcherFactory.updateModifier(composer, inflateIncremental, provider2)
            // Left part: selection icon followed by title and subtitle
            val rowScopeInstance = FillWeight.weightOne()
            val arrangement2 = Alignments.start
            val composable2 = StateHolderFactory.rememberStatePair(arrangement2, vertical, composer, 48)
            val lifecycleCleaner2 = composer.compoundKeyHash
            val lifecycleOwner2 = composer.incrementalBuilder()
            val inflateIncremental2 = FlowUtils.materialize(composer, rowScopeInstance)
            composer.parseListPadding()
            if (composer.syncApplier) {
                composer.createNode(provider)
            } else {
                composer.trackUpdateWrapper()
            }
            val viewYuv2 = NodeFactory.create(factory, composer, composable2, composer, lifecycleOwner2)
            val linearSearch2 = composer.syncApplier
            if (linearSearch2 || composer.resourceLoader() != lifecycleCleaner2) {
                FlagUtils.reconcile(lifecycleCleaner2, composer, lifecycleCleaner2, viewYuv2)
            }
            DispatcherFactory.updateModifier(composer, inflateIncremental2, provider2)
            if (isSelected) {
                // Each branch uses its own group key, so the selected and unselected subtrees
                // never share state.
                composer.bistridesCheckRenderNode(-228495567)
                // When selected, the icon sits in a 20 dp clipped box that also carries the
                // supplied modifier; when unselected, the icon takes the 20 dp modifier directly.
                val bitmap = AdLoadListener.clip(androidx.compose.foundation.layout.OooO0O0.OooO0O0(theme, DimensionDp.of(20)), CornerShapes.DEFAULT).then(modifier)
                val layoutScopeInstance = LayoutHelper.boxPolicy(PreloadSource.CENTER)
                val lifecycleCleaner3 = composer.compoundKeyHash
                val lifecycleOwner3 = composer.incrementalBuilder()
                val provider3 = FlowUtils.materialize(composer, bitmap)
                composer.parseListPadding()
                if (composer.syncApplier) {
                    composer.createNode(provider)
                } else {
                    composer.trackUpdateWrapper()
                }
                val viewYuv3 = NodeFactory.create(factory, composer, layoutScopeInstance, composer, lifecycleOwner3)
                val handler = composer.syncApplier
                if (handler || composer.resourceLoader() != lifecycleCleaner3) {
                    FlagUtils.reconcile(lifecycleCleaner3, composer, lifecycleCleaner3, viewYuv3)
                }
                DispatcherFactory.updateModifier(composer, provider3, provider2)
                val painter = FlowUtils.painterResource(com.lanrilor.equalizersoundbooster.soundeffects.R.drawable.vsl_billing_ic_checked, composer)
                Renderer.Icon(painter, "Icon Selected", null, ConfigValues.tint, composer, 3128, 4)
                // The selected branch opened an extra box node, so it closes twice; the unselected
                // branch closes only its group.
                composer.skipBuffer(true)
                composer.skipBuffer(false)
            } else {
                composer.bistridesCheckRenderNode(-227848163)
                val bitmap2 = androidx.compose.foundation.layout.OooO0O0.OooO0O0(theme, DimensionDp.of(20))
                val painter2 = FlowUtils.painterResource(com.lanrilor.equalizersoundbooster.soundeffects.R.drawable.vsl_ic_sub_unselected, composer)
                Renderer.Icon(painter2, "Icon Unselected", bitmap2, ConfigValues.tint, composer, 3128, 0)
                composer.skipBuffer(false)
            }
            // An 8 dp gap separates the icon from the text column.
            DispatcherFactory.spacer(composer, androidx.compose.foundation.layout.OooO0O0.OooO0OO(8))
            val page = ColumnPolicyFactory.rememberColumnPolicy(Alignments.top, PreloadSource.ALIGN_START, composer, 0)
            val lifecycleCleaner4 = composer.compoundKeyHash
            val lifecycleOwner4 = composer.incrementalBuilder()
            val provider4 = FlowUtils.materialize(composer, theme)
            composer.parseListPadding()
            if (composer.syncApplier) {
                composer.createNode(provider)
            } else {
                composer.trackUpdateWrapper()
            }
            val viewYuv4 = NodeFactory.create(factory, composer, page, composer, lifecycleOwner4)
            val handler2 = composer.syncApplier
            if (handler2 || composer.resourceLoader() != lifecycleCleaner4) {
                FlagUtils.reconcile(lifecycleCleaner4, composer, lifecycleCleaner4, viewYuv4)
            }
            DispatcherFactory.updateModifier(composer, provider4, provider2)
            // The cast assumes the provided text styles are a ThemeHolder and throws
            // ClassCastException otherwise.
            val component = composer.consume(ThemeColors.TEXT_STYLES)
            BannerText.Text(title, androidx.compose.foundation.OooO00o.OooO0OO(theme), titleColor, 0L, 0L, null, null, 0L, 2, false, 1, 0, (component as ThemeHolder).headings.large, composer, 48, 3120, 55288)
            composer.bistridesCheckRenderNode(-547264984)
            // An empty subtitle draws nothing, so the title alone fills the column.
            if (subtitle.length > 0) {
                val subtitleModifier = androidx.compose.foundation.OooO00o.OooO0OO(androidx.compose.foundation.layout.OooO00o.OooO0o0(theme, 0.0f, DimensionDp.of(8), 0.0f, 0.0f, 13))
                val component2 = composer.consume(ThemeColors.TEXT_STYLES)
                BannerText.Text(subtitle, subtitleModifier, subtitleColor, 0L, 0L, null, null, 0L, 2, false, 1, 0, (component2 as ThemeHolder).captions.small, composer, 0, 3120, 55288)
            }
            // These calls close the subtitle group, then the column and left row nodes, in that
            // order.
            composer.skipBuffer(false)
            composer.skipBuffer(true)
            composer.skipBuffer(true)
            // Right part: discount label, price and billing period
            val weightedBuilder = androidx.compose.foundation.layout.OooO0O0.OooO0o0()
            val arrangement3 = Alignments.start
            val vertical3 = PreloadSource.ALIGN_BOTTOM
            val composable3 = StateHolderFactory.rememberStatePair(arrangement3, vertical3, composer, 48)
            val lifecycleCleaner5 = composer.compoundKeyHash
            val lifecycleOwner5 = composer.incrementalBuilder()
            val inflateIncremental3 = FlowUtils.materialize(composer, weightedBuilder)
            composer.parseListPadding()
            if (composer.syncApplier) {
                composer.createNode(provider)
            } else {
                composer.trackUpdateWrapper()
            }
            val viewYuv5 = NodeFactory.create(factory, composer, composable3, composer, lifecycleOwner5)
            val defaultProps = composer.syncApplier
            if (defaultProps || composer.resourceLoader() != lifecycleCleaner5) {
                FlagUtils.reconcile(lifecycleCleaner5, composer, lifecycleCleaner5, viewYuv5)
            }
            DispatcherFactory.updateModifier(composer, inflateIncremental3, provider2)
            composer.bistridesCheckRenderNode(1932372004)
            // The struck-through label shows only for a positive discount; zero or a negative
            // value hides it, but the price is still drawn.
            if (discount > 0) {
                val handler3 = composer.consume(ThemeColors.TEXT_STYLES)
                // All right-side text uses titleColor; subtitleColor applies only to the subtitle.
                BannerText.Text(discountLabel, null, titleColor, 0L, 0L, TextDecorations.LINE_THROUGH, null, 0L, 2, false, 1, 0, (handler3 as ThemeHolder).labels.medium, composer, 100663296, 3120, 55034)
            }
            composer.skipBuffer(false)
            val priceModifier = androidx.compose.foundation.layout.OooO00o.OooO0Oo(theme, DimensionDp.of(4), 0.0f, 2)
            val component3 = composer.consume(ThemeColors.TEXT_STYLES)
            // The price is drawn unconditionally, even when it is empty.
            BannerText.Text(price, priceModifier, titleColor, 0L, 0L, null, null, 0L, 2, false, 1, 0, (component3 as ThemeHolder).headings.large, composer, 0, 3120, 55288)
            composer.bistridesCheckRenderNode(1932399247)
            // For example, "month" becomes "/month"; an empty period draws no suffix.
            if (period.length > 0) {
                val component4 = composer.consume(ThemeColors.TEXT_STYLES)
                BannerText.Text("/$period", null, titleColor, 0L, 0L, null, null, 0L, 2, false, 1, 0, (component4 as ThemeHolder).labels.medium, composer, 0, 3120, 55290)
            }
            // These calls close the period group, then the right row and the outer row, mirroring
            // how they were opened.
            composer.skipBuffer(false)
            composer.skipBuffer(true)
            composer.skipBuffer(true)
        }
    }
}
