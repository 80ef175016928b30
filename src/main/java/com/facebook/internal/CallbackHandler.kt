/*
 * A single Handler subclass picks one of four behaviours from the constructor that built it, and
 * keeps the related object in target. Type 0 passes a platform service reply to its
 * PlatformServiceConnection and then unbinds. Type 1 dismisses dialogs or relays button clicks.
 * Type 2 drains an AppSingleton's pending broadcast queue into its receivers. Type 3 launches a
 * coroutine for session updates. Messages run on the given looper, on the main looper for type 3,
 * or otherwise on the constructing thread's looper.
 */
package com.facebook.internal

import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.facebook.login.PlatformServiceConnection
import com.lanrilor.equalizersoundbooster.soundeffects.AppSingleton
import com.lanrilor.equalizersoundbooster.soundeffects.BroadcastRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.lanrilor.equalizersoundbooster.soundeffects.markCrashlyticsSessions
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as ExceptionGuard
import com.lanrilor.equalizersoundbooster.soundeffects.ReceiverRecord
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

class CallbackHandler : Handler {
    // Selects which branch of handleMessage runs
    val handlerType: Int
    /**
     * Each branch casts this to the type it expects; the no-argument constructor leaves it null.
     */
    var target: Any? = null

    constructor() : super() {
        handlerType = 1
    }

    constructor(connection: PlatformServiceConnection) : super() {
        handlerType = 0
        target = connection
    }

    constructor(singleton: AppSingleton, looper: Looper) : super(looper) {
        handlerType = 2
        target = singleton
    }

    constructor(backgroundDispatcher: CoroutineContext) : super(Looper.getMainLooper()) {
        handlerType = 3
        target = backgroundDispatcher
    }

    override fun handleMessage(message: Message) {
        when (handlerType) {
            0 -> {
                // Handling is skipped once the crash shield has flagged this instance.
                if (ExceptionGuard.isObjectCrashing(this)) return

                try {
                    val service = target as PlatformServiceConnection
                    // Replies whose what differs from the code the connection expects are ignored.
                    if (message.what != service.replyWhat) return

                    val data = message.data
                    // An error-type entry in the reply bundle makes the result null instead of the
                    // bundle.
                    if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                        service.handleResult(null)
                    } else {
                        service.handleResult(data)
                    }

                    // An IllegalArgumentException from unbinding, such as when the service is no
                    // longer bound, is swallowed.
                    try {
                        service.context.unbindService(service)
                    } catch (e: IllegalArgumentException) {
                    }
                } catch (t: Throwable) {
                    // Any other failure goes to the crash shield instead of propagating.
                    ExceptionGuard.handleThrowable(t, this)
                }
            }
            1 -> {
                when (message.what) {
                    // FINISH and POST_RESULT share the value 1, so both lead here and dismiss the
                    // dialog carried in obj.
                    POST_RESULT,
                    FINISH -> {
                        val actionListener = message.obj as DialogInterface
                        actionListener.dismiss()
                    }
                    BUTTON_POSITIVE,
                    BUTTON_NEGATIVE,
                    BUTTON_NEUTRAL -> {
                        // Button codes -1 to -3 call the listener in obj with the weakly held
                        // dialog, which may already be null.
                        val action = target as WeakReference<DialogInterface>
                        val listener = message.obj as DialogInterface.OnClickListener

                        listener.onClick(action.get(), message.what)
                    }
                }
            }
            2 -> {
                when (message.what) {
                    MESSAGE_SEND_BROADCAST -> {
                        val appSigelton = target as AppSingleton
                        // The loop repeats until the queue is empty, so broadcasts queued during
                        // delivery are sent in the same pass.
                        while (true) {
                            var count: Int
                            var commands: Array<BroadcastRecord>
                            // The queue is copied and cleared under the lock, and delivery happens
                            // outside it, so receivers never run while the lock is held.
                            synchronized(appSigelton.lock) {
                                count = appSigelton.pending.size
                                if (count <= 0) {
                                    return
                                }

                                commands = appSigelton.pending.toTypedArray()
                                appSigelton.pending.clear()
                            }

                            for (i in 0 until count) {
                                val command = commands[i]
                                val receiverCount = (command.receivers as ArrayList<*>).size
                                for (j in 0 until receiverCount) {
                                    val sender = (command.receivers as ArrayList<*>)[j] as ReceiverRecord
                                    // Receivers marked as aborted are skipped but stay in the
                                    // record.
                                    if (sender.aborted) continue

                                    sender.receiver.onReceive(appSigelton.context, command.intent as Intent)
                                }
                            }
                        }
                    }
                    else -> super.handleMessage(message)
                }
            }
            else -> {
                when (message.what) {
                     MESSAGE_ON_SESSION_UPDATED ->  {
                        val data = message.data
                        val coroutineName =
                            data?.getString("SessionUpdateExtra") ?: ""

                        // The call runs in a new scope on the stored context; an empty string is
                        // passed when the bundle lacks the extra.
                        CoroutineScope(target as CoroutineContext).launch {
                            markCrashlyticsSessions(coroutineName)
                        }
                    }
                    else -> {
                        val messageType = message.toString()
                        super.handleMessage(message)
                    }
                }
            }
        }

    }

    companion object {
        private const val FINISH = 1
        private const val POST_RESULT = 1
        private const val BUTTON_POSITIVE = -1
        private const val BUTTON_NEGATIVE = -2
        private const val BUTTON_NEUTRAL = -3

        private const val MESSAGE_SEND_BROADCAST = 1
        private const val MESSAGE_ON_SESSION_UPDATED = 3
    }
}
