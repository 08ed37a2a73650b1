package com.fenvevo.designlib.circuitui.components

/**
 * Title line cap used by the navigation list item.
 */
private const val TITLE_MAX_LINES = 2
