package infinity.infoway.saurashtra.university.Model;

import java.util.List;

/**
 * Gson model of the answer to deleting a college from the student's choices: status "1" when done.
 */
public class DeletePojo {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public static class TableBean {
        private String status;
        private String message;

        public String getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }
    }
}
