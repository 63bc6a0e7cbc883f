/*
 * Gson target for the contact details. Every field is a string filled by Gson from the JSON key of
 * the same name.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

/**
 * Gson model of the admission centre's contact row.
 */
public class ContactUsPOJO {

    /**
     * The list stays null when the reply has no "Table" key, so callers must check it before
     * reading the first row.
     */
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    /**
     * All nine fields are kept as raw strings, with no parsing. Hours, day, number and year
     * therefore reach the screen exactly as the server sent them.
     */
    public static class TableBean {
        private String hours;
        private String day;
        private String email;
        private String number;
        private String state;
        private String center;
        private String year;
        private String central;
        private String name;

        public String getHours() {
            return hours;
        }

        public String getDay() {
            return day;
        }

        public String getEmail() {
            return email;
        }

        public String getNumber() {
            return number;
        }

        public String getState() {
            return state;
        }

        public String getCenter() {
            return center;
        }

        public String getYear() {
            return year;
        }

        public String getCentral() {
            return central;
        }

        public String getName() {
            return name;
        }
    }
}
