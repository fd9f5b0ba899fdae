/*
 * Wraps Price, one size of a menu item with its id, name, discount and the price before and after
 * discount, all as text. Price is Serializable, so Sub_Category can write its whole list of sizes
 * into a Parcel with writeSerializable.
 */
package com.velleren.bokhary.Beans;

import java.io.Serializable;

public class Prices_Model {

    /**
     * A size of an item with its price; check is set on the phone.
     */
    public static class Price implements Serializable {

        String sub_category_size_price_id;
        String sub_category_size_name;
        String discount;
        String sub_category_size_price;
        /**
         * Taken from the reply as it is; nothing here derives it from discount and
         * sub_category_size_price.
         */
        String sub_category_size_price_after_disc;
        /**
         * An int, 0 on a fresh object until setCheck changes it on the phone.
         */
        int check;

        public String getSub_category_size_price_id() {
            return sub_category_size_price_id;
        }

        public String getSub_category_size_name() {
            return sub_category_size_name;
        }

        public String getDiscount() {
            return discount;
        }

        public String getSub_category_size_price() {
            return sub_category_size_price;
        }

        public String getSub_category_size_price_after_disc() {
            return sub_category_size_price_after_disc;
        }

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }
    }
}
