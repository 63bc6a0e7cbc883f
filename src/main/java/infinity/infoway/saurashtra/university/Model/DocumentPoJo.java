package infinity.infoway.saurashtra.university.Model;

/**
 * Gson model of the student's documents, read like DocumentTestPojo.
 */
public class DocumentPoJo extends DocumentTestPojo {
}
