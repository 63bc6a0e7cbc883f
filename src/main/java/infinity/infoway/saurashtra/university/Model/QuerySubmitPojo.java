/*
 * Wraps a list of rows returned by a query submission, each holding a STATUS string and a MESSAGE
 * string. Nothing here interprets the status value.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

public class QuerySubmitPojo {

    /**
     * Null until setTable runs. A caller reading the first row must check for null and for an
     * empty list, since get(0) on an empty list throws IndexOutOfBoundsException.
     */
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public void setTable(List<TableBean> Table) {
        this.Table = Table;
    }

    public static class TableBean {
        private String STATUS;
        private String MESSAGE;

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getMESSAGE() {
            return MESSAGE;
        }

        public void setMESSAGE(String MESSAGE) {
            this.MESSAGE = MESSAGE;
        }
    }
}
