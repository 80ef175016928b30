/*
 * Creates view models reflectively through their no-argument constructor. The KClass and extras
 * overloads funnel into create(Class), ignoring extras, so a subclass changes every path by
 * overriding that one method. INSTANCE is a shared mutable slot that starts as null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactoryProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

open class ViewModelFactory : ViewModelFactoryProvider {

    override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
        // Throws NoSuchMethodException when the class has no no-argument constructor.
        return modelClass.getDeclaredConstructor().newInstance()
    }

    override fun <T : BaseViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }

    final override fun <T : BaseViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return create(modelClass.java, extras)
    }

    companion object {
        @JvmField
        var INSTANCE: ViewModelFactory? = null
    }
}
