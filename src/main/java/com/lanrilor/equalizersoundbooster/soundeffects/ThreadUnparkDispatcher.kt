package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

class ThreadUnparkDispatcher(context: CoroutineContext, val ownerThread: Thread, val owner: EventLoopOwner?) :
    EventLoopDispatcher(context, true) {
    /**
     * Unparking is needed only when another thread is waiting; the owner thread calling itself is
     * already awake.
     */
    override fun unparkOtherThread(state: Any?) {
        val currentThread = (Thread.currentThread())
        if (currentThread != ownerThread) {
            val target = ownerThread
            val targetThread = (target)
            LockSupport.unpark(targetThread)
        }
    }
}
