package com.tormetra.android.nfc;

import android.content.Context;
import android.nfc.NfcAdapter;

import com.tormetra.android.core.R;
import com.tormetra.android.log.WiLog;

/**
 * Mit dieser Klasse können weitere Informationen über Unterstützung von NFC durch das Gerät abgefragt werden.
 */
public final class NfcStatus {

	private final static String LOGTAG = NfcStatus.class.getName();

	private static INfcChecker checker;
	private static NfcCheckerFactory checkerFactory;

	/**
	 * Hinweis: Es reicht nicht, nur diese vorhandene Funktionalität zu prüfen,
	 * da in einem Gerät NFC mal verfügbar, mal nicht verfügbar sein kann.
	 * Dann wäre zur Laufzeit eine Prüfung mit {@link #isNfcUsed(Context)} nötig.
	 */
	public synchronized static boolean isAvailable(Context context){
		boolean result = false;

		NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
		boolean nfcAvailable = adapter != null;
		if(nfcAvailable) {
			result = true;
		}

		return result;
	}

	/**
	 * Kann NFC verwendet werden?
	 * Ist es allgemein aktiv und nicht deaktiviert oder blockiert?
	 *
	 */
	public synchronized static boolean isNfcUsed(Context context) {
		// With no configured factory or checker, NFC counts as used.
		boolean result = true;

		INfcChecker checker = getNfcChecker(context);
		if(checker != null){
			result = checker.isNfcUsed(context);
		}

		return result;
	}



	private synchronized static INfcChecker getNfcChecker(Context context){
		// A null checker is retried on each call; once created it is kept for the process
		// lifetime, whatever context comes later.
		if(checker == null) {
			NfcCheckerFactory factory = getNfcCheckerFactory(context);
			if (factory != null) {
				checker = factory.createNfcChecker();
			}
		}

		return checker;
	}

	private synchronized static NfcCheckerFactory getNfcCheckerFactory(Context context) {
		// A failed or empty lookup leaves this null, so the resource and reflection are retried
		// next call.
		if(checkerFactory == null){
			checkerFactory = createNfcCheckerFactory(context);
		}
		return checkerFactory;
	}

	private synchronized static NfcCheckerFactory createNfcCheckerFactory(Context context){


		// The factory class is named in a string resource, so apps can swap the checker without
		// code changes.
		String checkerFactoryClassName = context.getString(R.string.nfc_checkerFactoryClass);
		if (checkerFactoryClassName != null && ! checkerFactoryClassName.isEmpty()){
			try{
				// Any failure (missing class, wrong type, no accessible constructor) is logged and
				// yields null, which isNfcUsed treats as NFC used.
				return (NfcCheckerFactory)Class.forName(checkerFactoryClassName).newInstance();
			} catch (Exception ex){
				WiLog.e(LOGTAG, "", ex);
				return null;
			}
		}

		return null;
	}

}
