/*
 * Workflowlog holds the ids, start and end times and transfer count of one workflow log and, as a
 * Hashable, turns them into bytes for hashing. getCurrentHashversion gives the version to use and
 * getHashData builds the bytes for that version, so adding a version needs both changed together.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import com.tormetra.base.poji.Hashable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import org.codehaus.jackson.annotate.JsonIgnore;

public class Workflowlog extends SyncBase implements Hashable {

    /**
     * Jackson skips this field, so JSON carries hash_id but not the Hash object.
     */
    @JsonIgnore
    private Hash hash;
    private boolean cashdeskcountingprotocol;
    private long device_id;
    private String endtime;
    private long hash_id;
    private long location_id;
    /**
     * Boxed and may be null; getHashData writes it with writeObject, which encodes null with a
     * marker instead of failing.
     */
    private Long person_id;
    private String starttime;
    private int transfercount;
    private long workflow_id;

    public Hash getHash() {
        return hash;
    }

    public void setHash(Hash hash) {
        this.hash = hash;
    }

    public boolean isCashdeskcountingprotocol() {
        return cashdeskcountingprotocol;
    }

    public void setCashdeskcountingprotocol(boolean cashdeskcountingprotocol) {
        this.cashdeskcountingprotocol = cashdeskcountingprotocol;
    }

    public long getDevice_id() {
        return device_id;
    }

    public void setDevice_id(long device_id) {
        this.device_id = device_id;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public long getHash_id() {
        return hash_id;
    }

    public void setHash_id(long hash_id) {
        this.hash_id = hash_id;
    }

    public long getLocation_id() {
        return location_id;
    }

    public void setLocation_id(long location_id) {
        this.location_id = location_id;
    }

    public Long getPerson_id() {
        return person_id;
    }

    public void setPerson_id(Long person_id) {
        this.person_id = person_id;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public int getTransfercount() {
        return transfercount;
    }

    public void setTransfercount(int transfercount) {
        this.transfercount = transfercount;
    }

    public long getWorkflow_id() {
        return workflow_id;
    }

    public void setWorkflow_id(long workflow_id) {
        this.workflow_id = workflow_id;
    }

    /**
     * Hash version 1 covers the workflow, person, location, device, start and end time and the
     * number of transfers, in this order; another version gives no data.
     */
    @Override
    public byte[] getHashData(int version) {
        // Any version but 1, including 0, returns null, so callers must handle a null result.
        if (version != 1) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // The stream writes its own serialization header into baos before any field, so the
            // result always begins with that header.
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // The order and write method of each field set the version 1 byte layout; swapping two
            // writes, or writing a long as an object, changes every hash built from these bytes.
            oos.writeLong(workflow_id);
            oos.writeObject(person_id);
            oos.writeLong(location_id);
            oos.writeLong(device_id);
            oos.writeObject(starttime);
            oos.writeObject(endtime);
            oos.writeInt(transfercount);
            // Closing flushes the stream's buffered data into baos; without it toByteArray could
            // return the header with field bytes missing.
            oos.close();
        } catch (IOException e) {
            // A write failure also returns null, so a caller cannot tell it apart from an unknown
            // version.
            return null;
        }
        return baos.toByteArray();
    }

    @Override
    public int getCurrentHashversion() {
        // Must match the only version getHashData accepts, or the current version would yield
        // null.
        return 1;
    }
}
