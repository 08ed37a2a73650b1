/*
 * Wires three preference clicks to fiscalisation actions: creating, saving and printing a zero
 * order; exporting DEP7 data as JSON into a file the user picks; and writing all stored SCU
 * transaction data as a DEP131 CSV into the public Downloads directory. The DEP7 path shares
 * fileUtil with the file-creation result callback: the click stores a new FileUtil around the
 * launcher before exporting, and the callback later writes the payload through it.
 */
package com.tormetra.android.pos.view.fragments.preferences;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.preference.Preference;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.gui.YesNoDialogListener;
import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.util.DEP131Exporter;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.JSON;
import com.tormetra.android.pos.repository.FiskalyATRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.android.pos.repository.SCUTransactionDataRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.util.CreateFileResultContract;
import com.tormetra.android.pos.util.FileUtil;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.ScuTransactionData;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.inject.Inject;

public class FiscalisationATPreferenceFragment extends Hilt_FiscalisationATPreferenceFragment {
	private static final String LOGTAG = FiscalisationATPreferenceFragment.class.getCanonicalName();

	@Inject
	ProductorderRepository productorderRepository;

	@Inject
	ReceiptPrintRepository receiptPrintRepository;

	@Inject
	WicashPreferencesRepository preferencesRepository;

	@Inject
	FiskalyATRepository fiskalyATRepository;

	@Inject
	SCUTransactionDataRepository scuTransactionDataRepository;

	private FileUtil fileUtil;

	/**
	 * The launcher is registered in the instance initializer, during construction, because
	 * activity result registration has to happen before the fragment is created.
	 */
	private final ActivityResultLauncher<Intent> activityResultLauncher;

	{
		// When file creation finishes, the picked document receives the bytes carried under the
		// "payload" extra; a cancelled picker gives no result and nothing is written.
		ActivityResultCallback<Intent> activityResultCallback = result -> {
			if(result != null) fileUtil.alterDocument(getActivity(), result.getData(), result.getByteArrayExtra("payload"));
		};
		activityResultLauncher = registerForActivityResult(
				new CreateFileResultContract(),
				activityResultCallback
		);
	}

	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
		addPreferencesFromResource(R.xml.fiscalisationat_preferences);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate comes first because it is what runs onCreatePreferences; before that,
		// findPreference would find nothing to attach listeners to.
		super.onCreate(savedInstanceState);

		setZeroReceipt();
		setDEP7Export();
		setDEP131Export();
	}

	private void setDEP7Export() {
		Preference preference = findPreference("pref_export_dep7");

		if(preference != null) {
			preference.setOnPreferenceClickListener(preference1 -> {

				// A fresh FileUtil is made on each click, and the result callback reads this
				// field, so it has to be set before the export can start a file creation.
				this.fileUtil = new FileUtil(activityResultLauncher);

				fiskalyATRepository.exportDEP7().thenApply(
					exportCashRegisterResponse -> {
						String fileName = "dep7-" + DatetimeUtils.currentTimeMillisUTC() + ".json";
						// The response is serialised with the Gson from JSON, and its UTF-8 bytes
						// go to createFile.
						final String data = new JSON().getGson().toJson(exportCashRegisterResponse);
						this.fileUtil.createFile(fileName, data.getBytes(StandardCharsets.UTF_8));
						return null;
					}
				).exceptionally(ex -> {
					WiLog.e(ex);
					Dialog.info(getContext(), "Fehler beim Export", "Es gab einen Fehler beim Export.").show();
					return null;
				});

				return true;
			});
		}
	}

	private void setDEP131Export() {
		Preference preference = findPreference("pref_export_dep131");

		if(preference != null) {
			preference.setOnPreferenceClickListener(preference1 -> {
				// A null or empty list skips the export with no dialog.
				List<ScuTransactionData> allTransactionData = scuTransactionDataRepository.getAll();

				if(allTransactionData != null && !allTransactionData.isEmpty()) {

					try {
						File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
						// The exporter writes under the absolute Downloads path; finish runs only
						// after every transaction has been written.
						DEP131Exporter dep131Exporter = new DEP131Exporter(downloadsDir.getAbsolutePath());

						for(ScuTransactionData scuTransactionData : allTransactionData) {
							dep131Exporter.writeCSVEntries(scuTransactionData);
						}

						dep131Exporter.finish(requireActivity());

						Dialog.info(requireActivity(),"Export erfolgreich", "Der Export war erfolgreich und befindet sich in Ihrem Download-Verzeichnis.").show();
					} catch(Exception e) {
						WiLog.e(e);
						Dialog.info(requireActivity(), "Fehler beim Export", "Es gab einen Fehler beim Export.").show();
					}

				}

				return true;
			});
		}
	}

	private void setZeroReceipt() {
		Preference zeroReceiptPreference = findPreference(getResources().getString(R.string.pref_copyright_key));

		if(zeroReceiptPreference != null) {
			zeroReceiptPreference.setOnPreferenceClickListener(pref -> {
				return createZeroReceipt();
			});
		}
	}

	private boolean createZeroReceipt() {

		try {
			// The zero order is saved, then printed through onSaveZeroOrderSuccess, then
			// confirmed; a failure at any stage skips the later ones and reaches exceptionally,
			// which shows the throwable's cause. Dialogs are posted to the UI thread because the
			// stages may complete on another thread.
			productorderRepository.createAndSaveZeroOrder(null)
					.thenApply(this::onSaveZeroOrderSuccess)
					.thenApply((productorder) -> {
						requireActivity().runOnUiThread(() -> Dialog.info(getActivity(), "Nullbon erfolgreich", "Der Nullbon wurde erfolgreich erzeugt und wurde gedruckt.").show());
						return productorder;
					})
					.exceptionally(throwable -> {
						WiLog.e(LOGTAG, "createZeroReceipt", throwable);
						requireActivity().runOnUiThread(() -> Dialog.info(getActivity(), "Nullbon fehlerhaft", "Der Nullbon konnte nicht erzeugt werden. Fehler \n: " + throwable.getCause()).show());
						return null;
					});
		} catch (IllegalStateException ex) {
			WiLog.e(LOGTAG, "createZeroReceipt", ex);
			final Activity context = requireActivity();
			context.runOnUiThread(() -> Dialog.info(context, "Fehler", ex.getMessage()).show());
		}

		// true is returned even after a failure, so the click always counts as handled.
		return true;
	}

	private Productorder onSaveZeroOrderSuccess(Productorder productorder) {
		printSavedOrder(productorder);
		return productorder;
	}

	/**
	 * The receipt print mode decides: "0" prints at once, "1" asks first and on No still prints
	 * with false as the last argument, and any other value prints nothing.
	 */
	private void printSavedOrder(Productorder savedOrder) {
		final Activity activityContext = requireActivity();
		activityContext.runOnUiThread(() -> {
			final String mode = preferencesRepository.getReceiptPrintMode();
			if ("0".equals(mode)) {
				receiptPrintRepository.printReceipt(activityContext, savedOrder, false, true);
			} else if ("1".equals(mode)) {
				Dialog.yesNo(activityContext, "Soll ein Kassenbon gedruckt werden?", "", new YesNoDialogListener() {
					@Override
					public void onYes() {
						receiptPrintRepository.printReceipt(activityContext, savedOrder, false, true);
					}

					@Override
					public void onNo() {
						receiptPrintRepository.printReceipt(activityContext, savedOrder, false, false);
					}
				});
			}
		});
	}
}
