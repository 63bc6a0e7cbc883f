/*
 * Holds a list of student records, each a TableBean of string fields covering identity, category,
 * address, graduation details, upload values, status and message, with getter/setter pairs.
 * setTable and getTable pass the same list reference through without copying, and the list is null
 * until set. Several members break the pairing: six fields have only getters, and three getters
 * return Object although their fields and setters use String. No value is checked or converted, so
 * everything reads back exactly as written, or null.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

public class LoginPojo {

    /**
     * Null until setTable is called; callers reading the first row must check for null and for an
     * empty list before get(0).
     */
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public void setTable(List<TableBean> table) {
        Table = table;
    }

    /**
     * Static nested and distinct from the other TableBean types in this package, so mixed use
     * needs the qualified name LoginPojo.TableBean.
     */
    public static class TableBean {
        /**
         * stud_id and stud_code are separate fields with separate accessors; neither is derived
         * from the other.
         */
        private String stud_id;
        private String stud_code;
        private String stud_password;
        private String stud_surname;
        private String stud_name;
        private String stud_fathername;
        /**
         * stud_gender and GENDER are independent fields, as are stud_category_id and CATEGORY, and
         * stud_sub_category_id and SUB_CATEGORY; setting one of a pair never updates the other.
         */
        private String stud_gender;
        /**
         * Birth date is plain text; no date parsing happens here, so its format is whatever was
         * stored.
         */
        private String stud_bdate;
        private String stud_mobileno;
        private String stud_category_id;
        private String CATEGORY;
        private String stud_sub_category_id;
        private String SUB_CATEGORY;
        private String GENDER;
        /**
         * SY_TY and stud_sy_ty differ only in case and are held separately, each with its own
         * getter and setter.
         */
        private String SY_TY;

        /**
         * Only ids are kept for city, taluka and district, while names are kept just for taluka
         * and district in talk_name and dist_name.
         */
        private String stud_city_id;
        private String stud_taluka_id;
        private String stud_dist_id;
        private String stud_contact_add;

        /**
         * A String here, unlike the Object-typed talk_name in HomeDetailPojo.TableBean.
         */
        private String talk_name;

        private String dist_name;

        private String stud_grd_course_id;
        /**
         * Month and year are separate strings; combining them into a date needs parsing, and
         * Integer.parseInt throws on null or non-numeric text.
         */
        private String stud_grd_passing_month;
        private String stud_grd_passing_year;
        private String stud_grd_seat_no;
        private String stud_grd_enrollment;
        private String stud_grd_main_subject_id;

        private String sub_name;

        private String grd_name;

        private String stud_bed_subject;
        private String stud_sy_ty;
        /**
         * Upload values are plain strings; nothing in this class reads files or checks their
         * content.
         */
        private String stud_photo_upload;
        private String stud_sem5_upload;
        private String stud_sem6_upload;
        private String stud_ty_upload;
        private String stud_leaving_upload;
        private String stud_pg_upload;
        private String stud_cast_upload;
        private String stud_non_crime_upload;
        private String stud_ucr_upload;
        private String stud_sub_cat_upload;
        /**
         * Lower-case status and message, read through getStatus and getMessage, unlike the
         * upper-case getSTATUS and getMESSAGE in MessagePojo.
         */
        private String status;
        private String message;
        private String stud_degree_subject_id;
        /**
         * Held as text with no boolean conversion, so callers test it by comparing strings, and
         * null when unset.
         */
        private String stud_final_lock;
        private String GRADUATION_UNIVERSITY;
        private String paymentstatus;
        private String stud_grd_university_id;
        private String UNIVERSITY_NAME;

        /**
         * Only a getter exists for this field, so callers can read it but cannot assign it through
         * any method here; it stays null unless the field itself is written.
         */
        public String getStud_grd_university_id() {
            return stud_grd_university_id;
        }

        /**
         * Getter-only, like stud_grd_university_id; no setter exists for UNIVERSITY_NAME.
         */
        public String getUNIVERSITY_NAME() {
            return UNIVERSITY_NAME;
        }

        /**
         * Getter-only; GRADUATION_UNIVERSITY has no setter here.
         */
        public String getGRADUATION_UNIVERSITY() {
            return GRADUATION_UNIVERSITY;
        }

        /**
         * Getter-only, as are stud_final_lock and paymentstatus below.
         */
        public String getStud_degree_subject_id() {
            return stud_degree_subject_id;
        }

        public String getStud_final_lock() {
            return stud_final_lock;
        }

        public String getPaymentstatus() {
            return paymentstatus;
        }

        public String getStud_id() {
            return stud_id;
        }

        public void setStud_id(String stud_id) {
            this.stud_id = stud_id;
        }

        public String getStud_code() {
            return stud_code;
        }

        public void setStud_code(String stud_code) {
            this.stud_code = stud_code;
        }

        public String getStud_password() {
            return stud_password;
        }

        public void setStud_password(String stud_password) {
            this.stud_password = stud_password;
        }

        public String getStud_surname() {
            return stud_surname;
        }

        public void setStud_surname(String stud_surname) {
            this.stud_surname = stud_surname;
        }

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

        public String getCATEGORY() {
            return CATEGORY;
        }

        public void setCATEGORY(String CATEGORY) {
            this.CATEGORY = CATEGORY;
        }

        public String getStud_sub_category_id() {
            return stud_sub_category_id;
        }

        public void setStud_sub_category_id(String stud_sub_category_id) {
            this.stud_sub_category_id = stud_sub_category_id;
        }

        public String getSUB_CATEGORY() {
            return SUB_CATEGORY;
        }

        public void setSUB_CATEGORY(String SUB_CATEGORY) {
            this.SUB_CATEGORY = SUB_CATEGORY;
        }

        public String getGENDER() {
            return GENDER;
        }

        public void setGENDER(String GENDER) {
            this.GENDER = GENDER;
        }

        public String getSY_TY() {
            return SY_TY;
        }

        public void setSY_TY(String SY_TY) {
            this.SY_TY = SY_TY;
        }

        public String getGrd_name() {
            return grd_name;
        }

        public void setGrd_name(String grd_name) {
            this.grd_name = grd_name;
        }

        public String getSub_name() {
            return sub_name;
        }

        public void setSub_name(String sub_name) {
            this.sub_name = sub_name;
        }

        public String getStud_city_id() {
            return stud_city_id;
        }

        public void setStud_city_id(String stud_city_id) {
            this.stud_city_id = stud_city_id;
        }

        public String getStud_taluka_id() {
            return stud_taluka_id;
        }

        public void setStud_taluka_id(String stud_taluka_id) {
            this.stud_taluka_id = stud_taluka_id;
        }

        public String getStud_dist_id() {
            return stud_dist_id;
        }

        public void setStud_dist_id(String stud_dist_id) {
            this.stud_dist_id = stud_dist_id;
        }

        public String getStud_contact_add() {
            return stud_contact_add;
        }

        public void setStud_contact_add(String stud_contact_add) {
            this.stud_contact_add = stud_contact_add;
        }

        public String getTalk_name() {
            return talk_name;
        }

        public void setTalk_name(String talk_name) {
            this.talk_name = talk_name;
        }

        public String getDist_name() {
            return dist_name;
        }

        public void setDist_name(String dist_name) {
            this.dist_name = dist_name;
        }

        public String getStud_grd_course_id() {
            return stud_grd_course_id;
        }

        public void setStud_grd_course_id(String stud_grd_course_id) {
            this.stud_grd_course_id = stud_grd_course_id;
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

        public String getStud_sy_ty() {
            return stud_sy_ty;
        }

        public void setStud_sy_ty(String stud_sy_ty) {
            this.stud_sy_ty = stud_sy_ty;
        }

        public String getStud_photo_upload() {
            return stud_photo_upload;
        }

        public void setStud_photo_upload(String stud_photo_upload) {
            this.stud_photo_upload = stud_photo_upload;
        }

        public String getStud_sem5_upload() {
            return stud_sem5_upload;
        }

        public void setStud_sem5_upload(String stud_sem5_upload) {
            this.stud_sem5_upload = stud_sem5_upload;
        }

        public String getStud_sem6_upload() {
            return stud_sem6_upload;
        }

        public void setStud_sem6_upload(String stud_sem6_upload) {
            this.stud_sem6_upload = stud_sem6_upload;
        }

        /**
         * Returns Object though the field and setter are String; a cast such as (String)
         * getStud_ty_upload() always succeeds because only Strings can be stored, yielding null
         * when unset.
         */
        public Object getStud_ty_upload() {
            return stud_ty_upload;
        }

        public void setStud_ty_upload(String stud_ty_upload) {
            this.stud_ty_upload = stud_ty_upload;
        }

        public String getStud_leaving_upload() {
            return stud_leaving_upload;
        }

        public void setStud_leaving_upload(String stud_leaving_upload) {
            this.stud_leaving_upload = stud_leaving_upload;
        }

        public String getStud_pg_upload() {
            return stud_pg_upload;
        }

        public void setStud_pg_upload(String stud_pg_upload) {
            this.stud_pg_upload = stud_pg_upload;
        }

        public String getStud_cast_upload() {
            return stud_cast_upload;
        }

        public void setStud_cast_upload(String stud_cast_upload) {
            this.stud_cast_upload = stud_cast_upload;
        }

        public String getStud_non_crime_upload() {
            return stud_non_crime_upload;
        }

        public void setStud_non_crime_upload(String stud_non_crime_upload) {
            this.stud_non_crime_upload = stud_non_crime_upload;
        }

        /**
         * Same Object return over a String field as getStud_ty_upload; cast or call toString after
         * a null check.
         */
        public Object getStud_ucr_upload() {
            return stud_ucr_upload;
        }

        public void setStud_ucr_upload(String stud_ucr_upload) {
            this.stud_ucr_upload = stud_ucr_upload;
        }

        /**
         * Third getter with an Object return over a String field; a String cast cannot fail here.
         */
        public Object getStud_sub_cat_upload() {
            return stud_sub_cat_upload;
        }

        public void setStud_sub_cat_upload(String stud_sub_cat_upload) {
            this.stud_sub_cat_upload = stud_sub_cat_upload;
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
