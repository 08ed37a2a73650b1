/*
 * Drives ProcessService against the Robolectric app's storage. getActiveProcess is null before any
 * login, and the first onLoginSuccess opens a processing created by that person. Later logins
 * reuse that processing, and endActiveProcess closes it.
 */
package com.tormetra.android.pos.service

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Login and logout: the first login of the day opens the cash point's processing, the last logout ends it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProcessServiceTest {

    @Test
    fun loginOpensTheDaysProcessingAndTheLastLogoutEndsIt() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val service = ProcessService()
        assertNull(service.getActiveProcess(context))

        service.onLoginSuccess(context, 7L)
        val processing = service.getActiveProcess(context)
        assertEquals(7L, processing.creator_person_id)
        service.onLoginSuccess(context, 8L)
        // Person 8's login must not open a second processing.
        assertEquals("a second login of the day joins the open processing", processing.id, service.getActiveProcess(context).id)

        service.endActiveProcess(context)
        // After ending, nothing is active until the next login.
        assertNull(service.getActiveProcess(context))
    }
}
