/*
 * Builds the lists that set up storage and synchronisation for the point-of-sale model types, on
 * top of the lists the licence base configurator already supplies. Each of the four overrides
 * takes the list its superclass returns, appends this module's entries and returns that same list,
 * so the inherited entries always come first. getModelClasses registers every type added anywhere
 * here, and each type named in the two sync lists also appears in it. getModelIndexes adds column
 * indexes for some of those types. The select and save lists are typed to Syncable subclasses,
 * while the model list accepts any class.
 */
package com.tormetra.android.pos.config;

import com.tormetra.android.pos.fiscalisation.de.error.TseTransactionError;
import com.tormetra.android.pos.law.dfka.DfkaCorrection;
import com.tormetra.android.pos.law.dfka.DfkaSummaryData;
import com.tormetra.android.pos.law.dfka.DfkaTaxonomieV2Data;
import com.tormetra.android.pos.law.dfka.DfkaTransactionData;
import com.tormetra.android.pos.pojo.ExchangeMoney;
import com.tormetra.android.pos.pojo.Task;
import com.tormetra.android.pos.pojo.Tse;
import com.tormetra.android.session.pojo.SessionContext;
import com.tormetra.android.sqlite.params.ModelIndexParam;
import com.tormetra.android.synclog.poji.Syncable;
import com.tormetra.base.DefaultLicenceSyncAppConfigurator;
import com.tormetra.base.pojo.Activity;
import com.tormetra.base.pojo.ActivityLocationtype;
import com.tormetra.base.pojo.ActivityProcessingtype;
import com.tormetra.base.pojo.Address;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.BoothShiftMobile;
import com.tormetra.base.pojo.Boothconfig;
import com.tormetra.base.pojo.BoothopenMobile;
import com.tormetra.base.pojo.Boothworktime;
import com.tormetra.base.pojo.Cancellationreason;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.CashbookCashdeskcountingprotocol;
import com.tormetra.base.pojo.Cashconfig;
import com.tormetra.base.pojo.Cashconfigitem;
import com.tormetra.base.pojo.Cashdesk;
import com.tormetra.base.pojo.Cashdeskcountingprotocol;
import com.tormetra.base.pojo.Cashdeskcountingprotocolitem;
import com.tormetra.base.pojo.Cashdesknumberstate;
import com.tormetra.base.pojo.Cashtransit;
import com.tormetra.base.pojo.Costcenter;
import com.tormetra.base.pojo.Country;
import com.tormetra.base.pojo.Currency;
import com.tormetra.base.pojo.Currencyitem;
import com.tormetra.base.pojo.Currencyitemtype;
import com.tormetra.base.pojo.Customer;
import com.tormetra.base.pojo.Custompackingunitconfig;
import com.tormetra.base.pojo.Custompackingunitconfigitem;
import com.tormetra.base.pojo.Discount;
import com.tormetra.base.pojo.Discounttype;
import com.tormetra.base.pojo.Goodsissue;
import com.tormetra.base.pojo.Hash;
import com.tormetra.base.pojo.Inventory;
import com.tormetra.base.pojo.Inventoryorder;
import com.tormetra.base.pojo.Location;
import com.tormetra.base.pojo.Locationtag;
import com.tormetra.base.pojo.Locationtype;
import com.tormetra.base.pojo.News;
import com.tormetra.base.pojo.NewsRead;
import com.tormetra.base.pojo.NewsRecipientMobile;
import com.tormetra.base.pojo.Offer;
import com.tormetra.base.pojo.OfferLocation;
import com.tormetra.base.pojo.Offergroup;
import com.tormetra.base.pojo.Offeritem;
import com.tormetra.base.pojo.Ordering;
import com.tormetra.base.pojo.Orderitemgood;
import com.tormetra.base.pojo.Orderitemgoodprotocol;
import com.tormetra.base.pojo.Orderitemstatus;
import com.tormetra.base.pojo.Ordertype;
import com.tormetra.base.pojo.Pack;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Packrelation;
import com.tormetra.base.pojo.Paymentserviceprovider;
import com.tormetra.base.pojo.Paymentserviceprovidertype;
import com.tormetra.base.pojo.Paymentservicerecovery;
import com.tormetra.base.pojo.Paymentservicetransaction;
import com.tormetra.base.pojo.Paymentservicetransactiontype;
import com.tormetra.base.pojo.Paymenttype;
import com.tormetra.base.pojo.PaymenttypeNamespace;
import com.tormetra.base.pojo.Paymenttypebylaw;
import com.tormetra.base.pojo.Paymenttypeconfig;
import com.tormetra.base.pojo.Paymenttypeconfigitem;
import com.tormetra.base.pojo.PersonJobtype;
import com.tormetra.base.pojo.Personlog;
import com.tormetra.base.pojo.Preorder;
import com.tormetra.base.pojo.Preorderitem;
import com.tormetra.base.pojo.Price;
import com.tormetra.base.pojo.Pricecategory;
import com.tormetra.base.pojo.Principal;
import com.tormetra.base.pojo.Processing;
import com.tormetra.base.pojo.Processingpart;
import com.tormetra.base.pojo.Processingprotocol;
import com.tormetra.base.pojo.Processingtype;
import com.tormetra.base.pojo.Product;
import com.tormetra.base.pojo.ProductBaseunit;
import com.tormetra.base.pojo.Productgroup;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.ProductorderPaymenttype;
import com.tormetra.base.pojo.Productordercancellation;
import com.tormetra.base.pojo.Productordercoupon;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.Productorderloyalty;
import com.tormetra.base.pojo.Productordertype;
import com.tormetra.base.pojo.Productview;
import com.tormetra.base.pojo.Productviewgroup;
import com.tormetra.base.pojo.Productviewgroupitem;
import com.tormetra.base.pojo.Productviewgrouptemplate;
import com.tormetra.base.pojo.Productviewtile;
import com.tormetra.base.pojo.Productviewtype;
import com.tormetra.base.pojo.Publickey;
import com.tormetra.base.pojo.Receiptconfig;
import com.tormetra.base.pojo.Receiptlayout;
import com.tormetra.base.pojo.ResourceLangitem;
import com.tormetra.base.pojo.Roundingmode;
import com.tormetra.base.pojo.Safebagprotocol;
import com.tormetra.base.pojo.ScuTransactionData;
import com.tormetra.base.pojo.Selfpicker;
import com.tormetra.base.pojo.Selfpickerpack;
import com.tormetra.base.pojo.Sellingrule;
import com.tormetra.base.pojo.SettingMobile;
import com.tormetra.base.pojo.Shift;
import com.tormetra.base.pojo.Signature;
import com.tormetra.base.pojo.Signcreator;
import com.tormetra.base.pojo.Stockprotocol;
import com.tormetra.base.pojo.Stocktransfer;
import com.tormetra.base.pojo.Stockuseprotocol;
import com.tormetra.base.pojo.TSETransactionData;
import com.tormetra.base.pojo.TimerecordMobile;
import com.tormetra.base.pojo.Timerecordprotocol;
import com.tormetra.base.pojo.Tour;
import com.tormetra.base.pojo.Tourstop;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.Transferamount;
import com.tormetra.base.pojo.Transferconfirmtype;
import com.tormetra.base.pojo.Transferinventory;
import com.tormetra.base.pojo.Transfertype;
import com.tormetra.base.pojo.TransfertypeTransferconfirmtype;
import com.tormetra.base.pojo.Tseusing;
import com.tormetra.base.pojo.Unit;
import com.tormetra.base.pojo.Vat;
import com.tormetra.base.pojo.Vattype;
import com.tormetra.base.pojo.Vatvalue;
import com.tormetra.base.pojo.Workflow;
import com.tormetra.base.pojo.Workflowitem;
import com.tormetra.base.pojo.Workflowlog;
import com.tormetra.base.pojo.Workflowlognote;
import com.tormetra.base.pojo.events.ChangePriceEvent;
import com.tormetra.base.pojo.simple.LocationStock;
import com.tormetra.base.pojo.simple.Onlinereceipt;
import com.tormetra.base.pojo.simple.ProcessingtypeActivation;
import com.tormetra.base.pojo.simple.SimpleLocation;
import com.tormetra.base.pojo.simple.SimpleLocationtype;
import com.tormetra.base.pojo.simple.SimpleProcessing;
import com.tormetra.base.pojo.simple.SimpleProcessingLocation;
import com.tormetra.base.pojo.simple.SimpleProcessingpart;
import com.tormetra.base.pojo.simple.SimpleProtocolEntry;
import com.tormetra.base.pojo.simple.SimpleStatistic;
import com.tormetra.base.pojo.simple.TimerecordRaw;
import com.tormetra.base.pojo.simple.TimerecordRawStatus;
import com.tormetra.base.pojo.simple.workflow.DailyClosing;
import com.tormetra.base.pojo.simple.workflow.ShiftChange;
import com.tormetra.base.pojo.simple.workflow.ShiftChangeV2;

