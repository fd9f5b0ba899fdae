/*
 * Declares the callbacks that the size, option, section, removal and branch adapters call on their
 * host screen when the user picks something. Each passes the chosen price, price list, addition,
 * removal or branch, and the toggling ones also pass an int check state; remove_ID passes nothing.
 */
package com.velleren.bokhary;

import com.velleren.bokhary.Beans.Additions_Model;
import com.velleren.bokhary.Beans.Branch_Model;
import com.velleren.bokhary.Beans.Prices_Model;
import com.velleren.bokhary.Beans.Remove_Response;

import java.util.ArrayList;

/**
 * Callback from the size, option and branch adapters to the screen that shows them.
 */
public interface GET_DATA {

    void getSize(Prices_Model.Price price);

    void get_Price(ArrayList<Prices_Model.Price> list);

    void get_option(Additions_Model.Addition addition, int check);

    void get_add(Additions_Model.Addition addition, int check);

    void get_sections(Additions_Model.Addition addition);

    void get_sectionsmulti(Additions_Model.Addition addition, int check);

    void get_without(Remove_Response.Removes removes, int check);

    void remove_ID();

    void get_ID(Branch_Model.Branch branch);
}
