/*
 * Horizontal alignment of a print element; it is parceled by ordinal, so constant order matters.
 */
package com.tormetra.android.wiegen.print.dto;

public enum Alignment {
    LEFT_ALIGN,
    CENTER_ALIGN
}
