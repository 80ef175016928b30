/*
 * Turns an encoded module pattern into a 200-pixel-high barcode bit matrix through encode, which
 * subclasses feed via encodeContents, while the companion holds static helpers. The paywall
 * functions call the composer directly: payWallBody nests benefitList and purchaseSection, which
 * nests packageList, continueButtonView and policyRow; payWallHeader nests headerImage. Focus code
 * enters at searchByState or requestFocusChange, ranks candidates through findNextFocusable,
 * isInDirection, isBetterCandidate and focusScore, and moves focus with requestChildFocus,
 * clearFocus and activateWithFocus. Other helpers build ad configs, resolve paywall colours, parse
 * font metadata, inject scripts and report coroutine errors; shared state is measurementState, the
 * single-thread executor and a per-thread Paint.
 */
@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.reflect.KClass
import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.focus.CustomDestinationResult
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.activeChild
import androidx.compose.ui.focus.searchBeyondBounds
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.focus.findActiveFocusNode
import androidx.compose.ui.focus.focusRect
import androidx.compose.ui.focus.isEligibleForFocusSearch
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.TailModifierNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.text.font.FontFamily as FontChoice
import android.graphics.Matrix as MatrixData
import android.graphics.RectF as RectData
import com.elrino.billing.model.Gradiant
import com.elrino.billing.model.NewGradiant
import com.elrino.billing.model.VslPayWallConfig
import com.elrino.billing.model.VslPayWallSystem
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import androidx.emoji2.text.flatbuffer.MetadataList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.platformExceptionHandlers
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import java.io.Closeable
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.EnumMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

/**
 * Subclasses supply the module pattern through encodeContents and may change the quiet zone
 * through defaultMargin; every other abstract hook is left entirely to them.
 */
abstract class CloseableUtils : BarcodeWriter {

    /**
     * Each true entry of the pattern becomes one filled column, multiple pixels wide and the full
     * 200 rows high, while false entries leave their columns clear. The width is at least 200 and
     * grows to margin plus pattern length when that is larger. Example with margin 10 and a
     * 95-entry pattern: fullWidth 105, outputWidth 200, multiple 1, leftPadding (200 − 95) / 2 =
     * 52, so the bars occupy columns 52 to 146.
     */
    override fun encode(contents: String, format: BarcodeFormat, hints: EnumMap<EncodeHintType, *>): BitMatrix {
        // Empty input is refused before any encoding is attempted, with IllegalArgumentException.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        val defaultMargin = defaultMargin()
        val marginKey = EncodeHintType.MARGIN
        // A MARGIN hint wins over defaultMargin. Its value is read through toString and
        // Integer.parseInt, so a hint that is not a decimal integer throws NumberFormatException.
        // The margin only enters through fullWidth below, as part of a minimum total width, not as
        // fixed padding on each side.
        val margin = if (hints.containsKey(marginKey)) Integer.parseInt(hints[marginKey]!!.toString()) else defaultMargin
        val code = encodeContents(contents)
        val inputWidth = code.size
        val fullWidth = margin + inputWidth
        val outputWidth = Math.max(200, fullWidth)
        val outputHeight = Math.max(1, 200)
        // Integer division picks the largest whole scale at which margin plus pattern still fits
        // in the output. Example: a 50-entry pattern with margin 10 gives fullWidth 60, multiple
        // 200 / 60 = 3 and leftPadding (200 − 150) / 2 = 25. fullWidth is the divisor, so margin
        // plus pattern length must be positive.
        val multiple = outputWidth / fullWidth
        // Centres the scaled pattern; when the leftover is odd, the extra pixel ends up on the
        // right, as in the 95-entry example where 52 columns go left and 53 right.
        var leftPadding = (outputWidth - inputWidth * multiple) / 2
        val output = BitMatrix(outputWidth, outputHeight)
        var inputX = 0
        while (inputX < inputWidth) {
            // leftPadding advances by multiple for every entry, set or not, so each entry keeps
            // its own slot and only the set ones are painted.
            if (code[inputX]) {
                output.setRegion(leftPadding, 0, multiple, outputHeight)
            }
            inputX++
            leftPadding += multiple
        }
        return output
    }

    /**
     * Quiet-zone size used when no MARGIN hint is given; overriding it changes the minimum width
     * that encode compares against 200.
     */
    open fun defaultMargin(): Int {
        return 10
    }

    /**
     * Must return one entry per module, true for a bar; the array length becomes inputWidth in
     * encode.
     */
    abstract fun encodeContents(contents: String): BooleanArray

    /**
     * Abstract hooks over android.graphics.Matrix and RectF that each concrete subclass must
     * implement; encode calls none of them.
     */
    abstract fun applyMatrix(matrix: MatrixData)

    abstract fun resetMatrix(matrix: MatrixData)

    abstract fun readMatrix(matrix: MatrixData)

    abstract fun writeMatrix(matrix: MatrixData)

    /**
     * No-op defaults, so a subclass overrides either one only when it needs it.
     */
    open fun beforeMatrix(matrix: MatrixData) {
    }

    open fun afterMatrix(matrix: MatrixData) {
    }

    abstract fun applyRectangle(rectangle: RectData)
    abstract fun applyRawMatrix(rawInputMatrix: MatrixData)

    companion object {
        // Process-wide holders, null until some caller assigns them; @JvmField exposes each as a
        // plain static field to Java callers.
        @JvmField
        var uiModeManager: UiModeManager? = null

        @JvmField
        var application: MyApplication? = null

        // Attribute id arrays in a fixed order. When one is passed to a styled-attribute lookup,
        // the values come back at the same indices, so readers index by position and any
        // reordering or insertion shifts those indices.
        @JvmField
        val vectorAttrs: IntArray =
            intArrayOf(
                android.R.attr.name,
                android.R.attr.tint,
                android.R.attr.height,
                android.R.attr.width,
                android.R.attr.alpha,
                android.R.attr.autoMirrored,
                android.R.attr.tintMode,
                android.R.attr.viewportWidth,
                android.R.attr.viewportHeight,
            )

        @JvmField
        val groupAttrs: IntArray =
            intArrayOf(
                android.R.attr.name,
                android.R.attr.pivotX,
                android.R.attr.pivotY,
                android.R.attr.scaleX,
                android.R.attr.scaleY,
                android.R.attr.rotation,
                android.R.attr.translateX,
                android.R.attr.translateY,
            )

        @JvmField
        val pathAttrs: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType,
        )

        @JvmField
        val clipPathAttrs: IntArray =
            intArrayOf(android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType)

        @JvmField
        val drawableAttrs: IntArray = intArrayOf(android.R.attr.drawable)

        @JvmField
        val animatedVectorAttrs: IntArray =
            intArrayOf(android.R.attr.name, android.R.attr.animation)

        // firstOf's continuations run on this one thread
        @JvmField
        val singletonFactory: Executor = Executors.newSingleThreadExecutor()

        @JvmField
        val stateHolder: StateHolder = StateHolder()

        // Written by activateMeasurement: the activation flag, display density, window manager and
        // application context are all kept here.
        @JvmField
        val measurementState: MeasurementState = MeasurementState()

        @JvmField
        val lock: Any = Any()

        // applyFontVariations' Paint, one per thread
        private val paintCache = ThreadLocal<Paint>()

