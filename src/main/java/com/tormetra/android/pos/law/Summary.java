package com.tormetra.android.pos.law;

/**
 * A stored summary (e.g. a Z-Bon) of fiscal data.
 */
public interface Summary extends CashpointDataByLaw {
}
