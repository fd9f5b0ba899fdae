/*
 * Wraps Addition, one choosable extra of a menu item with its id, name and price as text. Because
 * Addition is Serializable, the state set on the phone (check, section_id, selection_type) goes
 * along with it when it is serialised.
 */
package com.velleren.bokhary.Beans;

import java.io.Serializable;

public class Additions_Model {

    /**
     * One addition of an option section. check, section_id and selection_type are set on the
     * phone; selection_type "1" single choice, "2" multiple.
     */
    public static class Addition implements Serializable {

        String id;
        String name;
        String price;
        /**
         * An int rather than text, so it is 0 on a fresh object until setCheck changes it.
         */
        int check;
        String section_id;
        String selection_type;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public int getCheck() {
            return check;
        }

        public String getSection_id() {
            return section_id;
        }

        public String getSelection_type() {
            return selection_type;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public void setSection_id(String section_id) {
            this.section_id = section_id;
        }

        public void setSelection_type(String selection_type) {
            this.selection_type = selection_type;
        }
    }
}
