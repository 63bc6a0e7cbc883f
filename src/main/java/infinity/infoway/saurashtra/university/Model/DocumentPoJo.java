package infinity.infoway.saurashtra.university.Model;

import java.util.List;

/**
 * Gson model of the student's documents, read like DocumentTestPojo.
 */
public class DocumentPoJo {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public static class TableBean {
        private String Photo;
        private String Status;
        private String Compulsory;

        public String getPhoto() {
            return Photo;
        }

        public String getStatus() {
            return Status;
        }

        public String getCompulsory() {
            return Compulsory;
        }
    }
}
