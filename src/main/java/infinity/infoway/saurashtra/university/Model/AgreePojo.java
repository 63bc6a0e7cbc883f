/*
 * Gson model of a reply whose Table array holds rows carrying a single MESSAGE string.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

public class AgreePojo {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public void setTable(List<TableBean> Table) {
        this.Table = Table;
    }

    public static class TableBean {
        /**
         * Upper-case name matches the JSON key exactly.
         */
        private String MESSAGE;
        public String getMESSAGE() {
            return MESSAGE;
        }

        public void setMESSAGE(String MESSAGE) {
            this.MESSAGE = MESSAGE;
        }
    }
}
