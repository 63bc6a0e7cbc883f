package infinity.infoway.saurashtra.university.Model;

import java.util.List;

/**
 * Gson model of one e-brochure group's colleges: Table holds the government colleges, Table1 the
 * self-financed ones.
 */
public class SelfGovernPOJO {

    private List<TableBean> Table;
    private List<Table1Bean> Table1;

    public List<TableBean> getTable() {
        return Table;
    }

    public List<Table1Bean> getTable1() {
        return Table1;
    }

    public static class TableBean {
        private String college_id;
        private String college_name;

        public String getCollege_id() {
            return college_id;
        }

        public String getCollege_name() {
            return college_name;
        }
    }

    public static class Table1Bean extends TableBean {
    }
}
