/*
 * Holds one picked image: its id, the id of its album, its file path and whether it is selected,
 * and carries these four values across a Parcel so a Photo can travel in an Intent or Bundle.
 * Equality and hashing use photoId alone, so two Photo objects with the same photoId count as one
 * in sets and list lookups even when their path or selection differ.
 */
package com.lorrovik.alib.ui.photopicker.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 图片bean类; two photos are equal when their photoId is.
 */
public class Photo implements Parcelable {
    private String photoId; // 图片id
    private String albumId; // 所属相册id
    private String sourcePath; // 图片路径
    /**
     * Starts unselected; the selection survives parceling as one byte, 1 for true and 0 for false.
     */
    private boolean selected = false;

    public Photo() {
    }

    /**
     * Field order must match writeToParcel.
     */
    protected Photo(Parcel source) {
        photoId = source.readString();
        albumId = source.readString();
        sourcePath = source.readString();
        selected = source.readByte() != 0;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Photo)) {
            return false;
        }
        Photo other = (Photo) o;
        // A Photo with a null photoId equals only itself, never another Photo, even one whose
        // photoId is also null.
        return photoId != null && TextUtils.equals(photoId, other.photoId);
    }

    @Override
    public int hashCode() {
        // A null photoId hashes to 0; equal ids give equal hashes, which keeps this in step with
        // equals.
        return photoId == null ? 0 : photoId.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photoId);
        dest.writeString(albumId);
        dest.writeString(sourcePath);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Parcelable.Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
