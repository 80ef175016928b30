/*
 * As a no-argument function, it scans the ArrayList of ParagraphIntrinsicInfo held in the owner's
 * extra field and returns the largest intrinsic width found, boxed as a Float. Mode 0 compares
 * minimum intrinsic widths, and any other mode compares maximum intrinsic widths. Each call
 * re-reads the list, so the answer follows the list's contents at invoke time rather than at
 * construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.ParagraphIntrinsicInfo;

public final class MaxEntryLookup extends Lambda implements Function0 {
    /**
     * Selects the width kind: 0 picks min intrinsic widths, and every other value picks max
     * intrinsic widths.
     */
    public final int mode;
    /**
     * Its extra field must hold an ArrayList whose elements are ParagraphIntrinsicInfo, or the
     * casts below throw ClassCastException.
     */
    public final BoundarySettingBinding owner;

    public MaxEntryLookup(BoundarySettingBinding boundarySettingBinding, int i) {
        super(0);
        this.mode = i;
        this.owner = boundarySettingBinding;
    }

    // Returns the largest value among the entries, or 0 when there are none.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ArrayList arrayList = (ArrayList) this.owner.extra;
                ParagraphIntrinsicInfo paragraphInfo = null;
                // An empty list leaves paragraphInfo null, which falls through to the 0 result
                // below.
                if (!arrayList.isEmpty()) {
                    Object obj = arrayList.get(0);
                    // The first entry seeds the running maximum, so the loop starts at index 1.
                    float maxValue = ((ParagraphIntrinsicInfo) obj).getIntrinsics().getMinIntrinsicWidth();
                    int lastIndex = CollectionsKt.getLastIndex(arrayList);
                    // With a single entry lastIndex is 0, the loop is skipped, and that entry
                    // wins.
                    if (1 <= lastIndex) {
                        int i = 1;
                        while (true) {
                            Object obj2 = arrayList.get(i);
                            float value = ((ParagraphIntrinsicInfo) obj2).getIntrinsics().getMinIntrinsicWidth();
                            // Strict less-than keeps the first of equal widths, and Float.compare
                            // ranks NaN above every number, so a NaN width takes over and stays.
                            // Example: widths 3, 7, 7 pick index 1 and return 7.0.
                            if (Float.compare(maxValue, value) < 0) {
                                obj = obj2;
                                maxValue = value;
                            }
                            // The end check sits after the body, so the entry at lastIndex is
                            // compared before the loop exits.
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                    paragraphInfo = (ParagraphIntrinsicInfo) obj;
                }
                // The width is read again from the chosen entry instead of reusing maxValue; both
                // give the same number.
                if (paragraphInfo != null) {
                    return Float.valueOf(paragraphInfo.getIntrinsics().getMinIntrinsicWidth());
                }
                return Float.valueOf(0.0f);
            // Same scan as case 0 but on getMaxIntrinsicWidth; for example, max widths 12, 40, 25
            // return 40.0.
            default:
                ArrayList arrayList2 = (ArrayList) this.owner.extra;
                ParagraphIntrinsicInfo paragraphInfo2 = null;
                if (!arrayList2.isEmpty()) {
                    Object obj3 = arrayList2.get(0);
                    float maxValue2 = ((ParagraphIntrinsicInfo) obj3).getIntrinsics().getMaxIntrinsicWidth();
                    int lastIndex2 = CollectionsKt.getLastIndex(arrayList2);
                    if (1 <= lastIndex2) {
                        int i2 = 1;
                        while (true) {
                            Object obj4 = arrayList2.get(i2);
                            float value2 = ((ParagraphIntrinsicInfo) obj4).getIntrinsics().getMaxIntrinsicWidth();
                            if (Float.compare(maxValue2, value2) < 0) {
                                obj3 = obj4;
                                maxValue2 = value2;
                            }
                            if (i2 == lastIndex2) {
                                break;
                            }
                            i2++;
                        }
                    }
                    paragraphInfo2 = (ParagraphIntrinsicInfo) obj3;
                }
                if (paragraphInfo2 != null) {
                    return Float.valueOf(paragraphInfo2.getIntrinsics().getMaxIntrinsicWidth());
                }
                return Float.valueOf(0.0f);
        }
    }
}
