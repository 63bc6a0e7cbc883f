package infinity.infoway.saurashtra.university.Model;

import java.util.List;

/**
 * Gson model of the student's document checklist: the document name (Photo), Status "1" once uploaded,
 * Compulsory "1" when the document must be uploaded before the college choice.
 */
public class DocumentTestPojo {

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
