/*
 * Creates an ended processing through ProcessService, then runs one sync pass of WicashSyncService
 * by hand and checks the rows it wrote into SyncApp's database. The framework never starts the
 * service here. Its base context, its preferences field and its intent handling are therefore
 * supplied directly before the query.
 */
package com.tormetra.android.pos.service

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.tormetra.android.pos.repository.WicashPreferencesRepository
import com.tormetra.android.synclog.SyncService
import com.tormetra.base.SyncApp
import com.tormetra.base.pojo.Processing
import com.tormetra.base.pojo.simple.ProcessingtypeActivation
import com.tormetra.base.pojo.simple.SimpleProcessing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Sync: a run of the POS sync service books the day's ended processing into a processing
 * origin that the next sync sends, and marks the processing and its activation as booked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WicashSyncServiceTest {

    @Test
    fun syncBooksTheEndedProcessingIntoItsOrigin() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // The location set here is the one the booked origin's location_id must show.
        WicashPreferencesRepository(context).setLocationId(3L)
        val processService = ProcessService()
        processService.onLoginSuccess(context, 7L)
        processService.endActiveProcess(context)

        // The Hilt component that onCreate injects through is not in the build: the service gets its
        // context and the preferences the component would hand in, and runs one intent.
        val service = WicashSyncService()
        // attachBaseContext is protected on ContextWrapper, so reflection attaches the context
        // before the service uses it.
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(service, context)
        // Sets the prefRepo field that onCreate's injection would otherwise fill.
        WicashSyncService_MembersInjector.injectPrefRepo(service, WicashPreferencesRepository(context))
        // onHandleIntent is looked up on SyncService, where it is declared, and runs on this
        // thread. Its results are therefore in the database when invoke returns.
        SyncService::class.java.getDeclaredMethod("onHandleIntent", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, Intent(context, WicashSyncService::class.java))

        val sqlHelper = SyncApp.getSqlHelper(context)
        val origin = sqlHelper.select(Processing::class.java).single()
        assertEquals(7L, origin.creator_person_id)
        assertEquals(3L, origin.location_id)
        assertTrue("the origin is ended with the processing", origin.end > 0)
        assertEquals("the origin waits for the next sync", -1L, origin.synclogId)
        val activation = sqlHelper.select(ProcessingtypeActivation::class.java).single()
        assertEquals(origin.id, activation.processingorigin_id)
        assertTrue(activation.isFinished)
        assertTrue(sqlHelper.select(SimpleProcessing::class.java).single().isSynced)
    }
}
