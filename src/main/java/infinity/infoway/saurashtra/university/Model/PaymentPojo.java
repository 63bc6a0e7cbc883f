package infinity.infoway.saurashtra.university.Model;

/**
 * Gson model of the payment page address; the student id is appended to it.
 */
public class PaymentPojo {

    private String url;

    public String getUrl() {
        return url;
    }
}
