/*
 * Applies one kind of AdMessage to an AdTextView; the opcode fixed at construction picks the kind.
 * The kinds are gravity, visibility, position and size, font color, background color, font family,
 * font size, font style, reading the text back, and setting the text. Each branch first checks
 * that the view accepts the message and ignores the message otherwise. Values are read from the
 * message params with getIntOrZero or getStringOrEmpty and stored in the view's fields before they
 * are applied.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ViewPropertyApplier implements ResultListener<AdMessage> {
    /**
     * Opcodes 0 to 8 select the specific branches; any other value sets the text.
     */
    public final int opcode;
    public final AdTextView view;

    public ViewPropertyApplier(AdTextView adTextView, int i) {
        this.opcode = i;
        this.view = adTextView;
    }

    @Override
    public final void onResult(AdMessage adMessage) {
        switch (this.opcode) {
            case 0:
                AdTextView ads_view_text = this.view;
                if (ads_view_text.accepts(adMessage)) {
                    AdParams ads_data = adMessage.params;
                    ads_view_text.gravityX = ads_data.getIntOrZero("x");
                    ads_view_text.gravityY = ads_data.getIntOrZero("y");
                    // x is converted with the true argument and y with false, and the two results
                    // are OR-ed into one gravity value.
                    ads_view_text.setGravity(AdTextView.toGravity(ads_view_text.gravityX, true) | AdTextView.toGravity(ads_view_text.gravityY, false));
                    return;
                }
                return;
            case 1:
                AdTextView ads_view_text2 = this.view;
                if (ads_view_text2.accepts(adMessage)) {
                    // INVISIBLE keeps the view's space in the layout, unlike GONE, so hiding it
                    // does not shift neighbouring views.
                    if (adMessage.params.getBoolean("visible")) {
                        ads_view_text2.setVisibility(View.VISIBLE);
                    } else {
                        ads_view_text2.setVisibility(View.INVISIBLE);
                    }
                }
                return;
            case 2:
                AdTextView ads_view_text3 = this.view;
                if (ads_view_text3.accepts(adMessage)) {
                    AdParams ads_data2 = adMessage.params;
                    ads_view_text3.layoutX = ads_data2.getIntOrZero("x");
                    ads_view_text3.layoutY = ads_data2.getIntOrZero("y");
                    ads_view_text3.layoutWidth = ads_data2.getIntOrZero("width");
                    ads_view_text3.layoutHeight = ads_data2.getIntOrZero("height");
                    ViewGroup.LayoutParams layoutParams = ads_view_text3.getLayoutParams();
                    // The cast requires FrameLayout.LayoutParams on the view, or it throws
                    // ClassCastException. With x 10, y 20 and width 100, the margins become (10,
                    // 20, 0, 0) and the width 100.
                    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
                    layoutParams2.setMargins(ads_view_text3.layoutX, ads_view_text3.layoutY, 0, 0);
                    layoutParams2.width = ads_view_text3.layoutWidth;
                    layoutParams2.height = ads_view_text3.layoutHeight;
                    // The params are set again after being changed so that the view requests a new
                    // layout.
                    ads_view_text3.setLayoutParams(layoutParams2);
                    return;
                }
                return;
            case 3:
                AdTextView ads_view_text4 = this.view;
                if (ads_view_text4.accepts(adMessage)) {
                    ads_view_text4.fontColor = adMessage.params.getStringOrEmpty("font_color");
                    // The stored color string is parsed by AndroidUtils.parseColor before it is
                    // applied.
                    ads_view_text4.setTextColor(AndroidUtils.parseColor(ads_view_text4.fontColor));
                    return;
                }
                return;
            case 4:
                AdTextView ads_view_text5 = this.view;
                if (ads_view_text5.accepts(adMessage)) {
                    ads_view_text5.backgroundColor = adMessage.params.getStringOrEmpty("background_color");
                    ads_view_text5.setBackgroundColor(AndroidUtils.parseColor(ads_view_text5.backgroundColor));
                    return;
                }
                return;
            case 5:
                AdTextView ads_view_text6 = this.view;
                if (ads_view_text6.accepts(adMessage)) {
                    int intOrZero = adMessage.params.getIntOrZero("font_family");
                    ads_view_text6.fontFamily = intOrZero;
                    // Codes 0 to 3 select DEFAULT, SERIF, SANS_SERIF and MONOSPACE. Any other code
                    // is still stored in fontFamily but leaves the typeface unchanged. A family
                    // replaces the whole typeface, so a style set earlier by opcode 7 is dropped.
                    if (intOrZero != 0) {
                        if (intOrZero != 1) {
                            if (intOrZero != 2) {
                                if (intOrZero == 3) {
                                    ads_view_text6.setTypeface(Typeface.MONOSPACE);
                                    return;
                                }
                                return;
                            }
                            ads_view_text6.setTypeface(Typeface.SANS_SERIF);
                            return;
                        }
                        ads_view_text6.setTypeface(Typeface.SERIF);
                        return;
                    }
                    ads_view_text6.setTypeface(Typeface.DEFAULT);
                    return;
                }
                return;
            case 6:
                AdTextView ads_view_text7 = this.view;
                if (ads_view_text7.accepts(adMessage)) {
                    int intOrZero2 = adMessage.params.getIntOrZero("font_size");
                    ads_view_text7.fontSize = intOrZero2;
                    // The one-argument setTextSize uses scaled pixels, so 16 means 16sp.
                    ads_view_text7.setTextSize((float) intOrZero2);
                    return;
                }
                return;
            case 7:
                AdTextView ads_view_text8 = this.view;
                if (ads_view_text8.accepts(adMessage)) {
                    int intOrZero3 = adMessage.params.getIntOrZero("font_style");
                    ads_view_text8.fontStyle = intOrZero3;
                    // Codes 0 to 3 match Typeface NORMAL, BOLD, ITALIC and BOLD_ITALIC and are
                    // applied on top of the current typeface, which keeps the family. Other codes
                    // are stored but have no effect.
                    if (intOrZero3 != 0) {
                        if (intOrZero3 != 1) {
                            if (intOrZero3 != 2) {
                                if (intOrZero3 == 3) {
                                    ads_view_text8.setTypeface(ads_view_text8.getTypeface(), 3);
                                    return;
                                }
                                return;
                            }
                            ads_view_text8.setTypeface(ads_view_text8.getTypeface(), 2);
                            return;
                        }
                        ads_view_text8.setTypeface(ads_view_text8.getTypeface(), 1);
                        return;
                    }
                    ads_view_text8.setTypeface(ads_view_text8.getTypeface(), 0);
                    return;
                }
                return;
            case 8:
                AdTextView ads_view_text9 = this.view;
                if (ads_view_text9.accepts(adMessage)) {
                    // The reply carries the view's current text under the key text and is sent
                    // back through the incoming message.
                    AdParams data = new AdParams();
                    CoroutineLauncher.putString(data, "text", ads_view_text9.getText().toString());
                    adMessage.reply(data).send();
                    return;
                }
                return;
            default:
                AdTextView ads_view_text10 = this.view;
                if (ads_view_text10.accepts(adMessage)) {
                    // The text is stored in the view's field first, then shown.
                    ads_view_text10.text = adMessage.params.getStringOrEmpty("text");
                    ads_view_text10.setText(ads_view_text10.text);
                    return;
                }
                return;
        }
    }
}
