/*
 * Gson model of a reply whose Table array lists college rows with intake, degree and subject ids,
 * paper and serial number. Its rows match AllChoicePojo's rows except that they have no
 * college_code field.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

public class ClgChoicePoJo {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public void setTable(List<TableBean> Table) {
        this.Table = Table;
    }

    /**
     * One row; each field is filled from the JSON key of the same, case-sensitive name. A missing
     * key leaves the field null.
     */
    public static class TableBean {
        /**
         * Repeated on every row, as the reply sends it.
         */
        private String tot_college;
        private String college_id;
        private String coll_code;
        private String college_name;
        private String college_type_name;
        /**
         * Intake comes as text and callers parse it if they need a number.
         */
        private String cs_intake;
        private String cs_degree_id;
        private String cs_subject_id;
        private String sub_paper;
        /**
         * As a String, srno compares as text, so "10" sorts before "2".
         */
        private String srno;

        public String getSrno() {
            return srno;
        }

        public void setSrno(String srno) {
            this.srno = srno;
        }

        public String getCollege_id() {
            return college_id;
        }

        public void setCollege_id(String college_id) {
            this.college_id = college_id;
        }

        public String getColl_code() {
            return coll_code;
        }

        public void setColl_code(String coll_code) {
            this.coll_code = coll_code;
        }


        public String getCollege_name() {
            return college_name;
        }

        public void setCollege_name(String college_name) {
            this.college_name = college_name;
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

        public String getSub_paper() {
            return sub_paper;
        }

        public void setSub_paper(String sub_paper) {
            this.sub_paper = sub_paper;
        }

        public String getCollege_type_name() {
            return college_type_name;
        }

        public void setCollege_type_name(String college_type_name) {
            this.college_type_name = college_type_name;
        }

        public String getTot_college() {
            return tot_college;
        }

        public void setTot_college(String tot_college) {
            this.tot_college = tot_college;
        }
    }
}
