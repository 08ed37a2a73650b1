/*
 * Holds a licence record (customer and client identifiers, a timestamp, a signature, and lists of
 * settings and modules) that can be passed between Android components as a Parcel. Name lookups
 * scan the lists case-insensitively and return the first match or null. The module usability
 * checks build on those lookups and defer to each module's own isUsable. The Parcel constructor
 * and writeToParcel must handle the fields in exactly the same order.
 */
package com.tormetra.android.admin.gateway.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Class to  represent a cassa license object including modules and settings.
 *
 */
public class AppLicence implements Parcelable {

    private String customernumber;
    private String customername;
    private String clientid;
    private long clientnumber;
    private long timestamp;
    private String signature;
    private List<AppLicenceSetting> settings;
    private List<AppLicenceModule> modules;

    public AppLicence() {
    }

    public AppLicence(String customernumber, String customername, String clientid, long clientnumber, long timestamp, String signature, List<AppLicenceSetting> settings, List<AppLicenceModule> modules) {
        this.customernumber = customernumber;
        this.customername = customername;
        this.clientid = clientid;
        this.clientnumber = clientnumber;
        this.timestamp = timestamp;
        this.signature = signature;
        this.settings = settings;
        this.modules = modules;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; reordering either side would
     * shift every later value. createTypedArrayList rebuilds each list element through that
     * element type's CREATOR.
     */
    public AppLicence(Parcel in) {
        customernumber = in.readString();
        customername = in.readString();
        clientid = in.readString();
        clientnumber = in.readLong();
        timestamp = in.readLong();
        signature = in.readString();
        settings = in.createTypedArrayList(AppLicenceSetting.CREATOR);
        modules = in.createTypedArrayList(AppLicenceModule.CREATOR);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Creator<AppLicence> CREATOR = new Creator<AppLicence>() {
        @Override
        public AppLicence createFromParcel(Parcel in) {
            return new AppLicence(in);
        }

        @Override
        public AppLicence[] newArray(int size) {
            return new AppLicence[size];
        }
    };

    public String getCustomernumber() {
        return customernumber;
    }

    public void setCustomernumber(String customernumber) {
        this.customernumber = customernumber;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public long getClientnumber() {
        return clientnumber;
    }

    public void setClientnumber(long clientnumber) {
        this.clientnumber = clientnumber;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public List<AppLicenceSetting> getSettings() {
        return settings;
    }

    public void setSettings(List<AppLicenceSetting> settings) {
        this.settings = settings;
    }

    public List<AppLicenceModule> getModules() {
        return modules;
    }

    public void setModules(List<AppLicenceModule> modules) {
        this.modules = modules;
    }

    /**
     * Walks the modules in list order and compares names ignoring case, so asking for "BASE" finds
     * a module named "base". When names repeat, the earliest entry wins. Returns null when the
     * list is null or nothing matches.
     */
    public AppLicenceModule getModule (String name) {
        if (modules != null) {
            for (AppLicenceModule module : modules) {
                if (module.getName().equalsIgnoreCase(name)) {
                    return module;
                }
            }
        }
        return null;
    }

    public AppLicenceModule getBaseModule() {
        return getModule("base");
    }

    /**
     * A missing module counts as unusable and returns false rather than failing. Otherwise the
     * result is exactly the module's own isUsable check.
     */
    public boolean isModuleUsable(String modulename) {
        AppLicenceModule module = getModule(modulename);
        return (module != null && module.isUsable());
    }

    public boolean isBaseModuleUsable() {
        return isModuleUsable("base");
    }

    /**
     * Uses the same case-insensitive, first-match lookup as getModule, but over the settings list;
     * returns null on a null list or no match.
     */
    public AppLicenceSetting getSetting (String name) {
        if (settings != null) {
            for (AppLicenceSetting setting : settings) {
                if (setting.getName().equalsIgnoreCase(name)) {
                    return setting;
                }
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(customernumber);
        parcel.writeString(customername);
        parcel.writeString(clientid);
        parcel.writeLong(clientnumber);
        parcel.writeLong(timestamp);
        parcel.writeString(signature);
        parcel.writeTypedList(settings);
        parcel.writeTypedList(modules);
    }
}
