/*
 * Calls both Bluetooth use cases directly with a TroubleshootedReader for each reader type. It
 * checks which calls return a UI model, and for those the title, the number of instructions and
 * the update flag. Runs under Robolectric with a plain Application.
 */
package com.sumup.merchant.reader.troubleshooting.usecase

import android.app.Application
import com.sumup.merchant.reader.R
import com.sumup.merchant.reader.models.Reader
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootedReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The troubleshooting flow's Bluetooth screens: reset instructions for the readers with their own
 * Bluetooth reset (Air, Solo, 3G), setup instructions only for those whose Bluetooth can be turned
 * off (Solo, 3G), and no screen for the others.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BluetoothInstructionsUiModelUseCaseTest {

    /**
     * Both use cases are built without arguments and invoked as functions; a null result means
     * that reader gets no such screen.
     */
    private val reset = GetBluetoothResetInstructionsUiModelUseCase()
    private val setup = GetBluetoothSetupInstructionsUiModelUseCase()

    @Test
    fun instructionsFollowWhatEachReaderCanDoWithItsBluetooth() {
        val air = reset(TroubleshootedReader(Reader.Type.AIR))!!
        assertEquals(R.string.sumup_reset_bluetooth_on_reader, air.title)
        // AIR gets three reset steps and THREE_G gets four, so the step lists depend on the reader
        // type.
        assertEquals(3, air.instructions.size)
        assertNull(setup(TroubleshootedReader(Reader.Type.AIR)))

        val solo = setup(TroubleshootedReader(Reader.Type.SOLO))!!
        assertEquals(3, solo.instructions.size)
        assertEquals(true, solo.couldRequireSoftwareUpdate)
        assertEquals(4, reset(TroubleshootedReader(Reader.Type.THREE_G))!!.instructions.size)

        // PIN_PLUS gets neither screen: both use cases return null for it.
        assertNull(reset(TroubleshootedReader(Reader.Type.PIN_PLUS)))
        assertNull(setup(TroubleshootedReader(Reader.Type.PIN_PLUS)))
    }
}
