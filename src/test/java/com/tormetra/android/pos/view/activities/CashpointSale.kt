package com.tormetra.android.pos.view.activities

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.tormetra.android.pos.OnScreen
import com.tormetra.android.pos.R
import com.tormetra.android.pos.dao.CashbookDao
import com.tormetra.android.pos.dao.CashdesknumberstateDao
import com.tormetra.android.pos.helper.CashpointOrderHolder
import com.tormetra.android.pos.repository.WicashPreferencesRepository
import com.tormetra.android.pos.util.WicashDatetimeUtils
import com.tormetra.android.pos.util.WiposDB
import com.tormetra.android.pos.view.adapter.GridCardAdapter
import com.tormetra.android.session.WibaseMultiSessionController
import com.tormetra.base.pojo.Cashbook
import com.tormetra.base.pojo.Cashdesknumberstate
import com.tormetra.base.pojo.Productorder
import com.tormetra.base.pojo.ProductorderPaymenttype
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothSocket
import org.robolectric.shadows.ShadowLooper
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.util.UUID

/**
 * A booth that sells apples (2.50) at cash desk 4 (number 3) of the market (location 5) of principal 1 (the
 * customer Hofladen, "hof" in the settings), with cash
 * and card (payment type 10) allowed, person 7 logged in: the state in which the cash point opens.
 */
object CashpointSale {

    /**
     * Every row is written with insert or replace under fixed ids, so seeding again before another
     * test overwrites these rows instead of adding copies.
     */
    fun seed(context: Context) {
        val helper = WiposDB.getSqlHelper(context)
        val db = helper.writableDatabase
        // the cash desk keeps its number state, so receipt numbers go on from sale to sale
        val numberstate = helper.select(Cashdesknumberstate::class.java).firstOrNull() ?: Cashdesknumberstate().also { CashdesknumberstateDao(helper).updateOrInsert(it) }
        db.execSQL("insert or replace into cashdesk (id, cashdesknumber, cashdesknumberstate_id) values (4, 3, ?)", arrayOf<Any>(numberstate.id))
        db.execSQL("insert or replace into location (id, name) values (5, 'Markt')")
        db.execSQL("insert or replace into address (id, location_id, country_id) values (7, 5, 38)")
        db.execSQL("insert or replace into customer (id, billingaddress_id, name) values (3, 7, 'Hofladen')")
        db.execSQL("insert or replace into principal (id, customer_id) values (1, 3)")
        db.execSQL("insert or replace into booth (id, address_id, name, productview_id, boothconfig_id, receiptlayout_id, principal_id) values (9, 7, 'Stand 1', 1, 8, 1, 1)")
        db.execSQL("insert or replace into receiptlayout (id) values (1)")
        db.execSQL("insert or replace into boothconfig (id, paymenttypeconfig_id, custompackingunitconfig_id) values (8, 8, 12)")
        db.execSQL("insert or replace into paymenttypeconfig (id) values (8)")
        // The booth's config 8 offers payment types 1 and 10 only; type 11 is stored but is no
        // item of that config.
        db.execSQL("insert or replace into paymenttypeconfigitem (id, paymenttypeconfig_id, paymenttype_id) values (81, 8, 1), (82, 8, 10)")
        db.execSQL("insert or replace into paymenttype (id, description, shortname) values (1, 'Bar', 'BAR'), (10, 'EC-Karte', 'EC'), (11, 'Null', 'NULL')")
        db.execSQL("insert or replace into paymenttypebylaw (id, country_id, description, paymenttype_id) values (1, 38, 'Bar', 1), (10, 38, 'Unbar', 10)")
        db.execSQL("insert or replace into productview (id) values (1)")
        db.execSQL("insert or replace into productviewgroup (id, productview_id, label, sequence) values (2, 1, 'Obst', 1)")
        db.execSQL("insert or replace into country (id, abbreviation, isoabbreviation) values (38, 'DE', 'DEU')")
        db.execSQL("insert or replace into vattype (id, country_id, ustvalue, ustid) values (1, 38, 7.0, 2)")
        // A validfrom of 0 lies before any sale's time, so this VAT value applies to every sale.
        db.execSQL("insert or replace into vatvalue (id, vat_id, vattype_id, validfrom) values (1, 1, 1, 0)")
        db.execSQL("insert or replace into productgroup (id, name) values (1, 'Obst')")
        db.execSQL("insert or replace into product (id, name, vat_id, productgroup_id) values (3, 'Äpfel', 1, 1)")
        db.execSQL("insert or replace into packingunit (id, name, scale, product_id, businesscasetype_id) values (3, 'Äpfel', 0, 3, 1)")
        db.execSQL("insert or replace into productviewgroupitem (id, productviewgroup_id, packingunit_id, label, sequence, activefrom) values (30, 2, 3, 'Äpfel', 1, 0)")
        // With minimumquantity 0 this price holds from the first unit: one tap on the apples is
        // 2.50.
        db.execSQL("insert or replace into price (id, packingunit_id, unitprice, pricecategory_id, validfrom, minimumquantity) values (31, 3, 2.5, 0, 0, 0)")
        // the day's cashbook stays open until its closing
        val cashbook = helper.select(Cashbook::class.java, "cashdesk_id = ? and endtime is null", arrayOf("4")).firstOrNull()
            ?: Cashbook().apply { starttime = WicashDatetimeUtils.firstMsOfToday(); zbonnumber = 1L; cashdesk_id = 4L
                principal_id = 1L; location_id = 5L; currencyisocode = "EUR" }.also { CashbookDao(helper).updateOrInsert(it) }
        WicashPreferencesRepository(context).apply { cashdeskId = 4; boothId = 9; locationId = 5; cashdesknumber = 3; boothconfigId = 8; isoCountryCodeAbbr = "DE"; customer = "hof" }
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putLong("cash_desk_numberstate_id", numberstate.id).putLong("current_cash_book_id", cashbook.id).commit()
        WibaseMultiSessionController.getInstance(helper).createContext(7L)
        CashpointOrderHolder.getInstance().activeUserId = 7L
    }

