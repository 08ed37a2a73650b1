/*
 * Works on the app database from WiposDB's SQL helper. The first test writes and reads a country
 * through CountryDao. The second inserts linked rows with plain SQL and checks that BoothDao and
 * LocationDao find booth and location from each other through the address row.
 */
package com.tormetra.android.pos.dao

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.tormetra.android.pos.util.WiposDB
import com.tormetra.base.pojo.Country
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Local persistence: the app database from the sync configurator's models, written and read through a DAO. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WiposDBTest {

    @Test
    fun daoStoresAndFindsRowsOfTheAppDatabase() {
        val dao = CountryDao(WiposDB.getSqlHelper(ApplicationProvider.getApplicationContext()))
        val austria = Country().apply { abbreviation = "AT"; description = "Österreich" }

        dao.updateOrInsert(austria)
        // updateOrInsert writes the new id back into the object, so the second call updates that
        // same row.
        assertNotEquals("a new row gets an id", 0L, austria.id)
        austria.description = "Austria"
        dao.updateOrInsert(austria)

        // The lookup by abbreviation sees the changed description.
        assertEquals("Austria", dao.getCountryByCountryAbbreviation("AT")!!.description)
        assertEquals("AT", dao.getObjectById(austria.id).abbreviation)
        // An unknown abbreviation gives null rather than an exception.
        assertNull(dao.getCountryByCountryAbbreviation("DE"))
    }

    @Test
    fun boothAndLocationAreJoinedThroughTheAddress() {
        val helper = WiposDB.getSqlHelper(ApplicationProvider.getApplicationContext())
        val db = helper.writableDatabase
        // Booth 9 points to address 7, which points to location 5; the booth row has no location
        // column of its own here.
        db.execSQL("insert into location (id, name) values (?, ?)", arrayOf<Any>(5, "Markt"))
        db.execSQL("insert into address (id, location_id) values (?, ?)", arrayOf<Any>(7, 5))
        db.execSQL("insert into booth (id, address_id, name) values (?, ?, ?)", arrayOf<Any>(9, 7, "Stand 1"))

        assertEquals("Stand 1", BoothDao(helper).getBoothByLocationId(5)!!.name)
        assertEquals("Markt", LocationDao(helper).getLocationByBoothId(9)!!.name)
        // Location 6 has no address, so no booth is found for it.
        assertNull(BoothDao(helper).getBoothByLocationId(6))
    }
}
