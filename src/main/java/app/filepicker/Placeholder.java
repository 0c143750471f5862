/*
 * Declares an empty class in the file picker package, with no state or behaviour.
 */
package app.filepicker;

public class Placeholder {
}
