package com.tormetra.android.common.poji;

/**
 * Holds another object, e.g. a list row around its model object.
 */
public interface Wrapper {

    Object getObject();
}
