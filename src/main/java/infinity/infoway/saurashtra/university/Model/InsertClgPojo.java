/*
 * Holds a single list of records that carry stc_ ids for college, degree, subject and student plus
 * a serial number, status and message, all as strings. setTable keeps the caller's list and
 * getTable returns that same object, null until set; there is no logic beyond the accessors.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

public class InsertClgPojo {


    /**
     * Null until setTable runs, so check it before calling size() or iterating.
     */
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public void setTable(List<TableBean> table) {
        Table = table;
    }

    /**
     * Status and message sit on each row beside the ids, so a list with several rows carries one
     * status per row rather than one for the whole list.
     */
    public static class TableBean {
        private String stc_id;
        private String stc_college_id;
        private String stc_degree_id;
        private String stc_subject_id;
        private String stc_student_id;
        /**
         * A String, so sorting rows by it with string comparison puts "10" before "2"; parse to a
         * number first if numeric order is needed.
         */
        private String stc_srno;
        private String status;
        private String message;

        public String getStc_id() {
            return stc_id;
        }

        public void setStc_id(String stc_id) {
            this.stc_id = stc_id;
        }

        public String getStc_college_id() {
            return stc_college_id;
        }

        public void setStc_college_id(String stc_college_id) {
            this.stc_college_id = stc_college_id;
        }

        public String getStc_degree_id() {
            return stc_degree_id;
        }

        public void setStc_degree_id(String stc_degree_id) {
            this.stc_degree_id = stc_degree_id;
        }

        public String getStc_subject_id() {
            return stc_subject_id;
        }

        public void setStc_subject_id(String stc_subject_id) {
            this.stc_subject_id = stc_subject_id;
        }

        public String getStc_student_id() {
            return stc_student_id;
        }

        public void setStc_student_id(String stc_student_id) {
            this.stc_student_id = stc_student_id;
        }

        public String getStc_srno() {
            return stc_srno;
        }

        public void setStc_srno(String stc_srno) {
            this.stc_srno = stc_srno;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
