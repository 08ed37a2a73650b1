/*
 * Reacts to storage broadcasts while a TSE is in use. On a mount it asks the running TSEService
 * for its TSE. On any other action it closes the TSE usage record for this cash desk and
 * broadcasts FLUSH_ORDER, so listeners can react to losing the TSE.
 */
package com.tormetra.android.pos.fiscalisation.de;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormetra.android.pos.dao.TseUsageDao;
import com.tormetra.android.pos.repository.TseUsageRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.util.WiposDB;

public class SDCardActionReceiver extends BroadcastReceiver {

	private static final String TAG = SDCardActionReceiver.class.getName();

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		WicashPreferencesRepository wicashPreferencesRepository = new WicashPreferencesRepository(context);
		// Nothing happens when the action is missing or the preferences say no TSE is used; each
		// broadcast reads the preference again.
		if (action != null && wicashPreferencesRepository.isTSEUsed()) {
			// A mount event asks the running TSEService for its TSE, which starts connecting it,
			// without waiting on the main thread; any other action is treated as the card going away.
			if (action.equals(Intent.ACTION_MEDIA_MOUNTED)) {
				// peekService does not start the service: it returns a binder only when a
				// TSEService is already running and bound.
				TSEService.TSEBinder binder = (TSEService.TSEBinder) peekService(context, new Intent(context, TSEService.class));
				try {
					binder.getTSE();
				} catch (Exception e) {
					TSEFactory.TSENotFoundException tseNotFoundException = TSEExceptionHelper.findException(TSEFactory.TSENotFoundException.class, e);
				}
			} else {
				// Ends the open TSE usage for the cash desk id stored in the preferences, through
				// a repository built on the app's SQLite helper.
				TseUsageRepository repository = new TseUsageRepository(new TseUsageDao(WiposDB.getSqlHelper(context)));
				repository.endTseusage(wicashPreferencesRepository.getCashdeskId());
				// An implicit broadcast with only the action set; any receiver registered for
				// FLUSH_ORDER can pick it up.
				Intent sendIntent = new Intent();
				sendIntent.setAction("FLUSH_ORDER");
				context.sendBroadcast(sendIntent);
			}
		}
	}
}
