/*
 * Stand-in for the old doclet API (com.sun.javadoc), which the JDK dropped in version 13 and no
 * registry serves: only the members that JavaDocUse calls.
 */
package com.sun.javadoc;

public interface ClassDoc {

    String qualifiedName();

    /** The doc comment without its leading asterisks; "" where there is none. */
    String getRawCommentText();

    MethodDoc[] methods();
}