import java.util.List;

/**
 * All four overrides follow one pattern: call super, add, return. A subclass that overrides again
 * should call this class's method first so that both the inherited entries and these are kept. No
 * override removes or reorders an inherited entry, and none checks for duplicates.
 */
public class SyncAppConfigurator extends DefaultLicenceSyncAppConfigurator {

    /**
     * Every type that getSyncSelectTypes or getSyncSaveTypes adds here is also added in this
     * method. A type added to a sync list without a matching entry here would break that pairing.
     * Some types appear only here and in neither sync list, such as SessionContext, Activity,
     * Processingpart, TimerecordRaw, the Simple* types, ChangePriceEvent, the stock protocols,
     * NewsRead, Currencyitemtype, Productorderloyalty and Productordercoupon.
     */
    @Override
    public List<Class<?>> getModelClasses() {
        // The code depends on super returning a list that accepts add. The list that comes back is
        // the one the superclass built, not a copy made here. If the superclass already listed one
        // of these classes, the class is added a second time.
        List<Class<?>> classes = super.getModelClasses();
        // SessionContext comes from the session package rather than com.tormetra.base. It is not
        // placed in either sync list in this class.
        classes.add(SessionContext.class);
        classes.add(Costcenter.class);
        classes.add(Location.class);
        classes.add(Processingtype.class);
        classes.add(Activity.class);
        classes.add(ActivityProcessingtype.class);
        classes.add(Unit.class);
        // TimerecordRaw is stored here and given three indexes in getModelIndexes, but it is in
        // neither sync list. TimerecordMobile, on the next line, is in both the select list and
        // the save list.
        classes.add(TimerecordRaw.class);
        classes.add(TimerecordMobile.class);
        // None of SimpleProcessing, SimpleProcessingpart, SimpleProcessingLocation,
        // ProcessingtypeActivation, SimpleStatistic, SimpleProtocolEntry, SimpleLocationtype or
        // SimpleLocation is added to a sync list. SimpleProtocolEntry has the most indexes of any
        // type in getModelIndexes, seven in all.
        classes.add(SimpleProcessing.class);
        classes.add(SimpleProcessingpart.class);
        classes.add(SimpleProcessingLocation.class);
        classes.add(ProcessingtypeActivation.class);
        // Processing is listed only for saving, while Processingpart is registered here and in
        // neither sync list.
        classes.add(Processing.class);
        classes.add(Processingpart.class);
        classes.add(SimpleStatistic.class);
        classes.add(SimpleProtocolEntry.class);
        classes.add(ResourceLangitem.class);
        classes.add(Locationtag.class);
        classes.add(SettingMobile.class);
        classes.add(Locationtype.class);
        classes.add(ActivityLocationtype.class);
        classes.add(SimpleLocationtype.class);
        classes.add(SimpleLocation.class);
        classes.add(Address.class);
        classes.add(Booth.class);
        classes.add(Price.class);
        classes.add(Pricecategory.class);
        classes.add(Product.class);
        classes.add(Productgroup.class);
        classes.add(Productview.class);
        classes.add(Productviewgroup.class);
        classes.add(Productviewgroupitem.class);
        classes.add(Productviewtype.class);
        classes.add(Vat.class);
        classes.add(Packingunit.class);
        // Productorder and Productorderitem are in the save list only, not the select list. The
        // same holds for Productordercancellation and ProductorderPaymenttype further down.
        classes.add(Productorder.class);
        classes.add(Productorderitem.class);
        classes.add(Processingprotocol.class);
        classes.add(Timerecordprotocol.class);
        classes.add(Offer.class);
        classes.add(OfferLocation.class);
        classes.add(Offergroup.class);
        classes.add(Offeritem.class);
        classes.add(Transfer.class);
        classes.add(Transferamount.class);
        classes.add(Transfertype.class);
        classes.add(Tour.class);
        classes.add(Tourstop.class);
        classes.add(Pack.class);
        classes.add(Packrelation.class);
        classes.add(Productordertype.class);
        classes.add(ChangePriceEvent.class);
        classes.add(Customer.class);
        classes.add(Discount.class);
        classes.add(Discounttype.class);
        classes.add(Stockprotocol.class);
        classes.add(Stockuseprotocol.class);
        classes.add(Stocktransfer.class);
        classes.add(ShiftChange.class);
        classes.add(LocationStock.class);
        classes.add(Inventory.class);
        classes.add(Inventoryorder.class);
        classes.add(Transferinventory.class);
        classes.add(Vatvalue.class);
        classes.add(Vattype.class);
        classes.add(TimerecordRawStatus.class);
        classes.add(Cashdesk.class);
        classes.add(Cashbook.class);
        classes.add(Cashdesknumberstate.class);
        // Signature, Signcreator and Publickey are in the save list and not the select list, as is
        // Hash further down.
        classes.add(Signature.class);
        classes.add(Signcreator.class);
        classes.add(Productordercancellation.class);
        classes.add(Publickey.class);
        classes.add(Paymenttype.class);
        classes.add(ProductorderPaymenttype.class);
        classes.add(Sellingrule.class);
        classes.add(PersonJobtype.class);
        classes.add(Principal.class);
        classes.add(TransfertypeTransferconfirmtype.class);
        classes.add(Transferconfirmtype.class);
        classes.add(Roundingmode.class);
        classes.add(Selfpicker.class);
        classes.add(Cancellationreason.class);
        // Task and ExchangeMoney come from the pos.pojo package and are in neither sync list.
        classes.add(Task.class);
        classes.add(Preorder.class);
        classes.add(Preorderitem.class);
        classes.add(ExchangeMoney.class);
        classes.add(ProductBaseunit.class);
        classes.add(DailyClosing.class);
        classes.add(Goodsissue.class);
        classes.add(PaymenttypeNamespace.class);
        classes.add(Receiptlayout.class);
        classes.add(Receiptconfig.class);
        classes.add(Productviewgrouptemplate.class);
        classes.add(Shift.class);
        classes.add(BoothopenMobile.class);
        classes.add(BoothShiftMobile.class);
        classes.add(Boothworktime.class);
        classes.add(News.class);
        classes.add(NewsRecipientMobile.class);
        classes.add(NewsRead.class);
        // Tseusing is in the save list only. Tse, which is also imported from pos.pojo, stays out
        // of both sync lists.
        classes.add(Tseusing.class);
        classes.add(Currency.class);
        classes.add(Currencyitem.class);
        classes.add(Currencyitemtype.class);
        classes.add(Cashconfig.class);
        classes.add(Cashconfigitem.class);
        classes.add(Cashdeskcountingprotocol.class);
        classes.add(Cashdeskcountingprotocolitem.class);
        // TSETransactionData from the base package is registered here and is in neither sync list.
        // TseTransactionError, registered further down, is a separate type with the same property.
        classes.add(TSETransactionData.class);
        classes.add(Country.class);
        classes.add(Onlinereceipt.class);
        classes.add(Paymenttypebylaw.class);
        // These law and fiscal types, like DfkaTransactionData, DfkaTaxonomieV2Data,
        // TseTransactionError, DfkaCorrection and DfkaSummaryData, come from packages outside
        // com.tormetra.base. None of them is added to either sync list in this class, so here they
        // stay local.
        classes.add(DfkaTransactionData.class);
        classes.add(DfkaTaxonomieV2Data.class);
        // Cashtransit is in the save list only, whereas the Paymentserviceprovidertype and
        // Paymentserviceprovider pair that follows is in the select list only.
        classes.add(Cashtransit.class);
        classes.add(Tse.class);
        classes.add(Paymentserviceprovidertype.class);
        classes.add(Paymentserviceprovider.class);
        classes.add(Boothconfig.class);
        classes.add(Paymenttypeconfig.class);
        classes.add(Paymenttypeconfigitem.class);
        // Hash is saved but not selected. Workflow and Workflowitem are selected only, while
        // Workflowlog, two lines below, is in both sync lists.
        classes.add(Hash.class);
        classes.add(Workflow.class);
        classes.add(Workflowitem.class);
        classes.add(Workflowlog.class);
        classes.add(Custompackingunitconfig.class);
        classes.add(Custompackingunitconfigitem.class);
        classes.add(Personlog.class);
        classes.add(TseTransactionError.class);
        classes.add(DfkaCorrection.class);
        classes.add(DfkaSummaryData.class);
        classes.add(Workflowlognote.class);
        // ShiftChangeV2 is registered next to ShiftChange, which is higher up, and DailyClosing;
        // all three are in neither sync list.
        classes.add(ShiftChangeV2.class);
        // Productorderloyalty is in neither sync list but still gets an index on productorder_id
        // in getModelIndexes. Productordercoupon has neither an index nor a sync entry.
        classes.add(Productorderloyalty.class);
        classes.add(Productordercoupon.class);
        // Ordering, Orderitemgood and Orderitemgoodprotocol are in both sync lists. Ordertype,
        // Orderitemstatus and Productviewtile are in the select list only.
        classes.add(Ordertype.class);
        classes.add(Ordering.class);
        classes.add(Orderitemgood.class);
        classes.add(Orderitemgoodprotocol.class);
        classes.add(Orderitemstatus.class);
        classes.add(Productviewtile.class);
        // ScuTransactionData and Safebagprotocol are in the save list only.
        classes.add(ScuTransactionData.class);
        classes.add(Safebagprotocol.class);
        classes.add(Selfpickerpack.class);
        classes.add(CashbookCashdeskcountingprotocol.class);
        // Paymentservicetransactiontype is in the select list only, while
        // Paymentservicetransaction and Paymentservicerecovery are in the save list only.
        classes.add(Paymentservicetransactiontype.class);
        classes.add(Paymentservicetransaction.class);
        classes.add(Paymentservicerecovery.class);
        // The caller receives the inherited entries followed by these, in the order they were
        // added.
        return classes;
    }

