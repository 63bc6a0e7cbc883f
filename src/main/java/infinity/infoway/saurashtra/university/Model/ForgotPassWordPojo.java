/*
 * Gson model of a single flat reply, not wrapped in a Table array, carrying student fields
 * together with an error code and message. Each field is filled from the JSON key of the same,
 * case-sensitive name.
 */
package infinity.infoway.saurashtra.university.Model;

public class ForgotPassWordPojo {

    /**
     * Keys mix cases (DEGREE_CODE against Error_code), so each field name must keep the exact case
     * of its JSON key.
     */
    private String DEGREE_CODE;
    private String STUD_NAME;
    private String STUD_CODE;
    private String STUD_PASSWORD;
    private String STUD_MOBILENO;
    private String STUD_ID;
    /**
     * Error_code and Error_msg sit beside the student fields in the same object, so one parse
     * yields both; a key absent from the reply leaves its field null.
     */
    private String Error_code;
    private String Error_msg;

    public String getDEGREE_CODE() {
        return DEGREE_CODE;
    }

    public void setDEGREE_CODE(String DEGREE_CODE) {
        this.DEGREE_CODE = DEGREE_CODE;
    }

    public String getSTUD_NAME() {
        return STUD_NAME;
    }

    public void setSTUD_NAME(String STUD_NAME) {
        this.STUD_NAME = STUD_NAME;
    }

    public String getSTUD_CODE() {
        return STUD_CODE;
    }

    public void setSTUD_CODE(String STUD_CODE) {
        this.STUD_CODE = STUD_CODE;
    }

    /**
     * Returns the password text exactly as received, with no transformation.
     */
    public String getSTUD_PASSWORD() {
        return STUD_PASSWORD;
    }

    public void setSTUD_PASSWORD(String STUD_PASSWORD) {
        this.STUD_PASSWORD = STUD_PASSWORD;
    }

    public String getSTUD_MOBILENO() {
        return STUD_MOBILENO;
    }

    public void setSTUD_MOBILENO(String STUD_MOBILENO) {
        this.STUD_MOBILENO = STUD_MOBILENO;
    }

    public String getSTUD_ID() {
        return STUD_ID;
    }

    public void setSTUD_ID(String STUD_ID) {
        this.STUD_ID = STUD_ID;
    }

    public String getError_code() {
        return Error_code;
    }

    public void setError_code(String Error_code) {
        this.Error_code = Error_code;
    }

    public String getError_msg() {
        return Error_msg;
    }

    public void setError_msg(String Error_msg) {
        this.Error_msg = Error_msg;
    }
}
