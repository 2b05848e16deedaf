/*
 * Wraps a video id as a Parcelable value whose equality, hash and string form depend only on that
 * id. It derives the video URL from the base URL of the shared API service.
 */
package app.catalog.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.api.ApiService;
import app.services.LoggerHolder;
import kotlin.jvm.internal.Intrinsics;

public final class VideoViewModel implements Parcelable {
    public final String videoId;
    public static final Parcelable.Creator<VideoViewModel> CREATOR = new VideoViewModel.VideoViewModelCreator();

    public VideoViewModel(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.videoId = id;
    }

    /**
     * Reads the static LoggerHolder.apiService on every call and throws an uninitialized-property
     * exception if it has not been set yet; with id 42 the result is the base URL followed by the
     * videos path ending in /42.
     */
    public final String getVideoUrl() {
        ApiService apiService = LoggerHolder.apiService;
        if (apiService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
            // This throw is never reached because the call above always throws; it only marks for
            // the compiler that this branch ends here.
            throw null;
        }
        return apiService.baseUrl + "/not-secure/api/v1/videos/" + this.videoId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoViewModel)) {
            return false;
        } else {
            VideoViewModel that = (VideoViewModel)other;
            return Intrinsics.areEqual(this.videoId, that.videoId);
        }
    }

    @Override
    public int hashCode() {
        // Cannot throw, because the constructor rejects a null videoId.
        return this.videoId.hashCode();
    }

    @Override
    public String toString() {
        return "VideoViewModel(id=" + this.videoId + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.videoId);
    }

    public static final class VideoViewModelCreator implements android.os.Parcelable.Creator<VideoViewModel> {
        @Override
        public VideoViewModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string in the parcel is rejected by the constructor's null check.
            return new VideoViewModel(parcel.readString());
        }

        @Override
        public VideoViewModel[] newArray(int size) {
            return new VideoViewModel[size];
        }
    }
}
