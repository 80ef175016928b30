package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle

/**
 * A safe-parcelable message whose field 2 is a bundle.
 */
class BundleParcelable(val bundle: Bundle?)
