/*
 * Bottom sheet dialog fragment that applies the BottomSheetDialog style, uses a view binding made
 * by the subclass as its content, lets the subclass set up the view, then posts
 * BottomSheetBehaviorSetup onto the root's message queue. The binding is nullable and lives from
 * onCreateView until onDestroy.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BindingBottomSheetFragment<T : ViewBinding> : BottomSheetDialogFragment() {

    var binding: T? = null
    var behavior: BottomSheetBehavior<*>? = null
    var draggable = true
    val lifecycleHelper = BottomSheetCollapseCallback(this)

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createBinding(inflater, container)
        return binding!!.root
    }

    final override fun onDestroy() {
        super.onDestroy()
        // After onDestroy the binding is null, so a later binding!! throws.
        binding = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        binding!!.root.post(BottomSheetBehaviorSetup(this))
    }


    /* ---------- Abstract ---------- */

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun setupView(view: View)
}
