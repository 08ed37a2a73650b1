/*
 * Keeps a fixed list of syncable data classes that are to be ignored when checking for existing
 * master data, and answers whether a given class or class name is on that list. The list is filled
 * once in a static initializer. Two synchronized lookups then scan it linearly, one by Class
 * object and one by fully qualified class name. A null argument, or a class that is not listed,
 * gives false.
 */
package com.tormetra.android.pos.config;

import com.tormetra.android.synclog.poji.Syncable;
import com.tormetra.base.pojo.ActivityLocationtype;
import com.tormetra.base.pojo.ActivityProcessingtype;
import com.tormetra.base.pojo.Address;
import com.tormetra.base.pojo.BoothShiftMobile;
import com.tormetra.base.pojo.BoothopenMobile;
import com.tormetra.base.pojo.Boothworktime;
import com.tormetra.base.pojo.Cancellationreason;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.Cashconfig;
import com.tormetra.base.pojo.Cashconfigitem;
import com.tormetra.base.pojo.Cashdesk;
import com.tormetra.base.pojo.Cashdesknumberstate;
import com.tormetra.base.pojo.Costcenter;
import com.tormetra.base.pojo.Custompackingunitconfig;
import com.tormetra.base.pojo.Custompackingunitconfigitem;
import com.tormetra.base.pojo.Inventory;
import com.tormetra.base.pojo.Inventoryorder;
import com.tormetra.base.pojo.Locationtag;
import com.tormetra.base.pojo.Locationtype;
import com.tormetra.base.pojo.News;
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
import com.tormetra.base.pojo.Packrelation;
import com.tormetra.base.pojo.Paymentserviceprovider;
import com.tormetra.base.pojo.Paymentservicetransactiontype;
import com.tormetra.base.pojo.PersonJobtype;
import com.tormetra.base.pojo.Personlog;
import com.tormetra.base.pojo.Preorder;
import com.tormetra.base.pojo.Preorderitem;
import com.tormetra.base.pojo.Processingtype;
import com.tormetra.base.pojo.ProductBaseunit;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.ProductorderPaymenttype;
import com.tormetra.base.pojo.Productordercancellation;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.Productordertype;
import com.tormetra.base.pojo.Publickey;
import com.tormetra.base.pojo.Receiptconfig;
import com.tormetra.base.pojo.Receiptlayout;
import com.tormetra.base.pojo.ResourceLangitem;
import com.tormetra.base.pojo.Selfpicker;
import com.tormetra.base.pojo.Selfpickerpack;
import com.tormetra.base.pojo.Sellingrule;
import com.tormetra.base.pojo.Shift;
import com.tormetra.base.pojo.Signature;
import com.tormetra.base.pojo.Signcreator;
import com.tormetra.base.pojo.TimerecordMobile;
import com.tormetra.base.pojo.Tour;
import com.tormetra.base.pojo.Tourstop;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.Transferamount;
import com.tormetra.base.pojo.Transferinventory;
import com.tormetra.base.pojo.Unit;
import com.tormetra.base.pojo.Workflowlog;
import com.tormetra.base.pojo.Workflowlognote;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static members are used, so callers query the list directly through the class and never
 * need an instance.
 */
public class CheckInitData {

