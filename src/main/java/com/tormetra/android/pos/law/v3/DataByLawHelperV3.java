/*
 * Converts stored DFKA cash point closing blobs into DSFinV-K export zips and into DataByLawDto
 * summaries. Both public paths go through getCashpointClosing, which parses the blob's bytes with
 * the single DataReader held by this helper. exportDsfinvk adds one DsFinVk per list entry to a
 * version 3 writer working in a temporary subdirectory, then writes the zip beside that
 * subdirectory. toDataByLawDto starts from the base class's initDataByLawDto, fills customer,
 * location, register serial and end time from the closing head, and applies cashbook data last.
 */
package com.tormetra.android.pos.law.v3;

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
import com.tormetra.dfka2dsfinvk.v3.dfka.DataReader;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.CashPointClosing;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Company;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.DfkaTaxonomieV2;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Head;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Location;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Transaction;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.DsFinVk;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

public class DataByLawHelperV3 extends DataByLawHelperBase<DfkaTaxonomieV2, Transaction, DsFinVk> {

    /**
     * Created once per helper and reused by every parse in this class.
     */
    private final DfkaDataReader<DfkaTaxonomieV2, Transaction> dfkaDataReader = new DataReader();

    @Override
    public DfkaDataReader<DfkaTaxonomieV2, Transaction> getDfkaDataReader() {
        return dfkaDataReader;
    }

    @Override
    public void exportDsfinvk(File savepath, List<DfkaTaxonomieV2Data> cashbookDayDataList) throws IOException {
        // The directory and zip names both derive from this value, so an export started in the
        // same millisecond into the same savepath would reuse them.
        String exportname = "dsfinvk-3-" + DatetimeUtils.currentTimeMillisUTC();
        File workingpath = new File(savepath, exportname);
        workingpath.mkdir();
        DsfinvkDataWriter<DsFinVk> dsfinvkWriter = DataControl.getDsfinvkDataWriter(3, workingpath , false);
        for(DfkaTaxonomieV2Data data : cashbookDayDataList) {
            CashPointClosing dfka = getCashpointClosing(data);
            DsFinVk dsFinVk = new DsFinVk(dfka, false);
            dsfinvkWriter.add(dsFinVk);
        }
        // The zip is written into savepath, next to the working directory, as exportname plus
        // ".zip".
        dsfinvkWriter.writeZip(new File(savepath, exportname + ".zip"));
        // The writer is closed before the directory is removed; File.delete only removes a
        // directory that is empty, so the working directory remains if the writer left files in
        // it.
        dsfinvkWriter.close();
        workingpath.delete();
    }

    @Override
    public DataByLawDto toDataByLawDto(Context context, DfkaTaxonomieV2Data dfkaData, CashbookRepository cashbookRepository) throws IOException {
        DataByLawDto dto = initDataByLawDto(context, dfkaData);

        CashPointClosing closing = getCashpointClosing(dfkaData);
        Head closingHead = closing.getHead();
        OffsetDateTime creationDate = closingHead.getCreationDate();

        // The cashbook is chosen by the closing's creation date, which also becomes the DTO end
        // time.
        Cashbook cashbook = getCashbook(cashbookRepository, creationDate);

        Company company = closingHead.getCompany();
        Location location = company.getLocation();
        // Each getter in these chains is dereferenced directly, so the closing must carry company
        // name, location name and cash register.
        dto.setCustomerName(company.getName().getName());
        dto.setCashdeskserial(location.getCashRegister().getSerialNumber());
        dto.setLocationName(location.getName().getName());
        dto.setEndtime(creationDate);

        applyCashbookData(dto, cashbook);

        return dto;
    }

    /**
     * Parses the whole blob again on every call; the export calls this once per day entry.
     */
    private CashPointClosing getCashpointClosing(DfkaTaxonomieV2Data dfkaData) throws IOException {
        DfkaTaxonomieV2 dfkaTaxonomieV2 = getDfkaDataReader().readDfka(new ByteArrayInputStream(dfkaData.getBlobdata()));
        return dfkaTaxonomieV2.getCashPointClosing();
    }

}