    /**
     * Each createModelIndexParam call yields one index entry. It takes a model class and the
     * column names in the order given. The column names are plain strings, so the compiler cannot
     * check them, and each must match a column stored for that class. Every class indexed here is
     * also registered in getModelClasses.
     */
    @Override
    public List<ModelIndexParam> getModelIndexes() {
        List<ModelIndexParam> modelIndexes = super.getModelIndexes();
        // These three calls make separate single-column indexes on tag, person_id and barcode, not
        // one combined index. Each can serve a lookup on its own column.
        modelIndexes.add(createModelIndexParam(TimerecordRaw.class, new String[]{"tag"}));
        modelIndexes.add(createModelIndexParam(TimerecordRaw.class, new String[]{"person_id"}));
        modelIndexes.add(createModelIndexParam(TimerecordRaw.class, new String[]{"barcode"}));
        // SimpleProtocolEntry repeats the tag, person_id and barcode single-column pattern and
        // adds name, processing_id, type and processingtype_id, one index each.
        modelIndexes.add(createModelIndexParam(SimpleProtocolEntry.class, new String[]{"tag"}));
        modelIndexes.add(createModelIndexParam(SimpleProtocolEntry.class, new String[]{"person_id"}));
        modelIndexes.add(createModelIndexParam(SimpleProtocolEntry.class, new String[]{"barcode"}));
        modelIndexes.add(createModelIndexParam(SimpleProtocolEntry.class, new String[]{"name"}));
        modelIndexes.add(createModelIndexParam(SimpleProtocolEntry.class, new String[]{"processing_id"}));
        modelIndexes.add(createModelIndexParam(SimpleProtocolEntry.class, new String[]{"type"}));
        modelIndexes.add(createModelIndexParam(SimpleProtocolEntry.class, new String[]{"processingtype_id"}));
        modelIndexes.add(createModelIndexParam(Locationtag.class, new String[]{"tag"}));
        // PersonJobtype is indexed on each side of its person and jobtype link, so a lookup from
        // either id has its own index.
        modelIndexes.add(createModelIndexParam(PersonJobtype.class, new String[]{"person_id"}));
        modelIndexes.add(createModelIndexParam(PersonJobtype.class, new String[]{"jobtype_id"}));
        // BoothopenMobile gets four single-column indexes: booth_id, dayofweek, shift_id and
        // fromdate. Boothworktime below gets booth_id, firstdayofweek and dayofweek.
        modelIndexes.add(createModelIndexParam(BoothopenMobile.class, new String[]{"booth_id"}));
        modelIndexes.add(createModelIndexParam(BoothopenMobile.class, new String[]{"dayofweek"}));
        modelIndexes.add(createModelIndexParam(BoothopenMobile.class, new String[]{"shift_id"}));
        modelIndexes.add(createModelIndexParam(BoothopenMobile.class, new String[]{"fromdate"}));
        modelIndexes.add(createModelIndexParam(Boothworktime.class, new String[]{"booth_id"}));
        modelIndexes.add(createModelIndexParam(Boothworktime.class, new String[]{"firstdayofweek"}));
        modelIndexes.add(createModelIndexParam(Boothworktime.class, new String[]{"dayofweek"}));
        // The links from OfferLocation to offer, price and location are each indexed separately.
        // Offergroup is indexed on offer_id and on quantity, and Offeritem on offergroup_id and
        // packingunit_id.
        modelIndexes.add(createModelIndexParam(OfferLocation.class, new String[]{"offer_id"}));
        modelIndexes.add(createModelIndexParam(OfferLocation.class, new String[]{"price_id"}));
        modelIndexes.add(createModelIndexParam(OfferLocation.class, new String[]{"location_id"}));
        modelIndexes.add(createModelIndexParam(Offergroup.class, new String[]{"offer_id"}));
        modelIndexes.add(createModelIndexParam(Offergroup.class, new String[]{"quantity"}));
        modelIndexes.add(createModelIndexParam(Offeritem.class, new String[]{"offergroup_id"}));
        modelIndexes.add(createModelIndexParam(Offeritem.class, new String[]{"packingunit_id"}));
        // Price receives three single-column indexes, then two composite ones.
        modelIndexes.add(createModelIndexParam(Price.class, new String[]{"pricecategory_id"}));
        modelIndexes.add(createModelIndexParam(Price.class, new String[]{"location_id"}));
        modelIndexes.add(createModelIndexParam(Price.class, new String[]{"packingunit_id"}));
        // Column order within the array is meaningful here. The five-column index on the next line
        // starts with the same three columns, packingunit_id, location_id and pricecategory_id,
        // and then adds validfrom and validtill. For example, a price for one packing unit, one
        // location and one category, checked against a validity date, matches all five columns in
        // order.
        modelIndexes.add(createModelIndexParam(Price.class, new String[]{"packingunit_id", "location_id", "pricecategory_id"}));
        modelIndexes.add(createModelIndexParam(Price.class, new String[]{"packingunit_id", "location_id", "pricecategory_id", "validfrom", "validtill"}));
        modelIndexes.add(createModelIndexParam(Productorderloyalty.class, new String[]{"productorder_id"}));
        // This index is created on the id column of Packingunit.
        modelIndexes.add(createModelIndexParam(Packingunit.class, new String[]{"id"}));
        // Productviewgroupitem is indexed on its group id and on its packing unit id separately.
        modelIndexes.add(createModelIndexParam(Productviewgroupitem.class, new String[]{"productviewgroup_id"}));
        modelIndexes.add(createModelIndexParam(Productviewgroupitem.class, new String[]{"packingunit_id"}));
        // This composite key orders custompackingunitconfig_id first, then packingunit_id, then
        // sequence. Its leading column alone, the config id, is therefore a prefix of the index.
        modelIndexes.add(createModelIndexParam(Custompackingunitconfigitem.class, new String[]{"custompackingunitconfig_id", "packingunit_id", "sequence"}));
        return modelIndexes;
    }

