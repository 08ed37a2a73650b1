/*
 * Holds one transfer over SyncBase and makes it hashable: transmitting and accepting person, start
 * and end, location, tour stop, type and its Transferamount lines. getHashData serializes a fixed
 * subset of these for version 1, which getCurrentHashversion names as current, and the remaining
 * methods search the amount lines or test whether a person id is set.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import com.tormetra.base.poji.Hashable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnore;

public class Transfer extends SyncBase implements Hashable {

    private Long acceptorperson_id;
    private Long end;
    /**
     * hash and transfertype are left out of JSON, so only transfertype_id and the plain fields are
     * carried there; the Hash and Transfertype objects have to be set apart from deserialization.
     */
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
    /**
     * hash_id and workflowlog_id are primitive longs that read 0 until set; neither goes into
     * getHashData, so changing them leaves the hash data unchanged.
     */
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

    /**
     * Confirmation here means only that acceptorperson_id is non-null; no confirm time or confirm
     * type is checked.
     */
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
                // The null check comes first because comparing a null Long with the long argument
                // would unbox it and throw NullPointerException. The first matching line wins, so
                // a later duplicate packing unit is never returned, and a null or empty list gives
                // null.
                if (transferamount.getPackingunit_id() != null && transferamount.getPackingunit_id() == packingunitId) {
                    return transferamount;
                }
            }
        }
        return null;
    }

    /**
     * Hash version 1 covers the transfer type, transmitting and accepting person, start, end,
     * location and tour stop, in this order; another version gives no data.
     */
    @Override
    public byte[] getHashData(int version) {
        if (version != 1) {
            return null;
        }
        // Boxed fields go through writeObject, which writes a null marker for an absent value, and
        // location_id goes through writeLong. Changing the order or the set of fields changes the
        // bytes, so hashes computed from earlier bytes would no longer match.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(transfertype_id);
            oos.writeObject(transmitterperson_id);
            oos.writeObject(acceptorperson_id);
            oos.writeObject(start);
            oos.writeObject(end);
            oos.writeLong(location_id);
            oos.writeObject(tourstop_id);
            // close flushes the stream's buffered block data into baos, so toByteArray sees the
            // complete stream only after this call.
            oos.close();
        } catch (IOException e) {
            return null;
        }
        return baos.toByteArray();
    }

    @Override
    public int getCurrentHashversion() {
        // Raising this without adding a matching branch in getHashData would make the current
        // version produce null data.
        return 1;
    }
}
