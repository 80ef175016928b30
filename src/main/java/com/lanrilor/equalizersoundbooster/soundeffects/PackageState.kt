/*
 * Data class pairing a package id with an integer type.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

data class PackageState(val packageId: String, val type: Int)