    /**
     * Every type appended here is also registered in getModelClasses. TimerecordMobile,
     * Inventoryorder, Preorder, Preorderitem, Transfer, Transferamount, Transferinventory,
     * Selfpicker, Ordering, Orderitemgood, Orderitemgoodprotocol, Workflowlognote and Workflowlog
     * also appear in getSyncSaveTypes. Because the element type is Class<? extends Syncable>, a
     * class must implement Syncable to be added.
     */
    @Override
    public List<Class<? extends Syncable>> getSyncSelectTypes() {
        // As in the other overrides, the inherited entries stay in front and this list is mutated
        // in place and returned.
        List<Class<? extends Syncable>> syncSelectTypes = super.getSyncSelectTypes();
        // TimerecordMobile is the first type appended and is one of the types that also appears in
        // the save list.
        syncSelectTypes.add(TimerecordMobile.class);
        syncSelectTypes.add(Costcenter.class);
        syncSelectTypes.add(Location.class);
        syncSelectTypes.add(Processingtype.class);
        syncSelectTypes.add(Unit.class);
        syncSelectTypes.add(ActivityProcessingtype.class);
        syncSelectTypes.add(ResourceLangitem.class);
        syncSelectTypes.add(Locationtag.class);
        syncSelectTypes.add(SettingMobile.class);
        syncSelectTypes.add(Locationtype.class);
        syncSelectTypes.add(ActivityLocationtype.class);
        syncSelectTypes.add(Address.class);
        syncSelectTypes.add(Booth.class);
        syncSelectTypes.add(Price.class);
        syncSelectTypes.add(Pricecategory.class);
        syncSelectTypes.add(Product.class);
        syncSelectTypes.add(Productgroup.class);
        syncSelectTypes.add(Productview.class);
        syncSelectTypes.add(Productviewgroup.class);
        syncSelectTypes.add(Productviewgroupitem.class);
        syncSelectTypes.add(Productviewtype.class);
        syncSelectTypes.add(Vat.class);
        syncSelectTypes.add(Packingunit.class);
        syncSelectTypes.add(Offer.class);
        syncSelectTypes.add(OfferLocation.class);
        syncSelectTypes.add(Offergroup.class);
        syncSelectTypes.add(Offeritem.class);
        syncSelectTypes.add(Transfer.class);
        syncSelectTypes.add(Transferamount.class);
        syncSelectTypes.add(Transfertype.class);
        syncSelectTypes.add(Tour.class);
        syncSelectTypes.add(Tourstop.class);
        syncSelectTypes.add(Pack.class);
        syncSelectTypes.add(Packrelation.class);
        syncSelectTypes.add(Productordertype.class);
        syncSelectTypes.add(Customer.class);
        syncSelectTypes.add(Discount.class);
        syncSelectTypes.add(Discounttype.class);
        syncSelectTypes.add(Vatvalue.class);
        syncSelectTypes.add(Vattype.class);
        syncSelectTypes.add(Inventory.class);
        syncSelectTypes.add(Inventoryorder.class);
        syncSelectTypes.add(Transferinventory.class);
        // Paymenttype is selected, whereas ProductorderPaymenttype is only in the save list.
        syncSelectTypes.add(Paymenttype.class);
        syncSelectTypes.add(Sellingrule.class);
        syncSelectTypes.add(PersonJobtype.class);
        syncSelectTypes.add(Principal.class);
        syncSelectTypes.add(Transferconfirmtype.class);
        syncSelectTypes.add(TransfertypeTransferconfirmtype.class);
        syncSelectTypes.add(Roundingmode.class);
        syncSelectTypes.add(Cancellationreason.class);
        // Preorder and Preorderitem are in both sync lists, unlike Productorder and
        // Productorderitem, which are only saved.
        syncSelectTypes.add(Preorder.class);
        syncSelectTypes.add(Preorderitem.class);
        syncSelectTypes.add(ProductBaseunit.class);
        syncSelectTypes.add(PaymenttypeNamespace.class);
        // Selfpicker is selected here and also saved, while Selfpickerpack further down is
        // selected only.
        syncSelectTypes.add(Selfpicker.class);
        syncSelectTypes.add(Receiptlayout.class);
        syncSelectTypes.add(Receiptconfig.class);
        syncSelectTypes.add(Productviewgrouptemplate.class);
        syncSelectTypes.add(Shift.class);
        syncSelectTypes.add(BoothopenMobile.class);
        syncSelectTypes.add(BoothShiftMobile.class);
        syncSelectTypes.add(Boothworktime.class);
        syncSelectTypes.add(News.class);
        syncSelectTypes.add(NewsRecipientMobile.class);
        syncSelectTypes.add(Country.class);
        syncSelectTypes.add(Paymenttypebylaw.class);
        syncSelectTypes.add(Currency.class);
        syncSelectTypes.add(Currencyitem.class);
        syncSelectTypes.add(Cashconfig.class);
        syncSelectTypes.add(Cashconfigitem.class);
        syncSelectTypes.add(Paymentserviceprovidertype.class);
        syncSelectTypes.add(Paymentserviceprovider.class);
        syncSelectTypes.add(Boothconfig.class);
        syncSelectTypes.add(Paymenttypeconfig.class);
        syncSelectTypes.add(Paymenttypeconfigitem.class);
        syncSelectTypes.add(Workflow.class);
        syncSelectTypes.add(Workflowitem.class);
        syncSelectTypes.add(Custompackingunitconfig.class);
        syncSelectTypes.add(Custompackingunitconfigitem.class);
        syncSelectTypes.add(Personlog.class);
        syncSelectTypes.add(Ordertype.class);
        syncSelectTypes.add(Ordering.class);
        syncSelectTypes.add(Orderitemgood.class);
        syncSelectTypes.add(Orderitemgoodprotocol.class);
        syncSelectTypes.add(Orderitemstatus.class);
        syncSelectTypes.add(Productviewtile.class);
        syncSelectTypes.add(Workflowlognote.class);
        syncSelectTypes.add(Selfpickerpack.class);
        syncSelectTypes.add(Paymentservicetransactiontype.class);
        // Workflowlog is appended last, after Workflowlognote. Both are also in the save list.
        syncSelectTypes.add(Workflowlog.class);
        return syncSelectTypes;
    }

