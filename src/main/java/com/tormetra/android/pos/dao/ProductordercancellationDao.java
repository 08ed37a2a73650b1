/*
 * Reads cancellation records for product orders from SQLite and saves them through the sync layer.
 * A record can be found by the cancelled order's cashdesk and receipt number, by the cancelled
 * order id, or by the id of the order that performs the cancellation. Each lookup attaches the
 * linked orders through resolveDependencies before returning. Each lookup yields null unless
 * exactly one row matches.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.base.pojo.Productordercancellation;

import java.util.List;

public class ProductordercancellationDao extends BaseDao<Productordercancellation> {

	private static final String LOGTAG = ProductordercancellationDao.class.getName();

	public ProductordercancellationDao(WiSQLiteOpenHelper sqlHelper) {
		super(sqlHelper);
	}

	@Override
	protected Class<Productordercancellation> getBaseType() {
		return Productordercancellation.class;
	}

	public Productordercancellation getProductordercancellationByReceiptnumber(long cashdeskId, long receiptnumber){
		String whereClause = "cancelled_cashdesk_id = ? AND cancelled_receiptnumber = ?";
		// Both ids are passed as strings to the two placeholders, in the same order as they appear
		// in the where clause.
		String[] args = {"" + cashdeskId, "" + receiptnumber};
		List<Productordercancellation> productordercancellations = sqlHelper.select(Productordercancellation.class, whereClause, args);
		// Zero matches and duplicate matches both give null, so callers cannot tell a missing
		// record from an ambiguous one.
		if (productordercancellations.size() == 1){
			return resolveDependencies(productordercancellations.get(0));
		} else
			return null;
	}

	public Productordercancellation getProductordercancellationByProductorderId(long productorderid){
		String whereClause = "cancelled_productorder_id = ?";
		String[] args = {"" + productorderid};
		List<Productordercancellation> productordercancellations = sqlHelper.select(Productordercancellation.class, whereClause, args);
		if (productordercancellations.size() == 1){
			return resolveDependencies(productordercancellations.get(0));
		} else
			return null;
	}

	public Productordercancellation getProductordercancellationByCancellationProductorderId(long cancellationProductorderId){
		String whereClause = "cancellation_productorder_id = ?";
		String[] args = {"" + cancellationProductorderId};
		List<Productordercancellation> productordercancellations = sqlHelper.select(Productordercancellation.class, whereClause, args);
		if (productordercancellations.size() == 1){
			return resolveDependencies(productordercancellations.get(0));
		} else
			return null;
	}

	public void syncSave(Productordercancellation productordercancellation){
		// Saving goes through SyncUtils with the helper of this DAO and the flag set to true.
		SyncUtils.save(sqlHelper, productordercancellation, true);
	}

    @Override
    protected Productordercancellation resolveDependencies(Productordercancellation productordercancellation) {
        // A fresh order DAO is built on each call. The cancellation order is always looked up by
        // its cashdesk and receipt number. The result order is loaded only when both of its keys
        // are set, and stays unset otherwise.
        ProductorderDaoImpl productorderDao = new ProductorderDaoImpl(sqlHelper, new CashdesknumberstateDao(sqlHelper));
        productordercancellation.setCancellationOrder(productorderDao.getProductorder(productordercancellation.getCancellation_cashdesk_id(), productordercancellation.getCancellation_receiptnumber()));
        if (productordercancellation.getResult_cashdesk_id() != null && productordercancellation.getResult_receiptnumber() != null){
            productordercancellation.setResultOrder(productorderDao.getProductorder(productordercancellation.getResult_cashdesk_id(), productordercancellation.getResult_receiptnumber()));
        }
        return productordercancellation;
    }

}
