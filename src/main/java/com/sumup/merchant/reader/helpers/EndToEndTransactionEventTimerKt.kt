/*
 * Sentinel start time that marks the end-to-end event timer as not running.
 */
package com.sumup.merchant.reader.helpers

const val TIMER_NOT_STARTED = -1L