        // Emits a column holding the benefit title, a 20 dp spacer, the benefit list and the
        // purchase section, in that order. Title text and colour come from the view model's
        // paywall config and system; when either is missing the text is empty and the colour
        // unspecified. There is no skip check here, so every recomposition of this function runs
        // all of its children again.
        @JvmStatic
        fun payWallBody(
            changed: Int,
            composer: UiComposer,
            modifier: UiModifier,
            onContinue: () -> Unit,
            onContinueWithAd: () -> Unit,
            onOpenTerms: () -> Unit,
            onOpenPolicy: () -> Unit,
            viewModel: PackageInstallViewModel
        ) {
            // The restart group opened here is closed by endRestartGroup at the end; when the
            // composer returns a scope, it gets a callback built from the same arguments, which
            // the composer uses to run this group again on its own.
            composer.startRestartGroup(-1004932034)
            val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val uiNode = UiNodeHolder.instance
            val factory = UiNodeOps.nodeFactory
            // Node emission keeps a fixed order: startNode, then createNode when the composer is
            // inserting or useNode to reuse the existing node, then measure policy and locals,
            // then the modifier, then the children, then endNode. createNode and useNode are
            // alternatives, and exactly one of them runs per pass.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val keySetter = NodeUpdater.setPolicyAndLocals(uiNode, composer, measurePolicy, composer, localMap)
            // The key hash is pushed to the node only when the node is new or the remembered value
            // no longer equals the current hash; otherwise that update is skipped.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, keySetter)
            }
            LayoutHelpers.setValue(composer, materialized, UiNodeOps.setModifier)
            val root = UiModifier
            val element: UiModifier = UiModifier.fillMaxWidth()
            // The nullable cast accepts a null config but throws ClassCastException for any other
            // config type; a null config or missing title gives an empty string.
            val benefitTitleContent =
                (viewModel.stateHolder.config as VslPayWallConfig?)?.benefitTitle?.benefitTitleContent ?: ""
            val state = viewModel.stateHolder
            // Colour resolution pattern used throughout: with a system present, the config
            // section's getTextColor for that system goes through parseColor, and a null system,
            // section or colour string falls back to ColorValue.UNSPECIFIED. A non-empty string
            // that Color.parseColor cannot read throws IllegalArgumentException, which nothing on
            // this path catches.
            val titleSystem = state.system as VslPayWallSystem?
            val titleColor = if (titleSystem != null) {
                (state.config as VslPayWallConfig?)?.benefitTitle?.getTextColor(titleSystem)?.let { parseColor(it) }
                    ?: ColorValue.UNSPECIFIED
            } else {
                ColorValue.UNSPECIFIED
            }
            // The typography local's value is cast to PayWallTypography, so the surrounding theme
            // must provide one.
            val titleStyle = (composer.consume(PayWallTheme.localTypography) as PayWallTypography).headline.bold
            TextComponents.text(
                benefitTitleContent, element, titleColor, 0L, 0L, null, TextAlign.Center, 0L, 2, false, 2, 0,
                titleStyle, composer, 48, 3120, 54776
            )
            LayoutHelpers.spacer(composer, root.height(20.dp))
            // At most four of these entries are drawn, since benefitList takes the first four and
            // casts each to String.
            val benefitContent: List<*> =
                (state.config as VslPayWallConfig?)?.benefit?.benefitContent ?: emptyList<String>()
            val benefitSystem = state.system as VslPayWallSystem?
            val benefitColor = if (benefitSystem != null) {
                (state.config as VslPayWallConfig?)?.benefit?.getTextColor(benefitSystem)?.let { parseColor(it) }
                    ?: ColorValue.UNSPECIFIED
            } else {
                ColorValue.UNSPECIFIED
            }
            // The 8 is forwarded untouched; benefitList uses its changed value only when it
            // re-registers its restart callback.
            benefitList(benefitContent, benefitColor, composer, 8)
            // Passes 64 as changed and an 18 dp top padding; purchaseSection has no skip check of
            // its own, so it runs again every time this body does.
            purchaseSection(
                64, composer,
                root.padding(top = 18.dp),
                onContinue, onContinueWithAd, onOpenTerms, onOpenPolicy, viewModel
            )
            composer.endNode()
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PaywallActionFunction(
                    viewModel, modifier, onContinue, onContinueWithAd, onOpenTerms, onOpenPolicy, changed, 0
                )::invoke)
            }
        }

        // Emits a column inset 26 dp on each side with 12 dp between items, one benefitItem per
        // entry. The list is typed List<*>, so a non-String entry among the first four throws
        // ClassCastException at the cast.
        @JvmStatic
        fun benefitList(listBenefit: List<*>, color: Long, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1840118410)
            val modifier = UiModifier.padding(horizontal = 26.dp)
            val spacing = 12.dp
            val measurePolicy = ColumnLayout.measurePolicy(Arrangement.spacedBy(spacing), Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val uiNode = UiNodeHolder.instance
            val factory = UiNodeOps.nodeFactory
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val keySetter = NodeUpdater.setPolicyAndLocals(uiNode, composer, measurePolicy, composer, localMap)
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, keySetter)
            }
            LayoutHelpers.setValue(composer, materialized, UiNodeOps.setModifier)
            // The replace group wraps the loop, so a change in the number of items is handled
            // inside this group and does not shift the groups around it.
            composer.startReplaceGroup(-284424226)
            // take(4) caps the list: with six benefits only the first four appear, and with none
            // the column is emitted empty.
            for (benefit in listBenefit.take(4)) {
                PayWallComponents.benefitItem(benefit as String, color, null, composer, 0)
            }
            composer.endReplaceGroup()
            composer.endNode()
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BenefitListLambda(changed, listBenefit, color)::invoke)
            }
        }

        // Picks the paywall font from the system's first text font name and provides it, with
        // PayWallContent as the themed body, through ThemeProvider. Names must match exactly in
        // lower case; any other name, or no system at all, gives PayWallTheme.defaultFont. The
        // uiState flow is collected here as State and passed down to PayWallContent.
        @JvmStatic
        fun payWallScreen(
            viewModel: PackageInstallViewModel,
            onClose: () -> Unit,
            onContinue: () -> Unit,
            onContinueWithAd: () -> Unit,
            onOpenTerms: () -> Unit,
            onOpenPolicy: () -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(561129045)
            // collectAsState keeps its subscription for as long as this call stays in the
            // composition, and each new value triggers recomposition of readers of the returned
            // State.
            val uiState: State<Boolean> = composer.runComposable { viewModel.uiState.collectAsState() }
            val system = viewModel.stateHolder.system as VslPayWallSystem?
            val textFontName: String? = system?.textFont?.textFont1
            val font: FontChoice = when (textFontName) {
                "plus jarkata sans" -> PayWallTheme.plusJakartaSansFont
                "svn-gilroy" -> PayWallTheme.gilroyFont
                "montserrat" -> PayWallTheme.montserratFont
                else -> PayWallTheme.defaultFont
            }
            // The content lambda is wrapped with a fixed key through composableLambda, so the
            // composer tracks it as its own restartable group.
            ThemeProvider.provide(
                font,
                composableLambda(
                    composer, 1399233726, true,
                    PayWallContent(viewModel, uiState, onClose, onContinue, onContinueWithAd, onOpenTerms, onOpenPolicy)
                ),
                composer,
                384
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PaywallActionFunction(
                    viewModel, onClose, onContinue, onContinueWithAd, onOpenTerms, onOpenPolicy, changed, 2
                )::invoke)
            }
        }

        // Emits a centred box that runs onContinue when clicked and shows content as a
        // marquee-scrolled label with 8 dp padding. Each of the four parameters has a three-bit
        // slot in the changed mask, starting at bit 1, and the function skips its body when every
        // slot reports unchanged.
        @JvmStatic
        fun continueButtonView(
            content: String,
            color: Long,
            modifier: UiModifier,
            onContinue: () -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-438453420)
            var dirty: Int
            // A slot left at zero by the caller makes the composer decide: 4 for changed, 2 for
            // unchanged; slots the caller already set are kept as given. Example: changed = 0 and
            // only color differs from last time gives dirty = 2 + 32 + 128 + 1024 = 1186.
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changed(content)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composer.changed(color)) 32 else 16
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or if (composer.changed(modifier)) 256 else 128
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or if (composer.changedInstance(onContinue)) 2048 else 1024
            }
            // 1170 is 2 + 16 + 128 + 1024, the unchanged value in all four slots. The mask keeps
            // bit 0 and the low and high bit of each slot, and the test needs every low bit set
            // and the rest clear. With 1186 from the example above the masked value is 1154, so
            // nothing is skipped; skipping also needs the composer itself to be skipping.
            if ((dirty and 0x16db) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The click lambda is remembered and rebuilt only when onContinue's slot reads
                // 2048, which is 4 in that slot, or when nothing is stored yet; other passes reuse
                // the stored lambda, so clickable sees the same instance.
                composer.startReplaceGroup(-1535653632)
                val invalid = (dirty and 0x1c00) == 2048
                var remembered = composer.rememberedValue()
                if (invalid || remembered === UiComposer.Empty) {
                    remembered = { onContinue() }
                    composer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = remembered as () -> Unit
                composer.endReplaceGroup()
                // Click handling is added to the caller's modifier, so the size, clip and
                // background the caller passes (see purchaseSection) frame the clickable area.
                val clickModifier = modifier.clickable(onClick = onClick)
                val boxPolicy = BoxLayout.measurePolicy(Alignment.Center)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(clickModifier)
                val uiNode = UiNodeHolder.instance
                val factory = UiNodeOps.nodeFactory
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val keySetter = NodeUpdater.setPolicyAndLocals(uiNode, composer, boxPolicy, composer, localMap)
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, composer, keyHash, keySetter)
                }
                LayoutHelpers.setValue(composer, materialized, UiNodeOps.setModifier)
                // The changed mask handed to text keeps content's slot in place and moves color's
                // slot up three bits into the third slot, matching color's position as text's
                // third argument. Example: color changed, 32 in its slot, becomes 32 << 3 = 256.
                TextComponents.text(
                    content,
                    UiModifier.padding(8.dp).basicMarquee(
                    ),
                    color, 0L, 0L, null, null, 0L, 2, false, 1, 0,
                    (composer.consume(PayWallTheme.localTypography) as PayWallTypography).label.bold,
                    composer, (dirty and 0xe) or ((dirty shl 3) and 0x380), 3120, 55288
                )
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ContentLambda(content, color, modifier, onContinue, changed)::invoke)
            }
        }

        // Emits a top-start box with the gradient header image and, when showClose is true, a 32
        // dp close icon 24 dp from the start and 36 dp from the top that runs onClose. All five
        // slots are filled by asking the composer on every pass and then or-ed with changed, so
        // bits the caller set stay set as well.
        @JvmStatic
        fun payWallHeader(
            imgBackground: String,
            color: Long,
            modifier: UiModifier,
            onClose: () -> Unit,
            showClose: Boolean,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(479912986)
            val dirty = changed or (if (composer.changed(imgBackground)) 4 else 2) or
                (if (composer.changed(color)) 32 else 16) or
                (if (composer.changed(modifier)) 256 else 128) or
                (if (composer.changedInstance(onClose)) 2048 else 1024) or
                (if (composer.changed(showClose)) 16384 else 8192)
            // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged value in all five slots; the body
            // is skipped only when every parameter is unchanged and the composer is skipping.
            if ((0xb6db and dirty) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val boxPolicy = BoxLayout.measurePolicy(Alignment.TopStart)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val uiNode = UiNodeHolder.instance
                val factory = UiNodeOps.nodeFactory
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val keySetter = NodeUpdater.setPolicyAndLocals(uiNode, composer, boxPolicy, composer, localMap)
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, composer, keyHash, keySetter)
                }
                LayoutHelpers.setValue(composer, materialized, UiNodeOps.setModifier)
                // dirty and 0x7e keeps only the first two slots, imgBackground and color, which
                // are also headerImage's first two parameters, so their change state carries over
                // unchanged.
                headerImage(imgBackground, color, composer, dirty and 0x7e)
                // The replace group holds the optional close button, so toggling showClose adds or
                // removes this part without shifting what follows.
                composer.startReplaceGroup(288804333)
                if (showClose) {
                    val painter = composer.runComposable { painterResource(R.drawable.vsl_billing_close) }
                    val root = UiModifier
                    val top = 36.dp
                    val closeModifier = (
                        root.padding(start = 24.dp, top = top)).size(
                        32.dp
                    )
                    composer.startReplaceGroup(288815624)
                    // Same rule as in continueButtonView: the remembered click lambda is rebuilt
                    // when onClose's slot reads 2048 or when nothing is stored yet.
                    val invalid = (dirty and 0x1c00) == 2048
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === UiComposer.Empty) {
                        remembered = { onClose() }
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    composer.runComposable { Image(
                        painter, "Close Billing Screen", closeModifier.clickable(onClick = onClick)
                    ) }
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BackgroundLambda(imgBackground, color, modifier, onClose, showClose, changed)::invoke)
            }
        }

        // Puts value in the high 32 bits and value2 in the low 32 bits. The mask stops a negative
        // value2 from sign-extending over the high half: packIntPair(1, -1) gives 4294967296 +
        // 4294967295 = 8589934591, whereas without the mask the result would be -1. The halves
        // come back as (pack shr 32).toInt() and pack.toInt().
        @JvmStatic
        fun packIntPair(value: Int, value2: Int): Long {
            val pack = (value.toLong() shl 32) or (value2.toLong() and 4294967295L)
            return pack
        }

        // Shows the remote image at full width with its natural height and a vertical gradient
        // over it, from transparent at the top to color at full alpha at the bottom. Two slots are
        // checked: 18 is 2 + 16, both unchanged, and 0x5b also covers bit 0 and the high bit of
        // each slot.
        @JvmStatic
        fun headerImage(img: String, color: Long, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1612373755)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changed(img)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composer.changed(color)) 32 else 16
            }
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val configuration = composer.consume(LocalConfiguration) as Configuration
                val colors: List<ColorValue> = if ((configuration.uiMode and 0x30) == 32) {
                    listOf(ColorValue(ColorValue.TRANSPARENT), ColorValue(ColorValue.copy(color, 1.0f)))
                } else {
                    listOf(ColorValue(ColorValue.TRANSPARENT), ColorValue(ColorValue.copy(color, 1.0f)))
                }
                // drawWithContent draws the image first and the gradient rectangle afterwards, so
                // the gradient sits over the image rather than behind it.
                PayWallComponents.remoteImage(
                    img, "Billing Image",
                    (
                        UiModifier.fillMaxWidth().wrapContentHeight()).drawWithContent(
                        { drawContent(); drawRect(Brush.verticalGradient(colors)) }
                    ),
                    null, composer, (dirty and 0xe) or 0x30, 8
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ImageLambda(img, color, changed)::invoke)
            }
        }

        // Emits a full-width row, items spread to the edges and centred vertically: an underlined
        // terms link, a plain cancel-any-time label and an underlined privacy link. The two links
        // run onOpenTerms and onOpenPolicy through remembered lambdas, and each colour comes from
        // its matching config section in the same way as in payWallBody.
        @JvmStatic
        fun policyRow(
            viewModel: PackageInstallViewModel,
            modifier: UiModifier,
            onOpenTerms: () -> Unit,
            onOpenPolicy: () -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-1839096701)
            // The caller's modifier comes first and full width is appended after it, so padding
            // passed in (purchaseSection uses 11, 11 and 25 dp) is applied outside the full-width
            // measure.
            val rowModifier = modifier.then(UiModifier.fillMaxWidth())
            val rowPolicy = RowLayout.measurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 6)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(rowModifier)
            val uiNode = UiNodeHolder.instance
            val factory = UiNodeOps.nodeFactory
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val keySetter = NodeUpdater.setPolicyAndLocals(uiNode, composer, rowPolicy, composer, localMap)
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, keySetter)
            }
            LayoutHelpers.setValue(composer, materialized, UiNodeOps.setModifier)
            val root = UiModifier
            composer.startReplaceGroup(-570498059)
            // onOpenTerms sits in the third slot, bits 7 to 9. The lambda is rebuilt when the
            // caller left the slot at zero and the composer reports a change, or when the caller
            // marked it changed. Examples: slot 0 gives 0 xor 384 = 384 > 256, so composer.changed
            // decides; slot 256 gives 128, not above 256, but 256 and 384 = 256 counts as changed;
            // slot 128 fails both, so the stored lambda is kept.
            val termsInvalid = ((changed and 0x380) xor 0x180) > 256 && composer.changed(onOpenTerms) ||
                (changed and 0x180) == 256
            var termsRemembered = composer.rememberedValue()
            val empty = UiComposer.Empty
            if (termsInvalid || termsRemembered === empty) {
                termsRemembered = { onOpenTerms() }
                composer.updateRememberedValue(termsRemembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onTermsClick = termsRemembered as () -> Unit
            composer.endReplaceGroup()
            val termsModifier = root.clickable(onClick = onTermsClick)
            val termsText = composer.runComposable { stringResource(R.string.vsl_billing_terms_of_service) }
            val decor = TextDecoration.Underline
            val typographyLocal = PayWallTheme.localTypography
            val termsStyle = (composer.consume(typographyLocal) as PayWallTypography).caption.medium
            val state = viewModel.stateHolder
            val termsSystem = state.system as VslPayWallSystem?
            val termsColor = if (termsSystem != null) {
                (state.config as VslPayWallConfig?)?.termsOfService?.getTextColor(termsSystem)?.let { parseColor(it) }
                    ?: ColorValue.UNSPECIFIED
            } else {
                ColorValue.UNSPECIFIED
            }
            TextComponents.text(
                termsText, termsModifier, termsColor, 0L, 0L, decor, null, 0L, 0, false, 0, 0, termsStyle,
                composer, 100663296, 0, 65272
            )
            val cancelText = composer.runComposable { stringResource(R.string.vsl_billing_cancel_any_time) }
            val cancelStyle = (composer.consume(typographyLocal) as PayWallTypography).body.medium
            val cancelSystem = state.system as VslPayWallSystem?
            val cancelColor = if (cancelSystem != null) {
                (state.config as VslPayWallConfig?)?.cancelAnytime?.getTextColor(cancelSystem)?.let { parseColor(it) }
                    ?: ColorValue.UNSPECIFIED
            } else {
                ColorValue.UNSPECIFIED
            }
            // The cancel label gets no modifier and no click action, only its text, colour and
            // style.
            TextComponents.text(
                cancelText, null, cancelColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, cancelStyle,
                composer, 0, 0, 65530
            )
            composer.startReplaceGroup(-570478602)
            // Same test for onOpenPolicy in the fourth slot, bits 10 to 12: a zero slot gives 0
            // xor 3072 = 3072 > 2048 and asks the composer, while 2048 in the slot counts as
            // changed without asking.
            val policyInvalid = ((changed and 0x1c00) xor 0xc00) > 2048 && composer.changed(onOpenPolicy) ||
                (changed and 0xc00) == 2048
            var policyRemembered = composer.rememberedValue()
            if (policyInvalid || policyRemembered === empty) {
                policyRemembered = { onOpenPolicy() }
                composer.updateRememberedValue(policyRemembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onPolicyClick = policyRemembered as () -> Unit
            composer.endReplaceGroup()
            val policyModifier = root.clickable(onClick = onPolicyClick)
            val policyText = composer.runComposable { stringResource(R.string.vsl_billing_privacy_policy) }
            val policyStyle = (composer.consume(typographyLocal) as PayWallTypography).caption.medium
            val policySystem = state.system as VslPayWallSystem?
            val policyColor = if (policySystem != null) {
                (state.config as VslPayWallConfig?)?.privacyPolicy?.getTextColor(policySystem)?.let { parseColor(it) }
                    ?: ColorValue.UNSPECIFIED
            } else {
                ColorValue.UNSPECIFIED
            }
            TextComponents.text(
                policyText, policyModifier, policyColor, 0L, 0L, decor, null, 0L, 0, false, 0, 0, policyStyle,
                composer, 100663296, 0, 65272
            )
            composer.endNode()
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TermsPolicyLambda(viewModel, modifier, onOpenTerms, onOpenPolicy, changed)::invoke)
            }
        }

        // Emits a centred column: the package list, the continue button, either the
        // continue-with-ads link or an 18 dp spacer, and the policy row. Every value is read
        // afresh from viewModel.stateHolder on each pass, and there is no skip check.
        @JvmStatic
        fun purchaseSection(
            changed: Int,
            composer: UiComposer,
            modifier: UiModifier,
            onContinue: () -> Unit,
            onContinueWithAd: () -> Unit,
            onOpenTerms: () -> Unit,
            onOpenPolicy: () -> Unit,
            viewModel: PackageInstallViewModel
        ) {
            composer.startRestartGroup(1922174720)
            val horizontalAlignment = Alignment.CenterHorizontally
            val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Center, horizontalAlignment, composer, 54)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val uiNode = UiNodeHolder.instance
            val factory = UiNodeOps.nodeFactory
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val keySetter = NodeUpdater.setPolicyAndLocals(uiNode, composer, measurePolicy, composer, localMap)
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, keySetter)
            }
            LayoutHelpers.setValue(composer, materialized, UiNodeOps.setModifier)
            packageList(viewModel, composer, 8)
            val state = viewModel.stateHolder
            // A config without continueButton content falls back to the string resource. The
            // resource read sits in its own replace group because it only runs on that path, so
            // switching between the two paths changes this group alone.
            var continueButtonContent: String? =
                (state.config as VslPayWallConfig?)?.continueButton?.continueButtonContent
            composer.startReplaceGroup(-1249990187)
            if (continueButtonContent == null) {
                continueButtonContent = composer.runComposable { stringResource(R.string.vsl_billing_continue) }
            }
            composer.endReplaceGroup()
            val textSystem = state.system as VslPayWallSystem?
            val textColor = if (textSystem != null) {
                (state.config as VslPayWallConfig?)?.continueButton?.getTextColor(textSystem)?.let { parseColor(it) }
                    ?: ColorValue.UNSPECIFIED
            } else {
                ColorValue.UNSPECIFIED
            }
            val root = UiModifier
            // Order matters: padding first, then full width, a 48 dp height and the 40 dp rounded
            // clip. The background chosen below is chained after the clip, so even the plain
            // colour drawn with RectangleShape ends up with rounded corners.
            val buttonModifier = (
                (
                    root.padding(top = 18.dp)
                        .then(UiModifier.fillMaxWidth())).height(
                    48.dp
                )).clip(
                RoundedCornerShape(40.dp)
            )
            val colorSystem = state.system as VslPayWallSystem?
            val objectColor: Any? = if (colorSystem != null) {
                (state.config as VslPayWallConfig?)?.continueButton?.getObjectColor(colorSystem)
            } else {
                null
            }
            // The object colour's runtime type picks the fill: a String is one parsed colour, a
            // Gradiant or NewGradiant is a two-stop linear gradient, and anything else, including
            // null when there is no system, uses PaletteColors.defaultButton.
            val isPlainColor = objectColor is String
            val shape = RectangleShape
            val background: UiModifier = if (isPlainColor) {
                root.background(ColorValue(parseColor(objectColor as String)), shape)
            } else if (objectColor is Gradiant) {
                val colors = listOf(
                    ColorValue(parseColor(objectColor.getGraStartColor())),
                    ColorValue(parseColor(objectColor.getGraEndColor()))
                )
                // The gradient starts at (0, 6) and runs to infinite offsets, which resolve to the
                // drawn area's far corner, so it crosses the button diagonally.
                val start = Offset(0.0f, 6.0f)
                val end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
                root.background(Brush.linearGradient(colors, start, end))
            } else if (objectColor is NewGradiant) {
                val colors = listOf(
                    ColorValue(parseColor(objectColor.newGraStartColor)),
                    ColorValue(parseColor(objectColor.newGraEndColor))
                )
                val start = Offset(0.0f, 6.0f)
                val end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
                root.background(Brush.linearGradient(colors, start, end))
            } else {
                root.background(ColorValue(PaletteColors.defaultButton), shape)
            }
            // The button gets changed 0, so continueButtonView asks the composer about every one
            // of its parameters itself.
            continueButtonView(continueButtonContent, textColor, buttonModifier.then(background), onContinue, composer, 0)
            // Shown unless the config explicitly disables it: a missing config or section defaults
            // to true.
            val enableContinueWithAd: Boolean =
                (state.config as VslPayWallConfig?)?.continueWithAd?.enableContinueWithAd ?: true
            if (enableContinueWithAd) {
                composer.startReplaceGroup(-94431728)
                val adModifier = root.padding(vertical = 18.dp)
                composer.startReplaceGroup(-1249967957)
                // No caller bits are consulted here; composer.changed decides on every pass
                // whether to rebuild the remembered lambda.
                val invalid = composer.changed(onContinueWithAd)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === UiComposer.Empty) {
                    remembered = { onContinueWithAd() }
                    composer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = remembered as () -> Unit
                composer.endReplaceGroup()
                val clickModifier = adModifier.clickable(onClick = onClick)
                val adText = composer.runComposable { stringResource(R.string.vsl_billing_continue_with_ads) }
                val decor = TextDecoration.Underline
                val adStyle = (composer.consume(PayWallTheme.localTypography) as PayWallTypography).body.regular
                val adSystem = state.system as VslPayWallSystem?
                val adColor = if (adSystem != null) {
                    (state.config as VslPayWallConfig?)?.continueWithAd?.getTextColor(adSystem)?.let { parseColor(it) }
                        ?: ColorValue.UNSPECIFIED
                } else {
                    ColorValue.UNSPECIFIED
                }
                TextComponents.text(
                    adText, clickModifier, adColor, 0L, 0L, decor, null, 0L, 0, false, 0, 0, adStyle,
                    composer, 100663296, 0, 65272
                )
                composer.endReplaceGroup()
            } else {
                // Leaves an 18 dp gap when the ads link is hidden, in its own replace group so the
                // two alternatives never share slots.
                composer.startReplaceGroup(-93965178)
                LayoutHelpers.spacer(composer, root.height(18.dp))
                composer.endReplaceGroup()
            }
            val start = 11.dp
            val bottom = 25.dp
            // changed 8 leaves both callback slots of policyRow at zero, so both link lambdas are
            // checked through composer.changed.
            policyRow(
                viewModel,
                root.padding(start = start, end = 11.dp, bottom = bottom),
                onOpenTerms, onOpenPolicy, composer, 8
            )
            composer.endNode()
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PaywallActionFunction(
                    modifier, viewModel, onContinue, onContinueWithAd, onOpenTerms, onOpenPolicy, changed
                )::invoke)
            }
        }

        // Emits a column, 10 dp between items, with one packageItem for each of weekly, monthly,
        // quarterly, yearly and lifetime that the config defines, always in that order. Each block
        // has its own replace group, so a missing package leaves the others' slots in place. An
        // item is selected when its idPackage equals the packageId in the state collected from
        // viewModel.packageStateFlow.
        @JvmStatic
        fun packageList(viewModel: PackageInstallViewModel, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1922804860)
            val selection: State<PackageState> = composer.runComposable { viewModel.packageStateFlow.collectAsState() }
            val root = UiModifier
            val spacing = 10.dp
            val measurePolicy = ColumnLayout.measurePolicy(Arrangement.spacedBy(spacing), Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(root)
            val uiNode = UiNodeHolder.instance
            val factory = UiNodeOps.nodeFactory
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val keySetter = NodeUpdater.setPolicyAndLocals(uiNode, composer, measurePolicy, composer, localMap)
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, keySetter)
            }
            LayoutHelpers.setValue(composer, materialized, UiNodeOps.setModifier)
            val state = viewModel.stateHolder

            val weekly = (state.config as VslPayWallConfig?)?.packages?.weekly
            composer.startReplaceGroup(-1617233735)
            if (weekly != null) {
                // requestInstall runs as part of composition, so it is called again with the same
                // id on every pass through this block; the lifetime block passes 1 where the
                // others pass 2.
                viewModel.requestInstall(2, weekly.idPackage)
                val isSelected = (selection.value as PackageState).packageId == weekly.idPackage
                // toInt truncates the discount for display; the original-price factor below uses
                // the untruncated value.
                val discount = weekly.discount.toInt()
                val titleSystem = state.system as VslPayWallSystem?
                val titleColor = if (titleSystem != null) {
                    (state.config as VslPayWallConfig?)?.packages?.weekly?.getTitleColor(titleSystem)
                        ?.let { parseColor(it) } ?: ColorValue.UNSPECIFIED
                } else {
                    ColorValue.UNSPECIFIED
                }
                val weeklySubtitleContent = weekly.weeklySubtitleContent ?: ""
                val subtitleSystem = state.system as VslPayWallSystem?
                val subtitleColor = if (subtitleSystem != null) {
                    (state.config as VslPayWallConfig?)?.packages?.weekly?.getSubtitleColor(subtitleSystem)
                        ?.let { parseColor(it) } ?: ColorValue.UNSPECIFIED
                } else {
                    ColorValue.UNSPECIFIED
                }
                // Both prices need a system and are empty strings without one; the formatted price
                // comes from PurchaseManager for the package id.
                val price = if (state.system as VslPayWallSystem? != null) {
                    (state.config as VslPayWallConfig?)?.packages?.weekly?.idPackage
                        ?.let { PurchaseManager.getInstance().formattedPrice(it) } ?: ""
                } else {
                    ""
                }
                // The factor passed is 1 minus discount over 100, so discount 30 gives about 0.7
                // and discount 0 gives 1.0.
                val originalPrice = if (state.system as VslPayWallSystem? != null) {
                    (state.config as VslPayWallConfig?)?.packages?.weekly
                        ?.let { AppHelpers.originalPrice(it.idPackage, 2, 1.0 - it.discount / 100.0f) } ?: ""
                } else {
                    ""
                }
                val selectedColor = state.selectedColor()
                val selectedBackground = state.selectedBackground()
                // Label and unit strings are fixed English text here rather than resources; the
                // lifetime item passes an empty unit.
                PayWallComponents.packageItem(
                    BillingClickAction(4, viewModel, weekly), isSelected, discount, "Weekly", "week", titleColor,
                    weeklySubtitleContent, subtitleColor, selectedColor, price, originalPrice, selectedBackground,
                    composer, 27648
                )
            }
            composer.endReplaceGroup()

            val monthly = (state.config as VslPayWallConfig?)?.packages?.monthly
            composer.startReplaceGroup(-1617197952)
            if (monthly != null) {
                viewModel.requestInstall(2, monthly.idPackage)
                val isSelected = (selection.value as PackageState).packageId == monthly.idPackage
                val discount = monthly.discount.toInt()
                val titleSystem = state.system as VslPayWallSystem?
                val titleColor = if (titleSystem != null) {
                    (state.config as VslPayWallConfig?)?.packages?.monthly?.getTitleColor(titleSystem)
                        ?.let { parseColor(it) } ?: ColorValue.UNSPECIFIED
                } else {
                    ColorValue.UNSPECIFIED
                }
                val monthlySubtitleContent = monthly.monthlySubtitleContent ?: ""
                val subtitleSystem = state.system as VslPayWallSystem?
                val subtitleColor = if (subtitleSystem != null) {
                    (state.config as VslPayWallConfig?)?.packages?.monthly?.getSubtitleColor(subtitleSystem)
                        ?.let { parseColor(it) } ?: ColorValue.UNSPECIFIED
                } else {
                    ColorValue.UNSPECIFIED
                }
                val price = if (state.system as VslPayWallSystem? != null) {
                    (state.config as VslPayWallConfig?)?.packages?.monthly?.idPackage
                        ?.let { PurchaseManager.getInstance().formattedPrice(it) } ?: ""
                } else {
                    ""
                }
                val originalPrice = if (state.system as VslPayWallSystem? != null) {
                    (state.config as VslPayWallConfig?)?.packages?.monthly
                        ?.let { AppHelpers.originalPrice(it.idPackage, 2, 1.0 - it.discount / 100.0f) } ?: ""
                } else {
                    ""
                }
                val selectedColor = state.selectedColor()
                val selectedBackground = state.selectedBackground()
                PayWallComponents.packageItem(
                    BillingClickAction(0, viewModel, monthly), isSelected, discount, "Monthly", "month", titleColor,
                    monthlySubtitleContent, subtitleColor, selectedColor, price, originalPrice, selectedBackground,
                    composer, 27648
                )
            }
            composer.endReplaceGroup()

            val quarterly = (state.config as VslPayWallConfig?)?.packages?.quarterly
            composer.startReplaceGroup(-1617161874)
            if (quarterly != null) {
                viewModel.requestInstall(2, quarterly.idPackage)
                val isSelected = (selection.value as PackageState).packageId == quarterly.idPackage
                val discount = quarterly.discount.toInt()
                val titleSystem = state.system as VslPayWallSystem?
                val titleColor = if (titleSystem != null) {
                    (state.config as VslPayWallConfig?)?.packages?.quarterly?.getTitleColor(titleSystem)
                        ?.let { parseColor(it) } ?: ColorValue.UNSPECIFIED
                } else {
                    ColorValue.UNSPECIFIED
                }
                val quarterlySubtitleContent = quarterly.quarterlySubtitleContent ?: ""
                val subtitleSystem = state.system as VslPayWallSystem?
                val subtitleColor = if (subtitleSystem != null) {
                    (state.config as VslPayWallConfig?)?.packages?.quarterly?.getSubtitleColor(subtitleSystem)
                        ?.let { parseColor(it) } ?: ColorValue.UNSPECIFIED
                } else {
                    ColorValue.UNSPECIFIED
                }
                val price = if (state.system as VslPayWallSystem? != null) {
                    (state.config as VslPayWallConfig?)?.packages?.quarterly?.idPackage
                        ?.let { PurchaseManager.getInstance().formattedPrice(it) } ?: ""
                } else {
                    ""
                }
                val originalPrice = if (state.system as VslPayWallSystem? != null) {
                    (state.config as VslPayWallConfig?)?.packages?.quarterly
                        ?.let { AppHelpers.originalPrice(it.idPackage, 2, 1.0 - it.discount / 100.0f) } ?: ""
                } else {
                    ""
                }
                val selectedColor = state.selectedColor()
                val selectedBackground = state.selectedBackground()
                PayWallComponents.packageItem(
                    BillingClickAction(1, viewModel, quarterly), isSelected, discount, "Quarterly", "quarter", titleColor,
                    quarterlySubtitleContent, subtitleColor, selectedColor, price, originalPrice, selectedBackground,
                    composer, 27648
                )
            }
            composer.endReplaceGroup()

            val yearly = (state.config as VslPayWallConfig?)?.packages?.yearly
            composer.startReplaceGroup(-1617125511)
            if (yearly != null) {
                viewModel.requestInstall(2, yearly.idPackage)
                val isSelected = (selection.value as PackageState).packageId == yearly.idPackage
                val discount = yearly.discount.toInt()
                val titleSystem = state.system as VslPayWallSystem?
                val titleColor = if (titleSystem != null) {
                    (state.config as VslPayWallConfig?)?.packages?.yearly?.getTitleColor(titleSystem)
                        ?.let { parseColor(it) } ?: ColorValue.UNSPECIFIED
                } else {
                    ColorValue.UNSPECIFIED
                }
                val yearlySubtitleContent = yearly.yearlySubtitleContent ?: ""
                val subtitleSystem = state.system as VslPayWallSystem?
                val subtitleColor = if (subtitleSystem != null) {
                    (state.config as VslPayWallConfig?)?.packages?.yearly?.getSubtitleColor(subtitleSystem)
                        ?.let { parseColor(it) } ?: ColorValue.UNSPECIFIED
                } else {
                    ColorValue.UNSPECIFIED
                }
                val price = if (state.system as VslPayWallSystem? != null) {
                    (state.config as VslPayWallConfig?)?.packages?.yearly?.idPackage
                        ?.let { PurchaseManager.getInstance().formattedPrice(it) } ?: ""
                } else {
                    ""
                }
                val originalPrice = if (state.system as VslPayWallSystem? != null) {
                    (state.config as VslPayWallConfig?)?.packages?.yearly
                        ?.let { AppHelpers.originalPrice(it.idPackage, 2, 1.0 - it.discount / 100.0f) } ?: ""
                } else {
                    ""
                }
                val selectedColor = state.selectedColor()
                val selectedBackground = state.selectedBackground()
                PayWallComponents.packageItem(
                    BillingClickAction(2, viewModel, yearly), isSelected, discount, "Yearly", "year", titleColor,
                    yearlySubtitleContent, subtitleColor, selectedColor, price, originalPrice, selectedBackground,
                    composer, 27648
                )
            }
            composer.endReplaceGroup()

            val lifetime = (state.config as VslPayWallConfig?)?.packages?.lifetime
            composer.startReplaceGroup(-1617089703)
            if (lifetime != null) {
                viewModel.requestInstall(1, lifetime.idPackage)
                val isSelected = (selection.value as PackageState).packageId == lifetime.idPackage
                val discount = lifetime.discount.toInt()
                val titleSystem = state.system as VslPayWallSystem?
                val titleColor = if (titleSystem != null) {
                    (state.config as VslPayWallConfig?)?.packages?.lifetime?.getTitleColor(titleSystem)
                        ?.let { parseColor(it) } ?: ColorValue.UNSPECIFIED
                } else {
                    ColorValue.UNSPECIFIED
                }
                val lifetimeSubtitleContent = lifetime.lifetimeSubtitleContent ?: ""
                val subtitleSystem = state.system as VslPayWallSystem?
                val subtitleColor = if (subtitleSystem != null) {
                    (state.config as VslPayWallConfig?)?.packages?.lifetime?.getSubtitleColor(subtitleSystem)
                        ?.let { parseColor(it) } ?: ColorValue.UNSPECIFIED
                } else {
                    ColorValue.UNSPECIFIED
                }
                // Lifetime is priced from the product's one-time offer: an id missing from
                // productDetailsMap gives an empty string, and a known product without a one-time
                // offer gives null, which also ends up as an empty string.
                val price = if (state.system as VslPayWallSystem? != null) {
                    val idPackage = (state.config as VslPayWallConfig?)?.packages?.lifetime?.idPackage
                    val resolved: String? = if (idPackage != null) {
                        val product = PurchaseManager.getInstance().productDetailsMap.get(idPackage)
                        if (product == null) "" else product.oneTimePurchaseOfferDetails?.formattedPrice
                    } else {
                        null
                    }
                    resolved ?: ""
                } else {
                    ""
                }
                val originalPrice = if (state.system as VslPayWallSystem? != null) {
                    (state.config as VslPayWallConfig?)?.packages?.lifetime
                        ?.let { AppHelpers.originalPrice(it.idPackage, 1, 1.0 - it.discount / 100.0f) } ?: ""
                } else {
                    ""
                }
                val selectedColor = state.selectedColor()
                val selectedBackground = state.selectedBackground()
                PayWallComponents.packageItem(
                    BillingClickAction(3, viewModel, lifetime), isSelected, discount, "Lifetime", "", titleColor,
                    lifetimeSubtitleContent, subtitleColor, selectedColor, price, originalPrice, selectedBackground,
                    composer, 27648
                )
            }
            composer.endReplaceGroup()
            composer.endNode()
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(EventListener(changed, 0, viewModel)::invoke)
            }
        }

        // Builds the item class that type equals exactly; subclasses of either class and every
        // other type give null. Both constructors take display name, flag resource and code in
        // that order, the reverse of this function's first parameters.
        @JvmStatic
        fun createLanguageItem(
            lang: String,
            displayName: String,
            flagRes: Int?,
            type: KClass<*>
        ): LanguageItem? {
            return when (type) {
                LanguageOption::class -> LanguageOption(displayName, flagRes, lang)
                OnboardingLanguageOption::class -> OnboardingLanguageOption(displayName, flagRes, lang)
                else -> null
            }
        }

        // Reads the presence flag written ahead of the object: non-zero means the creator reads
        // the object from the parcel's current position, zero means null and nothing more is
        // consumed. The writer must use the same int-then-object layout, or every later read in
        // the parcel shifts.
        @JvmStatic
        fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            return if (parcel.readInt() != 0) {
                creator.createFromParcel(parcel)
            } else {
                null
            }
        }

        // Runs its setup only on the first call; isActivated is set before the setup starts, so
        // later calls return without touching anything. Setup stores a VolumeContentObserver on
        // the AdSessionRegistry, registers ActivityTracker for activity callbacks when the
        // application context is an Application, and records density, window manager and context
        // on measurementState.
        @JvmStatic
        fun activateMeasurement(context: Context) {
            val state = measurementState
            val applicationContext = context.applicationContext
            // requireNotNull throws IllegalArgumentException with this message when the context
            // has no application context.
            requireNotNull(applicationContext) { "Application Context cannot be null" }
            if (!state.isActivated) {
                state.isActivated = true
                val registry = AdSessionRegistry.getInstance()
                val factory = VolumeCalculator()
                // The no-argument Handler binds to the calling thread's Looper, so the first call
                // must come from a thread that has one, such as the main thread, or the
                // constructor throws.
                val handler = Handler()
                registry.volumeObserver = VolumeContentObserver(handler, applicationContext, factory, registry)
                val tracker = ActivityTracker.instance
                if (applicationContext is Application) {
                    applicationContext.registerActivityLifecycleCallbacks(tracker)
                }
                state.density = applicationContext.resources.displayMetrics.density
                state.windowManager = applicationContext.getSystemService("window") as WindowManager?
                state.context = applicationContext.applicationContext
            }
        }

        // Expands run lengths into dest starting at destStartIndex, alternating true and false and
        // beginning with initialState, and returns the sum of the runs. Example: src [2, 1, 3]
        // with initialState true writes T T F T T T and returns 6. A zero run writes nothing but
        // still flips the state, and dest must have room for the whole sum or the write throws
        // ArrayIndexOutOfBoundsException.
        @JvmStatic
        fun fillBooleanRuns(
            destBooleanArray: BooleanArray, destStartIndex: Int,
            srcIntArray: IntArray, initialState: Boolean
        ): Int {
            var destIndex = destStartIndex
            var state = initialState
            var total = 0
            for (count in srcIntArray) {
                var i = 0
                while (i < count) {
                    destBooleanArray[destIndex] = state
                    destIndex++
                    i++
                }
                total += count
                state = !state
            }
            return total
        }

        // Tells whether rect1 beats rect2 as the next focus target from source. It is false unless
        // rect1 overlaps source's beam (isOnSide) and rect2 does not. rect1 then wins at once if
        // rect2 does not lie wholly beyond source's leading edge; otherwise, for 5 and 6, it wins
        // only if its gap to source is smaller than rect2's far-edge distance floored at 1, and
        // for 3 and 4 being in the beam is enough.
        @JvmStatic
        fun isBetterCandidate(source: Rect, rect1: Rect, rect2: Rect, direction: Int): Boolean {
            if (!isOnSide(direction, rect2, source) && isOnSide(direction, rect1, source)) {
                val rect2Top = rect2.top
                val rect2Bottom = rect2.bottom
                val rect2Left = rect2.left
                val rect2Right = rect2.right
                val sourceBottom = source.bottom
                val sourceTop = source.top
                val sourceRight = source.right
                val sourceLeft = source.left
                // The arithmetic ties each value to an edge: 3 measures leftward from source.left,
                // 4 rightward from source.right, 5 upward from source.top and 6 downward from
                // source.bottom; any other value throws IllegalStateException.
                if (direction == 3) {
                    if (!(sourceLeft >= rect2Right)) {
                        return true
                    }
                } else if (direction == 4) {
                    if (!(sourceRight <= rect2Left)) {
                        return true
                    }
                } else if (direction == 5) {
                    if (!(sourceTop >= rect2Bottom)) {
                        return true
                    }
                } else {
                    if (direction != 6) {
                        throw IllegalStateException("This function should only be used for 2-D focus search")
                    }
                    if (!(sourceBottom <= rect2Top)) {
                        return true
                    }
                }
                if (direction != 3 && direction != 4) {
                    val distance: Float = if (direction == 3) {
                        sourceLeft - rect1.right
                    } else if (direction == 4) {
                        rect1.left - sourceRight
                    } else if (direction == 5) {
                        sourceTop - rect1.bottom
                    } else {
                        if (direction != 6) {
                            throw IllegalStateException("This function should only be used for 2-D focus search")
                        }
                        rect1.top - sourceBottom
                    }
                    // A negative gap, with rect1 overlapping source, counts as 0. Worked case for
                    // 5: source.top 100 and rect1.bottom 80 give a gap of 20; rect2.top 30 gives a
                    // far-edge distance of 70, and 20 < 70 so rect1 wins. With rect2.top 90 the
                    // far-edge distance is 10 and rect1 loses.
                    val majorAxisDistance = Math.max(0.0f, distance)
                    val farEdgeDistance: Float = if (direction == 3) {
                        sourceLeft - rect2Left
                    } else if (direction == 4) {
                        rect2Right - sourceRight
                    } else if (direction == 5) {
                        sourceTop - rect2Top
                    } else {
                        if (direction != 6) {
                            throw IllegalStateException("This function should only be used for 2-D focus search")
                        }
                        rect2Bottom - sourceBottom
                    }
                    if (!(majorAxisDistance < Math.max(1.0f, farEdgeDistance))) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        // Clears focus from node and, for an ActiveParent, from its whole active chain, deepest
        // first: the active child is cleared recursively before node turns Inactive. Captured
        // holds unless forced, and a refusal anywhere down the chain leaves node unchanged and
        // returns false. Each state change is followed by invalidateFocus, and an Inactive node
        // reports success with no change.
        @JvmStatic
        fun clearFocus(node: FocusTargetNode, forced: Boolean): Boolean {
            return when (node.focusState) {
                FocusStateImpl.Active -> {
                    node.focusState = FocusStateImpl.Inactive
                    node.invalidateFocus()
                    true
                }

                FocusStateImpl.Captured -> {
                    if (forced) {
                        node.focusState = FocusStateImpl.Inactive
                        node.invalidateFocus()
                    }
                    forced
                }

                FocusStateImpl.ActiveParent -> {
                    val child = node.activeChild
                    if (if (child != null) clearFocus(child, forced) else true) {
                        node.focusState = FocusStateImpl.Inactive
                        node.invalidateFocus()
                        true
                    } else {
                        false
                    }
                }

                FocusStateImpl.Inactive -> true
            }
        }

        // Beam test: for 3 and 4 rect must overlap source's vertical span, for 5 and 6 its
        // horizontal span, with strict inequalities so touching edges do not count. Example for 3:
        // source top 0 and bottom 10 with rect top 10 and bottom 20 gives 10 < 10, false, so rect
        // is outside the beam.
        @JvmStatic
        fun isOnSide(direction: Int, rect: Rect, source: Rect): Boolean {
            if (direction == 3 || direction == 4) {
                val top = source.top
                if (!(rect.bottom > top) || !(rect.top < source.bottom)) {
                    return false
                }
            } else {
                if (direction != 5 && direction != 6) {
                    throw IllegalStateException("This function should only be used for 2-D focus search")
                }
                val left = source.left
                if (!(rect.right > left) || !(rect.left < source.right)) {
                    return false
                }
            }
            return true
        }

        // Closes closeable after a block that ended with cause, or ended normally when cause is
        // null. Without a cause a failing close propagates; with one, the close failure is added
        // to cause as suppressed so the original stays primary. cause itself is never rethrown
        // here, so the caller must do that, and a null closeable does nothing.
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }

        // Searches node's focusable children first; if that fails, it asks node to search beyond
        // its bounds, which can bring more content in, and repeats the child search after each
        // step. The takeIf returns null to keep going while nothing is found and more content
        // remains, and stops on a hit or when content runs out. A null overall result is reported
        // as false.
        @JvmStatic
        fun searchWithFallback(direction: Int, callback: Function1<Any?, *>, node: FocusTargetNode, rect: Rect): Boolean {
            if (searchFocusableChildren(direction, callback, node, rect)) {
                return true
            }
            val result = node.searchBeyondBounds(FocusDirection(direction)) {
                searchFocusableChildren(direction, callback, node, rect).takeIf { it || !hasMoreContent }
            }
            if (result != null) {
                return result
            }
            return false
        }

        // Collects into result the nearest FocusTargetNodes below target, depth first in child
        // order. A head whose aggregate kind set lacks bit 0x400 has no matching node in its
        // chain, so its child layout nodes are queued directly. Otherwise the chain is walked to
        // the first node with the bit, delegates are expanded, and the branch ends there; deeper
        // targets are reached only through the recursion for targets that cannot focus.
        @JvmStatic
        fun collectChildren(target: FocusTargetNode, result: MutableVector<FocusTargetNode>) {
            val start = target.node
            if (!start.isAttached) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            val branches = MutableVector<UiModifier.Node>(16)
            val firstChild = start.child
            if (firstChild == null) {
                // When target is the last node of its chain, the search starts at its layout
                // node's children; pushing them in reverse means popping from the end visits them
                // first to last.
                start.requireLayoutNode()._children.forEachReversed { branches.add(it.nodes.head) }
            } else {
                branches.add(firstChild)
            }
            while (branches.isNotEmpty()) {
                val branchHead = branches.removeAt(branches.size - 1) as UiModifier.Node
                if ((branchHead.aggregateChildKindSet and 0x400) == 0) {
                    branchHead.requireLayoutNode()._children.forEachReversed { branches.add(it.nodes.head) }
                    continue
                }
                var branch: UiModifier.Node? = branchHead
                while (branch != null) {
                    if ((branch.kindSet and 0x400) != 0) {
                        var stack: MutableVector<UiModifier.Node>? = null
                        while (branch != null) {
                            if (branch is FocusTargetNode) {
                                val focusNode: FocusTargetNode = branch
                                // Detached nodes and nodes of deactivated layouts are skipped. A
                                // target that cannot focus is not added; its own children are
                                // collected in its place through recursion.
                                if (focusNode.isAttached && !focusNode.requireLayoutNode().isDeactivated) {
                                    if (focusNode.fetchFocusProperties().canFocus) {
                                        result.add(focusNode)
                                    } else {
                                        collectChildren(focusNode, result)
                                    }
                                }
                            } else if ((branch.kindSet and 0x400) != 0 && branch is DelegatingNode) {
                                // A delegating node with exactly one delegate carrying the bit is
                                // followed in place, and the continue re-examines that delegate;
                                // with several, all of them go onto a local stack and are handled
                                // one by one.
                                var delegate: UiModifier.Node? = branch.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++count == 1) {
                                            branch = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector<UiModifier.Node>(16)
                                            }
                                            if (branch != null) {
                                                stack.add(branch)
                                                branch = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // When the local stack is empty or was never created, branch becomes
                            // null and the inner walk ends.
                            branch = stack?.let { if (it.isNotEmpty()) it.removeAt(it.lastIndex) else null }
                        }
                        // Once a chain holds a matching node the branch is finished: layout nodes
                        // below it are not queued.
                        break
                    }
                    branch = branch.child
                }
            }
        }

        // Returns the best eligible candidate in direction from searchRect, or null when none lies
        // that way. A candidate replaces the current best if the best is not in direction, if the
        // candidate wins by beam in isBetterCandidate, or if neither wins by beam and its
        // focusScore is strictly lower; ties keep the earlier node.
        @JvmStatic
        fun findNextFocusable(
            focusableChildNodes: MutableVector<FocusTargetNode>,
            searchRect: Rect,
            direction: Int
        ): FocusTargetNode? {
            // The starting best is searchRect moved one full size plus one pixel against the
            // direction, which never passes isInDirection, so the first in-direction candidate
            // always replaces it. Example for 3 with searchRect from x 0 to 10: the start bounds
            // span 11 to 21, to the right, and fail the leftward test.
            var bestCandidateBounds: Rect = if (direction == 3) {
                searchRect.translate(searchRect.width + 1, 0.0f)
            } else if (direction == 4) {
                searchRect.translate(-(searchRect.width + 1), 0.0f)
            } else if (direction == 5) {
                searchRect.translate(0.0f, searchRect.height + 1)
            } else {
                if (direction != 6) {
                    throw IllegalStateException("This function should only be used for 2-D focus search")
                }
                searchRect.translate(0.0f, -(searchRect.height + 1))
            }
            val count = focusableChildNodes.size
            var focusedCandidate: FocusTargetNode? = null
            if (count > 0) {
                val nodes = focusableChildNodes.content
                var index = 0
                do {
                    val node = nodes[index] as FocusTargetNode
                    if (node.isEligibleForFocusSearch) {
                        val candidateBounds = node.focusRect()
                        if (isInDirection(direction, candidateBounds, searchRect) &&
                            (!isInDirection(direction, bestCandidateBounds, searchRect) ||
                                isBetterCandidate(searchRect, candidateBounds, bestCandidateBounds, direction) ||
                                !isBetterCandidate(searchRect, bestCandidateBounds, candidateBounds, direction) &&
                                focusScore(direction, searchRect, candidateBounds) <
                                focusScore(direction, searchRect, bestCandidateBounds))
                        ) {
                            focusedCandidate = node
                            bestCandidateBounds = candidateBounds
                        }
                    }
                } while (++index < count)
            }
            return focusedCandidate
        }

        // Moves focus among node's own children. With no candidates it returns false; with exactly
        // one it hands that node to searchBlock whatever the direction. With several, 7 is treated
        // as 4 and the search starts from a zero-size point: node's top-left corner for 4 and 6,
        // its bottom-right for 3 and 5, so every child lies on the searched side of that point.
        // searchBlock must return a Boolean, as its result is cast.
        @JvmStatic
        fun focusSearch(node: FocusTargetNode, focusDirection: Int, searchBlock: Function1<Any?, *>): Boolean {
            var direction = focusDirection
            val searchNodes = MutableVector<FocusTargetNode>(16)
            collectChildren(node, searchNodes)
            if (searchNodes.size <= 1) {
                val destination = (if (searchNodes.isEmpty()) null else searchNodes.content[0]) as FocusTargetNode?
                if (destination != null) {
                    return searchBlock.invoke(destination) as Boolean
                }
            } else {
                if (direction == 7) {
                    direction = 4
                }
                val searchRect: Rect
                if (direction == 4 || direction == 6) {
                    val bounds = node.focusRect()
                    val top = bounds.top
                    val left = bounds.left
                    searchRect = Rect(left, top, left, top)
                } else {
                    if (direction != 3 && direction != 5) {
                        throw IllegalStateException("This function should only be used for 2-D focus search")
                    }
                    val bounds = node.focusRect()
                    val bottom = bounds.bottom
                    val right = bounds.right
                    searchRect = Rect(right, bottom, right, bottom)
                }
                val destination = findNextFocusable(searchNodes, searchRect, direction)
                if (destination != null) {
                    return searchBlock.invoke(destination) as Boolean
                }
            }
            return false
        }

        // Falls back when value is null or not a colour Color.parseColor reads.
        @JvmStatic
        fun valueOrDefault(value: String?, defaultValue: String): String {
            if (value == null || runCatching { Color.parseColor(value) }.isFailure) {
                return defaultValue
            }
            return value
        }

        // Smaller of rect[2] − rect[0] and rect[3] − rect[1]; [0, 0, 30, 20] gives 20. The array
        // needs at least four entries, and swapped corners give a negative result.
        @JvmStatic
        fun minSide(rect: IntArray): Int {
            return Math.min(rect[2] - rect[0], rect[3] - rect[1])
        }

        // Placements 0, 1 and 3 each read two remote flags: one decides whether all adUnitIds are
        // used or only the last, the other sets the enable flag. Any other placement uses every id
        // with the flag false. The id count picks the unit type: two gives AdUnitIdDouble, three
        // AdUnitIdTriple, and one or four and more AdUnitIdSingle with the first id only. The
        // preload key ends with placement + 1, so placement 0 gives a key ending in _1.
        @JvmStatic
        fun createAdRequest(
            configPlacementId: Int,
            currentScreenId: Int,
            adUnitIds: List<String>,
        ): NativeConfig {
            val selection: Pair<List<String>, Boolean> = when (configPlacementId) {
                0 -> {
                    val flags = RemoteFlags.flags
                    // With an empty list and this flag off, last() throws NoSuchElementException
                    // before the empty check below is reached.
                    val ids = if (!flags.isEnabled(Show301Onb1NativeHighFlag.INSTANCE)) listOf(adUnitIds.last()) else adUnitIds
                    Pair(ids, flags.isEnabled(Show301Onb1NativeFlag.INSTANCE))
                }

                1 -> {
                    val flags = RemoteFlags.flags
                    val ids = if (!flags.isEnabled(Show302Onb2NativeHighFlag.SHOW_302_ONB2_N_NATIVE_HIGH)) listOf(adUnitIds.last()) else adUnitIds
                    Pair(ids, flags.isEnabled(NativeOnboardingFlag.INSTANCE))
                }

                3 -> {
                    val flags = RemoteFlags.flags
                    val ids = if (!flags.isEnabled(ObContent4FloorFlag.INSTANCE)) listOf(adUnitIds.last()) else adUnitIds
                    Pair(ids, flags.isEnabled(Show304Onb4NativeFlag.INSTANCE))
                }

                else -> Pair(adUnitIds, false)
            }
            val (ids, isEnable) = selection
            val ads: Array<String> = ids.toTypedArray()
            if (ads.isEmpty()) {
                // A bare Throwable is thrown here, which a catch of Exception does not intercept.
                throw Throwable("No ad unit id provided")
            }
            val adUnits: AdParcelable = when (ads.size) {
                2 -> AdUnitIdDouble(ads[0], ads[1])
                3 -> AdUnitIdTriple(ads[0], ads[1], ads[2])
                else -> AdUnitIdSingle(ads[0])
            }
            val idName = "PRELOAD_KEY_OB_CONTENT_BY_INDEX_" + (configPlacementId + 1)
            return NativeConfig(adUnits, currentScreenId, null, true, idName, isEnable)
        }

        // Returns the lifecycle's single coroutine scope, creating it on first use. A new scope
        // gets a SupervisorJob, so one failed child does not cancel the others, and runs on
        // Dispatchers.Main.immediate. compareAndSet from null lets exactly one thread's scope win,
        // and only the winner calls register; a losing scope is dropped, and the outer loop then
        // returns the scope the other thread stored.
        @JvmStatic
        fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope {
            val lifecycle = owner.lifecycle
            while (true) {
                val existing = lifecycle.internalScopeRef.get() as LifecycleCoroutineScope?
                if (existing != null) {
                    return existing
                }
                val job = SupervisorJob()
                val context: CoroutineContext =
                    job + Dispatchers.Main.immediate
                val newScope = LifecycleCoroutineScopeImpl(lifecycle, context)
                val reference = lifecycle.internalScopeRef
                // The swap is retried only while the slot is still empty; once anything is stored,
                // the outer loop reads and returns it.
                do {
                    if (reference.compareAndSet(null, newScope)) {
                        newScope.register()
                        return newScope
                    }
                } while (reference.get() == null)
            }
        }

        // Uses the first full-screen onboarding item and returns null if there is none. Keys must match
        // exactly: _2FLOOR uses id 0, _2FLOOR_1 id 1, _2FLOOR_2 id 2 and any other key id 3. The
        // fallback therefore needs four ids.
        @JvmStatic
        fun findPreloadedAd(preloadKey: String): NativeConfig? {
            val iterator = AppInitializer.getConfig().onboardingConfig.listOnboarding.iterator()
            var found: Any? = null
            while (iterator.hasNext()) {
                val next = iterator.next()
                if ((next as OnboardingItem) is OnboardingAdFullScreen) {
                    found = next
                    break
                }
            }
            val placement = found as OnboardingItem? ?: return null
            val flags = RemoteFlags.flags
            val selection: Pair<Any?, Boolean> = when (preloadKey) {
                "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR" ->
                    Pair(placement.nativeAdData.nativeAdIds.get(0), flags.isEnabled(OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG))

                "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2" ->
                    Pair(placement.nativeAdData.nativeAdIds.get(2), flags.isEnabled(NativeObFullScr2Flag.INSTANCE))

                "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1" ->
                    Pair(placement.nativeAdData.nativeAdIds.get(1), flags.isEnabled(SubscriptionPlanYearly.INSTANCE))

                else ->
                    Pair(placement.nativeAdData.nativeAdIds.get(3), flags.isEnabled(NativeObFullScr3Flag.INSTANCE))
            }
            // The chosen id is cast to String, so a non-String entry at that index throws
            // ClassCastException.
            val adUnitId = selection.first as String
            val isEnable = selection.second
            val loader = AdUnitIdSingle(adUnitId)
            val layoutRes = placement.nativeAdData.layoutId
            // The layout id goes into the slot where createAdRequest passes the screen id, and the
            // preload key is reused as the config's name.
            return NativeConfig(loader, layoutRes, null, true, preloadKey, isEnable)
        }

        // Maps a colour name from the paywall config to a value from system.objectColor: a
        // Gradiant for "gradiant", a NewGradiant for "new_gradiant" and a colour string for
        // "primary" and "secondary". Missing values fall back to black in the same shape, and any
        // other name, including null, gives "#000000". The return type is Any, so callers must
        // branch on the runtime type, as purchaseSection does for its button fill.
        @JvmStatic
        fun resolveBackground(colorName: String?, system: VslPayWallSystem): Any {
            return when (colorName) {
                "gradiant" -> system.objectColor?.gradiant
                    ?: Gradiant("#000000", "#000000")

                "primary" -> system.objectColor?.primaryColor
                    ?: "#000000"

                "secondary" -> system.objectColor?.secondaryColor
                    ?: "#000000"

                "new_gradiant" -> system.objectColor?.newGradiant
                    ?: NewGradiant("#000000", "#000000")

                else -> "#000000"
            }
        }

        // Maps each language code to an item in the same order, with a display name from resources
        // and a flag drawable. Codes are matched exactly, so a variant such as "en_US" falls to
        // the default, which is the en-US entry; several English codes share one display name and
        // differ only in flag. The list can hold nulls when clazz is neither supported item class.
        @JvmStatic
        fun mapLanguagesToItems(context: Context, listLangCode: ArrayList<String>, clazz: KClass<*>): ArrayList<LanguageItem?> {
            val languages = ArrayList<LanguageItem?>(listLangCode.map { langCode ->
                when (langCode) {
                    "en-GB" -> createLanguageItem("en-GB", context.getString(R.string.language_english), R.drawable.ic_language_gb, clazz)
                    "es" -> createLanguageItem("es", context.getString(R.string.language_spanish), R.drawable.ic_language_es, clazz)
                    "fr" -> createLanguageItem("fr", context.getString(R.string.language_french), R.drawable.ic_language_fr, clazz)
                    "ru" -> createLanguageItem("ru", context.getString(R.string.language_rusian), R.drawable.ic_language_ru, clazz)
                    "pt-BR" -> createLanguageItem("pt-BR", context.getString(R.string.language_portuguese), R.drawable.ic_language_br, clazz)
                    "hi" -> createLanguageItem("hi", context.getString(R.string.language_hindi), R.drawable.ic_language_hi, clazz)
                    "en-US" -> createLanguageItem("en-US", context.getString(R.string.language_english), R.drawable.ic_language_us, clazz)
                    "in" -> createLanguageItem("in", context.getString(R.string.language_indo), R.drawable.ic_language_in, clazz)
                    "en-CA" -> createLanguageItem("en-CA", context.getString(R.string.language_english), R.drawable.ic_language_ca, clazz)
                    "ko" -> createLanguageItem("ko", context.getString(R.string.language_korean), R.drawable.ic_language_ko, clazz)
                    "pt-PT" -> createLanguageItem("pt-PT", context.getString(R.string.language_portuguese), R.drawable.ic_language_pt, clazz)
                    "de" -> createLanguageItem("de", context.getString(R.string.language_deutsch), R.drawable.ic_language_de, clazz)
                    "nl" -> createLanguageItem("nl", context.getString(R.string.language_nederlands), R.drawable.ic_language_du, clazz)
                    "af-ZA" -> createLanguageItem("af-ZA", context.getString(R.string.language_afrikaans), R.drawable.ic_language_af, clazz)
                    "zh" -> createLanguageItem("zh", context.getString(R.string.language_china), R.drawable.ic_language_zh, clazz)
                    "en-PH" -> createLanguageItem("en-PH", context.getString(R.string.language_english), R.drawable.ic_language_phi, clazz)
                    "bn" -> createLanguageItem("bn", context.getString(R.string.language_bangladesh), R.drawable.ic_language_bn, clazz)
                    else -> createLanguageItem("en-US", context.getString(R.string.language_english), R.drawable.ic_language_us, clazz)
                }
            })
            return languages
        }

        // Offers exception to every platform handler and then to the current thread's
        // uncaught-exception handler. A handler that throws does not stop the loop: its failure
        // goes to the thread's handler at once, wrapped in a RuntimeException with the original
        // attached as suppressed, unless the handler rethrew the original itself.
        @JvmStatic
        fun handleUncaughtException(context: CoroutineContext, exception: Throwable) {
            @Suppress("UNCHECKED_CAST")
            for (handler in platformExceptionHandlers as Collection<CoroutineExceptionHandler>) {
                try {
                    handler.handleException(context, exception)
                } catch (handlerException: Throwable) {
                    val reported: Throwable
                    if (exception === handlerException) {
                        reported = exception
                    } else {
                        reported = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                        reported.addSuppressed(exception)
                    }
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
                }
            }
            try {
                // Attached only after every handler has run, so handlers see the exception without
                // this diagnostic entry and the final report carries the coroutine context.
                exception.addSuppressed(DiagnosticCoroutineContextException(context))
            } catch (ignored: Throwable) {
                // attaching the context is best effort only
            }
            val currentThread = Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
        }

        // Opens the named preferences file in private mode (0) from the application context, or
        // from context itself when there is none, so callers share one file whichever context they
        // hold.
        @JvmStatic
        fun messagingPreferences(context: Context): SharedPreferences {
            val applicationContext = context.applicationContext
            return (applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", 0)
        }

        // Maps six text colour names to the matching colour from system.textColor; a missing
        // textColor or colour, or any other name, gives "#000000".
        @JvmStatic
        fun resolveTextColor(colorName: String?, system: VslPayWallSystem): String {
            return when (colorName) {
                "text_primary_dark" -> system.textColor?.getTextPrimaryDarkColor()
                    ?: "#000000"

                "text_secondary_dark" -> system.textColor?.getTextSecondaryDarkColor()
                    ?: "#000000"

                "text_primary_light" -> system.textColor?.getTextPrimaryLightColor()
                    ?: "#000000"

                "text_secondary_light" -> system.textColor?.getTextSecondaryLightColor()
                    ?: "#000000"

                "text_disable_light" -> system.textColor?.getTextDisableLightColor()
                    ?: "#000000"

                "text_disable_dark" -> system.textColor?.getTextDisableDarkColor()
                    ?: "#000000"

                else -> "#000000"
            }
        }

        // Registers a read observation of node's focus properties, then moves ActiveParent or
        // Inactive to Active; Active and Captured stay as they are. There is no invalidateFocus
        // here; deactivateNode calls it once its request succeeds.
        @JvmStatic
        fun activateWithFocus(node: FocusTargetNode) {
            node.observeReads { node.fetchFocusProperties() }
            when (node.focusState) {
                FocusStateImpl.ActiveParent, FocusStateImpl.Inactive -> node.focusState = FocusStateImpl.Active
                else -> {}
            }
        }

        // Returns the five bits starting at shift. Example: 182 is 1011 0110 in binary; shr 2
        // gives 45, and 45 and 31 gives 13. For negative values the sign bits shifted in are
        // masked away unless they land inside the five-bit window.
        @JvmStatic
        fun fiveBitsAt(value: Int, shift: Int): Int {
            return (value shr shift) and 0x1f
        }

        // Wraps script in a script tag and places it at the first anchor that succeeds, in this
        // order: after headOpen, before headClose, after bodyOpen, before bodyClose, after
        // htmlOpen, before htmlClose and before doctype. The same comment ranges go to every
        // attempt, and when no anchor takes the tag it is simply prepended to the page.
        @JvmStatic
        fun injectScriptIntoHtml(script: String, html: String): String {
            val scriptTag = "<script type=\"text/javascript\">$script</script>"
            // Empty HTML throws IllegalArgumentException with this message; the tag string has
            // already been built by then.
            require(html.isNotEmpty()) { "HTML is null or empty" }

            // ranges of HTML comments, so the script is not placed inside one
            val commentRanges = ArrayList<IntArray>()
            val length = html.length
            var searchIndex = 0
            while (searchIndex < length) {
                val commentStart = html.indexOf("<!--", searchIndex)
                // Each range is the start of "<!--" and the index of the "-->" that closes it, and
                // scanning resumes past that three-character terminator. An unclosed comment runs
                // to the end of the text and ends the scan. Example: "<!--a-->x" gives [0, 5] and
                // the scan resumes at 8.
                if (commentStart >= 0) {
                    val commentEnd = html.indexOf("-->", commentStart)
                    if (commentEnd >= 0) {
                        commentRanges.add(intArrayOf(commentStart, commentEnd))
                        searchIndex = commentEnd + 3
                        continue
                    }
                    commentRanges.add(intArrayOf(commentStart, length))
                }
                searchIndex = length
            }
            val ranges: Array<IntArray> = commentRanges.toTypedArray()
            // Sized for the tag plus the page with a little spare, so one insertion fits without
            // growing the buffer.
            val builder = StringBuilder(scriptTag.length + html.length + 16)
            if (HtmlInjector.insertAfter(html, builder, HtmlInjector.headOpen, scriptTag, ranges)) {
                return builder.toString()
            }
            if (HtmlInjector.insertBefore(html, builder, HtmlInjector.headClose, scriptTag, ranges)) {
                return builder.toString()
            }
            if (HtmlInjector.insertAfter(html, builder, HtmlInjector.bodyOpen, scriptTag, ranges)) {
                return builder.toString()
            }
            if (HtmlInjector.insertBefore(html, builder, HtmlInjector.bodyClose, scriptTag, ranges)) {
                return builder.toString()
            }
            if (HtmlInjector.insertAfter(html, builder, HtmlInjector.htmlOpen, scriptTag, ranges)) {
                return builder.toString()
            }
            if (HtmlInjector.insertBefore(html, builder, HtmlInjector.htmlClose, scriptTag, ranges)) {
                return builder.toString()
            }
            if (HtmlInjector.insertBefore(html, builder, HtmlInjector.doctype, scriptTag, ranges)) {
                return builder.toString()
            }
            return scriptTag + html
        }

        // Scores candidate against source for one direction, lower being better: the leading-edge
        // gap floored at 0 is the major distance, the gap between centres on the other axis the
        // minor one, and the score is minor² + 13·major². Example for 4: source.right 100 and
        // candidate.left 130 give major 30; centres 10 apart give 100 + 13·900 = 11800. Both
        // distances are truncated to Long before squaring.
        @JvmStatic
        fun focusScore(direction: Int, source: Rect, candidate: Rect): Long {
            val candidateTop = candidate.top
            val candidateLeft = candidate.left
            val leadingEdgeDiff: Float = if (direction == 3) {
                source.left - candidate.right
            } else if (direction == 4) {
                candidateLeft - source.right
            } else if (direction != 5) {
                if (direction != 6) {
                    throw IllegalStateException("This function should only be used for 2-D focus search")
                }
                candidateTop - source.bottom
            } else {
                source.top - candidate.bottom
            }
            val majorAxisDistance = Math.abs(Math.max(0.0f, leadingEdgeDiff)).toLong()
            val sourceCenter: Float
            val candidateCenter: Float
            if (direction == 3 || direction == 4) {
                val half = 2.toFloat()
                sourceCenter = source.height / half + source.top
                candidateCenter = candidate.height / half + candidateTop
            } else {
                if (direction != 5 && direction != 6) {
                    throw IllegalStateException("This function should only be used for 2-D focus search")
                }
                val half = 2.toFloat()
                sourceCenter = source.width / half + source.left
                candidateCenter = candidate.width / half + candidateLeft
            }
            val minorAxisDistance = Math.abs(sourceCenter - candidateCenter).toLong()
            return minorAxisDistance * minorAxisDistance + 13 * majorAxisDistance * majorAxisDistance
        }

        // Tells whether rect lies in direction from focusedRect: it must reach further that way
        // than focusedRect on both edges, with overlap allowed. Example for 3 with focusedRect
        // from 100 to 200: a rect from 50 to 150 qualifies, one from 100 to 150 does not, since
        // its left edge is not strictly further left.
        @JvmStatic
        fun isInDirection(direction: Int, rect: Rect, focusedRect: Rect): Boolean {
            val left = rect.left
            val right = rect.right
            if (direction == 3) {
                val focusedRight = focusedRect.right
                val focusedLeft = focusedRect.left
                if ((focusedRight > right || focusedLeft >= right) && focusedLeft > left) {
                    return true
                }
            } else if (direction == 4) {
                val focusedLeft = focusedRect.left
                val focusedRight = focusedRect.right
                if ((focusedLeft < left || focusedRight <= left) && focusedRight < right) {
                    return true
                }
            } else {
                val top = rect.top
                val bottom = rect.bottom
                if (direction == 5) {
                    val focusedBottom = focusedRect.bottom
                    val focusedTop = focusedRect.top
                    if ((focusedBottom > bottom || focusedTop >= bottom) && focusedTop > top) {
                        return true
                    }
                } else {
                    if (direction != 6) {
                        throw IllegalStateException("This function should only be used for 2-D focus search")
                    }
                    val focusedTop = focusedRect.top
                    val focusedBottom = focusedRect.bottom
                    if ((focusedTop < top || focusedBottom <= top) && focusedBottom < bottom) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun isWebOrAppUrl(url: String?): Boolean {
            return url != null && url.length != 0 &&
                (url.startsWith("app://") || url.startsWith("http://") || url.startsWith("https://") ||
                    url.startsWith("sdk://"))
        }

        // The http and https subset of isWebOrAppUrl, with the same case rule and null handling.
        @JvmStatic
        fun isHttpUrl(url: String?): Boolean {
            return url != null && url.length != 0 &&
                (url.startsWith("http://") || url.startsWith("https://"))
        }

        @JvmStatic
        fun whenCreated(connection: InputConnection?, info: EditorInfo, view: TextView) {
            if (connection != null && info.hintText == null) {
                var parent = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        // Walks down the active chain from node: Active and Inactive give None, Captured gives
        // Cancelled, and an ActiveParent takes its child's result. Any non-None result passes up
        // unchanged. An ActiveParent without an active child throws IllegalArgumentException.
        @JvmStatic
        fun computeFocusStatus(node: FocusTargetNode): CustomDestinationResult {
            return when (node.focusState) {
                FocusStateImpl.Active, FocusStateImpl.Inactive -> CustomDestinationResult.None
                FocusStateImpl.Captured -> CustomDestinationResult.Cancelled
                FocusStateImpl.ActiveParent -> {
                    val child = node.activeChild
                        ?: throw IllegalArgumentException("ActiveParent with no focused child")
                    var status: CustomDestinationResult? = computeFocusStatus(child)
                    val none = CustomDestinationResult.None
                    if (status == none) {
                        status = null
                    }
                    if (status == null) {
                        // The node's exit step is read; the re-entry guard is the focus node's own.
                        node.fetchFocusProperties().onExit
                        return none
                    }
                    status
                }
            }
        }

        @JvmStatic
        fun dispatchClearFocus(node: FocusTargetNode): CustomDestinationResult {
            // The same for the enter step. The result is None in every case.
            node.fetchFocusProperties().onEnter
            return CustomDestinationResult.None
        }

        // Decides whether focus may leave toward node. Active and Captured give None, and an
        // ActiveParent defers to computeFocusStatus on its active child. An Inactive node looks up
        // its nearest ancestor focus target: none gives None, an Active ancestor goes through
        // dispatchClearFocus, a Captured one gives Cancelled, and ActiveParent or Inactive
        // ancestors are resolved recursively.
        @JvmStatic
        fun resolveFocusExit(node: FocusTargetNode): CustomDestinationResult {
            when (node.focusState) {
                FocusStateImpl.Active, FocusStateImpl.Captured -> return CustomDestinationResult.None
                FocusStateImpl.ActiveParent -> {
                    val child = node.activeChild
                        ?: throw IllegalArgumentException("ActiveParent with no focused child")
                    return computeFocusStatus(child)
                }

                FocusStateImpl.Inactive -> {
                    val start = node.node
                    if (!start.isAttached) {
                        throw IllegalStateException("visitAncestors called on an unattached node")
                    }
                    // nearest focus target among the ancestors
                    var current: UiModifier.Node? = start.parent
                    // The walk starts at the modifier just above node in its own chain; when that
                    // chain is used up it moves to the parent layout node, starting at its tail,
                    // and stops with nothing found after the root.
                    var layoutNode: LayoutNode? = node.requireLayoutNode()
                    var found: UiModifier.Node? = null
                    search@ while (true) {
                        if (layoutNode == null) {
                            found = null
                            break
                        }
                        // A chain whose head aggregate kind set lacks bit 0x400 holds no matching
                        // node, so the per-node walk is skipped and the search goes straight to
                        // the parent layout node.
                        if (((layoutNode.nodes.head as UiModifier.Node).aggregateChildKindSet and 0x400) != 0) {
                            while (current != null) {
                                if ((current.kindSet and 0x400) != 0) {
                                    found = current
                                    var stack: MutableVector<UiModifier.Node>? = null
                                    while (found != null) {
                                        if (found is FocusTargetNode) {
                                            // break@search leaves found holding the
                                            // FocusTargetNode; delegating nodes are expanded here
                                            // as in collectChildren.
                                            break@search
                                        }
                                        if ((found.kindSet and 0x400) != 0 && found is DelegatingNode) {
                                            var delegate: UiModifier.Node? = found.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = MutableVector<UiModifier.Node>(16)
                                                        }
                                                        if (found != null) {
                                                            stack.add(found)
                                                            found = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        found = stack?.let { if (it.isNotEmpty()) it.removeAt(it.lastIndex) else null }
                                    }
                                }
                                current = current.parent
                            }
                        }
                        layoutNode = layoutNode.parent
                        if (layoutNode != null) {
                            val chain = layoutNode.nodes
                            if (chain != null) {
                                current = chain.tail as TailModifierNode
                                continue
                            }
                        }
                        current = null
                    }
                    val ancestor = found as FocusTargetNode? ?: return CustomDestinationResult.None
                    when (ancestor.focusState) {
                        FocusStateImpl.Active -> return dispatchClearFocus(ancestor)
                        FocusStateImpl.Captured -> return CustomDestinationResult.Cancelled
                        FocusStateImpl.ActiveParent -> return resolveFocusExit(ancestor)
                        FocusStateImpl.Inactive -> {
                            var exitedStatus: CustomDestinationResult? = null
                            // For an Inactive ancestor a non-None recursion result is returned;
                            // None falls through to dispatchClearFocus, which also gives None.
                            val status = resolveFocusExit(ancestor)
                            if (status != CustomDestinationResult.None) {
                                exitedStatus = status
                            }
                            if (exitedStatus == null) {
                                return dispatchClearFocus(ancestor)
                            }
                            return exitedStatus
                        }
                    }
                }
            }
        }

        // Gives node focus and reports whether it got it. Active and Captured already hold it. An
        // ActiveParent clears its active child without force and then becomes Active, failing if
        // that child refuses. An Inactive node asks its nearest ancestor focus target through
        // requestChildFocus, or asks the owner for focus when there is no ancestor. On success
        // node is invalidated once at the end.
        @JvmStatic
        fun deactivateNode(node: FocusTargetNode): Boolean {
            var success = true
            when (node.focusState) {
                FocusStateImpl.Active, FocusStateImpl.Captured -> {}
                FocusStateImpl.ActiveParent -> {
                    val child = node.activeChild
                    if (if (child != null) clearFocus(child, false) else true) {
                        activateWithFocus(node)
                    } else {
                        success = false
                    }
                }

                FocusStateImpl.Inactive -> {
                    val start = node.node
                    if (!start.isAttached) {
                        throw IllegalStateException("visitAncestors called on an unattached node")
                    }
                    // nearest focus target among the ancestors
                    var current: UiModifier.Node? = start.parent
                    var layoutNode: LayoutNode? = node.requireLayoutNode()
                    var found: UiModifier.Node? = null
                    search@ while (true) {
                        if (layoutNode == null) {
                            found = null
                            break
                        }
                        if (((layoutNode.nodes.head as UiModifier.Node).aggregateChildKindSet and 0x400) != 0) {
                            while (current != null) {
                                if ((current.kindSet and 0x400) != 0) {
                                    found = current
                                    var stack: MutableVector<UiModifier.Node>? = null
                                    while (found != null) {
                                        if (found is FocusTargetNode) {
                                            break@search
                                        }
                                        if ((found.kindSet and 0x400) != 0 && found is DelegatingNode) {
                                            var delegate: UiModifier.Node? = found.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = MutableVector<UiModifier.Node>(16)
                                                        }
                                                        if (found != null) {
                                                            stack.add(found)
                                                            found = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        found = stack?.let { if (it.isNotEmpty()) it.removeAt(it.lastIndex) else null }
                                    }
                                }
                                current = current.parent
                            }
                        }
                        layoutNode = layoutNode.parent
                        if (layoutNode != null) {
                            val chain = layoutNode.nodes
                            if (chain != null) {
                                current = chain.tail as TailModifierNode
                                continue
                            }
                        }
                        current = null
                    }
                    val ancestor = found as FocusTargetNode?
                    if (ancestor != null) {
                        // previousState is captured before the request, so the ancestor is
                        // invalidated only when requestChildFocus actually changed its state.
                        val previousState = ancestor.focusState
                        success = requestChildFocus(ancestor, node)
                        if (success && previousState != ancestor.focusState) {
                            ancestor.invalidateFocus()
                        }
                    } else if (node.requireOwner().focusOwner.requestFocusForOwner(null, null)
                    ) {
                        activateWithFocus(node)
                    } else {
                        success = false
                    }
                }
            }
            if (success) {
                node.invalidateFocus()
            }
            return success
        }

        // Returns a task tied to a fresh cancellation token and hooks one shared continuation onto
        // both inputs. Both continuations run on singletonFactory, one at a time, and share the
        // completed flag, which starts false; cancelling the token cancels the returned task.
        // Which outcome the returned task gets is decided by FirstResultContinuation.
        @JvmStatic
        fun firstOf(first: Task<Any?>, second: Task<Any?>): Task<Any?> {
            val cancellation = CancellationTokenSource()
            val completion = TaskCompletionSource<Any?>(cancellation.token)
            val completed = AtomicBoolean(false)
            val continuation = FirstResultContinuation(completion, completed, cancellation, 3)
            val executor = singletonFactory
            first.continueWithTask(executor, continuation)
            second.continueWithTask(executor, continuation)
            return completion.task
        }

        // Finds the meta table in an OpenType font buffer and returns the flatbuffer metadata list
        // from the first record with an accepted tag. It works on a duplicate, so the caller's
        // buffer position, limit and byte order stay untouched. More than 100 tables, no meta
        // table or no matching record all throw IOException("Cannot read metadata.").
        @JvmStatic
        @Throws(IOException::class)
        fun parseFontTable(buffer: MappedByteBuffer): MetadataList {
            val byteBuffer: ByteBuffer = buffer.duplicate()
            byteBuffer.order(ByteOrder.BIG_ENDIAN)
            (byteBuffer as Buffer).position(byteBuffer.position() + 4) // skip the sfnt version
            // Counts and offsets are unsigned in the font, so they are masked: a stored offset of
            // 0x80000000 reads as a negative int but becomes 2147483648.
            val numberOfTables = byteBuffer.short.toInt() and 0xffff
            if (numberOfTables > 100) {
                throw IOException("Cannot read metadata.")
            }
            (byteBuffer as Buffer).position(byteBuffer.position() + 6) // skip the rest of the header
            var recordIndex = 0
            var tableIndex = 0
            var metaOffset = -1L
            while (true) {
                if (tableIndex >= numberOfTables) {
                    metaOffset = -1L
                    break
                }
                // Each directory record is 16 bytes: tag, checksum, offset and length, of which
                // only tag and offset are kept.
                val tag = byteBuffer.int
                (byteBuffer as Buffer).position(byteBuffer.position() + 4) // skip checksum
                metaOffset = byteBuffer.int.toLong() and 0xffffffffL
                (byteBuffer as Buffer).position(byteBuffer.position() + 4) // skip length
                // "meta" table tag
                if (1835365473 == tag) {
                    break
                }
                tableIndex++
            }
            if (metaOffset != -1L) {
                // skip is the meta offset minus the current position, so after the relative move
                // the cursor sits at metaOffset counted from the buffer's start.
                val skip = (metaOffset - byteBuffer.position()).toInt()
                (byteBuffer as Buffer).position(byteBuffer.position() + skip)
                (byteBuffer as Buffer).position(byteBuffer.position() + 12) // skip version, flags and data offset
                // Records are 12 bytes each: tag, data offset and data length; a non-matching
                // record is passed over by reading all three.
                val numberOfRecords = byteBuffer.int.toLong() and 0xffffffffL
                while (recordIndex < numberOfRecords) {
                    val tag = byteBuffer.int
                    val dataOffset = byteBuffer.int.toLong() and 0xffffffffL
                    byteBuffer.int // skip data length
                    // "Emji" and "emji" record tags
                    if (1164798569 != tag && 1701669481 != tag) {
                        recordIndex++
                        continue
                    }
                    (byteBuffer as Buffer).position((dataOffset + metaOffset).toInt())
                    // Record data offsets are relative to the meta table, hence the sum with
                    // metaOffset above. The flatbuffer data is little-endian, so the order
                    // switches before its first read; the root offset is read at the current
                    // position and added to it to give the table start passed to __init.
                    val table = MetadataList()
                    byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    val tableOffset = byteBuffer.getInt(byteBuffer.position())
                    val vTableOffset: Int = byteBuffer.position() + tableOffset
                    table.__init(vTableOffset, byteBuffer)
                    return table
                }
            }
            throw IOException("Cannot read metadata.")
        }

        // Runs the request inside a fresh focus transaction: resolveFocusExit decides first, and
        // only a None result goes on to deactivateNode, whose success or failure becomes the
        // result. A cancelled exit gives null rather than false, which a caller can tell apart
        // from a refusal.
        @JvmStatic
        fun requestFocusChange(node: FocusTargetNode): Boolean? {
            val transaction = node.requireOwner().focusOwner.focusTransactionManager
            // A cancelled transaction tells node's listeners its state again
            return transaction.withNewTransaction(onCancelled = { if (node.node.isAttached) node.dispatchFocusCallbacks() }) {
                when (resolveFocusExit(node)) {
                    CustomDestinationResult.None -> deactivateNode(node)
                    CustomDestinationResult.Redirected -> true
                    CustomDestinationResult.Cancelled, CustomDestinationResult.RedirectCancelled -> null
                }
            }
        }

        // Collects every attached FocusTargetNode nearest below node, walking like collectChildren
        // but without its canFocus check, recursion or deactivation filter. It then repeatedly
        // takes the best one in direction from rect: a focusable one goes to callback and its
        // result is returned, while one that cannot focus is searched into through
        // searchWithFallback and dropped if that finds nothing.
        @JvmStatic
        fun searchFocusableChildren(direction: Int, callback: Function1<Any?, *>, node: FocusTargetNode, rect: Rect): Boolean {
            val focusNodes = MutableVector<FocusTargetNode>(16)
            val start = node.node
            if (!start.isAttached) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            val branches = MutableVector<UiModifier.Node>(16)
            val firstChild = start.child
            if (firstChild == null) {
                start.requireLayoutNode()._children.forEachReversed { branches.add(it.nodes.head) }
            } else {
                branches.add(firstChild)
            }
            while (branches.isNotEmpty()) {
                val branchHead = branches.removeAt(branches.size - 1) as UiModifier.Node
                if ((branchHead.aggregateChildKindSet and 0x400) == 0) {
                    branchHead.requireLayoutNode()._children.forEachReversed { branches.add(it.nodes.head) }
                    continue
                }
                var branch: UiModifier.Node? = branchHead
                while (branch != null) {
                    if ((branch.kindSet and 0x400) != 0) {
                        var stack: MutableVector<UiModifier.Node>? = null
                        while (branch != null) {
                            if (branch is FocusTargetNode) {
                                val focusNode: FocusTargetNode = branch
                                if (focusNode.isAttached) {
                                    focusNodes.add(focusNode)
                                }
                            } else if ((branch.kindSet and 0x400) != 0 && branch is DelegatingNode) {
                                var delegate: UiModifier.Node? = branch.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++count == 1) {
                                            branch = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector<UiModifier.Node>(16)
                                            }
                                            if (branch != null) {
                                                stack.add(branch)
                                                branch = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            branch = stack?.let { if (it.isNotEmpty()) it.removeAt(it.lastIndex) else null }
                        }
                        break
                    }
                    branch = branch.child
                }
            }
            while (focusNodes.isNotEmpty()) {
                // A null from findNextFocusable means no remaining candidate lies in direction, so
                // the loop ends even with nodes left in the list.
                val found: FocusTargetNode = findNextFocusable(focusNodes, rect, direction) ?: break
                if (found.fetchFocusProperties().canFocus) {
                    return callback.invoke(found) as Boolean
                }
                if (searchWithFallback(direction, callback, found, rect)) {
                    return true
                }
                // Removing the tried node stops findNextFocusable from picking it again, and each
                // round shrinks the list by one.
                focusNodes.remove(found)
            }
            return false
        }

        // Moves focus within parent to childNode, which must have parent as its nearest ancestor
        // focus target. An Active parent becomes ActiveParent with childNode Active. A Captured
        // parent refuses. An ActiveParent first clears its current child without force and swaps
        // in childNode only if that succeeds. An Inactive parent needs focus itself first, from
        // the owner when it has no ancestor target or by recursing into its own ancestor.
        @JvmStatic
        fun requestChildFocus(parent: FocusTargetNode, childNode: FocusTargetNode): Boolean {
            val start = childNode.node
            if (!start.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            // nearest focus target among the child's ancestors
            var current: UiModifier.Node? = start.parent
            var layoutNode: LayoutNode? = childNode.requireLayoutNode()
            var found: UiModifier.Node? = null
            search@ while (true) {
                if (layoutNode == null) {
                    found = null
                    break
                }
                if (((layoutNode.nodes.head as UiModifier.Node).aggregateChildKindSet and 0x400) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x400) != 0) {
                            found = current
                            var stack: MutableVector<UiModifier.Node>? = null
                            while (found != null) {
                                if (found is FocusTargetNode) {
                                    break@search
                                }
                                if ((found.kindSet and 0x400) != 0 && found is DelegatingNode) {
                                    var delegate: UiModifier.Node? = found.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x400) != 0) {
                                            if (++count == 1) {
                                                found = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = MutableVector<UiModifier.Node>(16)
                                                }
                                                if (found != null) {
                                                    stack.add(found)
                                                    found = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                found = stack?.let { if (it.isNotEmpty()) it.removeAt(it.lastIndex) else null }
                            }
                        }
                        current = current.parent
                    }
                }
                layoutNode = layoutNode.parent
                if (layoutNode != null) {
                    val chain = layoutNode.nodes
                    if (chain != null) {
                        current = chain.tail as TailModifierNode
                        continue
                    }
                }
                current = null
            }
            // Only the nearest ancestor target counts: a child whose nearest target sits between
            // it and parent is rejected even though parent is above it.
            if (found != parent) {
                throw IllegalStateException("Non child node cannot request focus.")
            }
            when (parent.focusState) {
                // parent is not invalidated here; deactivateNode does that after comparing its
                // ancestor's state before and after.
                FocusStateImpl.Active -> {
                    activateWithFocus(childNode)
                    parent.focusState = FocusStateImpl.ActiveParent
                    return true
                }

                FocusStateImpl.Captured -> {}
                FocusStateImpl.ActiveParent -> {
                    if (parent.activeChild == null) {
                        throw IllegalArgumentException("ActiveParent with no focused child")
                    }
                    val active = parent.activeChild
                    // If the current child refuses, for instance because it is Captured, childNode
                    // is not activated and the method falls through to false.
                    if (if (active != null) clearFocus(active, false) else true) {
                        activateWithFocus(childNode)
                        return true
                    }
                }

                FocusStateImpl.Inactive -> {
                    val parentStart = parent.node
                    if (!parentStart.isAttached) {
                        throw IllegalStateException("visitAncestors called on an unattached node")
                    }
                    // nearest focus target among the parent's ancestors
                    var ancestorCurrent: UiModifier.Node? = parentStart.parent
                    var ancestorLayoutNode: LayoutNode? = parent.requireLayoutNode()
                    var ancestorFound: UiModifier.Node? = null
                    ancestorSearch@ while (true) {
                        if (ancestorLayoutNode == null) {
                            ancestorFound = null
                            break
                        }
                        if (((ancestorLayoutNode.nodes.head as UiModifier.Node).aggregateChildKindSet and 0x400) != 0) {
                            while (ancestorCurrent != null) {
                                if ((ancestorCurrent.kindSet and 0x400) != 0) {
                                    ancestorFound = ancestorCurrent
                                    var stack: MutableVector<UiModifier.Node>? = null
                                    while (ancestorFound != null) {
                                        if (ancestorFound is FocusTargetNode) {
                                            break@ancestorSearch
                                        }
                                        if ((ancestorFound.kindSet and 0x400) != 0 && ancestorFound is DelegatingNode) {
                                            var delegate: UiModifier.Node? = ancestorFound.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        ancestorFound = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = MutableVector<UiModifier.Node>(16)
                                                        }
                                                        if (ancestorFound != null) {
                                                            stack.add(ancestorFound)
                                                            ancestorFound = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        ancestorFound = stack?.let { if (it.isNotEmpty()) it.removeAt(it.lastIndex) else null }
                                    }
                                }
                                ancestorCurrent = ancestorCurrent.parent
                            }
                        }
                        ancestorLayoutNode = ancestorLayoutNode.parent
                        if (ancestorLayoutNode != null) {
                            val chain = ancestorLayoutNode.nodes
                            if (chain != null) {
                                ancestorCurrent = chain.tail as TailModifierNode
                                continue
                            }
                        }
                        ancestorCurrent = null
                    }
                    // With no grandparent and the owner refusing focus, neither branch below runs
                    // and the result is false.
                    val grandParent = ancestorFound as FocusTargetNode?
                    if (grandParent == null &&
                        parent.requireOwner().focusOwner.requestFocusForOwner(null, null)
                    ) {
                        activateWithFocus(childNode)
                        parent.focusState = FocusStateImpl.ActiveParent
                        return true
                    }
                    // Trace: requestChildFocus(grandParent, parent) leaves parent Active under an
                    // ActiveParent grandparent; the call for childNode then takes the Active
                    // branch, so parent must now read ActiveParent and anything else throws.
                    // grandParent is invalidated only when childNode got focus.
                    if (grandParent != null && requestChildFocus(grandParent, parent)) {
                        val childNodeFocused = requestChildFocus(parent, childNode)
                        if (parent.focusState != FocusStateImpl.ActiveParent) {
                            throw IllegalStateException("Deactivated node is focused")
                        }
                        if (childNodeFocused) {
                            grandParent.invalidateFocus()
                        }
                        return childNodeFocused
                    }
                }
            }
            return false
        }

        // Applies variation axes to a typeface through a Paint reused per thread. Null input gives
        // null, and an empty axis list returns the base typeface unchanged. Otherwise the axes
        // become one settings string, each as quoted axis name and value joined by ", ", with
        // values resolved against the context's density, and the typeface the Paint holds
        // afterwards is returned.
        @JvmStatic
        fun applyFontVariations(
            baseTypeface: Typeface?,
            palette: FontVariation.Settings,
            context: Context
        ): Typeface? {
            if (baseTypeface == null) return null
            val axes = palette.settings
            if (axes.isEmpty()) return baseTypeface
            val cache = paintCache
            var paint = cache.get() as Paint?
            if (paint == null) {
                paint = Paint()
                cache.set(paint)
            }
            paint.setTypeface(baseTypeface)
            val density = Density(context)
            paint.setFontVariationSettings(axes.joinToString { "'${it.axisName}' ${it.toVariationValue(density)}" })
            // Read right after the set on the same thread, so no other call can change this
            // thread's Paint in between.
            return paint.typeface
        }

        // Turns a colour string into the packed value of a Compose Color. Null and empty strings
        // give ColorValue.UNSPECIFIED; anything else goes through
        // android.graphics.Color.parseColor, which throws IllegalArgumentException for strings it
        // cannot read, and that exception is not caught here.
        @JvmStatic
        fun parseColor(colorValue: String?): Long {
            if (colorValue == null) {
                return ColorValue.UNSPECIFIED
            }
            if (colorValue.length > 0) {
                // The int ARGB value becomes a Compose Color, whose packed unsigned value is
                // carried over bit for bit into the Long.
                return androidx.compose.ui.graphics.Color(Color.parseColor(colorValue)).value.toLong()
            }
            return ColorValue.UNSPECIFIED
        }

        // Routes a directional search by node's focus state. Through an ActiveParent it descends
        // to the deepest active node: a nested ActiveParent is searched first, and only a false
        // result there leads to searching this node's children from rect or the deepest active
        // node's bounds, while true or null return as they are. An Active or Captured child makes
        // this node's children the candidates. A focused node searches its children, and an
        // Inactive one takes focus itself or searches its children.
        @JvmStatic
        fun searchByState(direction: Int, callback: Function1<Any?, *>, node: FocusTargetNode, rect: Rect?): Boolean? {
            when (node.focusState) {
                FocusStateImpl.ActiveParent -> {
                    val child = node.activeChild
                        ?: throw IllegalStateException("ActiveParent must have a focusedChild")
                    when (child.focusState) {
                        FocusStateImpl.ActiveParent -> {
                            val result = searchByState(direction, callback, child, rect)
                            if (result != false) {
                                return result
                            }
                            var source = rect
                            if (source == null) {
                                // The recursive search may have moved focus, so the child's state
                                // is checked again before its deepest active node is looked up.
                                if (child.focusState != FocusStateImpl.ActiveParent) {
                                    throw IllegalStateException("Searching for active node in inactive hierarchy")
                                }
                                val activeNode = child.findActiveFocusNode()
                                    ?: throw IllegalStateException("ActiveParent must have a focusedChild")
                                source = activeNode.focusRect()
                            }
                            return searchWithFallback(direction, callback, node, source)
                        }

                        FocusStateImpl.Active, FocusStateImpl.Captured ->
                            return searchWithFallback(direction, callback, node, rect ?: child.focusRect())

                        FocusStateImpl.Inactive ->
                            throw IllegalStateException("ActiveParent must have a focusedChild")
                    }
                }

                FocusStateImpl.Active, FocusStateImpl.Captured -> return focusSearch(node, direction, callback)
                FocusStateImpl.Inactive -> {
                    if (node.fetchFocusProperties().canFocus) {
                        return callback.invoke(node) as Boolean
                    }
                    if (rect == null) {
                        return focusSearch(node, direction, callback)
                    }
                    return searchFocusableChildren(direction, callback, node, rect)
                }
            }
        }
    }
}
