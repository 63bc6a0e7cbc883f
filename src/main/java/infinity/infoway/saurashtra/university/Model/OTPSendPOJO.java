/*
 * Carries an error code and an error message as two plain strings. Each is null until its setter
 * runs and is returned exactly as stored.
 */
package infinity.infoway.saurashtra.university.Model;

public class OTPSendPOJO {

    /**
     * Held as a string, so comparing it to a number needs parsing by the caller.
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
