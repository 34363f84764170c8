/*
 * Stand-in for the old doclet API (com.sun.javadoc), which the JDK dropped in version 13 and no
 * registry serves: only the members that JavaDocUse calls. Filled by the stand-in
 * com.sun.tools.javadoc.Main.
 */
package com.sun.javadoc;

public interface RootDoc {

    /** The classes of the source files given to Main.execute. */
    ClassDoc[] classes();
}
