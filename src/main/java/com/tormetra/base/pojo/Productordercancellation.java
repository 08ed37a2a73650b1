/*
 * Holds one cancellation of a product order, linking three orders: the cancelled order, the
 * cancellation order and the result order, each as an object, by id and by cashdesk and receipt
 * number, plus a status, a reason id and a note. The derived getters read only the cancelled order
 * object, so they return empty results until setCancelledOrder has been called, even when
 * cancelled_productorder_id is set. Both derived getters are marked for Jackson to ignore, so they
 * do not appear in the JSON form.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import org.codehaus.jackson.annotate.JsonIgnore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Productordercancellation extends SyncBase {

    /**
     * Fixed table id that getWisystemtable_id returns for every instance.
     */
    public static final long WISYSTEMTABLEID = 190L;

    private Productorder cancellationOrder;
    private Long cancellation_cashdesk_id;
    private Long cancellation_receiptnumber;
    private Productorder cancelledOrder;
    private Long cancelled_cashdesk_id;
    /**
     * Boxed, unlike cancellation_productorder_id and result_productorder_id, so only the cancelled
     * order's id can be null; the other two read 0 until set.
     */
    private Long cancelled_productorder_id;
    private Long cancelled_receiptnumber;
    private Productorder resultOrder;
    private Long result_cashdesk_id;
    private Long result_receiptnumber;
    private long cancellation_productorder_id;
    private long result_productorder_id;
    /**
     * Primitive, so an unset status reads 0.
     */
    private long status;
    private Long cancellationreason_id;
    private String note;

    @Override
    public long getWisystemtable_id() {
        return WISYSTEMTABLEID;
    }

    public Productorder getCancellationOrder() {
        return cancellationOrder;
    }

    public void setCancellationOrder(Productorder cancellationOrder) {
        this.cancellationOrder = cancellationOrder;
    }

    public Long getCancellation_cashdesk_id() {
        return cancellation_cashdesk_id;
    }

    public void setCancellation_cashdesk_id(Long cancellation_cashdesk_id) {
        this.cancellation_cashdesk_id = cancellation_cashdesk_id;
    }

    public Long getCancellation_receiptnumber() {
        return cancellation_receiptnumber;
    }

    public void setCancellation_receiptnumber(Long cancellation_receiptnumber) {
        this.cancellation_receiptnumber = cancellation_receiptnumber;
    }

    public Productorder getCancelledOrder() {
        return cancelledOrder;
    }

    public void setCancelledOrder(Productorder cancelledOrder) {
        this.cancelledOrder = cancelledOrder;
    }

    public Long getCancelled_cashdesk_id() {
        return cancelled_cashdesk_id;
    }

    public void setCancelled_cashdesk_id(Long cancelled_cashdesk_id) {
        this.cancelled_cashdesk_id = cancelled_cashdesk_id;
    }

    public Long getCancelled_productorder_id() {
        return cancelled_productorder_id;
    }

    public void setCancelled_productorder_id(Long cancelled_productorder_id) {
        this.cancelled_productorder_id = cancelled_productorder_id;
    }

    public Long getCancelled_receiptnumber() {
        return cancelled_receiptnumber;
    }

    public void setCancelled_receiptnumber(Long cancelled_receiptnumber) {
        this.cancelled_receiptnumber = cancelled_receiptnumber;
    }

    public Productorder getResultOrder() {
        return resultOrder;
    }

    public void setResultOrder(Productorder resultOrder) {
        this.resultOrder = resultOrder;
    }

    public Long getResult_cashdesk_id() {
        return result_cashdesk_id;
    }

    public void setResult_cashdesk_id(Long result_cashdesk_id) {
        this.result_cashdesk_id = result_cashdesk_id;
    }

    public Long getResult_receiptnumber() {
        return result_receiptnumber;
    }

    public void setResult_receiptnumber(Long result_receiptnumber) {
        this.result_receiptnumber = result_receiptnumber;
    }

    public long getCancellation_productorder_id() {
        return cancellation_productorder_id;
    }

    public void setCancellation_productorder_id(long cancellation_productorder_id) {
        this.cancellation_productorder_id = cancellation_productorder_id;
    }

    public long getResult_productorder_id() {
        return result_productorder_id;
    }

    public void setResult_productorder_id(long result_productorder_id) {
        this.result_productorder_id = result_productorder_id;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    /**
     * The voucher ids on the items of the cancelled order, each once; empty without that order.
     */
    @JsonIgnore
    public List<String> getCanceledVoucherids() {
        // Each call without a cancelled order builds a new empty list, so a caller may add to it
        // without touching this cancellation; otherwise the result comes from getItemsVoucherids
        // on the cancelled order, called with null.
        return cancelledOrder == null ? new ArrayList<>() : cancelledOrder.getItemsVoucherids(null);
    }

    /**
     * The items of the cancelled order of this business case type that carry a voucher id,
     * grouped by that id.
     */
    @JsonIgnore
    public Map<String, List<Productorderitem>> getCanceledItemsGroupedByVoucherid(long businesscasetypeId) {
        // A LinkedHashMap keeps voucher ids in the order they first occur among the items, and
        // each list keeps item order; with no cancelled order or no items the map is empty, never
        // null.
        Map<String, List<Productorderitem>> grouped = new LinkedHashMap<>();
        if (cancelledOrder != null && cancelledOrder.getOrderItems() != null) {
            for (Productorderitem item : cancelledOrder.getOrderItems()) {
                String voucherid = item.getVoucherid();
                Long itemType = item.getBusinesscasetype_id();
                // Items with a null or empty voucher id or a null type are skipped; the null test
                // comes before the comparison because itemType is unboxed there. Example: items
                // (V1, type 3), (V2, type 5), (V1, type 3) with businesscasetypeId 3 give {V1:
                // [first, third]}.
                if (voucherid != null && !voucherid.isEmpty() && itemType != null && itemType == businesscasetypeId) {
                    // computeIfAbsent creates the list the first time a voucher id is seen and
                    // appends to that same list afterwards.
                    grouped.computeIfAbsent(voucherid, k -> new ArrayList<>()).add(item);
                }
            }
        }
        return grouped;
    }

    public Long getCancellationreason_id() {
        return cancellationreason_id;
    }

    public void setCancellationreason_id(Long cancellationreason_id) {
        this.cancellationreason_id = cancellationreason_id;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