    /** Counting configuration 1 (the value of setting 39): a 2 € coin and a 10 € note. */
    fun seedCountingConfiguration(context: Context) {
        val db = WiposDB.getSqlHelper(context).writableDatabase
        db.execSQL("insert or replace into currency (id) values (1)")
        db.execSQL("insert or replace into currencyitem (id, currency_id, label, currencyitemtype_id, currencyvalue) values (1, 1, '2 €', 2, 2.0), (2, 1, '10 €', 1, 10.0)")
        db.execSQL("insert or replace into cashconfig (id) values (1)")
        db.execSQL("insert or replace into cashconfigitem (id, cashconfig_id, currencyitem_id) values (1, 1, 1), (2, 1, 2)")
    }

    /** The Bluetooth receipt printer set up on the device (its address in the settings): what its socket is sent. */
    fun printer(context: Context): PipedInputStream {
        // The permission is granted first, so the app's Bluetooth calls pass the permission check.
        shadowOf(context as Application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("printer_device_address", "00:11:22:33:44:55").commit()
        // The pipe holds 65536 bytes; a writer blocks once it is full until the test reads from
        // it.
        val printed = PipedInputStream(1 shl 16)
        // Whatever is written to the output stream of this socket, for this address and UUID, can
        // be read back from the returned stream.
        Shadow.extract<ShadowBluetoothSocket>(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
            .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))).setOutputStream(PipedOutputStream(printed))
        return printed
    }

    /**
     * Five rounds of draining the main looper with a 50 ms pause each, about 250 ms, so work on
     * other threads can post its results back.
     */
    fun idle() = repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    /**
     * Depth first, each parent before its children, the root included.
     */
    fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /** Taps the tile that shows [label] in the product grid under [root] as it is laid out (long: its menu). */
    fun tapTile(root: View, label: String, long: Boolean = false) {
        // Only shown product grids and their laid-out rows are searched, so a tile scrolled out of
        // view is not found.
        val tile = views(root).filterIsInstance<RecyclerView>().filter { it.adapter is GridCardAdapter && it.isShown }.firstNotNullOfOrNull { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { row -> views(row).any { it is TextView && it.text.toString() == label } }
        } ?: throw AssertionError("no tile '$label' shown")
        if (long) OnScreen.longTap(tile) else OnScreen.tap(tile)
    }

    fun sales(context: Context): List<Productorder> =
        WiposDB.getSqlHelper(context).select(Productorder::class.java, "productordertype_id = ?", arrayOf("2"))

    /** The sale stored since [before] (ids), once its payments are: a worker thread writes the sale's row before them. */
    fun newSale(context: Context, before: List<Long>): Productorder? = sales(context).lastOrNull { it.id !in before &&
        WiposDB.getSqlHelper(context).select(ProductorderPaymenttype::class.java, "productorder_id = ?", arrayOf("${it.id}")).isNotEmpty() }

    /**
     * Taps the apples, pays them with the basket's button of that text ("Passend bar": cash, "Passend Karte":
     * card) and finishes the sale; [answer] is what happens meanwhile outside the app. Returns the stored sale once
     * its save chain has ended.
     */
    fun sellApples(activity: CashpointActivity, paymentButton: String, answer: () -> Unit = {}): Productorder {
        // The ids of earlier sales, so newSale picks only the sale made by this call.
        val before = sales(activity).map { it.id }
        tapTile(activity.window.decorView, "Äpfel")
        OnScreen.tap(activity.window.decorView, paymentButton)
        OnScreen.tap(activity.findViewById(R.id.basket_finish_buy_btn))
        // Up to 40 rounds of about 250 ms; [answer] runs after each round while the sale is
        // missing, so an outside party can reply during the wait.
        repeat(40) { if (newSale(activity, before) == null) { idle(); answer() } }
        // the save chain (fiscalisation, printing) ends with the basket emptied and its save dialog hidden
        val basket = androidx.lifecycle.ViewModelProvider(activity)[com.tormetra.android.pos.viewmodel.BasketViewModel::class.java]
        for (i in 1..40) { idle(); if (basket.showingSaveDialog.value == false && basket.productorder.orderItems.isEmpty()) break }
        // On failure the texts of all shown dialogs are put in the message, which usually names
        // what stopped the sale.
        return newSale(activity, before) ?: throw AssertionError("the sale is not stored; shown: " + org.robolectric.shadows.ShadowDialog.getShownDialogs()
            .flatMap { views(it.window!!.decorView) }.filterIsInstance<TextView>().map { it.text })
    }
}
