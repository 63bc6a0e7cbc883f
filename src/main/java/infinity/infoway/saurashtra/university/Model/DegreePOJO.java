/*
 * Gson target for the degree list. Each row carries the degree's id and name as strings.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

/**
 * Gson model of the degrees the university admits to.
 */
public class DegreePOJO {

    /**
     * This field is filled only when the JSON key is exactly "Table"; otherwise it is null.
     */
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public static class TableBean {
        private String degree_id;
        private String degree_name;

        public String getDegree_id() {
            return degree_id;
        }

        public String getDegree_name() {
            return degree_name;
        }
    }
}
