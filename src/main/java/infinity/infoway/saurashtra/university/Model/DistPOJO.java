package infinity.infoway.saurashtra.university.Model;

import java.util.List;

/**
 * Gson model of the districts offered in the application form.
 */
public class DistPOJO {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public static class TableBean {
        private String dist_id;
        private String dist_name;

        public String getDist_id() {
            return dist_id;
        }

        public String getDist_name() {
            return dist_name;
        }
    }
}
