/*
 * Holds one list of records, each naming a college with its subject and degree ids, intake, type
 * name, serial number and stc_id, all as strings. The list is stored and returned by reference
 * without copying, null until set, and nothing is sorted or validated, so row order is whatever
 * the list had when it was set.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

public class MyChoicePojo {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public void setTable(List<TableBean> table) {
        Table = table;
    }

    /**
     * Distinct from the other nested TableBean types, so mixed use needs MyChoicePojo.TableBean.
     */
    public static class TableBean {
        private String college_id;
        private String college_name;
        private String coll_gov_self;
        /**
         * Intake is text; numeric comparison needs Integer.parseInt, which throws on null or
         * non-numeric input.
         */
        private String cs_intake;
        private String cs_degree_id;
        private String cs_subject_id;
        private String college_type_name;
        /**
         * srno here versus srn in HomeDetailPojo.Table1Bean: the different spellings give
         * different accessors, getSrno and getSrn.
         */
        private String srno;
        /**
         * Another model class in this package also has a field named stc_id, but nothing here ties
         * the two types together.
         */
        private String stc_id;

        public String getSrno() {
            return srno;
        }

        public void setSrno(String srno) {
            this.srno = srno;
        }

        public String getStc_id() {
            return stc_id;
        }

        public void setStc_id(String stc_id) {
            this.stc_id = stc_id;
        }

        public String getCollege_id() {
            return college_id;
        }

        public void setCollege_id(String college_id) {
            this.college_id = college_id;
        }

        public String getCollege_name() {
            return college_name;
        }

        public void setCollege_name(String college_name) {
            this.college_name = college_name;
        }

        public String getColl_gov_self() {
            return coll_gov_self;
        }

        public void setColl_gov_self(String coll_gov_self) {
            this.coll_gov_self = coll_gov_self;
        }

        public String getCs_intake() {
            return cs_intake;
        }

        public void setCs_intake(String cs_intake) {
            this.cs_intake = cs_intake;
        }

        public String getCs_degree_id() {
            return cs_degree_id;
        }

        public void setCs_degree_id(String cs_degree_id) {
            this.cs_degree_id = cs_degree_id;
        }

        public String getCs_subject_id() {
            return cs_subject_id;
        }

        public void setCs_subject_id(String cs_subject_id) {
            this.cs_subject_id = cs_subject_id;
        }

        public String getCollege_type_name() {
            return college_type_name;
        }

        public void setCollege_type_name(String college_type_name) {
            this.college_type_name = college_type_name;
        }
    }
}
