/*
 * Empty abstract base type that declares no state or behavior.
 */
package app.home;

public abstract class BaseModel {}
