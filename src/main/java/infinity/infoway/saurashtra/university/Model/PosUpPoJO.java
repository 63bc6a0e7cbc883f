package infinity.infoway.saurashtra.university.Model;

import java.util.List;

/**
 * Gson model of the answer to moving a choice up or down: error_code "1" when done.
 */
public class PosUpPoJO {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public static class TableBean {
        private String error_code;

        public String getError_code() {
            return error_code;
        }
    }
}
