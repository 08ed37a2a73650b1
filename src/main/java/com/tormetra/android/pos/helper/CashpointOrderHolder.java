package com.tormetra.android.pos.helper;

import android.util.LongSparseArray;

import androidx.databinding.BaseObservable;

import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.ProductorderPaymenttype;
import com.tormetra.base.pojo.Productorderitem;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton-Klasse, die im Kassenpunkt je Benutzer eine Bestellung hält.
 */
public class CashpointOrderHolder extends BaseObservable {
    private final LongSparseArray<Productorder> productorderHashMap;
    private static CashpointOrderHolder mInstance = null;
    private Long activeUserId;
    private Long pendingNewProductviewgroupitemId;

    public CashpointOrderHolder() {
        productorderHashMap = new LongSparseArray();
    }

    /**
     * Lazy creation without synchronization, so it must only be called from one thread.
     */
    public static CashpointOrderHolder getInstance() {
        if (mInstance == null) {
            mInstance = new CashpointOrderHolder();
        }
        return mInstance;
    }

    /**
     * Liefert die Bestellung, die gerade bearbeitet wird, oder null, wenn kein Benutzer aktiv ist.
     */
    public Productorder getProductorder() {
        if(activeUserId == null){
            return null;
        }
        // The active user's order is created on first access as type 2, with empty payment and
        // item lists and the user as creator.
        Productorder productorder = productorderHashMap.get(activeUserId);
        if (productorder == null) {
            productorder = new Productorder();
            productorder.setProductordertype_id(2L);
            productorder.setProductorderpayments(new ArrayList<ProductorderPaymenttype>());
            productorder.setOrderItems(new ArrayList<Productorderitem>());
            productorder.setCreator_person_id(activeUserId);
            productorderHashMap.put(activeUserId, productorder);
        }
        return productorder;
    }

    /**
     * Stores under the current active user; with a null active user, unboxing to the long key
     * throws.
     */
    public void setProductorder(Productorder productorder){
        productorderHashMap.put(activeUserId, productorder);
    }


    public List<ProductorderPaymenttype> getProductorderPaymenttypes() {
        List<ProductorderPaymenttype> paymenttypes = null;
        Productorder productorder = getProductorder();
        if (productorder != null) {
            paymenttypes = productorder.getProductorderpayments();
        }
        return paymenttypes;
    }

    /**
     * Liefert true zurück, wenn eine Zahlungsart gesetzt / ausgewählt wurde.
     */
    public boolean isPaymenttypeSet() {
        List<ProductorderPaymenttype> paymenttypes = getProductorderPaymenttypes();
        return paymenttypes != null && !paymenttypes.isEmpty();
    }

    /**
     * Löscht die Bestellung des angegebenen Benutzers
     */
    public void flushOrder(long userId) {
        // Stores null instead of removing, so the next getProductorder for this user creates a
        // fresh order.
        productorderHashMap.put(userId,null);
    }

    /**
     * Löscht die aktive Bestellung
     *
     * @deprecated use flushOrder with userId
     */
    @Deprecated
    public void flushActiveOrder() {
        if(activeUserId != null) {
            productorderHashMap.put(activeUserId, null);
        }
    }

    public Long getActiveUserId() {
        return activeUserId;
    }

    /**
     * Setzt die ID des aktiven Benutzers
     *
     * Pro Benutzer wird nur eine Bestellung angelegt
     *
     * @param activeUserId die ID des Benutzers dessen Bestellung bearbeitet werden soll
     */
    public void setActiveUserId(Long activeUserId) {
        this.activeUserId = activeUserId;
    }

    /**
     *
     * Holt die Bestellung einen bestimmten Benutzers aus der Bestellzuordnungs-HashMap
     *
     * @param userId die ID des Benutzers dessen Bestellung abgerufen werden soll
     * @return die Bestellung des Benutzers oder, wenn keine existiert, eine neues Productorder Objekt
     */
    public Productorder getProductorderByUser(long userId) {
        // Unlike getProductorder, a missing order is not stored, so changes to the returned new
        // object are lost.
        Productorder productorder = productorderHashMap.get(userId);
        if(productorder == null){
            productorder = new Productorder();
        }
        return productorder;
    }

    public boolean isEmtpy() {
        Long activeUserId = getActiveUserId();
        if(activeUserId != null) {
            return getProductorderByUser(activeUserId).isEmpty();
        } else {
            return true;
        }
    }

    public Long getPendingNewProductviewgroupitemId() {
        return pendingNewProductviewgroupitemId;
    }

    public void setPendingNewProductviewgroupitemId(Long pendingNewProductviewgroupitemId) {
        this.pendingNewProductviewgroupitemId = pendingNewProductviewgroupitemId;
    }

}
