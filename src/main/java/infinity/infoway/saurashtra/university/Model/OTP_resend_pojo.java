/*
 * Carries an error code and an error message for an OTP resend as two plain strings. Both are null
 * until set and are returned unchanged.
 */
package infinity.infoway.saurashtra.university.Model;

public class OTP_resend_pojo {

    /**
     * Held as a string, so treating it as a number needs parsing by the caller.
     */
    private String Error_code;
    private String Error_msg;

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
