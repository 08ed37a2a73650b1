/*
 * Supplies the data about one product order that the Wicash law code reads, on top of the
 * cashdesk, cashbook, TSE usage and lookup data held by WicashDataByLawRepositoryBase. A caller
 * first sets the order with setProductorder. isCancellation, getZBonnumberOfOrigialReceipt and
 * getOrigialReceiptId then query the cancellation DAO by that order's id, and getCreator lazily
 * loads and caches the creating person. reload refreshes the base data and re-reads the order from
 * the database. The getGtin, getQuantityfactor and getUnitAbbreviation helpers prefer values
 * stored on the order item and fall back to the packing unit.
 */
package com.tormetra.android.pos.law.wicash;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.CustomerDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.PersonDao;
import com.tormetra.android.pos.dao.PrincipalDao;
import com.tormetra.android.pos.dao.ProductorderDao;
import com.tormetra.android.pos.dao.ProductordercancellationDao;
import com.tormetra.android.pos.dao.TseUsageDao;
import com.tormetra.android.pos.dao.VatvalueDao;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.PersonMobile;
import com.tormetra.base.pojo.Productgroup;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productordercancellation;
import com.tormetra.base.pojo.Productorderitem;

import javax.inject.Inject;

public class WicashProductorderDataRepository extends WicashDataByLawRepositoryBase {

    private final ProductorderDao productorderDao;
    private final ProductordercancellationDao pocDao;
    private final PersonDao personDao;

    /**
     * Cached creator of the current order; null means not yet loaded, so every change of order
     * must clear it.
     */
    private PersonMobile creator;
    private Productorder productorder;
    private final PackingunitRepository packingunitRepository;

    @Inject
    public WicashProductorderDataRepository( ProductorderDao productorderDao,
                                             CashdeskDao cashdeskDao,
                                             CashbookDao cashbookDao,
                                             PrincipalDao principalDao,
                                             CustomerDao customerDao,
                                             TseUsageDao tseUsageDao,
                                             BoothDao boothDao,
                                             PersonDao personDao,
                                             PaymenttypeDao paymenttypeDao,
                                             VatvalueDao vatvalueDao,
                                             PackingunitRepository packingunitRepository,
                                             ProductordercancellationDao pocDao) {
        super(cashdeskDao, cashbookDao, principalDao, customerDao,
                tseUsageDao, boothDao, paymenttypeDao, vatvalueDao);
        this.productorderDao = productorderDao;
        this.pocDao = pocDao;
        this.personDao = personDao;
        this.packingunitRepository = packingunitRepository;
    }

    public Productorder getProductorder() {
        return productorder;
    }

    /**
     * Clearing creator keeps getCreator from returning the person of the previously set order.
     */
    public void setProductorder(Productorder productorder) {
        this.productorder = productorder;
        creator = null;
    }

    public boolean isCancellation(){
        // An order counts as a cancellation when a cancellation record names it as the cancelling
        // order; an order must be set before this is called.
        Productordercancellation productordercancellation = pocDao.getProductordercancellationByCancellationProductorderId(getProductorder().getId());
        return productordercancellation != null;
    }

    public PersonMobile getCreator() {
        // A lookup that finds nobody leaves creator null, so the DAO is queried again on the next
        // call.
        if(creator == null){
            Long creator_person_id = getProductorder() != null ? getProductorder().getCreator_person_id() : null;
            creator = creator_person_id != null ? personDao.getObjectById(creator_person_id) : null;
        }
        return creator;
    }

    public Packingunit getPackingunitById(long packingunitId){
        return packingunitRepository.getPackingunitById(packingunitId);
    }

    public Productgroup getProductgroupByPackingunitId(Long packingunitId){
        return packingunitId != null ? packingunitRepository.getProductgroupByPackingunitId(packingunitId) : null;
    }

    @Override
    public void reload() {
        // The base data is refreshed first, then the cached creator is dropped and the order is
        // re-read by its id; with no order set, it stays null.
        super.reload();
        creator = null;
        productorder = null != productorder ? productorderDao.getProductorderById(productorder.getId()) : null;
    }

    public String getGtin(Productorderitem productorderitem, Packingunit packingunit) {
        if(productorderitem != null && productorderitem.getGtin() != null){
            return productorderitem.getGtin();
        }
        return packingunit != null ? packingunit.getGtin() : null;
    }

    public double getQuantityfactor(Productorderitem productorderitem, Packingunit packingunit) {
        // The item's boxed factor wins when present. For example, an item factor of null and a
        // packing unit factor of 6 gives 6.0, and with neither the item factor nor a packing unit
        // the result is 0.
        if(productorderitem != null && productorderitem.getQuantityfactor() != null){
            return productorderitem.getQuantityfactor();
        }
        return packingunit != null ? packingunit.getQuantityfactor() : 0;
    }

    public String getUnitAbbreviation(Productorderitem productorderitem, Packingunit packingunit) {
        if(productorderitem != null && productorderitem.getUnitabbreviation() != null){
            return productorderitem.getUnitabbreviation();
        }
        // Both the packing unit and its unit must be present, otherwise the result is null.
        return packingunit!= null && packingunit.getUnit()!= null ? packingunit.getUnit().getAbbreviation() : null;
    }

    public long getCashbookCreationDate(){
        return getCashbook().getStarttime();
    }

    public Long getZBonnumberOfOrigialReceipt(){
        // Follows the cancellation record from the current order to the cancelled order and
        // returns that order's zbonnumber. The result is null when the current order is not a
        // cancellation or the cancelled order is not found.
        Productordercancellation productordercancellation = pocDao.getProductordercancellationByCancellationProductorderId(productorder.getId());
        if(productordercancellation != null) {
            // This local shadows the field, so the current order is left untouched.
            Productorder productorder = productorderDao.getProductorderById(productordercancellation.getCancelled_productorder_id());
            return productorder != null ? productorder.getZbonnumber() : null;
        }
        return null;
    }

    public String getOrigialReceiptId(){
        Productordercancellation productordercancellation = pocDao.getProductordercancellationByCancellationProductorderId(productorder.getId());
        if(productordercancellation != null) {
            // Only the stored id of the cancelled order is used here, with no check that the order
            // itself still exists.
            return String.valueOf(productordercancellation.getCancelled_productorder_id());
        }
        return null;
    }

}
