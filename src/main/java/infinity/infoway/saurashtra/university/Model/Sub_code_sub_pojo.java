/*
 * Wraps a list of subject rows. Each row pairs several ids (dg_id, dg_subject_id,
 * dg_graduation_subject_id, sub_id) with a sub_code and sub_paper value, all plain strings.
 * Callers read the list from getTable and then each row's getters; nothing is parsed or checked.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

public class Sub_code_sub_pojo {

    /**
     * Null until setTable is called or the field is filled directly, so check it before looping.
     */
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public void setTable(List<TableBean> Table) {
        this.Table = Table;
    }

    /**
     * Every accessor is a plain pass-through, so a row can hold any mix of null and empty values
     * without complaint.
     */
    public static class TableBean {
        private String dg_id;
        private String dg_subject_id;
        private String sub_paper;
        private String dg_graduation_subject_id;
        private String sub_id;
        private String sub_code;

        public String getDg_id() {
            return dg_id;
        }

        public void setDg_id(String dg_id) {
            this.dg_id = dg_id;
        }

        public String getDg_subject_id() {
            return dg_subject_id;
        }

        public void setDg_subject_id(String dg_subject_id) {
            this.dg_subject_id = dg_subject_id;
        }

        public String getSub_paper() {
            return sub_paper;
        }

        public void setSub_paper(String sub_paper) {
            this.sub_paper = sub_paper;
        }

        public String getDg_graduation_subject_id() {
            return dg_graduation_subject_id;
        }

        public void setDg_graduation_subject_id(String dg_graduation_subject_id) {
            this.dg_graduation_subject_id = dg_graduation_subject_id;
        }

        public String getSub_id() {
            return sub_id;
        }

        public void setSub_id(String sub_id) {
            this.sub_id = sub_id;
        }

        public String getSub_code() {
            return sub_code;
        }

        public void setSub_code(String sub_code) {
            this.sub_code = sub_code;
        }
    }
}
