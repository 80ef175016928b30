/*
 * Helpers for code that emits Compose layout nodes by hand. runComposable calls a composable
 * lambda directly, passing the composer and a changed value of 0. The objects expose
 * ComposeUiNode's factory and setters; set a new node's measure policy, locals, modifier and key
 * hash; and build row, column and box measure policies. The file-wide suppression lets this code
 * call Compose's internal measure-policy builders.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/*
 * The steps that the paywall's compiled-form code (code that holds its Composer and $changed flags
 * itself) repeats for each Box, Row and Column it emits as a layout node, and the one way it runs a
 * composable: as composable content at the composer's current position.
 */

@Suppress("UNCHECKED_CAST")
fun <T> Composer.runComposable(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 0)

/**
 * Exposes ComposeUiNode's companion as a static field, so Java code can reach its setters.
 */
internal object UiNodeHolder {
    @JvmField
    val instance = ComposeUiNode.Companion
}

internal object UiNodeOps {
    /**
     * nodeFactory creates each new layout node, and setModifier applies a node's modifier.
     */
    @JvmField
    val nodeFactory = ComposeUiNode.Constructor

    @JvmField
    val setModifier = ComposeUiNode.SetModifier
}

internal object NodeUpdater {
    // Sets the new node's measure policy and composition locals; gives back the key-hash setter
    @JvmStatic
    fun setPolicyAndLocals(
        node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, target: Composer, locals: CompositionLocalMap
    ): (ComposeUiNode, Int) -> Unit {
        // The policy is set through target's Updater and the locals through composer's, so callers
        // pass a composer for each. Updater.set writes when the node is being inserted or when the
        // value differs from the remembered one.
        Updater<ComposeUiNode>(target).set(policy, node.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(locals, node.SetResolvedCompositionLocals)
        // The key-hash setter is handed back so that KeyHashUpdater.update can use it as the last
        // step.
        return node.SetCompositeKeyHash
    }
}

internal object KeyHashUpdater {
    @JvmStatic
    fun update(keyHash: Int, composer: Composer, value: Int, setter: (ComposeUiNode, Int) -> Unit) {
        // Stores keyHash in the current slot, then queues setter with value, to run on the current
        // node when changes are applied.
        composer.updateRememberedValue(keyHash)
        composer.apply(value, setter)
    }
}

internal object LayoutHelpers {
    @JvmStatic
    fun setValue(composer: Composer, modifier: Modifier, setter: (ComposeUiNode, Modifier) -> Unit) {
        // The same Updater rule applies: the modifier is written on insert or when it differs from
        // the remembered one.
        Updater<ComposeUiNode>(composer).set(modifier, setter)
    }

    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) {
        // Emits a Spacer at the composer's current position.
        composer.runComposable { Spacer(modifier) }
    }
}

internal object ColumnLayout {
    /**
     * Runs the composable column policy builder at the composer's current position; changed is
     * passed to it as 0.
     */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        composer.runComposable { columnMeasurePolicy(arrangement, alignment) }
}

internal object RowLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        composer.runComposable { rowMeasurePolicy(arrangement, alignment) }
}

internal object BoxLayout {
    /**
     * Passing false means children do not inherit the Box's minimum constraints.
     */
    @JvmStatic
    fun measurePolicy(alignment: Alignment): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
}
