package infinity.infoway.saurashtra.university.Model;

import java.util.List;

/**
 * Gson model of the authorities: photo address, designation and name of each.
 */
public class AuthorityPOJO {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public static class TableBean {
        private String photopath;
        private String des;
        private String name;

        public String getPhotopath() {
            return photopath;
        }

        public String getDes() {
            return des;
        }

        public String getName() {
            return name;
        }
    }
}
