/*
 * One Function2 class covering many two-argument operations, chosen by opIndex in invoke. The
 * static fields hold indices 0 to 18, each built with 2 as the ArityLambda argument; case 19 and
 * the default branch run only for objects made with other indices through the public constructor.
 * Cases 0 to 7 and 19 turn a value into plain data (a list, string or single value) using a
 * SaveScope, cases 8 to 17 combine two values of one type into one, case 18 copies a view's
 * matrix, and the default marks a ComposedElement active.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Matrix;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SemanticsMergers extends ArityLambda implements Function2 {
    public static final SemanticsMergers mergerOp0;
    public static final SemanticsMergers mergerOp1;
    public static final SemanticsMergers mergerOp10;
    public static final SemanticsMergers mergerOp11;
    public static final SemanticsMergers mergerOp12;
    public static final SemanticsMergers mergerOp13;
    public static final SemanticsMergers mergerOp14;
    public static final SemanticsMergers mergerOp15;
    public static final SemanticsMergers mergerOp16;
    public static final SemanticsMergers mergerOp17;
    public static final SemanticsMergers mergerOp18;
    public static final SemanticsMergers mergerOp2;
    public static final SemanticsMergers mergerOp3;
    public static final SemanticsMergers mergerOp4;
    public static final SemanticsMergers mergerOp5;
    public static final SemanticsMergers mergerOp6;
    public static final SemanticsMergers mergerOp7;
    public static final SemanticsMergers mergerOp8;
    public static final SemanticsMergers mergerOp9;
    public final int opIndex;

    static {
        int i = 0;
        SemanticsMergers semanticsMergers = new SemanticsMergers(2, i);
        mergerOp0 = semanticsMergers;
        SemanticsMergers semanticsMergers2 = new SemanticsMergers(2, 1);
        mergerOp1 = semanticsMergers2;
        SemanticsMergers semanticsMergers3 = new SemanticsMergers(2, 2);
        mergerOp2 = semanticsMergers3;
        SemanticsMergers semanticsMergers4 = new SemanticsMergers(2, 3);
        mergerOp3 = semanticsMergers4;
        SemanticsMergers semanticsMergers5 = new SemanticsMergers(2, 4);
        mergerOp4 = semanticsMergers5;
        SemanticsMergers semanticsMergers6 = new SemanticsMergers(2, 5);
        mergerOp5 = semanticsMergers6;
        SemanticsMergers semanticsMergers7 = new SemanticsMergers(2, 6);
        mergerOp6 = semanticsMergers7;
        SemanticsMergers semanticsMergers8 = new SemanticsMergers(2, 7);
        mergerOp7 = semanticsMergers8;
        SemanticsMergers semanticsMergers9 = new SemanticsMergers(2, 8);
        mergerOp8 = semanticsMergers9;
        SemanticsMergers semanticsMergers10 = new SemanticsMergers(2, 9);
        mergerOp9 = semanticsMergers10;
        SemanticsMergers semanticsMergers11 = new SemanticsMergers(2, 10);
        mergerOp10 = semanticsMergers11;
        SemanticsMergers semanticsMergers12 = new SemanticsMergers(2, 11);
        mergerOp11 = semanticsMergers12;
        SemanticsMergers semanticsMergers13 = new SemanticsMergers(2, 12);
        mergerOp12 = semanticsMergers13;
        SemanticsMergers semanticsMergers14 = new SemanticsMergers(2, 13);
        mergerOp13 = semanticsMergers14;
        SemanticsMergers semanticsMergers15 = new SemanticsMergers(2, 14);
        mergerOp14 = semanticsMergers15;
        SemanticsMergers semanticsMergers16 = new SemanticsMergers(2, 15);
        mergerOp15 = semanticsMergers16;
        SemanticsMergers semanticsMergers17 = new SemanticsMergers(2, 16);
        mergerOp16 = semanticsMergers17;
        SemanticsMergers semanticsMergers18 = new SemanticsMergers(2, 17);
        mergerOp17 = semanticsMergers18;
        SemanticsMergers semanticsMergers19 = new SemanticsMergers(2, 18);
        mergerOp18 = semanticsMergers19;
    }

    public SemanticsMergers(int i, int i2) {
        super(i);
        this.opIndex = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts its arguments to the types that operation expects, so a non-null
        // argument of another type throws ClassCastException.
        switch (this.opIndex) {
            case 0:
                SaveScope save = (SaveScope) obj;
                // Returns the wrapped value unchanged; the scope is cast but not used.
                return ((SingleValue) obj2).value;
            case 1:
                SaveScope save2 = (SaveScope) obj;
                FloatPair value2 = (FloatPair) obj2;
                // Yields a two-element list, first then second, with each float boxed.
                return kotlin.collections.OooO0Oo.arrayListOf(Float.valueOf(value2.first), Float.valueOf(value2.second));
            case 2:
                SaveScope save3 = (SaveScope) obj;
                LongPair value3 = (LongPair) obj2;
                // Each long is wrapped in a PackedValue and passed through packedSaver with the
                // same scope, so the list holds two saved forms, not raw longs.
                return kotlin.collections.OooO0Oo.arrayListOf(Savers.save(new PackedValue(value3.first), Savers.packedSaver, save3), Savers.save(new PackedValue(value3.second), Savers.packedSaver, save3));
            case 3:
                SaveScope save4 = (SaveScope) obj;
                QuadValue value4 = (QuadValue) obj2;
                // The four parts are saved in order first to fourth with partSaver, giving a
                // four-element list.
                return kotlin.collections.OooO0Oo.arrayListOf(Savers.save(value4.first, Savers.partSaver, save4), Savers.save(value4.second, Savers.partSaver, save4), Savers.save(value4.third, Savers.partSaver, save4), Savers.save(value4.fourth, Savers.partSaver, save4));
            case 4:
                SaveScope save5 = (SaveScope) obj;
                PackedRange value5 = (PackedRange) obj2;
                int i = PackedRange.DEFAULT_VALUE;
                long j = value5.packed;
                StateSaver saver4 = Savers.defaultSaver;
                // high and low 32 bits of the packed value
                return kotlin.collections.OooO0Oo.arrayListOf(Integer.valueOf((int) (j >> 32)), Integer.valueOf((int) (j & 4294967295L)));
            case 5:
                SaveScope save6 = (SaveScope) obj;
                PackedValue value6 = (PackedValue) obj2;
                long j2 = value6.packed;
                // The UNSPECIFIED value yields Boolean.FALSE instead of a list, so the result is
                // either FALSE or a two-element list.
                if (PackedValue.equalsImpl(j2, PackedValue.UNSPECIFIED)) {
                    return Boolean.FALSE;
                }
                Object packedContent = PackedValue.getValue(j2);
                StateSaver saver5 = Savers.defaultSaver;
                // Otherwise the list pairs the unpacked content with its type wrapped in
                // ValueType.
                return kotlin.collections.OooO0Oo.arrayListOf(packedContent, new ValueType(PackedValue.getType(j2)));
            case 6:
                SaveScope save7 = (SaveScope) obj;
                TextTags value7 = (TextTags) obj2;
                String tags = value7.tags;
                StateSaver saver6 = Savers.defaultSaver;
                // Cases 6 and 7 return the string field directly, with no wrapping.
                return tags;
            case 7:
                SaveScope save8 = (SaveScope) obj;
                TextTag it = (TextTag) obj2;
                String tag = it.tag;
                StateSaver saver7 = Savers.defaultSaver;
                return tag;
            case 8:
                List list = (List) obj;
                List right = (List) obj2;
                // A null left list returns the right list itself; otherwise the left is copied, so
                // neither input is changed. Example: [a] and [b, c] give a new list [a, b, c].
                if (list == null || (list = CollectionsKt.toMutableList((Collection) list)) == null) {
                    return right;
                }
                // A null right list makes addAll throw NullPointerException here.
                list.addAll(right);
                return list;
            case 9:
                Unit first = (Unit) obj;
                Unit second = (Unit) obj2;
                // Keeps the first argument and ignores the second; cases 11 and 12 follow the same
                // rule.
                return first;
            case 10:
                String p0 = (String) obj;
                String p1 = (String) obj2;
                // Fails for any pair of titles, null or not, so this property can never be
                // combined.
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            case 11:
                SemanticsValue previous = (SemanticsValue) obj;
                SemanticsValue current = (SemanticsValue) obj2;
                return previous;
            case 12:
                String parentValue = (String) obj;
                String str = (String) obj2;
                return parentValue;
            case 13:
                List list2 = (List) obj;
                List list3 = (List) obj2;
                // Same list concatenation as case 8, with the same null handling.
                if (list2 == null || (list2 = CollectionsKt.toMutableList((Collection) list2)) == null) {
                    return list3;
                }
                list2.addAll(list3);
                return list2;
            case 14:
                Float parentValue2 = (Float) obj;
                ((Number) obj2).floatValue();
                return parentValue2;
            case 15:
                Boolean parentValue3 = (Boolean) obj;
                ((Boolean) obj2).booleanValue();
                return parentValue3;
            case 16:
                AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
                AccessibilityAction childAction = (AccessibilityAction) obj2;
                // Each field falls back separately: a first value with label null and action A and
                // a child with label "L" and action B give a new action with label "L" and action
                // A.
                String str2 = accessibilityAction != null ? accessibilityAction.label : null;
                if (str2 == null) {
                    // If the first value has no label and the child is null, this throws
                    // NullPointerException.
                    str2 = childAction.label;
                }
                ActionCallback accessibilityActionType = accessibilityAction != null ? accessibilityAction.action : null;
                if (accessibilityActionType == null) {
                    accessibilityActionType = childAction.action;
                }
                // A new AccessibilityAction is built on every call, even when all fields come from
                // one side.
                return new AccessibilityAction(str2, accessibilityActionType);
            case 17:
                // Returns the first non-null of the two, or null when both are null.
                return obj == null ? obj2 : obj;
            case 18:
                View view = (View) obj;
                ((Matrix) obj2).set(view.getMatrix());
                return Unit.INSTANCE;
            case 19:
                SaveScope save9 = (SaveScope) obj;
                Integer[] positions = new Integer[2];
                ScrollStateHolder holder = (ScrollStateHolder) obj2;
                // Takes the index first and the offset second from the scroll position's int
                // states.
                positions[0] = ((IntState) holder.scrollPosition.indexState).getIntValue();
                positions[1] = ((IntState) holder.scrollPosition.offsetState).getIntValue();
                List items = (List) kotlin.collections.OooO0Oo.listOf(positions);
                int size = items.size();
                for (int k = 0; k < size; k++) {
                    Object item = items.get(k);
                    if (item != null) {
                        SaveRegistry registry = save9.registry;
                        // Each non-null value is checked only when the scope has a registry; a
                        // value it rejects aborts the save with IllegalArgumentException.
                        if (registry != null && !registry.canBeSaved(item)) {
                            throw new IllegalArgumentException("item can't be saved");
                        }
                    }
                }
                Collection collection = (Collection) items;
                // A new ArrayList copy of the checked items is returned.
                return !collection.isEmpty() ? new ArrayList<>(collection) : null;
            default:
                Unit unit2 = (Unit) obj2;
                ((ComposedElement) obj).active = true;
                return Unit.INSTANCE;
        }
    }
}
