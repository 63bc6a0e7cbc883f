package infinity.infoway.saurashtra.university.Model;

import java.util.List;

/**
 * Gson model of the student's uploaded documents: the document name (Photo) and the link it is served at.
 */
public class DocumentViewPojo {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public static class TableBean {
        private String Photo;
        private String Link;

        public String getPhoto() {
            return Photo;
        }

        public String getLink() {
            return Link;
        }
    }
}
