package infinity.infoway.saurashtra.university.Model;

import java.util.List;

/**
 * Gson model of the talukas offered in the application form.
 */
public class TalukaPOJO {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public static class TableBean {
        private String talk_id;
        private String talk_name;

        public String getTalk_id() {
            return talk_id;
        }

        public String getTalk_name() {
            return talk_name;
        }
    }
}
