/*
 * Carries the data returned by the WiEgen app (info, queue id and index, price, weighing results
 * and tara) together with the caller's clientParams, and moves it between processes through
 * Android's Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, because a Parcel is read back positionally. Each boxed number (queueIndex, price, tara)
 * is preceded by a presence byte, so null survives the trip instead of becoming 0. clientParams is
 * fixed at construction, while every other field starts null and is filled through its setter.
 */
package com.tormetra.android.pos.connect.wiegen;

import android.os.Parcel;
import android.os.Parcelable;

import com.tormetra.android.pos.connect.base.APIResult;
import com.tormetra.android.wiegen.dto.Info;
import com.tormetra.android.wiegen.dto.WeighingResult;

import java.util.List;

public class WiEgenAppResult extends APIResult implements Parcelable {
    /**
     * Final and set only by a constructor, so the params the caller sent stay attached to this
     * result; there is no setter.
     */
    private final String[] clientParams;
    private Info info;
    private String queueId;
    private Integer queueIndex;
    private Double price;
    private List<WeighingResult> weighingResults;
    private Double tara;

    public WiEgenAppResult(String[] clientParams) {
        this.clientParams = clientParams;
    }

    /**
     * Android rebuilds the object through this static CREATOR, which routes into the protected
     * Parcel constructor below.
     */
    public static final Creator<WiEgenAppResult> CREATOR = new Creator<WiEgenAppResult>() {
        @Override
        public WiEgenAppResult createFromParcel(Parcel in) {
            return new WiEgenAppResult(in);
        }

        @Override
        public WiEgenAppResult[] newArray(int size) {
            return new WiEgenAppResult[size];
        }
    };


    public String[] getClientParams() {
        return clientParams;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public String getQueueId() {
        return queueId;
    }

    public void setQueueId(String queueId) {
        this.queueId = queueId;
    }

    public Integer getQueueIndex() {
        return queueIndex;
    }

    public void setQueueIndex(Integer queueIndex) {
        this.queueIndex = queueIndex;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public List<WeighingResult> getWeighingResults() {
        return weighingResults;
    }

    public void setWeighingResults(List<WeighingResult> weighingResults) {
        this.weighingResults = weighingResults;
    }

    public Double getTara() {
        return tara;
    }

    public void setTara(Double tara) {
        this.tara = tara;
    }

    /**
     * Reads fields in the order writeToParcel wrote them; swapping or adding a read here without
     * the matching write shifts every later field.
     */
    protected WiEgenAppResult(Parcel in) {
        clientParams = in.createStringArray();
        info = in.readParcelable(Info.class.getClassLoader());
        queueId = in.readString();
        // A 0 presence byte means writeToParcel saw null and wrote no int after it, so nothing
        // more is read for this field.
        if (in.readByte() == 0) {
            queueIndex = null;
        } else {
            queueIndex = in.readInt();
        }
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readDouble();
        }
        weighingResults = in.createTypedArrayList(WeighingResult.CREATOR);
        if (in.readByte() == 0) {
            tara = null;
        } else {
            tara = in.readDouble();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(clientParams);
        dest.writeParcelable(info, flags);
        dest.writeString(queueId);
        // Writes a presence byte before the value, e.g. queueIndex 5 becomes byte 1 then int 5,
        // while null becomes byte 0 alone.
        if (queueIndex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(queueIndex);
        }
        if (price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(price);
        }
        // The list is written inline as a typed list and read back with WeighingResult.CREATOR, so
        // its element type must stay Parcelable.
        dest.writeTypedList(weighingResults);
        if (tara == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(tara);
        }
    }


    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
