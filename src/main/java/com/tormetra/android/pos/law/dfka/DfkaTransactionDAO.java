/*
 * Stores and loads DfkaTransactionData rows through the SQLite helper, keeping each row's
 * transaction as a serialized blob. Every load method decodes that blob with readJSONData before
 * it returns rows, so callers get objects whose transaction is already applied. save works the
 * other way: it serializes the transaction, then inserts or updates the row. The queries select
 * rows by cashpoint closing, or where the receipt, cash transit or type columns are null or 0.
 */
package com.tormetra.android.pos.law.dfka;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.law.dfka.pojo.OrphanedCashpointClosingId;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.system.Transactiontype;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class DfkaTransactionDAO extends DfkaDAOBase<DfkaTransactionData>{

	public DfkaTransactionDAO(WiSQLiteOpenHelper sqlHelper) {
		super(sqlHelper);
	}

	@Override
	protected Class getBaseType() {
		return DfkaTransactionData.class;
	}

	public DfkaTransactionData load(long id) throws IOException {
		DfkaTransactionData data = getObjectById(id);
		readJSONData(data);
		return data;
	}
	
	public List<DfkaTransactionData> loadByCashpointClosingId(long cashpointClosingId) throws IOException{
		List<DfkaTransactionData> list = (List<DfkaTransactionData>) sqlHelper.select(DfkaTransactionData.class, "cashpointclosing_id", "=", String.valueOf(cashpointClosingId));
		for(DfkaTransactionData data : list){
			readJSONData(data);
		}
		return list;
	}

	/**
	 * Returns the first row whose transaction head id, compared as a string, equals headId (for
	 * example 17 matches "17"), or null if none match. Rows are decoded one at a time, and the
	 * loop stops at the first match.
	 */
	public DfkaTransactionData loadWithIncorrectDataForAbortion(long cashpointclosingId, long headId) throws IOException{
		// Transaktionen ohne Geldbewegung und ohne Bonnummer, die kein Belegabbruch sind
		final String sql = "cashpointclosing_id = ? AND " +
				"(cashtransit_id is null OR cashtransit_id = ?) AND " +
				"(receiptnumber is null OR receiptnumber = ?) AND " +
				"(transactiontype_id is null or transactiontype_id != ?)";
		// A value of 0 counts the same as null for cash transit and receipt number, so "0" fills
		// both placeholders.
		String[] params = {"" + cashpointclosingId, "0", "0", "" + Transactiontype.AVBELEGABBRUCH.getId()};
		List<DfkaTransactionData> dataList = (List<DfkaTransactionData>) sqlHelper.select(DfkaTransactionData.class, sql, params);
		for(DfkaTransactionData data: dataList){
			readJSONData(data);
			if(data.getTransaction().retrieveHeadId().equals("" + headId)){
				return data;
			}
		}
		return null;
	}

	/**
	 * Liefert Transaktionen, die eine Bonnummer, aber keinen transactiontype haben.
	 */
	public List<DfkaTransactionData> loadWithReceiptnumberAndWithoutTransactiontypeId() throws IOException{
		final String sql = "receiptnumber is not null AND receiptnumber != ? AND (transactiontype_id is null OR transactiontype_id = ?)";
		String[] params = {"0", "0"};
		List<DfkaTransactionData> list = (List<DfkaTransactionData>) sqlHelper.select(DfkaTransactionData.class, sql, params);
		for(DfkaTransactionData data : list){
			readJSONData(data);
		}
		return list;
	}

	/**
	 * Selects transactions of one fixed type whose cashpoint closing has no correction row with
	 * the fixed error number. The left join leaves c.id null exactly when no such correction
	 * exists.
	 */
	public List<DfkaTransactionData> loadAbortionsWithIncorrectDataByLaw() throws IOException{
		String errornumber = "4034";
		String type = "6";
		final String sql =
				"select d.* from dfkatransactiondata d LEFT JOIN dfkacorrection c on (d.cashpointclosing_id = c.cashpointclosing_id AND c.errornumber = ?) " +
				"where d.transactiontype_id = ? and c.id is null order by d.cashpointclosing_id";
		String[] params = {errornumber, type};
		List<DfkaTransactionData> list = (List<DfkaTransactionData>) sqlHelper.rawSelect(DfkaTransactionData.class, sql, params);
		for(DfkaTransactionData data : list){
			readJSONData(data);
		}
		return list;
	}

	/**
	 * The valid flag chooses the writer and is stored inverted as the invalid flag. The created
	 * time is reset on every save, updates included. An id of 0 marks a new row, which is inserted
	 * with the next positive id.
	 */
	public void save(DfkaTransactionData data, boolean valid) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		getDataWriter(valid).writeTransaction(baos, data.getTransaction());

		data.setBlobdata(baos.toByteArray());
		data.setInvalid(!valid);
		data.setCreated(DatetimeUtils.currentTimeMillisUTC());

		if(data.getId() == 0){
			sqlHelper.insertWithNextPositiveId(data);
		}else{
			sqlHelper.update(data);
		}
	}

	/**
	 * Decodes the stored blob with the base class reader and applies the result to the same
	 * object.
	 */
	private void readJSONData(DfkaTransactionData data) throws IOException{

		ByteArrayInputStream bais = new ByteArrayInputStream(data.getBlobdata());
		DfkaLawTransaction dfkaTransaction = getDataReader().readTransaction(bais);
		data.applyTransaction(dfkaTransaction);

	}
	
	/**
	 * Lists distinct cashpoint closing ids that have transactions but no taxonomie row; a joined
	 * row with id 0 counts as missing.
	 */
	public List<OrphanedCashpointClosingId> getOrphanedCashpointClosingIds(){
		String[] params = {"0"};
		return sqlHelper.rawSelect(OrphanedCashpointClosingId.class,
			"select distinct t.cashpointclosing_id from dfkatransactiondata t " +
					"left outer join dfkataxonomiev2data c on c.cashpointclosing_id = t.cashpointclosing_id " +
					"where c.id is null or c.id = ?", 
			params);
	}

	public void delete(DfkaTransactionData data) {
		sqlHelper.delete(data);
	}
}
