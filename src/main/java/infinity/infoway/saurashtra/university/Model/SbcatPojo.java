package infinity.infoway.saurashtra.university.Model;

import java.util.List;

/**
 * Gson model of the sub categories offered in the application form.
 */
public class SbcatPojo {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public static class TableBean {
        private String sub_category_id;
        private String sub_category_name;

        public String getSub_category_id() {
            return sub_category_id;
        }

        public String getSub_category_name() {
            return sub_category_name;
        }
    }
}
