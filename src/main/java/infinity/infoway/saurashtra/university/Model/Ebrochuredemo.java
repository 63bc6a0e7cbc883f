/*
 * Gson model of one type entry with id, name and its list of type_wise_detail items.
 */
package infinity.infoway.saurashtra.university.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Ebrochuredemo {
   @SerializedName("type_id")
   public String type_id;
   @SerializedName("type_name")
   public String type_name;


    /**
     * SerializedName maps the JSON key type_wise_detail onto this differently named field; with no
     * setters, Gson fills it by reflection.
     */
    @SerializedName("type_wise_detail")
    private ArrayList<type_wise_detail> get_type_wise_detail;

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public ArrayList<type_wise_detail> getGet_type_wise_detail() {
        return get_type_wise_detail;
    }
}
