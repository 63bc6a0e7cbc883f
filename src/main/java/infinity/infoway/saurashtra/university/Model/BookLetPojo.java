package infinity.infoway.saurashtra.university.Model;

import java.util.List;

/**
 * Gson model for a list of titled links. LINK and TITLE must match the upper-case JSON keys.
 */
public class BookLetPojo {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public void setTable(List<TableBean> Table) {
        this.Table = Table;
    }

    public static class TableBean {
        private String LINK;
        private String TITLE;

        public String getLINK() {
            return LINK;
        }

        public void setLINK(String LINK) {
            this.LINK = LINK;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }
    }
}
