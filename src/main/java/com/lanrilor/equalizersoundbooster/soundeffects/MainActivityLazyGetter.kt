/*
 * Acts as a lazy-initializer lambda for MainActivity, where caseIndex selects which activity-owned
 * object to return. The result is cast to T without a check, so an index paired with the wrong T
 * fails only where the value is used.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity

class MainActivityLazyGetter<T>(
    private val activity: MainActivity,
    private val caseIndex: Int,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        // Case 0 builds a new AppPrefs on each call. Cases 2 to 25 return the default ViewModel
        // factory, the store or the creation extras, in an order that repeats but is not strictly
        // regular.
        return when (caseIndex) {
            0 -> AppPrefs(activity)
            // The binding!! here and in the else branch throws if the binding is not yet set, so
            // these cases must be invoked after it is assigned.
            1 -> activity.binding!!.mainTabLayout
            2 -> activity.defaultViewModelProviderFactory
            3 -> activity.viewModelStore
            4 -> activity.defaultViewModelCreationExtras
            5 -> activity.defaultViewModelProviderFactory
            6 -> activity.viewModelStore
            7 -> activity.defaultViewModelCreationExtras
            8 -> activity.defaultViewModelProviderFactory
            9 -> activity.viewModelStore
            10 -> activity.defaultViewModelCreationExtras
            11 -> activity.defaultViewModelProviderFactory
            12 -> activity.viewModelStore
            13 -> activity.defaultViewModelCreationExtras
            14 -> activity.defaultViewModelProviderFactory
            15 -> activity.viewModelStore
            16 -> activity.defaultViewModelCreationExtras
            17 -> activity.viewModelStore
            18 -> activity.defaultViewModelCreationExtras
            19 -> activity.defaultViewModelProviderFactory
            20 -> activity.viewModelStore
            21 -> activity.defaultViewModelCreationExtras
            22 -> activity.defaultViewModelProviderFactory
            23 -> activity.viewModelStore
            24 -> activity.defaultViewModelCreationExtras
            25 -> activity.defaultViewModelProviderFactory
            else -> activity.binding!!.mainViewPager
        } as T
    }
}
