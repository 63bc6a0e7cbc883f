/*
 * Holds a list of news rows. Each row carries a date, months, degree, news_link and two subject
 * strings, all stored as plain strings. The outer object only wraps the list. Readers call
 * getTable and then the row getters, and no value is converted or checked here.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

public class NewsPOJO {

    /**
     * Null until setTable runs. getTable hands back this same list reference, not a copy, so
     * callers must check for null, and any change they make to the list is seen by every holder of
     * this object.
     */
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public void setTable(List<TableBean> Table) {
        this.Table = Table;
    }

    public static class TableBean {
        /**
         * date and months are separate strings that nothing here parses or ties together, so any
         * date arithmetic or grouping by month is left to callers.
         */
        private String date;
        private String months;
        private String degree;
        /**
         * Kept as an unparsed string, and nothing in this class checks that it is well formed
         * before a caller uses it.
         */
        private String news_link;

        public String getNews_guj_subject() {
            return news_guj_subject;
        }

        private String news_guj_subject;
        private String news_eng_subject;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getMonths() {
            return months;
        }

        public void setMonths(String months) {
            this.months = months;
        }

        public String getDegree() {
            return degree;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public String getNews_link() {
            return news_link;
        }

        public void setNews_link(String news_link) {
            this.news_link = news_link;
        }

        public String getNews_eng_subject() {
            return news_eng_subject;
        }

        public void setNews_eng_subject(String news_eng_subject) {
            this.news_eng_subject = news_eng_subject;
        }
    }
}
