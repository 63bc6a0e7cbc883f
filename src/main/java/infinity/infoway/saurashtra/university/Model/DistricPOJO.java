/*
 * Gson model of a reply whose Table array lists rows of dist_id with College_Distinct.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

public class DistricPOJO {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public void setTable(List<TableBean> Table) {
        this.Table = Table;
    }

    /**
     * Field case must match the JSON keys exactly: College_Distinct starts upper-case while
     * dist_id is lower-case.
     */
    public static class TableBean {
        private String College_Distinct;


        private String dist_id;

        public String getDist_id() {
            return dist_id;
        }

        public void setDist_id(String dist_id) {
            this.dist_id = dist_id;
        }

        public String getCollege_Distinct() {
            return College_Distinct;
        }

        public void setCollege_Distinct(String College_Distinct) {
            this.College_Distinct = College_Distinct;
        }
    }
}
