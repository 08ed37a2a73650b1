package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnore;

public class Transfer extends SyncBase {

    private Long acceptorperson_id;
    private Long end;
    @JsonIgnore
    private Hash hash;
    private long location_id;
    private Long start;
    private Long tourstop_id;
    private List<Transferamount> transferamountList;
    private Long transferconfirmtype_id;
    @JsonIgnore
    private Transfertype transfertype;
    private Long transfertype_id;
    private Long transmitterperson_id;
    private long hash_id;
    private long workflowlog_id;

    public Long getAcceptorperson_id() {
        return acceptorperson_id;
    }

    public void setAcceptorperson_id(Long acceptorperson_id) {
        this.acceptorperson_id = acceptorperson_id;
    }

    public Long getEnd() {
        return end;
    }

    public void setEnd(Long end) {
        this.end = end;
    }

    public Hash getHash() {
        return hash;
    }

    public void setHash(Hash hash) {
        this.hash = hash;
    }

    public long getLocation_id() {
        return location_id;
    }

    public void setLocation_id(long location_id) {
        this.location_id = location_id;
    }

    public Long getStart() {
        return start;
    }

    public void setStart(Long start) {
        this.start = start;
    }

    public Long getTourstop_id() {
        return tourstop_id;
    }

    public void setTourstop_id(Long tourstop_id) {
        this.tourstop_id = tourstop_id;
    }

    public List<Transferamount> getTransferamountList() {
        return transferamountList;
    }

    public void setTransferamountList(List<Transferamount> transferamountList) {
        this.transferamountList = transferamountList;
    }

    public Long getTransferconfirmtype_id() {
        return transferconfirmtype_id;
    }

    public void setTransferconfirmtype_id(Long transferconfirmtype_id) {
        this.transferconfirmtype_id = transferconfirmtype_id;
    }

    public Transfertype getTransfertype() {
        return transfertype;
    }

    public void setTransfertype(Transfertype transfertype) {
        this.transfertype = transfertype;
    }

    public Long getTransfertype_id() {
        return transfertype_id;
    }

    public void setTransfertype_id(Long transfertype_id) {
        this.transfertype_id = transfertype_id;
    }

    public Long getTransmitterperson_id() {
        return transmitterperson_id;
    }

    public void setTransmitterperson_id(Long transmitterperson_id) {
        this.transmitterperson_id = transmitterperson_id;
    }

    public long getHash_id() {
        return hash_id;
    }

    public void setHash_id(long hash_id) {
        this.hash_id = hash_id;
    }

    public long getWorkflowlog_id() {
        return workflowlog_id;
    }

    public void setWorkflowlog_id(long workflowlog_id) {
        this.workflowlog_id = workflowlog_id;
    }

    public boolean isConfirmedByAcceptorPerson() {
        return acceptorperson_id != null;
    }

    public boolean isConfirmedByTransmitterPerson() {
        return transmitterperson_id != null;
    }

    /**
     * The amount line of this packing unit, or null.
     */
    public Transferamount getTransferamountByPackingunitId(long packingunitId) {
        if (transferamountList != null) {
            for (Transferamount transferamount : transferamountList) {
                if (transferamount.getPackingunit_id() != null && transferamount.getPackingunit_id() == packingunitId) {
                    return transferamount;
                }
            }
        }
        return null;
    }
}
