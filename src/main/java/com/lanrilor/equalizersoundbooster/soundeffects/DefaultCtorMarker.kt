/*
 * Declares an empty class whose constructor accepts and ignores a nullable
 * DefaultConstructorMarker.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultCtorMarker(defaultConstructorMarker: DefaultConstructorMarker?) {


}
