/*
 * Holds two independent lists of string-valued records, Table and Table1, each element a nested
 * static bean with plain getter/setter pairs and no other logic. The outer object only stores list
 * references: each setter keeps the caller's list object and the matching getter hands that same
 * object back, so edits made through either side are seen by both. Nothing is validated or
 * converted, so every field, ids and fees included, stays null until set and is read back exactly
 * as stored.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

/**
 * Both lists start null, not empty, so a caller that iterates getTable() or getTable1() on a fresh
 * instance gets a NullPointerException unless it checks first or the matching setter already ran.
 */
public class HomeDetailPojo {

    /**
     * Element type is the nested Table1Bean, not TableBean; nothing in this class links a Table1
     * row to a Table row, so their sizes and order are unrelated.
     */
    private List<Table1Bean> Table1;

    /**
     * Returns the stored list itself, not a copy; adding or removing elements through the result
     * changes what every later call sees.
     */
    public List<TableBean> getTable() {
        return Table;
    }

    /**
     * Keeps the given reference as-is, null included, replacing whatever list was held before.
     */
    public void setTable(List<TableBean> table) {
        Table = table;
    }

    /**
     * Declared below the accessors that use it; Java resolves field names across the whole class
     * body, so this order has no effect on behaviour.
     */
    private List<TableBean> Table;

    /**
     * Same reference semantics as getTable: the returned list is the one held here, and it is null
     * until setTable1 is called.
     */
    public List<Table1Bean> getTable1() {
        return Table1;
    }

    /**
     * Stores the reference without copying; passing null puts Table1 back to its initial unset
     * state.
     */
    public void setTable1(List<Table1Bean> table1) {
        Table1 = table1;
    }

    /**
     * Static nested, so instances are created without an outer HomeDetailPojo, e.g. new
     * HomeDetailPojo.Table1Bean(); all five values are strings and start null.
     */
    public static class Table1Bean {
        /**
         * The leading capital in Cs_subject_id and Subject differs from the lower-case cs_intake
         * and cs_subject_fee; accessor names follow each field's own spelling, e.g.
         * getCs_subject_id and getSubject.
         */
        private String Cs_subject_id;
        private String Subject;
        private String cs_intake;
        /**
         * Kept as text, so arithmetic needs an explicit parse; Integer.parseInt or
         * Double.parseDouble throw on null or non-numeric text, so parsing an unset fee fails
         * rather than giving zero.
         */
        private String cs_subject_fee;
        /**
         * Spelled srn here; the record in MyChoicePojo uses srno, so the accessors differ too
         * (getSrn here, getSrno there).
         */
        private String srn;

        /**
         * This pair sits above the others though its field is declared last; declaration order
         * does not matter to Java.
         */
        public String getSrn() {
            return srn;
        }

        public void setSrn(String srn) {
            this.srn = srn;
        }

        public String getCs_subject_id() {
            return Cs_subject_id;
        }

        public void setCs_subject_id(String cs_subject_id) {
            Cs_subject_id = cs_subject_id;
        }

        public String getSubject() {
            return Subject;
        }

        public void setSubject(String subject) {
            Subject = subject;
        }

        /**
         * Intake is a String like every other value here, so compareTo orders it as text: "10"
         * sorts before "9", not after.
         */
        public String getCs_intake() {
            return cs_intake;
        }

        public void setCs_intake(String cs_intake) {
            this.cs_intake = cs_intake;
        }

        public String getCs_subject_fee() {
            return cs_subject_fee;
        }

        public void setCs_subject_fee(String cs_subject_fee) {
            this.cs_subject_fee = cs_subject_fee;
        }
    }

