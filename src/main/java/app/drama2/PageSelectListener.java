/*
 * Reports a page change with the previous page and the new position.
 */
package app.drama2;

public interface PageSelectListener {
    void onPageChanged(int oldPage, int newPos);
}
