/*
 * Builds every server endpoint address by plain string concatenation. BASE comes first, then
 * "api/", then the server method name, then "?". BASE is read once when the class is initialised,
 * so it is fixed for the life of the process. The callers then append their own "&name=value"
 * pairs to each constant, and the Retrofit client takes API as its base address.
 */
package infinity.infoway.saurashtra.university.CommonCls;

/**
 * Addresses of the server calls. Each one already carries its "?", since every caller appends
 * "&name=value" pairs to it. The server's base address is one setting: the system property
 * "sau.server.base" (ending in "/"), with this machine's loopback address as the default.
 */
public class URL {

    /**
     * The system property is read once during class initialisation, so setting it after the class
     * has loaded has no effect. The value must end in "/" for two reasons. First, API is built as
     * BASE + "api/". Second, Retrofit rejects a base URL without a trailing slash. For example, a
     * base of X/ gives an API of X/api/ and a login address of X/api/Login_API_Student?, to which
     * a caller adds "&name=value" pairs.
     */
    public static final String BASE = System.getProperty("sau.server.base", "http://127.0.0.1:8086/");
    /** Volley calls go to API + name; Retrofit (Rest.ApiClient) uses API as its base address. */
    public static final String API = BASE + "api/";

    /**
     * Each name after API is sent verbatim as the server method name, including its mixed case and
     * spelling. Renaming the text would therefore change which method the server receives.
     */
    public static final String Agree_terms = API + "Agree_terms?";
    public static final String All_clg_choice_API = API + "All_clg_choice_API?";
    public static final String Application_Form_save_Data_student = API + "Application_Form_save_Data_student?";
    public static final String BookletAPi = API + "BookletAPi?";
    public static final String Contact_US_API = API + "Contact_US_API?";
    public static final String Delete_clg_from_my_choice = API + "Delete_clg_from_my_choice?";
    public static final String Display_My_college_choice = API + "Display_My_college_choice?";
    public static final String Document_Upload = API + "Document_Upload?";
    public static final String Documents_LInk = API + "Documents_LInk?";
    public static final String GET_DOCUMENT = API + "GET_DOCUMENT?";
    public static final String GET_DOCUMENT_TEST = API + "GET_DOCUMENT_TEST?";
    public static final String GET_EBROCHURE_DETAIL = API + "GET_EBROCHURE_DETAIL?";
    public static final String GET_REGISTRATION_DATE_CONFIG = API + "GET_REGISTRATION_DATE_CONFIG?";
    public static final String GET_STUDENT_ALL_DETAILS_API = API + "GET_STUDENT_ALL_DETAILS_API?";
    public static final String Get_Degree_API = API + "Get_Degree_API?";
    public static final String Get_Payment_Url = API + "Get_Payment_Url?";
    public static final String Get_graduation_course_display_api = API + "Get_graduation_course_display_api?";
    public static final String Insert_College_choice_API = API + "Insert_College_choice_API?";
    public static final String Login_API_Student = API + "Login_API_Student?";
    public static final String OTP_Send_API = API + "OTP_Send_API?";
    public static final String OTP_Verify_API = API + "OTP_Verify_API?";
    public static final String Position_Up_clg_APi_My_choice = API + "Position_Up_clg_APi_My_choice?";
    public static final String Position_down_clg_API_My_choice = API + "Position_down_clg_API_My_choice?";
    public static final String Query_API = API + "Query_API?";
    public static final String Query_API_submit = API + "Query_API_submit?";
    public static final String Resend_OTP = API + "Resend_OTP?";
    public static final String Update_fcm_ID = API + "Update_fcm_ID?";
    public static final String authority_API = API + "authority_API?";
    public static final String delete_student_choice_college_API = API + "delete_student_choice_college_API?";
    public static final String forgot_psw_API = API + "forgot_psw_API?";
    public static final String get_Home_Page_API = API + "get_Home_Page_API?";
    public static final String get_cat_display = API + "get_cat_display?";
    public static final String get_city_API_List = API + "get_city_API_List?";
    public static final String get_city_district_subject_wise_college = API + "get_city_district_subject_wise_college?";
    public static final String get_distict_API_reg_form = API + "get_distict_API_reg_form?";
    public static final String get_home_and_subjectwise_intake_detail = API + "get_home_and_subjectwise_intake_detail?";
    public static final String get_key_of_app = API + "get_key_of_app?";
    public static final String get_sub_cat_display = API + "get_sub_cat_display?";
    public static final String get_subject_and_subject_code_bind_edt = API + "get_subject_and_subject_code_bind_edt?";
    public static final String get_taluka_API = API + "get_taluka_API?";
    public static final String graduation_subject_display_in_spinner = API + "graduation_subject_display_in_spinner?";
    public static final String news_API = API + "news_API?";
    public static final String payment_receipt = API + "payment_receipt?";
    public static final String principal_trusty_detail_for_detail_master_API = API + "principal_trusty_detail_for_detail_master_API?";
    public static final String subject_wise_clg_choice_API = API + "subject_wise_clg_choice_API?";
    /**
     * Every constant here follows the same API + name + "?" pattern. A new endpoint needs that
     * same trailing "?" so the callers' "&" pairs attach correctly.
     */
    public static final String version_API_For_Update_App = API + "version_API_For_Update_App?";
}
