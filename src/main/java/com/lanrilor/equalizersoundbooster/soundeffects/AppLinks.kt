/*
 * Three plain mutable strings that start empty and can be set from anywhere.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The app's legal links and the placement setting that MyApplication sets at start; the drawer's
 * privacy item opens policyUrl.
 */
object AppLinks {
    var termsUrl = ""
    var policyUrl = ""
    var placement = ""
}
