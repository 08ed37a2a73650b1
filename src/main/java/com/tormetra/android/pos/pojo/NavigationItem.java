/*
 * Mutable holder linking a navigation name to an activity class and a module string. It has plain
 * getters and setters and no logic.
 */
package com.tormetra.android.pos.pojo;

public class NavigationItem {
    private String navigationName;
    /**
     * A raw Class, so any class can be stored without a type check.
     */
    private Class activityClass;
    private String module;

    public NavigationItem(String navigationName, Class activityClass, String module) {
        this.navigationName = navigationName;
        this.activityClass = activityClass;
        this.module = module;
    }

    public String getNavigationName() {
        return navigationName;
    }

    public void setNavigationName(String navigationName) {
        this.navigationName = navigationName;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public void setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }
}
