/*
 * Holds a list of comment rows, each with comment text, a status string and a created-date string,
 * all stored and returned unchanged.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

public class Querypojo {

    /**
     * Null until set; the getter shares the stored list rather than copying it.
     */
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public void setTable(List<TableBean> Table) {
        this.Table = Table;
    }

    public static class TableBean {
        private String CMT_Comment;
        private String CMT_Status;
        /**
         * Kept as a string, so ordering rows by this date needs parsing. Sorting the raw strings
         * matches time order only when the format is fixed-width with the largest unit first.
         */
        private String CMT_created_date;

        public String getCMT_Comment() {
            return CMT_Comment;
        }

        public void setCMT_Comment(String CMT_Comment) {
            this.CMT_Comment = CMT_Comment;
        }

        public String getCMT_Status() {
            return CMT_Status;
        }

        public void setCMT_Status(String CMT_Status) {
            this.CMT_Status = CMT_Status;
        }

        public String getCMT_created_date() {
            return CMT_created_date;
        }

        public void setCMT_created_date(String CMT_created_date) {
            this.CMT_created_date = CMT_created_date;
        }
    }
}
