package infinity.infoway.saurashtra.university.Model;

/**
 * Gson model of the answer to a multipart document upload: status "1" when stored, and a message.
 */
public class MultipartResponsePojo {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
