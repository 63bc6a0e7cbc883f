package infinity.infoway.saurashtra.university.Model;

import java.util.List;

/**
 * Gson model of the cities offered in the application form.
 */
public class CityPOJO {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public static class TableBean {
        private String city_id;
        private String city_name;

        public String getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }
    }
}
