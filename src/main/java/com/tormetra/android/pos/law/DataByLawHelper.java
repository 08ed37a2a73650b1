/*
 * Describes a helper over taxonomy, transaction and DSFinV-K model types. It converts a stored
 * taxonomy record into a DTO that can be signed, exports a set of records to a DSFinV-K zip file,
 * and exposes a reader typed to the same model types.
 */
package com.tormetra.android.pos.law;

import android.content.Context;

import com.tormetra.android.pos.law.dfka.DfkaTaxonomieV2Data;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.databylaw.dto.v1.DataByLawDto;
import com.tormetra.dfka2dsfinvk.DfkaDataReader;
import com.tormetra.dfka2dsfinvk.models.DfkaTaxonomieModel;
import com.tormetra.dfka2dsfinvk.models.DfkaTransactionModel;
import com.tormetra.dfka2dsfinvk.models.DsFinVkModel;
import com.tormetra.sign.exception.SignatureException;

import java.io.File;
import java.io.IOException;
import java.util.List;

public interface DataByLawHelper<D extends DfkaTaxonomieModel<D>, T extends DfkaTransactionModel<T>, DS extends DsFinVkModel<DS>> {
    void sign(DataByLawDto dataByLawDto) throws SignatureException;
    DataByLawDto toDataByLawDto(Context context, DfkaTaxonomieV2Data dfkaTaxonomieV2Data, CashbookRepository cashbookRepository) throws IOException;
    void exportDsfinvk(File dsFinVkZipFile, List<DfkaTaxonomieV2Data> dfkaTaxonomieData) throws IOException;
    DfkaDataReader<D, T> getDfkaDataReader();
}
