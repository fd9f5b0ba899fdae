/*
 * Holds one option section of a dish as plain string fields read through getters. The field data
 * holds the additions to choose from. selection_type, max and required stay strings exactly as
 * received, so callers compare them as text.
 */
package com.velleren.bokhary.Beans;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An option section of an item. selection_type "1" single choice, "2" multiple; max "0" means no limit.
 */
public class sections_dish implements Serializable {

    String section_id;
    String name;
    String selection_type;
    String max;
    String required;
    ArrayList<Additions_Model.Addition> data;

    public String getSection_id() {
        return section_id;
    }

    public String getName() {
        return name;
    }

    public String getSelection_type() {
        return selection_type;
    }

    public String getMax() {
        return max;
    }

    public String getRequired() {
        return required;
    }

    public ArrayList<Additions_Model.Addition> getData() {
        return data;
    }
}
