/*
 * Draws an animated gradient border along a phone screen's rounded edges, with an optional top
 * notch or an outlined camera hole. Size changes and setters call rebuildOutline and
 * rebuildHolePath, which write into RectF and Path objects that are reused. onDraw fills the whole
 * view with a SweepGradient while clipping out the inner outline, so only the band outside that
 * shape is painted. For the hole shapes it also strokes the hole path. Each frame turns the
 * gradient a little further and calls invalidate, so drawing repeats continuously.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.lanrilor.equalizersoundbooster.soundeffects.LedViewConfig
import com.lanrilor.equalizersoundbooster.soundeffects.ObjectSupplier
import com.lanrilor.equalizersoundbooster.soundeffects.ScreenShape
import java.util.Arrays
import kotlin.math.max
import kotlin.math.min

class LedView : View {
    /**
     * Current rotation of the gradient in degrees, kept within one turn by the modulo in onDraw.
     */
    private var sweepAngle = 0f
    private var viewHeight = 0f
    /**
     * Full view size, set in onSizeChanged; used for the gradient center, the fill rectangle, the
     * hole centers and the notch's horizontal centering.
     */
    private var viewWidth = 0f
    private var layoutHeight = 0f
    /**
     * Size used to place the corner arcs; onSizeChanged copies the view size here, but setS and
     * setT can replace it until the next rebuildOutline reads it.
     */
    private var layoutWidth = 0f
    private lateinit var sweepGradient: SweepGradient
    /**
     * Degrees the gradient turns per drawn frame; a negative value turns it the other way.
     */
    var speed = 5f
    /**
     * Colors are spread at equal spacing around the sweep, since no positions array is passed to
     * SweepGradient.
     */
    private var borderColors = intArrayOf(
        0xFF7500FF.toInt(),
        0xFF3A38B7.toInt(),
        0xFF3973F2.toInt(),
        0xFF2A70E1.toInt()
    )

    /**
     * Built on first use and cached by lazy, so every frame reuses one Matrix instead of
     * allocating one.
     */
    private val currentMatrixHolder = lazy(ObjectSupplier.matrixSupplierC)

    private fun getCurrentMatrix(): Matrix {
        // The cast throws ClassCastException if the supplier yields anything other than a Matrix.
        return currentMatrixHolder.value as Matrix
    }

    private val fillPaint = Paint()
    private var leftArcRect: RectF =
        RectF() // Dùng lại RectF để giảm thiểu cấp phát
    private var rightArcRect: RectF = RectF()


    /**
     * Strokes the hole outline with the same shader as the border; its width starts at 30 and
     * follows setBorderWidth.
     */
    private val holeStrokePaint = Paint()


    private val holePath = Path()

    // Bangs
    var bangsHeight = 100f
    /**
     * These bangs values are public, but writing them directly does not rebuild the outline; only
     * the setters below do.
     */
    var bangsTopRadius = 50f // Bán kính góc trên
    var bangsBottomRadius = 50f // Bán kính góc dưới (cho đáy lõm)
    var bangsTopWidth = 400f // Chiều rộng của cạnh trên (khi bottomWidth < topWidth là đáy lõm)
    var bangsBottomWidth = 300f // Chiều rộng của đáy bangs
    private val bangsRect: RectF = RectF()

    private var borderWidth = 20f

    private var screenTopRadius = 100f
    private var screenBottomRadius = 60f

    private var holeCircleRadius = 100f

    /**
     * Hole center as fractions of the view width and height; the setters clamp them to 0..1, but
     * direct writes are not clamped.
     */
    var circlePointPercentX = 0.2f
    var circlePointPercentY = 0.3f

    private var holeWidth = 200f // Mặc định chiều rộng của hình Oval
    private var holeHeight = 80f // Mặc định chiều cao của hình Oval

    private var screenShape = ScreenShape.FULL

    // RectF để vẽ các góc bo tròn, dùng lại để giảm thiểu cấp phát
    private var bottomLeftRect: RectF = RectF()
    private var topLeftRect: RectF = RectF()
    private var topRightRect: RectF = RectF()
    private var bottomRightRect: RectF = RectF()

    // Path chính cho toàn bộ viền màn hình (được tái sử dụng hoàn toàn)
    private var outlinePath: Path = Path()

    private var unusedPath =
        Path() // Path phụ, không được dùng khi vẽ.


    /**
     * updateGradient runs here while the size is still zero, so the first gradient is centered at
     * the origin until onSizeChanged recreates it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {

        fillPaint.style = Paint.Style.FILL
        fillPaint.strokeWidth = 20f
        fillPaint.style = Paint.Style.FILL

        holeStrokePaint.style = Paint.Style.STROKE
        holeStrokePaint.strokeWidth =
            30f

        updateGradient()

    }

    /**
     * These accessors hand out the reused RectF and Path objects; a replacement becomes the object
     * the next rebuild writes into, and for setY the path onDraw clips with.
     */
    fun getA(): RectF = leftArcRect

    fun setA(rect: RectF) {
        leftArcRect = rect
    }

    fun getB(): RectF = rightArcRect

    fun setB(rect: RectF) {
        rightArcRect = rect
    }

    fun getS(): Float = layoutWidth

    fun setS(value: Float) {
        layoutWidth = value
    }

    fun getT(): Float = layoutHeight

    fun setT(value: Float) {
        layoutHeight = value
    }

    fun getU(): RectF = topLeftRect

    fun setU(rect: RectF) {
        topLeftRect = rect
    }

    fun getV(): RectF = topRightRect

    fun setV(rect: RectF) {
        topRightRect = rect
    }

    fun getW(): RectF = bottomLeftRect

    fun setW(rect: RectF) {
        bottomLeftRect = rect
    }

    fun setX(rect: RectF) {
        bottomRightRect = rect
    }

    fun setY(path: Path) {
        outlinePath = path
    }

    fun setZ(path: Path) {
        unusedPath = path
    }

    /**
     * Centers the sweep on the view, so it must run again after the size changes; both paints
     * share this one shader, so rotating it moves the border and the hole together.
     */
    private fun updateGradient() {
        val cx = viewWidth / 2
        val cy = viewHeight / 2
        sweepGradient = SweepGradient(cx, cy, borderColors, null)

        fillPaint.setShader(sweepGradient)
        holeStrokePaint.setShader(sweepGradient)
        // With a shader set, the shader supplies the color and only this color's alpha still
        // applies.
        fillPaint.color = -0x10000

    }


    override fun onDraw(canvas: Canvas) {
        canvas ?: return

        canvas.save()

        // Clipping out the inner outline leaves only the band between the view edge and the
        // rounded screen shape, so the full-size rectangle paints just the border; restore ends
        // the clip before the hole is stroked.
        canvas.clipOutPath(outlinePath)

        canvas.drawRect(0f, 0f, viewWidth, viewHeight, fillPaint)

        canvas.restore()

        // The hole path is rebuilt for every shape but stroked only for these two.
        if (screenShape == ScreenShape.HOLE_OVAL || screenShape == ScreenShape.HOLE_CIRCLE) {
            canvas.drawPath(holePath, holeStrokePaint)
        }

        // Example: at 357 degrees with speed 5 the angle becomes 2, so it stays within one turn.
        sweepAngle = (sweepAngle + speed) % 360

        getCurrentMatrix().setRotate(sweepAngle, viewWidth / 2, viewHeight / 2)
        sweepGradient.setLocalMatrix(getCurrentMatrix())

        // Requesting another draw from inside onDraw keeps the animation running, advancing one
        // speed step per frame.
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        layoutWidth = viewWidth
        layoutHeight = viewHeight
        // Every coordinate depends on the size, so both paths are rebuilt here and the gradient is
        // recentered last.
        rebuildHolePath()
        rebuildOutline()
        updateGradient()
    }

    /**
     * Builds the inner screen shape clockwise, inset by borderWidth on each side. Example: width
     * 1080, border 20 and top radius 100 put the top-left arc square at x 20..220 and the
     * top-right one at 860..1060. Each arcTo joins its start to the current point with a straight
     * line, so the straight screen edges come from the gaps between corner squares.
     */
    private fun rebuildOutline() {
        val currentBorderWidth = borderWidth

        val topLeftCornerStartX = currentBorderWidth
        val topLeftCornerStartY = currentBorderWidth
        val maxTopRadius = screenTopRadius

        topLeftRect.set(
            topLeftCornerStartX,
            topLeftCornerStartY,
            topLeftCornerStartX + 2 * maxTopRadius,
            topLeftCornerStartY + 2 * maxTopRadius
        )

        topRightRect.set(
            layoutWidth - 2 * maxTopRadius - currentBorderWidth,
            currentBorderWidth,
            layoutWidth - currentBorderWidth,
            currentBorderWidth + 2 * maxTopRadius
        )

        val maxBottomRadius = screenBottomRadius

        bottomLeftRect.set(
            currentBorderWidth,
            layoutHeight - 2 * maxBottomRadius - currentBorderWidth,
            currentBorderWidth + 2 * maxBottomRadius,
            layoutHeight - currentBorderWidth
        )

        bottomRightRect.set(
            layoutWidth - 2 * maxBottomRadius - currentBorderWidth,
            layoutHeight - 2 * maxBottomRadius - currentBorderWidth,
            layoutWidth - currentBorderWidth,
            layoutHeight - currentBorderWidth
        )

        outlinePath.reset()

        outlinePath.moveTo(topLeftRect.left, topLeftRect.bottom)

        // --- Vẽ phần trên (đỉnh) ---
        outlinePath.arcTo(topLeftRect, -180f, 90f)
        // The notch is added between the two top arcs, so it sits on the top edge. Bangs use the
        // smaller of the two widths as the floor width, while the water drop passes zero, so both
        // slopes meet at one low point.
        when (screenShape) {
            ScreenShape.BANGS -> {
                outlinePath.addBangsPath(min(bangsBottomWidth, bangsTopWidth))
            }

            ScreenShape.WATER_DROP -> {
                outlinePath.addBangsPath(0f)
            }

            else -> {}
        }

        outlinePath.arcTo(topRightRect, -90f, 90f)


        outlinePath.arcTo(bottomRightRect, 0f, 90f)

        outlinePath.arcTo(bottomLeftRect, 90f, 90f)

        // close adds the left edge back to the start point.
        outlinePath.close()
        invalidate()

    }


    /**
     * For an oval the path is a stadium: two half circles of radius ry joined by lines holeWidth
     * apart. Example: holeHeight 80 and border 20 give ry 50; at center x 216 the left cap is
     * centered at 116, so the shape spans 66..366, 300 wide and centered on 216.
     */
    private fun rebuildHolePath() {
        holePath.reset()


        val ry = (holeHeight + borderWidth) / 2f

        if (screenShape == ScreenShape.HOLE_CIRCLE) {
            holePath.addCircle(
                circlePointPercentX * viewWidth, circlePointPercentY * viewHeight, holeCircleRadius,
                Path.Direction.CW
            )

        } else {


            val holeCenterY = circlePointPercentY * height


            // This is the left cap's center, shifted left by half the straight length so the whole
            // shape stays centered on the requested x.
            val holeCenterX = circlePointPercentX * width - holeWidth / 2f

            leftArcRect.set(
                holeCenterX - ry,
                holeCenterY - ry,
                holeCenterX + ry,
                holeCenterY + ry
            )
            rightArcRect.set(
                leftArcRect.left + holeWidth,
                leftArcRect.top,
                leftArcRect.right + holeWidth,
                leftArcRect.bottom
            )

            // The arc sweeps 180 degrees from the left cap's bottom through its left side to the
            // top, a line crosses to the right cap, its arc returns to the bottom, and close draws
            // the bottom edge.
            holePath.moveTo(holeCenterX, leftArcRect.bottom)
            holePath.arcTo(leftArcRect, 90f, 180f)
            holePath.lineTo(holeCenterX + holeWidth, rightArcRect.top)
            holePath.arcTo(rightArcRect, -90f, 180f)
            holePath.close()

        }
        invalidate()
    }

