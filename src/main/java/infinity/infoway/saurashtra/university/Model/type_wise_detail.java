/*
 * Maps the JSON keys id, name and statustype onto read-only fields through Gson's @SerializedName;
 * with no setters, only reflection such as Gson's fills them.
 */
package infinity.infoway.saurashtra.university.Model;

import com.google.gson.annotations.SerializedName;

public class type_wise_detail {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("statustype")
    private String statustype;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatustype() {
        return statustype;
    }

}
