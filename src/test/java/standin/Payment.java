package standin;

/** Test code only: a student's completed payment, which the stand-in's payment page never makes. */
public final class Payment {

    private Payment() {
    }

    public static void markPaid(StandInServer server, String studId) {
        StandInServer.Student s = server.students.get(studId);
        s.paid = true;
        s.orderId = "ORD" + studId;
        s.payDate = StandInServer.today();
    }
}
