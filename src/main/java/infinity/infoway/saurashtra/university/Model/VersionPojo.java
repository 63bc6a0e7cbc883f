package infinity.infoway.saurashtra.university.Model;

import java.util.List;

/**
 * Gson model of the version check: status 1 offers an update, 2 asks for it.
 */
public class VersionPojo {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public static class TableBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
