/*
 * Keeps the last zbonnumber, receipt number and practisemode receipt number of a cash desk, along
 * with a status, and produces the bytes to hash for the Hashable contract. getHashData serializes
 * the three counters through an ObjectOutputStream only for version 4, the value
 * getCurrentHashversion returns. The computed Hash and the stored hashvalue and hashversion sit in
 * separate fields that are only set from outside.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import com.tormetra.base.poji.Hashable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class Cashdesknumberstate extends SyncBase implements Hashable {

    public static final long WISYSTEMTABLEID = 174L;

    private long status;
    private long lastzbonnumber;
    private long lastreceiptnumber;
    private long lastpractisemodereceiptnumber;

    private Hash hash;

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public long getLastzbonnumber() {
        return lastzbonnumber;
    }

    @Override
    public long getWisystemtable_id() {
        return WISYSTEMTABLEID;
    }

    public void setLastzbonnumber(long lastzbonnumber) {
        this.lastzbonnumber = lastzbonnumber;
    }

    public long getLastreceiptnumber() {
        return lastreceiptnumber;
    }

    public void setLastreceiptnumber(long lastreceiptnumber) {
        this.lastreceiptnumber = lastreceiptnumber;
    }

    public long getLastpractisemodereceiptnumber() {
        return lastpractisemodereceiptnumber;
    }

    public void setLastpractisemodereceiptnumber(long lastpractisemodereceiptnumber) {
        this.lastpractisemodereceiptnumber = lastpractisemodereceiptnumber;
    }

    /**
     * Write order is part of the hash input, so swapping these calls gives different bytes for the
     * same counters; status is not written.
     */
    private void writeHashdataVersion4(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.writeLong(getLastzbonnumber());
        objectOutputStream.writeLong(getLastreceiptnumber());
    	objectOutputStream.writeLong(getLastpractisemodereceiptnumber());
    }

    private String hashvalue;
    private Integer hashversion;

    public String getHashvalue() {
        return hashvalue;
    }

    public void setHashvalue(String hashvalue) {
        this.hashvalue = hashvalue;
    }

    public Integer getHashversion() {
        return hashversion;
    }

    public void setHashversion(Integer hashversion) {
        this.hashversion = hashversion;
    }

    @Override
    public byte[] getHashData(int version) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // The ObjectOutputStream constructor already writes the stream header, so for any
            // version other than 4 the array holds only that header.
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            if(version == 4) {
                writeHashdataVersion4(oos);
            }
            // Closing flushes the buffered longs into baos, and reading the array before this
            // would miss them; on an IOException the trace is printed and the bytes written so far
            // are returned.
            oos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return baos.toByteArray();
    }

    public Hash getHash() {
        return hash;
    }

    @Override
    public void setHash(Hash hash) {
        this.hash = hash;
    }

    @Override
    public int getCurrentHashversion() {
        return 4;
    }

}