    /**
     * A separate type from Table1Bean and from the TableBean classes nested in the other model
     * classes; code using more than one must qualify it, e.g. HomeDetailPojo.TableBean.
     */
    public static class TableBean {
        /**
         * Every field defaults to null and only changes through its matching setter; there is no
         * constructor that fills values or any defaulting.
         */
        private String college_id;
        private String default_degree_id;
        private String college_code;
        private String college_short_name;
        private String college_taluka;
        /**
         * college_logo and college_logo1 are two independent fields; setting one leaves the other
         * untouched.
         */
        private String college_logo;
        private String college_name;
        private String college_address;
        private String city_id;
        private String city_name;
        private String dist_id;
        private String dist_name;
        /**
         * talk_id and talk_name are typed Object rather than String, so their getters return
         * Object and a caller needing text must cast or call toString, checking for null first.
         */
        private Object talk_id;
        private Object talk_name;
        private String college_hostel_id;
        private String college_hostel;
        private String college_type_id;
        private String college_type;
        private String college_minority_id;
        private String college_minority;
        private String college_faxno;
        /**
         * Phone, fax and pin values are held as String, so leading zeros and any formatting are
         * kept exactly; converting them to int would drop leading zeros.
         */
        private String college_mobileno;
        private String college_phoneno;
        private String college_phoneno_ext;
        private String college_pinno;
        private String college_email;
        private String college_website;
        /**
         * Held as plain text; no time parsing happens, so the format is whatever was stored.
         */
        private String college_time;
        /**
         * college_fee, college_fee_girl, college_girl_fee and college_boy_fee are four separate
         * fields with no derivation between them; writing one never fills another.
         */
        private String college_fee;
        private String college_logo1;
        /**
         * cd_intake here and cs_intake in Table1Bean are different fields on different types;
         * nothing copies one into the other.
         */
        private String cd_intake;
        /**
         * coll_gov_self and college_government_self are held independently; nothing here keeps
         * them in agreement.
         */
        private String coll_gov_self;
        private String operator_name;
        private String college_fee_girl;
        private String college_girl_fee;
        private String college_boy_fee;
        private String operator_number;
        private String college_government_self;
        private String college_ncte_number;
        /**
         * Stored as a string only; nothing in this class reads or checks a file.
         */
        private String college_ncte_file;

        public String getCollege_id() {
            return college_id;
        }

        public void setCollege_id(String college_id) {
            this.college_id = college_id;
        }

        public String getDefault_degree_id() {
            return default_degree_id;
        }

        public void setDefault_degree_id(String default_degree_id) {
            this.default_degree_id = default_degree_id;
        }

        public String getCollege_code() {
            return college_code;
        }

        public void setCollege_code(String college_code) {
            this.college_code = college_code;
        }

        public String getCollege_short_name() {
            return college_short_name;
        }

        public void setCollege_short_name(String college_short_name) {
            this.college_short_name = college_short_name;
        }

        public String getCollege_taluka() {
            return college_taluka;
        }

        public void setCollege_taluka(String college_taluka) {
            this.college_taluka = college_taluka;
        }

        public String getCollege_logo() {
            return college_logo;
        }

        public void setCollege_logo(String college_logo) {
            this.college_logo = college_logo;
        }

        public String getCollege_name() {
            return college_name;
        }

        public void setCollege_name(String college_name) {
            this.college_name = college_name;
        }

        public String getCollege_address() {
            return college_address;
        }

