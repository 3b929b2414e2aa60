/*
 * A Parcelable with no fields. writeToParcel writes nothing and CREATOR rebuilds a blank item, so
 * writing and reading stay in step.
 */
package com.mivorio.dev295336.app645696;

import android.os.Parcel;
import android.os.Parcelable;

public final class AudioItem implements Parcelable
{
    public static final Creator<AudioItem> CREATOR = new Creator<AudioItem>()
    {
        public final AudioItem createFromParcel(Parcel in)
        {
            return new AudioItem();
        }

        public final AudioItem[] newArray(int size)
        {
            return new AudioItem[size];
        }
    };

    /**
     * Private, so new instances come only from CREATOR.
     */
    private AudioItem()
    {
    }

    public final int describeContents()
    {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags)
    {
    }
}
