/*
 * An empty class with no fields or methods.
 */
package infinity.infoway.saurashtra.university.Activities;

public class TestA {
}
