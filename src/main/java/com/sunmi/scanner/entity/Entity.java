/*
 * Wraps any value so it can travel through an Android Parcel, writing the value's runtime class
 * name before the value itself. writeToParcel and the Parcel constructor must agree on that order:
 * first the class name, then either a Parcelable or a list. A value that is neither gets only its
 * class name written.
 */
package com.sunmi.scanner.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * File Description: 封装成为看的实体类
 **/
public class Entity<T> implements Parcelable {
    private String clazz;
    private T bean = null;
    protected Entity(Parcel in) {
        try {
            clazz = in.readString();
            // Any class name containing "ArrayList" is read back into a fresh ArrayList. Every
            // other name is read as a Parcelable, using that class's loader.
            if (clazz.contains("ArrayList")) {
                bean = (T) new ArrayList();
                in.readList((List) bean, Entity.class.getClassLoader());
            } else {
                bean = in.readParcelable(Class.forName(clazz).getClassLoader());
            }
        } catch (ClassNotFoundException e) {
            // If the class cannot be loaded, bean stays null and getBean returns null.
            e.printStackTrace();
        }

    }

    public Entity(T bean) {
        // bean must not be null, because getClass on null throws a NullPointerException.
        this.clazz = bean.getClass().getName();
        this.bean = bean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(clazz);
        if (bean instanceof Parcelable) {
            parcel.writeParcelable((Parcelable) bean, i);
        } else if (bean instanceof List) {
            parcel.writeList((List) bean);
        }

    }

    public static final Creator<Entity> CREATOR = new Creator<Entity>() {
        @Override
        public Entity createFromParcel(Parcel in) {
            return new Entity(in);
        }

        @Override
        public Entity[] newArray(int size) {
            return new Entity[size];
        }
    };

    public T getBean() {
        return bean;
    }


}
