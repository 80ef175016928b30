/*
 * Parcelable creator that rebuilds a saved-state object from a Parcel, choosing the type by the
 * kind fixed at construction. Kinds 0 to 7 each map to their own type, and any other value maps to
 * SavedExtendedState. createFromParcel and newArray use the same mapping, so one instance always
 * creates and allocates the same type. The two-argument createFromParcel passes the given class
 * loader through, while the one-argument form passes null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    /**
     * 0 restores a state value with its equality policy, 1 the empty base state, 2 to 7 the
     * classes named in the switch, and any other value SavedExtendedState.
     */
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // readMutableState replaces this null loader with this class's own loader, whereas
                // the other kinds pass null on as it is.
                return SavedStateCreator.readMutableState(parcel, null);
            case 1:
                // Only an absent super state is accepted: a null read yields the shared
                // EMPTY_STATE, and anything else throws.
                Parcelable superState = parcel.readParcelable(null);
                if (superState == null) {
                    return androidx.customview.view.AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 2:
                return new SavedCheckableState(parcel, null);
            case 3:
                return new SavedScrollState(parcel, null);
            case 4:
                return new SavedSwitchState(parcel, null);
            case 5:
                return new SavedRadioState(parcel, null);
            case 6:
                return new SavedSpinnerState(parcel, null);
            case 7:
                return new SavedTextState(parcel, null);
            default:
                // These three reads follow whatever the SavedExtendedState constructor reads, so
                // the writing side must put two ints and then a parcelable at that same point.
                SavedExtendedState savedState = new SavedExtendedState(parcel, null);
                savedState.intValue = parcel.readInt();
                savedState.secondIntValue = parcel.readInt();
                savedState.parcelable = parcel.readParcelable(null);
                return savedState;
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return SavedStateCreator.readMutableState(parcel, classLoader);
            case 1:
                Parcelable superState = parcel.readParcelable(classLoader);
                if (superState == null) {
                    return androidx.customview.view.AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 2:
                return new SavedCheckableState(parcel, classLoader);
            case 3:
                return new SavedScrollState(parcel, classLoader);
            case 4:
                return new SavedSwitchState(parcel, classLoader);
            case 5:
                return new SavedRadioState(parcel, classLoader);
            case 6:
                return new SavedSpinnerState(parcel, classLoader);
            case 7:
                return new SavedTextState(parcel, classLoader);
            default:
                SavedExtendedState savedState = new SavedExtendedState(parcel, classLoader);
                savedState.intValue = parcel.readInt();
                savedState.secondIntValue = parcel.readInt();
                savedState.parcelable = parcel.readParcelable(classLoader);
                return savedState;
        }
    }

    /**
     * Reads the value first and the policy code second, so the writer has to use that same order.
     * For example, code 1 restores with structural equality.
     */
    public static Job3 readMutableState(Parcel parcel, ClassLoader classLoader) {
        ObjectPredicate policy;
        Object value = parcel.readValue(classLoader != null ? classLoader : SavedStateCreator.class.getClassLoader());
        // Policy codes: 0 = never equal, 1 = structural, 2 = referential
        int policyType = parcel.readInt();
        // Each accepted code calls its matching OmidValidator hook before picking the shared
        // policy object. Any other code, such as 5, throws with a message built by
        // CommonUtils.concat.
        if (policyType != 0) {
            if (policyType != 1) {
                if (policyType != 2) {
                    String message = CommonUtils.concat(policyType, "Unsupported MutableState policy ", " was restored");
                    throw new IllegalStateException(message);
                }
                OmidValidator.useReferentialEqual();
                policy = PredictionStore.referentialEqual;
            } else {
                OmidValidator.useStructuralEqual();
                policy = PreloadChecker.structuralEqual;
            }
        } else {
            OmidValidator.useNeverEqual();
            policy = FontStateFactory.neverEqual;
        }
        return new Job3(value, policy);
    }

    @Override
    public final Object[] newArray(int n) {
        switch (this.kind) {
            case 0:
                return new Job3[n];
            case 1:
                return new androidx.customview.view.AbsSavedState[n];
            case 2:
                return new SavedCheckableState[n];
            case 3:
                return new SavedScrollState[n];
            case 4:
                return new SavedSwitchState[n];
            case 5:
                return new SavedRadioState[n];
            case 6:
                return new SavedSpinnerState[n];
            case 7:
                return new SavedTextState[n];
            default:
                return new SavedExtendedState[n];
        }
    }
}
