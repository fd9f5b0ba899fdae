/*
 * A menu item made Parcelable so it can be passed between Android components, alone or inside
 * Parent_Category's typed list. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them: eleven strings, the two lists as Serializable objects, then
 * cart_quantity. Because the lists go through Java serialisation, every element in sizes and
 * sections has to be Serializable, or writing the Parcel fails at runtime.
 */
package com.velleren.bokhary.Beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A menu item. quantity_in_cart and cart_id come from the client's cart, and quantity_in_cart
 * follows a row's plus and minus; cart_quantity is set on the phone after an edit. Sizes and
 * sections are Serializable and go into the Parcel as such.
 */
public class Sub_Category implements Parcelable {

    String sub_category_id;
    String sub_category_name;
    String sub_category_desc;
    String sub_category_image_name;
    String display;
    String has_options;
    /**
     * Text, so a plus from "2" means parsing it, adding 1 and storing "3" through
     * setQuantity_in_cart.
     */
    String quantity_in_cart;
    String cart_id;
    String sub_category_fav;
    String parent_category_id;
    String parent_category_name;
    ArrayList<Prices_Model.Price> sizes;
    ArrayList<sections_dish> sections;
    /**
     * 0 on a fresh object; it is carried through the Parcel, so a value set before passing the
     * item on survives.
     */
    int cart_quantity;

    public Sub_Category() {
    }

    /**
     * readSerializable returns a plain Serializable, so the casts to the typed lists cannot be
     * checked and the warning is silenced.
     */
    @SuppressWarnings("unchecked")
    protected Sub_Category(Parcel in) {
        sub_category_id = in.readString();
        sub_category_name = in.readString();
        sub_category_desc = in.readString();
        sub_category_image_name = in.readString();
        display = in.readString();
        has_options = in.readString();
        quantity_in_cart = in.readString();
        cart_id = in.readString();
        sub_category_fav = in.readString();
        parent_category_id = in.readString();
        parent_category_name = in.readString();
        // A list written as null reads back as null here.
        sizes = (ArrayList<Prices_Model.Price>) in.readSerializable();
        sections = (ArrayList<sections_dish>) in.readSerializable();
        cart_quantity = in.readInt();
    }

    /**
     * Also used by Parent_Category's createTypedArrayList to rebuild each item of a category.
     */
    public static final Creator<Sub_Category> CREATOR = new Creator<Sub_Category>() {
        @Override
        public Sub_Category createFromParcel(Parcel in) {
            return new Sub_Category(in);
        }

        @Override
        public Sub_Category[] newArray(int size) {
            return new Sub_Category[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sub_category_id);
        dest.writeString(sub_category_name);
        dest.writeString(sub_category_desc);
        dest.writeString(sub_category_image_name);
        dest.writeString(display);
        dest.writeString(has_options);
        dest.writeString(quantity_in_cart);
        dest.writeString(cart_id);
        dest.writeString(sub_category_fav);
        dest.writeString(parent_category_id);
        dest.writeString(parent_category_name);
        // Java serialisation copies the lists, so the Sub_Category read back holds new list
        // objects, not the ones that were written.
        dest.writeSerializable(sizes);
        dest.writeSerializable(sections);
        dest.writeInt(cart_quantity);
    }

    public String getSub_category_id() {
        return sub_category_id;
    }

    public String getSub_category_name() {
        return sub_category_name;
    }

    public String getSub_category_desc() {
        return sub_category_desc;
    }

    public String getSub_category_image_name() {
        return sub_category_image_name;
    }

    public String getDisplay() {
        return display;
    }

    public String getHas_options() {
        return has_options;
    }

    public String getQuantity_in_cart() {
        return quantity_in_cart;
    }

    public void setQuantity_in_cart(String quantity_in_cart) {
        this.quantity_in_cart = quantity_in_cart;
    }

    public String getCart_id() {
        return cart_id;
    }

    public String getSub_category_fav() {
        return sub_category_fav;
    }

    public String getParent_category_id() {
        return parent_category_id;
    }

    public String getParent_category_name() {
        return parent_category_name;
    }

    public ArrayList<Prices_Model.Price> getSizes() {
        return sizes;
    }

    public ArrayList<sections_dish> getSections() {
        return sections;
    }

    public int getCart_quantity() {
        return cart_quantity;
    }

    public void setCart_quantity(int cart_quantity) {
        this.cart_quantity = cart_quantity;
    }
}
