/*
 * Supplies the MusicControlViewModel held by the fragment's host activity. invoke builds a
 * factory, takes the activity's ViewModelStore and fetches the instance under the default key that
 * ViewModelProvider.get(Class) uses. As a result, any code that asks the activity for this class
 * gets the same object.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.lanrilor.equalizersoundbooster.soundeffects.DefaultCreationExtras
import com.lanrilor.equalizersoundbooster.soundeffects.MyApplication


class MusicViewModelProvider(
    var context: Fragment,
    private val viewModelOwner: ViewModelStoreOwner,
    private val function0: Function0<*>?
) :
    Function0<MusicControlViewModel> {
    override fun invoke(): MusicControlViewModel {
        val factory = MusicControlViewModelFactory(MyApplication.getInstance())
        // The fragment must be attached, since activity!! throws otherwise, and the activity's
        // store is used rather than the fragment's.
        val owner = context.activity!!
        if (owner.application == null) {
            throw IllegalStateException(
                "Your activity/fragment is not yet attached to "
                        + "Application. You can't request ViewModel before onCreate call."
            )
        }
        val store = owner.viewModelStore
        val defaultCreationExtras = DefaultCreationExtras
        val viewModelProvider =
            ViewModelProvider(store, factory, defaultCreationExtras)
        val modelClass = MusicControlViewModel::class.java
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Same key format as ViewModelProvider.get(Class), so lookups by class alone hit this
        // instance.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
        val arr = viewModelProvider.get(key, modelClass)
        return arr as MusicControlViewModel
    }
}
