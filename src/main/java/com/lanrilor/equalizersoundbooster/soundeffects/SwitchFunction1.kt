/*
 * Packs many small callbacks into one (Any?) -> Any? class, where switching_field picks the
 * behaviour. The behaviours are: formatting a map entry, forwarding a lifecycle or error callback
 * to an AdStateListener, filtering coroutine context elements by type, testing for null, and
 * declaring Compose ConstraintLayout constraints. Branches that exist for their side effect return
 * Unit so every case fits the same function type.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import androidx.constraintlayout.compose.ConstraintSetScope as ConstraintSetBuilder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
class SwitchFunction1(@JvmField val switching_field: Int) : (Any?) -> Any? {

    /**
     * Each branch casts obj without checking, so passing an argument of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(obj: Any?): Any? {
        return when (switching_field) {
            0 -> {
                // Both the key and the value must be Strings. An entry "a" to "1" gives "[a:1]",
                // the same shape AdRequestBuilderHelper uses for its targeting text.
                val entry = obj as Map.Entry<*, *>
                "[${entry.key as String}:${entry.value as String}]"
            }
            // Several ids map to the same callback: onStart is reached by 1, 11 and 14; onStop by
            // 2, 13, 16 and 21; onCreate by 5, 10 and 15; onResume by 3 and 12.
            1 -> {
                (obj as AdStateListener).onStart()
                Unit
            }
            2 -> {
                (obj as AdStateListener).onStop()
                Unit
            }
            3 -> {
                (obj as AdStateListener).onResume()
                Unit
            }
            4 -> {
                (obj as AdStateListener).onPause()
                Unit
            }
            5 -> {
                (obj as AdStateListener).onCreate()
                Unit
            }
            6 -> {
                (obj as AdStateListener).onDestroy()
                Unit
            }
            // Returns obj unchanged, typed as AdLoadResult; this acts only as a cast check.
            7 -> obj as AdLoadResult
            // Ids 8, 9, 19 and 20 all report the same "No internet connected" error through
            // AdSessionHelper.
            8 -> {
                (obj as AdStateListener).onError(AdSessionHelper("No internet connected"))
                Unit
            }
            9 -> {
                (obj as AdStateListener).onError(AdSessionHelper("No internet connected"))
                Unit
            }
            10 -> {
                (obj as AdStateListener).onCreate()
                Unit
            }
            11 -> {
                (obj as AdStateListener).onStart()
                Unit
            }
            12 -> {
                (obj as AdStateListener).onResume()
                Unit
            }
            13 -> {
                (obj as AdStateListener).onStop()
                Unit
            }
            14 -> {
                (obj as AdStateListener).onStart()
                Unit
            }
            15 -> {
                (obj as AdStateListener).onCreate()
                Unit
            }
            16 -> {
                (obj as AdStateListener).onStop()
                Unit
            }
            17 -> {
                val element = obj as CoroutineContext.Element
                // Returns the element only when it is a CoroutineDispatcher and null otherwise,
                // so this can act as a type filter over context elements.
                if (element is CoroutineDispatcher) element else null
            }
            // Works the same way as id 17, but keeps only CloseableExecutor elements.
            18 -> {
                val element = obj as CoroutineContext.Element
                if (element is CloseableExecutor) element else null
            }
            19 -> {
                (obj as AdStateListener).onError(AdSessionHelper("No internet connected"))
                Unit
            }
            20 -> {
                (obj as AdStateListener).onError(AdSessionHelper("No internet connected"))
                Unit
            }
            21 -> {
                (obj as AdStateListener).onStop()
                Unit
            }
            // Returns a Boolean that is true only for a null argument.
            22 -> obj == null
            23 -> {
                // The branch below is used by the else branch to place the "image" reference.
                val constrain = obj as ConstraintScope
                val top = constrain.top
                val parent = constrain.parent
                // All three links use margin 0, pinning this item to the parent's top, start and end.
                top.linkTo(parent.top)
                val parentStart = parent.start
                constrain.start.linkTo(parentStart)
                val parentEnd = parent.end
                constrain.end.linkTo(parentEnd)
                Unit
            }
            else -> {
                // Any id other than 0 through 23 ends here and declares a five-item layout.
                // "image" is pinned by case 23. "view" and "button" are placed relative to the
                // item before them, "title" relative to both "view" and "button", and
                // "description" relative to "title". The numbers passed to RefConstrainFunction
                // and RefPairFunction select how those helpers constrain each item.
                val constraintSetBuilder = obj as ConstraintSetBuilder
                val constraintId = constraintSetBuilder.createRefFor("image")
                val constraintId2 = constraintSetBuilder.createRefFor("view")
                val constraintId3 = constraintSetBuilder.createRefFor("title")
                val constraintId4 = constraintSetBuilder.createRefFor("description")
                val constraintId5 = constraintSetBuilder.createRefFor("button")
                // Each call builds a new SwitchFunction1(23) and applies it to the ConstrainScope
                // for "image".
                constraintSetBuilder.constrain(constraintId) { SwitchFunction1(23)(this) }
                constraintSetBuilder.constrain(constraintId2, RefConstrainFunction(constraintId, 0))
                constraintSetBuilder.constrain(constraintId3, RefPairFunction(2, constraintId2, constraintId5))
                constraintSetBuilder.constrain(constraintId4, RefConstrainFunction(constraintId3, 1))
                constraintSetBuilder.constrain(constraintId5, RefConstrainFunction(constraintId2, 2))
                Unit
            }
        }
    }
}
