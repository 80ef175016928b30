/*
 * A preference owner that applies Editor changes and exposes its DataStore, plus suspending
 * routines that its continuation frames re-enter. The companion's static forwarders let those
 * frames reach the instance routines from Java through a static call that takes the owner first.
 * The marker interfaces at the end give a type to the handles the routines save in their frames.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** A preference store that takes an editor's changes. */
interface SuspendOwner {
    suspend fun commit(editor: Editor)

    // The routines below are re-entered by their frames (ContinuationState, SimpleResumeContinuation,
    // IndexedResumeContinuation and the others), which hand themselves back with their saved state.
    suspend fun process(first: Any?, second: Any?): Any?

    suspend fun resumeSimple(handle: SimpleHandle?, flag: Boolean): Any?

    suspend fun resumeIndexed(): Any?

    suspend fun resumeWithFlag(flag: Boolean): Any?

    suspend fun resumeHandle(): Any?

    suspend fun resumeKeyed(flag: Boolean): Any?

    suspend fun resumeOptional(pending: Any?): Any?

    suspend fun resumeOwner(): Any?

    suspend fun resume(first: Any?, second: Any?): Any?

    /** The preferences DataStore behind this owner. */
    val dataStore: DataStore<Preferences>

    /** Takes a frozen copy of the stored preferences as the owner's current ones. */
    suspend fun updatePreferences(preferences: Preferences)

    companion object {
        @JvmStatic
        suspend fun resumeWithFlag(owner: SuspendOwner, flag: Boolean): Any? = owner.resumeWithFlag(flag)

        @JvmStatic
        suspend fun resumeHandle(owner: SuspendOwner): Any? = owner.resumeHandle()

        @JvmStatic
        suspend fun resumeKeyed(owner: SuspendOwner, flag: Boolean): Any? = owner.resumeKeyed(flag)

        @JvmStatic
        suspend fun resumeOptional(owner: SuspendOwner, pending: Any?): Any? = owner.resumeOptional(pending)

        @JvmStatic
        suspend fun resumeOwner(owner: SuspendOwner): Any? = owner.resumeOwner()

        @JvmStatic
        suspend fun resume(owner: SuspendOwner, first: Any?, second: Any?): Any? = owner.resume(first, second)
    }
}

/** Handles that the owner's routines keep in their frames between suspensions. */
interface SimpleHandle

/**
 * HandleSlot, ResumeHandle, SuspendHandle and SuspendFrame declare no members, like SimpleHandle;
 * they only type the fields the frames save.
 */
interface HandleSlot

interface ResumeHandle

interface SuspendHandle

interface SuspendFrame
