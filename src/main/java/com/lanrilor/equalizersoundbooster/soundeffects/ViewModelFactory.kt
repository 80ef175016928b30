package com.lanrilor.equalizersoundbooster.soundeffects

open class ViewModelFactory : ViewModelFactoryProvider {

    override fun create(modelClass: Class<BaseViewModel>): BaseViewModel {
        return ActivityRecreator.instantiate(modelClass)
    }

    /**
     * Extras are ignored: every overload ends in the one-argument create, so subclasses override
     * that one.
     */
    override fun create(modelClass: Class<BaseViewModel>, extras: CreationExtras): BaseViewModel {
        return create(modelClass)
    }

    /**
     * This overload is final; it converts to a Java class and goes through the extras overload.
     */
    final override fun create(modelClass: ClassReference, extras: CreationExtras): BaseViewModel {
        return create(CommonUtils.toJavaClass(modelClass), extras)
    }

    companion object {
        @JvmField
        var INSTANCE: ViewModelFactory? = null
    }
}
