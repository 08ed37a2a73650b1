/*
 * Plain bean for the single update-state row: the pending version name, its version code and the
 * path of the downloaded APK. All three are null when no update is waiting, and newVersionCode is
 * a boxed Integer so it can hold that null.
 */
package com.tormetra.android.update.pojo;

/**
 * State of the app update (one row, id 1): the downloaded new version and its APK file, null when
 * no update waits.
 */
public class UpdateLifecyleStatus {

    private long id;
    private String newVersion;
    private Integer newVersionCode;
    private String filepath;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public Integer getNewVersionCode() {
        return newVersionCode;
    }

    public void setNewVersionCode(Integer newVersionCode) {
        this.newVersionCode = newVersionCode;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }
}
