/*
 * Synced cash desk counting protocol holding the counted coin, note and total sums, the bag
 * number, a note and the counting items. It also records the counting person, cash desk, shift and
 * location, plus links to a safebag protocol, a workflow log and a Hash. As a Hashable it writes a
 * fixed subset of fields with Java object serialization for hash version 1. Because
 * getCurrentHashversion returns 1, that is the only version that yields data. The attached Hash
 * object is kept out of JSON, while its id travels as hash_id.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import com.tormetra.base.poji.Hashable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnore;

public class Cashdeskcountingprotocol extends SyncBase implements Hashable {

    private String bagnumber;
    private Double coinsum;
    private List<Cashdeskcountingprotocolitem> countingItems;
    /**
     * Excluded from JSON. setHash leaves hash_id as it is, so the id reads 0 until it is set
     * separately.
     */
    @JsonIgnore
    private Hash hash;
    private long location_id;
    private String note;
    private Double notesum;
    private Long safebagprotocol_id;
    /**
     * The three sums are boxed Doubles and may be null; getHashData writes them with writeObject,
     * which records null as a null marker instead of failing.
     */
    private Double totalsum;
    private long cashdesk_id;
    /**
     * created is a String, not a number, and goes into the hash as a serialized object, so its
     * exact text form changes the hash bytes.
     */
    private String created;
    private long hash_id;
    private long lastreceiptnumber;
    /**
     * maxCoinItemPos and maxNoteItemPos are plain ints set from outside; nothing in this class
     * derives them from countingItems.
     */
    private int maxCoinItemPos;
    private int maxNoteItemPos;
    private long namespace_id;
    private long person_id;
    private long shift_id;
    private boolean subset;
    private long workflowlog_id;

    public String getBagnumber() {
        return bagnumber;
    }

    public void setBagnumber(String bagnumber) {
        this.bagnumber = bagnumber;
    }

    public Double getCoinsum() {
        return coinsum;
    }

    public void setCoinsum(Double coinsum) {
        this.coinsum = coinsum;
    }

    public List<Cashdeskcountingprotocolitem> getCountingItems() {
        return countingItems;
    }

    public void setCountingItems(List<Cashdeskcountingprotocolitem> countingItems) {
        this.countingItems = countingItems;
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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Double getNotesum() {
        return notesum;
    }

    public void setNotesum(Double notesum) {
        this.notesum = notesum;
    }

    public Long getSafebagprotocol_id() {
        return safebagprotocol_id;
    }

    public void setSafebagprotocol_id(Long safebagprotocol_id) {
        this.safebagprotocol_id = safebagprotocol_id;
    }

    public Double getTotalsum() {
        return totalsum;
    }

    public void setTotalsum(Double totalsum) {
        this.totalsum = totalsum;
    }

    public long getCashdesk_id() {
        return cashdesk_id;
    }

    public void setCashdesk_id(long cashdesk_id) {
        this.cashdesk_id = cashdesk_id;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public long getHash_id() {
        return hash_id;
    }

    public void setHash_id(long hash_id) {
        this.hash_id = hash_id;
    }

    public long getLastreceiptnumber() {
        return lastreceiptnumber;
    }

    public void setLastreceiptnumber(long lastreceiptnumber) {
        this.lastreceiptnumber = lastreceiptnumber;
    }

    public int getMaxCoinItemPos() {
        return maxCoinItemPos;
    }

    public void setMaxCoinItemPos(int maxCoinItemPos) {
        this.maxCoinItemPos = maxCoinItemPos;
    }

    public int getMaxNoteItemPos() {
        return maxNoteItemPos;
    }

    public void setMaxNoteItemPos(int maxNoteItemPos) {
        this.maxNoteItemPos = maxNoteItemPos;
    }

    public long getNamespace_id() {
        return namespace_id;
    }

    public void setNamespace_id(long namespace_id) {
        this.namespace_id = namespace_id;
    }

    public long getPerson_id() {
        return person_id;
    }

    public void setPerson_id(long person_id) {
        this.person_id = person_id;
    }

    public long getShift_id() {
        return shift_id;
    }

    public void setShift_id(long shift_id) {
        this.shift_id = shift_id;
    }

    public boolean isSubset() {
        return subset;
    }

    public void setSubset(boolean subset) {
        this.subset = subset;
    }

    public long getWorkflowlog_id() {
        return workflowlog_id;
    }

    public void setWorkflowlog_id(long workflowlog_id) {
        this.workflowlog_id = workflowlog_id;
    }

    /**
     * Hash version 1 covers the cash desk, counting person, creation time, the coin, note and
     * total sums, the bag number and the last receipt number, in this order; another version gives
     * no data.
     */
    @Override
    public byte[] getHashData(int version) {
        if (version != 1) {
            return null;
        }
        // ObjectOutputStream writes a stream header first and encodes objects with type data. The
        // result is therefore in Java serialization format, not a plain concatenation of the
        // values.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // writeLong stores each id as 8 bytes, and the field order is part of the hash input.
            // Cash desk 5 with person 7 therefore hashes differently from cash desk 7 with person
            // 5.
            oos.writeLong(cashdesk_id);
            oos.writeLong(person_id);
            oos.writeObject(created);
            oos.writeObject(coinsum);
            oos.writeObject(notesum);
            oos.writeObject(totalsum);
            oos.writeObject(bagnumber);
            oos.writeLong(lastreceiptnumber);
            // close flushes the buffered block data into baos; reading baos before this point
            // would miss the tail of the data.
            oos.close();
        } catch (IOException e) {
            // An IOException gives null, the same result as an unknown version, so the return
            // value does not tell the two cases apart.
            return null;
        }
        return baos.toByteArray();
    }

    @Override
    public int getCurrentHashversion() {
        // Fixed at 1, the only version getHashData accepts; raising it without adding a matching
        // branch there would make getHashData return null for the current version.
        return 1;
    }
}
