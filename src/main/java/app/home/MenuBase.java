/*
 * Empty abstract base type with no members and no behaviour.
 */
package app.home;

public abstract class MenuBase {
}
