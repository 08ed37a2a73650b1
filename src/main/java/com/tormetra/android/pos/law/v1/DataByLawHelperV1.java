/*
 * Handles version 1 of the stored DFKA taxonomy records: each record's blob is parsed by the v1
 * DataReader into a DfkaTaxonomieV2, whose cash point closing supplies the data. toDataByLawDto
 * fills a summary DTO from the closing's head (company name, location name, register serial,
 * creation time) and from the cashbook found for that time. exportDsfinvk parses a list of records
 * and writes them as a DSFinV-K zip archive.
 */
package com.tormetra.android.pos.law.v1;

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
import com.tormetra.dfka2dsfinvk.models.DsFinVkModel;
import com.tormetra.dfka2dsfinvk.v1.dfka.DataReader;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.CashPointClosing;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Company;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.DfkaTaxonomieV2;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Head;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Location;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Transaction;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.DsFinVk;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

public class DataByLawHelperV1 extends DataByLawHelperBase<DfkaTaxonomieV2, Transaction, DsFinVk> {
    /**
     * A single reader instance serves all parsing in this helper; getCashpointClosing reaches it
     * through getDfkaDataReader.
     */
    private final DfkaDataReader<DfkaTaxonomieV2, Transaction> dfkaDataReader = new DataReader();

    @Override
    public DataByLawDto toDataByLawDto(Context context, DfkaTaxonomieV2Data data, CashbookRepository cashbookRepository) throws IOException {
        // initDataByLawDto sets the base fields first; the lines below then add the fields that
        // the v1 head carries.
        DataByLawDto dto = initDataByLawDto(context, data);
        CashPointClosing cashPointClosing = getCashpointClosing(data);
        Head head = cashPointClosing.getHead();
        // The closing's creation date serves both as the DTO end time and as the key for the
        // cashbook lookup.
        OffsetDateTime endtime = head.getCreationDate();
        Cashbook cashbook = getCashbook(cashbookRepository, endtime);
        Company company = head.getCompany();
        Location location = company.getLocation();

        dto.setCustomerName(company.getName().getName());
        dto.setCashdeskserial(location.getCashRegister().getSerialNumber());
        dto.setLocationName(location.getName().getName());
        dto.setEndtime(endtime);
        applyCashbookData(dto, cashbook);

        return dto;
    }

    @Override
    public DfkaDataReader<DfkaTaxonomieV2, Transaction> getDfkaDataReader() {
        return dfkaDataReader;
    }

    @Override
    public void exportDsfinvk(File file, List<DfkaTaxonomieV2Data> data) throws IOException {
        // The same version number names the archive and selects the DSFinV-K writer, so the two
        // stay in step; e.g. the directory becomes dsfinvk-1-<millis> and the archive
        // dsfinvk-1-<millis>.zip, both directly inside file.
        final int version = 1;
        String archiveName = "dsfinvk-" + version + "-" + DatetimeUtils.currentTimeMillisUTC();
        // A working directory named after the archive is created inside the target folder for the
        // writer to fill.
        File dsfinvkDir = new File(file, archiveName);
        dsfinvkDir.mkdir();
        DsfinvkDataWriter dsfinvkDataWriter = DataControl.getDsfinvkDataWriter(version, dsfinvkDir, false);
        // Records are parsed and converted one by one and added to the writer in list order.
        for(DfkaTaxonomieV2Data dto : data) {
            CashPointClosing cp = getCashpointClosing(dto);
            DsFinVkModel dsFinVkModel = new DsFinVk(cp, false);
            dsfinvkDataWriter.add(dsFinVkModel);
        }
        // The zip is written next to the working directory, then the writer is closed and the
        // working directory deleted.
        File targetFile = new File(file, archiveName + ".zip");
        dsfinvkDataWriter.writeZip(targetFile);
        dsfinvkDataWriter.close();
        dsfinvkDir.delete();
    }

    private CashPointClosing getCashpointClosing(DfkaTaxonomieV2Data dto) throws IOException {
        // The blob holds the serialized taxonomy and is parsed again on every call, so each export
        // or DTO build reads a record afresh.
        DfkaTaxonomieV2 dfkaTaxonomieV2 = getDfkaDataReader().readDfka(new ByteArrayInputStream(dto.getBlobdata()));
        return dfkaTaxonomieV2.getCashPointClosing();
    }

}
