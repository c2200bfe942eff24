/*
 * Declares a single no-argument callback method a with no result.
 */
package ca;

public interface h0_2 {
    void a();
}
