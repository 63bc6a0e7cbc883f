/*
 * Gson model of a reply carrying one Message string.
 */
package infinity.infoway.saurashtra.university.Model;

public class FcmRegisterpojo {

    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
