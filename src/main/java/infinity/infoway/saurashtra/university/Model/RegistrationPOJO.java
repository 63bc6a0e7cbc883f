/*
 * Holds a registration response as a list of student records, each a flat set of string values
 * covering personal details, address ids, graduation details and a status and message pair. The
 * outer object only wraps the list. Callers read it through getRegistration and then call each
 * bean's getters. Nothing is validated or converted: dates, years, mobile numbers and ids stay as
 * the raw text they were given, and every field starts as null.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

public class RegistrationPOJO {

    /**
     * Stays null, not an empty list, until setRegistration runs or the field is filled directly,
     * so callers must check it before iterating.
     */
    private List<RegistrationBean> Registration;

    public List<RegistrationBean> getRegistration() {
        return Registration;
    }

    public void setRegistration(List<RegistrationBean> Registration) {
        // Stores the caller's list reference itself, so later changes to that list show through
        // getRegistration.
        this.Registration = Registration;
    }

    /**
     * One student's record; every property is a String with accessors, so ids, dates and the
     * passing year must be parsed by whoever reads them, and blank or malformed text passes
     * through unchecked.
     */
    public static class RegistrationBean {

        private String stud_name;
        private String stud_fathername;

        private String stud_gender;
        /**
         * Birth date is kept as text in whatever format it arrives; no date parsing or range check
         * happens here.
         */
        private String stud_bdate;
        /**
         * As a String, the mobile number keeps leading zeros and any plus sign that a numeric type
         * would drop.
         */
        private String stud_mobileno;

        private String stud_category_id;

        /**
         * Seat number and enrollment are also strings, so values such as 00123 survive unchanged.
         */
        private String stud_grd_seat_no;
        private String stud_grd_enrollment;

        private String stud_grd_university_name;

        /**
         * The university id and name have getters but no setters, so no code in this class can set
         * them; they stay null unless the fields are filled directly.
         */
        public String getStud_grd_university_id() {
            return stud_grd_university_id;
        }

        private String stud_grd_university_id;


        public String getStud_grd_university_name() {
            return stud_grd_university_name;
        }

        public String getStud_surname() {
            return stud_surname;
        }


        /**
         * The surname field is declared below its accessors; Java field order has no effect on
         * access, so it behaves like the fields above.
         */
        public void setStud_surname(String stud_surname) {
            this.stud_surname = stud_surname;
        }

        private String stud_surname;

        public String getStud_name() {
            return stud_name;
        }

        public void setStud_name(String stud_name) {
            this.stud_name = stud_name;
        }

        public String getStud_fathername() {
            return stud_fathername;
        }

        public void setStud_fathername(String stud_fathername) {
            this.stud_fathername = stud_fathername;
        }


        public String getStud_gender() {
            return stud_gender;
        }

        public void setStud_gender(String stud_gender) {
            this.stud_gender = stud_gender;
        }

        public String getStud_bdate() {
            return stud_bdate;
        }

        public void setStud_bdate(String stud_bdate) {
            this.stud_bdate = stud_bdate;
        }

        public String getStud_mobileno() {
            return stud_mobileno;
        }

        public void setStud_mobileno(String stud_mobileno) {
            this.stud_mobileno = stud_mobileno;
        }

        public String getStud_category_id() {
            return stud_category_id;
        }

        public void setStud_category_id(String stud_category_id) {
            this.stud_category_id = stud_category_id;
        }

        public String getStud_sub_category_id() {
            return stud_sub_category_id;
        }

        public void setStud_sub_category_id(String stud_sub_category_id) {
            this.stud_sub_category_id = stud_sub_category_id;
        }

        public String getStud_contact_add() {
            return stud_contact_add;
        }

        public void setStud_contact_add(String stud_contact_add) {
            this.stud_contact_add = stud_contact_add;
        }

        public String getStud_dist_id() {
            return stud_dist_id;
        }

        public void setStud_dist_id(String stud_dist_id) {
            this.stud_dist_id = stud_dist_id;
        }

        public String getStud_taluka_id() {
            return stud_taluka_id;
        }

        public void setStud_taluka_id(String stud_taluka_id) {
            this.stud_taluka_id = stud_taluka_id;
        }

        public String getStud_city_id() {
            return stud_city_id;
        }

        public void setStud_city_id(String stud_city_id) {
            this.stud_city_id = stud_city_id;
        }

        public String getStud_sy_ty() {
            return stud_sy_ty;
        }

        public void setStud_sy_ty(String stud_sy_ty) {
            this.stud_sy_ty = stud_sy_ty;
        }

        public String getStud_grd_seat_no() {
            return stud_grd_seat_no;
        }

        public void setStud_grd_seat_no(String stud_grd_seat_no) {
            this.stud_grd_seat_no = stud_grd_seat_no;
        }

        public String getStud_grd_enrollment() {
            return stud_grd_enrollment;
        }

        public void setStud_grd_enrollment(String stud_grd_enrollment) {
            this.stud_grd_enrollment = stud_grd_enrollment;
        }

        public String getStud_grd_passing_month() {
            return stud_grd_passing_month;
        }

        public void setStud_grd_passing_month(String stud_grd_passing_month) {
            this.stud_grd_passing_month = stud_grd_passing_month;
        }

        public String getStud_grd_passing_year() {
            return stud_grd_passing_year;
        }

        public void setStud_grd_passing_year(String stud_grd_passing_year) {
            this.stud_grd_passing_year = stud_grd_passing_year;
        }

        public String getStud_grd_course_id() {
            return stud_grd_course_id;
        }

        public void setStud_grd_course_id(String stud_grd_course_id) {
            this.stud_grd_course_id = stud_grd_course_id;
        }

        public String getStud_grd_main_subject_id() {
            return stud_grd_main_subject_id;
        }

        public void setStud_grd_main_subject_id(String stud_grd_main_subject_id) {
            this.stud_grd_main_subject_id = stud_grd_main_subject_id;
        }

        public String getStud_bed_subject() {
            return stud_bed_subject;
        }

        public void setStud_bed_subject(String stud_bed_subject) {
            this.stud_bed_subject = stud_bed_subject;
        }

        /**
         * status and message sit beside the student fields, so one bean can carry both a student's
         * details and a status and message pair.
         */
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

        /**
         * These fields are declared after the accessors that use them, which Java allows; each
         * starts as null until its setter runs.
         */
        private String stud_sub_category_id;

        private String stud_contact_add;

        private String stud_dist_id;
        private String stud_taluka_id;
        private String stud_city_id;
        private String stud_sy_ty;
        /**
         * Passing month and year are text, so comparing them as strings orders "10" before "9";
         * parse them before any numeric comparison.
         */
        private String stud_grd_passing_month;
        private String stud_grd_passing_year;

        private String stud_grd_course_id;
        private String stud_grd_main_subject_id;
        private String stud_bed_subject;
        private String status;
        private String message;

    }
}
