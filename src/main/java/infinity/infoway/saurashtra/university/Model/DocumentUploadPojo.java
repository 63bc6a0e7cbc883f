/*
 * Gson target for an upload answer. It holds a top-level msg string and a "Table" list of rows.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

/**
 * Gson model of the answer to a form-posted document upload.
 */
public class DocumentUploadPojo {

    /**
     * Both fields are filled by matching JSON keys by name. Either one may be null when its key is
     * missing from the reply.
     */
    private List<TableBean> Table;
    private String msg;

    public List<TableBean> getTable() {
        return Table;
    }

    public String getMsg() {
        return msg;
    }

    public static class TableBean {
        /**
         * The uppercase field name must match the reply's key "ERROR_CODE" exactly for Gson to
         * fill it.
         */
        private String ERROR_CODE;
        private String college_name;
        private String srno;
        private String stc_id;

        public String getERROR_CODE() {
            return ERROR_CODE;
        }

        public String getCollege_name() {
            return college_name;
        }

        public String getSrno() {
            return srno;
        }

        public String getStc_id() {
            return stc_id;
        }
    }
}
