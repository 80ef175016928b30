/*
 * Reads the app instance id through FIdStaticBridge, blocking the calling thread until the id task
 * reports success or failure. A missing instance, a missing task or any thrown error, including a
 * task failure that runBlocking rethrows, makes invoke return null.
 */
package com.unity3d.ads.core.data.datasource

import android.content.Context
import com.unity3d.services.core.fid.FIdStaticBridge
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class AndroidFIdDataSource(private val context: Context) : FIdDataSource {

    private var bridge: FIdStaticBridge = FIdStaticBridge()

    override fun invoke(): String? {
        return runCatching {
            // This early return null leaves invoke straight from inside the runCatching lambda, so
            // getOrNull is skipped.
            val instance = bridge.getInstance(context) ?: return null
            val task = instance.getAppInstanceId() ?: return null

            // Blocks until the app instance id task completes
            return runBlocking(EmptyCoroutineContext) {
                suspendCoroutine { continuation ->
                    task.addOnSuccessListener {
                        continuation.resume(it)
                    }

                    task.addOnFailureListener {
                        // The exception surfaces from runBlocking and is caught by runCatching.
                        continuation.resumeWithException(it)
                    }
                }
            }
        }.getOrNull()
    }
}
