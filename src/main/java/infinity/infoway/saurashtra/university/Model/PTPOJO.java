/*
 * Groups two lists of rows. Rows in Table hold a principal's name, email, status, address, phone,
 * mobile and sign values plus a Column1 string. Rows in Table1 hold a trust name, trustee name,
 * trust address and phone, trustee mobile and fax number. The two lists are independent: nothing
 * here pairs a row in one with a row in the other or requires them to have the same length. Each
 * list starts null, and the getters return the stored reference itself.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

public class PTPOJO {

    /**
     * Null until setTable runs. The getter returns this same list, not a copy, so edits made by
     * callers change what this object holds.
     */
    private List<TableBean> Table;
    /**
     * Separate from Table, with its length and order exactly as the setter received them.
     */
    private List<Table1Bean> Table1;

    public List<TableBean> getTable() {
        return Table;
    }

    public void setTable(List<TableBean> Table) {
        this.Table = Table;
    }

    public List<Table1Bean> getTable1() {
        return Table1;
    }

    public void setTable1(List<Table1Bean> Table1) {
        this.Table1 = Table1;
    }

    public static class TableBean {
        /**
         * Stored alongside the principal fields in each row and returned unchanged, with no link
         * to them.
         */
        private String Column1;

        public String getColumn1() {
            return Column1;
        }

        public void setColumn1(String Column1) {
            this.Column1 = Column1;
        }

        private String college_principal_name;
        private String college_principal_email;
        /**
         * A free string; no set of allowed values is enforced here.
         */
        private String college_principal_status;
        private String college_principal_address;
        /**
         * Phone and mobile numbers are strings, so leading zeros or a plus sign are kept. Neither
         * is checked for format.
         */
        private String college_principal_phoneno;
        private String college_principal_mobileno;
        /**
         * Kept as a string and returned unchanged; callers decide how to read it.
         */
        private String college_principal_sign;

        public String getCollege_principal_sign() {
            return college_principal_sign;
        }

        public void setCollege_principal_sign(String college_principal_sign) {
            this.college_principal_sign = college_principal_sign;
        }

        public String getCollege_principal_name() {
            return college_principal_name;
        }

        public void setCollege_principal_name(String college_principal_name) {
            this.college_principal_name = college_principal_name;
        }

        public String getCollege_principal_email() {
            return college_principal_email;
        }

        public void setCollege_principal_email(String college_principal_email) {
            this.college_principal_email = college_principal_email;
        }

        public String getCollege_principal_status() {
            return college_principal_status;
        }

        public void setCollege_principal_status(String college_principal_status) {
            this.college_principal_status = college_principal_status;
        }

        public String getCollege_principal_address() {
            return college_principal_address;
        }

        public void setCollege_principal_address(String college_principal_address) {
            this.college_principal_address = college_principal_address;
        }

        public String getCollege_principal_phoneno() {
            return college_principal_phoneno;
        }

        public void setCollege_principal_phoneno(String college_principal_phoneno) {
            this.college_principal_phoneno = college_principal_phoneno;
        }

        public String getCollege_principal_mobileno() {
            return college_principal_mobileno;
        }

        public void setCollege_principal_mobileno(String college_principal_mobileno) {
            this.college_principal_mobileno = college_principal_mobileno;
        }
    }

    public static class Table1Bean {
        /**
         * The trust fields and the trusty fields are distinct, so one row can carry both a trust
         * phone and a trustee mobile. The class never fills one from the other.
         */
        private String college_trust_name;
        private String college_trusty_name;
        private String college_trust_address;
        private String college_trust_phoneno;
        private String college_trusty_mobileno;
        /**
         * Stored as a string, so digit grouping or a country prefix is kept as given.
         */
        private String college_trust_faxno;

        public String getCollege_trust_name() {
            return college_trust_name;
        }

        public void setCollege_trust_name(String college_trust_name) {
            this.college_trust_name = college_trust_name;
        }

        public String getCollege_trusty_name() {
            return college_trusty_name;
        }

        public void setCollege_trusty_name(String college_trusty_name) {
            this.college_trusty_name = college_trusty_name;
        }

        public String getCollege_trust_address() {
            return college_trust_address;
        }

        public void setCollege_trust_address(String college_trust_address) {
            this.college_trust_address = college_trust_address;
        }

        public String getCollege_trust_phoneno() {
            return college_trust_phoneno;
        }

        public void setCollege_trust_phoneno(String college_trust_phoneno) {
            this.college_trust_phoneno = college_trust_phoneno;
        }

        public String getCollege_trusty_mobileno() {
            return college_trusty_mobileno;
        }

        public void setCollege_trusty_mobileno(String college_trusty_mobileno) {
            this.college_trusty_mobileno = college_trusty_mobileno;
        }

        public String getCollege_trust_faxno() {
            return college_trust_faxno;
        }

        public void setCollege_trust_faxno(String college_trust_faxno) {
            this.college_trust_faxno = college_trust_faxno;
        }
    }
}
