/*
 * Wraps one list of rows, each holding only MESSAGE and STATUS strings; the list reference passes
 * in and out unchanged and is null until setTable runs.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

public class MessagePojo {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public void setTable(List<TableBean> table) {
        Table = table;
    }

    public static class TableBean {
        private String MESSAGE;
        private String STATUS;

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
