/*
 * Builds a remembered size state inside nested composer groups. It takes the packed color value
 * from the provider's state, or from the consumed spacing style, then walks up from the local view
 * to the first ViewGroup. It remembers either an edit-mode state or a state bound to that
 * ViewGroup, and passes the chosen state to RuntimeHelpers.produce with a CollectionCoroutine
 * before returning it. Both branches close the same set of open groups, so the group starts and
 * ends stay balanced.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import android.view.ViewGroup

/**
 * Provides a value bound to the nearest parent [ViewGroup] of the local view, with a separate
 * variant while in edit mode.
 */
class ViewSizeProvider(
    val state: ValueProvider,
) : ComposeFactory {
    override fun provide(og: SharedEventChannel, composer: GroupComposer): ComposeValue {
        composer.startGroup(988743187)
        val tx = composer.consume(DefaultSpacing.defaultStyle) as SpacingStyle
        composer.startGroup(-1524341038)
        // An UNSPECIFIED packed value in the state means the style's default is used instead.
        val packedValue = if (state.value.packedValue != ColorValue.UNSPECIFIED) {
            state.value.packedValue
        } else {
            tx.resolveDefault(composer)
        }
        composer.endGroup(false)
        val colorState = OmidValidator.remember(ColorValue(packedValue), composer)
        val currentState = OmidValidator.remember(tx.resolveCurrent(composer), composer)
        composer.startGroup(331259447)
        composer.startGroup(-1737891121)
        var ownerView = composer.consume(ViewLocals.localView)
        // Climbs the parents until it finds a ViewGroup. require throws IllegalArgumentException
        // when a parent is not a View, for example when a detached view has a null parent.
        while (ownerView !is ViewGroup) {
            val parent = (ownerView as View).parent
            require(parent is View) {
                "Couldn't find a valid parent for $ownerView. Are you overriding LocalView and " +
                    "providing a View that is not attached to the view hierarchy?"
            }
            ownerView = parent
        }
        val group = ownerView as ViewGroup
        composer.endGroup(false)
        composer.startGroup(1643267293)
        val inEditMode = group.isInEditMode
        val empty = AdContentType.Companion.DEFAULT_SIZE
        val size = if (inEditMode) {
            composer.startGroup(511388516)
            val invalid = composer.changed(og) or composer.changed(this)
            var rememberedValue = composer.rememberedValue()
            // A new state is built when og or this has changed, or when the slot still holds the
            // DEFAULT_SIZE sentinel because nothing has been remembered yet.
            if (invalid || rememberedValue === empty) {
                rememberedValue = EditModeSizeState(colorState, currentState)
                composer.updateRememberedValue(rememberedValue)
            }
            composer.endGroup(false)
            val result = rememberedValue as EditModeSizeState
            composer.endGroup(false)
            composer.endGroup(false)
            result
        } else {
            // This path closes the group opened before the edit-mode check first. The edit-mode
            // path closes it after its own group instead.
            composer.endGroup(false)
            composer.startGroup(1618982084)
            // Unlike the edit-mode path, a change of the ViewGroup also invalidates here, because
            // ViewSizeState keeps that group.
            val invalid = composer.changed(og) or composer.changed(this) or composer.changed(group)
            var rememberedValue = composer.rememberedValue()
            if (invalid || rememberedValue === empty) {
                rememberedValue = ViewSizeState(colorState, currentState, group)
                composer.updateRememberedValue(rememberedValue)
            }
            composer.endGroup(false)
            val result = rememberedValue as ViewSizeState
            composer.endGroup(false)
            result
        }
        RuntimeHelpers.produce(size, og, CollectionCoroutine(og, size, null), composer)
        composer.endGroup(false)
        return size
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ViewSizeProvider &&
            AdPositionBucket.sameValue(Float.NaN, Float.NaN) &&
            state == other.state)
    }

    override fun hashCode(): Int {
        val combined = HashCombiner.combine(Float.NaN, true.hashCode() * 31, 31)
        return state.hashCode() + combined
    }
}
