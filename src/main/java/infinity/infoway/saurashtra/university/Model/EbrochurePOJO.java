package infinity.infoway.saurashtra.university.Model;

import java.util.List;

/**
 * Gson model of the e-brochure: the bare array the server sends, wrapped as {"EBROCHURE": [...]}. Each group
 * has a type name and its entries (id, name, statustype).
 */
public class EbrochurePOJO {

    private String error_code;
    private List<EBROCHUREBean> EBROCHURE;

    public String getError_code() {
        return error_code;
    }

    public List<EBROCHUREBean> getEBROCHURE() {
        return EBROCHURE;
    }

    public static class EBROCHUREBean {
        private String type_name;
        private List<TypeWiseDetailBean> type_wise_detail;

        public String getType_name() {
            return type_name;
        }

        public List<TypeWiseDetailBean> getType_wise_detail() {
            return type_wise_detail;
        }

        /** One entry of a group: the fields of type_wise_detail. */
        public static class TypeWiseDetailBean extends type_wise_detail {
        }
    }
}