        public void setCollege_address(String college_address) {
            this.college_address = college_address;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getDist_id() {
            return dist_id;
        }

        public void setDist_id(String dist_id) {
            this.dist_id = dist_id;
        }

        public String getDist_name() {
            return dist_name;
        }

        public void setDist_name(String dist_name) {
            this.dist_name = dist_name;
        }

        /**
         * Returns Object: if a String was stored, (String) getTalk_id() gives it back, but that
         * cast throws ClassCastException when some other type was set.
         */
        public Object getTalk_id() {
            return talk_id;
        }

        /**
         * Accepts any Object, so unlike the String setters around it this one places no limit on
         * the type stored.
         */
        public void setTalk_id(Object talk_id) {
            this.talk_id = talk_id;
        }

        /**
         * Same Object typing as getTalk_id; callers must handle null and non-String values
         * themselves.
         */
        public Object getTalk_name() {
            return talk_name;
        }

        public void setTalk_name(Object talk_name) {
            this.talk_name = talk_name;
        }

        public String getCollege_hostel_id() {
            return college_hostel_id;
        }

        public void setCollege_hostel_id(String college_hostel_id) {
            this.college_hostel_id = college_hostel_id;
        }

        public String getCollege_hostel() {
            return college_hostel;
        }

        public void setCollege_hostel(String college_hostel) {
            this.college_hostel = college_hostel;
        }

        public String getCollege_type_id() {
            return college_type_id;
        }

        public void setCollege_type_id(String college_type_id) {
            this.college_type_id = college_type_id;
        }

        public String getCollege_type() {
            return college_type;
        }

        public void setCollege_type(String college_type) {
            this.college_type = college_type;
        }

        public String getCollege_minority_id() {
            return college_minority_id;
        }

        public void setCollege_minority_id(String college_minority_id) {
            this.college_minority_id = college_minority_id;
        }

        public String getCollege_minority() {
            return college_minority;
        }

        public void setCollege_minority(String college_minority) {
            this.college_minority = college_minority;
        }

        public String getCollege_faxno() {
            return college_faxno;
        }

        public void setCollege_faxno(String college_faxno) {
            this.college_faxno = college_faxno;
        }

        public String getCollege_mobileno() {
            return college_mobileno;
        }

        public void setCollege_mobileno(String college_mobileno) {
            this.college_mobileno = college_mobileno;
        }

        public String getCollege_phoneno() {
            return college_phoneno;
        }

        public void setCollege_phoneno(String college_phoneno) {
            this.college_phoneno = college_phoneno;
        }

        public String getCollege_phoneno_ext() {
            return college_phoneno_ext;
        }

        public void setCollege_phoneno_ext(String college_phoneno_ext) {
            this.college_phoneno_ext = college_phoneno_ext;
        }

        public String getCollege_pinno() {
            return college_pinno;
        }

        public void setCollege_pinno(String college_pinno) {
            this.college_pinno = college_pinno;
        }

        public String getCollege_email() {
            return college_email;
        }

        public void setCollege_email(String college_email) {
            this.college_email = college_email;
        }

        public String getCollege_website() {
            return college_website;
        }

        public void setCollege_website(String college_website) {
            this.college_website = college_website;
        }

        public String getCollege_time() {
            return college_time;
        }

        public void setCollege_time(String college_time) {
            this.college_time = college_time;
        }

        public String getCollege_fee() {
            return college_fee;
        }

        public void setCollege_fee(String college_fee) {
            this.college_fee = college_fee;
        }

        public String getCollege_logo1() {
            return college_logo1;
        }

        public void setCollege_logo1(String college_logo1) {
            this.college_logo1 = college_logo1;
        }

        public String getCd_intake() {
            return cd_intake;
        }

        public void setCd_intake(String cd_intake) {
            this.cd_intake = cd_intake;
        }

        public String getColl_gov_self() {
            return coll_gov_self;
        }

        public void setColl_gov_self(String coll_gov_self) {
            this.coll_gov_self = coll_gov_self;
        }

        public String getOperator_name() {
            return operator_name;
        }

        public void setOperator_name(String operator_name) {
            this.operator_name = operator_name;
        }

        public String getCollege_fee_girl() {
            return college_fee_girl;
        }

        public void setCollege_fee_girl(String college_fee_girl) {
            this.college_fee_girl = college_fee_girl;
        }

        public String getCollege_girl_fee() {
            return college_girl_fee;
        }

        public void setCollege_girl_fee(String college_girl_fee) {
            this.college_girl_fee = college_girl_fee;
        }

        public String getCollege_boy_fee() {
            return college_boy_fee;
        }

        public void setCollege_boy_fee(String college_boy_fee) {
            this.college_boy_fee = college_boy_fee;
        }

        public String getOperator_number() {
            return operator_number;
        }

        public void setOperator_number(String operator_number) {
            this.operator_number = operator_number;
        }

        public String getCollege_government_self() {
            return college_government_self;
        }

        public void setCollege_government_self(String college_government_self) {
            this.college_government_self = college_government_self;
        }

        public String getCollege_ncte_number() {
            return college_ncte_number;
        }

        public void setCollege_ncte_number(String college_ncte_number) {
            this.college_ncte_number = college_ncte_number;
        }

        public String getCollege_ncte_file() {
            return college_ncte_file;
        }

        public void setCollege_ncte_file(String college_ncte_file) {
            this.college_ncte_file = college_ncte_file;
        }
    }
}
