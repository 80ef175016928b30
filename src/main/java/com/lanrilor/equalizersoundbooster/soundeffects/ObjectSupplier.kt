/*
 * Maps an integer id to a no-argument factory, so one class can stand in for many object creators.
 * The companion holds one shared supplier per id from 0 to 29. Calling invoke switches on
 * factoryId to construct a graphics object, a main-looper Handler, a buffer or executor holder, a
 * broadcast receiver, or the application's LocalBroadcastManager. Callers get back Any and must
 * cast the result to the type that matches the id.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrilor.equalizersoundbooster.soundeffects.receiver.LocalEqSelectReceiver
import com.lanrilor.equalizersoundbooster.soundeffects.receiver.LocalReceiver
import com.lanrilor.equalizersoundbooster.soundeffects.receiver.NotificationOperateReceiver

/**
 * Each call to invoke builds a new object for factoryId, except ids 12 and 18, which return
 * whatever LocalBroadcastManager.getInstance yields.
 */
class ObjectSupplier(@JvmField val factoryId: Int) : () -> Any {
    /**
     * One preset instance per id. The field name does not decide what gets built; the when in
     * invoke does. For example, paintSupplierD is id 23, which yields a Paint.
     */
    companion object {
        @JvmField val rectSupplierA: ObjectSupplier = ObjectSupplier(0)
        @JvmField val rectSupplierB: ObjectSupplier = ObjectSupplier(1)
        @JvmField val paintSupplierA: ObjectSupplier = ObjectSupplier(2)
        @JvmField val rectFSupplierA: ObjectSupplier = ObjectSupplier(3)
        @JvmField val matrixSupplierA: ObjectSupplier = ObjectSupplier(4)
        @JvmField val paintSupplierB: ObjectSupplier = ObjectSupplier(5)
        @JvmField val paintSupplierC: ObjectSupplier = ObjectSupplier(6)
        @JvmField val rectFSupplierB: ObjectSupplier = ObjectSupplier(7)
        @JvmField val matrixSupplierB: ObjectSupplier = ObjectSupplier(8)
        @JvmField val dataSupplier: ObjectSupplier = ObjectSupplier(9)
        @JvmField val bufferSupplier: ObjectSupplier = ObjectSupplier(10)
        @JvmField val handlerSupplierA: ObjectSupplier = ObjectSupplier(11)
        @JvmField val appSingletonSupplier: ObjectSupplier = ObjectSupplier(12)
        @JvmField val localEqReceiverSupplier: ObjectSupplier = ObjectSupplier(13)
        @JvmField val handlerSupplierB: ObjectSupplier = ObjectSupplier(14)
        @JvmField val sbSupplier: ObjectSupplier = ObjectSupplier(15)
        @JvmField val appStateSupplier: ObjectSupplier = ObjectSupplier(16)
        @JvmField val matrixSupplierC: ObjectSupplier = ObjectSupplier(17)
        @JvmField val appSingletonSupplierB: ObjectSupplier = ObjectSupplier(18)
        @JvmField val localReceiverSupplier: ObjectSupplier = ObjectSupplier(19)
        @JvmField val notificationReceiverSupplier: ObjectSupplier = ObjectSupplier(20)
        @JvmField val rectSupplierC: ObjectSupplier = ObjectSupplier(21)
        @JvmField val rectSupplierD: ObjectSupplier = ObjectSupplier(22)
        @JvmField val paintSupplierD: ObjectSupplier = ObjectSupplier(23)
        @JvmField val paintSupplierE: ObjectSupplier = ObjectSupplier(24)
        @JvmField val rectFSupplierC: ObjectSupplier = ObjectSupplier(25)
        @JvmField val rectFSupplierD: ObjectSupplier = ObjectSupplier(26)
        @JvmField val rectFSupplierE: ObjectSupplier = ObjectSupplier(27)
        @JvmField val paintSupplierF: ObjectSupplier = ObjectSupplier(28)
        @JvmField val paintSupplierG: ObjectSupplier = ObjectSupplier(29)
    }

    /**
     * Every id from 0 to 29 has its own branch, so the else branch is reached only for ids outside
     * that range. For example, ObjectSupplier(30)() returns a new Paint. The branch order has no
     * effect, because each id matches exactly one case.
     */
    override fun invoke(): Any {
        return when (this.factoryId) {
            0 -> Rect()
            1 -> Rect()
            2 -> Paint()
            3 -> RectF()
            4 -> Matrix()
            5 -> Paint()
            6 -> Paint()
            7 -> RectF()
            8 -> Matrix()
            9 -> DataBuffer()
            // The Handler is bound to the main Looper, so any work posted to it runs on the main
            // thread, whichever thread called invoke.
            11 -> Handler(Looper.getMainLooper())
            14 -> Handler(Looper.getMainLooper())
            17 -> Matrix()
            22 -> Rect()
            21 -> Rect()
            23 -> Paint()
            24 -> Paint()
            25 -> RectF()
            26 -> RectF()
            27 -> RectF()
            28 -> Paint()
            29 -> Paint()
            10 -> BufferHolder()
            // Each call creates a fresh ExecutorFactory(0) as well as the holder that wraps it.
            15 -> ExecutorHolder(ExecutorFactory(0))
            16 -> PlaceholderHolderB()
            // Ids 18 and 12 both go through LocalBroadcastManager.getInstance with the application instance.
            18 -> LocalBroadcastManager.getInstance(MyApplication.getInstance())
            12 -> LocalBroadcastManager.getInstance(MyApplication.getInstance())
            // The receivers are only constructed here; invoke does not register them with any
            // broadcast manager.
            13 -> LocalEqSelectReceiver()
            19 -> LocalReceiver()
            20 -> NotificationOperateReceiver()
            else -> Paint()
        }
    }
}
