/*
 * Hardware version string constant, visible only within this file.
 */
package com.sumup.merchant.reader.helpers

private const val SOLO_LITE_HARDWARE_VERSION: String = "U1DT3NA00-CN"
