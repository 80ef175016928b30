/*
 * Base drawable that wraps a subclass's drawing in canvas transforms held in public fields: pixel
 * or fractional translation, scale and rotation about a pivot, and an optional 3D rotation through
 * a Camera. The pivot follows the centre of the bounds whenever they change. start creates the
 * subclass's ValueAnimator through createAnimator the first time it is needed, and each animation
 * frame only asks the host to redraw. stop ends the animator and puts scale, translation and
 * rotation back to rest.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.PixelFormat;
import android.animation.ValueAnimator;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable implements ValueAnimator.AnimatorUpdateListener, Animatable, Drawable.Callback {
    /**
     * Until setPivotFromBounds assigns a fresh Rect, every instance's bounds field refers to this
     * one shared object.
     */
    public static final Rect TEMP_BOUNDS = new Rect();
    public static final ViewIntProperty ROTATE_X = new ViewIntProperty("rotateX", 1);
    public static final ViewIntProperty ROTATE = new ViewIntProperty("rotate", 2);
    public static final ViewIntProperty ROTATE_Y = new ViewIntProperty("rotateY", 3);
    public static final ViewFloatProperty TRANSLATE_X_PERCENT;
    public static final ViewFloatProperty TRANSLATE_Y_PERCENT;
    public static final ViewFloatProperty SCALE_Y;
    public static final ViewFloatProperty SCALE;
    public static final ViewIntProperty ALPHA;
    public int alphaValue = 255;
    public ValueAnimator animator;
    public Rect bounds;
    public final Camera camera;
    public final Matrix matrix;
    public float pivotX;
    public float pivotY;
    public float scale;
    public float scaleX;
    public float scaleY;
    /**
     * Passed to the animator in start as its delay in milliseconds.
     */
    public int startDelay;
    public int translateX;
    public int translateY;
    /**
     * Fractions of the drawable's width and height, used only when the matching pixel offset is
     * zero.
     */
    public float translateXPercentage;
    public float translateYPercentage;
    public int rotation;
    public int rotationX;
    public int rotationY;

    static {
        new ViewIntProperty("translateX", 4);
        new ViewIntProperty("translateY", 5);
        TRANSLATE_X_PERCENT = new ViewFloatProperty("translateXPercentage", 1);
        TRANSLATE_Y_PERCENT = new ViewFloatProperty("translateYPercentage", 2);
        new ViewFloatProperty("scaleX", 3);
        SCALE_Y = new ViewFloatProperty("scaleY", 4);
        SCALE = new ViewFloatProperty("scale", 0);
        ALPHA = new ViewIntProperty("alpha", 0);
    }

    public AnimatedDrawable() {
        Rect initialBounds = TEMP_BOUNDS;
        this.bounds = initialBounds;
        this.camera = new Camera();
        this.matrix = new Matrix();
        this.scale = 1.0F;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
    }

    /**
     * Stores a new Rect, so the shared initial Rect is left alone; bounds of (0, 0, 100, 50) put
     * the pivot at (50, 25).
     */
    public final void setPivotFromBounds(int left, int top, int right, int bottom) {
        this.bounds = new Rect(left, top, right, bottom);
        this.pivotX = (float) this.bounds.centerX();
        this.pivotY = (float) this.bounds.centerY();
    }

    /**
     * Sets both axes at once; draw reads only scaleX and scaleY.
     */
    public final void setScale(float value) {
        this.scale = value;
        this.scaleX = value;
        this.scaleY = value;
    }

    public abstract void drawContent(Canvas canvas);

    @Override
    public void draw(Canvas canvas) {
        // A nonzero pixel offset wins. Otherwise the fraction is applied, so a width of 200 with
        // translateXPercentage 0.25 shifts by 50, and the int cast truncates toward zero.
        int offsetX = this.translateX;
        if (offsetX == 0) {
            offsetX = (int) ((float) this.getBounds().width() * this.translateXPercentage);
        }

        int offsetY = this.translateY;
        if (offsetY == 0) {
            offsetY = (int) ((float) this.getBounds().height() * this.translateYPercentage);
        }

        // Translation comes first, then scale and rotation about the pivot, then the 3D rotation;
        // reordering these calls changes the drawn result.
        canvas.translate((float) offsetX, (float) offsetY);
        canvas.scale(this.scaleX, this.scaleY, this.pivotX, this.pivotY);
        canvas.rotate((float) this.rotation, this.pivotX, this.pivotY);
        int angleX = this.rotationX;
        // The Camera path runs only when one of the 3D angles is nonzero. Translating by the pivot
        // before and after makes the rotation turn around the pivot instead of the origin. Save
        // and restore stop the camera's angles from adding up from one frame to the next.
        if (angleX != 0 || this.rotationY != 0) {
            Camera camera = this.camera;
            camera.save();
            camera.rotateX((float) angleX);
            camera.rotateY((float) this.rotationY);
            Matrix matrix = this.matrix;
            camera.getMatrix(matrix);
            matrix.preTranslate(-this.pivotX, -this.pivotY);
            matrix.postTranslate(this.pivotX, this.pivotY);
            camera.restore();
            canvas.concat(matrix);
        }

        this.drawContent(canvas);
    }

    @Override
    public final int getAlpha() {
        return this.alphaValue;
    }

    @Override
    public final int getOpacity() {
        // Reported as translucent whatever the alpha is.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        // Invalidation from a child drawable is passed on as this drawable's own; scheduling
        // requests are ignored.
        this.invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        ValueAnimator current = this.animator;
        return current != null && current.isRunning();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Drawable.Callback callback = this.getCallback();
        if (callback != null) {
            callback.invalidateDrawable((Drawable) this);
        }

    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        this.setPivotFromBounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
    }

    @Override
    public void setAlpha(int alpha) {
        this.alphaValue = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
    }

    @Override
    public void start() {
        ValueAnimator current = this.animator;
        if (current != null && current.isStarted()) {
            return;
        }

        if (this.animator == null) {
            this.animator = this.createAnimator();
        }

        ValueAnimator created = this.animator;
        if (created != null) {
            created.addUpdateListener((ValueAnimator.AnimatorUpdateListener) this);
            created.setStartDelay((long) this.startDelay);
        }

        this.animator = created;
        if (created != null) {
            if (!created.isStarted()) {
                created.start();
            }

            this.invalidateSelf();
        }
    }

    @Override
    public void stop() {
        // Acts only on a started animator. Listeners are removed before end so the final value
        // that end delivers does not cause another redraw, and the transform fields are then
        // reset.
        ValueAnimator current = this.animator;
        if (current != null && current.isStarted()) {
            current = this.animator;
            if (current != null) {
                current.removeAllUpdateListeners();
                current.end();
                this.scale = 1.0F;
                this.rotationX = 0;
                this.rotationY = 0;
                this.translateX = 0;
                this.translateY = 0;
                this.rotation = 0;
                this.translateXPercentage = 0.0F;
                this.translateYPercentage = 0.0F;
            }
        }

    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
    }

    public abstract ValueAnimator createAnimator();

    public abstract int getDrawableSize();

    public abstract void setAnimationOffset(int offset);

    /**
     * Returns the largest square centred in the rect: (0, 0, 100, 60) has side 60 and gives (20,
     * 0, 80, 60). An odd side loses one pixel, since 61 halves to 30.
     */
    public static Rect toCenteredSquare(Rect rect) {
        int side = Math.min(rect.width(), rect.height());
        int centerX = rect.centerX();
        int centerY = rect.centerY();
        int half = side / 2;
        return new Rect(centerX - half, centerY - half, centerX + half, centerY + half);
    }
}
