/*
 * A coroutine tied to an owner thread that wakes that thread on completion. afterCompletion
 * unparks ownerThread through LockSupport, unless completion already runs on that thread, which
 * cannot be parked at that moment. The parent job is attached at construction, and the coroutine
 * starts active.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.EventLoop as EventLoopOwner

class ThreadUnparkDispatcher(context: CoroutineContext, val ownerThread: Thread, val owner: EventLoopOwner?) :
    AbstractCoroutine<Any?>(context, true, true) {
    override fun afterCompletion(state: Any?) {
        val currentThread = (Thread.currentThread())
        if (currentThread != ownerThread) {
            val target = ownerThread
            val targetThread = (target)
            LockSupport.unpark(targetThread)
        }
    }
}
