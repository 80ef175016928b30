/*
 * Acts as a general holder with four untyped slots (source, config, cache, payload), and each
 * constructor or factory decides what those slots hold. It can be an animation vector driver that
 * works on each component, an error wrapper, an emoji metadata loader, an action-mode adapter, a
 * ViewPager2 accessibility helper, a cached permission checker or a run-once coroutine emitter.
 * Each method casts the slots to the types it expects. Calling a method on an instance built for
 * another role fails with ClassCastException or NullPointerException. Some methods also write
 * lazily created values back into those same slots.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat as ActionEntry
import com.lanrilor.equalizersoundbooster.soundeffects.FloatAnimations as ComponentList
import com.lanrilor.equalizersoundbooster.soundeffects.FloatAnimationModel as CallbackTarget
import com.lanrilor.equalizersoundbooster.soundeffects.SessionOwner as Owner
import kotlinx.coroutines.CompletableDeferred as Completable
import kotlinx.coroutines.sync.Mutex
import androidx.appcompat.view.ActionMode as ModeKey
import androidx.appcompat.view.menu.MenuItemWrapperICS as MenuItemWrapper
import androidx.appcompat.view.menu.MenuWrapperICS as ActionMenuWrapper
import androidx.core.internal.view.SupportMenu
import androidx.core.internal.view.SupportMenuItem as CompatMenuItem
import java.util.HashMap
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.applovin.mediation.MaxError
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.concurrent.Executors

class AdSessionHelper : AnimatorCore, StateSource {

    companion object {
        @JvmField
        var instance: AdSessionHelper? = null

        /**
         * The lock makes concurrent first calls create only one instance. That instance starts
         * with an empty ArrayDeque in payload and null in the other slots.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): AdSessionHelper? {
            if (instance == null) {
                instance = AdSessionHelper().apply {
                    source = null
                    config = null
                    cache = null
                    payload = ArrayDeque<Any?>()
                }
            }
            return instance
        }

        /**
         * Rules: the owner must be present and not NONE, and DEFINED_BY_JAVASCRIPT for either type
         * is rejected when the owner is NATIVE. For example, (DEFINED_BY_JAVASCRIPT, any, NATIVE,
         * null) throws. Any owner other than NONE or NATIVE passes these checks.
         */
        @JvmStatic
        fun createSession(
            o: CreativeType?,
            j: ImpressionType?,
            an1: Owner?,
            an2: Owner?
        ): AdSessionHelper {
            ArgumentChecks.checkNotNull(o, "CreativeType is null")
            ArgumentChecks.checkNotNull(j, "ImpressionType is null")
            ArgumentChecks.checkNotNull(an1, "Impression owner is null")
            if (an1 == Owner.NONE) throw IllegalArgumentException("Impression owner is none")
            if (o == CreativeType.DEFINED_BY_JAVASCRIPT && an1 == Owner.NATIVE) {
                throw IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript")
            }
            if (j == ImpressionType.DEFINED_BY_JAVASCRIPT && an1 == Owner.NATIVE) {
                throw IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript")
            }
            // The slots are filled as cache = creative type, payload = impression type, source =
            // owner and config = second owner.
            val yb = AdSessionHelper()
            yb.cache = o
            yb.payload = j
            yb.source = an1
            // A null second owner is stored as NONE, so config is never null for a session built
            // here.
            if (an2 == null) {
                yb.config = Owner.NONE
            } else {
                yb.config = an2
            }
            return yb
        }

        /**
         * Applies the same validation and slot layout as the overload above, but for the Kind enum
         * family.
         */
        @JvmStatic
        fun createSession(
            o: CreativeKind?,
            m: ImpressionKind?,
            zm: OwnerKind?,
            zm1: OwnerKind?
        ): AdSessionHelper {
            ArgumentChecks.checkNotNull(o, "CreativeType is null")
            ArgumentChecks.checkNotNull(m, "ImpressionType is null")
            ArgumentChecks.checkNotNull(zm, "Impression owner is null")
            if (zm == OwnerKind.NONE) throw IllegalArgumentException("Impression owner is none")
            if (o == CreativeKind.DEFINED_BY_JAVASCRIPT && zm == OwnerKind.NATIVE) {
                throw IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript")
            }
            if (m == ImpressionKind.DEFINED_BY_JAVASCRIPT && zm == OwnerKind.NATIVE) {
                throw IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript")
            }
            val yb = AdSessionHelper()
            yb.cache = o
            yb.payload = m
            yb.source = zm
            if (zm1 == null) {
                yb.config = OwnerKind.NONE
            } else {
                yb.config = zm1
            }
            return yb
        }
    }

    /**
     * The meaning of each slot depends on how the instance was built, so read the constructor
     * before using a method.
     */
    @JvmField
    var source: Any? = null
    @JvmField
    var config: Any? = null
    @JvmField
    var cache: Any? = null
    @JvmField
    var payload: Any? = null

    // Hàm khởi tạo mặc định
    constructor()

    constructor(value: Any?) {
        source = value
    }

    /**
     * The error constructors put an empty string in source and each error type in its own slot, so
     * getErrorMessage can tell which error is present.
     */
    constructor(error: AdError) {
        source = ""
        payload = error
    }

    /**
     * Each instance built this way creates its own single-thread scheduled executor.
     */
    constructor(owner: ScheduleOwner) {
        payload = owner
        source = Executors.newSingleThreadScheduledExecutor()
    }

    constructor(error: LoadAdError) {
        source = ""
        cache = error
    }

    constructor(error: MaxError) {
        source = ""
        config = error
    }

    // Đọc danh sách emoji trong metadata, ghi mã ký tự vào mảng và dựng cây tra cứu
    constructor(typeface: Typeface, metadata: EmojiMetadataTable) {
        payload = typeface
        source = metadata
        cache = EmojiTrieNode(1024)
        // Finds the list length through a relative offset: the int at vectorPos plus vectorPos
        // gives the list start, and the first int there is the count. If the field is absent, the
        // count is 0.
        val countOffset = metadata.fieldOffset(6)
        val count = if (countOffset != 0) {
            val vectorPos = countOffset + metadata.position
            val vectorStart = (metadata.buffer as ByteBuffer).getInt(vectorPos) + vectorPos
            (metadata.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            0
        }
        // Each entry gets two chars because a code point above the basic plane needs a surrogate
        // pair. With 3 entries the array has 6 chars, and entry 2 is written at indices 4 and 5.
        config = CharArray(count * 2)
        // The same field is read again to bound the loop, so the loop covers the entries sized for
        // above.
        val listOffset = metadata.fieldOffset(6)
        val listSize = if (listOffset != 0) {
            val vectorPos = listOffset + metadata.position
            val vectorStart = (metadata.buffer as ByteBuffer).getInt(vectorPos) + vectorPos
            (metadata.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            0
        }
        for (i in 0 until listSize) {
            val entry = EmojiEntry(this, i)
            val idItem = entry.metadataItem()
            val idOffset = idItem.fieldOffset(4)
            // If the field is absent, code point 0 is written for this entry.
            val codepoint = if (idOffset != 0) (idItem.buffer as ByteBuffer).getInt(idOffset + idItem.position) else 0
            Character.toChars(codepoint, config as CharArray, i * 2)
            val lengthItem = entry.metadataItem()
            val lengthOffset = lengthItem.fieldOffset(16)
            val codepointsLength = if (lengthOffset != 0) {
                val vectorPos = lengthOffset + lengthItem.position
                val vectorStart = (lengthItem.buffer as ByteBuffer).getInt(vectorPos) + vectorPos
                (lengthItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                0
            }
            // The length read from field 16 must be positive.
            ArgumentGuard.ensure("invalid metadata codepoint length", codepointsLength > 0)
            // Field 16 is read again, and its value minus one is passed to the trie as the end
            // index for this entry.
            val endItem = entry.metadataItem()
            val endOffset = endItem.fieldOffset(16)
            val endLength = if (endOffset != 0) {
                val vectorPos = endOffset + endItem.position
                val vectorStart = (endItem.buffer as ByteBuffer).getInt(vectorPos) + vectorPos
                (endItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                0
            }
            (cache as EmojiTrieNode).put(entry, 0, endLength - 1)
        }
    }

    /**
     * Wraps the target in SharedFloatAnimations and stores it in source through the single-value
     * constructor.
     */
    constructor(target: CallbackTarget) : this(SharedFloatAnimations(target) as Any?)

    // Lấy kết quả (trực tiếp hoặc qua scope khi danh sách có phần tử) rồi gửi vào channel
    suspend fun emitItems() {
        val list = cache as List<*>?
        val svar = payload as ItemLoader
        // A null or empty list in cache fetches directly with false. Otherwise EmitLambda runs
        // inside the loader's scope. Either result is sent to the loader's channel.
        val result: SessionResult = if (list.isNullOrEmpty()) {
            ItemLoader.fetch(svar, false)
        } else {
            svar.scope().withBlock(EmitLambda(svar, this, null))
        }
        (payload as ItemLoader).channel.send(result)
    }

    /**
     * On the first call, the output vector is created from oo and kept in config. Later calls
     * overwrite that same vector, so callers must copy it if they need it to last. Component i is
     * computed by animation i in source, and the loop length comes from the cached vector's size.
     */
    override fun computeValue(l: Long, oo: Vector, oo1: Vector, oo2: Vector): Vector {
        val vector = config as Vector? ?: oo.newVector().also { this.config = it }
        for (i in 0 until vector.size()) {
            vector.setValue(
                (source as ComponentList).get(i).computeValue(l, oo.valueAt(i), oo1.valueAt(i), oo2.valueAt(i)),
                i
            )
        }
        return vector
    }

    /**
     * Framework menus are wrapped once and cached in the payload map, keyed by SupportMenu.
     * Repeated calls with the same menu then hand the callback the same wrapper. config must be a
     * Context and source an ActionMode.Callback.
     */
    fun createActionMenu(o0o: ModeKey, le: SupportMenu): Boolean {
        val pi = getOrCreateItem(o0o)
        val e = payload as HashMap<SupportMenu?, Menu?>
        var menu = e[le]
        if (menu == null) {
            menu = ActionMenuWrapper(config as Context, le)
            e[le] = menu
        }
        return (source as ActionMode.Callback).onCreateActionMode(pi, menu)
    }

    /**
     * All four page actions are removed first. This clears actions left over from a previous
     * position or orientation before the current ones are added back.
     */
    fun setupPagerAccessibility() {
        val pager = payload as ViewPager2

        ViewCompatState.removeAccessibilityAction(android.R.id.accessibilityActionPageLeft, pager)
        ViewCompatState.clearAccessibilityActionState(0, pager)
        ViewCompatState.removeAccessibilityAction(android.R.id.accessibilityActionPageRight, pager)
        ViewCompatState.clearAccessibilityActionState(0, pager)
        ViewCompatState.removeAccessibilityAction(android.R.id.accessibilityActionPageUp, pager)
        ViewCompatState.clearAccessibilityActionState(0, pager)
        ViewCompatState.removeAccessibilityAction(android.R.id.accessibilityActionPageDown, pager)
        ViewCompatState.clearAccessibilityActionState(0, pager)

        val adapter = pager.adapter ?: return
        val itemCount = adapter.itemCount
        // A pager with no adapter, no items or user input turned off is left with no page actions.
        if (itemCount == 0 || !pager.isUserInputEnabled) return

        val orientation = pager.orientation
        val d = config as androidx.core.view.accessibility.AccessibilityViewCommand
        val callbackHolder = source as CallbackHolder

        // Forward actions use the holder in source and backward actions use the command in config.
        // Vertical pagers get page down and page up.
        if (orientation != ViewPager2.ORIENTATION_HORIZONTAL) {
            if (pager.currentItem < itemCount - 1) {
                ViewCompatState.addAccessibilityAction(
                    pager,
                    ActionEntry(android.R.id.accessibilityActionPageDown, null),
                    null,
                    callbackHolder
                )
            }
            if (pager.currentItem > 0) {
                ViewCompatState.addAccessibilityAction(
                    pager,
                    ActionEntry(android.R.id.accessibilityActionPageUp, null),
                    null,
                    d
                )
            }
        } else {
            // In right-to-left layout, next and previous swap sides. For example, RTL with
            // currentItem 0 of 3 offers only next, which is PageLeft.
            val isLayoutReversed = pager.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val nextConst = if (isLayoutReversed) android.R.id.accessibilityActionPageLeft else android.R.id.accessibilityActionPageRight
            val prevConst = if (isLayoutReversed) android.R.id.accessibilityActionPageRight else android.R.id.accessibilityActionPageLeft
            if (pager.currentItem < itemCount - 1) {
                ViewCompatState.addAccessibilityAction(
                    pager,
                    ActionEntry(nextConst, null),
                    null,
                    callbackHolder
                )
            }
            if (pager.currentItem > 0) {
                ViewCompatState.addAccessibilityAction(
                    pager,
                    ActionEntry(prevConst, null),
                    null,
                    d
                )
            }
        }
    }

    /**
     * Works like computeValue, but the output vector is created from oo2 and cached in cache. Each
     * of the three methods uses its own buffer so they do not overwrite each other.
     */
    override fun updateVelocity(l: Long, oo: Vector, oo1: Vector, oo2: Vector): Vector {
        val vector = cache as Vector? ?: oo2.newVector().also { this.cache = it }
        for (i in 0 until vector.size()) {
            vector.setValue(
                (source as ComponentList).get(i).updateVelocity(l, oo.valueAt(i), oo1.valueAt(i), oo2.valueAt(i)),
                i
            )
        }
        return vector
    }

    /**
     * Returns the longest duration among the components. For example, durations 200 and 350 give
     * 350, and an empty vector gives 0.
     */
    override fun getDuration(oo: Vector, oo1: Vector, oo2: Vector): Long {
        var maxDuration: Long = 0
        for (i in 0 until oo.size()) {
            val singleDuration = (source as ComponentList).get(i).getDuration(oo.valueAt(i), oo1.valueAt(i), oo2.valueAt(i))
            maxDuration = maxOf(maxDuration, singleDuration)
        }
        return maxDuration
    }

    /**
     * The end-velocity buffer is created from oo2 and cached in payload.
     */
    override fun computeEndVelocity(oo: Vector, oo1: Vector, oo2: Vector): Vector {
        val vector = payload as Vector? ?: oo2.newVector().also { this.payload = it }
        for (i in 0 until vector.size()) {
            vector.setValue(
                (source as ComponentList).get(i).computeEndVelocity(oo.valueAt(i), oo1.valueAt(i), oo2.valueAt(i)),
                i
            )
        }
        return vector
    }

    /**
     * Looks up wrappers by identity (===) with a linear scan and skips null entries. A new wrapper
     * is appended, so later calls with the same mode reuse it. Nothing is removed here, so the
     * list grows by one for each distinct mode.
     */
    fun getOrCreateItem(o0o: ModeKey): ActionModeWrapper {
        val list = cache as ArrayList<ActionModeWrapper?>
        list.forEach { pi ->
            if (pi != null && pi.mode === o0o) {
                return pi
            }
        }
        val newItem = ActionModeWrapper(config as Context, o0o)
        list.add(newItem)
        return newItem
    }

    fun hasNetworkStatePermission(context: Context): Boolean {
        // The first result is cached in cache, so later grants or revocations are not seen by this
        // instance.
        val isGranted = cache as Boolean? ?: (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED).also {
            this.cache = it
        }
        if (!isGranted) {
            Log.isLoggable("FirebaseMessaging", Log.DEBUG)
        }
        return isGranted
    }

    /**
     * Checks in this priority order: MaxError in config, then LoadAdError in cache, then AdError
     * in payload, then a non-empty string in source. An instance built from a LoadAdError returns
     * that error's message. One built from a plain value with an empty string returns "unknown
     * error". source must hold a String when no error slot is set.
     */
    fun getErrorMessage(): String? {
        val maxError = config as MaxError?
        if (maxError != null) return maxError.message
        val loadError: AdError? = cache as LoadAdError?
        if (loadError != null) return loadError.message
        val adError = payload as AdError?
        if (adError != null) return adError.message
        val message = source as String
        if (message.isNotEmpty()) return message
        return "unknown error"
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        // Uses the same caching as the network check, but stores the result in config.
        val isGranted = config as Boolean? ?: (context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED).also {
            this.config = it
        }
        if (!isGranted) {
            Log.isLoggable("FirebaseMessaging", Log.DEBUG)
        }
        return isGranted
    }

    /**
     * The clicked item is wrapped again on each call, unlike menus, which are cached. item must be
     * a SupportMenuItem.
     */
    fun onMenuItemClicked(o0o: ModeKey, item: MenuItem): Boolean {
        val pi = getOrCreateItem(o0o)
        val we1 = MenuItemWrapper(config as Context, item as CompatMenuItem)
        return (source as ActionMode.Callback).onActionItemClicked(pi, we1)
    }

    // Dưới khóa, chạy emitItems một lần nếu chưa hoàn tất rồi đánh dấu hoàn tất
    suspend fun awaitAndClose() {
        val completable = config as Completable<Unit>
        // This fast path skips the lock once the completable has finished.
        if (completable.isCompleted) return

        val ah = source as Mutex
        ah.lock()

        try {
            // The check is repeated under the lock, so callers that waited while another finished
            // do not emit again. If emitItems throws, complete is skipped, and the next caller
            // tries again.
            if (!(config as Completable<Unit>).isCompleted) {
                emitItems()
                (config as Completable<Unit>).complete(Unit)
            }
        } finally {
            // Unlocking in finally releases the mutex even when emitItems throws or the coroutine
            // is cancelled.
            ah.unlock(null)
        }
    }
}
