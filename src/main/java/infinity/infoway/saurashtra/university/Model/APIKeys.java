/*
 * Gson model of a reply whose Table array lists service names, each paired with a key.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

public class APIKeys {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public void setTable(List<TableBean> Table) {
        this.Table = Table;
    }

    public static class TableBean {
        private String api_name;


        private String api_key;

        public String getApi_name() {
            return api_name;
        }

        public void setApi_name(String api_name) {
            this.api_name = api_name;
        }

        public String getApi_key() {
            return api_key;
        }

        public void setApi_key(String api_key) {
            this.api_key = api_key;
        }
    }
}
