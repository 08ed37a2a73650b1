/*
 * Wraps one process-wide Espresso counting idling resource so app code can mark background work as
 * busy and UI tests, which register the resource from getIdlingResource, wait until the counter is
 * back at zero.
 */
package com.tormetra.android.pos.helper;

import androidx.test.espresso.IdlingResource;
import androidx.test.espresso.idling.CountingIdlingResource;

import com.tormetra.android.log.WiLog;

public class EspressoIdlingResource {

    private static final String RESOURCE = "GLOBAL";

    private static final CountingIdlingResource mCountingIdlingResource = new CountingIdlingResource(RESOURCE);

    /**
     * The counter is raised only from idle, so repeated calls while busy leave it at one, and a
     * single decrementIfNotIdle brings it back to idle.
     */
    public static void incrementIfIdle() {
        System.out.println("incrementIfIdle");
        WiLog.i(EspressoIdlingResource.class.getName(), "incrementIfIdle");
        if (mCountingIdlingResource.isIdleNow()) {
            mCountingIdlingResource.increment();
        } else {
            WiLog.i(EspressoIdlingResource.class.getName(), "isNotIdle");
        }
    }

    public static void increment() {
        System.out.println("increment");
        WiLog.i(EspressoIdlingResource.class.getName(), "increment");
        mCountingIdlingResource.increment();

    }

    public static IdlingResource getIdlingResource() {
        return mCountingIdlingResource;
    }

    public static void decrementIfNotIdle() {
        WiLog.i(EspressoIdlingResource.class.getName(), "decrementIfNotIdle");
        if (!mCountingIdlingResource.isIdleNow()) {
            mCountingIdlingResource.decrement();
        }
    }
}
