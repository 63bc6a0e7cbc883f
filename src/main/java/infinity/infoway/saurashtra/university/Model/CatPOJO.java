/*
 * Gson target for the category list. Each row carries an id and a display name, both kept as
 * strings.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

/**
 * Gson model of the categories offered in the application form.
 */
public class CatPOJO {

    /**
     * Gson matches this field to the JSON key "Table" by name. If the key is absent, the field
     * stays null.
     */
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public static class TableBean {
        private String category_id;
        private String category_name;

        public String getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }
    }
}
