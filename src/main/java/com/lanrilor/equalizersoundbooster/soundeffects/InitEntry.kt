package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.appcompat.view.menu.MenuBuilder

/**
 * One menu showing in a cascade of submenus.
 */
class InitEntry(@JvmField val context: MenuBuilder)
