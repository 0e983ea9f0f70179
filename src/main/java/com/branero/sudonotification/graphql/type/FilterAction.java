/*
 * Filter actions. Filter sends each constant's name(), so renaming a constant changes what is
 * sent.
 */
package com.branero.sudonotification.graphql.type;

@SuppressWarnings({ "unused", "JavaDocReferenceInspection", "JavadocLinkAsPlainText", "JavadocMissingParam",
        "JavadocDeclaration", "JavadocTagContinuationIndentation" })
public enum FilterAction {
    ENABLE,
    DISABLE,
}
