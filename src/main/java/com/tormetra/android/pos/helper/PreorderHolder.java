/*
 * Holds one in-memory Preorder through a lazily created process-wide instance; getPreorder creates
 * an empty preorder on first access or after flush, setPreorder replaces it, and flush discards it
 * so the next read starts fresh.
 */
package com.tormetra.android.pos.helper;

import com.tormetra.android.log.WiLog;
import com.tormetra.base.pojo.Preorder;

import java.util.ArrayList;

/**
 * Class PreorderHolder
 */
public class PreorderHolder {

    private static PreorderHolder mInstance = null;
    private Preorder preorder;

    /**
     * Method getInstance
     *
     * @return PreorderHolder
     */
    public static PreorderHolder getInstance() {
        if (mInstance == null) {
            WiLog.d("[PRODUCTORDERHOLDER]", "new instance");
            mInstance = new PreorderHolder();
        }
        return mInstance;
    }

    /**
     * Method getPreorder
     *
     * @return Preorder
     */
    public Preorder getPreorder() {
        if(this.preorder == null) {
            preorder = new Preorder();
            // Seeding an empty item list lets callers add items without a null check.
            ArrayList list = new ArrayList<>();
            preorder.setOrderItems(list);
        }
        return this.preorder;
    }

    /**
     * Method setPreorder
     *
     * @param preorder {@link Preorder}
     */
    public void setPreorder(Preorder preorder) {
        this.preorder = preorder;
    }

    /** Method flush */
    public void flush() {
        this.preorder = null;
    }
}
