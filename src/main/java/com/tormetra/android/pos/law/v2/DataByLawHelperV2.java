/*
 * Turns stored DFKA taxonomy v2 blobs into data for the law export. Each blob's bytes are parsed
 * by one shared DataReader, and the taxonomy's cash point closing is taken from the result.
 * toDataByLawDto fills a DataByLawDto from the closing's head (company, location, register serial,
 * creation time) and from the cashbook found for that time. exportDsfinvk feeds the closing of
 * every given blob into a version 2 DSFinV-K writer and zips the result. Both paths go through
 * getCashpointClosing, so each call parses the blob again.
 */
package com.tormetra.android.pos.law.v2;

import android.content.Context;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.law.DataByLawHelperBase;
import com.tormetra.android.pos.law.dfka.DfkaTaxonomieV2Data;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.databylaw.dto.v1.DataByLawDto;
import com.tormetra.dfka2dsfinvk.DataControl;
import com.tormetra.dfka2dsfinvk.DfkaDataReader;
import com.tormetra.dfka2dsfinvk.DsfinvkDataWriter;
import com.tormetra.dfka2dsfinvk.v2.dfka.DataReader;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.CashPointClosing;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Company;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.DfkaTaxonomieV2;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Head;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Location;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Transaction;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.DsFinVk;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

public class DataByLawHelperV2 extends DataByLawHelperBase<DfkaTaxonomieV2, Transaction, DsFinVk> {

	/**
	 * One reader per helper instance, returned by getDfkaDataReader and used for every parse in
	 * this class.
	 */
	private final DfkaDataReader<DfkaTaxonomieV2, Transaction> dfkaDataReader = new DataReader();

	@Override
	public DataByLawDto toDataByLawDto(Context context, DfkaTaxonomieV2Data dfkaTaxonomieData, CashbookRepository cashbookRepository) throws IOException {
		DataByLawDto dto = initDataByLawDto(context, dfkaTaxonomieData);
		// The closing is parsed only after the base fields are initialised; it supplies every
		// head-derived field set below.
		CashPointClosing cashPointClosing = getCashpointClosing(dfkaTaxonomieData);

		Head head = cashPointClosing.getHead();

		// The head's creation date does two jobs: it becomes the DTO's endtime and it is the key
		// used to look up the cashbook.
		OffsetDateTime endtime = head.getCreationDate();
		Cashbook cashbook = getCashbook(cashbookRepository, endtime);
		Company company = head.getCompany();
		Location location = company.getLocation();
		dto.setCustomerName(company.getName().getName());
		dto.setCashdeskserial(location.getCashRegister().getSerialNumber());
		dto.setLocationName(location.getName().getName());
		dto.setEndtime(endtime);

		// Cashbook data is applied last, after the fields taken from the head.
		applyCashbookData(dto, cashbook);

		return dto;
	}

	@Override
	public DfkaDataReader<DfkaTaxonomieV2, Transaction> getDfkaDataReader() {
		return dfkaDataReader;
	}

	@Override
	public void exportDsfinvk(File rootDir, List<DfkaTaxonomieV2Data> dfkaTaxonomieDatas) throws IOException {
		// The current UTC millis make each export's folder name fresh; the zip reuses the same
		// name, e.g. dsfinvk-2-<millis>.zip next to the folder in rootDir.
		String dsfinvkDataTmpFolderName = "dsfinvk-2-" + DatetimeUtils.currentTimeMillisUTC();
		//Exportverzeichnis
		File dsfinvkDataTmpFolder = new File(rootDir, dsfinvkDataTmpFolderName);
		dsfinvkDataTmpFolder.mkdir();

		//Objekt zum Schreiben der dsfinvk-Daten; flatFileWriter = schreibe in tmp cardfolder
		boolean isWritingFlatfile = false;
		// The writer is built for version 2 and the temp folder. The same false flag is passed to
		// every DsFinVk below, so the writer and the models agree on the output mode.
		DsfinvkDataWriter dsfinvkWriter = DataControl.getDsfinvkDataWriter(2, dsfinvkDataTmpFolder,isWritingFlatfile);
		for(DfkaTaxonomieV2Data dfkaTaxonomieDataSource : dfkaTaxonomieDatas) {
			// One DsFinVk per input, added in list order; each blob is parsed again here.
			dsfinvkWriter.add(new DsFinVk(getCashpointClosing(dfkaTaxonomieDataSource),isWritingFlatfile));
		}
		File zipFile = new File(rootDir, dsfinvkDataTmpFolderName + ".zip");
		// The zip is written before the writer is closed, and the temp folder is removed only
		// afterwards.
		dsfinvkWriter.writeZip(zipFile);
		dsfinvkWriter.close();

		// File.delete removes a directory only when it is empty, and it reports failure by its
		// return value rather than by an exception.
		dsfinvkDataTmpFolder.delete();
	}

	/**
	 * Wraps the raw blob in an in-memory stream and parses it through getDfkaDataReader(), so an
	 * override of that getter also applies here. Only the cash point closing is kept from the
	 * parsed taxonomy.
	 */
	private CashPointClosing getCashpointClosing(DfkaTaxonomieV2Data dfkaTaxonomieDataSource) throws IOException {
		ByteArrayInputStream dfkaTaxonomieInputStream = new ByteArrayInputStream(dfkaTaxonomieDataSource.getBlobdata());
		DfkaTaxonomieV2 dfkaTaxonomie = getDfkaDataReader().readDfka(dfkaTaxonomieInputStream);
		return dfkaTaxonomie.getCashPointClosing();
	}

}
