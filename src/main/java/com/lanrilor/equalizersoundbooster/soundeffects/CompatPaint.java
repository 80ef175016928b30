/*
 * A Paint whose behavior depends on a mode fixed at construction. In mode 0, alpha is clamped to
 * 0..255 and calls to set text locales are dropped. Any other mode hands both calls to Paint
 * unchanged.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class CompatPaint extends Paint {

    // Mode 0 clamps alpha and ignores text locales; other modes defer to Paint.
    public final int mode;

    public CompatPaint() {
        super();
        mode = 0;
    }

    public CompatPaint(int flags, int mode) {
        super(flags);
        this.mode = mode;
    }

    /**
     * Sets flag 1 (Paint.ANTI_ALIAS_FLAG) and the given Porter-Duff transfer mode; the clamping
     * mode is always 0 here.
     */
    public CompatPaint(PorterDuff.Mode mode) {
        super(1);
        this.mode = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    private final void applyLocales(LocaleList list) {}

    @Override
    public void setAlpha(int i) {
        switch (mode) {
            case 0:
                // Below API 30, alpha is written through the top byte of the color rather than
                // through super.setAlpha.
                if (Build.VERSION.SDK_INT < 30) {
                    int color = getColor();
                    PointF point = ClampUtils.currentPoint;
                    // Puts the clamped alpha in the top byte and keeps the RGB bits through the
                    // 0xFFFFFF mask. For example, i=300 on 0x80112233 clamps to 255 and gives
                    // 0xFF112233.
                    setColor(Math.max(0, Math.min(255, i)) << 24 | color & 16777215);
                    return;
                } else {
                    PointF point = ClampUtils.currentPoint;
                    super.setAlpha(Math.max(0, Math.min(255, i)));
                    return;
                }
            default:
                super.setAlpha(i);
                return;
        }
    }

    @Override 
    public void setTextLocales(LocaleList list) {
        switch (mode) {
            // Mode 0 ignores the list, so the paint keeps whatever locales it already had.
            case 0:
                break;
            default:
                super.setTextLocales(list);
                break;
        }
    }
}
