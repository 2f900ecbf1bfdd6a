// Stand-in for the sign-in service's status: a result with a code, 0 or below for success.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import googleapi.ApiResult;

public final class Status implements ApiResult, Parcelable {
    /** Success. */
    public static final Status x = new Status(0);
    /** Internal error. */
    public static final Status z = new Status(8);
    /** Timeout. */
    public static final Status A = new Status(15);

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    /** The status code. */
    public final int t;

    public Status(int code) {
        this.t = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(t);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + t + "}";
    }
}
