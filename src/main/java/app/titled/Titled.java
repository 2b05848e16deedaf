/*
 * Contract for an object whose title string can be read and replaced.
 */
package app.titled;

public interface Titled {
    String getTitle();
    void setTitle(String title);
}
