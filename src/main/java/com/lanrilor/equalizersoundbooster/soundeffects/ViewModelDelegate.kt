/*
 * Acts as a Lazy ViewModel. The first read of value calls the store, factory and extras producers,
 * gets viewModelClass from ViewModelProvider and caches the result, and later reads return the
 * cached instance.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactoryProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelDelegate<VM : BaseViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelFactoryProvider,
    private val extrasProducer: () -> CreationExtras,
) : Lazy<VM> {
    /**
     * This stays null until value is first read, and once it is set the producers are not called
     * again.
     */
    private var cachedValue: VM? = null

    override val value: VM
        get() {
            val cached = cachedValue
            return if (cached != null) {
                cached
            } else {
                val new = ViewModelProvider.create(
                    store = storeProducer(),
                    factory = factoryProducer(),
                    extras = extrasProducer()
                ).get(viewModelClass)
                cachedValue = new
                new
            }
        }

    override fun isInitialized(): Boolean = throw NullPointerException()
}
