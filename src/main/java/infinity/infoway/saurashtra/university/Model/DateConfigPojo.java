/*
 * Gson model of a reply whose Table array carries ERROR_CODE and ERROR_MSG rows.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

public class DateConfigPojo {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public void setTable(List<TableBean> Table) {
        this.Table = Table;
    }

    /**
     * Codes are kept as text, so callers compare them as strings rather than as numbers; an absent
     * key gives null.
     */
    public static class TableBean {
        private String ERROR_CODE;
        private String ERROR_MSG;

        public String getERROR_CODE() {
            return ERROR_CODE;
        }

        public void setERROR_CODE(String ERROR_CODE) {
            this.ERROR_CODE = ERROR_CODE;
        }

        public String getERROR_MSG() {
            return ERROR_MSG;
        }

        public void setERROR_MSG(String ERROR_MSG) {
            this.ERROR_MSG = ERROR_MSG;
        }
    }
}
