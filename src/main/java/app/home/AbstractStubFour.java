/*
 * Declares an empty abstract class with no members or behavior.
 */
package app.home;

public abstract class AbstractStubFour {
}
