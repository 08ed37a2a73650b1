/*
 * Implements UsbPowerCycleApi by writing "1" to a fixed sysfs file. The write happens only in the
 * register app and only when UsbManager reports no attached USB devices. It returns false when not
 * eligible or when any IOException occurs during open, write, flush or close, and it returns true
 * otherwise. getFileWriter is the seam that tests use to observe or replace the write.
 */
package com.sumup.merchant.reader.plugandplay

import android.content.Context
import android.hardware.usb.UsbManager
import androidx.annotation.VisibleForTesting
import com.sumup.android.logging.Log
import com.sumup.base.common.config.ConfigProvider
import com.sumup.reader.core.usb.UsbPowerCycleApi
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileWriter
import java.io.IOException
import javax.inject.Inject

/**
 * To handle the usb power cycle.
 */
class UsbPowerCycleManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val configProvider: ConfigProvider,
) : UsbPowerCycleApi {

    /**
     * Checks run in order: the app type first, then USB state, so non-register apps never query
     * the USB service.
     */
    private fun isPowerCycleEligible(): Boolean {
        val isRegisterApp = configProvider.isRegisterApp
        if (!isRegisterApp) {
            Log.v("App is not register app, power cycle is not supported")
            return false
        }
        if (isUsbDeviceConnected()) {
            Log.v("USB device is connected, power cycle is not needed")
            return false
        }
        return true
    }

    private fun isUsbDeviceConnected(): Boolean {
        val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        val deviceList = manager.deviceList
        // Any attached device counts, not just a reader; with a keyboard plugged in, for example,
        // no power cycle happens.
        return deviceList.isNotEmpty()
    }

    /**
     * Public only so tests can reach it; production code reaches it through runUsbPowerCycle.
     */
    @VisibleForTesting
    fun getFileWriter(file: File): FileWriter {
        return FileWriter(file)
    }

    /**
     * Writes [CONTENT_TO_WRITE] to the power cycle file; returns whether the write succeeded.
     */
    override fun runUsbPowerCycle(): Boolean {
        Log.v("runUsbPowerCycle() called")
        val eligible = isPowerCycleEligible()
        if (!eligible) return false
        try {
            val file = File(POWER_CYCLE_PD_FILE_PATH)
            // use closes the writer even when write or flush throws; that exception, or one from
            // opening the file, is caught below.
            getFileWriter(file).use { fileWriter ->
                fileWriter.write(CONTENT_TO_WRITE)
                fileWriter.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // An IO failure is reported as false, the same as ineligibility, so callers cannot
            // tell the two apart.
            return false
        }
        return true
    }

    private companion object {
        const val POWER_CYCLE_PD_FILE_PATH: String = "/sys/devices/platform/soc@0/30800000.bus/30a30000.i2c/i2c-1/1-0008/power_cycle_pd"

        const val CONTENT_TO_WRITE = "1"
    }
}