    /**
     * Every type appended here is also registered in getModelClasses, and each must implement
     * Syncable to compile. Types such as Signcreator, Publickey, Signature, Hash, Cashdesk,
     * Cashbook, Processing and Productorder occur here and not in getSyncSelectTypes.
     */
    @Override
    public List<Class<? extends Syncable>> getSyncSaveTypes() {
        // The inherited save types come first. This method changes and returns the superclass list
        // rather than building a new one.
        List<Class<? extends Syncable>> saveTypes = super.getSyncSaveTypes();
        // Signcreator, Publickey, Signature, Hash, Cashdesknumberstate, Cashdesk and Tseusing lead
        // this list, and none of them is in the select list.
        saveTypes.add(Signcreator.class);
        saveTypes.add(Publickey.class);
        saveTypes.add(Signature.class);
        saveTypes.add(Hash.class);
        saveTypes.add(Cashdesknumberstate.class);
        saveTypes.add(Cashdesk.class);
        saveTypes.add(Tseusing.class);
        // Workflowlog appears here and in the select list, while Workflowlognote is added further
        // down in both.
        saveTypes.add(Workflowlog.class);
        saveTypes.add(Cashbook.class);
        saveTypes.add(Cashtransit.class);
        saveTypes.add(Processing.class);
        saveTypes.add(Inventoryorder.class);
        // Productorder and its item, cancellation and payment-type entries are saved but not
        // selected. Preorder and Preorderitem, placed between them, are in both lists.
        saveTypes.add(Productorder.class);
        saveTypes.add(Preorder.class);
        saveTypes.add(Preorderitem.class);
        saveTypes.add(Productorderitem.class);
        saveTypes.add(Productordercancellation.class);
        saveTypes.add(ProductorderPaymenttype.class);
        saveTypes.add(TimerecordMobile.class);
        // Transfer, Transferamount and Transferinventory are in both sync lists, while
        // Transfertype is only selected.
        saveTypes.add(Transfer.class);
        saveTypes.add(Transferamount.class);
        saveTypes.add(Transferinventory.class);
        saveTypes.add(Timerecordprotocol.class);
        saveTypes.add(Processingprotocol.class);
        saveTypes.add(Goodsissue.class);
        saveTypes.add(Selfpicker.class);
        // Cashdeskcountingprotocol and Cashdeskcountingprotocolitem are in the save list only, as
        // is CashbookCashdeskcountingprotocol further down.
        saveTypes.add(Cashdeskcountingprotocol.class);
        saveTypes.add(Cashdeskcountingprotocolitem.class);
        // Ordering, Orderitemgood and Orderitemgoodprotocol are in both sync lists, while
        // Orderitemstatus is selected only.
        saveTypes.add(Ordering.class);
        saveTypes.add(Orderitemgood.class);
        saveTypes.add(Orderitemgoodprotocol.class);
        saveTypes.add(ScuTransactionData.class);
        saveTypes.add(Workflowlognote.class);
        saveTypes.add(Safebagprotocol.class);
        saveTypes.add(CashbookCashdeskcountingprotocol.class);
        saveTypes.add(Paymentservicetransaction.class);
        saveTypes.add(Paymentservicerecovery.class);
        // The result holds the inherited save types followed by these, in the order they were
        // added.
        return saveTypes;
    }

}
