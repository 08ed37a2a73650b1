package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import org.codehaus.jackson.annotate.JsonIgnore;

public class Workflowlog extends SyncBase {

    @JsonIgnore
    private Hash hash;
    private boolean cashdeskcountingprotocol;
    private long device_id;
    private String endtime;
    private long hash_id;
    private long location_id;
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
}