//    các hàm serttinh

    fun setBorderColors(colors: IntArray) {
        // Arrays with fewer than two colors are ignored, since SweepGradient rejects them; an
        // array with equal contents skips the rebuild.
        if (colors.size < 2) return
        if (!Arrays.equals(borderColors, colors)) {
            // The caller's array reference is stored as is, so later changes to it reach the next
            // updateGradient.
            borderColors = colors
            updateGradient()
            invalidate()
        }
    }

    /**
     * Only the outline and the stroke width are refreshed here; the oval's ry also uses
     * borderWidth but changes only when the hole path is next rebuilt.
     */
    fun setBorderWidth(width: Float) {
        if (borderWidth == width) return
        borderWidth = width
        holeStrokePaint.strokeWidth = width
        rebuildOutline()
    }

    fun setScreenTopRadius(radius: Float) {
        // Negative radii and unchanged values return early with no rebuild; the shape setters
        // below follow the same guard.
        if (screenTopRadius == radius || radius < 0) return
        screenTopRadius = radius
        rebuildOutline()
    }

    fun setScreenBottomRadius(radius: Float) {
        if (screenBottomRadius == radius || radius < 0) return
        screenBottomRadius = radius
        rebuildOutline()
    }

    fun setHoleCircleRadius(radius: Float) {
        // Zero is rejected here, unlike the other size setters, which accept it.
        if (holeCircleRadius == radius || radius <= 0) return
        holeCircleRadius = radius
        rebuildHolePath()
    }

    fun setHoleWidth(width: Float) {
        // With no equality check the hole path is rebuilt on every call; a width of zero turns the
        // oval into a circle of radius ry.
        if (width < 0) return
        holeWidth = width
        rebuildHolePath()
    }

    fun setHoleHeight(height: Float) {
        if (height < 0) return
        holeHeight = height
        rebuildHolePath()
    }

    /**
     * Both paths depend on the shape: the outline for the notch and the hole path for circle
     * versus oval.
     */
    fun setScreenShape(screenShape: ScreenShape) {
        if (this.screenShape == screenShape) return
        this.screenShape = screenShape
        rebuildOutline()
        rebuildHolePath()
    }

    fun setWidthWaterDropAndBangs(width: Float) {
        if (bangsTopWidth == width || width < 0) return
        bangsTopWidth = width
        rebuildOutline()
    }

    fun setHeightWaterDropAndBangs(height: Float) {
        if (bangsHeight == height || height < 0) return
        bangsHeight = height
        rebuildOutline()
    }

    fun setTopRadiusWaterDropAndBangs(radius: Float) {
        if (bangsTopRadius == radius || radius < 0) return
        bangsTopRadius = radius
        rebuildOutline()
    }

    fun setBottomRadiusWaterDropAndBangs(radius: Float) {
        if (bangsBottomRadius == radius || radius < 0) return
        bangsBottomRadius = radius
        rebuildOutline()
    }

    fun setBangsBottomWidthSetting(newWidth: Float) {
        if (bangsBottomWidth == newWidth || newWidth < 0) return
        bangsBottomWidth = newWidth
        rebuildOutline()

    }


    /**
     * onDraw reads speed on every frame, so the new step applies from the next frame.
     */
    fun setBorderSpeed(newSpeed: Float) {
        if (speed == newSpeed) return
        speed = newSpeed
        invalidate()
    }

    fun setHoleCenterX(x: Float) {
        circlePointPercentX = x.coerceIn(0f, 1f)
        rebuildHolePath()
        invalidate()
    }

    fun setHoleCenterY(y: Float) {
        circlePointPercentY = y.coerceIn(0f, 1f)
        rebuildHolePath()
        invalidate()
    }


    /**
     * Builds a fresh LedViewConfig from the current fields on each read.
     */
    val configuration: LedViewConfig
        get() {
            val configuration = LedViewConfig()
            configuration.screenShape = screenShape
            configuration.borderWidth = borderWidth
            configuration.borderSpeed = speed
            configuration.screenTopRadius = screenTopRadius
            configuration.screenBottomRadius = screenBottomRadius
            configuration.colors = borderColors
            configuration.bangsWidth = bangsTopWidth
            configuration.bangsHeight = bangsHeight
            configuration.bangsTopRadius = bangsTopRadius
            configuration.bangsBottomRadius = bangsBottomRadius
            configuration.bangsBottomWidth = bangsBottomWidth
            configuration.holeCenterX = circlePointPercentX
            configuration.holeCenterY = circlePointPercentY
            configuration.holeWidth = holeWidth
            configuration.holeHeight = holeHeight
            configuration.holeCircleHoleRadius = holeCircleRadius
            return configuration
        }

    /**
     * Values the individual setters reject, such as negative radii or fewer than two colors, leave
     * the current ones in place. The last three calls rebuild the gradient and both paths even
     * when every setter returned early because nothing changed.
     */
    fun setConfiguration(config: LedViewConfig) {
        setScreenShape(config.screenShape)
        setBorderWidth(config.borderWidth)
        setBorderSpeed(config.borderSpeed)
        setScreenTopRadius(config.screenTopRadius)
        setScreenBottomRadius(config.screenBottomRadius)
        setBorderColors(config.colors)
        setWidthWaterDropAndBangs(config.bangsWidth)
        setHeightWaterDropAndBangs(config.bangsHeight)
        setTopRadiusWaterDropAndBangs(config.bangsTopRadius)
        setBottomRadiusWaterDropAndBangs(config.bangsBottomRadius)
        setBangsBottomWidthSetting(config.bangsBottomWidth)
        setHoleCenterX(config.holeCenterX)
        setHoleCenterY(config.holeCenterY)
        setHoleWidth(config.holeWidth)
        setHoleHeight(config.holeHeight)
        setHoleCircleRadius(config.holeCircleHoleRadius)
        updateGradient()
        rebuildOutline()
        rebuildHolePath()
    }

    /**
     * Appends the notch to the top edge at y equal to borderWidth, centered on the view width,
     * with a minimum top width of 44 and minimum radii of 15. Example: view 1080, top width 400,
     * floor 300, radii 50, height 100: the edge runs to x 340, a curve drops to (390, 120), the
     * floor reaches 690, and a curve climbs back to 740 at y 20.
     */
    private fun Path.addBangsPath(bottomWidth: Float) {
        var effectiveBottomWidth = bottomWidth
        val topWidth = max(bangsTopWidth, 44f)
        val topRadius = max(bangsTopRadius, 15f)
        val bottomRadius = max(bangsBottomRadius, 15f)

        // Giới hạn effectiveBottomWidth
        effectiveBottomWidth = max(
            min(
                effectiveBottomWidth,
                topWidth - topRadius + bottomRadius
            ), 0f
        )

        // Vẽ cạnh bên trái từ góc trên cùng đến điểm bắt đầu của bangs
        val topY = borderWidth
        val leftBoundaryX = (viewWidth - topWidth) / 2f
        lineTo(leftBoundaryX, topY)

        val notchTopY = topY + bangsHeight

        // Tính toán chiều rộng của các cạnh nghiêng và vét vào bên trong
        val slopeWidth = (topWidth - effectiveBottomWidth) / 2f
        // The radii act as horizontal control-point offsets, so they are capped at the slope width
        // to keep each control point from passing the curve's far end.
        val clampedTopRadius = min(topRadius, slopeWidth)
        val clampedBottomRadius = min(bottomRadius, slopeWidth)

        // Vẽ cạnh trái của bangs
        val notchLeftBottomX = leftBoundaryX + slopeWidth

        // Each control point lies on its end's row, so the curve leaves the top edge and meets the
        // floor with horizontal tangents.
        cubicTo(
            leftBoundaryX + clampedTopRadius, topY,
            notchLeftBottomX - clampedBottomRadius, notchTopY,
            notchLeftBottomX, notchTopY
        )

// Vẽ đáy của bangs (chiều rộng bằng effectiveBottomWidth)
        val notchRightStartX = notchLeftBottomX + effectiveBottomWidth
        lineTo(notchRightStartX, notchTopY)


// Vẽ cạnh phải của bangs

        val rightBoundaryX = notchRightStartX + slopeWidth
        // The mirrored curve ends at leftBoundaryX plus topWidth, and the path then continues into
        // the top-right arc.
        cubicTo(
            notchRightStartX + clampedBottomRadius, notchTopY,
            rightBoundaryX - clampedTopRadius, topY,
            rightBoundaryX, topY
        )
    }
}
