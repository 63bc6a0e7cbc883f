package infinity.infoway.saurashtra.university.Model;

import java.util.List;

/**
 * Gson model of the graduation main subjects of a degree.
 */
public class GrdSubjectPojo {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public static class TableBean {
        private String sub_id;
        private String sub_name;

        public String getSub_id() {
            return sub_id;
        }

        public String getSub_name() {
            return sub_name;
        }
    }
}
