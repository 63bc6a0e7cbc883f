/*
 * Gson model of a reply whose Table array lists rows pairing grd_id with grd_name.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

public class CoursePOJO {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public void setTable(List<TableBean> Table) {
        this.Table = Table;
    }

    /**
     * Both values stay Strings; fields follow the JSON keys exactly, and a missing key gives null.
     */
    public static class TableBean {
        private String grd_id;
        private String grd_name;

        public String getGrd_id() {
            return grd_id;
        }

        public void setGrd_id(String grd_id) {
            this.grd_id = grd_id;
        }

        public String getGrd_name() {
            return grd_name;
        }

        public void setGrd_name(String grd_name) {
            this.grd_name = grd_name;
        }
    }
}
