/*
 * Packs several unrelated two-argument lambdas into one class. caseIndex is fixed at construction
 * and picks which body invoke runs, and firstArg and secondArg are cast inside that body to
 * whatever the chosen case needs. Most cases take a Composer and an integer of flags, skip when
 * those flags and the composer allow it, and otherwise call composable helpers. Case 1 instead
 * handles a pointer change, and case 4 runs a measure step. A mismatch between caseIndex and the
 * stored argument types only surfaces at invoke time as a ClassCastException, so each construction
 * site must supply the types its case casts to.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.elrino.billing.model.VslBannerToolConfig
import com.elrino.billing.model.VslStyleConfig

/**
 * Arity 2 is passed to LambdaBase to match the Function2 contract implemented here.
 */
class ComposeBlock : LambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Any value other than 0 to 7 falls through to the banner layout in the else branch.
     */
    val caseIndex: Int
    val firstArg: Any?
    val secondArg: Any?

    constructor(firstArg: Any?, secondArg: ContentSlot, i: Int, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    constructor(caseIndex: Int, firstArg: Any?, secondArg: Any?) : super(2) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Returns Unit for every case except 4, which returns the Measure produced by the lambda in
     * secondArg.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer: Composer
        when (this.caseIndex) {
            0 -> {
                composer = p1 as Composer
                (p2 as Number).toInt()
                // The flags received in p2 are cast but not forwarded; the value handed to content
                // comes from FlagUtils.computeChanged(1) instead.
                val changedInstance = FlagUtils.computeChanged(1)
                ContentRenderer.content(
                    this.firstArg as ContentScope,
                    this.secondArg as ContentSlot,
                    composer,
                    changedInstance
                )
                return Unit
            }

            1 -> {
                val change = p1 as PointerInputChange
                val position = (p2 as OffsetValue).packedValue
                // The change goes to the banner first. The packed position is sent afterwards, and
                // only when the gesture scope currently holds an event sink, so a null sink drops
                // it without error.
                PointerEvents.handleChange(this.firstArg as AdBannerBase, change)
                val eventSink = (this.secondArg as PressGestureScopeImpl).eventSink
                if (eventSink != null) {
                    eventSink.send(PositionEvent(position))
                }
                return Unit
            }

            2 -> {
                composer = p1 as Composer
                // This skip rule is shared by cases 2, 3, 5, 6 and the default. When the low two
                // bits of the flags equal 2 and the composer reports skipping, the whole body is
                // skipped. For flags 6 (binary 110), 6 and 3 is 2, so the body can be skipped; for
                // flags 7, 7 and 3 is 3, so the body runs.
                if (((p2 as Number).toInt() and 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The current Boolean of the FlowState keys the reusable group, and
                    // composer.changed reports whether it differs from the value recorded on the
                    // previous pass.
                    val value = (this.firstArg as FlowState).state.value as Boolean
                    val booleanValue = value
                    composer.startReusableGroup(value)
                    val changed = composer.changed(booleanValue)
                    composer.startReplaceGroup(-869707859)
                    // When the value is true, the wrapped content is composed with flags 0; when
                    // it is false, the group is deactivated rather than composed.
                    if (booleanValue) {
                        (this.secondArg as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    } else {
                        // Deactivation requires that no nodes were emitted yet in this group;
                        // otherwise PreferenceUtils.fail is called with the message.
                        if (composer.nodeCount != 0) {
                            PreferenceUtils.fail("No nodes can be emitted before calling dactivateToEndGroup")
                        }
                        // While inserting there is no existing group to deactivate, so no
                        // operation is recorded.
                        if (!composer.inserting) {
                            if (!changed) {
                                // The value matches the previous pass, so the existing group is
                                // only skipped over.
                                composer.skipReaderToGroupEnd()
                            } else {
                                // Deactivate the current group and drop the invalidations inside it
                                val group = composer.reader
                                // The group bounds are captured before the reader is moved by
                                // skipToGroupEnd below, so removeRange still sees the start and
                                // end of the group being deactivated.
                                val i2: Int = group.currentGroup
                                val i3: Int = group.currentEnd
                                val changeListWriter = composer.changeListWriter
                                changeListWriter.realizeOperationLocation(false)
                                val changeList = changeListWriter.changeList
                                val kind = NodeOperation.DeactivateCurrentGroup
                                changeList.operations.push(kind)
                                PreferenceUtils.removeRange(composer.invalidations, i2, i3)
                                composer.reader.skipToGroupEnd()
                            }
                        }
                    }
                    composer.endReplaceGroup(false)
                    // Once the reader's parent is back at the group that started reuse, reuse mode
                    // is switched off and reusingGroup is reset to -1.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1
                        composer.reusing = false
                    }
                    composer.endReplaceGroup(false)
                }
                return Unit
            }

            3 -> {
                composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val lambdaCache = this.firstArg as ComposeLambdaCache
                    val composerState = lambdaCache.slotTableProvider.invoke() as ComposerState
                    val itemKey = this.secondArg as ItemKey
                    // itemKey.index caches the last known position of the key in composerState. It
                    // is used only while it is in range and still holds the same key; otherwise
                    // the entries are searched. Example: a cached 5 with size 4 triggers indexOf,
                    // and a hit at 2 rewrites the cache to 2. A miss leaves the cache untouched
                    // and sets index to -1.
                    var index = itemKey.index
                    val key = itemKey.value
                    if (index >= composerState.size || composerState.getKey(index) != key) {
                        index = composerState.entries.indexOf(key)
                        if (index != -1) {
                            itemKey.index = index
                        }
                    }
                    // A found item is composed through skippableItem. A missing item still opens
                    // and closes a group, under a different key, with no content.
                    if (index != -1) {
                        composer.startReplaceGroup(-660479623)
                        ActivityRecreator.skippableItem(
                            composerState, lambdaCache.stateHolder, index, key, composer, 0
                        )
                        composer.endReplaceGroup(false)
                    } else {
                        composer.startReplaceGroup(-660272047)
                        composer.endReplaceGroup(false)
                    }
                    // The SlotReader built around itemKey is remembered. It is rebuilt only when
                    // itemKey is a different instance or nothing has been remembered yet, and it
                    // is then passed as the callback of a disposable effect keyed by the item key.
                    val changedKey = composer.changedInstance(itemKey)
                    var rememberedValue = composer.rememberedValue()
                    if (changedKey || rememberedValue === ComposerCompanion.Empty) {
                        rememberedValue = SlotReader(itemKey, 20)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    ActivityRecreator.disposableEffect(
                        key, rememberedValue as Function1<Any?, Any?>, composer
                    )
                }
                return Unit
            }

            4 -> {
                val scope = p1 as EffectPreset
                // The packed constraints are unwrapped and rewrapped in a fresh LongValue. The
                // measure lambda in secondArg then runs against a scope that combines the cache
                // with the incoming scope.
                val constraints = (p2 as LongValue).value
                val measureScope = ItemMeasureScope(this.firstArg as ComposeLambdaCache, scope)
                val wrapped = LongValue(constraints)
                return (this.secondArg as Function2<Any?, Any?, Any?>).invoke(measureScope, wrapped) as Measure
            }

            5 -> {
                composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-796080049)
                    // The TextStyleState is restored or created through rememberSaveable with an
                    // empty input array. Its parentRegistry is refreshed from the consumed CONFIG
                    // value on every pass, not only when the state is created.
                    val composerState2 = OmidValidator.rememberSaveable(
                        arrayOfNulls<Any>(0),
                        TextStyleState.saver,
                        ConfigFactory.initializer,
                        composer,
                        3072
                    ) as TextStyleState
                    composerState2.parentRegistry = composer.consume(ConfigHolder4.CONFIG) as Predicate
                    composer.endReplaceGroup(false)
                    val c2StyleState2 = this.firstArg as ComposeHolder2
                    // The state is stored in the holder's wrappedHolder before the content slot
                    // runs, so the content reads the state set on this pass.
                    c2StyleState2.wrappedHolder.value = composerState2
                    (this.secondArg as ContentSlot).invoke(c2StyleState2, composer, 0)
                }
                return Unit
            }

            6 -> {
                composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Provides the holder's text style to the content slot, passing flags 0.
                    BannerText.provideTextStyle(
                        (this.firstArg as BannerConfigHolder).textStyle,
                        this.secondArg as ContentSlot,
                        composer,
                        0
                    )
                }
                return Unit
            }

            7 -> {
                composer = p1 as Composer
                (p2 as Number).toInt()
                // As in case 0, p2 is cast but ignored, and the flags come from
                // FlagUtils.computeChanged(1).
                val changedInstance2 = FlagUtils.computeChanged(1)
                BannerText.provideTextStyle(
                    this.firstArg as ActionHandler, this.secondArg as ContentSlot, composer,
                    changedInstance2
                )
                return Unit
            }

            else -> {
                composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1919586861)
                    // The default branch lays out the banner in this order: image, overlay box,
                    // title, subtitle and button. Each element's modifier carries a string label
                    // such as "image" or "title".
                    val bannerToolConfig1 = this.firstArg as VslBannerToolConfig
                    val imageUrl = bannerToolConfig1.getImageUrl()
                    val modifier = Theme.Default
                    // The remote image is loaded from the config's image URL, and the
                    // vsl_banner_error drawable is supplied as a painter.
                    RemoteImage.image(
                        imageUrl, null,
                        androidx.compose.ui.layout.OooO00o.OooO0O0(
                            androidx.compose.foundation.layout.OooO0O0.OooO0O0,
                            "image"
                        ),
                        GraphicsDefaults.painterResource(R.drawable.vsl_banner_error, composer),
                        composer, 4528, 0
                    )

                    // The overlay box is sized with Dimensions.dp(99) and filled with the OVERLAY
                    // colour at 0.6 alpha on a rectangle shape.
                    BoxLayout.box(
                        androidx.compose.ui.layout.OooO00o.OooO0O0(
                            androidx.compose.foundation.OooO00o.OooO0O0(
                                androidx.compose.foundation.layout.OooO0O0.OooO00o(
                                    androidx.compose.foundation.layout.OooO0O0.OooO00o,
                                    Dimensions.dp(99)
                                ),
                                ColorUtils.withAlpha(ColorUtils.OVERLAY, 0.6f),
                                GraphicsDefaults.RectangleShape
                            ),
                            "view"
                        ), composer, 0
                    )

                    val bannerTitle = bannerToolConfig1.getBannerTitle()
                    val vslStyleConfig = this.secondArg as VslStyleConfig
                    val primaryTextColor = vslStyleConfig.getPrimaryTextColor_0d7_KjU()
                    val typographyKey = ThemeColorKey.typography
                    // Typography is read from the composition under the same key for each text.
                    // The title uses headline.large with the primary text colour, and the subtitle
                    // uses body.small with the secondary colour.
                    val titleStyle = (composer.consume(typographyKey) as ThemeHolder).headline.large
                    BannerText.text(
                        bannerTitle,
                        androidx.compose.ui.layout.OooO00o.OooO0O0(
                            androidx.compose.foundation.OooO00o.OooO0OO(modifier),
                            "title"
                        ), primaryTextColor,
                        0L, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 48, 3120, 55288
                    )

                    val bannerSubtitle = bannerToolConfig1.getBannerSubtitle()
                    val secondaryTextColor = vslStyleConfig.getSecondaryTextColor_0d7_KjU()
                    val subtitleStyle = (composer.consume(typographyKey) as ThemeHolder).body.small
                    BannerText.text(
                        bannerSubtitle,
                        androidx.compose.ui.layout.OooO00o.OooO0O0(
                            androidx.compose.foundation.layout.OooO00o.OooO0o0(
                                modifier, 0.0f, Dimensions.dp(2), 0.0f, 0.0f, 13
                            ),
                            "description"
                        ), secondaryTextColor,
                        0L, 0L, null, null, 0L, 2, false, 2, 0, subtitleStyle, composer, 0, 3120, 55288
                    )

                    // The button background is the config's gradient on a shape with
                    // Dimensions.dp(100) rounded corners. Padding of dp(16) and dp(12) is then
                    // applied around the label.
                    val buttonBackground = androidx.compose.foundation.OooO00o.OooO00o(
                        androidx.compose.ui.layout.OooO00o.OooO0O0(modifier, "button"),
                        vslStyleConfig.getButtonGradient(),
                        ShapeFactory.roundedCorner(Dimensions.dp(100)),
                        4
                    )
                    val verticalPadding = Dimensions.dp(12)
                    val paddedButton = androidx.compose.foundation.layout.OooO00o.OooO0OO(
                        buttonBackground, Dimensions.dp(16), verticalPadding
                    )

                    // The label comes from the vsl_tools_button_try_now string resource and is
                    // drawn in the primary text colour with body.large.
                    val buttonLabel = StringResources.stringResource(
                        R.string.vsl_tools_button_try_now, composer
                    )

                    BannerText.text(
                        buttonLabel, paddedButton,
                        vslStyleConfig.getPrimaryTextColor_0d7_KjU(), 0L,
                        0L, null, null, 0L,
                        0, false, 0,
                        0, (composer.consume(typographyKey) as ThemeHolder).body.large,
                        composer, 0, 0,
                        65528
                    )

                    // Closes the replace group opened at the start of the default branch.
                    composer.endReplaceGroup(false)
                }
                return Unit
            }
        }
    }
}
