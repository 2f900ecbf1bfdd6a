// Stand-in for the sign-in service's status: a result with a code, 0 or below for success.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import googleapi.ApiResult;

public final class Status implements ApiResult, Parcelable {
    public static final Status RESULT_SUCCESS = new Status(0);
    public static final Status RESULT_INTERNAL_ERROR = new Status(8);
    public static final Status RESULT_TIMEOUT = new Status(15);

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

    public final int statusCode;

    public Status(int code) {
        this.statusCode = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the code is parceled here; the library's Status also parcels its message,
        // resolution intent and connection result.
        out.writeInt(statusCode);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + "}";
    }
}
