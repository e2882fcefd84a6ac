/*
 * Holds one image bucket, or the synthetic all-photos bucket, together with its photo list, its
 * total photo count and its selected count, and is Parcelable so it can be passed between
 * components. The selected flag has no setter: each selection mutator recomputes it from
 * selectedCount, so after any of them it is true exactly when that count is positive. Counts are
 * clamped at zero by the setters and by the decrement methods.
 */
package com.lorrovik.alib.ui.photopicker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 相册bean类
 */
public class Album implements Parcelable{
    /**
     * Id of the album that gathers every photo; ImageFetcher compares album ids against it to tell
     * that album apart from real buckets.
     */
    public static final String ALL_ID = "ThomasWood_An_Album_Containing_All_Photos_ID";
    private int count = 0; // 相册的图片总数
    private String id; // 相册的id
    private ArrayList<Photo> imageList; //相册里的图片列表
    private String bucketName; //文件目录名称
    private boolean selected = false;
    private int selectedCount = 0;

    /**
     * Non-null defaults let callers run getId().equals(...) and getImageList().add(...) right
     * after construction.
     */
    public Album(){
        count = 0; // 相册的图片总数
        id = ""; // 相册的id
        bucketName = "";
        imageList = new ArrayList<>();
        selected = false;
        selectedCount = 0;
    }

    public Album(Parcel source){
        readFormParcel(source);
    }

    /**
     * Copies the counts, id, name and selection state but starts with a new empty photo list, so
     * photos must be added to the copy separately.
     */
    public Album(Album album){
        count = album.count;
        id = album.id;
        bucketName = album.bucketName;
        imageList = new ArrayList<>();
        selected = album.selected;
        selectedCount = album.selectedCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
       // Negative input is clamped, e.g. setCount(-3) stores 0.
       if(count < 0) {
           count = 0;
       }
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public ArrayList<Photo> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<Photo> imageList) {
        this.imageList = imageList;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    /**
     * Example: setSelectedCount(2) stores 2 and selected=true; setSelectedCount(-1) stores 0 and
     * selected=false.
     */
    public void setSelectedCount(int selectedCount) {
        if(selectedCount < 0){
            selectedCount = 0;
        }
        this.selectedCount = selectedCount;
        this.selected = selectedCount > 0;
    }

    public void addCount(){
        count ++;
    }

    public void subCount(){
        if(count > 0) {
            count--;
        }
    }

    public void addSelectedCount(){
        selectedCount ++;
        selected = selectedCount > 0;
    }

    /**
     * The count stops at zero, and selected is recomputed even when nothing was decremented.
     */
    public void subSelectedCount(){
        if(selectedCount > 0) {
            selectedCount--;
        }
        selected = selectedCount > 0;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeString(id);
        dest.writeString(bucketName);
        dest.writeList(imageList);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(selectedCount);
    }

    private void readFormParcel(Parcel source){
        count = source.readInt();
        id = source.readString();
        bucketName = source.readString();
        // The class loader is passed so the list's Photo elements can be instantiated while
        // reading.
        imageList = source.readArrayList(Photo.class.getClassLoader());
        selected = source.readByte() != 0;
        selectedCount = source.readInt();
    }

    public static final Parcelable.Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel source) {
            return new Album(source);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
}
