/*
 * Defers selection until the fragment is resumed. A select call on a page that is not yet resumed
 * sets a flag, and onResume acts on that flag, so onPageVisible waits for the resume.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A page of the onboarding pager: the pager tells it when it is shown and when it is left.
 */
abstract class OnboardingFragment2 : Fragment(), OnboardingPage {
    /**
     * Set once the page is placed in the onboarding pager.
     */
    val isInPager = AtomicBoolean(false)

    private var selectWhenResumed = false

    fun isPage(page: OnboardingPage): Boolean = this === page

    abstract fun getLayoutId(): Int

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    /**
     * The first page is announced by the screen, possibly before it shows; it then reacts when it
     * resumes.
     */
    fun onPageSelected(isFirstTime: Boolean) {
        if (isResumed) onSelected() else selectWhenResumed = true
    }

    fun onSelected() {
        // Cleared first, so a later onResume does not select the page a second time.
        selectWhenResumed = false
        resetStartTime()
        onPageVisible()
    }

    fun onDeselected() {
        logCompletion()
    }

    fun setHidden(hidden: Boolean) {
        // INVISIBLE keeps the page's space in the layout; while there is no view, nothing happens.
        view?.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        if (selectWhenResumed) onSelected()
    }
}
