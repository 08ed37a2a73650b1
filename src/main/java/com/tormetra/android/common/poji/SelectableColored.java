package com.tormetra.android.common.poji;

/**
 * A selectable item shown on its own background colour (ARGB).
 */
public interface SelectableColored extends Selectable {

    long getColor();
}
