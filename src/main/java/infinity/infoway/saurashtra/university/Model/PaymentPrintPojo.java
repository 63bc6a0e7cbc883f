/*
 * Holds rows for a payment print. Each row mixes payment data (order id, pay date, tracking id,
 * payment status, Fee and Status) with student data (two codes, form number, photo, manual form,
 * degree id, name parts, birth date, age, gender, category fields, a final-lock value and a
 * password) plus cm_name and cm_code. All values are stored as strings and handed back unchanged.
 * Nothing here formats dates or amounts or cross-checks payment fields against student fields.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

public class PaymentPrintPojo {

    /**
     * Null until setTable runs; getTable returns this same list reference, so callers must check
     * for null and an empty list.
     */
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public void setTable(List<TableBean> Table) {
        this.Table = Table;
    }

    public static class TableBean {
        private String order_id;
        /**
         * pay_date, stud_bdate and today_date are plain strings. Comparing or formatting them
         * needs parsing by the caller in whatever format the values arrive.
         */
        private String pay_date;
        private String stud_bdate;
        private String today_date;
        private String tracking_id;
        private String paymentstatus;
        private String cm_name;
        private String cm_code;
        /**
         * stud_code1 and stud_code are two separate fields with separate accessors; setting one
         * never changes the other.
         */
        private String stud_code1;
        private String stud_form_no;
        /**
         * Stored as a string and returned unchanged; nothing here loads or checks the photo it
         * refers to.
         */
        private String stud_photo;
        private String stud_manual_form;
        private String stud_degree_id;
        private String gender;
        private String stud_surname;
        private String stud_name;
        private String stud_fathername;

        /**
         * Returns Fee as a string, so callers must parse it to use it as an amount. For example,
         * Double.parseDouble("500.00") gives 500.0, while a non-numeric value throws
         * NumberFormatException.
         */
        public String getFee() {
            return Fee;
        }

        private String Fee;
        /**
         * Status and paymentstatus are separate fields that this class never keeps in step.
         */
        private String Status;

        public String getStatus() {
            return Status;
        }

        private String category_name;
        /**
         * stud_sub_category_id, sub_cat and category_name are held side by side, and no lookup
         * from an id to a name happens here.
         */
        private String stud_sub_category_id;
        private String sub_cat;

        public String getStud_code() {
            return stud_code;
        }

        public void setStud_code(String stud_code) {
            this.stud_code = stud_code;
        }

        private String stud_code;


        private String stud_password;

        public String getStud_password() {
            return stud_password;
        }

        public void setStud_password(String stud_password) {
            this.stud_password = stud_password;
        }

        public String getStud_final_lock() {
            return stud_final_lock;
        }

        public void setStud_final_lock(String stud_final_lock) {
            this.stud_final_lock = stud_final_lock;
        }

        /**
         * A string flag with no restriction on its values; callers decide what counts as locked.
         */
        private String stud_final_lock;

        public String getStud_id() {
            return stud_id;
        }

        public void setStud_id(String stud_id) {
            this.stud_id = stud_id;
        }

        private String stud_id;
        /**
         * age is stored as given and is never derived from stud_bdate here, so the two can
         * disagree unless their supplier keeps them consistent.
         */
        private String age;

        public String getStud_code1() {
            return stud_code1;
        }

        public void setStud_code1(String stud_code1) {
            this.stud_code1 = stud_code1;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getPay_date() {
            return pay_date;
        }

        public void setPay_date(String pay_date) {
            this.pay_date = pay_date;
        }

        public String getStud_bdate() {
            return stud_bdate;
        }

        public void setStud_bdate(String stud_bdate) {
            this.stud_bdate = stud_bdate;
        }

        public String getToday_date() {
            return today_date;
        }

        public void setToday_date(String today_date) {
            this.today_date = today_date;
        }

        public Object getTracking_id() {
            return tracking_id;
        }

        public void setTracking_id(String tracking_id) {
            this.tracking_id = tracking_id;
        }

        public String getPaymentstatus() {
            return paymentstatus;
        }

        public void setPaymentstatus(String paymentstatus) {
            this.paymentstatus = paymentstatus;
        }

        public Object getCm_name() {
            return cm_name;
        }

        public void setCm_name(String cm_name) {
            this.cm_name = cm_name;
        }

        public Object getCm_code() {
            return cm_code;
        }

        public void setCm_code(String cm_code) {
            this.cm_code = cm_code;
        }

        public Object getStud_form_no() {
            return stud_form_no;
        }

        public void setStud_form_no(String stud_form_no) {
            this.stud_form_no = stud_form_no;
        }

        public Object getStud_photo() {
            return stud_photo;
        }

        public void setStud_photo(String stud_photo) {
            this.stud_photo = stud_photo;
        }

        public Object getStud_manual_form() {
            return stud_manual_form;
        }

        public void setStud_manual_form(String stud_manual_form) {
            this.stud_manual_form = stud_manual_form;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getStud_degree_id() {
            return stud_degree_id;
        }

        public void setStud_degree_id(String stud_degree_id) {
            this.stud_degree_id = stud_degree_id;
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

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getStud_sub_category_id() {
            return stud_sub_category_id;
        }

        public void setStud_sub_category_id(String stud_sub_category_id) {
            this.stud_sub_category_id = stud_sub_category_id;
        }

        public Object getSub_cat() {
            return sub_cat;
        }

        public void setSub_cat(String sub_cat) {
            this.sub_cat = sub_cat;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }
    }
}
