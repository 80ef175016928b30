/*
 * Holds a LiveData that signals removal of a red-dot marker, and checks notification-listener
 * access. The check reports true only when this app's package name appears in the set of enabled
 * listener packages from NotificationManagerCompat for the application context.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.viewmodel

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel as BaseViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.MainThreadLiveData
import com.lanrilor.equalizersoundbooster.soundeffects.MyApplication

class MainViewModel : BaseViewModel() {


    /**
     * 移除红点通知
     */
    var removeRedViewLiveData = MainThreadLiveData<Any>()


    /*
    检测通知监听权限是否开启
     */
    fun checkNotificationListener() : Boolean{
        val context = MyApplication.getInstance()
        val sets = NotificationManagerCompat.getEnabledListenerPackages(context)
        val localPackageName = context.packageName
        return sets.contains(localPackageName)
    }


}
