/*
 * Two search targets, QUERY and SITE, in declaration order.
 */
package app.widget;

public enum SearchTarget {
  QUERY,
  SITE
}