	/**
	 * Hier material eintragen, das beim Prüfen auf vorhandene Stammdaten ignoriert werden soll
	 */
	public final static List<Class<? extends Syncable>> EXCLUDES = new ArrayList<>();
	static {
		// The entries are added one by one in this block. Adding or removing an entry here is the
		// only thing needed to change which classes the lookups report as excluded.
		EXCLUDES.clear();
		EXCLUDES.add(TimerecordMobile.class);
		EXCLUDES.add(Costcenter.class);
		EXCLUDES.add(Processingtype.class);
		EXCLUDES.add(ActivityProcessingtype.class);
		EXCLUDES.add(ResourceLangitem.class);
		EXCLUDES.add(Locationtag.class);
		EXCLUDES.add(Locationtype.class);
		EXCLUDES.add(ActivityLocationtype.class);
		EXCLUDES.add(Pack.class);
		EXCLUDES.add(Packrelation.class);
		EXCLUDES.add(Productordertype.class);
		EXCLUDES.add(Inventory.class);
		EXCLUDES.add(Inventoryorder.class);
		EXCLUDES.add(Transferinventory.class);
		EXCLUDES.add(Productorder.class);
		EXCLUDES.add(Productorderitem.class);
		EXCLUDES.add(Address.class);
		EXCLUDES.add(ProductorderPaymenttype.class);
		EXCLUDES.add(Cashdesk.class);
		EXCLUDES.add(Cashbook.class);
		EXCLUDES.add(Cashdesknumberstate.class);
		EXCLUDES.add(Signature.class);
		EXCLUDES.add(Productordercancellation.class);
		EXCLUDES.add(Publickey.class);
		EXCLUDES.add(Signcreator.class);
		EXCLUDES.add(PersonJobtype.class);
		EXCLUDES.add(Transfer.class);
		EXCLUDES.add(Tour.class);
		EXCLUDES.add(Transferamount.class);
		EXCLUDES.add(Tourstop.class);
		EXCLUDES.add(Sellingrule.class);
		EXCLUDES.add(Unit.class);
		EXCLUDES.add(Offer.class);
		EXCLUDES.add(Offergroup.class);
		EXCLUDES.add(Offeritem.class);
		EXCLUDES.add(OfferLocation.class);
		EXCLUDES.add(Cancellationreason.class);
		EXCLUDES.add(Preorder.class);
		EXCLUDES.add(Preorderitem.class);
		EXCLUDES.add(ProductBaseunit.class);
		EXCLUDES.add(Receiptlayout.class);
		EXCLUDES.add(Selfpicker.class);
		EXCLUDES.add(Receiptconfig.class);
		EXCLUDES.add(Shift.class);
		EXCLUDES.add(BoothopenMobile.class);
		EXCLUDES.add(BoothShiftMobile.class);
		EXCLUDES.add(News.class);
		EXCLUDES.add(NewsRecipientMobile.class);
		EXCLUDES.add(Cashconfig.class);
		EXCLUDES.add(Cashconfigitem.class);
		EXCLUDES.add(Paymentserviceprovider.class);
		EXCLUDES.add(Custompackingunitconfig.class);
		EXCLUDES.add(Custompackingunitconfigitem.class);
		EXCLUDES.add(Personlog.class);
		EXCLUDES.add(Cashconfig.class);
		EXCLUDES.add(Cashconfigitem.class);
		EXCLUDES.add(Workflowlog.class);
		EXCLUDES.add(Workflowlognote.class);
		EXCLUDES.add(Ordering.class);
		EXCLUDES.add(Orderitemgood.class);
		EXCLUDES.add(Orderitemgoodprotocol.class);
		EXCLUDES.add(Paymentservicetransactiontype.class);
		EXCLUDES.add(Boothworktime.class);
		EXCLUDES.add(Ordertype.class);
		EXCLUDES.add(Orderitemstatus.class);
		EXCLUDES.add(Selfpickerpack.class);
	}
	
	/**
	 * Walks EXCLUDES in insertion order and stops at the first entry equal to the argument. Class
	 * equality is identity of the loaded class, so a subclass of a listed class is not treated as
	 * excluded.
	 */
	public synchronized static boolean isExcluded(Class<? extends Syncable> clazz){
		if(clazz != null){
			for(Class<? extends Syncable> excludeclazz : EXCLUDES){
				// A match returns at once, so the rest of the list is not scanned.
				if(excludeclazz.equals(clazz)){
					return true;
				}
			}
		}
		// Reached for a null argument and for any class without a match in the list.
		return false;
	}

	/**
	 * Same scan as the Class overload, but compares against getName(), which is the fully
	 * qualified binary name. A simple name such as "Pack" therefore never matches;
	 * "com.tormetra.base.pojo.Pack" does.
	 */
	public synchronized static boolean isExcluded(String classname){
		if(classname != null){
			for(Class<? extends Syncable> excludeclazz : EXCLUDES){
				if(excludeclazz.getName().equals(classname)){
					return true;
				}
			}
		}
		// A null name or an unknown name both end here with false, so callers can pass names read
		// from stored data without checking them first.
		return false;
	}

	
}
