/*
 * Parcelable, so a category and its items can be passed between Android components. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, and the items go
 * through Sub_Category's own Parcel code by way of its CREATOR.
 */
package com.velleren.bokhary.Beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A menu category with its items. check is set on the phone: 1 marks the selected category.
 */
public class Parent_Category implements Parcelable {

    String parent_category_id;
    String parent_category_name;
    ArrayList<Sub_Category> items;
    int check;

    public Parent_Category() {
    }

    protected Parent_Category(Parcel in) {
        parent_category_id = in.readString();
        parent_category_name = in.readString();
        items = in.createTypedArrayList(Sub_Category.CREATOR);
        // Reads mirror the writes: a string id, a string name, a typed list, then an int; a new
        // field has to be added at the same place in both methods.
        check = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the object from a Parcel,
     * so it has to keep that name and those modifiers.
     */
    public static final Creator<Parent_Category> CREATOR = new Creator<Parent_Category>() {
        @Override
        public Parent_Category createFromParcel(Parcel in) {
            return new Parent_Category(in);
        }

        @Override
        public Parent_Category[] newArray(int size) {
            return new Parent_Category[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(parent_category_id);
        dest.writeString(parent_category_name);
        // A null list is written as a marker and read back as null, so items may still be null
        // after a round trip.
        dest.writeTypedList(items);
        dest.writeInt(check);
    }

    public String getParent_category_id() {
        return parent_category_id;
    }

    public String getParent_category_name() {
        return parent_category_name;
    }

    public ArrayList<Sub_Category> getItems() {
        return items;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }
}
