/*
 * Declares no members; it only gives CharSequenceBase as its supertype.
 */
package app.text;

public abstract class TextBase extends CharSequenceBase {
}
