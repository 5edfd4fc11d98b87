/*
 * Marker interface with no methods, so implementing it adds no obligations.
 */
package app.tab;

public interface TabListener
{
}
